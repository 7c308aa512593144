package com.brasarix.snackbar;

public final class R {
    private R() {
    }

    public static final class dimen {
        private dimen() {
        }

        public static int snackbar_icon_padding = 2131166165;
    }
}
