/*
 * Binds the event details fragment layout to typed fields: two images, a name label, a
 * RecyclerView and a plain View with ID guideline. inflate builds the view tree from the layout
 * resource and passes it to bind. bind looks up all five views under the root before building the
 * binding, so a binding exists only when every view was found. Callers keep the binding and reach
 * the views through its public final fields instead of repeating lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.think.lifeevents.R;

public final class FragmentEventDetailsBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ImageView fragmentEventDetailsBack;
    @NonNull public final ImageView fragmentEventDetailsImg;
    @NonNull public final TextView fragmentEventDetailsName;
    @NonNull public final RecyclerView fragmentEventDetailsRv;
    /**
     * Typed as plain View, so callers reach no subclass methods on it without a cast.
     */
    @NonNull public final View guideline;

    /**
     * Private, so instances come only from bind, after every view has been checked as non-null.
     */
    private FragmentEventDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fragmentEventDetailsBack,
            @NonNull ImageView fragmentEventDetailsImg, @NonNull TextView fragmentEventDetailsName,
            @NonNull RecyclerView fragmentEventDetailsRv, @NonNull View guideline) {
        this.rootView = rootView;
        this.fragmentEventDetailsBack = fragmentEventDetailsBack;
        this.fragmentEventDetailsImg = fragmentEventDetailsImg;
        this.fragmentEventDetailsName = fragmentEventDetailsName;
        this.fragmentEventDetailsRv = fragmentEventDetailsRv;
        this.guideline = guideline;
    }

    @Override @NonNull public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false, so parent only provides layout parameters. addView attaches
     * the root afterwards, which requires a non-null parent when attachToParent is true.
     */
    @NonNull
    public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_event_details, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    /**
     * id is assigned before each lookup, and the first null breaks out of the block, skipping the
     * remaining lookups. For example, if the name label is missing, the back and main images have
     * already been found, id holds fragment_event_details_name, and the RecyclerView and guideline
     * are never looked up.
     */
    @NonNull public static FragmentEventDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragment_event_details_back;
            ImageView fragmentEventDetailsBack = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailsBack == null) { break missingId; }

            id = R.id.fragment_event_details_img;
            ImageView fragmentEventDetailsImg = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailsImg == null) { break missingId; }

            id = R.id.fragment_event_details_name;
            TextView fragmentEventDetailsName = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailsName == null) { break missingId; }

            id = R.id.fragment_event_details_rv;
            RecyclerView fragmentEventDetailsRv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailsRv == null) { break missingId; }

            id = R.id.guideline;
            View guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) { break missingId; }

            // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException
            // is thrown.
            return new FragmentEventDetailsBinding((ConstraintLayout) rootView, fragmentEventDetailsBack,
                    fragmentEventDetailsImg, fragmentEventDetailsName, fragmentEventDetailsRv, guideline);
        }
        // The message uses the resource name of whichever ID was current at the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
