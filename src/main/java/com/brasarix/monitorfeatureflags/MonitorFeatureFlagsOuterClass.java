/*
 * Offers a static extension-registration hook whose body leaves the given registry unchanged.
 */
package com.brasarix.monitorfeatureflags;

public final class MonitorFeatureFlagsOuterClass {
  private MonitorFeatureFlagsOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
