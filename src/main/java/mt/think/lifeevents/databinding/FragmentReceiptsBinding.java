/*
 * Keeps direct references to the views of the receipts layout: a back image, the day-limit,
 * plafond, empty-list and title texts, an extra-data linear layout and a recycler view. inflate
 * builds R.layout.fragment_receipts and passes the root to bind. bind resolves all seven children
 * in order before the private constructor runs. An instance therefore always holds every listed
 * view, and each field stays bound to that one inflated hierarchy.
 */
package mt.think.lifeevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.think.lifeevents.R;

public final class FragmentReceiptsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentReceiptsBack;

  @NonNull
  public final TextView fragmentReceiptsDayLimit;

  @NonNull
  public final TextView fragmentReceiptsEmptyList;

  @NonNull
  public final LinearLayout fragmentReceiptsExtraData;

  @NonNull
  public final TextView fragmentReceiptsPlafond;

  @NonNull
  public final RecyclerView fragmentReceiptsRv;

  @NonNull
  public final TextView fragmentReceiptsTitle;

  /**
   * Private, so bind is the only way to build this object, and it is built only after all seven
   * views have been located.
   */
  private FragmentReceiptsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentReceiptsBack, @NonNull TextView fragmentReceiptsDayLimit,
      @NonNull TextView fragmentReceiptsEmptyList,
      @NonNull LinearLayout fragmentReceiptsExtraData, @NonNull TextView fragmentReceiptsPlafond,
      @NonNull RecyclerView fragmentReceiptsRv, @NonNull TextView fragmentReceiptsTitle) {
    this.rootView = rootView;
    this.fragmentReceiptsBack = fragmentReceiptsBack;
    this.fragmentReceiptsDayLimit = fragmentReceiptsDayLimit;
    this.fragmentReceiptsEmptyList = fragmentReceiptsEmptyList;
    this.fragmentReceiptsExtraData = fragmentReceiptsExtraData;
    this.fragmentReceiptsPlafond = fragmentReceiptsPlafond;
    this.fragmentReceiptsRv = fragmentReceiptsRv;
    this.fragmentReceiptsTitle = fragmentReceiptsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With the one-argument overload, parent is null and attachToParent is false. The root is then
   * returned detached and without parent-derived layout params, and the caller must place it in a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_receipts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptsBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run top to bottom and stop at the first miss. If the title were the only
    // absent view, the six earlier lookups would succeed and the block would be left with id equal
    // to R.id.fragment_receipts_title.
    missingId: {
      id = R.id.fragment_receipts_back;
      ImageView fragmentReceiptsBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReceiptsBack == null) {
        break missingId;
      }

      id = R.id.fragment_receipts_day_limit;
      TextView fragmentReceiptsDayLimit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReceiptsDayLimit == null) {
        break missingId;
      }

      id = R.id.fragment_receipts_empty_list;
      TextView fragmentReceiptsEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReceiptsEmptyList == null) {
        break missingId;
      }

      id = R.id.fragment_receipts_extra_data;
      LinearLayout fragmentReceiptsExtraData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReceiptsExtraData == null) {
        break missingId;
      }

      id = R.id.fragment_receipts_plafond;
      TextView fragmentReceiptsPlafond = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReceiptsPlafond == null) {
        break missingId;
      }

      id = R.id.fragment_receipts_rv;
      // The typed lookup casts to the variable's type. If this id belongs to a view that is not a
      // RecyclerView, the cast throws ClassCastException instead of reaching the missing-view
      // error.
      RecyclerView fragmentReceiptsRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReceiptsRv == null) {
        break missingId;
      }

      id = R.id.fragment_receipts_title;
      TextView fragmentReceiptsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReceiptsTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentReceiptsBinding((ConstraintLayout) rootView, fragmentReceiptsBack,
          fragmentReceiptsDayLimit, fragmentReceiptsEmptyList, fragmentReceiptsExtraData,
          fragmentReceiptsPlafond, fragmentReceiptsRv, fragmentReceiptsTitle);
    }
    // Reached only through a break, so id names the one view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
