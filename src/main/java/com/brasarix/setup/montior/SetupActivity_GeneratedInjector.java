/*
 * Interface through which Hilt_SetupActivity's inject() passes the activity to its component for
 * field injection.
 */
package com.brasarix.setup.montior;

public interface SetupActivity_GeneratedInjector {
  void injectSetupActivity(SetupActivity setupActivity);
}
