/*
 * Registers RelayPairingInstructionsViewModel with Dagger. KeyModule contributes a name string to
 * a set of strings, and BindsModule contributes the view model to a map of ViewModel bindings
 * under a string key. The two strings must stay identical so that the set entry and the map entry
 * refer to the same view model.
 */
package com.brasarix.wiser.relay.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The KeyModule string and the BindsModule StringKey are both RelayPairingInstructionsViewModel's fully qualified name.
 */
public final class RelayPairingInstructionsViewModel_HiltModules {
  /**
   * Private constructor; the class only holds the two nested modules.
   */
  private RelayPairingInstructionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brasarix.wiser.relay.viewModels.RelayPairingInstructionsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brasarix.wiser.relay.viewModels.RelayPairingInstructionsViewModel")
    public abstract ViewModel binds(RelayPairingInstructionsViewModel vm);
  }
}
