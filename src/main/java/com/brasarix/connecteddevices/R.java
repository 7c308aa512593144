package com.brasarix.connecteddevices;

public final class R {
  private R() {}

  public static final class string {
    public static int connected_devices_detail_body = 0x7f142303;
    public static int connected_devices_detail_examples = 0x7f142304;
    public static int connected_devices_detail_header = 0x7f142305;
    public static int connected_devices_detail_secondary_button_text = 0x7f142306;
    public static int connected_devices_found_detail_primary_button_text = 0x7f142307;
    public static int connected_devices_troubleshoot_button_text = 0x7f142308;

    private string() {}
  }
}
