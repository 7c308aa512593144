package com.brasarix.monitorfeatureflags;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code com.brasarix.monitorfeatureflags.MonitorFeatureFlags}
 */
public final class MonitorFeatureFlags extends
    GeneratedMessageLite<MonitorFeatureFlags, MonitorFeatureFlags.Builder> implements
    // @@protoc_insertion_point(message_implements:com.brasarix.monitorfeatureflags.MonitorFeatureFlags)
    MonitorFeatureFlagsOrBuilder {
  private MonitorFeatureFlags() {
  }
  public static final int MONITORRESET_FIELD_NUMBER = 1;
  private boolean monitorReset_;
  /**
   * <code>bool monitorReset = 1;</code>
   * @return The monitorReset.
   */
  @java.lang.Override
  public boolean getMonitorReset() {
    return monitorReset_;
  }
  /**
   * <code>bool monitorReset = 1;</code>
   * @param value The monitorReset to set.
   */
  private void setMonitorReset(boolean value) {

    monitorReset_ = value;
  }
  /**
   * <code>bool monitorReset = 1;</code>
   */
  private void clearMonitorReset() {

    monitorReset_ = false;
  }

  public static final int DEVICESTATEUPDATE_FIELD_NUMBER = 2;
  private boolean deviceStateUpdate_;
  /**
   * <code>bool deviceStateUpdate = 2;</code>
   * @return The deviceStateUpdate.
   */
  @java.lang.Override
  public boolean getDeviceStateUpdate() {
    return deviceStateUpdate_;
  }
  /**
   * <code>bool deviceStateUpdate = 2;</code>
   * @param value The deviceStateUpdate to set.
   */
  private void setDeviceStateUpdate(boolean value) {

    deviceStateUpdate_ = value;
  }
  /**
   * <code>bool deviceStateUpdate = 2;</code>
   */
  private void clearDeviceStateUpdate() {

    deviceStateUpdate_ = false;
  }

  public static final int DEVICEDELETION_FIELD_NUMBER = 3;
  private boolean deviceDeletion_;
  /**
   * <code>bool deviceDeletion = 3;</code>
   * @return The deviceDeletion.
   */
  @java.lang.Override
  public boolean getDeviceDeletion() {
    return deviceDeletion_;
  }
  /**
   * <code>bool deviceDeletion = 3;</code>
   * @param value The deviceDeletion to set.
   */
  private void setDeviceDeletion(boolean value) {

    deviceDeletion_ = value;
  }
  /**
   * <code>bool deviceDeletion = 3;</code>
   */
  private void clearDeviceDeletion() {

    deviceDeletion_ = false;
  }

  public static final int HUE_FIELD_NUMBER = 4;
  private boolean hue_;
  /**
   * <code>bool hue = 4;</code>
   * @return The hue.
   */
  @java.lang.Override
  public boolean getHue() {
    return hue_;
  }
  /**
   * <code>bool hue = 4;</code>
   * @param value The hue to set.
   */
  private void setHue(boolean value) {

    hue_ = value;
  }
  /**
   * <code>bool hue = 4;</code>
   */
  private void clearHue() {

    hue_ = false;
  }

  public static final int NEST_FIELD_NUMBER = 5;
  private boolean nest_;
  /**
   * <code>bool nest = 5;</code>
   * @return The nest.
   */
  @java.lang.Override
  public boolean getNest() {
    return nest_;
  }
  /**
   * <code>bool nest = 5;</code>
   * @param value The nest to set.
   */
  private void setNest(boolean value) {

    nest_ = value;
  }
  /**
   * <code>bool nest = 5;</code>
   */
  private void clearNest() {

    nest_ = false;
  }

  public static final int ECOBEE_FIELD_NUMBER = 6;
  private boolean ecobee_;
  /**
   * <code>bool ecobee = 6;</code>
   * @return The ecobee.
   */
  @java.lang.Override
  public boolean getEcobee() {
    return ecobee_;
  }
  /**
   * <code>bool ecobee = 6;</code>
   * @param value The ecobee to set.
   */
  private void setEcobee(boolean value) {

    ecobee_ = value;
  }
  /**
   * <code>bool ecobee = 6;</code>
   */
  private void clearEcobee() {

    ecobee_ = false;
  }

  public static final int SMARTPLUGS_FIELD_NUMBER = 7;
  private boolean smartPlugs_;
  /**
   * <code>bool smartPlugs = 7;</code>
   * @return The smartPlugs.
   */
  @java.lang.Override
  public boolean getSmartPlugs() {
    return smartPlugs_;
  }
  /**
   * <code>bool smartPlugs = 7;</code>
   * @param value The smartPlugs to set.
   */
  private void setSmartPlugs(boolean value) {

    smartPlugs_ = value;
  }
  /**
   * <code>bool smartPlugs = 7;</code>
   */
  private void clearSmartPlugs() {

    smartPlugs_ = false;
  }

  public static final int CONNECTIONTEST_FIELD_NUMBER = 8;
  private boolean connectionTest_;
  /**
   * <code>bool connectionTest = 8;</code>
   * @return The connectionTest.
   */
  @java.lang.Override
  public boolean getConnectionTest() {
    return connectionTest_;
  }
  /**
   * <code>bool connectionTest = 8;</code>
   * @param value The connectionTest to set.
   */
  private void setConnectionTest(boolean value) {

    connectionTest_ = value;
  }
  /**
   * <code>bool connectionTest = 8;</code>
   */
  private void clearConnectionTest() {

    connectionTest_ = false;
  }

  public static final int WISERHOMEDEVICES_FIELD_NUMBER = 9;
  private boolean wiserHomeDevices_;
  /**
   * <code>bool wiserHomeDevices = 9;</code>
   * @return The wiserHomeDevices.
   */
  @java.lang.Override
  public boolean getWiserHomeDevices() {
    return wiserHomeDevices_;
  }
  /**
   * <code>bool wiserHomeDevices = 9;</code>
   * @param value The wiserHomeDevices to set.
   */
  private void setWiserHomeDevices(boolean value) {

    wiserHomeDevices_ = value;
  }
  /**
   * <code>bool wiserHomeDevices = 9;</code>
   */
  private void clearWiserHomeDevices() {

    wiserHomeDevices_ = false;
  }

  public static final int WISERRELAY_FIELD_NUMBER = 10;
  private boolean wiserRelay_;
  /**
   * <code>bool wiserRelay = 10;</code>
   * @return The wiserRelay.
   */
  @java.lang.Override
  public boolean getWiserRelay() {
    return wiserRelay_;
  }
  /**
   * <code>bool wiserRelay = 10;</code>
   * @param value The wiserRelay to set.
   */
  private void setWiserRelay(boolean value) {

    wiserRelay_ = value;
  }
  /**
   * <code>bool wiserRelay = 10;</code>
   */
  private void clearWiserRelay() {

    wiserRelay_ = false;
  }

  public static com.brasarix.monitorfeatureflags.MonitorFeatureFlags parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.brasarix.monitorfeatureflags.MonitorFeatureFlags parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.brasarix.monitorfeatureflags.MonitorFeatureFlags parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.brasarix.monitorfeatureflags.MonitorFeatureFlags parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.brasarix.monitorfeatureflags.MonitorFeatureFlags parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.brasarix.monitorfeatureflags.MonitorFeatureFlags parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.brasarix.monitorfeatureflags.MonitorFeatureFlags parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.brasarix.monitorfeatureflags.MonitorFeatureFlags parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.brasarix.monitorfeatureflags.MonitorFeatureFlags parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.brasarix.monitorfeatureflags.MonitorFeatureFlags parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.brasarix.monitorfeatureflags.MonitorFeatureFlags parseFrom(com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.brasarix.monitorfeatureflags.MonitorFeatureFlags parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.brasarix.monitorfeatureflags.MonitorFeatureFlags prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.brasarix.monitorfeatureflags.MonitorFeatureFlags}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.brasarix.monitorfeatureflags.MonitorFeatureFlags, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.brasarix.monitorfeatureflags.MonitorFeatureFlags)
      com.brasarix.monitorfeatureflags.MonitorFeatureFlagsOrBuilder {
    // Construct using com.brasarix.monitorfeatureflags.MonitorFeatureFlags.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>bool monitorReset = 1;</code>
     * @return The monitorReset.
     */
    @java.lang.Override
    public boolean getMonitorReset() {
      return instance.getMonitorReset();
    }
    /**
     * <code>bool monitorReset = 1;</code>
     * @param value The monitorReset to set.
     * @return This builder for chaining.
     */
    public Builder setMonitorReset(boolean value) {      copyOnWrite();
instance.setMonitorReset(value);
      return this;
    }
    /**
     * <code>bool monitorReset = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearMonitorReset() {      copyOnWrite();
instance.clearMonitorReset();
      return this;
    }

    /**
     * <code>bool deviceStateUpdate = 2;</code>
     * @return The deviceStateUpdate.
     */
    @java.lang.Override
    public boolean getDeviceStateUpdate() {
      return instance.getDeviceStateUpdate();
    }
    /**
     * <code>bool deviceStateUpdate = 2;</code>
     * @param value The deviceStateUpdate to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceStateUpdate(boolean value) {      copyOnWrite();
instance.setDeviceStateUpdate(value);
      return this;
    }
    /**
     * <code>bool deviceStateUpdate = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearDeviceStateUpdate() {      copyOnWrite();
instance.clearDeviceStateUpdate();
      return this;
    }

    /**
     * <code>bool deviceDeletion = 3;</code>
     * @return The deviceDeletion.
     */
    @java.lang.Override
    public boolean getDeviceDeletion() {
      return instance.getDeviceDeletion();
    }
    /**
     * <code>bool deviceDeletion = 3;</code>
     * @param value The deviceDeletion to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceDeletion(boolean value) {      copyOnWrite();
instance.setDeviceDeletion(value);
      return this;
    }
    /**
     * <code>bool deviceDeletion = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearDeviceDeletion() {      copyOnWrite();
instance.clearDeviceDeletion();
      return this;
    }

    /**
     * <code>bool hue = 4;</code>
     * @return The hue.
     */
    @java.lang.Override
    public boolean getHue() {
      return instance.getHue();
    }
    /**
     * <code>bool hue = 4;</code>
     * @param value The hue to set.
     * @return This builder for chaining.
     */
    public Builder setHue(boolean value) {      copyOnWrite();
instance.setHue(value);
      return this;
    }
    /**
     * <code>bool hue = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearHue() {      copyOnWrite();
instance.clearHue();
      return this;
    }

    /**
     * <code>bool nest = 5;</code>
     * @return The nest.
     */
    @java.lang.Override
    public boolean getNest() {
      return instance.getNest();
    }
    /**
     * <code>bool nest = 5;</code>
     * @param value The nest to set.
     * @return This builder for chaining.
     */
    public Builder setNest(boolean value) {      copyOnWrite();
instance.setNest(value);
      return this;
    }
    /**
     * <code>bool nest = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearNest() {      copyOnWrite();
instance.clearNest();
      return this;
    }

    /**
     * <code>bool ecobee = 6;</code>
     * @return The ecobee.
     */
    @java.lang.Override
    public boolean getEcobee() {
      return instance.getEcobee();
    }
    /**
     * <code>bool ecobee = 6;</code>
     * @param value The ecobee to set.
     * @return This builder for chaining.
     */
    public Builder setEcobee(boolean value) {      copyOnWrite();
instance.setEcobee(value);
      return this;
    }
    /**
     * <code>bool ecobee = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearEcobee() {      copyOnWrite();
instance.clearEcobee();
      return this;
    }

    /**
     * <code>bool smartPlugs = 7;</code>
     * @return The smartPlugs.
     */
    @java.lang.Override
    public boolean getSmartPlugs() {
      return instance.getSmartPlugs();
    }
    /**
     * <code>bool smartPlugs = 7;</code>
     * @param value The smartPlugs to set.
     * @return This builder for chaining.
     */
    public Builder setSmartPlugs(boolean value) {      copyOnWrite();
instance.setSmartPlugs(value);
      return this;
    }
    /**
     * <code>bool smartPlugs = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearSmartPlugs() {      copyOnWrite();
instance.clearSmartPlugs();
      return this;
    }

    /**
     * <code>bool connectionTest = 8;</code>
     * @return The connectionTest.
     */
    @java.lang.Override
    public boolean getConnectionTest() {
      return instance.getConnectionTest();
    }
    /**
     * <code>bool connectionTest = 8;</code>
     * @param value The connectionTest to set.
     * @return This builder for chaining.
     */
    public Builder setConnectionTest(boolean value) {      copyOnWrite();
instance.setConnectionTest(value);
      return this;
    }
    /**
     * <code>bool connectionTest = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearConnectionTest() {      copyOnWrite();
instance.clearConnectionTest();
      return this;
    }

    /**
     * <code>bool wiserHomeDevices = 9;</code>
     * @return The wiserHomeDevices.
     */
    @java.lang.Override
    public boolean getWiserHomeDevices() {
      return instance.getWiserHomeDevices();
    }
    /**
     * <code>bool wiserHomeDevices = 9;</code>
     * @param value The wiserHomeDevices to set.
     * @return This builder for chaining.
     */
    public Builder setWiserHomeDevices(boolean value) {      copyOnWrite();
instance.setWiserHomeDevices(value);
      return this;
    }
    /**
     * <code>bool wiserHomeDevices = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearWiserHomeDevices() {      copyOnWrite();
instance.clearWiserHomeDevices();
      return this;
    }

    /**
     * <code>bool wiserRelay = 10;</code>
     * @return The wiserRelay.
     */
    @java.lang.Override
    public boolean getWiserRelay() {
      return instance.getWiserRelay();
    }
    /**
     * <code>bool wiserRelay = 10;</code>
     * @param value The wiserRelay to set.
     * @return This builder for chaining.
     */
    public Builder setWiserRelay(boolean value) {      copyOnWrite();
instance.setWiserRelay(value);
      return this;
    }
    /**
     * <code>bool wiserRelay = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearWiserRelay() {      copyOnWrite();
instance.clearWiserRelay();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.brasarix.monitorfeatureflags.MonitorFeatureFlags)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.brasarix.monitorfeatureflags.MonitorFeatureFlags();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "monitorReset_",
            "deviceStateUpdate_",
            "deviceDeletion_",
            "hue_",
            "nest_",
            "ecobee_",
            "smartPlugs_",
            "connectionTest_",
            "wiserHomeDevices_",
            "wiserRelay_",
          };
          java.lang.String info =
              "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007" +
              "\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u0007\b\u0007\t\u0007\n\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.brasarix.monitorfeatureflags.MonitorFeatureFlags> parser = PARSER;
        if (parser == null) {
          synchronized (com.brasarix.monitorfeatureflags.MonitorFeatureFlags.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.brasarix.monitorfeatureflags.MonitorFeatureFlags>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.brasarix.monitorfeatureflags.MonitorFeatureFlags)
  private static final com.brasarix.monitorfeatureflags.MonitorFeatureFlags DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new MonitorFeatureFlags();
    GeneratedMessageLite.registerDefaultInstance(MonitorFeatureFlags.class, DEFAULT_INSTANCE);
  }

  public static com.brasarix.monitorfeatureflags.MonitorFeatureFlags getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MonitorFeatureFlags> PARSER;

  public static com.google.protobuf.Parser<MonitorFeatureFlags> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
