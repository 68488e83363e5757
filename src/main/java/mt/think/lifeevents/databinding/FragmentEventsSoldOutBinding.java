/*
 * Binds the fragment_events_sold_out layout: five child views are found once and kept in final
 * fields alongside the root. The inflate overloads produce the view tree and hand it to bind, and
 * bind may also be called directly on an existing tree. bind either constructs the object with all
 * five views present or throws with the name of the first missing one.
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

/**
 * Fields are final and set only through the private constructor, so each reference stays fixed to
 * the tree passed to bind.
 */
public final class FragmentEventsSoldOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fragmentSoldBack;

  @NonNull
  public final TextView fragmentSoldDate;

  @NonNull
  public final ImageView fragmentSoldImg;

  @NonNull
  public final TextView fragmentSoldSoldout;

  @NonNull
  public final TextView fragmentSoldTitle;

  /**
   * bind is the only caller, and only once all five lookups are non-null. The three TextView
   * parameters are adjacent, so their order must match the call exactly.
   */
  private FragmentEventsSoldOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentSoldBack, @NonNull TextView fragmentSoldDate,
      @NonNull ImageView fragmentSoldImg, @NonNull TextView fragmentSoldSoldout,
      @NonNull TextView fragmentSoldTitle) {
    this.rootView = rootView;
    this.fragmentSoldBack = fragmentSoldBack;
    this.fragmentSoldDate = fragmentSoldDate;
    this.fragmentSoldImg = fragmentSoldImg;
    this.fragmentSoldSoldout = fragmentSoldSoldout;
    this.fragmentSoldTitle = fragmentSoldTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the returned root.
   */
  @NonNull
  public static FragmentEventsSoldOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsSoldOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent. A true
    // attachToParent with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_events_sold_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsSoldOutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw, with id still set to the view that was
    // not found. Success returns from inside the block.
    missingId: {
      // Lookups stop at the first miss. Example: if fragment_sold_img is absent, back and date
      // resolve, id is set to the img id, and soldout and title are never looked up.
      id = R.id.fragment_sold_back;
      Button fragmentSoldBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSoldBack == null) {
        break missingId;
      }

      id = R.id.fragment_sold_date;
      TextView fragmentSoldDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSoldDate == null) {
        break missingId;
      }

      id = R.id.fragment_sold_img;
      ImageView fragmentSoldImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSoldImg == null) {
        break missingId;
      }

      id = R.id.fragment_sold_soldout;
      TextView fragmentSoldSoldout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSoldSoldout == null) {
        break missingId;
      }

      id = R.id.fragment_sold_title;
      TextView fragmentSoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSoldTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // when every child was found.
      return new FragmentEventsSoldOutBinding((ConstraintLayout) rootView, fragmentSoldBack,
          fragmentSoldDate, fragmentSoldImg, fragmentSoldSoldout, fragmentSoldTitle);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
