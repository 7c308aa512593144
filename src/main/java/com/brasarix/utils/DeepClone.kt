package com.brasarix.utils

import android.os.Parcel
import android.os.Parcelable

/**
 * A copy of this object that shares no mutable state with it, made by writing it to a Parcel and
 * reading it back; null when it cannot be read back.
 */
@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> T.deepClone(): T? {
    val parcel = Parcel.obtain()
    return try {
        parcel.writeParcelable(this, 0)
        parcel.setDataPosition(0)
        parcel.readParcelable(T::class.java.classLoader)
    } finally {
        parcel.recycle()
    }
}
