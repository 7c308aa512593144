/*
 * Injects DashboardFragment's members through the component reached by casting this fragment to
 * GeneratedComponentManagerHolder, at most once per instance.
 */
package com.brasarix.androidclient.ui.dashboard;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * DashboardFragment's members.
 */
public abstract class Hilt_DashboardFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_DashboardFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns later inject() calls into no-ops, so the members are set only on the first
    // call.
    if (!injected) {
      injected = true;
      ((DashboardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDashboardFragment(UnsafeCasts.<DashboardFragment>unsafeCast(this));
    }
  }
}
