/*
 * Declares the fragment-component entry point through which Hilt injects dependencies into a
 * DebugFeatureFlagsFragment instance.
 */
package com.brasarix.androidclient.ui.settings.debug.featureflags;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DebugFeatureFlagsFragment_GeneratedInjector {
  void injectDebugFeatureFlagsFragment(DebugFeatureFlagsFragment debugFeatureFlagsFragment);
}
