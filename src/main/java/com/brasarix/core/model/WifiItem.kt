/*
 * Models one Wi-Fi access point with its name, password, encryption types and signal. Items come
 * from Jackson parsing JSON strings or from direct construction. Two items are compared on name
 * and password only.
 */
package com.brasarix.core.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import java.io.IOException
import timber.log.Timber

@JsonIgnoreProperties(ignoreUnknown = true)
class WifiItem() {
        var name: String? = null
        var password: String? = null
        var encryption: List<String> = ArrayList()
        var signal: Int? = null
        var isTypeOther: Boolean = false
        /**
         * Outside code cannot set isHidden; in this class it becomes true only through the
         * isTypeOther constructor.
         */
        var isHidden: Boolean = false
                private set

        constructor(isTypeOther: Boolean) : this() {
                this.isTypeOther = isTypeOther
                if (isTypeOther) {
                        isHidden = true
                }
        }

        // Deep copy via a Gson round trip
        fun copy(): WifiItem {
                val gson = Gson()
                return gson.fromJson<WifiItem>(gson.toJson(this),
                        WifiItem::class.java)
        }

        // Note: Could add equals() and hashCode() here.
        fun isEqualToAccessPoint(wifiItem: WifiItem?): Boolean {
                // A null argument makes both right-hand sides null, so the result is then true
                // only if this item's name and password are both null.
                return this.name == wifiItem?.name && this.password == wifiItem?.password
        }

        companion object {
                /**
                 * Non-string entries are skipped and a null list yields an empty list. A string
                 * whose parse throws IOException is logged and dropped.
                 */
                fun createWifiItems(wifiList: List<*>?): List<WifiItem> {
                        val wifiItems = ArrayList<WifiItem>()
                        val mapper = ObjectMapper()
                        wifiList?.let {
                                for (ap in it) {
                                        if (ap is String) {
                                                try {
                                                        val item = mapper.readValue(ap, WifiItem::class.java)
                                                        wifiItems.add(item)
                                                } catch (e: IOException) {
                                                        Timber.e(e)
                                                }
                                        }
                                }
                        }
                        return wifiItems
                }
        }
}
