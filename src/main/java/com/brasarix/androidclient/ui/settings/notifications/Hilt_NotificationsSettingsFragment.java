/*
 * Injects NotificationsSettingsFragment's members through the component that the object itself
 * exposes, guarded so the work runs once per instance.
 */
package com.brasarix.androidclient.ui.settings.notifications;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * NotificationsSettingsFragment's members.
 */
public abstract class Hilt_NotificationsSettingsFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_NotificationsSettingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so any later inject() call returns at once, even
      // if this injection threw.
      injected = true;
      ((NotificationsSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotificationsSettingsFragment(UnsafeCasts.<NotificationsSettingsFragment>unsafeCast(this));
    }
  }
}
