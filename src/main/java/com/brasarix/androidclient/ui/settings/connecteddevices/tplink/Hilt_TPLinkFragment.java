/*
 * Injects TPLinkFragment's fields at most once per instance. The inherited inject() hook calls
 * injectTPLinkFragment on this fragment's generated component.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.tplink;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * TPLinkFragment's members.
 */
public abstract class Hilt_TPLinkFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_TPLinkFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Only the first call injects, because the flag is set before the injector runs.
    if (!injected) {
      injected = true;
      ((TPLinkFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTPLinkFragment(UnsafeCasts.<TPLinkFragment>unsafeCast(this));
    }
  }
}
