/*
 * Injects NowTimelineFragment's members through the component the ComposeFragmentM3 superclass
 * provides. A per-instance flag makes that injection happen once.
 */
package com.brasarix.androidclient.ui.now.timeline;

import com.brasarix.theme.fragments.ComposeFragmentM3;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentM3 attaches the fragment component; this class only widens inject() to
 * NowTimelineFragment's members.
 */
public abstract class Hilt_NowTimelineFragment extends ComposeFragmentM3 {
  /**
   * Set on the first inject(); any later call does nothing.
   */
  private boolean injected = false;

  Hilt_NowTimelineFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Both casts hold only when ComposeFragmentM3 holds a component and the concrete class is
      // NowTimelineFragment.
      injected = true;
      ((NowTimelineFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNowTimelineFragment(UnsafeCasts.<NowTimelineFragment>unsafeCast(this));
    }
  }
}
