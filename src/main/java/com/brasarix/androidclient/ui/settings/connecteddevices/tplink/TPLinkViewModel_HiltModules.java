/*
 * Registers TPLinkViewModel in two parts. BindsModule puts the view model into a map of ViewModel
 * entries keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings. Both modules spell the name as a literal, so the two literals must stay identical.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.tplink;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TPLinkViewModel_HiltModules {
  private TPLinkViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.androidclient.ui.settings.connecteddevices.tplink.TPLinkViewModel")
    public abstract ViewModel binds(TPLinkViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.brasarix.androidclient.ui.settings.connecteddevices.tplink.TPLinkViewModel";
    }
  }
}
