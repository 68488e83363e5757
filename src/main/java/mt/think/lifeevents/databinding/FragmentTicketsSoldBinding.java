/*
 * Keeps direct references to the views of the tickets-sold layout: a back image, a main image, a
 * name text, a recycler view and a guideline. inflate builds R.layout.fragment_tickets_sold and
 * passes the root to bind. bind checks all five children before calling the private constructor. A
 * binding object therefore exists only when the whole layout matched, and its public fields are
 * non-null and fixed.
 */
package mt.think.lifeevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.think.lifeevents.R;

public final class FragmentTicketsSoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentTicketsSoldBack;

  @NonNull
  public final ImageView fragmentTicketsSoldImg;

  @NonNull
  public final TextView fragmentTicketsSoldName;

  @NonNull
  public final RecyclerView fragmentTicketsSoldRv;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup. Only its
   * presence is required.
   */
  @NonNull
  public final View guideline;

  private FragmentTicketsSoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentTicketsSoldBack, @NonNull ImageView fragmentTicketsSoldImg,
      @NonNull TextView fragmentTicketsSoldName, @NonNull RecyclerView fragmentTicketsSoldRv,
      @NonNull View guideline) {
    this.rootView = rootView;
    this.fragmentTicketsSoldBack = fragmentTicketsSoldBack;
    this.fragmentTicketsSoldImg = fragmentTicketsSoldImg;
    this.fragmentTicketsSoldName = fragmentTicketsSoldName;
    this.fragmentTicketsSoldRv = fragmentTicketsSoldRv;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketsSoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching and added to parent afterwards only on request. A null
   * parent with a true flag throws at addView.
   */
  @NonNull
  public static FragmentTicketsSoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tickets_sold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketsSoldBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss. If the image is found but the
    // name text is not, the block is left with id equal to R.id.fragment_tickets_sold_name.
    missingId: {
      id = R.id.fragment_tickets_sold_back;
      ImageView fragmentTicketsSoldBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketsSoldBack == null) {
        break missingId;
      }

      id = R.id.fragment_tickets_sold_img;
      ImageView fragmentTicketsSoldImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketsSoldImg == null) {
        break missingId;
      }

      id = R.id.fragment_tickets_sold_name;
      TextView fragmentTicketsSoldName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketsSoldName == null) {
        break missingId;
      }

      id = R.id.fragment_tickets_sold_rv;
      RecyclerView fragmentTicketsSoldRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketsSoldRv == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root cast is unchecked, so a layout whose root is not a ConstraintLayout fails here
      // with ClassCastException.
      return new FragmentTicketsSoldBinding((ConstraintLayout) rootView, fragmentTicketsSoldBack,
          fragmentTicketsSoldImg, fragmentTicketsSoldName, fragmentTicketsSoldRv, guideline);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
