/*
 * Maps string status and detail codes to enum values, each enum carrying its code in value.
 */
package com.brasarix.setup.montior.step8sensor

@Suppress("EnumEntryName")
object MonitorAuxCTResponse {

    enum class Status(val value: String) {
        WaitingGenOn("waiting_gen_on"),
        Complete("complete"),
        Error("error"),
        WaitingDCMOn("waiting_dcm_on");

        companion object {
            /**
             * Exact, case-sensitive match on value; any unlisted string returns null rather than
             * throwing, so callers must handle null.
             */
            fun from(s: String): Status? = Status.values().find { it.value == s }
        }
    }

    enum class Detail(val value: String) {
        MainsInconsistent("mains_inconsistent"),
        SolarInconsistent("solar_inconsistent"),
        MainsLow("mains_low"),
        UnknownMode("unknown_mode"),
        SubPanelHigher("subpanel_higher"),
        SubPanelLow("subpanel_low"),
        AuxLow("aux_low"),
        /**
         * Because lookup is case-sensitive, this matches only with uppercase CT.
         */
        DisconnectedCT("disconnected_CT"),
        None(""),
        SingleCT("single_CT");

        companion object {
            fun from(s: String): Detail? = Detail.values().find { it.value == s }
        }
    }
}
