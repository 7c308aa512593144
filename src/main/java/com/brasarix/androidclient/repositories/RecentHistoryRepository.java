/*
 * Caches recent per-second history from the bridge link as rows of up to 360 points, each keyed by
 * granularity and row start time, and feeds those rows into chart cells. A request call moves the
 * state from NONE to REQUESTED and asks BridgeLinkManager for history. onRecentHistory accepts a
 * reply only while REQUESTED and turns each bucket into one consumption/solar point through
 * RecentHistoryAddParams. That helper saves each full or trailing row into recentHistoryData,
 * after which weakly held listeners are told. RecentDataFiller and getCellPoint read the rows
 * back, and clearData returns the state to NONE and empties the cache so the next request goes to
 * the bridge again.
 */
package com.brasarix.androidclient.repositories;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brasarix.androidclient.model.CellData;
import com.brasarix.androidclient.model.CellPoint;
import com.brasarix.androidclient.util.PMUtil;
import com.brasarix.bridgelink.BridgeLinkManager;
import com.brasarix.date.DateUtil;
import com.brasarix.models.DataGranularity;
import com.brasarix.models.DeviceId;
import com.brasarix.models.bridgelink.Hello;
import com.brasarix.models.bridgelink.RecentHistory;

import java.lang.ref.WeakReference;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

public final class RecentHistoryRepository {
    @SuppressWarnings({"unused", "WeakerAccess"})
    public static final String TAG = RecentHistoryRepository.class.getSimpleName();
    static final Object SYNC = new Object();
    /**
     * Lock held around every registration, removal and notification pass over the listener list in
     * this class.
     */
    static final Object RECENT_HISTORY_LISTENER_SYNC = new Object();
    /**
     * Listeners are held weakly, so registering does not keep them alive; entries whose referent
     * was collected stay in the list and are skipped when notifying.
     */
    final List<WeakReference<CombinedData.HistoryListener>> mRecentHistoryListeners = new CopyOnWriteArrayList<>();

    @SuppressWarnings({"unused", "WeakerAccess"})
    public enum RecentHistoryState {
        NONE,
        REQUESTED,
        FULFILLED
    }

    final DateUtil mDateUtil;
    final BridgeLinkManager mBridgeLinkManager;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Maps getCacheKey(granularity, row start) to one row of points; the last constructor argument
     * sets the concurrency level to 4.
     */
    final ConcurrentHashMap<String, RecentHistoryParams> recentHistoryData = new ConcurrentHashMap<>(16, 0.75f, 4);
    /**
     * Keep the state of the data requested for this powermeter
     */
    RecentHistoryState mRecentHistoryState = RecentHistoryState.NONE;

    /**
     * The beginning index set when the recent data is requested
     */
    private int mRecentHistoryBeginningIndex;

    public RecentHistoryRepository(final DateUtil dateUtil,
                                   final BridgeLinkManager bridgeLinkManager) {
        mDateUtil = dateUtil;
        mBridgeLinkManager = bridgeLinkManager;
    }

    public interface DataStoreListener {
        CellData getChunk(int index);
    }

    /**
     * Adds the listener only when no live entry already refers to an equal listener, so a repeated
     * registration keeps a single entry; a null listener throws NullPointerException from the
     * equals call.
     */
    public void registerRecentHistoryListener(final CombinedData.HistoryListener pListener) {
        synchronized (RECENT_HISTORY_LISTENER_SYNC) {
            boolean found = false;
            for (int i = 0; i < mRecentHistoryListeners.size(); i++) {
                WeakReference<CombinedData.HistoryListener> set = mRecentHistoryListeners.get(i);
                if (pListener.equals(set.get())) {
                    found = true;
                }
            }
            if (!found) {
                mRecentHistoryListeners.add(new WeakReference<>(pListener));
            }
        }
    }

    /**
     * Remove listener for recent history
     *
     * @param pListener Listener to remove
     */
    public void unregisterRecentHistoryListener(final CombinedData.HistoryListener pListener) {
        synchronized (RECENT_HISTORY_LISTENER_SYNC) {
            if (mRecentHistoryListeners.isEmpty()) {
                return;
            }
            // Matches are gathered first and then removed together, so every weak entry equal to
            // the listener is dropped in one pass.
            List<WeakReference<CombinedData.HistoryListener>> toRemove = new ArrayList<>();
            for (WeakReference<CombinedData.HistoryListener> set : mRecentHistoryListeners) {
                if (pListener.equals(set.get())) {
                    toRemove.add(set);
                }
            }
            mRecentHistoryListeners.removeAll(toRemove);
        }
    }

    /**
     * When history was already requested or received, nothing is sent to the bridge and live
     * listeners get onHistoryAvailable(0, 0, true) instead; unlike requestRecentHistory, this path
     * does not record a beginning index.
     */
    public void requestRecentData(final String pDevSN) {
        if (mRecentHistoryState == RecentHistoryState.NONE) {
            mRecentHistoryState = RecentHistoryState.REQUESTED;
            mBridgeLinkManager.getRecentHistory(pDevSN);
        } else {
            // Already requested: notify the listeners that history is available
            synchronized (RECENT_HISTORY_LISTENER_SYNC) {
                for (WeakReference<CombinedData.HistoryListener> set : mRecentHistoryListeners) {
                    CombinedData.HistoryListener listener = set.get();
                    if (listener != null) {
                        listener.onHistoryAvailable(0, 0, true);
                    }
                }
            }
        }
    }

    /**
     * Rows start at multiples of 360 seconds and only the SECOND key is looked up. For example,
     * timestamp 1000 maps to the row starting at 720, at offset 280 minus the row's
     * mPointsIntoCell.
     */
    @SuppressWarnings("unused")
    CellPoint getCellPoint(long timestamp) {
        // Find the recent history cache key
        long timestampCellPos = (timestamp / 360) * 360;
        Instant cellInstant = Instant.ofEpochSecond(timestampCellPos);
        String lCacheKey = getCacheKey(DataGranularity.SECOND, cellInstant);
        RecentHistoryParams lRowData = recentHistoryData.get(lCacheKey);
        if (lRowData != null) {
            // Find the position within the row, which starts mPointsIntoCell points into the cell
            Instant instant = Instant.ofEpochSecond(timestamp);
            long point = ChronoUnit.SECONDS.between(cellInstant, instant) - lRowData.mPointsIntoCell;
            // Returns null outside the filled part of the row.
            if (point >= 0 && lRowData.getSize() > point) {
                return lRowData.getTotals()[(int) point];
            }
        }
        return null;
    }

    /**
     * Each call returns a new filler that reads the cache shared by this repository.
     */
    CombinedData.HistoryUsageDataFiller getFiller() {
        return new RecentDataFiller();
    }

    /**
     * Replies are processed only in the REQUESTED state, so later replies are ignored until
     * clearData. An IndexOutOfBoundsException raised while building rows is logged and swallowed,
     * and the state stays FULFILLED.
     */
    void onRecentHistory(final RecentHistory pRecentHistory, final String pDevSN) {
        try {
            if (mRecentHistoryState == RecentHistoryState.REQUESTED) {
                mRecentHistoryState = RecentHistoryState.FULFILLED;

                DataGranularity granularity = pRecentHistory.getGranularity();
                // A reply without a granularity is treated as one point per second.
                DataGranularity dataGranularity = granularity != null ? granularity : DataGranularity.SECOND;
                ZonedDateTime recentHistoryStartDate = pRecentHistory.getStartEpoch(mDateUtil);
                ZonedDateTime today = mDateUtil.getStartDateTimeMTZ();
                // Offset of the history start from the start of the day, first in seconds and then
                // in points. With 1-second points starting 1000 s after day start: pointsBetween
                // is 1000, cellsBetween is 2 and pointCount is 280, so the first row starts at day
                // start plus 720 s. floorDiv and floorMod keep starts before the day boundary
                // non-negative within the row: -10 gives cellsBetween -1 and pointCount 350.
                long pointsBetween = ChronoUnit.SECONDS.between(today, recentHistoryStartDate);
                pointsBetween = Math.floorDiv(pointsBetween, (long) dataGranularity.getGranularity());
                long cellsBetween = Math.floorDiv(pointsBetween, 360L);
                int pointCount = (int) Math.floorMod(pointsBetween, 360L);
                // The first row begins at the computed cell start and records pointCount as the
                // position of its slot 0, so RecentHistoryAddParams flushes it after 360 -
                // pointCount points.
                RecentHistoryAddParams params = new RecentHistoryAddParams(dataGranularity,
                        today.plusSeconds(cellsBetween * 360 * dataGranularity.getGranularity()),
                        new RecentHistoryParams(pointCount),
                        pointCount);
                for (RecentHistory.Bucket bucket : pRecentHistory.getData()) {
                    // Consumption defaults to 0 and solar to -1 when a bucket has no matching
                    // value. Values are divided by 10 with integer truncation.
                    int consumption = 0;
                    int solar = -1;
                    List<RecentHistory.DeviceValue> deviceValues = bucket.getDeviceValues();
                    if (deviceValues != null && !deviceValues.isEmpty()) {
                        // A later matching entry in the same bucket overwrites an earlier one.
                        for (RecentHistory.DeviceValue deviceValue : deviceValues) {
                            // Values without a device are taken as consumption
                            if (TextUtils.isEmpty(deviceValue.getDevice())
                                    || (pDevSN == null && "mains".equals(deviceValue.getDevice()))
                                    || (pDevSN != null && pDevSN.equals(deviceValue.getDevice()))) {
                                consumption = deviceValue.getValue() / 10;
                            } else if (DeviceId.SOLAR.getValue().equals(deviceValue.getDevice())) {
                                solar = deviceValue.getValue() / 10;
                            }
                        }
                    }
                    // Every bucket adds exactly one point, even with no device values, so row
                    // positions stay aligned with time.
                    params.addPoint(consumption, solar);
                }
                // Saves the trailing row that did not reach 360 points.
                params.addFinal();
                synchronized (RECENT_HISTORY_LISTENER_SYNC) {
                    for (WeakReference<CombinedData.HistoryListener> set : mRecentHistoryListeners) {
                        CombinedData.HistoryListener listener = set.get();
                        if (listener != null) {
                            // The beginning index is whatever requestRecentHistory last stored,
                            // and the row count includes the trailing partial row.
                            listener.onHistoryAvailable(mRecentHistoryBeginningIndex, params.getRowCount(), true);
                        }
                    }
                }
            }
        } catch (IndexOutOfBoundsException pE) {
            Timber.d(pE, "IndexOutOfBoundsException");
        }
    }

    /**
     * Uses the same state gate as requestRecentData, but it also stores the index reported to
     * listeners and does nothing at all once a request is outstanding.
     */
    void requestRecentHistory(final String pDevSN, final int pBeginningIndex) {
        if (mRecentHistoryState == RecentHistoryState.NONE) {
            // Send request to bridge
            mRecentHistoryState = RecentHistoryState.REQUESTED;
            mBridgeLinkManager.getRecentHistory(pDevSN);
            mRecentHistoryBeginningIndex = pBeginningIndex;
        }
    }

    /**
     * Forwards the hello to every listener that is still alive.
     */
    void onHelloReceived(Hello pHello) {
        synchronized (RECENT_HISTORY_LISTENER_SYNC) {
            for (WeakReference<CombinedData.HistoryListener> set : mRecentHistoryListeners) {
                CombinedData.HistoryListener listener = set.get();
                if (listener != null) {
                    listener.onHelloReceived(pHello);
                }
            }
        }
    }

    /**
     * A row saved under an existing key replaces the earlier row.
     */
    void saveRecentHistory(final RecentHistoryParams pParams, ZonedDateTime instant, final DataGranularity granularity) {
        // Save the data
        String lCacheKey = getCacheKey(granularity, instant.toInstant());
        Timber.d("Inserting recent data with cache key %s", lCacheKey);
        recentHistoryData.put(lCacheKey, pParams);
    }

    /**
     * Listeners are kept, and only the state and the cached rows are reset.
     */
    void clearData() {
        Timber.d("Clearing down the power meter data");
        mRecentHistoryState = RecentHistoryState.NONE;
        recentHistoryData.clear();
    }

    /**
     * Saving and reading must pass the same granularity and row start instant, or the lookup
     * misses.
     */
    static String getCacheKey(final DataGranularity pGranularity, final Instant pDate) {
        return pGranularity.name() + "+" + DateUtil.Companion.getDateString(pDate);
    }

    public RecentHistoryState getRecentHistoryState() {
        return mRecentHistoryState;
    }

    /**
     * A fixed 360-slot row filled from index 0. mPointsIntoCell is the position within the cell
     * that slot 0 stands for.
     */
    static class RecentHistoryParams {
        private final CellPoint[] mTotals;
        private int size;
        final int mPointsIntoCell;


        RecentHistoryParams(int pPointsIntoCell) {
            mTotals = new CellPoint[360];
            mPointsIntoCell = pPointsIntoCell;
        }

        /**
         * Returns the internal array itself, and slots at or beyond getSize are null.
         */
        public CellPoint[] getTotals() {
            return mTotals;
        }

        @SuppressWarnings("WeakerAccess")
        public int getSize() {
            return size;
        }

        public void add(CellPoint point) {
            mTotals[size++] = point;
        }
    }

    /**
     * Merges the cached row whose key matches a cell's start into that cell's data.
     */
    class RecentDataFiller implements CombinedData.HistoryUsageDataFiller {

        @Override
        public CombinedData.HistoryUsageDataFillerResult fill(final CellData pData, final DataGranularity pDataGranularity, final DataGranularity pGranularityMilestone,
                                                 final int pDataGranularityMilestone, final ZonedDateTime pStartDate, final CombinedData.HistoryUsageDataFillerResult pResult) {
            // Build a cache key for the date
            String lCacheKey = getCacheKey(pDataGranularity, pStartDate.toInstant());
            RecentHistoryParams lRowData = recentHistoryData.get(lCacheKey);
            // pResult is returned unchanged when there is no row, the row is empty, the cell is
            // empty while the row starts mid-cell, or the granularity is not SECOND. The cell
            // start is set before the granularity check.
            if (lRowData == null || lRowData.getSize() == 0) {
                return pResult;
            }
            if (pData.getSize() == 0 && lRowData.mPointsIntoCell != 0) {
                // No point continuing if we have not started on a zero base
                return pResult;
            }
            if (pData.getStart() == null) {
                pData.setStart(pStartDate.toInstant());
            }
            if (pDataGranularity != DataGranularity.SECOND) {
                return pResult;
            }
            boolean reachedEnd = false;
            // Existing points from the row's start onward are dropped so the cached points replace
            // them. If the cell holds fewer points, it is trimmed to its own size and the gap is
            // logged.
            int pointsIntoCell = lRowData.mPointsIntoCell;
            // Trim anything up to the last point
            if (pointsIntoCell <= 0) {
                // Just clear
                pData.clearTotals();
            } else {
                if (pointsIntoCell > pData.getSize()) {
                    pointsIntoCell = pData.getSize();
                }
                pData.trimTo(pointsIntoCell);
            }
            if (lRowData.mPointsIntoCell != pointsIntoCell) {
                Timber.d("Ut-oh missing %d points", (lRowData.mPointsIntoCell - pointsIntoCell));
            }

            // For a row starting mid-cell, slot 0 is added separately and chained to the cell's
            // last point when there is one; offset 1 then keeps addAll from adding it again.
            int offset = 0;
            // Add the first value of the row, connected to the last existing point
            if (lRowData.mPointsIntoCell != 0) {
                if (!pData.isEmpty()) {
                    pData.add(PMUtil.newConnectedDataPointWithValue(lRowData.getTotals()[0].consumptionLow,
                            (lRowData.getTotals()[0].hasSolar ? lRowData.getTotals()[0].solarLow : null),
                            pData.getTotals()[pData.getSize() - 1]));
                } else {
                    pData.add(PMUtil.newConnectedDataPointWithValue(lRowData.getTotals()[0].consumptionLow,
                            (lRowData.getTotals()[0].hasSolar ? lRowData.getTotals()[0].solarLow : null),
                            null));
                }
                offset = 1;
            }
            // Add only whats needed to get to the end of the cell
            int pointCount = 360 - lRowData.mPointsIntoCell;
            if (pointCount > lRowData.getSize()) {
                pointCount = lRowData.getSize();
            } else {
                reachedEnd = true;
            }
            if (pointCount < 1) {
                // NOOP
                return reachedEnd && pData.getTotals()[pData.getSize() - 1].consumptionHigh != -1 || !reachedEnd ? CombinedData.HistoryUsageDataFillerResult.PARTIAL : CombinedData.HistoryUsageDataFillerResult.FULL;
            }
            pData.addAll(lRowData.getTotals(), offset, pointCount);
            // The result is FULL only when reachedEnd is true and the last point's consumptionHigh
            // is -1; every other case gives PARTIAL.
            return reachedEnd && pData.getTotals()[pData.getSize() - 1].consumptionHigh != -1 || !reachedEnd ? CombinedData.HistoryUsageDataFillerResult.PARTIAL : CombinedData.HistoryUsageDataFillerResult.FULL;
        }
    }

    /**
     * Builds rows point by point, chaining each point to the previous one through mLastDataPoint,
     * including across rows. mPointCount is the position within the current cell, and mRowCount
     * counts the rows saved.
     */
    class RecentHistoryAddParams {
        private final DataGranularity mGranularity;

        private ZonedDateTime mStartOfCellDate;
        private RecentHistoryParams mRecentHistoryParams;
        private int mRowCount, mPointCount;
        private CellPoint mLastDataPoint;

        RecentHistoryAddParams(DataGranularity granularity, ZonedDateTime startOfCellDate, RecentHistoryParams pRecentHistoryParams, int pointCount) {
            mGranularity = granularity;
            mStartOfCellDate = startOfCellDate;
            mRecentHistoryParams = pRecentHistoryParams;
            mRowCount = 0;
            mPointCount = pointCount;
        }

        @SuppressWarnings("unused")
        public ZonedDateTime getStartOfCellDate() {
            return mStartOfCellDate;
        }

        public RecentHistoryParams getRecentHistoryParams() {
            return mRecentHistoryParams;
        }

        @SuppressWarnings("unused")
        public CellPoint[] getTotals() {
            return mRecentHistoryParams.getTotals();
        }

        @SuppressWarnings("unused")
        public CellPoint getLastDataPoint() {
            return mLastDataPoint;
        }

        public int getRowCount() {
            return mRowCount;
        }

        @SuppressWarnings("unused")
        public int getPointCount() {
            return mPointCount;
        }

        @SuppressWarnings("UnusedReturnValue")
        public RecentHistoryAddParams addPoint(int pConsumption, int pSolar) {
            mLastDataPoint = PMUtil.newConnectedDataPointWithValue(pConsumption, pSolar, mLastDataPoint);
            mRecentHistoryParams.add(mLastDataPoint);
            mPointCount++;

            // At position 360 the row is saved, the start moves forward 360 granularity units and
            // a new row begins at position 0.
            if (mPointCount == (360)) {
                // Time to write to the data store
                saveRecentHistory(mRecentHistoryParams, mStartOfCellDate, mGranularity);
                // Reset and re-create, for the next row
                mPointCount = 0;
                mStartOfCellDate = mStartOfCellDate.plusSeconds((360) * mGranularity.getGranularity());
                mRowCount++;
                mRecentHistoryParams = new RecentHistoryParams(0);
            }
            return this;
        }

        /**
         * After a flush mPointCount is 0, so no empty row follows a full one. If a reply had no
         * buckets but a non-zero start offset, an empty row is saved, and RecentDataFiller treats
         * a zero-size row as absent.
         */
        public void addFinal() {
            if (mPointCount != 0) {
                saveRecentHistory(mRecentHistoryParams, mStartOfCellDate, mGranularity);
                mRowCount++;
            }
        }
    }
}
