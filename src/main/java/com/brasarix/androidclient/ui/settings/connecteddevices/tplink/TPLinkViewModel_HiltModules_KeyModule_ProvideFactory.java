/*
 * Supplies the TPLinkViewModel key string by calling KeyModule.provide and rejecting a null
 * result. The factory holds no state, so create always returns the one shared instance. That
 * instance lives in InstanceHolder and is built only when the holder class is first accessed.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.tplink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TPLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TPLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TPLinkViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TPLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TPLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
