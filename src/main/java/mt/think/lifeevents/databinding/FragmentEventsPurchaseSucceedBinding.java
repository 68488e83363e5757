/*
 * Binds the fragment_events_purchase_succeed layout: 13 child views are located once and kept in
 * final fields, with the root held separately. The inflate overloads create the view tree and pass
 * it to bind. bind can also be called on a tree that already exists. bind builds the object only
 * if every lookup succeeds, and otherwise throws with the name of the first missing id. Because
 * all fields are final and set only in the private constructor, an instance always refers to one
 * unchanging tree.
 */
package mt.think.lifeevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.think.lifeevents.R;

/**
 * Every public field is a non-null reference into the tree given to bind. Reading one costs no
 * lookup and needs no null check.
 */
public final class FragmentEventsPurchaseSucceedBinding implements ViewBinding {
  /**
   * The view passed to bind, cast and kept as is. It is exposed only via getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fragmentPurchaseSucceedBack;

  @NonNull
  public final TextView fragmentPurchaseSucceedDate;

  @NonNull
  public final ImageButton fragmentPurchaseSucceedEmail;

  @NonNull
  public final ImageView fragmentPurchaseSucceedImg;

  @NonNull
  public final Button fragmentPurchaseSucceedPrint;

  @NonNull
  public final TextView fragmentPurchaseSucceedText;

  @NonNull
  public final TextView fragmentPurchaseSucceedTickets;

  @NonNull
  public final TextView fragmentPurchaseSucceedTitle;

  @NonNull
  public final TextView fragmentPurchaseSucceedTotal;

  @NonNull
  public final ImageButton fragmentPurchaseSucceedWhatsapp;

  /**
   * Held as LinearLayout, so the layout must declare this id with a LinearLayout or a subclass of
   * it. Otherwise the typed lookup in bind fails on assignment.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView saleConfirmedText;

  /**
   * Only bind calls this, after all 13 lookups returned non-null. Argument order there must match
   * this list, since neighbouring parameters share types such as TextView and a swap would compile
   * silently.
   */
  private FragmentEventsPurchaseSucceedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentPurchaseSucceedBack, @NonNull TextView fragmentPurchaseSucceedDate,
      @NonNull ImageButton fragmentPurchaseSucceedEmail,
      @NonNull ImageView fragmentPurchaseSucceedImg, @NonNull Button fragmentPurchaseSucceedPrint,
      @NonNull TextView fragmentPurchaseSucceedText,
      @NonNull TextView fragmentPurchaseSucceedTickets,
      @NonNull TextView fragmentPurchaseSucceedTitle, @NonNull TextView fragmentPurchaseSucceedTotal,
      @NonNull ImageButton fragmentPurchaseSucceedWhatsapp,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull TextView saleConfirmedText) {
    this.rootView = rootView;
    this.fragmentPurchaseSucceedBack = fragmentPurchaseSucceedBack;
    this.fragmentPurchaseSucceedDate = fragmentPurchaseSucceedDate;
    this.fragmentPurchaseSucceedEmail = fragmentPurchaseSucceedEmail;
    this.fragmentPurchaseSucceedImg = fragmentPurchaseSucceedImg;
    this.fragmentPurchaseSucceedPrint = fragmentPurchaseSucceedPrint;
    this.fragmentPurchaseSucceedText = fragmentPurchaseSucceedText;
    this.fragmentPurchaseSucceedTickets = fragmentPurchaseSucceedTickets;
    this.fragmentPurchaseSucceedTitle = fragmentPurchaseSucceedTitle;
    this.fragmentPurchaseSucceedTotal = fragmentPurchaseSucceedTotal;
    this.fragmentPurchaseSucceedWhatsapp = fragmentPurchaseSucceedWhatsapp;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.saleConfirmedText = saleConfirmedText;
  }

  /**
   * Returns the stored root typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the root's layout_ attributes get no container to apply them
   * to until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentEventsPurchaseSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater build fitting layout parameters for the root.
   * Attaching is decided separately by the flag.
   */
  @NonNull
  public static FragmentEventsPurchaseSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout's root, which bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_events_purchase_succeed, parent, false);
    // Manual attachment. Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view with findChildViewById, which searches only inside rootView, one id at a time,
   * in the order written.
   */
  @NonNull
  public static FragmentEventsPurchaseSucceedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this labelled block and skips the return, so control falls
    // through to the throw with id naming the view that was not found.
    missingId: {
      // The first miss ends the search. Example: if fragment_purchase_succeed_img is missing,
      // back, date and email resolve, id becomes the img id, and the remaining nine lookups are
      // skipped.
      id = R.id.fragment_purchase_succeed_back;
      Button fragmentPurchaseSucceedBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseSucceedBack == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_succeed_date;
      TextView fragmentPurchaseSucceedDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseSucceedDate == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_succeed_email;
      ImageButton fragmentPurchaseSucceedEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseSucceedEmail == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_succeed_img;
      ImageView fragmentPurchaseSucceedImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseSucceedImg == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_succeed_print;
      Button fragmentPurchaseSucceedPrint = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseSucceedPrint == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_succeed_text;
      TextView fragmentPurchaseSucceedText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseSucceedText == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_succeed_tickets;
      TextView fragmentPurchaseSucceedTickets = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseSucceedTickets == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_succeed_title;
      TextView fragmentPurchaseSucceedTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseSucceedTitle == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_succeed_total;
      TextView fragmentPurchaseSucceedTotal = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseSucceedTotal == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_succeed_whatsapp;
      ImageButton fragmentPurchaseSucceedWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseSucceedWhatsapp == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.sale_confirmed_text;
      TextView saleConfirmedText = ViewBindings.findChildViewById(rootView, id);
      if (saleConfirmedText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // given to bind is not a ConstraintLayout.
      return new FragmentEventsPurchaseSucceedBinding((ConstraintLayout) rootView,
          fragmentPurchaseSucceedBack, fragmentPurchaseSucceedDate, fragmentPurchaseSucceedEmail,
          fragmentPurchaseSucceedImg, fragmentPurchaseSucceedPrint, fragmentPurchaseSucceedText,
          fragmentPurchaseSucceedTickets, fragmentPurchaseSucceedTitle, fragmentPurchaseSucceedTotal,
          fragmentPurchaseSucceedWhatsapp, linearLayout2, linearLayout3, saleConfirmedText);
    }
    // Converts the id of the failed lookup into its package:type/entry resource name, so the
    // exception message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
