package com.brasarix.setup.monitor;

public final class R {
  private R() {
  }

  public static final class id {
    public static int action=2131361890;

    public static int alert_title=2131361926;

    public static int body=2131361990;

    public static int bubble_animation=2131362009;

    public static int cancel=2131362018;

    public static int chevron=2131362041;

    public static int completing_setup=2131362058;

    public static int completing_setup_subtext=2131362059;

    public static int compose_view=2131362060;

    public static int connecting=2131362066;

    public static int contact_support=2131362069;

    public static int container=2131362070;

    public static int container_layout=2131362071;

    public static int create_account=2131362089;

    public static int create_account_form=2131362090;

    public static int dedicated_circuits=2131362126;

    public static int desc=2131362135;

    public static int description=2131362136;

    public static int detail=2131362142;

    public static int device1_breaker_on=2131362143;

    public static int device1_desc=2131362144;

    public static int device2_breaker_on=2131362145;

    public static int device2_desc=2131362146;

    public static int device_1=2131362158;

    public static int device_1_name=2131362159;

    public static int device_1_voltage=2131362160;

    public static int device_2=2131362161;

    public static int device_2_name=2131362162;

    public static int device_2_voltage=2131362163;

    public static int email=2131362214;

    public static int email_container=2131362215;

    public static int error_text=2131362231;

    public static int footer_text=2131362264;

    public static int generator=2131362278;

    public static int icon=2131362344;

    public static int ignore=2131362351;

    public static int illustration=2131362353;

    public static int image=2131362354;

    public static int info=2131362360;

    public static int info_template=2131362364;

    public static int initiating_update=2131362366;

    public static int install_instructions=2131362371;

    public static int inverter_setup_heading=2131362380;

    public static int inverter_setup_note=2131362381;

    public static int label=2131362392;

    public static int list=2131362412;

    public static int loading_animation=2131362417;

    public static int login_form=2131362424;

    public static int message=2131362504;

    public static int monitors=2131362526;

    public static int name=2131362622;

    public static int nav_bar=2131362626;

    public static int next=2131362645;

    public static int option_sense=2131362712;

    public static int option_wiser=2131362713;

    public static int partner_container=2131362729;

    public static int password=2131362731;

    public static int password_confirm=2131362732;

    public static int primary_button=2131362768;

    public static int privacy_policy=2131362769;

    public static int production_value_unit=2131362770;

    public static int progress=2131362771;

    public static int run_again=2131362823;

    public static int scroll_container=2131362837;

    public static int secondary_button=2131362849;

    public static int select_card_1=2131362851;

    public static int select_card_2=2131362852;

    public static int sense=2131362860;

    public static int sense_400A=2131362861;

    public static int sense_generator=2131362862;

    public static int sense_solar=2131362863;

    public static int separator1=2131362864;

    public static int separator2=2131362865;

    public static int setup_later=2131362873;

    public static int skip=2131362887;

    public static int solar=2131362901;

    public static int solar_production_desc=2131362913;

    public static int solar_production_value=2131362914;

    public static int split_service=2131362934;

    public static int starting_setup=2131362955;

    public static int sub_text=2131362967;

    public static int sub_title=2131362968;

    public static int subscribe=2131362972;

    public static int subscribe_text=2131362973;

    public static int tap=2131363007;

    public static int tap_icon=2131363008;

    public static int tap_icon_bkg=2131363009;

    public static int target=2131363010;

    public static int terms_of_service=2131363011;

    public static int test_results=2131363012;

    public static int test_status=2131363013;

    public static int test_status_desc=2131363014;

    public static int textViewHumanReadable=2131363042;

    public static int third_button=2131363056;

    public static int timezone_container=2131363067;

    public static int title=2131363068;

    public static int to_troubleshoot=2131363175;

    public static int troubleshoot=2131363196;

    public static int updating_monitor=2131363210;

    public static int value=2131363218;

    public static int value_container=2131363219;

    public static int verifying=2131363221;

    public static int view_details=2131363223;

    public static int waiting_for_internet=2131363237;

    public static int waiting_for_off=2131363238;

    public static int waiting_for_on=2131363239;

    public static int waiting_for_power_transfer=2131363240;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_setup=2131558433;

    public static int fragment_cannot_find_sense=2131558456;

    public static int fragment_cannot_talk_to_sense=2131558457;

    public static int fragment_cannot_talk_to_server=2131558458;

    public static int fragment_circuit_details=2131558459;

    public static int fragment_circuit_selection=2131558460;

    public static int fragment_connecting_to_monitor=2131558462;

    public static int fragment_connection_test=2131558463;

    public static int fragment_connection_test_result=2131558464;

    public static int fragment_connection_test_result_details=2131558465;

    public static int fragment_create_account=2131558466;

    public static int fragment_dedicated_circuit_setup_failed=2131558468;

    public static int fragment_dedicated_circuits_setup=2131558469;

    public static int fragment_dedicated_circuits_setup_success=2131558470;

    public static int fragment_dedicated_circuits_verification=2131558471;

    public static int fragment_ethernet_link=2131558478;

    public static int fragment_finalizing_connection=2131558479;

    public static int fragment_generator_calibration=2131558480;

    public static int fragment_generator_setup=2131558481;

    public static int fragment_generator_setup_failed=2131558482;

    public static int fragment_generator_setup_success=2131558483;

    public static int fragment_generator_setup_type=2131558484;

    public static int fragment_help_support_dialog=2131558486;

    public static int fragment_install_instructions=2131558487;

    public static int fragment_install_problem=2131558488;

    public static int fragment_monitor_locked=2131558494;

    public static int fragment_monitor_standby=2131558495;

    public static int fragment_monitor_upgrade_failed=2131558496;

    public static int fragment_move_near_monitor=2131558497;

    public static int fragment_network_verification=2131558498;

    public static int fragment_no_access_points=2131558500;

    public static int fragment_scan_bluetooth=2131558510;

    public static int fragment_sense_wiser_selector_dialog=2131558515;

    public static int fragment_sensor_setup=2131558516;

    public static int fragment_sensor_setup_error=2131558517;

    public static int fragment_setup_ethernet=2131558518;

    public static int fragment_software_update=2131558520;

    public static int fragment_solar_inverter_setup=2131558522;

    public static int fragment_solar_setup_failed=2131558524;

    public static int fragment_solar_setup_option=2131558525;

    public static int fragment_solar_setup_sensors_installed=2131558526;

    public static int fragment_solar_setup_success=2131558527;

    public static int fragment_split_service_setup=2131558529;

    public static int fragment_split_service_setup_failed=2131558530;

    public static int fragment_split_service_setup_success=2131558531;

    public static int fragment_split_service_verification=2131558532;

    public static int fragment_start_setup=2131558535;

    public static int fragment_updating_software=2131558537;

    public static int item_connection_test_result=2131558550;

    public static int item_connection_test_result_details=2131558551;

    public static int layout_info_template=2131558572;

    public static int sub_item_icon_label_detail_clickable=2131558702;

    private layout() {
    }
  }
}
