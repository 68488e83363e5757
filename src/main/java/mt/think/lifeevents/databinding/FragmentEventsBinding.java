/*
 * Binds the events list fragment layout: a RecyclerView, a CardView, a title TextView, a
 * SearchView and an ImageView. inflate creates the tree from the layout resource and passes it to
 * bind. bind resolves each view by ID, returning a binding only when all five exist and throwing
 * otherwise. The view fields are final, so their references stay fixed for the life of the
 * binding.
 */
package mt.think.lifeevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.think.lifeevents.R;

public final class FragmentEventsBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final RecyclerView fragmentEventsRv;
    @NonNull public final CardView fragmentEventsSearchCard;
    @NonNull public final TextView fragmentEventsTitle;
    /**
     * This is the platform android.widget.SearchView, not an AndroidX one, so code using it must
     * call the framework class's API.
     */
    @NonNull public final SearchView fragmentOutletsMapSearch;
    @NonNull public final ImageView fragmentOutletsMapSearchIcon;

    /**
     * Private, so a binding can only be made by bind once all five views are non-null.
     */
    private FragmentEventsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView fragmentEventsRv,
            @NonNull CardView fragmentEventsSearchCard, @NonNull TextView fragmentEventsTitle,
            @NonNull SearchView fragmentOutletsMapSearch, @NonNull ImageView fragmentOutletsMapSearchIcon) {
        this.rootView = rootView;
        this.fragmentEventsRv = fragmentEventsRv;
        this.fragmentEventsSearchCard = fragmentEventsSearchCard;
        this.fragmentEventsTitle = fragmentEventsTitle;
        this.fragmentOutletsMapSearch = fragmentOutletsMapSearch;
        this.fragmentOutletsMapSearchIcon = fragmentOutletsMapSearchIcon;
    }

    @Override @NonNull public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false, so parent only supplies layout parameters. Attaching happens
     * afterwards through addView, which needs a non-null parent whenever attachToParent is true.
     */
    @NonNull public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_events, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    /**
     * Lookups run in field order: list, card, title, search view, icon. id is updated before each
     * one, so when the title is missing, id holds fragment_events_title, and the search view and
     * icon are never looked up.
     */
    @NonNull public static FragmentEventsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragment_events_rv;
            RecyclerView fragmentEventsRv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventsRv == null) { break missingId; }

            id = R.id.fragmentEventsSearchCard;
            CardView fragmentEventsSearchCard = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventsSearchCard == null) { break missingId; }

            id = R.id.fragment_events_title;
            TextView fragmentEventsTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventsTitle == null) { break missingId; }

            id = R.id.fragmentOutletsMapSearch;
            SearchView fragmentOutletsMapSearch = ViewBindings.findChildViewById(rootView, id);
            if (fragmentOutletsMapSearch == null) { break missingId; }

            id = R.id.fragmentOutletsMapSearchIcon;
            ImageView fragmentOutletsMapSearchIcon = ViewBindings.findChildViewById(rootView, id);
            if (fragmentOutletsMapSearchIcon == null) { break missingId; }

            // The root is cast to ConstraintLayout; a layout with another root type throws
            // ClassCastException here.
            return new FragmentEventsBinding((ConstraintLayout) rootView, fragmentEventsRv, fragmentEventsSearchCard,
                    fragmentEventsTitle, fragmentOutletsMapSearch, fragmentOutletsMapSearchIcon);
        }
        // The thrown message shows the resource name of the first missing ID rather than its
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
