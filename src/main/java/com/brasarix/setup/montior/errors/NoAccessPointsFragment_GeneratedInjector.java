/*
 * Hilt entry point in the fragment component whose one method fills a NoAccessPointsFragment's
 * injected fields.
 */
package com.brasarix.setup.montior.errors;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NoAccessPointsFragment_GeneratedInjector {
  void injectNoAccessPointsFragment(NoAccessPointsFragment noAccessPointsFragment);
}
