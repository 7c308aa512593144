/*
 * Dagger component contract for filling a PortraitLockActivity's injected fields.
 */
package com.brasarix.androidclient.ui.util;

public interface PortraitLockActivity_GeneratedInjector {
    void injectPortraitLockActivity(PortraitLockActivity portraitLockActivity);
}
