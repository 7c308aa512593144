/*
 * Injects InstallInstructionsFragment's members once, through the component reached by casting
 * this object to GeneratedComponentManagerHolder.
 */
package com.brasarix.setup.montior;

import com.brasarix.fragment.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment attaches the fragment component; this class only widens inject() to
 * InstallInstructionsFragment's members.
 */
public abstract class Hilt_InstallInstructionsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_InstallInstructionsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is raised before the injector call, so later calls return at once, and a failed
    // injection is never retried.
    if (!injected) {
      injected = true;
      ((InstallInstructionsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInstallInstructionsFragment(UnsafeCasts.<InstallInstructionsFragment>unsafeCast(this));
    }
  }
}
