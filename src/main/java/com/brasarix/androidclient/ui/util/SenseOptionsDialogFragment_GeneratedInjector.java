/*
 * Dagger component contract for filling a SenseOptionsDialogFragment's injected fields.
 */
package com.brasarix.androidclient.ui.util;

public interface SenseOptionsDialogFragment_GeneratedInjector {
    void injectSenseOptionsDialogFragment(SenseOptionsDialogFragment senseOptionsDialogFragment);
}
