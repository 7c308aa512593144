/*
 * OhmConnectManageWebFragment's Hilt base: inject() takes the generated component from this
 * fragment, casts it to OhmConnectManageWebFragment's injector and injects this instance.
 */
package com.brasarix.androidclient.ui.dashboard.rewards;

import com.brasarix.fragment.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment attaches the fragment component; this class only widens inject() to
 * OhmConnectManageWebFragment's members.
 */
public abstract class Hilt_OhmConnectManageWebFragment extends BaseFragment {
  /**
   * Set before the injector call, so repeated calls to inject() inject only once.
   */
  private boolean injected = false;

  Hilt_OhmConnectManageWebFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OhmConnectManageWebFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOhmConnectManageWebFragment(UnsafeCasts.<OhmConnectManageWebFragment>unsafeCast(this));
    }
  }
}
