/*
 * Keeps direct references to the views of the sales layout: the paid, pending, total and title
 * texts and a recycler view. inflate builds R.layout.fragment_sales and passes the root to bind.
 * bind confirms each of the five children before constructing the object. An instance can exist
 * only for a layout that contains every one of them, so callers can use the public fields without
 * null checks.
 */
package mt.think.lifeevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.think.lifeevents.R;

public final class FragmentSalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentSalesPaid;

  @NonNull
  public final TextView fragmentSalesPending;

  @NonNull
  public final RecyclerView fragmentSalesRv;

  @NonNull
  public final TextView fragmentSalesTitle;

  @NonNull
  public final TextView fragmentSalesTotal;

  /**
   * Private, so all construction goes through bind, which has already checked every argument.
   */
  private FragmentSalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentSalesPaid, @NonNull TextView fragmentSalesPending,
      @NonNull RecyclerView fragmentSalesRv, @NonNull TextView fragmentSalesTitle,
      @NonNull TextView fragmentSalesTotal) {
    this.rootView = rootView;
    this.fragmentSalesPaid = fragmentSalesPaid;
    this.fragmentSalesPending = fragmentSalesPending;
    this.fragmentSalesRv = fragmentSalesRv;
    this.fragmentSalesTitle = fragmentSalesTitle;
    this.fragmentSalesTotal = fragmentSalesTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and addView attaches the root when
   * asked. A true flag with a null parent ends in a NullPointerException.
   */
  @NonNull
  public static FragmentSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order. With only the total text missing, for example, four
    // succeed and the block exits with id equal to R.id.fragment_sales_total.
    missingId: {
      id = R.id.fragment_sales_paid;
      TextView fragmentSalesPaid = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSalesPaid == null) {
        break missingId;
      }

      id = R.id.fragment_sales_pending;
      TextView fragmentSalesPending = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSalesPending == null) {
        break missingId;
      }

      id = R.id.fragment_sales_rv;
      RecyclerView fragmentSalesRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSalesRv == null) {
        break missingId;
      }

      id = R.id.fragment_sales_title;
      TextView fragmentSalesTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSalesTitle == null) {
        break missingId;
      }

      id = R.id.fragment_sales_total;
      TextView fragmentSalesTotal = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSalesTotal == null) {
        break missingId;
      }

      // The root cast has no check, so a root that is not a ConstraintLayout raises
      // ClassCastException here.
      return new FragmentSalesBinding((ConstraintLayout) rootView, fragmentSalesPaid,
          fragmentSalesPending, fragmentSalesRv, fragmentSalesTitle, fragmentSalesTotal);
    }
    // The full resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
