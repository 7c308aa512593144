/*
 * Hilt entry point installed in the fragment component; the component implements its one method to
 * inject a SupersedeIdentifyFragment's dependencies.
 */
package com.brasarix.androidclient.ui.devices.edit.connected;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SupersedeIdentifyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SupersedeIdentifyFragment_GeneratedInjector {
  void injectSupersedeIdentifyFragment(SupersedeIdentifyFragment supersedeIdentifyFragment);
}
