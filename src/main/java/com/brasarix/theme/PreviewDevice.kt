package com.brasarix.theme

/** Predefined screen device specs for [Preview]. */
internal object PreviewDevice {
    /**
     * Tablet in portrait mode.
     */
    const val TABLET_PORTRAIT = "spec:id=reference_tablet,shape=Normal,width=800,height=1280," +
        "unit=dp,dpi=240"
}
