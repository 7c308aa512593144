/*
 * Injects the fragment's fields on the first inject() call by fetching the component from the
 * holder this fragment is cast to and passing itself as GoalEditFragment.
 */
package com.brasarix.goals;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * GoalEditFragment's members.
 */
public abstract class Hilt_GoalEditFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_GoalEditFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so any later call returns without injecting again.
      injected = true;
      ((GoalEditFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGoalEditFragment(UnsafeCasts.<GoalEditFragment>unsafeCast(this));
    }
  }
}
