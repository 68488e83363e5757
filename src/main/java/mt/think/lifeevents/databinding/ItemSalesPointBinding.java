/*
 * Binds the fifteen child views of the item_sales_point layout, together with its ConstraintLayout
 * root, to final fields: a button, an image, two plain views and eleven text views. Both inflate
 * overloads create the layout without attaching it through the inflater. They add it to the parent
 * only when asked, then call bind. bind looks the children up one by one in the order shown and
 * stops at the first missing one, throwing a NullPointerException that names it. Only when every
 * lookup succeeds does it cast the root and build the binding, so a returned instance never holds
 * a null field.
 */
package mt.think.lifeevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.think.lifeevents.R;

public final class ItemSalesPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view type under bottom_view is accepted.
   */
  @NonNull
  public final View bottomView;

  /**
   * The lookup result is assigned as a Button, so a non-Button view under this id fails at
   * assignment.
   */
  @NonNull
  public final Button itemSalesSoldTickets;

  @NonNull
  public final TextView itemSalesStandardText;

  @NonNull
  public final TextView itemSalesStandardValue;

  @NonNull
  public final TextView itemSalesTime;

  @NonNull
  public final TextView itemSalesTitle;

  @NonNull
  public final TextView itemSalesTotal;

  @NonNull
  public final TextView itemSalesTotalSold;

  @NonNull
  public final TextView itemSalesTotalSoldType;

  @NonNull
  public final TextView itemSalesVipText;

  @NonNull
  public final TextView itemSalesVipValue;

  /**
   * Declared as ImageView, while the lookup accepts any subclass of it.
   */
  @NonNull
  public final ImageView itemSalespointImage;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textViewSold;

  /**
   * Like bottomView, only View methods are available without a cast.
   */
  @NonNull
  public final View topView;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ItemSalesPointBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull Button itemSalesSoldTickets, @NonNull TextView itemSalesStandardText,
      @NonNull TextView itemSalesStandardValue, @NonNull TextView itemSalesTime,
      @NonNull TextView itemSalesTitle, @NonNull TextView itemSalesTotal,
      @NonNull TextView itemSalesTotalSold, @NonNull TextView itemSalesTotalSoldType,
      @NonNull TextView itemSalesVipText, @NonNull TextView itemSalesVipValue,
      @NonNull ImageView itemSalespointImage, @NonNull TextView textView1,
      @NonNull TextView textViewSold, @NonNull View topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.itemSalesSoldTickets = itemSalesSoldTickets;
    this.itemSalesStandardText = itemSalesStandardText;
    this.itemSalesStandardValue = itemSalesStandardValue;
    this.itemSalesTime = itemSalesTime;
    this.itemSalesTitle = itemSalesTitle;
    this.itemSalesTotal = itemSalesTotal;
    this.itemSalesTotalSold = itemSalesTotalSold;
    this.itemSalesTotalSoldType = itemSalesTotalSoldType;
    this.itemSalesVipText = itemSalesVipText;
    this.itemSalesVipValue = itemSalesVipValue;
    this.itemSalespointImage = itemSalespointImage;
    this.textView1 = textView1;
    this.textViewSold = textViewSold;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, which is the view to add to a list or
    // container.
    return rootView;
  }

  @NonNull
  public static ItemSalesPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and false; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout root. Attaching is
    // handled on the next lines.
    View root = inflater.inflate(R.layout.item_sales_point, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so the root is already in the parent if a lookup fails below.
    return bind(root);
  }

  @NonNull
  public static ItemSalesPointBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // bottom_view is checked first. If both bottom_view and top_view are missing, the exception
      // names bottom_view.
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Each later lookup runs only if all earlier ones succeeded.
      id = R.id.item_sales_sold_tickets;
      Button itemSalesSoldTickets = ViewBindings.findChildViewById(rootView, id);
      if (itemSalesSoldTickets == null) {
        break missingId;
      }

      id = R.id.item_sales_standard_text;
      TextView itemSalesStandardText = ViewBindings.findChildViewById(rootView, id);
      if (itemSalesStandardText == null) {
        break missingId;
      }

      id = R.id.item_sales_standard_value;
      TextView itemSalesStandardValue = ViewBindings.findChildViewById(rootView, id);
      if (itemSalesStandardValue == null) {
        break missingId;
      }

      id = R.id.item_sales_time;
      TextView itemSalesTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSalesTime == null) {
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

      id = R.id.item_sales_vip_text;
      TextView itemSalesVipText = ViewBindings.findChildViewById(rootView, id);
      if (itemSalesVipText == null) {
        break missingId;
      }

      id = R.id.item_sales_vip_value;
      TextView itemSalesVipValue = ViewBindings.findChildViewById(rootView, id);
      if (itemSalesVipValue == null) {
        break missingId;
      }

      id = R.id.item_salespoint_image;
      ImageView itemSalespointImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSalespointImage == null) {
        break missingId;
      }

      // textView1 also appears in other layouts, but this lookup searches only under this root.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // textView_sold keeps its mixed-case id, so the resource name in any error message shows it
      // that way.
      id = R.id.textView_sold;
      TextView textViewSold = ViewBindings.findChildViewById(rootView, id);
      if (textViewSold == null) {
        break missingId;
      }

      // This is the last check, so reaching the constructor means all fifteen lookups returned a
      // view.
      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child was
      // found.
      return new ItemSalesPointBinding((ConstraintLayout) rootView, bottomView, itemSalesSoldTickets,
          itemSalesStandardText, itemSalesStandardValue, itemSalesTime, itemSalesTitle,
          itemSalesTotal, itemSalesTotalSold, itemSalesTotalSoldType, itemSalesVipText,
          itemSalesVipValue, itemSalespointImage, textView1, textViewSold, topView);
    }
    // id is set just before each lookup, so after a break it names the failed one. getResourceName
    // turns it into text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
