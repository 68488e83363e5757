/*
 * Keeps references to the eight views of the item_receipt layout: a confirm button, a top view,
 * and six text views covering date, title, total and the confirmed-on fields. Callers either
 * inflate the layout, where both overloads finish in bind, or hand an existing root to bind. bind
 * resolves each id under the root in the order below and returns a binding only when all eight are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find. All
 * fields are final and refer to views inside the same root.
 */
package mt.think.lifeevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.think.lifeevents.R;

public final class ItemReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Button, so the lookup result is assigned as a Button; a view of another type under
   * this id fails at assignment.
   */
  @NonNull
  public final Button itemReceiptConfirmButton;

  @NonNull
  public final TextView itemReceiptConfirmedOnDate;

  @NonNull
  public final TextView itemReceiptConfirmedOnText;

  @NonNull
  public final TextView itemReceiptDate;

  @NonNull
  public final TextView itemReceiptTitle;

  @NonNull
  public final TextView itemReceiptTotal;

  @NonNull
  public final TextView textView1;

  /**
   * Held only as View, so callers must cast it before using anything more specific than View
   * methods.
   */
  @NonNull
  public final View topView;

  private ItemReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button itemReceiptConfirmButton, @NonNull TextView itemReceiptConfirmedOnDate,
      @NonNull TextView itemReceiptConfirmedOnText, @NonNull TextView itemReceiptDate,
      @NonNull TextView itemReceiptTitle, @NonNull TextView itemReceiptTotal,
      @NonNull TextView textView1, @NonNull View topView) {
    this.rootView = rootView;
    this.itemReceiptConfirmButton = itemReceiptConfirmButton;
    this.itemReceiptConfirmedOnDate = itemReceiptConfirmedOnDate;
    this.itemReceiptConfirmedOnText = itemReceiptConfirmedOnText;
    this.itemReceiptDate = itemReceiptDate;
    this.itemReceiptTitle = itemReceiptTitle;
    this.itemReceiptTotal = itemReceiptTotal;
    this.textView1 = textView1;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so that root is the inflated layout itself. bind
    // depends on that, because it searches children of the view it is given.
    View root = inflater.inflate(R.layout.item_receipt, parent, false);
    if (attachToParent) {
      // Runs only after a successful inflate; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow a fixed order. If both the confirm button and item_receipt_total were
      // missing, the message names item_receipt_confirm_button because it is checked first.
      id = R.id.item_receipt_confirm_button;
      Button itemReceiptConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiptConfirmButton == null) {
        break missingId;
      }

      id = R.id.item_receipt_confirmed_on_date;
      TextView itemReceiptConfirmedOnDate = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiptConfirmedOnDate == null) {
        break missingId;
      }

      id = R.id.item_receipt_confirmed_on_text;
      TextView itemReceiptConfirmedOnText = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiptConfirmedOnText == null) {
        break missingId;
      }

      id = R.id.item_receipt_date;
      TextView itemReceiptDate = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiptDate == null) {
        break missingId;
      }

      id = R.id.item_receipt_title;
      TextView itemReceiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiptTitle == null) {
        break missingId;
      }

      id = R.id.item_receipt_total;
      TextView itemReceiptTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiptTotal == null) {
        break missingId;
      }

      // Searched under the same root as the others; a view with this id anywhere beneath the root
      // satisfies the check.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.top_view;
      // Any view type is accepted here, since the field is declared as plain View.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. Throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemReceiptBinding((ConstraintLayout) rootView, itemReceiptConfirmButton,
          itemReceiptConfirmedOnDate, itemReceiptConfirmedOnText, itemReceiptDate, itemReceiptTitle,
          itemReceiptTotal, textView1, topView);
    }
    // id holds the last id assigned before the break, which is exactly the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
