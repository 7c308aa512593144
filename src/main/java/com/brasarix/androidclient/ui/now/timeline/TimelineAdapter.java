/*
 * Backs a RecyclerView timeline with one flat list. In that list a null entry is the trailing
 * loading row, sticky entries sort ahead of the rest, and each expanded entry is followed by its
 * child entries. Callers change the list through insertData, addItems, addStickyItems, removeItems
 * and the loader methods, and each change sends the matching RecyclerView notification. Sticky
 * state lives in Realm records: addStickyItems reads or creates them inside one transaction, and
 * unpinning or clicking a sticky entry marks its record read. Binding picks a holder by item kind,
 * holder clicks come back here to navigate, unpin or toggle children, and the header decoration
 * asks needsHeader where boundaries fall.
 */
package com.brasarix.androidclient.ui.now.timeline;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.databinding.ItemLoaderBinding;
import com.brasarix.androidclient.databinding.ItemTimelineActionBinding;
import com.brasarix.androidclient.databinding.ItemTimelineBinding;
import com.brasarix.androidclient.databinding.ItemTimelineChildrenBinding;
import com.brasarix.androidclient.databinding.ItemTimelineInfoBinding;
import com.brasarix.androidclient.databinding.ItemTimelineInstallCheckBinding;
import com.brasarix.androidclient.model.TimelineItem;
import com.brasarix.androidclient.model.realm.StickyTimelineItem;
import com.brasarix.androidclient.network.http.SenseApiClient;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.ui.base.BaseActivity;
import com.brasarix.androidclient.ui.util.SenseDestination;
import com.brasarix.androidclient.util.DateUtil;
import com.brasarix.androidclient.util.RealmUtil;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.drawables.DrawableUtil;
import com.brasarix.models.Device;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeComparator;
import org.joda.time.Duration;

/**
 * mRecyclerView is set only in onAttachedToRecyclerView, so the adapter must be attached before
 * addItems with a non-empty list, addStickyItems, unPinStickyItemAtIndex or a children-row bind,
 * because these methods dereference it to scroll, notify or measure.
 */
class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.MyViewHolder>
        implements HeaderDecorator.HeaderDecoratorListener {

    /**
     * Sticky lifetime in seconds: 24 × 60 × 60 = 86400, which is one day. It is compared with the
     * seconds that have passed since the sticky record was first loaded.
     */
    private static final int STICKY_ITEM_TTL = 24 * 60 * 60;

    final Context mContext;
    /**
     * Rendered list, read by position in every bind and click. insertLoader appends a null entry
     * as the loader row. expandData and onShowChildrenClick place child entries directly after
     * their parent.
     */
    final List<TimelineItem> data = new ArrayList<>();
    private final TimelineViewModel mViewModel;
    private final LayoutInflater mLayoutInflater;
    private final TimelineFragment.TimelineType mTimelineType;
    private final long mAppFirstInstallTime;
    private final Comparator<TimelineItem> mStickyItemComparator;

    private RecyclerView mRecyclerView;
    /**
     * Start margin for child rows. It stays null until onBindViewHolder measures it from a visible
     * row, and the measured value is then reused for every later child bind.
     */
    private Integer childItemMargin;

    TimelineAdapter(Context context, TimelineViewModel viewModel,
                    TimelineFragment.TimelineType timelineType) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mViewModel = viewModel;
        mTimelineType = timelineType;

        // Orders sticky entries before non-sticky ones, then newer monitor times before older
        // ones. The flags are compared as the strings "true" and "false". Example: b sticky and a
        // not gives "true".compareTo("false") > 0, so a sorts after b. If both flags match,
        // comparing b's time to a's puts the later time first.
        mStickyItemComparator = new Comparator<TimelineItem>() {
            @Override
            public int compare(TimelineItem a, TimelineItem b) {
                // A null argument, which is the loader entry, compares as greater than the other
                // argument. In a binary search this places the trailing loader after real items.
                if (a == null || b == null) {
                    return 1;
                } else {
                    int stickyCompare = String.valueOf(b.isInStickySection())
                            .compareTo(String.valueOf(a.isInStickySection()));
                    if (stickyCompare != 0) {
                        return stickyCompare;
                    } else {
                        DateTimeComparator comparator = DateTimeComparator.getInstance();
                        return comparator.compare(b.formattedMonitorDateTime(), a.formattedMonitorDateTime());
                    }
                }
            }
        };

        // Read once at construction. addStickyItems only pins items whose stored id is larger than
        // this value.
        mAppFirstInstallTime = SenseApiClient.INSTANCE.getAppSettings().getAppFirstInstallTime();
    }

    /**
     * Sticky items go in first so that the later regular inserts can skip duplicates of them.
     * Children are expanded last, after all parents have their final positions.
     */
    void insertData(List<TimelineItem> stickyItems, List<TimelineItem> regularItems) {
        addStickyItems(stickyItems);
        addItems(regularItems);
        expandData();
        notifyDataSetChanged();
    }

    /**
     * Inserts the children of every expanded parent that does not already have them in the list.
     * Running it twice does not duplicate children.
     */
    private void expandData() {
        for (int position = 0; position < data.size(); position++) {

            TimelineItem item = data.get(position);
            // The check on the next entry detects a parent whose children are already present. A
            // null next entry, which is the loader, or a missing next entry counts as not expanded
            // yet.
            if (item != null && item.isExpanded()
                    && (position + 1 >= data.size() || data.get(position + 1) == null
                    || !data.get(position + 1).isChildrenItem())) {
                List<TimelineItem> childList = item.getChildren();
                for (TimelineItem child : childList) {
                    child.setChildrenItem(true);
                    child.setParentsCount(item.getCount());
                }
                data.addAll(position + 1, childList);
                // Skips past the inserted children. Example: a parent at 2 with 3 children fills 3
                // to 5, position becomes 5, and the loop then resumes at 6.
                position = position + childList.size();
            }
        }
    }

    /**
     * Appends the null loader entry unless the list already ends with one, so at most one loader
     * sits at the end.
     */
    void insertLoader() {
        boolean canAdd = true;

        if (!data.isEmpty()) {
            TimelineItem item = data.get(data.size() - 1);
            if (item == null) {
                canAdd = false;
            }
        }

        if (canAdd) {
            data.add(null);
            notifyItemInserted(data.size() - 1);
        }
    }

    void removeLoader() {
        if (!data.isEmpty()) {
            TimelineItem item = data.get(data.size() - 1);
            if (item == null) {
                data.remove(data.size() - 1);
                // After removal, data.size() equals the old index of the loader, which is the
                // position RecyclerView must be told about.
                notifyItemRemoved(data.size());
            }
        }
    }

    void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Merges regular items into sorted position one by one and notifies each insert separately.
     * Items not allowed on the timeline are dropped.
     */
    void addItems(List<TimelineItem> items) {
        if (items == null) {
            return;
        }

        for (TimelineItem item : items) {
            if (!item.isAllowedOnTimeline()) {
                continue;
            }

            // Turns a binary-search miss into its insertion point. Example: a miss returning -3
            // gives 3 - 1 = 2. A hit at 0 gives -1, so an item that compares equal to an existing
            // entry is not inserted.
            int index = Collections.binarySearch(data, item, mStickyItemComparator) * -1 - 1;
            if (index >= 0) {
                // Items that may be sticky are also skipped when an entry with the same timestamp
                // exists, because the sticky copy of the same event may already be in the list.
                if (!(item.isAllowSticky() && checkIfItemExists(item))) {
                    data.add(index, item);
                    notifyItemInserted(index);
                }
            }

            //Scroll to top if the list is showing its first items
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            // This runs after every item, even skipped ones. It keeps the view pinned to the top
            // while the user is still at the first rows, so new items above them stay visible.
            if (layoutManager.findFirstCompletelyVisibleItemPosition() <= 1) {
                layoutManager.scrollToPosition(0);
            }
        }
    }

    /**
     * Matches by the DateUtil timestamp of getTime rather than by identity. If the new item's
     * timestamp is null, it matches nothing.
     */
    private boolean checkIfItemExists(TimelineItem item) {
        Long mTimelineItemTimestamp = DateUtil.getTimeIntervalSince1970(item.getTime());
        for (TimelineItem timelineItem : data) {
            Long timeStamp = DateUtil.getTimeIntervalSince1970(timelineItem.getTime());
            if (mTimelineItemTimestamp != null && mTimelineItemTimestamp.equals(timeStamp)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes by matching time string, not by identity. For each given item only the first entry
     * with the same time is removed, and items with no match are ignored.
     */
    void removeItems(List<TimelineItem> items) {
        for (TimelineItem item : items) {
            int position = getIndex(item);
            if (position >= 0) {
                data.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    private int getIndex(TimelineItem item) {
        for (int i = 0; i < data.size(); i++) {
            TimelineItem existingItem = data.get(i);
            if (existingItem.getTime().equals(item.getTime())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Decides which sticky-capable items appear pinned at the top, creating a Realm record per
     * item on first sight. Without a Realm instance, nothing is inserted and nothing is recorded.
     */
    void addStickyItems(List<TimelineItem> items) {
        if (items == null) {
            return;
        }

        //Filter out sticky items for display in the timeline
        Realm realm = RealmUtil.getInstance().getRealm();
        if (realm == null) {
            return;
        }

        // All record creations and read flags for this batch are committed together in this single
        // transaction.
        realm.beginTransaction();
        for (TimelineItem item : items) {
            if (!item.isAllowSticky()) {
                continue;
            }

            // Looks up the stored record for this item. Only on first sight is a new record copied
            // into Realm, and that record's first-load time is what the TTL check measures.
            StickyTimelineItem stickyItem = StickyTimelineItem.itemForTimelineItem(item, realm);
            if (stickyItem == null) {
                //Insert a new sticky item record in the db
                stickyItem = realm.copyToRealm(new StickyTimelineItem(item));
            }

            if (!stickyItem.isReadByUser()) {
                //Add timeline item to sticky section if sticky item not marked as read by the user
                //and if it was first loaded within the sticky item expiry time
                //and if its id is > app first install time

                DateTime first = new DateTime(stickyItem.getFirstLoadTime());
                DateTime now = new DateTime();
                Duration duration = new Duration(first, now);

                // Example: a record first loaded 3600 s ago passes, since 3600 < 86400, provided
                // its id is newer than the first install time. One first loaded 90000 s ago fails
                // and is marked read.
                if (duration.getStandardSeconds() < STICKY_ITEM_TTL
                        && stickyItem.getItemId() > mAppFirstInstallTime) {

                    TimelineItem timelineItem = item;
                    // A hit inserts at the equal entry's index. A miss converts to the insertion
                    // point, the same way addItems does.
                    int index = Collections.binarySearch(data, timelineItem, mStickyItemComparator);
                    if (index < 0) {
                        index = index * -1 - 1;
                    }

                    timelineItem.setInStickySection(true);
                    data.add(index, timelineItem);
                    notifyItemInserted(index);
                } else {
                    //If sticky item expired then mark it as read
                    stickyItem.setRead(true);
                }
            }
        }
        realm.commitTransaction();

        // Same scroll-to-top rule as addItems, applied once after the whole sticky batch.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (layoutManager.findFirstCompletelyVisibleItemPosition() <= 1) {
            layoutManager.scrollToPosition(0);
        }
    }

    /**
     * Marks the entry read, which also clears its sticky flag, then takes it out of the pinned
     * section. If the view model still holds the event, the entry moves to its sorted non-sticky
     * slot; otherwise it is removed.
     */
    void unPinStickyItemAtIndex(int index) {
        markStickyAsRead(index);

        TimelineItem timelineItem = data.get(index);
        data.remove(index);

        Long mTimelineItemTimestamp = DateUtil.getTimeIntervalSince1970(timelineItem.getTime());
        if (mTimelineItemTimestamp != null && mViewModel.timelineItemExists(mTimelineItemTimestamp)) {
            // The search runs with the sticky flag already cleared, so the entry sorts among the
            // regular items by time.
            int nonStickyIndex = Collections.binarySearch(data, timelineItem, mStickyItemComparator) * -1 - 1;
            data.add(nonStickyIndex, timelineItem);

            notifyItemMoved(index, nonStickyIndex);
            // If the moved entry was the first row, this scroll keeps the new top of the list in
            // view.
            if (index == 0) {
                mRecyclerView.scrollToPosition(0);
            }
        } else {
            notifyItemRemoved(index);
        }

        //notify all visible items for proper UI Update
        for (int i = 0, count = mRecyclerView.getChildCount(); i < count; ++i) {
            notifyItemChanged(mRecyclerView.getChildAdapterPosition(mRecyclerView.getChildAt(i)));
        }
    }

    /**
     * Clears the in-memory sticky flag and, if a Realm record exists, sets it read in its own
     * short transaction. When no Realm instance is available it returns before touching the flag.
     */
    void markStickyAsRead(int index) {

        Realm realm = RealmUtil.getInstance().getRealm();
        if (realm == null) {
            return;
        }

        TimelineItem timelineItem = data.get(index);
        timelineItem.setInStickySection(false);

        StickyTimelineItem stickyTimelineItem = StickyTimelineItem.itemForTimelineItem(timelineItem, realm);
        if (stickyTimelineItem != null) {
            realm.beginTransaction();
            stickyTimelineItem.setRead(true);
            realm.commitTransaction();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Maps each entry to a Type value. Null gives the loader. Child entries take precedence over
     * their own type. Info items split into action or plain info depending on isShowAction.
     */
    @Override
    public int getItemViewType(int position) {
        TimelineItem item = data.get(position);
        if (item == null) {
            return Type.LOADER.getVal();
        } else if (item.isChildrenItem()) {
            return Type.CHILDREN.getVal();
        } else {
            switch (item.getType()) {
                case Info:
                    if (item.isShowAction()) {
                        return Type.ACTION.getVal();
                    } else {
                        return Type.INFO.getVal();
                    }
                case DeviceOn:
                case DeviceOff:
                case DeviceIdle:
                case DeviceWasOn:
                case DeviceWasIdle:
                    return Type.ITEM.getVal();
                case InstallCheck:
                    return Type.INSTALL_CHECK.getVal();
            }
        }
        // Reached for item types not listed in the switch.
        return -1;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Relies on each Type's val equalling its ordinal (0 to 5 in declaration order).
        // Reordering the constants or changing a val would inflate the wrong layout.
        Type type = Type.values()[viewType];
        switch (type) {
            case LOADER:
                View viewLoad = mLayoutInflater.inflate(R.layout.item_loader, parent, false);
                return new LoaderViewHolder(viewLoad);
            case INSTALL_CHECK:
                View viewInstallCheck = mLayoutInflater.inflate(R.layout.item_timeline_install_check, parent, false);
                return new InstallCheckViewHolder(viewInstallCheck, new ItemClickListenerImpl());
            case ITEM:
                View viewItem = mLayoutInflater.inflate(R.layout.item_timeline, parent, false);
                return new ItemViewHolder(viewItem, new ItemClickListenerImpl(), mTimelineType);
            case INFO:
                View viewInfo = mLayoutInflater.inflate(R.layout.item_timeline_info, parent, false);
                return new InfoViewHolder(viewInfo, new ItemClickListenerImpl());
            case ACTION:
                View viewAction = mLayoutInflater.inflate(R.layout.item_timeline_action, parent, false);
                return new ActionViewHolder(viewAction, new ItemClickListenerImpl());
            case CHILDREN:
                View viewChildren = mLayoutInflater.inflate(R.layout.item_timeline_children, parent, false);
                return new ChildrenViewHolder(viewChildren);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Stored before binding so that click handlers can read the entry from the holder. The
        // populate methods set it again.
        holder.mTimelineItem = data.get(position);
        if (holder instanceof LoaderViewHolder) {
            ((LoaderViewHolder) holder).mBinding.loadingAnimation.startAnimating();
        } else if (holder instanceof InstallCheckViewHolder) {
            populateInstallCheck((InstallCheckViewHolder) holder, position);
        } else if (holder instanceof ItemViewHolder) {
            populateItem((ItemViewHolder) holder, position);
        } else if (holder instanceof InfoViewHolder) {
            populateInfo((InfoViewHolder) holder, position);
        } else if (holder instanceof ActionViewHolder) {
            populateAction((ActionViewHolder) holder, position);
        } else if (holder instanceof ChildrenViewHolder) {
            // The start margin is taken from the screen x of the first visible row's bottom line.
            // That row's holder may be of another kind, in which case the location stays {0, 0},
            // and 0 is cached as the margin.
            if (childItemMargin == null) {
                int[] location = new int[2];
                View childAt = mRecyclerView.getChildAt(0);
                if (childAt != null) {
                    RecyclerView.ViewHolder viewHolder = mRecyclerView.getChildViewHolder(childAt);
                    if (viewHolder instanceof ItemViewHolder) {
                        ItemViewHolder itemHolder = (ItemViewHolder) viewHolder;
                        itemHolder.mBinding.bottomLine.getLocationOnScreen(location);
                    }
                    childItemMargin = location[0];
                }
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (childItemMargin != null) {
                params.setMarginStart(childItemMargin);
            }

            ((ChildrenViewHolder) holder).mBinding.linearLayout.setLayoutParams(params);
            populateChildrenItem((ChildrenViewHolder) holder, position);
        }
    }

    /**
     * Binds a device event row. The row uses a count badge, a long or short time depending on the
     * timeline type, a device icon, and an expand arrow for collapsible event types.
     */
    void populateItem(ItemViewHolder holder, int position) {
        TimelineItem item = data.get(position);
        holder.setTimelineItem(item);
        boolean isDeviceTimeline = mTimelineType instanceof TimelineFragment.TimelineType.DeviceShort;
        Integer totalCount = item.getCount();
        // INVISIBLE rather than GONE keeps the badge's space, so rows without a count keep the
        // same layout.
        if (totalCount != null && totalCount > 0) {
            holder.mBinding.countBadge.setVisibility(View.VISIBLE);
            holder.mBinding.countBadge.setText(String.valueOf(totalCount));
        } else {
            holder.mBinding.countBadge.setVisibility(View.INVISIBLE);
        }
        holder.mBinding.time.setText(isDeviceTimeline ? item.timeDisplayLong() : item.timeDisplay());

        // The stored device's current icon is preferred. The item's own icon name is used only
        // when the repository has no such device.
        Device device = DeviceRepository.getInstance().getDevice(item.getDeviceId());
        String iconName = (device != null) ? device.getIcon() : item.getIcon();

        holder.mBinding.body.setText(item.getBody());

        int drawableResId = DrawableUtil.INSTANCE.getDeviceIconResId(mContext, iconName, item.isActiveIcon());
        holder.mBinding.icon.setImageResource(drawableResId);

        ImageView imageView = holder.mBinding.actionShowChildren;

        // Only "was on" and "was idle" events outside the device timeline can expand. The arrow
        // points up while the children are shown.
        if (!isDeviceTimeline && (item.isTypeDeviceWasOn() || item.isTypeDeviceWasIdle())) {
            imageView.setVisibility(View.VISIBLE);
            if (item.isExpanded()) {
                imageView.setImageResource(R.drawable.icons_navigation_arrow_up);
            } else {
                imageView.setImageResource(R.drawable.icons_navigation_arrow_down);
            }
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }

        // The bottom connector is hidden on the last row once the view model reports no further
        // pages, so the line does not run past the final event.
        if (!mViewModel.getMoreItemsAvailable() && position == getItemCount() - 1) {
            holder.mBinding.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            holder.mBinding.bottomLine.setVisibility(View.VISIBLE);
        }

        // The device timeline hides the top connector on its first row and the bottom connector on
        // the row at position 2.
        if (isDeviceTimeline) {
            holder.mBinding.topLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            if (position == 2) {
                holder.mBinding.bottomLine.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void populateChildrenItem(ChildrenViewHolder holder, int position) {
        TimelineItem item = data.get(position);
        holder.setTimelineItem(item);
        holder.mBinding.body.setText(item.getBody());
    }

    private void populateInfo(InfoViewHolder holder, int position) {
        TimelineItem item = data.get(position);
        holder.setTimelineItem(item);
        int drawableResId = DrawableUtil.INSTANCE.getDeviceIconResId(mContext, item.getIcon(), true);
        holder.mBinding.icon.setImageResource(drawableResId);
        holder.mBinding.subItem.body.setText(item.getBody());
        // GONE removes the badge from the layout for items that are not the new-device subtype.
        holder.mBinding.newDeviceBadge.setVisibility(item.isSubTypeNewDeviceFound()
                ? View.VISIBLE : View.GONE);

        // Pinned entries show a remove button, drop both connector lines and show the long time
        // format. Regular entries show the lines and the short time.
        if (item.isInStickySection()) {
            holder.mBinding.subItem.remove.setVisibility(View.VISIBLE);
            holder.mBinding.topLine.setVisibility(View.INVISIBLE);
            holder.mBinding.bottomLine.setVisibility(View.INVISIBLE);
            holder.mBinding.subItem.time.setText(item.timeDisplayLong());
        } else {
            holder.mBinding.subItem.remove.setVisibility(View.GONE);
            holder.mBinding.topLine.setVisibility(View.VISIBLE);
            holder.mBinding.bottomLine.setVisibility(View.VISIBLE);
            holder.mBinding.subItem.time.setText(item.timeDisplay());
        }

        // In the else branch the bottom line is re-shown only for non-sticky entries, so a sticky
        // entry keeps the line hidden that the block above removed.
        if (!mViewModel.getMoreItemsAvailable() && position == getItemCount() - 1) {
            holder.mBinding.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            if (!item.isInStickySection()) {
                holder.mBinding.bottomLine.setVisibility(View.VISIBLE);
            }
        }
    }

    private void populateInstallCheck(InstallCheckViewHolder holder, int position) {
        TimelineItem item = data.get(position);
        holder.setTimelineItem(item);

        int drawableResId = DrawableUtil.INSTANCE.getDeviceIconResId(mContext, item.getIcon(), true);
        holder.mBinding.progressBar.getRoot().setVisibility(View.VISIBLE);
        holder.mBinding.timelineInfoIcon.setImageResource(drawableResId);
        // A missing progress is shown as 0, both in the formatted label and on the bar.
        Integer progress = item.getProgress() == null ? 0 : item.getProgress();
        holder.mBinding.progressBar.progressLabel.setText(mContext.getResources()
                .getString(R.string.signals_progress_label, progress));
        holder.mBinding.progressBar.progressBar.setProgress(progress);

        holder.mBinding.body.setText(item.getBody());

        if (!mViewModel.getMoreItemsAvailable() && position == getItemCount() - 1) {
            holder.mBinding.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            holder.mBinding.bottomLine.setVisibility(View.VISIBLE);
        }
    }

    private void populateAction(ActionViewHolder holder, int position) {
        TimelineItem item = data.get(position);
        holder.setTimelineItem(item);

        int drawableResId = DrawableUtil.INSTANCE.getDeviceIconResId(mContext, item.getIcon(), true);
        holder.mBinding.timelineInfoIcon.setImageResource(drawableResId);
        holder.mBinding.subItem.body.setText(item.getBody());
        holder.mBinding.label.setText(item.getActionTitle());

        if (item.isInStickySection()) {
            holder.mBinding.subItem.remove.setVisibility(View.VISIBLE);
            holder.mBinding.topLine.setVisibility(View.INVISIBLE);
            holder.mBinding.bottomLine.setVisibility(View.INVISIBLE);
            holder.mBinding.subItem.time.setText(item.timeDisplayLong());
        } else {
            holder.mBinding.subItem.remove.setVisibility(View.GONE);
            holder.mBinding.topLine.setVisibility(View.VISIBLE);
            holder.mBinding.bottomLine.setVisibility(View.VISIBLE);
            holder.mBinding.subItem.time.setText(item.timeDisplay());
        }

        if (!mViewModel.getMoreItemsAvailable() && position == getItemCount() - 1) {
            holder.mBinding.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            if (!item.isInStickySection()) {
                holder.mBinding.bottomLine.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns the time of the last entry, or null when the list is empty or ends with the loader,
     * since the loader entry has no time.
     */
    String getCurrentOldestDate() {
        String timestamp = null;
        if (!data.isEmpty()) {
            TimelineItem item = data.get(data.size() - 1);
            if (item != null) {
                timestamp = item.getTime();
            }
        }
        return timestamp;
    }

    /**
     * Called by the header decoration for each row. Position 0 and out-of-range positions get no
     * header from this method, and child rows and sticky rows never start one.
     */
    @Override
    public boolean needsHeader(int childPosition) {
        if ((childPosition > 0) && (childPosition < data.size())) {
            TimelineItem item = data.get(childPosition);
            TimelineItem parent = data.get(childPosition - 1);

            if (item != null && !item.isChildrenItem()) {
                if (!item.isInStickySection() && parent != null) {
                    // A new header starts where the day difference changes between neighbours.
                    // Example: a previous row 0 days ago followed by a row 1 day ago yields a
                    // header.
                    if (item.differenceInDays().longValue() != parent.differenceInDays().longValue()) {
                        return true;
                    }

                    // The current row is non-sticky here, so this is true only when the previous
                    // row is sticky. It marks the first regular row below the pinned section even
                    // when both rows fall on the same day.
                    if (item.isInStickySection() != parent.isInStickySection()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * View types used by getItemViewType and onCreateViewHolder. Each val must match the
     * constant's ordinal, because creation indexes Type.values() by the val.
     */
    private enum Type {
        ITEM(0),
        LOADER(1),
        ACTION(2),
        INFO(3),
        INSTALL_CHECK(4),
        CHILDREN(5);

        private final int val;

        Type(int val) {
            this.val = val;
        }

        public int getVal() {
            return val;
        }
    }


    /**
     * Timeline item click callbacks
     */
    interface ItemClickListener {
        /**
         * UnPin click listener
         *
         * @param view    clicked view
         * @param index   item index
         * @param content associated data
         */
        void onUnPinClick(View view, int index, TimelineItem content);

        /**
         * Item click listener
         *
         * @param view    clicked view
         * @param index   item index
         * @param content associated data
         */
        void onItemClick(View view, int index, TimelineItem content);

        /**
         * Expand or collapse click on a parent row's arrow.
         */
        void onShowChildrenClick(View view, int index, TimelineItem content);
    }

    /**
     * One instance is created per view holder. It routes holder clicks back to the adapter's list
     * and sticky logic.
     */
    private final class ItemClickListenerImpl implements ItemClickListener {

        @Override
        public void onItemClick(View view, int index, TimelineItem content) {
            // Navigates first, then clears sticky state for a pinned entry. The entry stays in its
            // row and is not moved, unlike an unpin.
            handleOnClick(content);
            if (content.isInStickySection()) {
                markStickyAsRead(index);
            }
        }

        @Override
        public void onUnPinClick(View view, int index, TimelineItem content) {
            unPinStickyItemAtIndex(index);
        }

        @Override
        public void onShowChildrenClick(View view, int index, TimelineItem content) {

            // The children must sit contiguously right after the parent. Example: a parent at
            // index 4 with 3 children is collapsed by clearing entries 5 to 7; expanding reinserts
            // them there and notifies the range 5 to 7.
            List<TimelineItem> children = content.getChildren();
            if (content.isExpanded()) {
                content.setExpanded(false);
                ((ImageView) view).setImageResource(R.drawable.icons_navigation_arrow_down);
                data.subList(index + 1, index + 1 + children.size()).clear();
                notifyItemRangeRemoved(index + 1, children.size());
            } else {
                content.setExpanded(true);
                ((ImageView) view).setImageResource(R.drawable.icons_navigation_arrow_up);

                for (TimelineItem child : children) {
                    child.setChildrenItem(true);
                    child.setParentsCount(content.getCount());
                }
                data.addAll(index + 1, children);
                notifyItemRangeInserted(index + 1, children.size());
            }
        }

        /**
         * Does nothing when the item has no destination. Otherwise it logs the selection and opens
         * the destination.
         */
        private void handleOnClick(TimelineItem item) {
            String destination = item.getDestination();
            if (!TextUtils.isEmpty(destination)) {
                SenseAnalytics.getInstance().timelineItemSelected(
                        com.brasarix.timeline.model.TimelineItem.Type.valueOf(item.getType().name()), destination);
                // The context given to the constructor must be a BaseActivity for this cast to
                // succeed.
                SenseDestination.INSTANCE.goTo((BaseActivity) mContext, destination);
            }
        }
    }

    /**
     * Base holder that carries the bound entry, so click handlers act on the data shown rather
     * than on a position-derived lookup.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TimelineItem mTimelineItem;

        MyViewHolder(View itemView) {
            super(itemView);
        }

        TimelineItem getTimelineItem() {
            return mTimelineItem;
        }

        void setTimelineItem(TimelineItem mTimelineItem) {
            this.mTimelineItem = mTimelineItem;
        }
    }

    private static class ItemViewHolder extends MyViewHolder implements View.OnClickListener {

        private final ItemClickListener mItemClickListener;
        final ItemTimelineBinding mBinding;

        ItemViewHolder(View view, ItemClickListenerImpl itemClickListener, TimelineFragment.TimelineType timelineType) {
            super(view);
            mBinding = DataBindingUtil.bind(view);

            // Whole-row clicks are wired only for the Default timeline type. The expand arrow
            // below is wired for every type.
            if (timelineType instanceof TimelineFragment.TimelineType.Default) {
                view.setClickable(true);
                view.setOnClickListener(this);
            } else {
                view.setClickable(false);
            }

            mBinding.actionShowChildren.setOnClickListener(this);
            mItemClickListener = itemClickListener;
        }

        @Override
        public void onClick(View view) {
            // Both the row and the arrow report here, so the clicked view's id decides between
            // toggling children and opening the item.
            if (view.getId() == mBinding.actionShowChildren.getId()) {
                mItemClickListener.onShowChildrenClick(view, getAdapterPosition(), getTimelineItem());
            } else {
                mItemClickListener.onItemClick(view, getAdapterPosition(), getTimelineItem());
            }
        }
    }

    private static class LoaderViewHolder extends MyViewHolder {

        final ItemLoaderBinding mBinding;

        LoaderViewHolder(View view) {
            super(view);
            mBinding = ItemLoaderBinding.bind(view);
        }
    }

    private static class ActionViewHolder extends MyViewHolder implements View.OnClickListener {

        private final ItemClickListener mItemClickListener;
        final ItemTimelineActionBinding mBinding;

        ActionViewHolder(View view, ItemClickListener itemClickListener) {
            super(view);
            mBinding = DataBindingUtil.bind(view);
            // The help button opens the item, and the remove button in the sub item unpins it.
            mBinding.helpAction.setOnClickListener(this);
            mBinding.subItem.remove.setOnClickListener(this);
            mItemClickListener = itemClickListener;
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == mBinding.subItem.remove.getId()) {
                mItemClickListener.onUnPinClick(view, getAdapterPosition(), getTimelineItem());
            } else {
                mItemClickListener.onItemClick(view, getAdapterPosition(), getTimelineItem());
            }
        }
    }

    private static class InfoViewHolder extends MyViewHolder implements View.OnClickListener {

        private final ItemClickListener mItemClickListener;
        final ItemTimelineInfoBinding mBinding;

        InfoViewHolder(View view, ItemClickListenerImpl itemClickListener) {
            super(view);
            mBinding = DataBindingUtil.bind(view);
            // A card click opens the item, and the remove button in the sub item unpins it.
            mBinding.infoCardView.setOnClickListener(this);
            mBinding.subItem.remove.setOnClickListener(this);
            mItemClickListener = itemClickListener;
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == mBinding.subItem.remove.getId()) {
                mItemClickListener.onUnPinClick(view, getAdapterPosition(), getTimelineItem());
            } else {
                mItemClickListener.onItemClick(view, getAdapterPosition(), getTimelineItem());
            }
        }
    }

    private static class InstallCheckViewHolder extends MyViewHolder implements View.OnClickListener {

        final ItemTimelineInstallCheckBinding mBinding;
        private final ItemClickListener mItemClickListener;

        InstallCheckViewHolder(View view, ItemClickListener itemClickListener) {
            super(view);
            mBinding = DataBindingUtil.bind(view);
            // Only the card is clickable. Install-check rows have no unpin or expand action.
            mBinding.infoCardView.setOnClickListener(this);
            mItemClickListener = itemClickListener;
        }

        @Override
        public void onClick(View view) {
            mItemClickListener.onItemClick(view, getAdapterPosition(), getTimelineItem());
        }
    }

    private static class ChildrenViewHolder extends MyViewHolder {

        final ItemTimelineChildrenBinding mBinding;

        ChildrenViewHolder(View view) {
            super(view);
            mBinding = DataBindingUtil.bind(view);
        }
    }
}
