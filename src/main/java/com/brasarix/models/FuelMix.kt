/*
 * Models a region's electricity fuel mix and carbon intensity, decoded from snake_case JSON by
 * kotlinx.serialization and passed between Android components as a Parcelable. Each Parcelable
 * class writes its fields in a fixed order, and its Creator must read them back in that same
 * order. The outer object writes a source count and then each source inline, so the two classes'
 * parcel layouts nest.
 */
package com.brasarix.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When the fuel_sources key is absent from the JSON, fuelSources defaults to an empty list.
 */
@Serializable
data class FuelMix(
    val region: String,
    @SerialName("region_name") 
    val regionName: String,
    @SerialName("data_time")
    val dataTime: String,
    @SerialName("region_carbon_intensity")
    val regionCarbonIntensity: Double,
    @SerialName("fuel_sources")
    val fuelSources: List<FuelSource> = emptyList()
) : Parcelable {
    @Serializable
    data class FuelSource(
        val production: Double,
        @SerialName("carbon_intensity")
        val carbonIntensity: Double? = null,
        val percentage: Int,
        val icon: String,
        @SerialName("display_name")
        val name: String
    ) : Parcelable {
        /**
         * Field order here must match createFromParcel below exactly, or every later read picks up
         * the wrong bytes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeDouble(production)
                // A leading int flags whether the nullable carbon intensity is present.
                if (carbonIntensity == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeDouble(carbonIntensity)
                }
                writeInt(percentage)
                writeString(icon)
                writeString(name)
            }
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<FuelSource> {
            override fun createFromParcel(parcel: Parcel): FuelSource = FuelSource(
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<FuelSource?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FuelSource> = Creator()
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(region)
            writeString(regionName)
            writeString(dataTime)
            writeDouble(regionCarbonIntensity)
            // The count lets the Creator know how many sources follow; an empty list writes 0 and
            // reads back empty.
            writeInt(fuelSources.size)
            fuelSources.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<FuelMix> {
        override fun createFromParcel(parcel: Parcel): FuelMix = FuelMix(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            mutableListOf<FuelSource>().apply {
                // A count of 3 makes three consecutive FuelSource reads from the same parcel.
                repeat(parcel.readInt()) {
                    add(FuelSource.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun newArray(size: Int): Array<FuelMix?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android's Parcelable lookup expects to
         * find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FuelMix> = Creator()
    }
}
