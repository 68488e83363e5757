/*
 * Gives typed access to the offline screen layout. inflate creates the tree from its layout
 * resource, and bind finds the single title TextView under the root, throwing if it is absent.
 */
package mt.think.lifeevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.think.lifeevents.R;

public final class ActivityOfflineBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final TextView activityOfflineTitle;

    private ActivityOfflineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView activityOfflineTitle) {
        this.rootView = rootView;
        this.activityOfflineTitle = activityOfflineTitle;
    }

    @Override @NonNull public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only lends layout parameters during inflation; addView attaches the root
     * afterwards, which needs a non-null parent when attachToParent is true.
     */
    @NonNull public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_offline, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    /**
     * With one required view there is no labelled block: a null lookup goes straight to the
     * exception, whose message carries the ID's resource name.
     */
    @NonNull public static ActivityOfflineBinding bind(@NonNull View rootView) {
        int id = R.id.activity_offline_title;
        TextView activityOfflineTitle = ViewBindings.findChildViewById(rootView, id);
        if (activityOfflineTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new ActivityOfflineBinding((ConstraintLayout) rootView, activityOfflineTitle);
    }
}
