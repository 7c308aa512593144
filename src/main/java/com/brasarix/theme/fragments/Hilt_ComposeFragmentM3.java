/*
 * Fills ComposeFragmentM3's injected members through Hilt: inject() takes the component held by
 * this fragment, casts it to the generated ComposeFragmentM3 injector and passes it this instance.
 */
package com.brasarix.theme.fragments;

import com.brasarix.analytics.SenseAnalyticsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * SenseAnalyticsFragment attaches the fragment component; this class only widens inject() to
 * ComposeFragmentM3's members.
 */
public abstract class Hilt_ComposeFragmentM3 extends SenseAnalyticsFragment {
  private boolean injected = false;

  Hilt_ComposeFragmentM3() {
    super();
  }

  @Override
  protected void inject() {
    // Setting the flag first makes every later inject() call a no-op.
    if (!injected) {
      injected = true;
      ((ComposeFragmentM3_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectComposeFragmentM3(UnsafeCasts.<ComposeFragmentM3>unsafeCast(this));
    }
  }
}
