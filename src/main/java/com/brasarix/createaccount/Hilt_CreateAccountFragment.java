/*
 * Injects CreateAccountFragment's members by casting this instance to the component holder, taking
 * its component as that fragment's injector and handing it this instance cast down to the
 * subclass.
 */
package com.brasarix.createaccount;

import com.brasarix.theme.fragments.ComposeFragmentM3;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentM3 attaches the fragment component; this class only widens inject() to
 * CreateAccountFragment's members.
 */
public abstract class Hilt_CreateAccountFragment extends ComposeFragmentM3 {
  private boolean injected = false;

  Hilt_CreateAccountFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag lets injection run at most once per instance, so a second inject() call leaves
    // already injected fields untouched.
    if (!injected) {
      injected = true;
      ((CreateAccountFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreateAccountFragment(UnsafeCasts.<CreateAccountFragment>unsafeCast(this));
    }
  }
}
