/*
 * Hilt entry point in the fragment component whose one method fills the injected fields of a
 * TroubleConnectingFragment.
 */
package com.brasarix.setup.montior.errors;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TroubleConnectingFragment_GeneratedInjector {
  void injectTroubleConnectingFragment(TroubleConnectingFragment troubleConnectingFragment);
}
