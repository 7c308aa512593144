package com.brasarix.strings.util

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ibm.icu.number.LocalizedNumberFormatter
import com.ibm.icu.number.NumberFormatter
import com.ibm.icu.number.Precision
import com.ibm.icu.text.DecimalFormat
import com.ibm.icu.text.DecimalFormatSymbols
import com.ibm.icu.text.NumberingSystem
import com.ibm.icu.util.MeasureUnit
import com.ibm.icu.util.ULocale
import com.brasarix.strings.R
import java.math.RoundingMode
import java.text.ParsePosition
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToInt

@Singleton
open class FormatUtil @Inject constructor() {

    /**
     * Every formatter and parser below reads this locale. A formatter cached under one locale
     * stays in use until invalidateStaleNumberFormatters sees a different one.
     */
    var cachedSenseLocale: ULocale? = null

    /**
     * Compare the cached Sense locale with the locale built from the bundle language and region
     * of the provided [context]. If they are different, the cached number formatters are cleared
     * so they get rebuilt for the new locale. If they are the same, no-op.
     */
    fun invalidateStaleNumberFormatters(context: Context) {
        val locale = context.getString(R.string.bundle_language)
        val region = context.getString(R.string.bundle_region)

        // Spanish in the US region is formatted with the en_US locale
        val assetLocale = if (locale == "es" && region == "US") {
            ULocale("en", "US")
        } else {
            ULocale(locale, region)
        }

        // ULocale compares by value, so repeat calls with the same bundle keep the cached
        // formatters.
        if (cachedSenseLocale != assetLocale) {
            // Clear all the formatters so they are rebuilt on next use
            cachedNoDecimalFormatter = null
            cachedNoDecimalFormatterWithSign = null
            cachedDoubleFormatter = null
            cachedOptionDoubleFormatter = null
            cachedTwoDecimalFormatter = null
            cachedThreeDecimalFormatter = null
            cachedPercentFormatter = null

            // Stored after the clear, so the next call with the same bundle does nothing.
            cachedSenseLocale = assetLocale
        }
    }

    /**
     * A getter, so each read builds a fresh base from the current locale; only the derived
     * formatters below are cached. HALF_UP replaces ICU's default half-even: 2.5 -> "3", not "2".
     */
    private val DEFAULT_SENSE_FORMATTER: LocalizedNumberFormatter
        get() = NumberFormatter.withLocale(cachedSenseLocale)
            .symbols(NumberingSystem.getInstance(cachedSenseLocale))
            .roundingMode(RoundingMode.HALF_UP)

    // region Sense number formatters; Only recreate when the locale changes
    private var cachedNoDecimalFormatter: LocalizedNumberFormatter? = null
    /**
     * Built on first use and kept until invalidateStaleNumberFormatters clears it; every formatter
     * below follows this pattern.
     */
    private val NO_DECIMAL_FORMATTER: LocalizedNumberFormatter
        get() {
            if (cachedNoDecimalFormatter == null) {
                cachedNoDecimalFormatter = DEFAULT_SENSE_FORMATTER.precision(Precision.integer())
            }
            return cachedNoDecimalFormatter!!
        }

    private var cachedNoDecimalFormatterWithSign: LocalizedNumberFormatter? = null
    private val NO_DECIMAL_FORMATTER_WITH_SIGN: LocalizedNumberFormatter
        get() {
            if (cachedNoDecimalFormatterWithSign == null) {
                // ALWAYS also signs zero: 12 -> "+12", -12 -> "-12", 0 -> "+0".
                cachedNoDecimalFormatterWithSign = DEFAULT_SENSE_FORMATTER
                    .precision(Precision.integer())
                    .sign(NumberFormatter.SignDisplay.ALWAYS)
            }
            return cachedNoDecimalFormatterWithSign!!
        }

    private var cachedDoubleFormatter: LocalizedNumberFormatter? = null
    private val DOUBLE_FORMATTER: LocalizedNumberFormatter
        get() {
            if (cachedDoubleFormatter == null) {
                // Always one fraction digit: 5 -> "5.0".
                cachedDoubleFormatter = DEFAULT_SENSE_FORMATTER.precision(Precision.fixedFraction(1))
            }
            return cachedDoubleFormatter!!
        }

    private var cachedOptionDoubleFormatter: LocalizedNumberFormatter? = null
    private val OPTIONAL_DOUBLE_FORMATTER: LocalizedNumberFormatter
        get() {
            if (cachedOptionDoubleFormatter == null) {
                // Drops a trailing zero: 5 -> "5", 5.25 -> "5.3".
                cachedOptionDoubleFormatter = DEFAULT_SENSE_FORMATTER.precision(Precision.maxFraction(1))
            }
            return cachedOptionDoubleFormatter!!
        }

    private var cachedTwoDecimalFormatter: LocalizedNumberFormatter? = null
    private val TWO_DECIMAL_FORMATTER: LocalizedNumberFormatter
        get() {
            if (cachedTwoDecimalFormatter == null) {
                cachedTwoDecimalFormatter =
                    DEFAULT_SENSE_FORMATTER.precision(Precision.fixedFraction(2))
            }
            return cachedTwoDecimalFormatter!!
        }

    private var cachedThreeDecimalFormatter: LocalizedNumberFormatter? = null
    private val THREE_DECIMAL_FORMAT: LocalizedNumberFormatter
        get() {
            if (cachedThreeDecimalFormatter == null) {
                // Up to three digits, trailing zeros dropped: 0.1 -> "0.1", 5.2934 -> "5.293".
                cachedThreeDecimalFormatter =
                    DEFAULT_SENSE_FORMATTER.precision(Precision.maxFraction(3))
            }
            return cachedThreeDecimalFormatter!!
        }

    private var cachedPercentFormatter: LocalizedNumberFormatter? = null
    private val PERCENT_FORMAT: LocalizedNumberFormatter
        get() {
            if (cachedPercentFormatter == null) {
                // The PERCENT unit adds the sign without scaling, so the input is already a
                // percent: 12.34 -> "12.3%".
                cachedPercentFormatter =
                    DEFAULT_SENSE_FORMATTER.precision(Precision.fixedFraction(1))
                        .unit(MeasureUnit.PERCENT)
            }
            return cachedPercentFormatter!!
        }
    // endregion

    /**
     * This function parses [text] into a Double. It returns null under 2 conditions:
     * 1. The [text] could not be parsed successfully as a Double, or
     * 2. The [text] was only partially parsed as a Double and there was other invalid residue
     */
    fun doubleOrNull(text: String): Double? {
        val numberFormat = DecimalFormat.getInstance(cachedSenseLocale).apply {
            // Grouping off, so en_US "1,234" stops parsing at the comma and is rejected below.
            isGroupingUsed = false
        }
        val parsePosition = ParsePosition(0)
        return try {
            val number = numberFormat.parse(text, parsePosition)
            // Rejects partial parses: "12abc" stops at index 2, so it returns null and not 12.0.
            // Empty text also ends up null.
            if (parsePosition.index != text.length) {
                if (text.length == 1 && text == DecimalFormatSymbols.getInstance(cachedSenseLocale).decimalSeparatorString) 0.0 else null
            } else {
                number.toDouble()
            }
        } catch (e: Exception) {
            // If text is one character and the one character is the decimal separator, return 0.0
            if (text.length == 1 && text == DecimalFormatSymbols.getInstance(cachedSenseLocale).decimalSeparatorString) {
                0.0
            } else {
                null
            }
        }
    }

    /**
     * Format [value] with the localized decimal separator and without grouping
     * Ex: English 123456.78 -> 123456.78
     *     Spanish 123456.78 -> 123456,78
     */
    fun localizedFormat(value: Double, locale: ULocale? = cachedSenseLocale): String {
        val numberFormat = DecimalFormat.getInstance(locale).apply {
            isGroupingUsed = false
        }
        return numberFormat.format(value)
    }

    fun decimalSeparator(): String {
        return DecimalFormatSymbols.getInstance(cachedSenseLocale).decimalSeparatorString
    }

    fun watts(w: Number, showSign: Boolean = false): String {
        val value = when (w) {
            // Round at the FormatUtil level
            is Double -> {
                if (w.isNaN()) {
                    FirebaseCrashlytics.getInstance().log("Cannot round NaN value")
                    // NaN cannot be rounded, so return an empty string
                    return ""
                } else {
                    // Ties round toward positive infinity (2.5 -> 3, -2.5 -> -2); values beyond
                    // the Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE.
                    w.roundToInt()
                }
            }

            is Int -> {
                w.toInt()
            }

            else -> {
                // Truncates toward zero instead of rounding: 2.7f -> 2.
                w.toInt() // Fallback for other number types
            }
        }

        return if (showSign) {
            NO_DECIMAL_FORMATTER_WITH_SIGN.format(value).toString()
        } else {
            NO_DECIMAL_FORMATTER.format(value).toString()
        }
    }

    fun kWh(kWh: Number, allowOptionalDecimalPlace: Boolean = false): String =
        if (allowOptionalDecimalPlace) optionalDecimal(kWh) else decimal(kWh)

    fun kW(kW: Number): String = decimal(kW)

    fun percent(percent: Number, showOneDecimalPlace: Boolean = false): String {
        return if (showOneDecimalPlace) {
            // Neither branch adds a percent sign, unlike usageDevicePercent.
            decimal(percent)
        } else {
            // Round at the FormatUtil level
            NO_DECIMAL_FORMATTER.format(percent.toDouble()).toString()
        }
    }

    fun volts(volts: Number): String = decimal(volts)

    fun hz(hz: Number): String = decimal(hz)

    fun cents(cents: Number): String = threeDecimal(cents)

    companion object {
        fun toPercentage(ratio: Double): Int {
            // 0.125 -> 12.5 -> 13. A NaN ratio throws IllegalArgumentException from roundToInt.
            val percentage = ratio * 100
            return percentage.roundToInt()
        }
    }

    // Formats a number with exactly one decimal place - 5.2
    fun decimal(number: Number) = DOUBLE_FORMATTER.format(number).toString()

    // Formats a number with at most one decimal place - 5.2 or 5
    fun optionalDecimal(number: Number) = OPTIONAL_DOUBLE_FORMATTER.format(number).toString()

    // Format a number to at most the thousandth decimal place - 5.293
    fun threeDecimal(number: Number) = THREE_DECIMAL_FORMAT.format(number).toString()

    /**
     * cost is in cents and uses cost's defaults, so 45 becomes the cents string.
     */
    fun costRate(cost: Int, context: Context) =
        context.getString(R.string.cost_hour_rate, cost(cost, context))

    /**
     * Cents are considered from `0.1` to `0.99`
     * Dollars are considered greater than 1 (starting at `1.00`)
     * Flexible to handle negative cents and positive cents
     */
    fun cost(
        cost: Number,
        context: Context,
        includeCents: Boolean = false,
        showCentsLessThan1Dollar: Boolean = true
    ) = costStringResource(cost, includeCents, showCentsLessThan1Dollar).getString(context)

    /**
     * Cents are considered from `0.1` to `0.99`
     * Dollars are considered greater than 1 (starting at `1.00`)
     * Flexible to handle negative cents and positive cents
     */
    fun costStringResource(
        cost: Number,
        includeCents: Boolean = false,
        showCentsLessThan1Dollar: Boolean = true
    ): StringResource = if (showCentsLessThan1Dollar && cost.toInt() < 100) {
        // cost is in cents. Anything under 100, negatives included, shows the raw count (45 ->
        // "45"); toInt drops fractional cents (45.9 -> 45).
        StringResParams(R.string.cents_format, costValue(cost.toInt(), includeCents, true, false))
    } else {
        // Divides by 100 in costValue: 1234 -> "12", or "12.34" with includeCents.
        StringResParams(
            R.string.dollars_format,
            costValue(cost.toInt(), includeCents, showCentsLessThan1Dollar, false)
        )
    }

    fun costSign(cost: Int, context: Context, showCentsLessThan1Dollar: Boolean = true): String {
        // Same threshold as costStringResource, so the sign matches the number format chosen
        // there.
        return if (showCentsLessThan1Dollar && cost < 100) {
            context.getString(R.string.cent_sign)
        } else {
            context.getString(R.string.dollar_sign)
        }
    }

    fun showCostSignBefore(cost: Int, showCentsLessThan1Dollar: Boolean = true): Boolean {
        // The exact negation of costSign's cent branch: dollar signs go before the number, cent
        // signs after.
        return !showCentsLessThan1Dollar || cost >= 100
    }

    fun costValue(
        cost: Int,
        includeCents: Boolean = false,
        showCentsLessThan1Dollar: Boolean = true,
        showMin1Dollar: Boolean = false
    ): String {
        // Any cost under 100, negatives included, shows as "1". Both calls in costStringResource
        // pass false.
        return if (showMin1Dollar && cost < 100) {
            NO_DECIMAL_FORMATTER.format(1f).toString()
        } else if (showCentsLessThan1Dollar && cost < 100) {
            NO_DECIMAL_FORMATTER.format(cost).toString()
        } else {
            if (includeCents) {
                TWO_DECIMAL_FORMATTER.format(cost / 100f).toString()
            } else {
                // Rounds HALF_UP: 1250 -> 12.5 -> "13".
                NO_DECIMAL_FORMATTER.format(cost / 100f).toString()
            }
        }
    }

    /**
     * 1.25 -> "1.25", 1.0 -> "1".
     */
    fun getRateZoneMultiplier(multiplier: Number) = THREE_DECIMAL_FORMAT.format(multiplier).toString()

    fun usageDevicePercent(value: Number): String {
        return PERCENT_FORMAT.format(value).toString()
    }

    // For values that don't have a unit
    fun integerNoUnit(value: Number): String {
        return NO_DECIMAL_FORMATTER.format(value).toString()
    }

    fun carbonIntensity(value: Number, showTwoDecimalPlaces: Boolean = false): String {
        return if (showTwoDecimalPlaces) {
            TWO_DECIMAL_FORMATTER.format(value).toString()
        } else {
            DOUBLE_FORMATTER.format(value).toString()
        }
    }
}
