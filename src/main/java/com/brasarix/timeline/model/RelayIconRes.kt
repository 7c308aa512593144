/*
 * Gives a relay event a drawable resource whose id the event itself picks for each context. The
 * resource travels through a Parcel by writing the whole event as a nested parcelable; CREATOR
 * rebuilds the wrapper from it, so both sides must keep that single field in step.
 */
package com.brasarix.timeline.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.brasarix.drawables.viewmodel.DrawableResource
import com.brasarix.models.bridgelink.RelayEventDTO

data class RelayIconRes(val relayEventDTO: RelayEventDTO) : DrawableResource {

    override fun getResourceId(context: Context): Int {
        return relayEventDTO.getIcon(context)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(relayEventDTO, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelayIconRes> = object : Parcelable.Creator<RelayIconRes> {
            // Reads with this class's loader, and a null event stops here with an exception.
            override fun createFromParcel(source: Parcel): RelayIconRes = RelayIconRes(
                source.readParcelable<RelayEventDTO>(RelayIconRes::class.java.classLoader)!!
            )
            override fun newArray(size: Int): Array<RelayIconRes?> = arrayOfNulls(size)
        }
    }
}
