/*
 * Keeps direct references to the views of the send-to-WhatsApp layout: an icon, back and send
 * buttons, a mobile input field and a text view. inflate builds R.layout.fragment_send_to_whatsapp
 * and passes the root to bind. bind resolves all five children before calling the private
 * constructor. An instance therefore always has every field set, and the fields are fixed to that
 * inflated hierarchy.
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

public final class FragmentSendToWhatsappBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.fragment_email_icon, the same id name the email binding uses. Lookups are
   * limited to this root's descendants, so the two layouts do not interfere.
   */
  @NonNull
  public final ImageView fragmentEmailIcon;

  @NonNull
  public final Button fragmentMobileBack;

  @NonNull
  public final EditText fragmentMobileField;

  @NonNull
  public final Button fragmentMobileSend;

  @NonNull
  public final TextView textView3;

  private FragmentSendToWhatsappBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentEmailIcon, @NonNull Button fragmentMobileBack,
      @NonNull EditText fragmentMobileField, @NonNull Button fragmentMobileSend,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.fragmentEmailIcon = fragmentEmailIcon;
    this.fragmentMobileBack = fragmentMobileBack;
    this.fragmentMobileField = fragmentMobileField;
    this.fragmentMobileSend = fragmentMobileSend;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendToWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. Attaching happens through
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentSendToWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_send_to_whatsapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendToWhatsappBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups stop at the first null. If, say, the mobile field is missing, the block is
    // left with id equal to R.id.fragment_mobile_field.
    missingId: {
      id = R.id.fragment_email_icon;
      ImageView fragmentEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmailIcon == null) {
        break missingId;
      }

      id = R.id.fragment_mobile_back;
      Button fragmentMobileBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMobileBack == null) {
        break missingId;
      }

      id = R.id.fragment_mobile_field;
      EditText fragmentMobileField = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMobileField == null) {
        break missingId;
      }

      id = R.id.fragment_mobile_send;
      Button fragmentMobileSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMobileSend == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSendToWhatsappBinding((ConstraintLayout) rootView, fragmentEmailIcon,
          fragmentMobileBack, fragmentMobileField, fragmentMobileSend, textView3);
    }
    // Reached only through a break, so the exception names exactly the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
