/*
 * Runs LearnFragment's member injection once. inject() takes the component from this fragment's
 * component holder, casts it to LearnFragment_GeneratedInjector and injects itself.
 */
package com.brasarix.androidclient.ui.common;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragmentSenseWebView attaches the fragment component; this class only widens inject() to
 * LearnFragment's members.
 */
public abstract class Hilt_LearnFragment extends BaseFragmentSenseWebView {
  private boolean injected = false;

  Hilt_LearnFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Repeat calls are ignored once the flag is set, so injection happens at most once per
    // instance.
    if (!injected) {
      injected = true;
      ((LearnFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLearnFragment(UnsafeCasts.<LearnFragment>unsafeCast(this));
    }
  }
}
