package com.brasarix.androidclient.ui.common;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragmentSenseWebView attaches the fragment component; this class only widens inject() to
 * LabsFragment's members.
 */
public abstract class Hilt_LabsFragment extends BaseFragmentSenseWebView {
  private boolean injected = false;

  Hilt_LabsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LabsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLabsFragment(UnsafeCasts.<LabsFragment>unsafeCast(this));
    }
  }
}
