package com.brasarix.strings;

public final class R {

  private R() {}

  public static final class string {
    public static int merge_software_other_other_device_title = 0x7f14230a;

    private string() {}

    public static int Hz=2132017152;

    public static int a_firmware_update_is_available=2132017153;

    public static int a_single_led_bulb=2132017154;

    public static int about=2132017182;

    public static int about_efficient_lights=2132017183;

    public static int about_email=0x7f148f00;

    public static int about_our_partnerships=2132017184;

    public static int about_partner=2132017185;

    public static int about_phone=0x7f148f01;

    public static int about_powerbox=2132017186;

    public static int about_powerbox_explanation=2132017187;

    public static int about_schneider=2132017188;

    public static int about_schneider_electric=2132017189;

    public static int about_sense=2132017190;

    public static int about_website=0x7f148f02;

    public static int accept=2132017191;

    public static int accessibility_browser=0x7f148f03;

    public static int accessibility_call_schneider_electric=0x7f148f04;

    public static int accessibility_checkbox=2132017192;

    public static int accessibility_clear_all_text_description=2132017193;

    public static int accessibility_device_icon=2132017194;

    public static int accessibility_email=0x7f148f05;

    public static int accessibility_error=2132017195;

    public static int accessibility_grid=2132017196;

    public static int accessibility_inactive_sense_monitor=2132017197;

    public static int accessibility_more_chevron=2132017198;

    public static int accessibility_phone=2132017199;

    public static int accessibility_pill_view_indicator=2132017200;

    public static int accessibility_press_push_link_button=2132017201;

    public static int accessibility_remove=2132017202;

    public static int accessibility_sense_logo=2132017203;

    public static int accessibility_show_on_now_timeline=2132017204;

    public static int accessibility_web=2132017205;

    public static int accessibility_wifi_security_indicator=2132017206;

    public static int accessibility_wifi_strength_indicator=2132017207;

    public static int accessibility_wiser_logo=2132017208;

    public static int account=2132017209;

    public static int account_created=2132017210;

    public static int account_delete_confirm_message=2132017211;

    public static int account_delete_confirm_message_2=2132017212;

    public static int account_number=2132017213;

    public static int active=2132017214;

    public static int actual_and=2132017215;

    public static int add_always_on_device=2132017216;

    public static int add_another_relay=2132017217;

    public static int add_custom_alert=2132017218;

    public static int add_device=2132017219;

    public static int add_new=2132017220;

    public static int add_new_goal=2132017221;

    public static int add_new_rate_zone=2132017222;

    public static int add_relay=2132017223;

    public static int add_your_electricity_cost=2132017224;

    public static int additional_info_optional=2132017225;

    public static int additional_items=2132017226;

    public static int advice_to_resolve_wifi_issue=0x7f141100;

    public static int alert=2132017227;

    public static int alert_me_if_my=2132017228;

    public static int alert_when_entering_zone=2132017229;

    public static int alerts=2132017230;

    public static int alexa=2132017231;

    public static int alexa_description=2132017232;

    public static int alexa_examples=2132017233;

    public static int all_day=2132017234;

    public static int all_relays_are_up_to_date=2132017235;

    public static int allow=2132017236;

    public static int always_on=2132017237;

    public static int always_on_change=2132017238;

    public static int always_on_desc=2132017239;

    public static int always_on_device=2132017240;

    public static int always_on_device_created=2132017241;

    public static int always_on_device_deleted=2132017242;

    public static int always_on_devices=2132017243;

    public static int always_on_devices_empty_body=2132017244;

    public static int always_on_learn_body=2132017245;

    public static int always_on_wattage=2132017246;

    public static int always_on_wattage_watts=2132017247;

    public static int android_off=2132017248;

    public static int android_on=2132017249;

    public static int any_point=2132017251;

    public static int appearance=2132017259;

    public static int append_duplicate=2132017260;

    public static int are_you_sure=2132017261;

    public static int as_sense_detects=2132017262;

    public static int as_sense_learns_more_about_your_home_well_add_new_items_to_devices=2132017263;

    public static int at=2132017264;

    public static int at_any_point_goals=2132017265;

    public static int auto=2132017266;

    public static int automatic=2132017267;

    public static int automatic_will_make_the_sense_app_match_your_phones_setting=2132017268;

    public static int automatically_update=2132017269;

    public static int available_networks=2132017270;

    public static int average=2132017271;

    public static int average_intensity=2132017272;

    public static int avg_cost_month=2132017273;

    public static int avg_of_monthly_use=2132017274;

    public static int avg_of_monthly_use_alt=2132017275;

    public static int avg_run_time=2132017276;

    public static int avg_times_on_month=2132017277;

    public static int avg_when_on_label=2132017278;

    public static int back=2132017279;

    public static int back_arrow_content_description=2132017280;

    public static int backup_power_banner_subtitle=2132017281;

    public static int backup_power_banner_title=2132017282;

    public static int banner_icon_content_description=2132017283;

    public static int based_on=2132017284;

    public static int based_on_what_you_shared_weve_saved_the_following=2132017285;

    public static int basement_type=2132017286;

    public static int basement_type_alt1=2132017287;

    public static int basic_notifications=2132017288;

    public static int battery_bubble_from_grid=2132017289;

    public static int battery_bubble_from_grid_and_solar=2132017290;

    public static int battery_bubble_from_solar=2132017291;

    public static int battery_charging=2132017292;

    public static int battery_discharging=2132017293;

    public static int battery_icon_desc=2132017294;

    public static int battery_settings=2132017295;

    public static int bill=2132017296;

    public static int bill_short=2132017297;

    public static int billing_cycle_start=2132017298;

    public static int billing_cycle_start_desc1=2132017299;

    public static int billing_cycle_start_desc2=2132017300;

    public static int brand_name_400A=2132017307;

    public static int brand_name_dedicated_circuits=2132017308;

    public static int brand_name_generator=2132017309;

    public static int brand_name_solar=2132017310;

    public static int brightness=2132017311;

    public static int bring_this_device_near_your_monitor=2132017312;

    public static int build=2132017313;

    public static int bullet_seprated_strings=2132017314;

    public static int bundle_language=2132017315;

    public static int bundle_locale=2132017316;

    public static int bundle_region=2132017317;

    public static int call=2132017318;

    public static int camera_access_message=2132017326;

    public static int camera_access_needed=2132017327;

    public static int camera_permission_rationale=2132017328;

    public static int cancel=2132017329;

    public static int cannot_connect_please_try_again_later=2132017330;

    public static int cant_access_camera=2132017331;

    public static int cant_connect_to_sense=2132017332;

    public static int cant_connect_to_sense_body=2132017333;

    public static int cant_find_hardware=2132017334;

    public static int cant_find_hardware_msg=2132017335;

    public static int cant_talk_to_monitor=2132017336;

    public static int cant_talk_to_servers=2132017337;

    public static int cant_talk_to_servers_body=2132017338;

    public static int carbon=2132017339;

    public static int carbon_intensity=2132017340;

    public static int carbon_intensity_empty_subtext=2132017341;

    public static int carbon_intensity_empty_title=2132017342;

    public static int carbon_intensity_estimated_formatted=2132017343;

    public static int carbon_intensity_value=2132017344;

    public static int categories=2132017345;

    public static int cent_sign=2132017346;

    public static int cent_sign_space=2132017347;

    public static int cents_format=2132017348;
    public static int cents_sign=2132019501;

    public static int cents_kwh=2132017349;

    public static int change_email=2132017350;

    public static int change_email_success=2132017351;

    public static int change_password=2132017352;

    public static int change_wifi=2132017353;

    public static int channel=2132017354;

    public static int channel_a_name=2132017355;

    public static int channel_a_short_name=2132017356;

    public static int channel_b_name=2132017357;

    public static int channel_b_short_name=2132017358;

    public static int charged=2132017362;

    public static int charging=2132017363;

    public static int check_another_device=2132017364;

    public static int check_another_light=2132017365;

    public static int check_backup_capacity=2132017366;

    public static int check_backup_capacity_explanation=2132017367;

    public static int check_it_out=2132017368;

    public static int check_your_device=2132017369;

    public static int check_your_lights=2132017370;

    public static int checkbox_content_description=2132017371;

    public static int choose_energy_link_text=2132017372;

    public static int choose_how_verify_description=2132017373;

    public static int choose_how_verify_headline=2132017374;

    public static int choose_path_headline=2132017375;

    public static int circuit_breaker_position=2132017376;

    public static int circuit_details=2132017377;

    public static int circuit_selection=2132017378;

    public static int circuit_selection_desc=2132017379;

    public static int circuit_setup_failed=2132017380;

    public static int close=2132017382;

    public static int close_without_saving=2132017385;

    public static int code=2132017386;

    public static int code_sent=2132017387;

    public static int common_devices=2132017390;

    public static int community_forums=2132017409;

    public static int community_names=2132017410;

    public static int compare=2132017411;

    public static int compare_learn_desc_green=2132017412;

    public static int compare_learn_desc_red=2132017413;

    public static int compare_learn_desc_yellow=2132017414;

    public static int compare_me_to_similar_homes=2132017415;

    public static int compare_to_similar_homes=2132017416;

    public static int compared_to_similar_homes=2132017417;

    public static int comparison_change=2132017418;

    public static int completing_setup=2132017419;

    public static int confirm=2132017421;

    public static int confirm_home_address_headline=2132017422;

    public static int confirm_network_setup=2132017423;

    public static int confirm_network_setup_desc=2132017424;

    public static int confirm_new_email=2132017425;

    public static int confirm_new_password=2132017426;

    public static int confirm_your_region=2132017427;

    public static int connect=2132017428;

    public static int connect_electric_meter_headline=2132017429;

    public static int connect_to_another_relay=2132017430;

    public static int connect_to_relay=2132017431;

    public static int connected=2132017432;

    public static int connected_devices=2132017433;

    public static int connected_relay=2132017434;

    public static int connecting=2132017435;

    public static int connecting_to_monitor=2132017436;

    public static int connecting_to_monitor_string=2132017437;

    public static int connecting_to_relay=2132017438;

    public static int connecting_to_wifi=2132017439;

    public static int connecting_to_your_network=2132017440;

    public static int connection_lost=2132017441;

    public static int connection_lost_last_updated_at=2132017442;

    public static int connection_setup=2132017443;

    public static int connection_test=2132017444;

    public static int connection_test_results=2132017445;

    public static int connection_test_titlecased=2132017446;

    public static int consent=0x7f141101;

    public static int contact_information=2132017447;

    public static int contact_support=2132017448;

    public static int contact_us=2132017449;

    public static int content_description_checkbox=2132017450;

    public static int content_description_checkbox_checkmark=2132017451;

    public static int content_description_minus=2132017452;

    public static int content_description_plus=2132017453;

    public static int continue_and_well_pair_sense=2132017454;

    public static int continue_anyway=2132017455;

    public static int continue_setup_anyway_body=2132017456;

    public static int continue_str=2132017457;

    public static int control=2132017458;

    public static int control_disabled=2132017459;

    public static int control_disabled_desc=2132017460;

    public static int cool=2132017461;

    public static int cool_to=2132017462;

    public static int cooling=2132017463;

    public static int cooling_to=2132017464;

    public static int copied=2132017465;

    public static int copy=2132017466;

    public static int cost=2132017468;

    public static int cost_hour_rate=2132017469;

    public static int cost_settings=2132017470;

    public static int could_not_detect_ethernet=2132017471;

    public static int country=2132017472;

    public static int create_a_sense_account_headline=2132017473;

    public static int create_account=2132017474;

    public static int create_account_agreement_terms=2132017475;

    public static int create_device=2132017476;

    public static int create_goals=2132017477;

    public static int create_your_sense_account=2132017478;

    public static int creating_your_account=2132017479;

    public static int current_bill=2132017480;

    public static int current_month=2132017481;

    public static int current_password=2132017482;

    public static int current_solar_production=2132017483;

    public static int current_temp_cooling_to=2132017484;

    public static int current_temp_fan_running=2132017485;

    public static int current_temp_heating_to=2132017486;

    public static int current_wattage_w=2132017487;

    public static int currently=2132017488;

    public static int currently_temp=2132017489;

    public static int custom_name=2132017490;

    public static int custom_notifications=2132017491;

    public static int daily_change=2132017492;

    public static int dark=2132017493;

    public static int dark_mode=2132017494;

    public static int dashboard=2132017495;

    public static int dashboard_empty_description=2132017496;

    public static int dashboard_empty_text=2132017497;

    public static int dashboard_walkthrough_description=2132017498;

    public static int dashboard_walkthrough_title=2132017499;

    public static int dashboard_y_axis_label_highest_day=2132017500;

    public static int dashboard_y_axis_label_highest_day_with_cost=2132017501;

    public static int dashboard_y_axis_label_highest_hour=2132017502;

    public static int dashboard_y_axis_label_highest_hour_with_cost=2132017503;

    public static int dashboard_y_axis_label_highest_month=2132017504;

    public static int dashboard_y_axis_label_highest_month_with_cost=2132017505;

    public static int data_not_yet_available=2132017506;

    public static int data_sharing=2132017507;

    public static int data_sharing_privacy_policy=2132017508;

    public static int data_sharing_with_partner_disabled=2132017509;

    public static int data_sharing_with_partner_enabled=2132017510;

    public static int data_sources=2132017511;

    public static int date_formatter_day=2132017512;

    public static int date_formatter_day_full_month_year=2132017513;

    public static int date_formatter_day_month=2132017514;

    public static int date_formatter_day_month_year=2132017515;

    public static int date_formatter_day_month_year_digits=2132017516;

    public static int date_formatter_full_month_year=2132017517;

    public static int date_formatter_hour=2132017518;

    public static int date_formatter_hour_24=2132017519;

    public static int date_formatter_hour_24_minute=2132017520;

    public static int date_formatter_hour_24_minute_second=2132017521;

    public static int date_formatter_hour_minute=2132017522;

    public static int date_formatter_hour_minute_second=2132017523;

    public static int date_formatter_month=2132017524;

    public static int date_formatter_month_year=2132017525;

    public static int date_formatter_weekday_day=2132017526;

    public static int date_formatter_weekday_day_month=2132017527;

    public static int date_formatter_weekday_day_month_at_time=2132017528;

    public static int date_formatter_weekday_day_month_time=2132017529;

    public static int date_formatter_weekday_day_month_time_24=2132017530;

    public static int date_formatter_weekday_day_month_year=2132017531;

    public static int date_formatter_year=2132017532;

    public static int date_x_at_time_y=2132017533;

    public static int day_of_month=2132017534;

    public static int day_short=2132017535;

    public static int days_of_the_week=2132017536;

    public static int debug=2132017537;

    public static int debug_adjust_log_level_for_debugging=2132017538;

    public static int debug_always_show_wootric_survey=2132017539;

    public static int debug_api=2132017540;

    public static int debug_app_log=2132017541;

    public static int debug_app_restart_required=2132017542;

    public static int debug_beta=2132017543;

    public static int debug_blue_dark_mode=2132017544;

    public static int debug_bridgelink=2132017545;

    public static int debug_crash_app=2132017546;

    public static int debug_data_sync=2132017547;

    public static int debug_enable_wattcheck=2132017548;

    public static int debug_fake_monitor=2132017549;

    public static int debug_fake_wiser_monitor=2132017550;

    public static int debug_feature_flag_name=2132017551;

    public static int debug_feature_flags=2132017552;

    public static int debug_features_description=2132017553;

    public static int debug_force_device_data_sync=2132017554;

    public static int debug_force_device_monitor_data_sync=2132017555;

    public static int debug_force_legacy_survey_state=2132017556;

    public static int debug_force_monitor_data_sync=2132017557;

    public static int debug_force_pending_survey_state=2132017558;

    public static int debug_force_survey_reset=2132017559;

    public static int debug_ginko=2132017560;

    public static int debug_labs_url=2132017561;

    public static int debug_local_feature_flags=2132017562;

    public static int debug_logging=2132017563;

    public static int debug_menu_enabled=2132017564;

    public static int debug_monkeypuzzle=2132017565;

    public static int debug_network_log=2132017566;

    public static int debug_override_remote_feature_flag_to_false=2132017567;

    public static int debug_override_remote_feature_flag_to_true=2132017568;

    public static int debug_postman_mock_server=2132017569;

    public static int debug_prerelease_localization_ota_bundles=2132017570;

    public static int debug_remote_feature_flags=2132017571;

    public static int debug_sequoia=2132017572;

    public static int debug_server_urls=2132017573;

    public static int debug_survey_progress=2132017574;

    public static int debug_sycamore=2132017575;

    public static int debug_test=2132017576;

    public static int debug_test_2=2132017577;

    public static int debug_test_amber=2132017578;

    public static int debug_test_black=2132017579;

    public static int debug_test_cerulean=2132017580;

    public static int debug_test_cobalt=2132017581;

    public static int debug_test_dobby=2132017582;

    public static int debug_test_dumbledore=2132017583;

    public static int debug_test_granger=2132017584;

    public static int debug_test_green=2132017585;

    public static int debug_test_hagrid=2132017586;

    public static int debug_test_lavender=2132017587;

    public static int debug_test_lime=2132017588;

    public static int debug_test_longbottom=2132017589;

    public static int debug_test_malfoy=2132017590;

    public static int debug_test_maple=2132017591;

    public static int debug_test_maroon=2132017592;

    public static int debug_test_mint=2132017593;

    public static int debug_test_obsidian=2132017594;

    public static int debug_test_potter=2132017595;

    public static int debug_test_razzmatazz=2132017596;

    public static int debug_test_snape=2132017597;

    public static int debug_test_teal=2132017598;

    public static int debug_test_voldemort=2132017599;

    public static int debug_test_weasley=2132017600;

    public static int debug_trigger_crash_testing=2132017601;

    public static int debug_url=2132017602;

    public static int debug_use_fake_meter_service=2132017603;

    public static int debug_use_remote_feature_flag_value=2132017604;

    public static int debug_willow=2132017605;

    public static int debug_wiser_mode=2132017606;

    public static int dedicated_circuit=2132017607;

    public static int dedicated_circuit_monitoring=2132017608;

    public static int dedicated_circuit_setup=2132017609;

    public static int dedicated_circuit_setup_desc=2132017610;

    public static int dedicated_circuit_setup_successful=2132017611;

    public static int dedicated_circuit_setup_successful_desc=2132017612;

    public static int dedicated_circuits=2132017613;

    public static int dedicated_circuits_error_aux_low=2132017614;

    public static int dedicated_circuits_error_default=2132017615;

    public static int dedicated_circuits_error_disconnected_ct=2132017616;

    public static int dedicated_circuits_error_mains_inconsistent=2132017617;

    public static int dedicated_circuits_error_mains_low=2132017618;

    public static int dedicated_circuits_error_solar_inconsistent=2132017619;

    public static int dedicated_circuits_reconfig_dialog_desc=2132017620;

    public static int dedicated_circuits_reconfig_dialog_title=2132017621;

    public static int dedicated_circuits_single_ct=2132017622;

    public static int dedicated_circuits_supersede_identify_desc=2132017623;

    public static int default_cost=2132017624;

    public static int default_electricity_cost=2132017625;

    public static int defaults_to_sec=2132017629;

    public static int defaults_to_watt=2132017630;

    public static int defaults_to_watt_3w_minimum=2132017631;

    public static int delete=2132017632;

    public static int delete_account=2132017633;

    public static int delete_account_and_erase_data=2132017634;

    public static int delete_account_in_progress=2132017635;

    public static int delete_account_in_progress_2=2132017636;

    public static int delete_account_warning=2132017637;

    public static int delete_account_warning_2=2132017638;

    public static int delete_device=2132017639;

    public static int delete_device_message=2132017640;

    public static int delete_ecobee_message=2132017641;

    public static int delete_hue_message=2132017642;

    public static int delete_nest=2132017643;

    public static int delete_nest_message=2132017644;

    public static int delete_rate_zone_confirmation_body=2132017645;

    public static int delete_wiser_home_devices=2132017646;

    public static int delete_wiser_message=2132017647;

    public static int deleting_account=2132017648;

    public static int detailed_energy_usage=2132017650;

    public static int detailed_home_awareness=2132017651;

    public static int details=2132017652;

    public static int details_not_saved=2132017653;

    public static int detected_monitors=2132017654;

    public static int detected_networks=2132017655;

    public static int detected_networks_body=2132017656;

    public static int device_1_name=2132017657;

    public static int device_2_name=2132017658;

    public static int device_details_timeline_empty_state=2132017659;

    public static int device_detection=2132017660;

    public static int device_detection_description=2132017661;

    public static int device_edit_message=2132017662;

    public static int device_id=2132017663;

    public static int device_inventory=2132017664;

    public static int device_notifications_alert_off=2132017665;

    public static int device_notifications_alert_on=2132017666;

    public static int device_notifications_alert_standby=2132017667;

    public static int device_notifications_in_standby_for=2132017668;

    public static int device_notifications_off_for=2132017669;

    public static int device_notifications_on_for=2132017670;

    public static int device_notifications_relay_overcurrent=2132017671;

    public static int device_notifications_relay_overtemperature=2132017672;

    public static int device_offline_action=2132017673;

    public static int device_offline_description=2132017674;

    public static int device_offline_headline=2132017675;

    public static int device_question_mark=2132017676;

    public static int device_settings=2132017677;

    public static int device_timeline=2132017678;

    public static int device_type=2132017679;

    public static int device_updated=2132017680;

    public static int devices=2132017681;

    public static int devices_found=2132017682;

    public static int devices_walkthrough_description=2132017683;

    public static int devices_walkthrough_title=2132017684;

    public static int diagnostics=2132017685;

    public static int different_light=2132017686;

    public static int disable=2132017687;

    public static int disable_2fa=2132017688;

    public static int disable_2fa_verify_password=2132017689;

    public static int disable_control=2132017690;

    public static int disable_control_desc=2132017691;

    public static int disable_data_sharing=2132017692;

    public static int disable_data_sharing_confirm=2132017693;

    public static int disable_ecobee=2132017694;

    public static int disable_hue=2132017695;

    public static int disable_identification=2132017696;

    public static int disable_integration=2132017697;

    public static int disable_integration_body=2132017698;

    public static int disable_wiser_control_relays_title=2132017699;

    public static int disabled=2132017700;

    public static int disabling_data_sharing=2132017701;

    public static int discard=2132017702;

    public static int discharging=2132017703;

    public static int disconnected_from_sense=2132017704;

    public static int disconnected_from_sense_body=2132017705;

    public static int dismiss=2132017706;

    public static int dollar_sign=2132017707;

    public static int dollars_format=2132017708;

    public static int done=2132017709;

    public static int double_check_your_wifi_password=2132017710;

    public static int duplicate_rate_zone=2132017712;

    public static int earn_points=2132017713;

    public static int eco=2132017714;

    public static int ecobee=2132017715;

    public static int ecobee_description=2132017716;

    public static int ecobee_logo_content_description=2132017717;

    public static int ecobee_thermostat=2132017718;

    public static int edit_alert=2132017719;

    public static int edit_tou_rate=2132017720;

    public static int electric_meter=2132017721;

    public static int electricity_cost_cycle_start_note=2132017722;

    public static int electricity_cost_desc_2=2132017723;

    public static int electricity_cost_desc_3=2132017724;

    public static int electricity_info=2132017725;

    public static int ellipsis=2132017726;

    public static int email=2132017727;

    public static int email_opt_in_message=2132017728;

    public static int email_validation_error=2132017729;

    public static int emails=2132017730;

    public static int enable=2132017731;

    public static int enable_2fa=2132017732;

    public static int enable_2fa_verify_password=2132017733;

    public static int enable_access=2132017734;

    public static int enable_cost=2132017735;

    public static int enable_costs_to_see_an_estimate=2132017736;

    public static int enable_data_sharing=2132017737;

    public static int enable_debug_menu=2132017738;

    public static int enable_debug_menu_desc=2132017739;

    public static int enable_identification=2132017740;

    public static int enable_network_detection=2132017741;

    public static int enable_network_listening=2132017742;

    public static int enabled=2132017743;

    public static int enabling_data_sharing=2132017744;

    public static int end_date=2132017745;

    public static int end_of_cycle=2132017746;

    public static int end_of_day=2132017747;

    public static int end_of_month=2132017748;

    public static int end_of_week=2132017749;

    public static int end_time=2132017750;

    public static int energy_info=2132017751;

    public static int enroll=2132017752;

    public static int enroll_in_the_program=2132017753;

    public static int enter_account_number_description=2132017754;

    public static int enter_account_number_headline=2132017755;

    public static int enter_other_network_headline=2132017756;

    public static int enter_password_headline=2132017757;

    public static int enter_phone_number_description=2132017758;

    public static int enter_phone_number_headline=2132017759;

    public static int enter_postal_code=2132017760;

    public static int enter_postal_code_enable=2132017761;

    public static int enter_valid_postcode=2132017762;

    public static int enter_verification_code_from_app=2132017763;

    public static int enter_verification_code_headline=2132017764;

    public static int environment=2132017765;

    public static int environment_switched=2132017766;

    public static int err_msg_waiting_for_off=2132017767;

    public static int err_msg_waiting_for_on=2132017768;

    public static int error_field_required=2132017770;

    public static int error_invalid_email=2132017772;

    public static int est_of_monthly_use=2132017773;

    public static int est_of_monthly_use_alt=2132017774;

    public static int est_production_per_year=2132017775;

    public static int est_yearly_cost=2132017776;

    public static int est_yearly_cost_alt=2132017777;

    public static int est_yearly_kwh=2132017778;

    public static int est_yearly_kwh_alt=2132017779;

    public static int est_yearly_solar_pct=2132017780;

    public static int est_yearly_solar_pct_alt=2132017781;

    public static int est_yearly_solar_production=2132017782;

    public static int estimate_formatted=2132017783;

    public static int estimated_devices=2132017784;

    public static int estimated_unknown=2132017785;

    public static int estimated_wattage=2132017786;

    public static int ethernet=2132017787;

    public static int ethernet_connected=2132017788;

    public static int eui64=2132017789;

    public static int example_budget_examples=2132017790;

    public static int example_budget_examples2=2132017791;

    public static int example_budgets=2132017792;

    public static int factory_reset=2132017803;

    public static int factory_reset_hardware_msg=2132017804;

    public static int factory_reset_hardware_msg_2=2132017805;

    public static int factory_reset_hardware_password=2132017806;

    public static int factory_reset_hardware_password_2=2132017807;

    public static int factory_reset_in_progress=2132017808;

    public static int factory_reset_multiple=2132017809;

    public static int factory_reset_single=2132017810;

    public static int factory_reset_success_message=2132017811;

    public static int factory_reset_success_message_2=2132017812;

    public static int factory_reset_successful=2132017813;

    public static int failure_connecting=2132017814;

    public static int fan=2132017818;

    public static int feature_enabled=2132017820;

    public static int feedback_from_sense=2132017821;

    public static int finalizing_connection=2132017822;

    public static int finally_lets_create_sense_account_headline=2132017823;

    public static int finding_my_network_on_the_meter_description_p1=2132017824;

    public static int finding_my_network_on_the_meter_description_p2=2132017825;

    public static int finding_my_network_on_the_meter_headline=2132017826;

    public static int finish=2132017827;

    public static int finish_later=2132017828;

    public static int finish_setup=2132017829;

    public static int finished=2132017830;

    public static int finishing_up=2132017831;

    public static int firmware_update_available=2132017833;

    public static int firmware_update_success=2132017834;

    public static int firmware_updates=2132017835;

    public static int firmware_version=2132017836;

    public static int flex_hours_into_body=2132017837;

    public static int for_region=2132017838;

    public static int for_text=2132017839;

    public static int forgot_password=2132017840;

    public static int forgot_password_sent=2132017841;

    public static int forgot_password_success=2132017842;

    public static int forgot_password_title=2132017843;

    public static int formatter_date_date_cost=2132017844;

    public static int formatter_time_days=2132017845;

    public static int forward_arrow_content_description=2132017846;

    public static int frequency=2132017847;

    public static int friday_short=2132017848;

    public static int from_grid=2132017849;

    public static int from_grid_capitalized=2132017850;

    public static int from_solar=2132017851;

    public static int fuel_mix_now=2132017852;

    public static int future_rate_zones=2132017853;

    public static int general=2132017856;

    public static int generator=2132017857;

    public static int generator_calibration=2132017858;

    public static int generator_icon_desc=2132017859;

    public static int generator_off=2132017860;

    public static int generator_on=2132017861;

    public static int generator_on_for=2132017862;

    public static int generator_powering_main_panel=2132017863;

    public static int generator_powering_main_panel_desc=2132017864;

    public static int generator_powering_subpanel=2132017865;

    public static int generator_powering_subpanel_desc=2132017866;

    public static int generator_setup=2132017867;

    public static int generator_setup_desc=2132017868;

    public static int generator_setup_error_calibration_combined=2132017869;

    public static int generator_setup_error_mains_inconsistent_combined=2132017870;

    public static int generator_setup_error_mains_low_combined=2132017871;

    public static int generator_setup_error_solar_inconsistent_combined=2132017872;

    public static int generator_setup_error_subpanel_higher_combined=2132017873;

    public static int generator_setup_error_subpanel_low_combined=2132017874;

    public static int generator_setup_error_unknown_mode_combined=2132017875;

    public static int generator_setup_failed=2132017876;

    public static int generator_setup_successful=2132017877;

    public static int generator_setup_successful_desc=2132017878;

    public static int generator_setup_type=2132017879;

    public static int get_help=2132017880;

    public static int get_insights_faster=2132017881;

    public static int get_notified=2132017882;

    public static int get_notified_when_prices_spike=2132017883;

    public static int get_notified_when_sense_finds=2132017884;

    public static int get_notified_when_somethings_up=2132017885;

    public static int get_ready_to_transfer_power=2132017886;

    public static int get_ready_to_turn_on_your_device=2132017887;

    public static int get_ready_to_turn_on_your_light=2132017888;

    public static int get_rewards=2132017889;

    public static int get_started=2132017890;

    public static int go_to_settings=2132017892;

    public static int goals=2132017893;

    public static int google_assistant=2132017896;

    public static int google_assistant_description=2132017897;

    public static int google_assistant_examples=2132017898;

    public static int grid=2132017901;

    public static int grid_icon_desc=2132017902;

    public static int grid_outage=2132017903;

    public static int grid_restored=2132017904;

    public static int hardware_is_offline=2132017905;

    public static int hardware_type_was_offline=2132017906;

    public static int hardware_version=2132017907;

    public static int have_associated_phone_number=2132017908;

    public static int have_wifi_password_ready_description=2132017909;

    public static int have_wifi_password_ready_headline=2132017910;

    public static int heat=2132017911;

    public static int heat_cool=2132017912;

    public static int heat_to=2132017913;

    public static int heating=2132017914;

    public static int heating_to=2132017915;

    public static int help=2132017916;

    public static int help_center=2132017917;

    public static int help_find_my_info=2132017918;

    public static int help_locate_my_meter=2132017919;

    public static int help_me_choose=2132017920;

    public static int help_me_find_this=2132017921;

    public static int help_sense_learn_literal=2132017922;

    public static int help_sense_learn_prevent_duplication=2132017923;

    public static int help_support=2132017924;

    public static int help_with_confirmation=2132017925;

    public static int heres_how_it_works=2132017926;

    public static int heres_what_we_share_with_ohm_connect=2132017927;

    public static int hidden_cost_revealed=2132017928;

    public static int hide=2132017929;

    public static int hide_card=2132017931;

    public static int historic_rate_zones=2132017932;

    public static int history=2132017933;

    public static int home=2132017934;

    public static int home_details=2132017935;

    public static int home_details_description=2132017936;

    public static int home_energy_monitor=2132017937;

    public static int home_has_sense_meter=2132017938;

    public static int home_icon_desc=2132017939;

    public static int home_info_has_been_saved_to=2132017940;

    public static int home_size=2132017941;

    public static int home_type=2132017942;

    public static int how_does_this_compare=2132017943;

    public static int how_efficient_are_your_bulbs=2132017944;

    public static int how_is_your_generator_set_up=2132017945;

    public static int how_much_power_do_your_devices_use=2132017946;

    public static int how_much_power_do_your_lights_use=2132017947;

    public static int how_to_estimate_always_on=2132017948;

    public static int hr=2132017949;

    public static int hue=2132017950;

    public static int hue_bridge_not_found_body=2132017951;

    public static int hue_bridge_number=2132017952;

    public static int hue_connect_instruction=2132017953;

    public static int hue_connect_success_body=2132017954;

    public static int hue_connect_success_note=2132017955;

    public static int hue_description=2132017956;

    public static int hue_integration=2132017957;

    public static int hue_link_fail_body=2132017958;

    public static int hue_logo_content_description=2132017959;

    public static int hyphen=2132017960;

    public static int i_dont_see_my_network=2132017961;

    public static int i_want_my=2132017962;

    public static int id=2132017965;

    public static int identifiers=2132017966;

    public static int identify_relay=2132017967;

    public static int if_left_on_for_x_hours_per_day=2132017968;

    public static int if_you_lose_power=2132017969;

    public static int ifttt=2132017970;

    public static int ifttt_description=2132017971;

    public static int ifttt_examples=2132017972;

    public static int ifttt_logo_content_description=2132017973;

    public static int ignore_continue=2132017974;

    public static int ignore_continue_setup=2132017975;

    public static int im_here=2132017976;

    public static int im_not_sure=2132017977;

    public static int im_ready=2132017978;

    public static int in_standby=2132017980;

    public static int incompatible_monitor=2132017981;

    public static int incompatible_monitor_message=2132017982;

    public static int independent_from_the_grid=2132017983;

    public static int info=2132017985;

    public static int initial_state=2132017986;

    public static int initial_state_desc_on=2132017987;

    public static int initiating_update=2132017988;

    public static int install_code=2132017989;

    public static int install_guides=2132017990;

    public static int install_problem=2132017991;

    public static int install_problem_body=2132017992;

    public static int install_problem_subject=2132017993;

    public static int install_type=2132017994;

    public static int installation_instructions=2132017995;

    public static int installed_sense_wiser_monitor=2132017996;

    public static int integration=2132017997;

    public static int inverter=2132017998;

    public static int inverter_restart_note=2132017999;

    public static int inverter_setup_heading_complete=2132018000;

    public static int inverter_setup_heading_off=2132018001;

    public static int inverter_setup_heading_on=2132018002;

    public static int inverter_setup_note=2132018003;

    public static int ip_address=2132018004;

    public static int ip_address_formatted=2132018005;

    public static int is=2132018006;

    public static int issue_establishing_network_connection=2132018007;

    public static int just_answer_a_few_more_questions_about_your_home=2132018009;

    public static int just_answer_a_few_questions_about_your_home=2132018010;

    public static int kW_format=2132018011;

    public static int kWh_cost_format=2132018012;

    public static int kWh_cost_format_tab=2132018013;

    public static int keep_it=2132018014;

    public static int keep_up_the_great_work=2132018015;

    public static int kw=2132018016;

    public static int kw_space=2132018017;

    public static int kwh=2132018018;

    public static int kwh_pct_str=2132018019;

    public static int kwh_str=2132018020;

    public static int kwh_total_str=2132018021;

    public static int labs=2132018022;

    public static int labs_desc_full_width=2132018023;

    public static int labs_desc_half_width=2132018024;

    public static int last_24_hours=2132018025;

    public static int last_24_hours_alt=2132018026;

    public static int last_month=2132018027;

    public static int last_week=2132018028;

    public static int lbs_kwh_brackets=2132018029;

    public static int learn=2132018030;

    public static int learn_how_devices_contribute=2132018031;

    public static int learn_how_set_your_rates=2132018032;

    public static int learn_library=2132018033;

    public static int learn_more=2132018034;

    public static int learn_more_help=2132018035;

    public static int learn_what_new_peak_mean=2132018036;

    public static int less_than_1_percent=2132018037;

    public static int lets_reconnect_your_electric_meter=2132018038;

    public static int light=2132018039;

    public static int lightbulb_icon_content_description=2132018040;

    public static int limit_reached_body=2132018041;

    public static int limit_reached_title=2132018042;

    public static int link_electricity_provider_headline=2132018043;

    public static int link_fail=2132018044;

    public static int link_privacy_policy=2132018045;

    public static int link_senses_privacy_policy=2132018046;

    public static int link_terms_of_service=2132018047;

    public static int linked=2132018048;

    public static int linking_to_utility=2132018049;

    public static int location=2132018050;

    public static int log_in=2132018051;

    public static int log_out=2132018052;

    public static int log_out_message=2132018053;

    public static int login=2132018054;

    public static int looks_like_an_efficient_light=2132018055;

    public static int mac=2132018128;

    public static int mac_ethernet=2132018129;

    public static int mac_wifi=2132018130;

    public static int main=2132018131;

    public static int mains=2132018132;

    public static int make=2132018133;

    public static int make_rate_zone_recurring=2132018134;

    public static int make_rate_zone_recurring_subtext=2132018135;

    public static int make_sure_its_off_to_start=2132018136;

    public static int make_sure_youre_near_your_meter=2132018137;

    public static int make_sure_youre_near_your_meter_try_again=2132018138;

    public static int manage=2132018139;

    public static int manage_ohmconnect=2132018140;

    public static int manage_savings=2132018141;

    public static int manually_pair=2132018142;

    public static int manually_pair_additional_instructions=2132018143;

    public static int manually_pair_instead=2132018144;

    public static int manually_pair_instructions=2132018145;

    public static int manually_update=2132018146;

    public static int many_occupants=2132018147;

    public static int maximum_attempts_reached=2132018170;

    public static int may_experience_connection_problems=2132018171;

    public static int meet_ohmconnect=2132018212;

    public static int merge=2132018213;

    public static int merge_complete_body=2132018214;

    public static int merge_complete_title=2132018215;

    public static int merge_device=2132018216;

    public static int merged_device=2132018217;

    public static int meter=2132018218;

    public static int meter_connect_network_failed_action=2132018219;

    public static int meter_connect_network_failed_reason=2132018220;

    public static int meter_connect_network_failed_title=2132018221;

    public static int meter_walkthrough_description=2132018222;

    public static int meter_walkthrough_title=2132018223;

    public static int mfa_code=2132018224;

    public static int mfa_details=2132018225;

    public static int mfa_disabled=2132018226;

    public static int mfa_enabled_successfully=2132018227;

    public static int mfa_login_message=2132018228;

    public static int mfa_setup=2132018229;

    public static int mfa_setup_explanation_auth_app=2132018230;

    public static int mfa_setup_explanation_no_app=2132018231;

    public static int mfa_setup_next_steps=2132018232;

    public static int mfa_text=2132018233;

    public static int mfa_title=2132018234;

    public static int midnight=2132018235;

    public static int minimum_on_off=2132018236;

    public static int minimum_on_off_duration=2132018237;

    public static int minimum_on_off_duration_desc=2132018238;

    public static int mo=2132018239;

    public static int mode=2132018240;

    public static int mode_=2132018241;

    public static int mode_to_temp=2132018242;

    public static int model=2132018243;

    public static int model_number=2132018244;

    public static int monday_short=2132018245;

    public static int monitor=2132018246;

    public static int monitor_locked=2132018247;

    public static int monitor_locked_desc=2132018248;

    public static int monitor_locked_support=2132018249;

    public static int monitor_locked_support_body=2132018250;

    public static int monitor_offline=2132018251;

    public static int monitor_software_update_error=2132018252;

    public static int monthly_change=2132018253;

    public static int monthly_email_report=2132018254;

    public static int monthly_email_report_desc=2132018255;

    public static int more_about_lights=2132018256;

    public static int move_near_electric_meter_description=2132018257;

    public static int move_near_electric_meter_headline=2132018258;

    public static int mtu_override=2132018355;

    public static int must_enter_same_password=2132018356;

    public static int my_home=2132018357;

    public static int n_a=2132018358;

    public static int name=2132018359;

    public static int name_it=2132018360;

    public static int national_average=2132018361;

    public static int ndi_disabled=2132018365;

    public static int ndi_enable_message=2132018366;

    public static int ndi_enabled=2132018367;

    public static int need_bluetooth_access=2132018368;

    public static int need_bluetooth_access_body=2132018369;

    public static int need_bt=2132018370;

    public static int need_bt_declined=2132018371;

    public static int need_location=2132018372;

    public static int need_location_access=2132018373;

    public static int need_location_access_body=2132018374;

    public static int need_location_declined=2132018375;

    public static int nest=2132018376;

    public static int nest_description=2132018377;

    public static int nest_ecobee_description_2=2132018378;

    public static int nest_thermostat=2132018379;

    public static int net=2132018380;

    public static int network=2132018381;

    public static int network_connection=2132018382;

    public static int network_device_identification_body=2132018383;

    public static int network_device_identification_title=2132018384;

    public static int network_devices=2132018385;

    public static int network_listening=2132018386;

    public static int network_problem=2132018387;

    public static int network_settings=2132018388;

    public static int network_test=2132018389;

    public static int new_available=2132018390;

    public static int new_device=2132018391;

    public static int new_email=2132018392;

    public static int new_emails_must_match=2132018393;

    public static int new_features_and_offers=2132018394;

    public static int new_password=2132018395;

    public static int new_passwords_must_match=2132018396;

    public static int new_peak=2132018397;

    public static int new_tou_rate=2132018398;

    public static int new_update_available=2132018399;

    public static int new_updates_available=2132018400;

    public static int news=2132018401;

    public static int next=2132018402;

    public static int no=2132018403;

    public static int no_access_point_found_body=2132018404;

    public static int no_access_point_found_subject=2132018405;

    public static int no_access_points=2132018406;

    public static int no_access_points_body=2132018407;

    public static int no_data_available_for_your_area=2132018408;

    public static int no_link=2132018409;

    public static int no_more_attempts=2132018410;

    public static int no_relay_history=2132018411;

    public static int no_results_body=2132018412;

    public static int no_results_title=2132018413;

    public static int no_sense_monitor_body=2132018414;

    public static int no_sense_monitor_found=2132018415;

    public static int nominal_panel_rating=2132018417;

    public static int nominal_panel_rating_subtext=2132018418;

    public static int non_detected_device=2132018419;

    public static int none=2132018420;

    public static int noon=2132018421;

    public static int not_available=2132018422;

    public static int not_found=2132018423;

    public static int not_now=2132018424;

    public static int not_right_now=2132018425;

    public static int not_set=2132018427;

    public static int note_colon=2132018428;

    public static int notes=2132018429;

    public static int notes_hint=2132018430;

    public static int notification_rate_zone_body=2132018431;

    public static int notification_warning_message=2132018432;

    public static int notifications=2132018433;

    public static int notifications_permissions=2132018434;

    public static int notifications_permissions_message=2132018435;

    public static int now=2132018436;

    public static int now_walkthrough_description=2132018437;

    public static int now_walkthrough_title=2132018438;

    public static int number_of_batteries=2132018439;

    public static int number_of_occupants=2132018440;

    public static int number_of_occupants_alt1=2132018441;

    public static int number_of_panels=2132018442;

    public static int number_of_panels_subtext=2132018443;

    public static int occupancy=2132018444;

    public static int occupancy_type=2132018445;

    public static int occupancy_type_alt1=2132018446;

    public static int of_usage_currently_self_powered=2132018447;

    public static int off_for_label=2132018449;

    public static int offline=2132018450;

    public static int ohmConnect=2132018451;

    public static int ohm_connect_privacy_policy=2132018452;

    public static int ok=2132018453;

    public static int on_at_for=2132018455;

    public static int on_for_label=2132018456;

    public static int once_sense_finds_unique_devices=2132018457;

    public static int one_of_power_cables_not_connected=2132018458;

    public static int online=2132018459;

    public static int open_alexa=2132018460;

    public static int open_google_assistant=2132018461;

    public static int open_ifttt=2132018462;

    public static int open_mfa_app=2132018463;

    public static int open_settings=2132018464;

    public static int open_settings_secondary=2132018465;

    public static int options=2132018466;

    public static int or_less=2132018467;

    public static int ordinal_date_1=2132018468;

    public static int ordinal_date_10=2132018469;

    public static int ordinal_date_11=2132018470;

    public static int ordinal_date_12=2132018471;

    public static int ordinal_date_13=2132018472;

    public static int ordinal_date_14=2132018473;

    public static int ordinal_date_15=2132018474;

    public static int ordinal_date_16=2132018475;

    public static int ordinal_date_17=2132018476;

    public static int ordinal_date_18=2132018477;

    public static int ordinal_date_19=2132018478;

    public static int ordinal_date_2=2132018479;

    public static int ordinal_date_20=2132018480;

    public static int ordinal_date_21=2132018481;

    public static int ordinal_date_22=2132018482;

    public static int ordinal_date_23=2132018483;

    public static int ordinal_date_24=2132018484;

    public static int ordinal_date_25=2132018485;

    public static int ordinal_date_26=2132018486;

    public static int ordinal_date_27=2132018487;

    public static int ordinal_date_28=2132018488;

    public static int ordinal_date_29=2132018489;

    public static int ordinal_date_3=2132018490;

    public static int ordinal_date_30=2132018491;

    public static int ordinal_date_31=2132018492;

    public static int ordinal_date_4=2132018493;

    public static int ordinal_date_5=2132018494;

    public static int ordinal_date_6=2132018495;

    public static int ordinal_date_7=2132018496;

    public static int ordinal_date_8=2132018497;

    public static int ordinal_date_9=2132018498;

    public static int other=2132018499;

    public static int other_device=2132018500;

    public static int other_ellipses=2132018501;

    public static int other_merged=2132018502;

    public static int other_network=2132018503;

    public static int our_connection_test_failed=2132018504;

    public static int overflow_formatted=2132018505;

    public static int paired=2132018506;

    public static int pairing_help=2132018507;

    public static int pairing_request_denied=2132018508;

    public static int pairing_stay_near_X=2132018509;

    public static int pairing_with_your_X=2132018510;

    public static int panel_selection_label=2132018511;

    public static int panel_slot_count=2132018512;

    public static int password=2132018513;

    public static int password_again=2132018514;

    public static int password_changed=2132018515;

    public static int password_doesnt_match=2132018516;

    public static int password_guideline=2132018517;

    public static int password_invalid_title=2132018518;

    public static int password_must_not_be_blank=2132018519;

    public static int password_requirements=2132018520;

    public static int password_validation_error=2132018522;

    public static int passwords_dont_match=2132018523;

    public static int peak=2132018528;

    public static int peak_body=2132018529;

    public static int peer_labels_card_dismiss_msg=2132018530;

    public static int pending=2132018531;

    public static int per_year=2132018532;

    public static int per_yr=2132018533;

    public static int percent_format_no_space=2132018534;

    public static int percent_of_total=2132018535;

    public static int percent_sign=2132018536;

    public static int percent_sign_space=2132018537;

    public static int phone_number=2132018538;

    public static int phone_number_placeholder=2132018539;

    public static int please_allow_pairing_with=2132018540;

    public static int please_check_eui64=2132018541;

    public static int please_check_install_code=2132018542;

    public static int please_ensure_device_breaker_off=2132018543;

    public static int please_ensure_generator_is_off=2132018544;

    public static int please_enter_password_for_support=2132018545;

    public static int please_enter_valid_email=2132018546;

    public static int please_try_again=2132018547;

    public static int please_try_again_later=2132018548;

    public static int please_try_again_period=2132018549;

    public static int please_turn_on_wifi=2132018550;

    public static int please_wait=2132018551;

    public static int please_wait_confirmation=2132018552;

    public static int plug_ethernet=2132018553;

    public static int plug_ethernet_desc=2132018554;

    public static int plug_integration=2132018555;

    public static int postal_code=2132018556;

    public static int postal_code_regex=2132018557;

    public static int postal_code_supplied_during_set_up=2132018558;

    public static int potential_issue_with_connection=2132018559;

    public static int power_meter=2132018560;

    public static int power_restoration_behavior=2132018561;

    public static int power_restoration_description=2132018562;

    public static int power_strip=2132018563;

    public static int powerbox=2132018564;

    public static int powerbox_explanation=2132018565;

    public static int powerbox_installation=2132018566;

    public static int powered_by_solar=2132018567;

    public static int pre_sense=2132018568;

    public static int predicted_in_lbs_kwh=2132018569;

    public static int preferences=2132018570;

    public static int preferred_name=2132018571;

    public static int preferred_name_helper_text=2132018572;

    public static int prefix_hyphen_suffix=2132018573;

    public static int privacy=2132018574;

    public static int privacy_policy=2132018575;

    public static int problem_occurred=2132018576;

    public static int production=2132018577;

    public static int push_notifications=2132018579;

    public static int racepoint_disable_message=2132018580;

    public static int racepoint_relay_scan_instructions=2132018581;

    public static int rate_period_name_desc=2132018584;

    public static int rate_zone_has_been_duplicated=2132018585;

    public static int rate_zones_desc2=2132018586;

    public static int rating=2132018587;

    public static int rating_value=2132018588;

    public static int ready=2132018589;

    public static int realtime_energy_usage=2132018590;

    public static int reconnect=2132018591;

    public static int reconnecting=2132018592;

    public static int reconnecting_desc_dedicated_circuits=2132018593;

    public static int reconnecting_desc_generator=2132018594;

    public static int reduce_your_use=2132018595;

    public static int relay_cannot_connect=2132018596;

    public static int relay_connect_error_message=2132018597;

    public static int relay_connect_error_title=2132018598;

    public static int relay_data_reset=2132018599;

    public static int relay_factory_reset=2132018600;

    public static int relay_fw_preferences_body=2132018601;

    public static int relay_history=2132018602;

    public static int relay_information=2132018603;

    public static int relay_initial_state_explanation=2132018604;

    public static int relay_name_desc=2132018605;

    public static int relay_overcurrent=2132018606;

    public static int relay_overtemperature=2132018607;

    public static int relay_paired=2132018608;

    public static int relay_pairing_mode_instructions=2132018609;

    public static int relay_reset_data_body=2132018610;

    public static int relay_settings=0x7f141103;

    public static int relay_status_notifications=2132018611;

    public static int relay_tripped=2132018612;

    public static int relay_turned_off_remotely=2132018613;

    public static int relay_update_error_message=2132018614;

    public static int relays=2132018615;

    public static int report_problem=2132018616;

    public static int resend_verification_email=2132018617;

    public static int reset_data=2132018618;

    public static int reset_data_dialog_confirmation=2132018619;

    public static int reset_data_dialog_description=2132018620;

    public static int reset_data_hardware_success_message=2132018621;

    public static int reset_data_in_progress=2132018622;

    public static int reset_data_in_progress_2=2132018623;

    public static int reset_data_msg_hardware=2132018624;

    public static int reset_data_msg_password=2132018625;

    public static int reset_data_success_2=2132018626;

    public static int reset_data_successful=2132018627;

    public static int reset_data_yes=2132018628;

    public static int reset_password=2132018629;

    public static int reset_relay=2132018630;

    public static int reset_relay_desc=2132018631;

    public static int resetting=2132018632;

    public static int restart_setup=2132018633;

    public static int restore_state_on_backup_description=2132018634;

    public static int restore_state_on_backup_title=2132018635;

    public static int restore_state_on_grid_description=2132018636;

    public static int restore_state_on_grid_title=2132018637;

    public static int restore_state_on_grid_with_backup_title=2132018638;

    public static int retry=2132018639;

    public static int retrying_connection=0x7f141104;

    public static int retype_password=2132018640;

    public static int revelo_search_ap_connected=2132018641;

    public static int revelo_search_ap_info=2132018642;

    public static int revelo_search_ap_next_step=2132018643;

    public static int revelo_search_ap_searching=2132018644;

    public static int revelo_select_meter=2132018645;

    public static int revelo_select_utility=2132018646;

    public static int revelo_select_utility_instructions=2132018647;

    public static int revelo_utility_account_confirmed=2132018648;

    public static int revelo_utility_confirmed=2132018649;

    public static int revelo_utility_name=2132018650;

    public static int revelo_welcome=2132018651;

    public static int rewards=2132018652;

    public static int run_network_test_again=2132018653;

    public static int s=2132018654;

    public static int same_device=2132018655;

    public static int same_light=2132018656;

    public static int saturday_short=2132018657;

    public static int save=2132018658;

    public static int save_changes=2132018659;

    public static int save_changes_desc=2132018660;

    public static int save_duplicate_rate_zone=2132018661;

    public static int save_energy_and_money_by_limiting_its_usage=2132018662;

    public static int save_energy_during_a_high_demand=2132018663;

    public static int save_energy_earn_rewards=2132018664;

    public static int save_money_and_earn_rewards=2132018665;

    public static int save_successful=2132018666;

    public static int saving=2132018667;

    public static int scan_bluetooth_desc=2132018668;

    public static int scan_qr_code=2132018669;

    public static int scan_qr_code_instead=2132018670;

    public static int scanning=2132018671;

    public static int schneider_address=2132018672;

    public static int schneider_electric=2132018673;

    public static int schneider_energy_monitor=2132018674;

    public static int search_devices_hint=2132018675;

    public static int searching_for_bridges=2132018679;

    public static int searching_for_bridges_note=2132018680;

    public static int searching_for_your_electric_meter=2132018681;

    public static int sec_format_no_space=2132018684;

    public static int second_panel_connected=2132018685;

    public static int second_panel_connected_desc=2132018686;

    public static int seconds=2132018687;

    public static int security=2132018688;

    public static int select_account_option=2132018689;

    public static int select_electricity_provider_description=2132018690;

    public static int select_electricity_provider_headline=2132018691;

    public static int select_which_account_link_description=2132018692;

    public static int select_which_account_link_headline=2132018693;

    public static int select_wifi=2132018694;

    public static int select_your_home_wifi_headline=2132018695;

    public static int self_powered=2132018697;

    public static int self_powered_notification=2132018698;

    public static int self_powered_notifications_description=2132018699;

    public static int sell_back_rate=2132018700;

    public static int sell_back_rate_to_grid=2132018701;

    public static int semanic_colors=2132018702;

    public static int send_again=2132018703;

    public static int sense=2132018704;

    public static int sense_2=2132018705;

    public static int sense_alerts_you_of_usage_peaks=2132018706;

    public static int sense_can_automatically_find=2132018707;

    public static int sense_checking_installation=2132018708;

    public static int sense_detected_devices=2132018709;

    public static int sense_disconnected_from_your_electric_meter=2132018710;

    public static int sense_has_estimated_stats_for_this_device=2132018711;

    public static int sense_home_energy_monitor=2132018712;

    public static int sense_is_learning=2132018713;

    public static int sense_is_listening=2132018714;

    public static int sense_needs_permission_to_pair=2132018715;

    public static int sense_needs_to_be_paired_with_your_meter=2132018716;

    public static int sense_needs_wifi_enabled=2132018717;

    public static int sense_registered_trademark_des=2132018718;

    public static int sense_registered_trademark_name=2132018719;

    public static int sense_saves=2132018720;

    public static int sense_system_starting=2132018721;

    public static int sense_tailor_insights=2132018722;

    public static int sense_updated_dedicated_circuit=2132018723;

    public static int sense_updated_smart_circuit=2132018724;

    public static int sense_users_named_similar_devices=2132018725;

    public static int sense_users_named_similar_devices_as=2132018726;

    public static int sense_will_ask_2=2132018727;

    public static int sense_will_ask_3=2132018728;

    public static int sense_will_ask_you_to_turn_a_light_on_and_off=2132018729;

    public static int sensor=2132018730;

    public static int sensor_setup=2132018731;

    public static int sensor_setup_subtext=2132018732;

    public static int sensor_sources=2132018733;

    public static int serial=2132018734;

    public static int serial_no_format=2132018735;

    public static int serial_number=2132018736;

    public static int server_error_message=2132018737;

    public static int server_error_title=2132018738;

    public static int set=2132018739;

    public static int set_custom_alerts_to_keep_tabs_on_your_energy_usage=2132018740;

    public static int set_thermostat_to=2132018741;

    public static int settings=2132018742;

    public static int setup=2132018743;

    public static int setup_instruction=2132018744;

    public static int setup_issue=2132018745;

    public static int setup_issue_alert_desc=2132018746;

    public static int setup_key=2132018747;

    public static int setup_later=2132018748;

    public static int setup_not_allowed=2132018749;

    public static int setup_paused_to_contact_support=2132018750;

    public static int share_meter_info_debug_log=2132018751;

    public static int show=2132018752;

    public static int show_battery_bubble=2132018753;

    public static int show_bubble=2132018754;

    public static int show_cost=2132018755;

    public static int show_in_device_list=2132018756;

    public static int show_in_device_list_and_usage=2132018757;

    public static int show_on_timeline=2132018758;

    public static int show_solar_bubble=2132018759;

    public static int sign_in=2132018765;

    public static int signal_check=2132018766;

    public static int signals=2132018767;

    public static int signals_progress_label=2132018768;

    public static int size_sq_ft=2132018769;

    public static int skip=2132018770;

    public static int skip_connection_test=2132018771;

    public static int skip_connection_test_message=0x7f141105;

    public static int skip_for_now=2132018772;

    public static int skip_update=2132018773;

    public static int smart_circuit=2132018774;

    public static int smart_circuit_settings=2132018775;

    public static int smart_circuits=2132018776;

    public static int smart_device=2132018777;

    public static int smart_dimmer=2132018778;

    public static int smart_outlet=2132018779;

    public static int smart_plug=2132018780;

    public static int smart_plug_enabled_desc=2132018781;

    public static int smart_plug_wiser_disclaimer=2132018782;

    public static int smart_switch=2132018783;

    public static int software_update_needed=2132018784;

    public static int software_update_needed_desc=2132018785;

    public static int solar=2132018786;

    public static int solar_icon_desc=2132018787;

    public static int solar_production=2132018788;

    public static int solar_production_lower=2132018789;

    public static int solar_sensors_installed_yet=2132018790;

    public static int solar_settings=2132018791;

    public static int solar_setup=2132018792;

    public static int solar_setup_description=2132018793;

    public static int solar_setup_failed=2132018794;

    public static int solar_setup_failed_description=2132018795;

    public static int solar_setup_successful=2132018796;

    public static int solar_setup_successful_desc=2132018797;

    public static int sources=2132018798;

    public static int split_400A_service=2132018799;

    public static int split_service_setup=2132018800;

    public static int split_service_setup_desc=2132018801;

    public static int split_service_setup_error_aux_low=2132018802;

    public static int split_service_setup_error_mains_low=2132018803;

    public static int split_service_setup_error_solar_inconsistent=2132018804;

    public static int split_service_setup_failed=2132018805;

    public static int standby=2132018806;

    public static int standby_for_label=2132018807;

    public static int standby_on_threshold=2132018808;

    public static int standby_on_threshold_desc=2132018809;

    public static int standby_parenthesis=2132018810;

    public static int standby_to_on=2132018811;

    public static int start_connection_test=2132018812;

    public static int start_date=2132018813;

    public static int start_saving=2132018814;

    public static int start_time=2132018815;

    public static int starting_setup=2132018816;

    public static int state=2132018817;

    public static int state_average=2132018818;

    public static int state_off=2132018819;

    public static int state_on=2132018820;

    public static int stats=2132018821;

    public static int status=2132018822;

    public static int sticky_item_time_format=2132018824;

    public static int still_pairing_with_X=2132018825;

    public static int still_searching_hang_tight=2132018826;

    public static int still_testing_your_connection=2132018827;

    public static int still_working_on_it=2132018828;

    public static int still_working_to_link=2132018829;

    public static int still_working_verify=2132018830;

    public static int str1_str2=2132018831;

    public static int subpanel=2132018832;

    public static int success=2132018833;

    public static int sunday_short=2132018834;

    public static int supersede_update_success_body=2132018835;

    public static int support=2132018836;

    public static int support_faq=2132018837;

    public static int support_mode_enabled=2132018838;

    public static int support_screen=2132018839;

    public static int switch_back_to_grid_power=2132018840;

    public static int system=2132018842;

    public static int system_is_starting_up=2132018843;

    public static int system_offline=2132018844;

    public static int system_rating=2132018845;

    public static int system_rating_subtext=2132018846;

    public static int system_specs=2132018847;

    public static int system_specs_desc=2132018848;

    public static int take_me_home=2132018853;

    public static int tap=2132018854;

    public static int target_temp=2132018855;

    public static int tell_sense=2132018856;

    public static int tell_sense_what_you_checked=2132018857;

    public static int tell_us_about_your_home=2132018858;

    public static int temp_change_error_mode_eco=2132018859;

    public static int temp_change_error_mode_heat_cool=2132018860;

    public static int temp_format=2132018861;

    public static int terms_of_service=2132018863;

    public static int testing_connection=2132018864;

    public static int testing_connection_desc=2132018865;

    public static int testing_network_connection=2132018866;

    public static int text=2132018867;

    public static int thank_you_for_your_feedback=2132018868;

    public static int thanks=2132018869;

    public static int thanks_for_telling_us_about_your_home=2132018870;

    public static int thanks_for_your_feedback=2132018871;

    public static int the_detected_frequency=2132018872;

    public static int the_detected_phase=2132018873;

    public static int theme=2132018874;

    public static int there_was_an_issue_connecting=2132018875;

    public static int there_was_an_issue_loading_the_questions=2132018876;

    public static int there_was_an_issue_loading_watt_check=2132018877;

    public static int there_was_an_issue_pairing=2132018878;

    public static int there_was_an_issue_saving_your_responses=2132018879;

    public static int there_was_an_issue_watt_check_try_again=2132018880;

    public static int there_was_an_unexpected_error_testing_network=2132018881;

    public static int there_was_an_unexpected_issue_meter_wifi=2132018882;

    public static int thermostat=2132018883;

    public static int this_cycle_goals=2132018884;

    public static int this_is_a_guess=2132018885;

    public static int this_month=2132018886;

    public static int this_week=2132018887;

    public static int thursday_short=2132018888;

    public static int time_day=2132018889;

    public static int time_hour=2132018890;

    public static int time_minute=2132018891;

    public static int time_month=2132018892;

    public static int time_of_use_rate_zones=2132018893;

    public static int time_of_use_with_net_metering=2132018894;

    public static int time_of_use_with_net_metering_subtext=2132018895;

    public static int time_remaining=2132018896;

    public static int time_second=2132018897;

    public static int time_to_temp=2132018898;

    public static int time_year=2132018899;

    public static int time_zone=2132018900;

    public static int timeline=2132018901;

    public static int timeline_and_monthly_email=2132018902;

    public static int times_on=2132018903;

    public static int timezone=2132018904;

    public static int timezone_updated=2132018905;

    public static int to_battery=2132018906;

    public static int to_be_over=2132018907;

    public static int to_be_under=2132018908;

    public static int to_grid=2132018909;

    public static int to_grid_cap=2132018910;

    public static int to_grid_threshold=2132018911;

    public static int to_grid_threshold_desc=2132018912;

    public static int to_grid_threshold_quotes=2132018913;

    public static int to_home=2132018914;

    public static int to_home_and_battery=2132018915;

    public static int to_reset_data_please=2132018916;

    public static int to_troubleshoot=2132018917;

    public static int today=2132018918;

    public static int today_at_x=2132018919;

    public static int today_time=2132018920;

    public static int tos_accept_terms=2132018923;

    public static int tos_msg=2132018924;

    public static int tos_privacy_headline=2132018925;

    public static int total=2132018926;

    public static int total_est_cost=2132018927;

    public static int total_kwh_cost=2132018928;

    public static int total_production_vs_usage=2132018929;

    public static int total_suffix=2132018930;

    public static int total_time=2132018931;

    public static int total_usage=2132018932;

    public static int tp_link=2132018933;

    public static int tp_link_description=2132018934;

    public static int tp_link_logo_content_description=2132018935;

    public static int tp_link_long_name=2132018936;

    public static int tp_link_mac_address=2132018937;

    public static int tp_link_name=2132018938;

    public static int trailing_icon_content_description=2132018939;

    public static int trending_to=2132018940;

    public static int trouble_connecting=2132018941;

    public static int trouble_connecting_body=2132018942;

    public static int trouble_connecting_subject=2132018943;

    public static int trouble_connecting_to_network_body=2132018944;

    public static int trouble_connecting_to_network_body_password=2132018945;

    public static int troubleshoot=2132018946;

    public static int troubleshoot_wifi_network_description_p1=2132018947;

    public static int troubleshoot_wifi_network_description_p2=2132018948;

    public static int troubleshoot_wifi_network_description_p3=2132018949;

    public static int troubleshoot_wifi_network_headline=2132018950;

    public static int troubleshooting=2132018951;

    public static int try_again=2132018952;

    public static int try_again_capitalized=2132018953;

    public static int try_again_question=2132018954;

    public static int try_another_way=2132018955;

    public static int try_ifttt=2132018956;

    public static int tuesday_short=2132018957;

    public static int turn_device_breaker_to_on=2132018958;

    public static int turn_device_breaker_to_on_info=2132018959;

    public static int turn_generator_off=2132018960;

    public static int turn_it_off=2132018961;

    public static int turn_it_on=2132018962;

    public static int turn_on_notification_to_help=2132018963;

    public static int turn_relay_off=2132018964;

    public static int turn_relay_off_desc=2132018965;

    public static int turn_relay_on=2132018966;

    public static int turn_relay_on_desc=2132018967;

    public static int turn_the_device_back_off_after_countdown=2132018968;

    public static int turn_the_light_back_off_after_countdown=2132018969;

    public static int turn_your_generator_on=2132018970;

    public static int turning_relay_off=2132018971;

    public static int turning_relay_on=2132018972;

    public static int two_values_with_comma=2132018976;

    public static int type=2132018977;

    public static int type_of_home=2132018978;

    public static int type_predicate=2132018979;

    public static int unable_to_enable_2fa=2132018981;

    public static int unauthorized=2132018982;

    public static int unavailable=2132018983;

    public static int unknown_error_occurred=2132018984;

    public static int unmerge=2132018985;

    public static int unmerge_device=2132018986;

    public static int unmerge_device_confirm=2132018987;

    public static int unmerge_device_message=2132018988;

    public static int unplug_ethernet=2132018989;

    public static int unplug_ethernet_desc=2132018990;

    public static int unplug_or_reduce=2132018991;

    public static int unplug_save_earn=2132018992;

    public static int up_next=2132018993;

    public static int up_to_date=2132018994;

    public static int update=2132018995;

    public static int update_complete=2132018996;

    public static int update_explanation_all=2132018997;

    public static int update_explanation_single=2132018998;

    public static int update_failed_skip=2132018999;

    public static int update_me_about_desc=2132019000;

    public static int update_now=2132019001;

    public static int update_settings=2132019002;

    public static int updating_monitor=2132019003;

    public static int updating_relay=2132019004;

    public static int updating_software=2132019005;

    public static int updating_software_desc=2132019006;

    public static int upgrade_monitor=2132019007;

    public static int url_add_review=2132019008;

    public static int url_amazon_review=2132019009;

    public static int url_choose_energy=2132019010;

    public static int url_connect_alexa=2132019011;

    public static int url_connect_dedicated_circuit=2132019012;

    public static int url_connect_google=2132019013;

    public static int url_connect_ifttt=2132019014;

    public static int url_connection_test=2132019015;

    public static int url_device_detection=2132019016;

    public static int url_device_detection_2=2132019017;

    public static int url_get_help_offline=2132019018;

    public static int url_help_confirm_address=2132019019;

    public static int url_help_confirm_address_meter_account_lock=2132019020;

    public static int url_help_confirm_utility=2132019021;

    public static int url_help_connection_test_no_link=2132019022;

    public static int url_help_error_pair_request_denied=2132019023;

    public static int url_help_error_pair_with_meter_lost=2132019024;

    public static int url_help_error_unable_to_pair=2132019025;

    public static int url_help_error_wifi_disabled=2132019026;

    public static int url_help_find_wifi_password=2132019027;

    public static int url_help_locate_electric_meter=2132019028;

    public static int url_help_validate_account=2132019029;

    public static int url_help_verify_customer=2132019030;

    public static int url_install_instructions_sense=2132019031;

    public static int url_install_instructions_sense_dedicated_circuits=2132019032;

    public static int url_install_instructions_sense_generator=2132019033;

    public static int url_install_instructions_sense_solar=2132019034;

    public static int url_install_instructions_sense_split_panel=2132019035;

    public static int url_install_instructions_wiser_energy=2132019036;

    public static int url_install_instructions_wiser_energy_dedicated_circuits=2132019037;

    public static int url_install_instructions_wiser_energy_generator=2132019038;

    public static int url_install_instructions_wiser_energy_solar=2132019039;

    public static int url_install_instructions_wiser_energy_split_panel=2132019040;

    public static int url_learn_about_your_lights=2132019041;

    public static int url_learn_alexa=2132019042;

    public static int url_learn_always_on=2132019043;

    public static int url_learn_billing=2132019044;

    public static int url_learn_data_sharing=2132019045;

    public static int url_learn_ecobee=2132019046;

    public static int url_learn_estimate_always_on_wattage=2132019047;

    public static int url_learn_google=2132019048;

    public static int url_learn_how_to_enable_ndi=2132019049;

    public static int url_learn_hue=2132019050;

    public static int url_learn_ifttt=2132019051;

    public static int url_learn_library=2132019052;

    public static int url_learn_more_new_peak=2132019053;

    public static int url_learn_ndi=2132019054;

    public static int url_learn_nest=2132019055;

    public static int url_learn_power_meter=2132019056;

    public static int url_learn_reduce_always_on=2132019057;

    public static int url_learn_smart_plug=2132019058;

    public static int url_learn_what_is_carbon_intensity=2132019059;

    public static int url_learn_what_is_standby=2132019060;

    public static int url_learn_wiser_home_devices=2132019061;

    public static int url_monitor_offline=2132019062;

    public static int url_monitor_or_meter_help=2132019063;

    public static int url_racepoint_support=2132019064;

    public static int url_schneider_pp=2132019065;

    public static int url_schneider_tos=2132019066;

    public static int url_schneider_website=2132019067;

    public static int url_sense_community=2132019068;

    public static int url_sense_help=2132019069;

    public static int url_sense_privacy=2132019070;

    public static int url_sense_saves=2132019071;

    public static int url_sense_tos=2132019072;

    public static int url_setup_account_help=2132019073;

    public static int url_setup_connecting_help=2132019074;

    public static int url_setup_help=2132019075;

    public static int url_setup_install_check_help=2132019076;

    public static int url_setup_monitor_locked_help=2132019077;

    public static int url_setup_network_help=2132019078;

    public static int url_setup_scanning_help=2132019079;

    public static int url_setup_server_help=2132019080;

    public static int url_setup_wifi_help=2132019081;

    public static int url_similar_homes=2132019082;

    public static int url_support=2132019083;

    public static int url_support_contact_us=2132019084;

    public static int url_support_contact_us_meter=2132019085;

    public static int url_support_no_locale=2132019086;

    public static int url_support_troubleshooting=2132019087;

    public static int url_troubleshoot_smart_plug=2132019088;

    public static int url_troubleshoot_wiser_relay=2132019089;

    public static int url_troubleshooting_instructions=2132019090;

    public static int url_upgrade_monitor_wiser_relay=2132019091;

    public static int url_wiser_faq=2132019092;

    public static int url_wiser_relay_info=2132019093;

    public static int us_avg=2132019094;

    public static int usage=2132019095;

    public static int usage_powered_solar=2132019096;

    public static int use_ethernet_instead_of_wifi=2132019097;

    public static int use_the_power_meter=2132019098;

    public static int use_the_power_meter_subtext=2132019099;

    public static int use_wifi_instead_of_ethernet=2132019100;

    public static int user_content=2132019101;

    public static int v_120=2132019102;

    public static int v_240=2132019103;

    public static int v_240_only=2132019104;

    public static int v_240_v_120=2132019105;

    public static int variable=2132019106;

    public static int verification_code=2132019107;

    public static int verification_help=2132019108;

    public static int verified=2132019109;

    public static int verifying=2132019110;

    public static int verifying_connection=2132019111;

    public static int verifying_connection_desc=2132019112;

    public static int verifying_ellipses=2132019113;

    public static int verifying_install=2132019114;

    public static int verifying_installation=2132019115;

    public static int verifying_your_code=2132019116;

    public static int version=2132019117;

    public static int view_detailed_test_results=2132019119;

    public static int view_in_power_meter=2132019120;

    public static int view_power_meter=2132019121;

    public static int view_recent_device_activity=2132019122;

    public static int view_stats=2132019123;

    public static int view_update=2132019124;

    public static int voltage=2132019125;

    public static int volts_format=2132019126;

    public static int w=2132019127;

    public static int w_format=2132019128;

    public static int w_format_no_space=2132019129;

    public static int w_space=2132019130;

    public static int waiting_for_generator_on=2132019131;

    public static int waiting_for_internet=2132019132;

    public static int waiting_for_off=2132019133;

    public static int waiting_for_on=2132019134;

    public static int walkthrough=2132019135;

    public static int walkthrough_page_1_desc_combined=2132019136;

    public static int walkthrough_page_1_text_until_icon=2132019137;

    public static int walkthrough_page_2_desc=2132019138;

    public static int walkthrough_page_3_desc=2132019139;

    public static int walkthrough_page_4_desc=2132019140;

    public static int want_to_automate_things=2132019141;

    public static int want_to_automate_things_html=2132019142;

    public static int was_this_useful=2132019143;

    public static int watt_check=2132019144;

    public static int watt_check_works_best_when=2132019145;

    public static int watt_check_works_when=2132019146;

    public static int wattage=2132019147;

    public static int wattage_threshold=2132019148;

    public static int we_cant_connect_to_wifi=2132019149;

    public static int we_couldnt_measure_your_device=2132019150;

    public static int we_couldnt_measure_your_light=2132019151;

    public static int we_didnt_see_anything_turn_on=2132019152;

    public static int we_got_disconnected=2132019153;

    public static int wednesday_short=2132019154;

    public static int week_of_format=2132019155;

    public static int weekly_change=2132019156;

    public static int welcome_to_sense=2132019157;

    public static int well_send_you_a_notification_high_demand=2132019158;

    public static int wemo=2132019159;

    public static int wemo_description=2132019160;

    public static int wemo_device_id=2132019161;

    public static int wemo_insight_smart_plug=2132019162;

    public static int wemo_logo_content_description=2132019163;

    public static int wemo_name=2132019164;

    public static int wep=2132019165;

    public static int wep_key=2132019166;

    public static int were_having_trouble_connecting=2132019167;

    public static int were_having_trouble_pairing=2132019168;

    public static int were_having_trouble_reaching_our_system=2132019169;

    public static int were_having_trouble_saving_your_info=2132019170;

    public static int were_having_trouble_setting_up_wifi=2132019171;

    public static int weve_partnered_with_ohmconnect=2132019172;

    public static int what_are_you_checking=2132019173;

    public static int what_does_this_mean=2132019174;

    public static int what_is_carbon_intensity=2132019175;

    public static int what_is_this=2132019176;

    public static int what_is_your_electricity_cost=2132019177;

    public static int what_other_sense_users_named_similar_devices=2132019178;

    public static int what_plugged_in_body_dedicated_circuit=2132019179;

    public static int what_plugged_in_body_dedicated_circuit_smart_plug=2132019180;

    public static int whats_connected_to_this=2132019181;

    public static int when_the_countdown_ends_turn_your_device_on=2132019182;

    public static int when_the_countdown_ends_turn_your_light_on=2132019183;

    public static int which_product_installing=2132019184;

    public static int while_on=2132019185;

    public static int while_sense_is_starting=2132019186;

    public static int wifi_key_pass_missing_error=2132019187;

    public static int wifi_name_missing_error=2132019188;

    public static int wifi_secure=2132019189;

    public static int wifi_setup=2132019190;

    public static int wifi_strength=2132019191;

    public static int wiser_control_relay=2132019192;

    public static int wiser_control_relay_description=2132019193;

    public static int wiser_energy=2132019194;

    public static int wiser_energy_monitor=2132019195;

    public static int wiser_home=2132019196;

    public static int wiser_home_devices=2132019197;

    public static int wiser_home_devices_description=2132019198;

    public static int wiser_home_mac_address=2132019199;

    public static int wiser_home_name=2132019200;

    public static int wiser_logo_content_description=2132019201;

    public static int wk=2132019202;

    public static int wootric_detractor_followup=2132019206;

    public static int wootric_followup_question=2132019215;

    public static int wootric_let_us_know=2132019216;

    public static int wootric_passive_followup=2132019218;

    public static int wootric_rate=2132019220;

    public static int wootric_thank_you=2132019221;

    public static int wootric_thank_you_review=2132019222;

    public static int working_to_pair_with_X=2132019223;

    public static int wpa_wpa2=2132019224;

    public static int wrong_password=2132019225;

    public static int x_times=2132019227;

    public static int x_units=2132019228;

    public static int year_built=2132019229;

    public static int year_built_alt1=2132019230;

    public static int yes=2132019231;

    public static int yes_delete=2132019232;

    public static int yes_disable=2132019233;

    public static int yes_enable=2132019234;

    public static int yes_please=2132019235;

    public static int yes_reset_data=2132019236;

    public static int yes_reset_relay=2132019237;

    public static int yes_turn_off=2132019238;

    public static int yes_turn_on=2132019239;

    public static int yesterday=2132019240;

    public static int yesterday_at_x=2132019241;

    public static int yesterday_time=2132019242;

    public static int you=2132019243;

    public static int you_can_also_view_senses_privacy_policy=2132019244;

    public static int you_can_enable_this_later_in_settings=2132019245;

    public static int you_can_learn_more_about_these_in_devices=2132019246;

    public static int you_hit_a_new_peak=2132019247;

    public static int youll_be_notified_to_save=2132019248;

    public static int your_account_and_data_have_been_deleted=2132019249;

    public static int your_avg_ci=2132019250;

    public static int your_connection_may_not_work=2132019251;

    public static int your_device_may_be_too_small_to_measure=2132019252;

    public static int your_electric_meter_may_not_be_connected=2132019253;

    public static int your_email_address_will_not_change_until=2132019254;

    public static int your_ethernet_cable_is_still_connected=2132019255;

    public static int your_homes_power_will_appear_here_shortly=2132019256;

    public static int your_light_may_be_too_small_to_measure=2132019257;

    public static int your_monitor=2132019258;

    public static int your_monitor_is_reporting_a_problem=2132019259;

    public static int your_monitor_was_offline=2132019260;

    public static int your_network_connection_is_good=2132019261;

    public static int your_sense_password=2132019262;

    public static int your_system_is_offline=2132019263;

    public static int your_system_was_offline=2132019264;

    public static int your_thoughts=2132019265;

    public static int your_usage=2132019266;

    public static int your_wifi_is_turned_off=2132019267;

    public static int youre_enrolled_with_ohmconnect=2132019268;

    public static int youre_in_a_rate_zone=2132019269;

    public static int yr=2132019270;

    public static int zip_code=2132019271;
  

    public static int this_cycle = 0x7f14d000;

    public static int different_device = 0x7f14d001;

    public static int relay_fw_manual_update = 0x7f14d002;

    public static int relay_fw_automatic_update = 0x7f14d003;

    public static int notify_when_newly_available_updates = 0x7f14d004;

    public static int notify_when_update_complete = 0x7f14d005;

    public static int getting_started = 0x7f14d006;

    public static int heading_getting_started = 0x7f14d007;

    public static int event_days_notifications = 0x7f14d008;

    public static int select_set_up_rewards = 0x7f14d009;

    public static int reduce_energy_event = 0x7f14d00a;

    public static int earn_rewards = 0x7f14d00b;
}

  public static final class plurals {

    private plurals() {}

    public static int battery=2131886081;

    public static int day=2131886082;

    public static int devices_formatted=2131886083;

    public static int dollar=2131886084;

    public static int hour=2131886085;

    public static int integrations=2131886086;

    public static int min=2131886087;

    public static int occupants=2131886089;

    public static int unlock_comparison=2131886090;

    public static int watt=2131886091;

    public static int x_hours_per_day=2131886092;

    public static int x_minutes_per_day=2131886093;
  }

  public static final class drawable {
    public static int symbol_arrow_right_24 = 0x7f080704;

    private drawable() {}
  }
}
