/*
 * Pairs each watt check stage with the string sent as its stage value.
 */
package com.brasarix.bridgelink.wattcheck

enum class WattCheckStage(val serialName: String) {
    Start("start"),
    TurnOn("turn_on"),
    TurnOff("turn_off"),
    Stop("stop"),
    Cancel("cancel")
}
