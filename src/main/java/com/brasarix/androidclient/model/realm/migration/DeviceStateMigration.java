/*
 * Upgrades the stored DeviceState schema step by step from version 0 up to version 4. Each step
 * increments oldVersion, so an old database runs every later step in order. Any step skips its
 * changes when its class is absent from the schema.
 */
package com.brasarix.androidclient.model.realm.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class DeviceStateMigration implements RealmMigration {

    private static final String CLASS_NAME = "DeviceState";
    @Deprecated
    private static final String CLASS_NAME_OLD = "DeviceInfoState";

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        // Version 0 stored the class as DeviceInfoState with an isHidden field. This step renames
        // both and adds the nullable labelsHidden column.
        if (oldVersion == 0) {
            RealmObjectSchema deviceStateSchema = schema.get(CLASS_NAME_OLD);
            if (deviceStateSchema != null) {
                deviceStateSchema
                        .setClassName(CLASS_NAME)
                        .addField("labelsHidden", Boolean.class)
                        .renameField("isHidden", "infoHidden");
            }

            ++oldVersion;
        }

        // A database at version 1 runs this step and the two below, adding partnerExtraCardHidden,
        // smartPlugCardHidden and alwaysOnNDICardHidden as nullable Boolean columns whose existing
        // values become null.
        if (oldVersion == 1) {
            RealmObjectSchema deviceStateSchema = schema.get(CLASS_NAME);
            if (deviceStateSchema != null) {
                deviceStateSchema
                        .addField("partnerExtraCardHidden", Boolean.class);
            }

            ++oldVersion;
        }

        if (oldVersion == 2) {
            RealmObjectSchema deviceStateSchema = schema.get(CLASS_NAME);
            if (deviceStateSchema != null) {
                deviceStateSchema
                        .addField("smartPlugCardHidden", Boolean.class);
            }

            ++oldVersion;
        }

        // This is the last step, so it does not increment oldVersion.
        if (oldVersion == 3) {
            RealmObjectSchema deviceStateSchema = schema.get(CLASS_NAME);
            if (deviceStateSchema != null) {
                deviceStateSchema
                        .addField("alwaysOnNDICardHidden", Boolean.class);
            }

        }
    }
}
