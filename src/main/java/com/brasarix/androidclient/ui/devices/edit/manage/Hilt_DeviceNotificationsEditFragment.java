/*
 * Injects DeviceNotificationsEditFragment's fields once per instance through the component that
 * the runtime object exposes as a GeneratedComponentManagerHolder. If the object does not
 * implement that interface, the cast throws ClassCastException.
 */
package com.brasarix.androidclient.ui.devices.edit.manage;

import com.brasarix.fragment.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment attaches the fragment component; this class only widens inject() to
 * DeviceNotificationsEditFragment's members.
 */
public abstract class Hilt_DeviceNotificationsEditFragment extends BaseFragment {
  /**
   * The flag is per instance, so a recreated fragment is a new object and gets injected again.
   */
  private boolean injected = false;

  Hilt_DeviceNotificationsEditFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DeviceNotificationsEditFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDeviceNotificationsEditFragment(UnsafeCasts.<DeviceNotificationsEditFragment>unsafeCast(this));
    }
  }
}
