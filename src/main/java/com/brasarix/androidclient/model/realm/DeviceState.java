/*
 * Stores per-device visibility flags in Realm, one row per device id, user id and monitor id, with
 * the user and monitor always taken from the current account at call time. The static readers go
 * through stateForDeviceId and treat a missing Realm, a missing row or a null flag as not hidden.
 * The static writers open a write transaction, look up the row, insert one for the current user
 * and monitor if none exists, set one flag and commit. deleteStateForCurrentMonitor clears every
 * row of the current monitor whatever its device or user.
 */
package com.brasarix.androidclient.model.realm;

import com.brasarix.androidclient.network.http.SenseApiClient;
import com.brasarix.androidclient.util.DeviceId;
import com.brasarix.androidclient.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.annotations.RealmClass;

@RealmClass
public class DeviceState implements RealmModel {
    /**
     * userId, monitorId and deviceId together identify a row; the class declares no primary key,
     * so lookups take the first match.
     */
    private long userId;
    private long monitorId;
    private String deviceId;
    private boolean infoHidden;
    /**
     * These are nullable wrappers, unlike infoHidden, because rows that existed before the
     * migration added these columns hold null in them.
     */
    private Boolean labelsHidden;
    private Boolean partnerExtraCardHidden;
    private Boolean smartPlugCardHidden;
    private Boolean alwaysOnNDICardHidden;

    /**
     * Realm needs a public no-argument constructor to instantiate managed objects.
     */
    public DeviceState() {  }

    /**
     * Fills the owner keys from the current account, so a row inserted by a writer matches the
     * same filters that stateForDeviceId applies.
     */
    private DeviceState(String deviceId) {
        this.userId = SenseApiClient.INSTANCE.getAccountManager().userId();
        this.monitorId = SenseApiClient.INSTANCE.getAccountManager().getMonitorId().intValue();
        this.deviceId = deviceId;
    }

    /**
     * Returns the first row for the device under the current user and monitor, or null when Realm
     * is unavailable or nothing matches. The result is a live managed object, so the writers call
     * this inside their transaction and change it in place.
     */
    private static DeviceState stateForDeviceId(String deviceId) {
        Realm realm = RealmUtil.getInstance().getRealm();
        if (realm == null) {
            return null;
        }

        DeviceState result = null;

        RealmResults<DeviceState> queryResult = realm
                .where(DeviceState.class)
                .equalTo("deviceId", deviceId)
                .equalTo("userId", SenseApiClient.INSTANCE.getAccountManager().userId())
                .equalTo("monitorId", SenseApiClient.INSTANCE.getAccountManager().getMonitorId())
                .findAll();

        if (queryResult.size() > 0) {
            result = queryResult.get(0);
        }

        return result;
    }

    public static boolean isInfoHiddenForDeviceId(String deviceId) {
        DeviceState state = stateForDeviceId(deviceId);

        return (null != state) && state.isInfoHidden();

    }

    public static boolean isLabelsHiddenForDeviceId(String deviceId) {
        DeviceState state = stateForDeviceId(deviceId);

        // A row with no stored labelsHidden value reads as visible. For example, a row migrated
        // from schema version 0 has labelsHidden null, so this returns false.
        return (null != state) && (null != state.isLabelsHidden()) && state.isLabelsHidden();

    }

    public static boolean isPartnerExtraCardHiddenForDeviceId(String deviceId) {
        DeviceState state = stateForDeviceId(deviceId);

        return (null != state) && (null != state.isPartnerExtraCardHidden()) && state.isPartnerExtraCardHidden();
    }

    /**
     * Uses the fixed ALWAYS_ON device id, so there is one such flag per user and monitor rather
     * than one per device.
     */
    public static boolean isAlwaysOnNDICardHidden() {
        DeviceState state = stateForDeviceId(DeviceId.ALWAYS_ON.getValue());

        return (null != state) && (null != state.getAlwaysOnNDICardHidden()) && (state.getAlwaysOnNDICardHidden());
    }

    public static boolean isSmartPlugCardHidden(String deviceId) {
        DeviceState state = stateForDeviceId(deviceId);

        return (null != state) && (null != state.getSmartPlugCardHidden()) && state.getSmartPlugCardHidden();

    }

    /**
     * Only ever sets the flag to true. No method here clears it, so it stays set until
     * deleteStateForCurrentMonitor removes the row.
     */
    public static void setAlwaysOnNDICardHidden() {
        Realm realm = RealmUtil.getInstance().getRealm();
        if (realm == null) {
            return;
        }

        DeviceState dbDeviceState;
        // The lookup runs inside the write transaction, so the check for an existing row and the
        // insert happen in one write. copyToRealm also requires an open transaction.
        realm.beginTransaction();

        dbDeviceState = stateForDeviceId(DeviceId.ALWAYS_ON.getValue());
        if (dbDeviceState == null) {
            // copyToRealm returns the managed copy. Setting the flag on the unmanaged new
            // DeviceState instead would not be stored.
            dbDeviceState = realm.copyToRealm(new DeviceState(DeviceId.ALWAYS_ON.getValue()));
        }

        dbDeviceState.setAlwaysOnNDICardHidden(true);

        realm.commitTransaction();
    }

    /**
     * Uses the same find-or-create pattern. A new row starts with infoHidden false and the other
     * Boolean flags null, so only the flag set here becomes non-null.
     */
    public static void setSmartPlugCardHidden(String deviceId, boolean hidden) {
        Realm realm = RealmUtil.getInstance().getRealm();
        if (realm == null) {
            return;
        }

        DeviceState dbDeviceState;
        realm.beginTransaction();

        dbDeviceState = stateForDeviceId(deviceId);
        if (dbDeviceState == null) {
            dbDeviceState = realm.copyToRealm(new DeviceState(deviceId));
        }

        dbDeviceState.setSmartPlugCardHidden(hidden);

        realm.commitTransaction();
    }

    /**
     * infoHidden is a primitive, so rows created by the other writers already read as false for
     * it.
     */
    public static void setInfoHiddenForDeviceId(String deviceId, boolean hidden) {
        Realm realm = RealmUtil.getInstance().getRealm();
        if (realm == null) {
            return;
        }

        DeviceState dbDeviceState;
        realm.beginTransaction();

        dbDeviceState = stateForDeviceId(deviceId);
        if (dbDeviceState == null) {
            dbDeviceState = realm.copyToRealm(new DeviceState(deviceId));
        }

        dbDeviceState.setInfoHidden(hidden);

        realm.commitTransaction();
    }

    public static void setLabelsHiddenForDeviceId(String deviceId, boolean hidden) {
        Realm realm = RealmUtil.getInstance().getRealm();
        if (realm == null) {
            return;
        }

        DeviceState dbDeviceState;
        realm.beginTransaction();

        dbDeviceState = stateForDeviceId(deviceId);
        if (dbDeviceState == null) {
            dbDeviceState = realm.copyToRealm(new DeviceState(deviceId));
        }

        dbDeviceState.setLabelsHidden(hidden);

        realm.commitTransaction();
    }

    public static void setPartnerExtraCardHidden(String deviceId, boolean hidden) {
        Realm realm = RealmUtil.getInstance().getRealm();
        if (realm == null) {
            return;
        }

        DeviceState dbDeviceState;
        realm.beginTransaction();

        dbDeviceState = stateForDeviceId(deviceId);
        if (dbDeviceState == null) {
            dbDeviceState = realm.copyToRealm(new DeviceState(deviceId));
        }

        dbDeviceState.setPartnerExtraCardHidden(hidden);

        realm.commitTransaction();
    }

    /**
     * Filters on monitorId only, so rows of every user and device under the current monitor are
     * removed. executeTransaction opens and commits the write itself.
     */
    public static void deleteStateForCurrentMonitor() {
        Realm realm = RealmUtil.getInstance().getRealm();
        if (realm == null) {
            return;
        }

        realm.executeTransaction(realmInstance ->
                realmInstance
                        .where(DeviceState.class)
                        .equalTo("monitorId", SenseApiClient.INSTANCE.getAccountManager().getMonitorId())
                        .findAll()
                        .deleteAllFromRealm());
    }


    public boolean isInfoHidden() {
        return infoHidden;
    }

    public void setInfoHidden(boolean infoHidden) {
        this.infoHidden = infoHidden;
    }

    /**
     * May return null, so callers must null-check before unboxing, as the static readers do.
     */
    public Boolean isLabelsHidden() {
        return labelsHidden;
    }

    public void setLabelsHidden(Boolean labelsHidden) {
        this.labelsHidden = labelsHidden;
    }

    public Boolean isPartnerExtraCardHidden() { return partnerExtraCardHidden;}

    public void setPartnerExtraCardHidden(Boolean partnerExtraCardHidden) {
        this.partnerExtraCardHidden = partnerExtraCardHidden;
    }

    public Boolean getSmartPlugCardHidden() {
        return smartPlugCardHidden;
    }

    public void setSmartPlugCardHidden(Boolean smartPlugCardHidden) {
        this.smartPlugCardHidden = smartPlugCardHidden;
    }

    public Boolean getAlwaysOnNDICardHidden () {
        return alwaysOnNDICardHidden;
    }

    public void setAlwaysOnNDICardHidden(Boolean alwaysOnNDICardHidden) {
        this.alwaysOnNDICardHidden = alwaysOnNDICardHidden;
    }

}
