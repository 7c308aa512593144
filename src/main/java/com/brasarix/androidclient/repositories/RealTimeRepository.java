/*
 * Collects live power samples from bridge-link real-time updates into a buffer of one point per
 * second and shares them with weakly held listeners and with the history chart. onRealTimeUpdate
 * is the entry point: while recent history is not in its NONE state, addRealTime turns the update
 * into a CellPoint, and then every live listener gets the raw update. An update carrying the
 * stored first epoch is averaged with the first sample and appended, while an update with any
 * other epoch only replaces that stored first sample. RealTimeDataFiller splices the buffer into
 * SECOND-granularity cells, and removing the last listener drops the bridge-link registration and
 * clears the buffer.
 */
package com.brasarix.androidclient.repositories;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.model.CellData;
import com.brasarix.androidclient.model.CellPoint;
import com.brasarix.androidclient.util.PMUtil;
import com.brasarix.date.DateUtil;
import com.brasarix.models.DataGranularity;
import com.brasarix.models.DeviceId;
import com.brasarix.models.bridgelink.DeviceRealtimeState;
import com.brasarix.models.bridgelink.RealTimeUpdate;

import java.lang.ref.WeakReference;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

public class RealTimeRepository {
    /**
     * Starts as NONE; the first update that repeats the stored first epoch fixes mRealTimeEpoch
     * and sets FIRST_SAMPLE, and clearData sets NONE again.
     */
    private enum RealtimeState { NONE, FIRST_SAMPLE, RUNNING }
    /**
     * Static, so one lock is shared by every instance; it serialises the history notifications
     * sent from addRealTime.
     */
    private static final Object SYNC = new Object();
    /**
     * Weak references let a listener be garbage collected without unregistering, and the
     * copy-on-write list lets the notify loops iterate while listeners are added or removed.
     */
    private final List<WeakReference<IRealTimeUpdateListener>> realTimeUpdateListeners = new CopyOnWriteArrayList<>();
    private final CombinedDataInterface mCombinedDataInterface;
    private final AccountManager mAccountManager;
    private final DateUtil mDateUtil;
    /**
     * Element i holds the sample for mRealTimeEpoch plus i seconds. It is non-empty only while
     * mRealTimeEpoch is set, because points are added only after that field is assigned and
     * clearData resets both, which the filler relies on.
     */
    final List<CellPoint> mRealTimeData = new CopyOnWriteArrayList<>();
    /**
     * Null selects the aggregate watts in getWatts; any other value selects that device's watts
     * and turns off the solar average.
     */
    private String mDeviceId;
    ZonedDateTime mFirstRealTimeEpoch; // Timestamp of the first real time sample update
    ZonedDateTime mRealTimeEpoch; // Timestamp of the first data point we are going to use
    double mRealTimeFirstSample; // First real time sample in a bridge link epoch
    double mRealTimeFirstSolarSample; // First real time solar sample in a bridge link epoch
    RealtimeState mRealtimeState = RealtimeState.NONE;

    public RealTimeRepository(CombinedDataInterface combinedDataInterface,
                              AccountManager accountManager,
                              DateUtil dateUtil) {
        mCombinedDataInterface = combinedDataInterface;
        mAccountManager = accountManager;
        mDateUtil = dateUtil;
    }

    /**
     * A listener equal to one still referenced is not added twice; cleared references never match
     * and stay in the list. The argument must be non-null once the list has entries, because
     * equals is called on it.
     */
    public void registerRealTimeUpdateListener(IRealTimeUpdateListener realTimeUpdateListener) {
        final boolean[] alreadyContains = {false};
        for (int i = 0; i < realTimeUpdateListeners.size(); i++) {
            if (realTimeUpdateListener.equals(realTimeUpdateListeners.get(i).get())) {
                alreadyContains[0] = true;
            }
        }
        if (!alreadyContains[0]) {
            realTimeUpdateListeners.add(new WeakReference<>(realTimeUpdateListener));
        }
    }

    /**
     * Returns false while no real-time epoch has been fixed.
     */
    boolean isEpochBefore(ZonedDateTime other) {
        return mRealTimeEpoch != null && mRealTimeEpoch.isBefore(other);
    }

    /**
     * The index is the whole number of seconds from mRealTimeEpoch to epoch; for example, an epoch
     * 5 s later gives index 5, which is returned only if at least six points exist. Index 0,
     * negative indexes and an unset epoch all give null.
     */
    CellPoint getCellPoint(long epoch) {
        if (mRealTimeEpoch != null) {
            final int index = (int) ChronoUnit.SECONDS.between(mRealTimeEpoch.toInstant(), Instant.ofEpochSecond(epoch));
            if (index > 0 && index < mRealTimeData.size()) {
                return mRealTimeData.get(index);
            }
        }
        return null;
    }

    /**
     * The recent-history state is read twice: once to decide whether to buffer the sample and
     * again as the isVisible flag passed to listeners.
     */
    public void onRealTimeUpdate(RealTimeUpdate realTimeUpdate) {
        if (mCombinedDataInterface.getRecentHistoryState() != RecentHistoryRepository.RecentHistoryState.NONE) {
            addRealTime(realTimeUpdate);
        }
        for (WeakReference<IRealTimeUpdateListener> listener : realTimeUpdateListeners) {
            IRealTimeUpdateListener realTimeUpdateListener = listener.get();
            if (realTimeUpdateListener != null) {
                realTimeUpdateListener.onRealtimeUpdate(
                        realTimeUpdate,
                        mCombinedDataInterface.getRecentHistoryState() != RecentHistoryRepository.RecentHistoryState.NONE);
            }
        }
    }

    public void onRealTimeUpdateStarted() {
        for (WeakReference<IRealTimeUpdateListener> listener : realTimeUpdateListeners) {
            IRealTimeUpdateListener realTimeUpdateListener = listener.get();
            if (realTimeUpdateListener != null) {
                realTimeUpdateListener.onRealtimeUpdateStarted();
            }
        }
    }

    public void onRealTimeUpdateStopped() {
        for (WeakReference<IRealTimeUpdateListener> listener : realTimeUpdateListeners) {
            IRealTimeUpdateListener realTimeUpdateListener = listener.get();
            if (realTimeUpdateListener != null) {
                realTimeUpdateListener.onRealtimeUpdateStopped();
            }
        }
    }

    /**
     * mFirstRealTimeEpoch and the stored first samples are kept, so a later update with that same
     * epoch fixes mRealTimeEpoch again and restarts the buffer from index 0.
     */
    void clearData() {
        Timber.d("Clearing down the power meter data");
        mRealTimeData.clear();
        mRealTimeEpoch = null;
        mRealtimeState = RealtimeState.NONE;
    }

    public void unregisterRealTimeUpdateListener(IRealTimeUpdateListener realTimeUpdateListener) {
        // A null listener or an empty list does nothing, so the bridge link is released only when
        // this call empties a list that had entries.
        if (!realTimeUpdateListeners.isEmpty() && realTimeUpdateListener != null) {
            List<WeakReference<IRealTimeUpdateListener>> listenersToRemove = new ArrayList<>();
            for (WeakReference<IRealTimeUpdateListener> listener : realTimeUpdateListeners) {
                if (listener.get() == null || realTimeUpdateListener.equals(listener.get())) {
                    listenersToRemove.add(listener);
                }
            }
            realTimeUpdateListeners.removeAll(listenersToRemove);
            // Cleared weak references are removed as well, so a listener collected without
            // unregistering does not keep the bridge link registered.
            if (realTimeUpdateListeners.isEmpty()) {
                mCombinedDataInterface.unregisterWithBridgeLinkManager();
                clearData();
            }
        }
    }

    private void addRealTime(RealTimeUpdate realTimeUpdate) {
        final boolean mSolarConfigured = mAccountManager.solarConfigured();
        // An update whose epoch equals the stored first epoch is treated as a further sample; any
        // other epoch starts over in the else branch.
        if (mFirstRealTimeEpoch != null && mFirstRealTimeEpoch.equals(realTimeUpdate.getEpoch(mDateUtil))) { // Same epoch as the first
            if (mRealtimeState == RealtimeState.NONE) {
                mRealTimeEpoch = mFirstRealTimeEpoch;
                mRealtimeState = RealtimeState.FIRST_SAMPLE;
            }
            // Consumption is the mean of the first sample and this one; for example, 400 W first
            // and 600 W now gives 500, which is truncated to int for the point.
            final double consumption = (double) (mRealTimeFirstSample + getWatts(realTimeUpdate, mDeviceId)) / 2;
            final int solar;
            if (mDeviceId == null && mSolarConfigured) {
                // Solar is the negated mean of the two solar readings, computed only for the
                // aggregate view with solar configured.
                solar = -(int) ((mRealTimeFirstSolarSample + getWatts(realTimeUpdate, DeviceId.SOLAR.getValue())) / 2.0);
            } else {
                solar = -1;
            }
            // The new point is connected to a copy of the last buffered point, or left unconnected
            // when the buffer is empty.
            final CellPoint newCellPoint = PMUtil.newConnectedDataPointWithValue((int) consumption, solar,
                    mRealTimeData.isEmpty() ? null : new CellPoint(mRealTimeData.get(mRealTimeData.size() - 1)));
            mRealTimeData.add(newCellPoint);
            final ZonedDateTime newRealTimeEpoch;
            synchronized (SYNC) {
                // The reported time is mRealTimeEpoch plus (size - 1) seconds, the slot of the
                // point just added. timeDiff is that time minus the update's epoch in
                // milliseconds, so adding it back gives the slot time; for example, the third
                // point is reported at the epoch plus 2 s.
                newRealTimeEpoch = mRealTimeEpoch.plusSeconds(mRealTimeData.size() - 1);
                int timeDiff = (int) (DateUtil.Companion.toEpochMilli(newRealTimeEpoch) -
                        DateUtil.Companion.toEpochMilli(realTimeUpdate.getEpoch(mDateUtil)));
                for (WeakReference<IRealTimeUpdateListener> listener : realTimeUpdateListeners) {
                    IRealTimeUpdateListener realTimeUpdateListener = listener.get();
                    if (realTimeUpdateListener != null) {
                        realTimeUpdateListener.onRealTimeHistoryAvailable(
                                consumption, solar,
                                realTimeUpdate.getEpoch(mDateUtil).plus(timeDiff, ChronoUnit.MILLIS),
                                newCellPoint
                        );
                    }
                }
            }
        } else {
            // A new epoch only records its first samples; nothing is appended to the buffer.
            mFirstRealTimeEpoch = realTimeUpdate.getEpoch(mDateUtil);
            mRealTimeFirstSample = getWatts(realTimeUpdate, mDeviceId);
            if (mDeviceId == null && mSolarConfigured) {
                mRealTimeFirstSolarSample = getWatts(realTimeUpdate, DeviceId.SOLAR.getValue());
            }
            // Because the update's epoch is the new first epoch, the timestamp is that epoch plus
            // (size - 1) seconds: one second earlier when the buffer is empty, and n - 1 seconds
            // later when it holds n points.
            final ZonedDateTime newRealTimeEpoch = mFirstRealTimeEpoch.plusSeconds(mRealTimeData.size() - 1);
            int timeDiff = (int) (DateUtil.Companion.toEpochMilli(newRealTimeEpoch) -
                    DateUtil.Companion.toEpochMilli(realTimeUpdate.getEpoch(mDateUtil)));
            synchronized (SYNC) {
                for (WeakReference<IRealTimeUpdateListener> listener : realTimeUpdateListeners) {
                    IRealTimeUpdateListener realTimeUpdateListener = listener.get();
                    if (realTimeUpdateListener != null) {
                        // The solar value is negated here, matching the sign used for the buffered
                        // points.
                        realTimeUpdateListener.onRealTimeHistoryAvailable(
                                mRealTimeFirstSample,
                                -mRealTimeFirstSolarSample,
                                realTimeUpdate.getEpoch(mDateUtil).plus(timeDiff, ChronoUnit.MILLIS),
                                null
                        );
                    }
                }
            }
        }
    }

    /**
     * With a null id the aggregate watts are returned; otherwise the first device state with a
     * matching id is used, and 0 is returned when none matches.
     */
    private double getWatts(RealTimeUpdate realTimeUpdate, String deviceId) {
        if (deviceId == null) {
            return realTimeUpdate.getWatts();
        } else {
            for (DeviceRealtimeState deviceRealTimeState : realTimeUpdate.getDeviceRealtimeStates()) {
                if (deviceId.equals(deviceRealTimeState.getDeviceId())) {
                    return deviceRealTimeState.getWatts();
                }
            }
        }
        return 0;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * Each call creates a new filler that reads this repository's live buffer and epoch at fill
     * time, not a snapshot.
     */
    public CombinedData.HistoryUsageDataFiller getFiller() {
        return new RealTimeDataFiller();
    }

    public interface IRealTimeUpdateListener {

        void onRealtimeUpdateStarted();

        void onRealTimeHistoryAvailable(double consumption, double solar, ZonedDateTime
                timestamp, CellPoint connectPoint);

        void onRealtimeUpdate(RealTimeUpdate realTimeUpdate, boolean isVisible);

        void onRealtimeUpdateStopped();
    }

    /**
     * Fills a SECOND-granularity cell covering 360 seconds from the real-time buffer, joining it
     * onto any history already in the cell.
     */
    protected class RealTimeDataFiller implements CombinedData.HistoryUsageDataFiller {

        @Override
        public CombinedData.HistoryUsageDataFillerResult fill(CellData cellData,
                                                              DataGranularity currentGran,
                                                              DataGranularity prevGran,
                                                              int cellOffset,
                                                              ZonedDateTime currentCellStart,
                                                              CombinedData.HistoryUsageDataFillerResult filler) {
            // With no buffered data, or with any granularity other than SECOND, the caller's
            // result is returned unchanged at the end.
            if (!mRealTimeData.isEmpty()) {
                if (currentGran == DataGranularity.SECOND) {
                    if (cellData.getStart() == null) {
                        cellData.setStart(currentCellStart.toInstant());
                    }
                    if (currentCellStart.isAfter(mRealTimeEpoch)) { // after start real time cell
                        // For a cell 720 s after the epoch, startIndex is 720 and endIndex is
                        // 1081. With 900 points, the sublist 721 to 900 is used and the result is
                        // PARTIAL; with 1200 points, the sublist 721 to 1081 gives 360 points and
                        // the result is FULL.
                        int startIndex = (int) ChronoUnit.SECONDS.between(mRealTimeEpoch, currentCellStart);
                        boolean isFinished = true;
                        int endIndex = startIndex + 361;
                        if (endIndex >= mRealTimeData.size()) {
                            isFinished = false;
                            endIndex = mRealTimeData.size();
                        }
                        // When the cell starts past the last buffered second, nothing is copied
                        // and control falls through to the final return.
                        if (startIndex + 1 <= endIndex) {
                            cellData.setTotals(mRealTimeData.subList(startIndex + 1, endIndex));
                            return isFinished ? CombinedData.HistoryUsageDataFillerResult.FULL : CombinedData.HistoryUsageDataFillerResult.PARTIAL;
                        }
                    } else if (currentCellStart.plusSeconds(360).isAfter(mRealTimeEpoch)) {
                        // before start real time & within 360 s before then join the cells together
                        int timeDiff = (int) ChronoUnit.SECONDS.between(currentCellStart, mRealTimeEpoch);
                        // The gap is padded by repeating the last history value; an empty cell
                        // breaks out because there is no value to repeat and the loop could not
                        // grow the cell.
                        while (timeDiff > cellData.getSize()) {
                            if (!cellData.isEmpty()) {
                                cellData.add(cellData.getTotals()[cellData.getSize() - 1]);
                            } else {
                                break;
                            }
                        }
                        if (!cellData.isEmpty()) {
                            // A gap of 0 means the cell starts exactly at the epoch, so all
                            // history is dropped and the first real-time point starts the cell.
                            if (timeDiff > 0) {
                                cellData.setTotals(cellData.getTotals(), 0, timeDiff - 1);
                            } else {
                                cellData.clearTotals();
                            }
                            if (!cellData.isEmpty()) {
                                // Joining the first real-time point to the last history point
                                // keeps the plotted line continuous across the switch.
                                cellData.add(PMUtil.newConnectedDataPointWithValue(
                                        mRealTimeData.get(0).consumptionLow,
                                        mRealTimeData.get(0).hasSolar ? mRealTimeData.get(0).solarLow : null,
                                        cellData.getTotals()[cellData.getSize() - 1]));
                            } else {
                                cellData.add(PMUtil.newConnectedDataPointWithValue(
                                        mRealTimeData.get(0).consumptionLow,
                                        mRealTimeData.get(0).hasSolar ? mRealTimeData.get(0).solarLow : null, null));
                            }
                            boolean isFilled = false;
                            // For example, a gap of 100 gives 261: with 500 buffered points fillTo
                            // is 261 and the result is FULL, and with 50 points fillTo is 50 and
                            // the result is PARTIAL. A gap of 0 gives 361, which takes the first
                            // branch, so fillTo is capped at 360 and the result is PARTIAL.
                            int maxCellPoints = 361 - timeDiff;
                            int fillTo;
                            if (maxCellPoints > mRealTimeData.size() || maxCellPoints > 360) {
                                fillTo = mRealTimeData.size();
                                if (fillTo > 360) {
                                    fillTo = 360;
                                }
                            } else {
                                fillTo = maxCellPoints;
                                isFilled = true;
                            }
                            // Index 0 was already added as the joining point, so copying starts at
                            // 1.
                            if (fillTo >= 1) {
                                cellData.addAllFromList(mRealTimeData, 1, fillTo);
                            }
                            return isFilled ? CombinedData.HistoryUsageDataFillerResult.FULL : CombinedData.HistoryUsageDataFillerResult.PARTIAL;
                        }
                        // Reached when the cell held no history, so nothing could be joined.
                        return CombinedData.HistoryUsageDataFillerResult.NONE;
                    }
                    // Reached when the cell starts more than 360 s before the epoch, or after the
                    // last buffered second; the result is FULL only if the cell already held data.
                    return !cellData.isEmpty() ? CombinedData.HistoryUsageDataFillerResult.FULL : CombinedData.HistoryUsageDataFillerResult.NONE;
                }
            }
            return filler;
        }
    }

    /**
     * Empty implementations of every callback, so a subclass overrides only the ones it needs.
     */
    public static class DefaultRealtimeUpdateListenerImpl implements IRealTimeUpdateListener {

        @Override
        public void onRealtimeUpdateStarted() {
        }

        @Override
        public void onRealTimeHistoryAvailable(double consumption, double solar,
                                               ZonedDateTime timestamp, CellPoint connectPoint) {
        }

        @Override
        public void onRealtimeUpdate(RealTimeUpdate realTimeUpdate, boolean isVisible) {
        }

        @Override
        public void onRealtimeUpdateStopped() {
        }
    }
}
