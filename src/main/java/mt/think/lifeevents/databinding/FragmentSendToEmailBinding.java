/*
 * Keeps direct references to the views of the send-to-email layout: back and send buttons, an
 * email input field, an icon and a text view. inflate builds R.layout.fragment_send_to_email and
 * passes the root to bind. bind checks that all five children exist before calling the private
 * constructor. A binding that exists always has every field filled, and the fields never change
 * afterwards.
 */
package mt.think.lifeevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.think.lifeevents.R;

public final class FragmentSendToEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fragmentEmailBack;

  @NonNull
  public final EditText fragmentEmailField;

  @NonNull
  public final ImageView fragmentEmailIcon;

  @NonNull
  public final Button fragmentEmailSend;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so only bind creates instances, after each view has been found.
   */
  private FragmentSendToEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentEmailBack, @NonNull EditText fragmentEmailField,
      @NonNull ImageView fragmentEmailIcon, @NonNull Button fragmentEmailSend,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.fragmentEmailBack = fragmentEmailBack;
    this.fragmentEmailField = fragmentEmailField;
    this.fragmentEmailIcon = fragmentEmailIcon;
    this.fragmentEmailSend = fragmentEmailSend;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendToEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against the parent for layout params but attached only by the explicit
   * addView. A true attach flag needs a non-null parent.
   */
  @NonNull
  public static FragmentSendToEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_send_to_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendToEmailBinding bind(@NonNull View rootView) {
    int id;
    // Views are searched in a fixed order and the first null breaks out of the block, leaving id
    // on the view that was not found.
    missingId: {
      id = R.id.fragment_email_back;
      Button fragmentEmailBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmailBack == null) {
        break missingId;
      }

      id = R.id.fragment_email_field;
      EditText fragmentEmailField = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmailField == null) {
        break missingId;
      }

      id = R.id.fragment_email_icon;
      ImageView fragmentEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmailIcon == null) {
        break missingId;
      }

      id = R.id.fragment_email_send;
      Button fragmentEmailSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmailSend == null) {
        break missingId;
      }

      // textView3 is required like every other view here. Removing it from the layout makes bind
      // throw, even though no other line in this class uses it.
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new FragmentSendToEmailBinding((ConstraintLayout) rootView, fragmentEmailBack,
          fragmentEmailField, fragmentEmailIcon, fragmentEmailSend, textView3);
    }
    // The message uses the resource name of the last attempted id, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
