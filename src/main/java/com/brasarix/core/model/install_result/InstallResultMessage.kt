/*
 * Holds an installation result message parsed with Gson, grouping frequency, mains, voltage, phase
 * and optional solar readings. Each group pairs a measured val with a res string and an optional
 * code. Mains, voltage and solar carry lists, while frequency and phase carry single numbers, and
 * phase adds a type.
 */
package com.brasarix.core.model.install_result

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection and ignores Kotlin nullability, so non-null fields such as freq
 * can still hold null when the JSON lacks them.
 */
data class InstallResultMessage(
        @SerializedName("freq") val freq: Frequency,
        @SerializedName("mains") val mains: Mains,
        @SerializedName("voltage") val voltage: Voltage,
        @SerializedName("phase") val phase: Phase,
        @SerializedName("solar") val solar: Solar?
) {
        data class Frequency(
                @SerializedName("val") val `val`: Float,
                @SerializedName("res") val res: String,
                @SerializedName("code") val code: String?
        )

        data class Mains(
                @SerializedName("val") val `val`: List<Float>,
                @SerializedName("res") val res: List<String>,
                @SerializedName("code") val code: String?
        )

        data class Voltage(
                @SerializedName("val") val `val`: List<Float>,
                @SerializedName("res") val res: List<String>,
                @SerializedName("code") val code: String?
        )

        data class Solar(
                @SerializedName("val") val `val`: List<Float>,
                @SerializedName("res") val res: List<String>,
                @SerializedName("code") val code: String?
        )

        data class Phase(
                @SerializedName("val") val `val`: Float,
                @SerializedName("type") val type: String,
                @SerializedName("res") val res: String,
                @SerializedName("code") val code: String?
        )
}
