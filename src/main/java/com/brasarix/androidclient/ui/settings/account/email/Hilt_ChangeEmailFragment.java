/*
 * Injects ChangeEmailFragment's fields once per instance. inject() fetches this fragment's
 * generated component and calls its injectChangeEmailFragment method with this object.
 */
package com.brasarix.androidclient.ui.settings.account.email;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * ChangeEmailFragment's members.
 */
public abstract class Hilt_ChangeEmailFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_ChangeEmailFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Setting the flag first makes later inject() calls no-ops, so fields are injected only once.
    if (!injected) {
      injected = true;
      ((ChangeEmailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChangeEmailFragment(UnsafeCasts.<ChangeEmailFragment>unsafeCast(this));
    }
  }
}
