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
      this.callback = new RemoveUserIDColumnMigration();
   }

   @Override
   public void migrate(final SupportSQLiteDatabase db) {
      // Rows are copied into the new table before the old one is dropped, so data survives. The
      // rename then gives the new table the old name that queries expect.
      db.execSQL("CREATE TABLE IF NOT EXISTS `_new_device_state` (`device_id` TEXT NOT NULL, `monitor_id` INTEGER NOT NULL, `info_hidden` INTEGER NOT NULL, `labels_hidden` INTEGER NOT NULL, `partner_extra_card_hidden` INTEGER NOT NULL, `supersede_card_hidden` INTEGER NOT NULL, `ndi_card_hidden` INTEGER NOT NULL, PRIMARY KEY(`device_id`))");
      db.execSQL("INSERT INTO `_new_device_state` (`device_id`,`monitor_id`,`info_hidden`,`labels_hidden`,`partner_extra_card_hidden`,`supersede_card_hidden`,`ndi_card_hidden`) SELECT `device_id`,`monitor_id`,`info_hidden`,`labels_hidden`,`partner_extra_card_hidden`,`supersede_card_hidden`,`ndi_card_hidden` FROM `device_state`");
      db.execSQL("DROP TABLE `device_state`");
      db.execSQL("ALTER TABLE `_new_device_state` RENAME TO `device_state`");
      // The second table goes through the same create, copy, drop and rename steps, independently
      // of the first.
      db.execSQL("CREATE TABLE IF NOT EXISTS `_new_sticky_timeline_item` (`item_id` INTEGER NOT NULL, `monitor_id` INTEGER NOT NULL, `first_load_time` INTEGER NOT NULL, `read_by_user` INTEGER NOT NULL, PRIMARY KEY(`item_id`))");
      db.execSQL("INSERT INTO `_new_sticky_timeline_item` (`item_id`,`monitor_id`,`first_load_time`,`read_by_user`) SELECT `item_id`,`monitor_id`,`first_load_time`,`read_by_user` FROM `sticky_timeline_item`");
      db.execSQL("DROP TABLE `sticky_timeline_item`");
      db.execSQL("ALTER TABLE `_new_sticky_timeline_item` RENAME TO `sticky_timeline_item`");
      // The spec's hook runs only after both tables already have their final shape.
      this.callback.onPostMigrate(db);
   }
}
