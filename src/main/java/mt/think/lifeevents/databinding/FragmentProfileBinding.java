/*
 * Keeps direct references to the views of the profile layout: the contact-us and logout buttons,
 * the name, email and title texts, and a linear layout. inflate builds R.layout.fragment_profile
 * and hands the root to bind. bind resolves all six children before creating an instance and
 * throws as soon as one is absent. A binding object therefore exists only when the whole layout
 * matched, and its public fields can be used without null checks.
 */
package mt.think.lifeevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.think.lifeevents.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fragmentProfileContactUs;

  @NonNull
  public final TextView fragmentProfileEmail;

  @NonNull
  public final Button fragmentProfileLogout;

  @NonNull
  public final TextView fragmentProfileName;

  @NonNull
  public final TextView fragmentProfileTitle;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Only reachable from bind, which has already confirmed that every argument is present.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentProfileContactUs, @NonNull TextView fragmentProfileEmail,
      @NonNull Button fragmentProfileLogout, @NonNull TextView fragmentProfileName,
      @NonNull TextView fragmentProfileTitle, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.fragmentProfileContactUs = fragmentProfileContactUs;
    this.fragmentProfileEmail = fragmentProfileEmail;
    this.fragmentProfileLogout = fragmentProfileLogout;
    this.fragmentProfileName = fragmentProfileName;
    this.fragmentProfileTitle = fragmentProfileTitle;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching and added afterwards only on request. When
   * attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in a fixed order, so when several are absent only the first is reported.
    // For example, if the email text is found but the logout button is not, the block is left with
    // id equal to R.id.fragment_profile_logout.
    missingId: {
      id = R.id.fragment_profile_contact_us;
      Button fragmentProfileContactUs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileContactUs == null) {
        break missingId;
      }

      id = R.id.fragment_profile_email;
      TextView fragmentProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEmail == null) {
        break missingId;
      }

      id = R.id.fragment_profile_logout;
      Button fragmentProfileLogout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileLogout == null) {
        break missingId;
      }

      id = R.id.fragment_profile_name;
      TextView fragmentProfileName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileName == null) {
        break missingId;
      }

      id = R.id.fragment_profile_title;
      TextView fragmentProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileTitle == null) {
        break missingId;
      }

      // The login binding also looks up R.id.linearLayout. Each search covers only this root's
      // descendants, so the shared id name does not mix views from the two layouts.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      return new FragmentProfileBinding((ConstraintLayout) rootView, fragmentProfileContactUs,
          fragmentProfileEmail, fragmentProfileLogout, fragmentProfileName, fragmentProfileTitle,
          linearLayout);
    }
    // getResourceName returns the name in package:type/entry form, so the exception text points at
    // the exact view id missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
