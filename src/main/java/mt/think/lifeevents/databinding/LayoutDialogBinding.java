/*
 * Binds the layout_dialog layout's three buttons and its title text view to final fields. Both
 * inflate overloads end in bind, which checks the back-home, cancel, title and yes views in that
 * order. The binding is built only if all four are found. Otherwise bind throws a
 * NullPointerException naming the first missing id.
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

public final class LayoutDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is assigned as a Button, so a view of another type under this id fails at
   * assignment.
   */
  @NonNull
  public final Button layoutAlertBackHome;

  @NonNull
  public final Button layoutAlertCancel;

  @NonNull
  public final TextView layoutAlertTitle;

  @NonNull
  public final Button layoutAlertYes;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private LayoutDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button layoutAlertBackHome, @NonNull Button layoutAlertCancel,
      @NonNull TextView layoutAlertTitle, @NonNull Button layoutAlertYes) {
    this.rootView = rootView;
    this.layoutAlertBackHome = layoutAlertBackHome;
    this.layoutAlertCancel = layoutAlertCancel;
    this.layoutAlertTitle = layoutAlertTitle;
    this.layoutAlertYes = layoutAlertYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout to use as the dialog's content.
    return rootView;
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent and no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own top view, which bind searches
    // beneath.
    View root = inflater.inflate(R.layout.layout_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first: if both back-home and yes were missing, the error would name
      // layout_alert_back_home.
      id = R.id.layout_alert_back_home;
      Button layoutAlertBackHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertBackHome == null) {
        break missingId;
      }

      id = R.id.layout_alert_cancel;
      Button layoutAlertCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertCancel == null) {
        break missingId;
      }

      id = R.id.layout_alert_title;
      TextView layoutAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertTitle == null) {
        break missingId;
      }

      // Last lookup; passing it means all four views were found.
      id = R.id.layout_alert_yes;
      Button layoutAlertYes = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertYes == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutDialogBinding((ConstraintLayout) rootView, layoutAlertBackHome,
          layoutAlertCancel, layoutAlertTitle, layoutAlertYes);
    }
    // id keeps the value assigned just before the failed lookup, which names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
