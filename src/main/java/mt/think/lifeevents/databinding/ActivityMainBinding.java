/*
 * Binds the main activity layout to typed fields. inflate builds the view tree from the layout
 * resource and hands it to bind, which finds the bottom navigation bar and the progress bar under
 * the root. A binding is returned only when both views exist; otherwise bind throws.
 */
package mt.think.lifeevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import mt.think.lifeevents.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final BottomNavigationView activityMainBottomNavigation;
    @NonNull public final ProgressBar activityMainProgress;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull BottomNavigationView activityMainBottomNavigation,
            @NonNull ProgressBar activityMainProgress) {
        this.rootView = rootView;
        this.activityMainBottomNavigation = activityMainBottomNavigation;
        this.activityMainProgress = activityMainProgress;
    }

    @Override @NonNull public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false, so the parent only supplies layout parameters, and addView
     * attaches the root afterwards. A true attachToParent therefore needs a non-null parent.
     */
    @NonNull public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    /**
     * id is set before each lookup, so a break leaves it holding the first missing ID. The checks
     * run in order: navigation first, then progress.
     */
    @NonNull public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.activity_main_bottom_navigation;
            BottomNavigationView activityMainBottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (activityMainBottomNavigation == null) { break missingId; }

            id = R.id.activity_main_progress;
            ProgressBar activityMainProgress = ViewBindings.findChildViewById(rootView, id);
            if (activityMainProgress == null) { break missingId; }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ActivityMainBinding((ConstraintLayout) rootView, activityMainBottomNavigation, activityMainProgress);
        }
        // The numeric ID is turned into its resource name, so the message names the view that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
