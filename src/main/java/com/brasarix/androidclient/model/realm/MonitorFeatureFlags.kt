/*
 * Keeps one feature-flag string per monitor in Realm and answers whether a given feature token
 * appears in it. The static helpers all act on the row for the monitor id taken from the account
 * manager. When the Realm instance or that id is null, updates and deletes do nothing and queries
 * return false.
 */
package com.brasarix.androidclient.model.realm

import com.brasarix.androidclient.network.http.SenseApiClient
import com.brasarix.androidclient.util.RealmUtil
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class MonitorFeatureFlags() : RealmModel
{
    // As the primary key, monitorId lets copyToRealmOrUpdate replace an existing row, so each
    // monitor has at most one row.
    @PrimaryKey
    var monitorId : Int = 0
    var featureFlags : String? = null

    // Realm model classes need the no-arg primary constructor, so this one only fills both fields
    // after it runs.
    constructor(featureFlags: String?, monitorId: Int) : this()
    {
        this.monitorId = monitorId
        this.featureFlags = featureFlags
    }

    // Each value is the token that isFeatureEnabled searches for inside the stored flags string.
    enum class MonitorFeature(val value: String) {
        MonitorReset("MONITOR_RESET"),
        DeviceStateUpdate("DEVICE_STATE_UPDATE"),
        DeviceDeletion("DEVICE_DELETION"),
        Hue("HUE"),
        Nest("NEST"),
        Ecobee("ECOBEE"),
        SmartPlugs("SMARTPLUGS"),
        ConnectionTest("CONNECTION_TEST"),
        HS300("HS300")
    }

    companion object {
        @JvmStatic
        fun updateFeatureFlags(featureFlagsString: String?) {
            val realmInstance = RealmUtil.getInstance().getRealm()
            realmInstance?.let { realm ->
                val monitorId = SenseApiClient.accountManager.monitorId
                monitorId?.let {
                    // A null flags string is stored as null, and isFeatureEnabled then reports
                    // false for every feature.
                    val currentMonitorInfo = MonitorFeatureFlags(featureFlagsString, it)
                    realm.executeTransaction { transactionRealm ->
                        transactionRealm.copyToRealmOrUpdate(currentMonitorInfo)
                    }
                }
            }
        }
        @JvmStatic
        fun isFeatureEnabled(feature: MonitorFeature): Boolean {
            val realmInstance = RealmUtil.getInstance().getRealm()
            realmInstance?.let { realm ->
                val monitorId = SenseApiClient.accountManager.monitorId
                monitorId?.let {
                    realm.where(MonitorFeatureFlags::class.java).equalTo("monitorId", it).findFirst()?.let {
                        // This is a plain substring test on the raw string: with "HUE,NEST"
                        // stored, Hue gives true and Ecobee gives false.
                        return it.featureFlags?.contains(feature.value) ?: false
                    }
                }
            }
            // Reached when there is no Realm instance, no monitor id or no stored row.
            return false
        }

        fun clearFeatureFlags() {
            val realmInstance = RealmUtil.getInstance().getRealm()
            realmInstance?.let { realm ->
                val monitorId = SenseApiClient.accountManager.monitorId
                monitorId?.let {
                    realm.executeTransaction { transactionRealm ->
                        transactionRealm.where(MonitorFeatureFlags::class.java).equalTo("monitorId", it).findAll()
                            .deleteAllFromRealm()
                    }
                }
            }
        }
    }
}
