/*
 * Each constant pairs a meter setup screen with its navigation route string and the background
 * color, white or gray20, drawn behind it.
 */
package com.brasarix.setup.meter

import androidx.compose.ui.graphics.Color
import com.brasarix.theme.color.gray20
import com.brasarix.theme.color.white

/**
 * Route strings do not always follow the constant names, so any lookup must match on route and not
 * on name.
 */
enum class MeterSetupScreen(val route: String, val screenColor: Color) {

    //TOS
    TermsOfService("terms_of_service", white),

    // The Meter setup
    ChooseSetupPath("choose_setup_path", gray20),
    PrepareSetup("prepare_setup", white),
    SelectUtility("select_utility", gray20),
    EnterPhoneNumber("enter_phone_number", white),
    EnterAccountNumber("enter_account_number", white),
    ChooseVerification("choose_verification", gray20),
    ErrorScreen("error_screen", white),
    LongLoadingScreen("long_loading_screen", white),
    VerifyOTP("verify_otp", white),
    ConfirmAddress("confirm_address", gray20),
    SelectAccount("select_account", gray20),
    PrepareMeter("prepare_meter", white),
    /**
     * The route is prepare_wifi_password, not a form of ReadyWifiPassword.
     */
    ReadyWifiPassword("prepare_wifi_password", white),
    LocateMeter("locate_meter", white),
    /**
     * The route is establish_wifi_connection, unlike the constant name.
     */
    MeterWifiList("establish_wifi_connection", gray20),
    WifiDetails("wifi_details", white),
    OfflineHelp("offline_help", white),
    ReconfigureMeterWifi("reconfigure_meter_wifi", white),
    /**
     * The route is reconfigure_meter_wifi_failed, although the constant names a connection test
     * error.
     */
    MeterConnectionTestError("reconfigure_meter_wifi_failed", white),
    PrepareAccount("prepare_account", white),
    CreateAccount("create_account", white),
}
