/*
 * Injects MyHomeFragment, a ComposeFragmentM3 subclass, by casting the holder's component to
 * MyHomeFragment_GeneratedInjector and calling it with this instance.
 */
package com.brasarix.androidclient.ui.settings.myhome;

import com.brasarix.theme.fragments.ComposeFragmentM3;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentM3 attaches the fragment component; this class only widens inject() to
 * MyHomeFragment's members.
 */
public abstract class Hilt_MyHomeFragment extends ComposeFragmentM3 {
  private boolean injected = false;

  Hilt_MyHomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag keeps injection to a single run per instance.
    if (!injected) {
      injected = true;
      ((MyHomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMyHomeFragment(UnsafeCasts.<MyHomeFragment>unsafeCast(this));
    }
  }
}
