/*
 * Binds the item_event_date layout's two text views, a sold-out label and a title, to final
 * fields. The inflate overloads create the layout and then call bind, which looks up the sold-out
 * view first and the title second. When a view is missing, bind throws a NullPointerException
 * naming the first one it fails to find.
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

public final class ItemEventDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemEventDateSoldOut;

  @NonNull
  public final TextView itemEventDateTitle;

  private ItemEventDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemEventDateSoldOut, @NonNull TextView itemEventDateTitle) {
    this.rootView = rootView;
    this.itemEventDateSoldOut = itemEventDateSoldOut;
    this.itemEventDateTitle = itemEventDateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root is created detached.
   */
  @NonNull
  public static ItemEventDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own top view. That is the view bind
    // expects.
    View root = inflater.inflate(R.layout.item_event_date, parent, false);
    if (attachToParent) {
      // Attaching by hand means parent must not be null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_event_date_sold_out;
      // Checked before the title, so a layout lacking both reports item_event_date_sold_out.
      TextView itemEventDateSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (itemEventDateSoldOut == null) {
        break missingId;
      }

      id = R.id.item_event_date_title;
      TextView itemEventDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemEventDateTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new ItemEventDateBinding((ConstraintLayout) rootView, itemEventDateSoldOut,
          itemEventDateTitle);
    }
    // Throws NullPointerException rather than returning null, so callers never get a partly bound
    // object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
