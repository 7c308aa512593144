/*
 * Keeps the app's pending goal and new-device events in memory and refreshes the monitor overview
 * and user settings when the bridge link reports changes. A bridge listener that holds this
 * manager weakly feeds pending-event batches into a serialized PublishSubject. Its io-thread
 * subscriber builds one Completable per event type, blocks until the fetches finish, then sends a
 * NEW_EVENT_FILTER local broadcast. Fetched events are appended to two lists, which callers read
 * through getFirstEvent and getEventByGuid and trim through cardDismissed. The guid baseline for
 * each type is persisted in AppSettings, and clear resets both lists and both guids.
 */
package com.brasarix.androidclient.repositories;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brasarix.androidclient.SenseApp;
import com.brasarix.androidclient.model.GoalEvent;
import com.brasarix.androidclient.model.MonitorResponse;
import com.brasarix.androidclient.model.NewDeviceEvent;
import com.brasarix.androidclient.model.NewDeviceFound;
import com.brasarix.androidclient.model.NewGoalEvent;
import com.brasarix.androidclient.model.PendingEvent;
import com.brasarix.androidclient.model.PendingEvents;
import com.brasarix.androidclient.model.UserSettingsResult;
import com.brasarix.androidclient.network.http.SenseApiClient;
import com.brasarix.androidclient.network.ws.BridgeLinkManager;
import com.brasarix.androidclient.network.ws.DefaultBridgeLinkListenerImpl;
import com.brasarix.androidclient.util.AppSettings;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.core.model.SenseError;
import com.brasarix.core.network.SenseCoreApiClient;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

/**
 * Singleton reached through getInstance; its public methods and the list accessors are
 * synchronized on this one instance, so the io pipeline and UI callers share a single lock.
 */
public final class DataChangeManager {

    /**
     * Eager creation runs the constructor when the class loads, so the event pipeline is
     * subscribed before any bridge callback can arrive.
     */
    private final static DataChangeManager INSTANCE = new DataChangeManager();

    /**
     * Local broadcast action sent after a monitor overview has been fetched and saved.
     */
    public static final String MONITOR_OVERVIEW_FILTER = "monitor_overview_filter";
    /**
     * Local broadcast action sent after each pending-events batch has been processed, even when
     * nothing was fetched.
     */
    public final static String NEW_EVENT_FILTER            = "new_event_filter";

    final private CompositeDisposable mDisposable = new CompositeDisposable();

    static public DataChangeManager getInstance() {
        return INSTANCE;
    }

    /**
     * Written from bridge callbacks; serialize() in the constructor keeps concurrent onNext calls
     * from overlapping.
     */
    private final PublishSubject<PendingEvents> eventsSubject;

    private final BridgeLinkListenerImpl mBridgeLinkListener = new BridgeLinkListenerImpl(this);

    /**
     * Appended to only by handleNewDeviceSuccess; the last element's guid is the cursor for the
     * next fetch, and element 0 is what getFirstEvent shows.
     */
    private final List<NewDeviceEvent> mNewDeviceEvents = new ArrayList<>();
    private final List<GoalEvent>      mGoalEvents      = new ArrayList<>();

    private DataChangeManager() {
        eventsSubject = PublishSubject.create();

        // Batches are handled one at a time on an io thread, so a second batch waits until the
        // previous blockingAwait returns.
        mDisposable.add(eventsSubject
                .serialize()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(pendingEvents -> {
                    // An empty list is possible when a batch has neither event; Completable.merge
                    // of it completes at once and the broadcast still goes out.
                    List<Completable> completableList = new ArrayList<>();
                    if (pendingEvents.getGoalEvent() != null) {
                        Completable goalEventCompletable = handleGoalEvent(pendingEvents.getGoalEvent());
                        completableList.add(goalEventCompletable);
                    }
                    if (pendingEvents.getNewDeviceFound() != null) {
                        Completable newDeviceCompletable = handleNewDeviceFoundEvent(pendingEvents.getNewDeviceFound());
                        completableList.add(newDeviceCompletable);
                    }

                    // Any exception thrown inside the subscriber would end the subscription and
                    // stop all later batches, so it is caught and logged here instead.
                    try {
                        Completable
                                .merge(completableList)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .blockingAwait();

                        Timber.d("Telling the UI to update");
                        final Intent intent = new Intent(NEW_EVENT_FILTER);
                        LocalBroadcastManager.getInstance(SenseApp.getAppContext()).sendBroadcast(intent);
                    } catch (RuntimeException | Error throwable) {
                        Timber.e(throwable);
                    }

                }, Timber::e));
    }

    /**
     * Removes only the first element with a matching guid; guid must be non-null or equals throws.
     */
    private static <T extends PendingEvent> void removeEvent(String guid, List<T> list) {
        Iterator<T> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (guid.equals(iterator.next().getGuid())) {
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Linear search returning the first match, or null when the list has none.
     */
    private static <T extends PendingEvent> PendingEvent getEventByGuid(String guid, List<T> list) {
        for (PendingEvent pendingEvent : list) {
            if (guid.equals(pendingEvent.getGuid())) {
                return pendingEvent;
            }
        }
        return null;
    }

    public void initAppLaunch() {
        registerBridgeLinkListener();
    }

    /**
     * The checksum is saved only after the overview is stored, so a failed request leaves the old
     * checksum and the next identical checksum notification retries the fetch.
     */
    private void fetchMonitor(String monitorChecksum) {
        AccountManager.INSTANCE.setWaitingForMonitorOverview(true);

        SenseApiClient.INSTANCE.getMonitorOverview(new SenseCoreApiClient.Listener<MonitorResponse>() {
            @Override
            public void onSuccess(MonitorResponse response) {
                AccountManager.INSTANCE.saveMonitorOverview(response.getMonitorOverview());
                saveMonitorCurrentChecksum(monitorChecksum);
                SenseAnalytics.INSTANCE.userPropertiesFromMonitorOverview();

                final Intent intent = new Intent(MONITOR_OVERVIEW_FILTER);
                LocalBroadcastManager.getInstance(SenseApp.getAppContext()).sendBroadcast(intent);
            }

            @Override
            public void onError(SenseError error) {
                Timber.e("fetchMonitor failed");
            }
        });
    }

    /**
     * Maps a missing stored checksum to "" so handleMonitorChecksum can call equals without a null
     * check.
     */
    private String getCurrentMonitorChecksum() {
        String monitorCheckSum = AppSettings.INSTANCE.getMonitorCheckSum();
        return (monitorCheckSum != null) ? monitorCheckSum : "";
    }

    void saveMonitorCurrentChecksum(String checksum) {
        AppSettings.INSTANCE.setMonitorCheckSum(checksum);
    }

    public void registerBridgeLinkListener() {
        BridgeLinkManager.getInstance().registerBridgeListener(mBridgeLinkListener);
    }

    public void unregisterBridgeLinkListener() {
        BridgeLinkManager.getInstance().unregisterBridgeListener(mBridgeLinkListener);
    }

    /**
     * Returns immediately; the batch is processed later on the pipeline's io thread.
     */
    void handlePendingEvents(PendingEvents pendingEvents) {
        eventsSubject.onNext(pendingEvents);
    }

    /**
     * The first notification ever only stores its guid as a baseline and fetches nothing.
     * Otherwise the cursor is the last fetched event's guid, falling back to the stored guid.
     * Example: stored "a", empty list, notification "b" fetches with "a"; if the list already ends
     * with "b", a notification "b" fetches nothing.
     */
    private synchronized Completable handleNewDeviceFoundEvent(NewDeviceFound newDeviceFound) {
        String guid = AppSettings.INSTANCE.getNewDeviceFoundGuid();
        if (guid == null) {
            AppSettings.INSTANCE.setNewDeviceFoundGuid(newDeviceFound.getGuid());
            return Completable.complete();
        }

        String eventId = null;
        if (getLastNewDeviceEvent() != null) {
            eventId = getLastNewDeviceEvent().getGuid();
        }

        guid = (eventId != null) ? eventId : guid;

        if (!newDeviceFound.getGuid().equals(guid)) {
            return getNewEventCompletable(guid);
        } else {
            return Completable.complete();
        }
    }

    /**
     * The request starts only when merge subscribes. Both callbacks complete the emitter, so a
     * failed request never fails the merge; results reach the lists through
     * PendingDeviceEventsListener.
     */
    private Completable getNewEventCompletable(String guid) {
        return Completable.create(emitter -> {

            PendingDeviceEventsListener listener = new PendingDeviceEventsListener(this);

            DeviceRepository.getInstance().getPendingDeviceEvents(guid, new DeviceRepository.Listener<List<NewDeviceEvent>>() {
                @Override
                public void onSuccess(List<NewDeviceEvent> newDeviceEvents) {
                    Timber.d("Got %d new device events", newDeviceEvents.size());
                    listener.onSuccess(newDeviceEvents);
                    emitter.onComplete();
                }

                @Override
                public void onError() {
                    listener.onError();
                    emitter.onComplete();
                }
            });

        });
    }

    /**
     * Same baseline-and-cursor rule as handleNewDeviceFoundEvent, using the goal guid in
     * AppSettings and the goal list.
     */
    private synchronized Completable handleGoalEvent(NewGoalEvent newGoalEvent) {
        String guid = AppSettings.INSTANCE.getGoalEventGuid();
        if (guid == null) {
            AppSettings.INSTANCE.setGoalEventGuid(newGoalEvent.getGuid());
            return Completable.complete();
        }

        String eventId = null;
        if (getLastGoalEvent() != null) {
            eventId = getLastGoalEvent().getGuid();
        }

        guid = (eventId != null) ? eventId : guid;

        if (!newGoalEvent.getGuid().equals(guid)) {
            return getGoalEventCompletable(guid);
        } else {
            return Completable.complete();
        }
    }

    /**
     * Like getNewEventCompletable, errors complete rather than fail, so one failed type does not
     * block the broadcast for the other.
     */
    private Completable getGoalEventCompletable(String guid) {
        return Completable.create(emitter -> {
            PendingGoalEventsListener listener = new PendingGoalEventsListener(this);

            SenseApiClient.INSTANCE.getGoalEvents(guid, new SenseCoreApiClient.Listener<List<GoalEvent>>() {
                @Override
                public void onSuccess(List<GoalEvent> goalEvents) {
                    Timber.d("Got goal events %d", goalEvents.size());
                    listener.onSuccess(goalEvents);
                    emitter.onComplete();
                }

                @Override
                public void onError(SenseError senseError) {
                    Timber.d("Got an error on goal events");
                    listener.onError(senseError);
                    emitter.onComplete();
                }
            });
        });
    }

    /**
     * Walks the response backwards, so a response [x, y, z] is appended as z, y, x, and the
     * response's first item becomes the last element and thus the next cursor.
     */
    synchronized void handleNewDeviceSuccess(List<NewDeviceEvent> newDeviceEvents) {
        for (int i = newDeviceEvents.size() - 1; i >= 0; i--) {
            NewDeviceEvent event = newDeviceEvents.get(i);
            mNewDeviceEvents.add(event);
        }
    }

    /**
     * Same reversed append as handleNewDeviceSuccess, for goal events.
     */
    synchronized void handleGoalSuccess(List<GoalEvent> goalEvents) {
        for (int i = goalEvents.size() - 1; i >= 0; i--) {
            GoalEvent event = goalEvents.get(i);
            mGoalEvents.add(event);
        }
    }

    void handleError() {
    }

    /**
     * Null when nothing has been fetched, which makes the caller fall back to the guid stored in
     * AppSettings.
     */
    private synchronized NewDeviceEvent getLastNewDeviceEvent() {
        if (!mNewDeviceEvents.isEmpty()) {
            return mNewDeviceEvents.get(mNewDeviceEvents.size() - 1);
        } else {
            return null;
        }
    }

    private synchronized GoalEvent getLastGoalEvent() {
        if (!mGoalEvents.isEmpty()) {
            return mGoalEvents.get(mGoalEvents.size() - 1);
        } else {
            return null;
        }
    }

    /**
     * A guid not held in either list changes nothing. A dismissed guid becomes the stored baseline
     * for its type before the event is removed from memory.
     */
    public synchronized void cardDismissed(String guid) {
        PendingEvent pendingEvent = getEventByGuid(guid);
        if (pendingEvent instanceof GoalEvent) {
            AppSettings.INSTANCE.setGoalEventGuid(guid);
            removeEvent(guid, mGoalEvents);
        } else if (pendingEvent instanceof NewDeviceEvent) {
            AppSettings.INSTANCE.setNewDeviceFoundGuid(guid);
            removeEvent(guid, mNewDeviceEvents);
        }
    }

    /**
     * Returns the earliest-appended goal event if any exist, else the earliest new-device event,
     * else null.
     */
    public synchronized PendingEvent getFirstEvent() {
        //Goal events take priority over new device events
        if (!mGoalEvents.isEmpty()) {
            return mGoalEvents.get(0);
        } else if (!mNewDeviceEvents.isEmpty()) {
            return mNewDeviceEvents.get(0);
        }

        return null;
    }

    /**
     * Nulling the stored guids means the next notification of each type is treated as a first one
     * again: it sets a baseline and fetches nothing.
     */
    public synchronized void clear() {
        mGoalEvents.clear();
        mNewDeviceEvents.clear();
        AppSettings.INSTANCE.setNewDeviceFoundGuid(null);
        AppSettings.INSTANCE.setGoalEventGuid(null);
    }

    /**
     * Goal events are searched first, so a guid present in both lists resolves to the goal event.
     */
    public synchronized PendingEvent getEventByGuid(String guid) {
        PendingEvent pendingEvent = getEventByGuid(guid, mGoalEvents);
        if (pendingEvent != null) {
            return pendingEvent;
        } else {
            return getEventByGuid(guid, mNewDeviceEvents);
        }
    }

    /**
     * Holds the manager weakly and skips the callback when it has been collected; success appends
     * goal events, error calls handleError.
     */
    static final class PendingGoalEventsListener implements SenseCoreApiClient.Listener<List<GoalEvent>> {

        private final WeakReference<DataChangeManager> mDataChangeManagerWeakReference;

        PendingGoalEventsListener(DataChangeManager dataChangeManager) {
            mDataChangeManagerWeakReference = new WeakReference<>(dataChangeManager);
        }

        @Override
        public void onSuccess(List<GoalEvent> goalEvents) {
            if (mDataChangeManagerWeakReference.get() != null) {
                mDataChangeManagerWeakReference.get().handleGoalSuccess(goalEvents);
            }
        }

        @Override
        public void onError(SenseError senseError) {
            if (mDataChangeManagerWeakReference.get() != null) {
                mDataChangeManagerWeakReference.get().handleError();
            }
        }
    }

    /**
     * Device-event counterpart of PendingGoalEventsListener, reporting to handleNewDeviceSuccess
     * or handleError.
     */
    static final class PendingDeviceEventsListener implements DeviceRepository.Listener<List<NewDeviceEvent>> {

        private final WeakReference<DataChangeManager> mDataChangeManagerWeakReference;

        PendingDeviceEventsListener(DataChangeManager dataChangeManager) {
            mDataChangeManagerWeakReference = new WeakReference<>(dataChangeManager);
        }

        @Override
        public void onSuccess(List<NewDeviceEvent> newDeviceEvents) {
            if (mDataChangeManagerWeakReference.get() != null) {
                mDataChangeManagerWeakReference.get().handleNewDeviceSuccess(newDeviceEvents);
            }
        }

        @Override
        public void onError() {
            if (mDataChangeManagerWeakReference.get() != null) {
                mDataChangeManagerWeakReference.get().handleError();
            }
        }
    }

    /**
     * Forwards the three data-change callbacks it overrides to the manager, dropping each one when
     * the weak reference is empty.
     */
    private static final class BridgeLinkListenerImpl extends DefaultBridgeLinkListenerImpl {
        private final WeakReference<DataChangeManager> dataChangeManagerWR;

        BridgeLinkListenerImpl(DataChangeManager dataChangeManager) {
            this.dataChangeManagerWR = new WeakReference<>(dataChangeManager);
        }

        @Override
        public void onDataChangePendingEvents(PendingEvents pendingEvents) {
            final DataChangeManager dataChangeManager = dataChangeManagerWR.get();
            if (dataChangeManager != null) {
                dataChangeManager.handlePendingEvents(pendingEvents);
            }
        }

        @Override
        public void onDataChangeMonitorOverviewChecksum(String checksum) {
            final DataChangeManager dataChangeManager = dataChangeManagerWR.get();
            if (dataChangeManager != null) {
                dataChangeManager.handleMonitorChecksum(checksum);
            }
        }

        @Override
        public void onDataChangeSettingsVersionReceived(int settingsVersion) {
            final DataChangeManager dataChangeManager = dataChangeManagerWR.get();
            if (dataChangeManager != null) {
                dataChangeManager.handleSettingsVersion(settingsVersion);
            }
        }


    }

    /**
     * A null checksum is ignored; any other value that differs from the stored one, "" when none
     * is stored, triggers a fetch.
     */
    void handleMonitorChecksum(String checksum) {
        if (checksum != null && !getCurrentMonitorChecksum().equals(checksum)) {
            fetchMonitor(checksum);
        }
    }

    /**
     * Fetches when the stored version is -1 or differs from the incoming one, so a stored -1
     * triggers a fetch even when the incoming version is also -1. On success the result goes to
     * AccountManager; errors are ignored.
     */
    void handleSettingsVersion(int settingsVersion) {
        final int userSettingsVersion = AppSettings.INSTANCE.getUserSettingsVersion();
        if (userSettingsVersion == -1 || userSettingsVersion != settingsVersion) {
            SenseApiClient.INSTANCE.getUserSettings(new SenseCoreApiClient.Listener<UserSettingsResult>() {
                @Override
                public void onSuccess(UserSettingsResult result) {
                    AccountManager.INSTANCE.setUserSettings(result);
                }

                @Override
                public void onError(SenseError error) {
                }
            });
        }
    }

}
