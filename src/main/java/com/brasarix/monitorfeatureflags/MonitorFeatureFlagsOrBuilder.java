package com.brasarix.monitorfeatureflags;

/**
 * Read-only view shared by the message and its Builder. Every field is a proto3 bool, so a field
 * absent from the wire reads as false; an unset flag and one set to false look the same.
 */
public interface MonitorFeatureFlagsOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.brasarix.monitorfeatureflags.MonitorFeatureFlags)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>bool monitorReset = 1;</code>
   * @return The monitorReset.
   */
  boolean getMonitorReset();

  /**
   * <code>bool deviceStateUpdate = 2;</code>
   * @return The deviceStateUpdate.
   */
  boolean getDeviceStateUpdate();

  /**
   * <code>bool deviceDeletion = 3;</code>
   * @return The deviceDeletion.
   */
  boolean getDeviceDeletion();

  /**
   * <code>bool hue = 4;</code>
   * @return The hue.
   */
  boolean getHue();

  /**
   * <code>bool nest = 5;</code>
   * @return The nest.
   */
  boolean getNest();

  /**
   * <code>bool ecobee = 6;</code>
   * @return The ecobee.
   */
  boolean getEcobee();

  /**
   * <code>bool smartPlugs = 7;</code>
   * @return The smartPlugs.
   */
  boolean getSmartPlugs();

  /**
   * <code>bool connectionTest = 8;</code>
   * @return The connectionTest.
   */
  boolean getConnectionTest();

  /**
   * <code>bool wiserHomeDevices = 9;</code>
   * @return The wiserHomeDevices.
   */
  boolean getWiserHomeDevices();

  /**
   * <code>bool wiserRelay = 10;</code>
   * @return The wiserRelay.
   */
  boolean getWiserRelay();
}
