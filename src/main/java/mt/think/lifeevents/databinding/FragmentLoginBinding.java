/*
 * Keeps direct references to the views of the login layout: the username and password fields, the
 * sign-in button, an image and an inner linear layout. Either inflate method builds
 * R.layout.fragment_login and passes its root to bind. bind looks up each required child and only
 * then calls the private constructor. Since bind is the only caller of the constructor and rejects
 * any missing child, every public field is non-null and never changes.
 */
package mt.think.lifeevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.think.lifeevents.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText fragmentLoginPass;

  @NonNull
  public final Button fragmentLoginSignIn;

  @NonNull
  public final EditText fragmentLoginUsername;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Private, so an instance can only come from bind, after every argument has been found in the
   * layout.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText fragmentLoginPass, @NonNull Button fragmentLoginSignIn,
      @NonNull EditText fragmentLoginUsername, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.fragmentLoginPass = fragmentLoginPass;
    this.fragmentLoginSignIn = fragmentLoginSignIn;
    this.fragmentLoginUsername = fragmentLoginUsername;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so the root gets layout params that suit it, but
   * attaching happens separately through addView. Passing attachToParent as true with a null
   * parent therefore throws a NullPointerException at addView.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the single error path below. At that
    // point id still holds the resource that could not be found.
    missingId: {
      id = R.id.fragment_login_pass;
      EditText fragmentLoginPass = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginPass == null) {
        break missingId;
      }

      id = R.id.fragment_login_sign_in;
      Button fragmentLoginSignIn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginSignIn == null) {
        break missingId;
      }

      id = R.id.fragment_login_username;
      EditText fragmentLoginUsername = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginUsername == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new FragmentLoginBinding((ConstraintLayout) rootView, fragmentLoginPass,
          fragmentLoginSignIn, fragmentLoginUsername, imageView, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so the log shows which required view is missing
    // from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
