package com.brasarix.wattcheck;

public final class R {
    private R() {
    }

    public static final class raw {
        public static int alert1 = 2131951616;
        public static int complete3 = 2131951617;

        private raw() {
        }
    }
}
