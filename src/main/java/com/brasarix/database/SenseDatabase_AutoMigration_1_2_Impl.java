/*
 * Room migration registered by SenseDatabase_Impl.getAutoMigrations that moves the schema from
 * version 1 to 2. For each table it creates a `_new_` copy, copies rows across, drops the old
 * table and renames the copy. The RemoveUserIDColumnMigration spec is then run against the same
 * connection.
 */
package com.brasarix.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.brasarix.database.migrations.RemoveUserIDColumnMigration;

/**
 * Auto-migration of the schema from version 1 to version 2: rebuilds both tables
 * without the removed column, then runs the migration spec's post-migrate hook.
 */
final class SenseDatabase_AutoMigration_1_2_Impl extends Migration {
   private final AutoMigrationSpec callback;

   public SenseDatabase_AutoMigration_1_2_Impl() {
      super(1, 2);
      // The spec is built here rather than supplied by the database, which is why
      // SenseDatabase_Impl reports no required auto-migration specs.
      this.callback = new RemoveUserIDColumnMigration();
   }

   @Override
   public void migrate(final SupportSQLiteDatabase db) {
      db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DeviceState` (`deviceId` TEXT NOT NULL, `monitorId` INTEGER NOT NULL, `device_info_hidden` INTEGER NOT NULL DEFAULT false, `device_labels_hidden` INTEGER NOT NULL DEFAULT false, `partner_extra_card_hidden` INTEGER NOT NULL DEFAULT false, `supersede_card_hidden` INTEGER NOT NULL DEFAULT false, `always_on_ndi_card_hidden` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`deviceId`))");
      // Rows are copied by explicit column list, so any old column not named here is discarded.
      // This must run before the DROP or the data is lost.
      db.execSQL("INSERT INTO `_new_DeviceState` (`deviceId`,`monitorId`,`device_info_hidden`,`device_labels_hidden`,`partner_extra_card_hidden`,`supersede_card_hidden`,`always_on_ndi_card_hidden`) SELECT `deviceId`,`monitorId`,`device_info_hidden`,`device_labels_hidden`,`partner_extra_card_hidden`,`supersede_card_hidden`,`always_on_ndi_card_hidden` FROM `DeviceState`");
      db.execSQL("DROP TABLE `DeviceState`");
      // The rename comes last so the table ends under the name that createAllTables uses and
      // onValidateSchema checks.
      db.execSQL("ALTER TABLE `_new_DeviceState` RENAME TO `DeviceState`");
      db.execSQL("CREATE TABLE IF NOT EXISTS `_new_StickyTimelineItem` (`itemId` INTEGER NOT NULL, `monitorId` INTEGER NOT NULL, `firstLoadTime` INTEGER NOT NULL, `isReadByUser` INTEGER NOT NULL, PRIMARY KEY(`itemId`))");
      db.execSQL("INSERT INTO `_new_StickyTimelineItem` (`itemId`,`monitorId`,`firstLoadTime`,`isReadByUser`) SELECT `itemId`,`monitorId`,`firstLoadTime`,`isReadByUser` FROM `StickyTimelineItem`");
      db.execSQL("DROP TABLE `StickyTimelineItem`");
      db.execSQL("ALTER TABLE `_new_StickyTimelineItem` RENAME TO `StickyTimelineItem`");
      // The hook runs only after both tables are rebuilt, so it sees the final version 2 layout.
      this.callback.onPostMigrate(db);
   }
}
