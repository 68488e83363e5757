/*
 * Connects the fragment_events_purchase layout to code by looking up 30 child views once and
 * holding them in final fields. Callers get an instance in one of two ways: the inflate overloads
 * build the view tree and then hand it to bind, or bind is called directly on a tree that already
 * exists. bind checks the views in a fixed order and builds the object only if every one of them
 * is present. Otherwise it throws an exception that names the first missing id. Nothing in the
 * object changes after construction, so the getRoot result and every field stay tied to the same
 * tree.
 */
package mt.think.lifeevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.think.lifeevents.R;

/**
 * Each public field is a non-null handle to one descendant view, filled in once by bind. A caller
 * that reads a field never repeats the lookup and never has to check it for null.
 */
public final class FragmentEventsPurchaseBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. It is the very view passed to bind, cast to
   * ConstraintLayout, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView fragmentEventPurchaseDate;

  @NonNull
  public final TextView fragmentEventPurchaseTitle;

  /**
   * fragmentPurchase0 through fragmentPurchase9 are ten separate fields, each with its own lookup
   * and null check in bind, rather than an array. Adding or removing one means touching the field,
   * the constructor parameter and the bind block together.
   */
  @NonNull
  public final TextView fragmentPurchase0;

  @NonNull
  public final TextView fragmentPurchase1;

  @NonNull
  public final TextView fragmentPurchase2;

  @NonNull
  public final TextView fragmentPurchase3;

  @NonNull
  public final TextView fragmentPurchase4;

  @NonNull
  public final TextView fragmentPurchase5;

  @NonNull
  public final TextView fragmentPurchase6;

  @NonNull
  public final TextView fragmentPurchase7;

  @NonNull
  public final TextView fragmentPurchase8;

  @NonNull
  public final TextView fragmentPurchase9;

  @NonNull
  public final ImageView fragmentPurchaseBack;

  @NonNull
  public final ImageButton fragmentPurchaseBackspace;

  @NonNull
  public final ConstraintLayout fragmentPurchaseConstraint;

  @NonNull
  public final TextView fragmentPurchaseEuro;

  @NonNull
  public final TextView fragmentPurchaseNothing;

  @NonNull
  public final Button fragmentPurchaseOrder;

  @NonNull
  public final EditText fragmentPurchasePhone;

  @NonNull
  public final TextView fragmentPurchaseRegular;

  @NonNull
  public final TextView fragmentPurchaseRegularSoldOut;

  @NonNull
  public final TextView fragmentPurchaseTickets;

  @NonNull
  public final TextView fragmentPurchaseVip;

  @NonNull
  public final TextView fragmentPurchaseVipSoldOut;

  /**
   * Typed as plain View, so the binding accepts whatever class the layout declares for this id. A
   * caller needs a cast to use anything more specific.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  /**
   * Also plain View, for the same reason as guideline.
   */
  @NonNull
  public final View view2;

  private FragmentEventsPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView fragmentEventPurchaseDate, @NonNull TextView fragmentEventPurchaseTitle,
      @NonNull TextView fragmentPurchase0, @NonNull TextView fragmentPurchase1,
      @NonNull TextView fragmentPurchase2, @NonNull TextView fragmentPurchase3,
      @NonNull TextView fragmentPurchase4, @NonNull TextView fragmentPurchase5,
      @NonNull TextView fragmentPurchase6, @NonNull TextView fragmentPurchase7,
      @NonNull TextView fragmentPurchase8, @NonNull TextView fragmentPurchase9,
      @NonNull ImageView fragmentPurchaseBack, @NonNull ImageButton fragmentPurchaseBackspace,
      @NonNull ConstraintLayout fragmentPurchaseConstraint, @NonNull TextView fragmentPurchaseEuro,
      @NonNull TextView fragmentPurchaseNothing, @NonNull Button fragmentPurchaseOrder,
      @NonNull EditText fragmentPurchasePhone, @NonNull TextView fragmentPurchaseRegular,
      @NonNull TextView fragmentPurchaseRegularSoldOut, @NonNull TextView fragmentPurchaseTickets,
      @NonNull TextView fragmentPurchaseVip, @NonNull TextView fragmentPurchaseVipSoldOut,
      @NonNull View guideline, @NonNull TextView textView2, @NonNull TextView textView4,
      @NonNull View view2) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.fragmentEventPurchaseDate = fragmentEventPurchaseDate;
    this.fragmentEventPurchaseTitle = fragmentEventPurchaseTitle;
    this.fragmentPurchase0 = fragmentPurchase0;
    this.fragmentPurchase1 = fragmentPurchase1;
    this.fragmentPurchase2 = fragmentPurchase2;
    this.fragmentPurchase3 = fragmentPurchase3;
    this.fragmentPurchase4 = fragmentPurchase4;
    this.fragmentPurchase5 = fragmentPurchase5;
    this.fragmentPurchase6 = fragmentPurchase6;
    this.fragmentPurchase7 = fragmentPurchase7;
    this.fragmentPurchase8 = fragmentPurchase8;
    this.fragmentPurchase9 = fragmentPurchase9;
    this.fragmentPurchaseBack = fragmentPurchaseBack;
    this.fragmentPurchaseBackspace = fragmentPurchaseBackspace;
    this.fragmentPurchaseConstraint = fragmentPurchaseConstraint;
    this.fragmentPurchaseEuro = fragmentPurchaseEuro;
    this.fragmentPurchaseNothing = fragmentPurchaseNothing;
    this.fragmentPurchaseOrder = fragmentPurchaseOrder;
    this.fragmentPurchasePhone = fragmentPurchasePhone;
    this.fragmentPurchaseRegular = fragmentPurchaseRegular;
    this.fragmentPurchaseRegularSoldOut = fragmentPurchaseRegularSoldOut;
    this.fragmentPurchaseTickets = fragmentPurchaseTickets;
    this.fragmentPurchaseVip = fragmentPurchaseVip;
    this.fragmentPurchaseVipSoldOut = fragmentPurchaseVipSoldOut;
    this.guideline = guideline;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.view2 = view2;
  }

  /**
   * Narrows the return type from View to ConstraintLayout, so callers can use constraint-layout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, the inflater has nothing to build layout
   * parameters from, so the root's layout_ attributes are not applied until some container adds
   * it.
   */
  @NonNull
  public static FragmentEventsPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when the parent is known, so the root gets layout parameters that suit that
   * container, whether or not it is attached here.
   */
  @NonNull
  public static FragmentEventsPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. That way the inflater
    // returns the layout's own root instead of the parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.fragment_events_purchase, parent, false);
    // Attaching is done here, by hand, after inflation. A true flag with a null parent fails at
    // addView with a NullPointerException, so callers must supply a parent whenever they ask for
    // attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the descendants of rootView. A
   * view is found only if it sits somewhere inside the tree, and an id carried by rootView itself
   * does not count.
   */
  @NonNull
  public static FragmentEventsPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Labelled block: any failed lookup breaks out past the return and lands on the throw below,
    // and id still holds the failed lookup's id. The code after the block runs only on failure,
    // because success returns from inside it.
    missingId: {
      // Lookups run in declaration order and stop at the first miss. Example: if
      // fragment_purchase_3 is absent, the ids for constraintLayout through fragment_purchase_2
      // resolve, id is then set to fragment_purchase_3's value, the null check breaks, and the
      // later 16 views are never looked up.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.fragment_event_purchase_date;
      TextView fragmentEventPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventPurchaseDate == null) {
        break missingId;
      }

      id = R.id.fragment_event_purchase_title;
      TextView fragmentEventPurchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventPurchaseTitle == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_0;
      TextView fragmentPurchase0 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchase0 == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_1;
      TextView fragmentPurchase1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchase1 == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_2;
      TextView fragmentPurchase2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchase2 == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_3;
      TextView fragmentPurchase3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchase3 == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_4;
      TextView fragmentPurchase4 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchase4 == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_5;
      TextView fragmentPurchase5 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchase5 == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_6;
      TextView fragmentPurchase6 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchase6 == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_7;
      TextView fragmentPurchase7 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchase7 == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_8;
      TextView fragmentPurchase8 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchase8 == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_9;
      TextView fragmentPurchase9 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchase9 == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_back;
      ImageView fragmentPurchaseBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseBack == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_backspace;
      ImageButton fragmentPurchaseBackspace = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseBackspace == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_constraint;
      ConstraintLayout fragmentPurchaseConstraint = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseConstraint == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_euro;
      TextView fragmentPurchaseEuro = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseEuro == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_nothing;
      TextView fragmentPurchaseNothing = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseNothing == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_order;
      Button fragmentPurchaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseOrder == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_phone;
      EditText fragmentPurchasePhone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchasePhone == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_regular;
      TextView fragmentPurchaseRegular = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseRegular == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_regular_sold_out;
      TextView fragmentPurchaseRegularSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseRegularSoldOut == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_tickets;
      TextView fragmentPurchaseTickets = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseTickets == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_vip;
      TextView fragmentPurchaseVip = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseVip == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_vip_sold_out;
      TextView fragmentPurchaseVipSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseVipSoldOut == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all 30 views were found. The cast requires the root handed to bind to be
      // a ConstraintLayout; any other root type makes bind throw ClassCastException here, even
      // though every child was present.
      return new FragmentEventsPurchaseBinding((ConstraintLayout) rootView, constraintLayout,
          constraintLayout2, fragmentEventPurchaseDate, fragmentEventPurchaseTitle,
          fragmentPurchase0, fragmentPurchase1, fragmentPurchase2, fragmentPurchase3,
          fragmentPurchase4, fragmentPurchase5, fragmentPurchase6, fragmentPurchase7,
          fragmentPurchase8, fragmentPurchase9, fragmentPurchaseBack, fragmentPurchaseBackspace,
          fragmentPurchaseConstraint, fragmentPurchaseEuro, fragmentPurchaseNothing,
          fragmentPurchaseOrder, fragmentPurchasePhone, fragmentPurchaseRegular,
          fragmentPurchaseRegularSoldOut, fragmentPurchaseTickets, fragmentPurchaseVip,
          fragmentPurchaseVipSoldOut, guideline, textView2, textView4, view2);
    }
    // Turns the numeric id left by the failed lookup into a readable resource name of the form
    // package:type/entry. The error then names the view, such as one ending in
    // id/fragment_purchase_phone, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked exception, so a layout that lacks a required view fails at bind time,
    // before any field could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
