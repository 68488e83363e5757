/*
 * Holds the seven child views of the item_ticket_date layout: date, title, total, total-sold and
 * total-sold-type text views, one more text view, and a plain top view. The inflate overloads
 * create the layout detached, attach it by hand when asked, and pass the root to bind. bind looks
 * each child up in the order given. It throws a NullPointerException naming the first missing id,
 * or casts the root to ConstraintLayout and builds the binding.
 */
package mt.think.lifeevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.think.lifeevents.R;

public final class ItemTicketDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only field here that the sales-point binding lacks; most of the other field names match
   * that class.
   */
  @NonNull
  public final TextView itemSalesDate;

  @NonNull
  public final TextView itemSalesTitle;

  @NonNull
  public final TextView itemSalesTotal;

  @NonNull
  public final TextView itemSalesTotalSold;

  @NonNull
  public final TextView itemSalesTotalSoldType;

  @NonNull
  public final TextView textView1;

  /**
   * Held as plain View, so using anything beyond View methods needs a cast.
   */
  @NonNull
  public final View topView;

  /**
   * Private, so every instance comes from bind after all seven lookups succeeded.
   */
  private ItemTicketDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSalesDate, @NonNull TextView itemSalesTitle,
      @NonNull TextView itemSalesTotal, @NonNull TextView itemSalesTotalSold,
      @NonNull TextView itemSalesTotalSoldType, @NonNull TextView textView1, @NonNull View topView) {
    this.rootView = rootView;
    this.itemSalesDate = itemSalesDate;
    this.itemSalesTitle = itemSalesTitle;
    this.itemSalesTotal = itemSalesTotal;
    this.itemSalesTotalSold = itemSalesTotalSold;
    this.itemSalesTotalSoldType = itemSalesTotalSoldType;
    this.textView1 = textView1;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and false, so the root has no parent afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so root is the layout's top view, which bind searches beneath.
    View root = inflater.inflate(R.layout.item_ticket_date, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The date is checked first. A layout missing both the date and top_view reports
      // item_sales_date.
      id = R.id.item_sales_date;
      TextView itemSalesDate = ViewBindings.findChildViewById(rootView, id);
      if (itemSalesDate == null) {
        break missingId;
      }

      id = R.id.item_sales_title;
      TextView itemSalesTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSalesTitle == null) {
        break missingId;
      }

      id = R.id.item_sales_total;
      TextView itemSalesTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemSalesTotal == null) {
        break missingId;
      }

      id = R.id.item_sales_total_sold;
      TextView itemSalesTotalSold = ViewBindings.findChildViewById(rootView, id);
      if (itemSalesTotalSold == null) {
        break missingId;
      }

      id = R.id.item_sales_total_sold_type;
      TextView itemSalesTotalSoldType = ViewBindings.findChildViewById(rootView, id);
      if (itemSalesTotalSoldType == null) {
        break missingId;
      }

      // Only the subtree of rootView is searched, so an identical id elsewhere in the screen does
      // not count.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.top_view;
      // Any view class satisfies this lookup because the field type is View.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemTicketDateBinding((ConstraintLayout) rootView, itemSalesDate, itemSalesTitle,
          itemSalesTotal, itemSalesTotalSold, itemSalesTotalSoldType, textView1, topView);
    }
    // id still holds the value assigned just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
