/*
 * Holds direct references to the rounded image, plain image and title views of the item_event
 * layout, so callers can reach them without repeated id lookups. Both inflate overloads end in
 * bind, and bind can also wrap a root that already exists. bind looks each child up by id in a
 * fixed order. If any child is missing, it throws a NullPointerException naming the first missing
 * resource; otherwise it casts the root to ConstraintLayout and stores every view in final fields.
 */
package mt.think.lifeevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import mt.think.lifeevents.R;

public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemEventImage;

  @NonNull
  public final ImageView itemEventImage1;

  @NonNull
  public final TextView itemEventTitle;

  private ItemEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemEventImage, @NonNull ImageView itemEventImage1,
      @NonNull TextView itemEventTitle) {
    this.rootView = rootView;
    this.itemEventImage = itemEventImage;
    this.itemEventImage1 = itemEventImage1;
    this.itemEventTitle = itemEventTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-supplied layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the returned view is the layout root
    // and not the parent. The attach is done by hand below, which keeps bind working on the right
    // view.
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent despite the annotation; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_event_image;
      ShapeableImageView itemEventImage = ViewBindings.findChildViewById(rootView, id);
      if (itemEventImage == null) {
        break missingId;
      }

      id = R.id.item_event_image1;
      ImageView itemEventImage1 = ViewBindings.findChildViewById(rootView, id);
      if (itemEventImage1 == null) {
        break missingId;
      }

      id = R.id.item_event_title;
      TextView itemEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemEventTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemEventBinding((ConstraintLayout) rootView, itemEventImage, itemEventImage1,
          itemEventTitle);
    }
    // Every break comes right after id is assigned, so id still holds the lookup that failed.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
