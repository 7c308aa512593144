/*
 * Injects DeviceMergeFragment's fields from the fragment's own generated component, guarded so
 * that this happens once per instance.
 */
package com.brasarix.androidclient.ui.devices.edit.manage.merge;

import com.brasarix.fragment.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment attaches the fragment component; this class only widens inject() to
 * DeviceMergeFragment's members.
 */
public abstract class Hilt_DeviceMergeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_DeviceMergeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set ahead of the injector call, so a second inject() on this instance returns immediately,
      // whatever the outcome of the first.
      injected = true;
      ((DeviceMergeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDeviceMergeFragment(UnsafeCasts.<DeviceMergeFragment>unsafeCast(this));
    }
  }
}
