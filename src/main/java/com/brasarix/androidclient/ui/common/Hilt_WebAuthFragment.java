/*
 * Runs WebAuthFragment's member injection once. inject() takes the component from this fragment's
 * component holder, casts it to WebAuthFragment_GeneratedInjector and injects itself.
 */
package com.brasarix.androidclient.ui.common;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragmentSenseWebView attaches the fragment component; this class only widens inject() to
 * WebAuthFragment's members.
 */
public abstract class Hilt_WebAuthFragment extends BaseFragmentSenseWebView {
  private boolean injected = false;

  Hilt_WebAuthFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Repeat calls are ignored once the flag is set, so injection happens at most once per
    // instance.
    if (!injected) {
      injected = true;
      ((WebAuthFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWebAuthFragment(UnsafeCasts.<WebAuthFragment>unsafeCast(this));
    }
  }
}
