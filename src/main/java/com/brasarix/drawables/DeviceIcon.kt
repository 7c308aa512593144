/*
 * Lists device icon kinds with their icon name strings, plus String extensions that test a name
 * against the solar-alt and battery names.
 */
package com.brasarix.drawables

enum class DeviceIcon constructor(val icon: String) {
    Default("home"),
    Socket("socket"),
    Solar("solar"),
    SolarAlt("solar_alt"),
    Battery("battery"),
    AlwaysOn("alwayson");

    companion object {
        fun String.isSolarAlt() = this == SolarAlt.icon
        fun String.isBattery() = this == Battery.icon
    }
}
