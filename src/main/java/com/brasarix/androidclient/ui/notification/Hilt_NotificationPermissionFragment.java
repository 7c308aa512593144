/*
 * Lets NotificationPermissionFragment receive its injected fields once, on top of
 * ComposeFragmentM3, through the component obtained from this fragment as a
 * GeneratedComponentManagerHolder.
 */
package com.brasarix.androidclient.ui.notification;

import com.brasarix.theme.fragments.ComposeFragmentM3;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentM3 attaches the fragment component; this class only widens inject() to
 * NotificationPermissionFragment's members.
 */
public abstract class Hilt_NotificationPermissionFragment extends ComposeFragmentM3 {
  private boolean injected = false;

  Hilt_NotificationPermissionFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the call, so the generated component is asked at most once per fragment
      // instance.
      injected = true;
      ((NotificationPermissionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotificationPermissionFragment(UnsafeCasts.<NotificationPermissionFragment>unsafeCast(this));
    }
  }
}
