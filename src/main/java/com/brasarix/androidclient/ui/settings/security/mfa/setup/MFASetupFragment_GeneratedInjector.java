/*
 * Hilt entry point, installed in the fragment component, through which that component injects
 * dependencies into an MFASetupFragment.
 */
package com.brasarix.androidclient.ui.settings.security.mfa.setup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MFASetupFragment_GeneratedInjector {
  void injectMFASetupFragment(MFASetupFragment mFASetupFragment);
}
