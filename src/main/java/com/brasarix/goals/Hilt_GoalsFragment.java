/*
 * Injects the fragment's fields on the first inject() call by fetching the component from the
 * holder this fragment is cast to and passing itself as GoalsFragment.
 */
package com.brasarix.goals;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * GoalsFragment's members.
 */
public abstract class Hilt_GoalsFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_GoalsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set first, so every later call skips injection.
      injected = true;
      ((GoalsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGoalsFragment(UnsafeCasts.<GoalsFragment>unsafeCast(this));
    }
  }
}
