/*
 * Gives typed access to the title, subtitle and OK button of the one-button dialog layout, so
 * callers skip their own view lookups. Both inflate overloads inflate the layout unattached, add
 * the root to the parent only when asked, and then hand the root to bind. bind looks up the three
 * children in a fixed order and stops at the first that is absent. The binding is built only when
 * all three are found.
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

/**
 * Holds the three required views of layout_dialog_ok: a title, a subtitle and one OK button.
 */
public final class LayoutDialogOkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button layoutAlertOk;

  @NonNull
  public final TextView layoutAlertSubtitle;

  @NonNull
  public final TextView layoutAlertTitle;

  private LayoutDialogOkBinding(@NonNull ConstraintLayout rootView, @NonNull Button layoutAlertOk,
      @NonNull TextView layoutAlertSubtitle, @NonNull TextView layoutAlertTitle) {
    this.rootView = rootView;
    this.layoutAlertOk = layoutAlertOk;
    this.layoutAlertSubtitle = layoutAlertSubtitle;
    this.layoutAlertTitle = layoutAlertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView gives the same tree, but the returned root
    // stays the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.layout_dialog_ok, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogOkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_alert_ok;
      Button layoutAlertOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertOk == null) {
        break missingId;
      }

      id = R.id.layout_alert_subtitle;
      TextView layoutAlertSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertSubtitle == null) {
        break missingId;
      }

      id = R.id.layout_alert_title;
      TextView layoutAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertTitle == null) {
        break missingId;
      }

      // The cast means the layout's root must be a ConstraintLayout, or this throws
      // ClassCastException.
      return new LayoutDialogOkBinding((ConstraintLayout) rootView, layoutAlertOk,
          layoutAlertSubtitle, layoutAlertTitle);
    }
    // id still holds the last id tried, which is the missing one. If the subtitle is absent, for
    // example, the message carries the resource name of layout_alert_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
