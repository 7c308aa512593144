/*
 * Maps string codes from a monitor response onto two enums, Status and Detail. Each enum's from()
 * searches its values linearly for an exact, case-sensitive match on value and returns null when
 * no entry matches.
 */
package com.brasarix.androidclient.ui.setup.step8sensor

object MonitorAuxCTResponse {
    enum class Status(val value :String) {
        WaitingGenOn("waiting_gen_on"),
        Complete("complete"),
        Error("error"),
        WaitingDCMOn("waiting_dcm_on");

        companion object {
            fun from(findValue: String): Status? = Status.values().find { it.value == findValue }
        }
    }

    enum class Detail(val value :String) {
        MainsInconsistent("mains_inconsistent"),
        SolarInconsistent("solar_inconsistent"),
        MainsLow("mains_low"),
        UnknownMode("unknown_mode"),
        SubPanelHigher("subpanel_higher"),
        SubPanelLow("subpanel_low"),
        AuxLow("aux_low"),
        DisconnectedCT("disconnected_CT"),
        /**
         * Because None's code is empty, Detail.from("") returns None rather than null.
         */
        None(""),
        SingleCT("single_CT");

        companion object {
            fun from(findValue: String): Detail? = Detail.values().find { it.value == findValue }
        }
    }
}
