/*
 * Fills ComposeFragmentLegacy's injected members through Hilt: inject() takes the component held
 * by this fragment, casts it to the generated ComposeFragmentLegacy injector and hands it this
 * instance.
 */
package com.brasarix.theme.fragments;

import com.brasarix.analytics.SenseAnalyticsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * SenseAnalyticsFragment attaches the fragment component; this class only widens inject() to
 * ComposeFragmentLegacy's members.
 */
public abstract class Hilt_ComposeFragmentLegacy extends SenseAnalyticsFragment {
  private boolean injected = false;

  Hilt_ComposeFragmentLegacy() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so repeated inject() calls are ignored.
    if (!injected) {
      injected = true;
      ((ComposeFragmentLegacy_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectComposeFragmentLegacy(UnsafeCasts.<ComposeFragmentLegacy>unsafeCast(this));
    }
  }
}
