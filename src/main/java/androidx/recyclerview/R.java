package androidx.recyclerview;

public final class R {
    private R() {}

    public static final class attr {
        public static final int fastScrollEnabled = 2130903493;
        public static final int fastScrollHorizontalThumbDrawable = 2130903494;
        public static final int fastScrollHorizontalTrackDrawable = 2130903495;
        public static final int fastScrollVerticalThumbDrawable = 2130903496;
        public static final int fastScrollVerticalTrackDrawable = 2130903497;
        public static final int layoutManager = 2130903645;
        public static final int reverseLayout = 2130903934;
        public static final int recyclerViewStyle = 2130903927;
        public static final int spanCount = 2130903991;
        public static final int stackFromEnd = 2130904001;

        private attr() {}
    }

    public static final class dimen {
        public static final int fastscroll_default_thickness = 2131099793;
        public static final int fastscroll_margin = 2131099794;
        public static final int fastscroll_minimum_range = 2131099795;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099804;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131099805;
        public static final int item_touch_helper_swipe_escape_velocity = 2131099806;

        private dimen() {}
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131296587;

        private id() {}
    }

    public static final class styleable {
        public static final int[] RecyclerView;
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;

        static {
            int[] attrs = new int[12];
            attrs[0] = 16842948;
            attrs[1] = 16842987;
            attrs[2] = 16842993;
            attrs[3] = 2130903493;
            attrs[4] = 2130903494;
            attrs[5] = 2130903495;
            attrs[6] = 2130903496;
            attrs[7] = 2130903497;
            attrs[8] = 2130903645;
            attrs[9] = 2130903934;
            attrs[10] = 2130903991;
            attrs[11] = 2130904001;
            RecyclerView = attrs;
        }

        private styleable() {}
    }
}
