/*
 * Binds the layout_dialog_confirm layout's cancel button, confirm button and title text view to
 * final fields. Inflating goes through either inflate overload into bind, which looks the views up
 * in that order. bind throws a NullPointerException naming the first missing id, or casts the root
 * to ConstraintLayout and returns the binding.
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

public final class LayoutDialogConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the layout_alert_cancel id with the other dialog layout, but this binding looks it up
   * only under its own root.
   */
  @NonNull
  public final Button layoutAlertCancel;

  @NonNull
  public final Button layoutAlertConfirm;

  @NonNull
  public final TextView layoutAlertTitle;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private LayoutDialogConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button layoutAlertCancel, @NonNull Button layoutAlertConfirm,
      @NonNull TextView layoutAlertTitle) {
    this.rootView = rootView;
    this.layoutAlertCancel = layoutAlertCancel;
    this.layoutAlertConfirm = layoutAlertConfirm;
    this.layoutAlertTitle = layoutAlertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so root is the dialog layout itself, not a parent.
    View root = inflater.inflate(R.layout.layout_dialog_confirm, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cancel is checked before confirm and title, so a layout missing all three reports
      // layout_alert_cancel.
      id = R.id.layout_alert_cancel;
      Button layoutAlertCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertCancel == null) {
        break missingId;
      }

      id = R.id.layout_alert_confirm;
      Button layoutAlertConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertConfirm == null) {
        break missingId;
      }

      id = R.id.layout_alert_title;
      TextView layoutAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutDialogConfirmBinding((ConstraintLayout) rootView, layoutAlertCancel,
          layoutAlertConfirm, layoutAlertTitle);
    }
    // id still holds the lookup that failed, because each break follows its own id assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
