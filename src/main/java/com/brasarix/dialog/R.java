package com.brasarix.dialog;

public final class R {
    private R() {}

    public static final class anim {
        public static int fade_in = 2130771997;
        public static int fade_out = 2130771999;
        private anim() {}
    }

    public static final class dimen {
        public static int dialog_loading_animation_top_bottom_margin = 2131165390;
        private dimen() {}
    }

    public static final class id {
        public static int body = 2131361990;
        public static int container = 2131362070;
        public static int divider_horizontal = 2131362178;
        public static int divider_vertical = 2131362179;
        public static int loading_animation = 2131362417;
        public static int negative_button = 2131362638;
        public static int password = 2131362731;
        public static int positive_button = 2131362751;
        public static int title = 2131363068;
        private id() {}
    }

    public static final class layout {
        public static int fragment_sense_dialog = 2131558512;
        private layout() {}
    }

    public static final class style {
        public static int SenseAlertDialogAnimation = 2132083094;
        private style() {}
    }
}
