/*
 * Base of the supersede identify fragment that performs its field injection when BaseFragment
 * calls inject(). The component is taken through GeneratedComponentManagerHolder and cast to that
 * fragment's injector interface. A flag limits injection to once per instance.
 */
package com.brasarix.androidclient.ui.devices.edit.connected;

import com.brasarix.fragment.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment attaches the fragment component; this class only widens inject() to
 * SupersedeIdentifyFragment's members.
 */
public abstract class Hilt_SupersedeIdentifyFragment extends BaseFragment {
  /**
   * Never reset, so a reattached instance keeps its first injected values.
   */
  private boolean injected = false;

  Hilt_SupersedeIdentifyFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Marked before the injector runs, so repeated calls return at once.
      injected = true;
      ((SupersedeIdentifyFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSupersedeIdentifyFragment(UnsafeCasts.<SupersedeIdentifyFragment>unsafeCast(this));
    }
  }
}
