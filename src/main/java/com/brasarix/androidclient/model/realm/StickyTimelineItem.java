package com.brasarix.androidclient.model.realm;

import com.brasarix.androidclient.model.TimelineItem;
import com.brasarix.androidclient.util.DateUtil;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * The older timeline's local record of a sticky item (ui/now/timeline/TimelineAdapter), written
 * from its callers: keyed by the item's time in epoch milliseconds, with the time it was first
 * loaded and whether the user has read it.
 */
@RealmClass
public class StickyTimelineItem implements RealmModel {
    @PrimaryKey
    private long itemId;
    private long firstLoadTime;
    private boolean readByUser;

    public StickyTimelineItem() {  }

    public StickyTimelineItem(TimelineItem item) {
        this.itemId = idOf(item);
        this.firstLoadTime = System.currentTimeMillis();
    }

    /**
     * The stored record of the item, or null when it has none yet.
     */
    public static StickyTimelineItem itemForTimelineItem(TimelineItem item, Realm realm) {
        return realm.where(StickyTimelineItem.class).equalTo("itemId", idOf(item)).findFirst();
    }

    private static long idOf(TimelineItem item) {
        Long time = DateUtil.getTimeIntervalSince1970(item.getTime());
        return time == null ? 0L : time;
    }

    public long getItemId() {
        return itemId;
    }

    public long getFirstLoadTime() {
        return firstLoadTime;
    }

    public boolean isReadByUser() {
        return readByUser;
    }

    public void setRead(boolean read) {
        this.readByUser = read;
    }
}
