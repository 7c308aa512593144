/*
 * Holds a device's energy production and cost figures for today and this month. It is read from
 * JSON and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the four fields in the same order, because a Parcel is read back by
 * position.
 */
package com.brasarix.androidclient.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.brasarix.androidclient.ui.util.ParcelUtil;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceProduction implements Parcelable {
    private static final String TODAY_KWH = "today_KWH";
    private static final String THIS_MONTH_KWH = "this_month_KWH";
    private static final String TODAY_COST = "today_cost";
    private static final String THIS_MONTH_COST = "this_month_cost";

    /**
     * Primitive doubles default to 0.0 when the key is absent, while the cost fields stay null.
     */
    @SuppressWarnings("unused")
    @JsonProperty(TODAY_KWH)
    private double mTodayKWH;

    @SuppressWarnings("unused")
    @JsonProperty(THIS_MONTH_KWH)
    private double mThisMonthKWH;

    @SuppressWarnings("unused")
    @JsonProperty(TODAY_COST)
    private Integer mTodayCost;

    @SuppressWarnings("unused")
    @JsonProperty(THIS_MONTH_COST)
    private Integer mThisMonthCost;

    public double getTodayKWH() {
        return mTodayKWH;
    }

    public double getThisMonthKWH() {
        return mThisMonthKWH;
    }

    public Integer getTodayCost() {
        return mTodayCost;
    }

    public Integer getThisMonthCost() {
        return mThisMonthCost;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.mTodayKWH);
        dest.writeDouble(this.mThisMonthKWH);
        // The nullable costs use the paired ParcelUtil helpers and must be read back by
        // readIntegerOrNull at the same positions.
        ParcelUtil.writeIntegerOrNull(dest, this.mTodayCost);
        ParcelUtil.writeIntegerOrNull(dest, this.mThisMonthCost);
    }

    public DeviceProduction() {
    }

    protected DeviceProduction(Parcel in) {
        this.mTodayKWH = in.readDouble();
        this.mThisMonthKWH = in.readDouble();
        this.mTodayCost = ParcelUtil.readIntegerOrNull(in);
        this.mThisMonthCost = ParcelUtil.readIntegerOrNull(in);
    }

    /**
     * Lets the platform rebuild single instances and arrays from a Parcel through the protected
     * constructor.
     */
    public static final Creator<DeviceProduction> CREATOR = new Creator<DeviceProduction>() {
        @Override
        public DeviceProduction createFromParcel(Parcel source) {
            return new DeviceProduction(source);
        }

        @Override
        public DeviceProduction[] newArray(int size) {
            return new DeviceProduction[size];
        }
    };

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
