/*
 * Caches usage history for SECOND, MINUTE and HOUR granularity as numbered cells of up to 360
 * points each, and issues bulk requests to fill them. getBulkRequest picks the index range to
 * fetch, grows or resets the store's requested range, and hands a BulkRequest to the job queue.
 * ApiListenerImpl later splits the response into cells, stores them, widens the loaded range and
 * notifies the history listener. HistoricalDataFiller serves cells to CombinedData, either copying
 * a stored cell or rebuilding one from a coarser or finer granularity. Request maps and loaded
 * cells are shared under the one DATA_STORE_SYNC lock, while the range fields are set outside it.
 */
package com.brasarix.androidclient.repositories;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.model.CellData;
import com.brasarix.androidclient.model.CellPoint;
import com.brasarix.androidclient.repositories.recent_support.BulkRequest;
import com.brasarix.androidclient.repositories.recent_support.PMJobQueue;
import com.brasarix.androidclient.util.Range;
import com.brasarix.date.DateUtil;
import com.brasarix.models.DataGranularity;
import com.brasarix.models.HistoryUsage;
import com.brasarix.models.SenseError;
import com.brasarix.network.ApiListener;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import timber.log.Timber;

public class HistoricalDataRepository {
    public static final String TAG = "HistoricalDataRepository";

    /**
     * One lock guards every DataStore's loadedData and mRequestMap; being static, it is shared by
     * all instances of this repository.
     */
    static final Object DATA_STORE_SYNC = new Object();
    /**
     * The constructor fills one store per granularity, and lookups for any other granularity
     * return null.
     */
    final Map<DataGranularity, DataStore> mHistoricalData = new HashMap<>();

    final CombinedDataInterface mCombinedDataInterface;
    private final AccountManager mAccountManager;
    private final PMJobQueue mPmJobQueue;
    private final DateUtil mDateutil;
    /**
     * Index of the last cell of the request whose response reported end of data; null until then
     * and again after clearData.
     */
    Integer mEndIndex;

    public HistoricalDataRepository(CombinedDataInterface combinedDataInterface, AccountManager accountManager, PMJobQueue pmJobQueue, DateUtil dateUtil) {
        mCombinedDataInterface = combinedDataInterface;
        mHistoricalData.put(DataGranularity.SECOND, new DataStore());
        mHistoricalData.put(DataGranularity.MINUTE, new DataStore());
        mHistoricalData.put(DataGranularity.HOUR, new DataStore());
        this.mAccountManager = accountManager;
        this.mPmJobQueue = pmJobQueue;
        this.mDateutil = dateUtil;
    }

    /**
     * Cancels each store's pending requests, drops loaded cells and ranges, and empties the job
     * queue. clearRequests runs before clear so requests are cancelled before the map that holds
     * them is emptied.
     */
    void clearData() {
        Timber.d("clearData");
        mEndIndex = null;
        mPmJobQueue.clear();
        for (DataStore dataStore : mHistoricalData.values()) {
            dataStore.clearRequests();
            dataStore.clear();
        }
        mPmJobQueue.clear();
    }

    public void clearRequestQueue(DataGranularity dataGranularity) {
        DataStore dataStore = mHistoricalData.get(dataGranularity);
        if (dataStore != null) {
            dataStore.clearRequests();
        }
    }

    /**
     * Only when the BulkRequest accepts the cancel does the store drop it and roll its requested
     * range back to the loaded range.
     */
    public void cancelHistoryUsageRequest(int reason, BulkRequest bulkRequest) {
        if (bulkRequest.cancel(reason)) {
            mHistoricalData.get(bulkRequest.getGranularity()).cancelRequest(bulkRequest.getStartIndex());
        }
    }

    public Integer getEndIndex() {
        return mEndIndex;
    }

    /**
     * Holds, for one granularity, loaded cells keyed by cell index and in-flight requests keyed by
     * start index. requestedRange covers what has been asked for and loadedRange what has arrived;
     * rolling the first back to the second on cancel or error lets the next getBulkRequest ask for
     * the gap again.
     */
    private static class DataStore {
        /**
         * Number of cells kept beyond each end of requestedRange before prune drops them.
         */
        static final int PRUNE_BUFFER = 50;
        final NavigableMap<Integer, CellData> loadedData = new TreeMap<>();
        final NavigableMap<Integer, BulkRequest> mRequestMap = new TreeMap<>();
        Range requestedRange;
        Range loadedRange;

        public void add(int startIndex, BulkRequest bulkRequest) {
            synchronized (DATA_STORE_SYNC) {
                mRequestMap.put(startIndex, bulkRequest);
            }
        }

        public void clear() {
            loadedRange = null;
            requestedRange = null;
            synchronized (DATA_STORE_SYNC) {
                loadedData.clear();
                mRequestMap.clear();
            }
        }

        /**
         * Copies the requests under the lock and cancels them outside it, so cancel runs without
         * holding DATA_STORE_SYNC; the requested range then shrinks back to what is loaded.
         */
        public void clearRequests() {
            List<BulkRequest> pendingRequests;
            synchronized (DATA_STORE_SYNC) {
                pendingRequests = new LinkedList<>(mRequestMap.values());
            }
            for (BulkRequest bulkRequest : pendingRequests) {
                bulkRequest.cancel();
            }
            synchronized (DATA_STORE_SYNC) {
                mRequestMap.clear();
            }
            requestedRange = loadedRange;
        }

        /**
         * In both branches requestedRange falls back to loadedRange; a request that was not found
         * is only logged.
         */
        public void cancelRequest(int startIndex) {
            BulkRequest removed;
            synchronized (DATA_STORE_SYNC) {
                removed = mRequestMap.remove(startIndex);
            }
            if (removed == null) {
                requestedRange = loadedRange;
                Timber.d("Ugh, Failed to remove request from requestMap due to error");
            } else {
                requestedRange = loadedRange;
            }
        }

        public void prune() {
            // Drop loaded cells that lie further than PRUNE_BUFFER outside the requested range
            List<Integer> indexToBeRemoved = new LinkedList<>();
            synchronized (DATA_STORE_SYNC) {
                Map.Entry<Integer, CellData> lastEntry = loadedData.lastEntry();
                if (lastEntry != null) {
                    // Example: requestedRange 100..199 gives lowerBound 50, so keys 1..49 are
                    // removed; key 0 lies outside subMap(1, ..) and stays. requestedRange must be
                    // set whenever cells are loaded, which getBulkRequest does just before calling
                    // prune.
                    int lowerBound = requestedRange.getLower() - PRUNE_BUFFER;
                    if (lowerBound > 1) {
                        indexToBeRemoved.addAll(loadedData.subMap(1, lowerBound).keySet());
                    }
                    // Example: upper 199 gives 249, and with last key 300 keys 249..299 go; subMap
                    // excludes its upper key, so the last entry itself stays.
                    int upperBound = requestedRange.getUpper() + PRUNE_BUFFER;
                    if (upperBound < lastEntry.getKey()) {
                        indexToBeRemoved.addAll(loadedData.subMap(upperBound, lastEntry.getKey()).keySet());
                    }
                }
                for (Integer i : indexToBeRemoved) {
                    loadedData.remove(i);
                }
            }
        }

        /**
         * Removes the entry by value, since a request may be stored under a key the caller does
         * not have.
         */
        public void remove(BulkRequest bulkRequest) {
            synchronized (DATA_STORE_SYNC) {
                mRequestMap.values().remove(bulkRequest);
            }
        }
    }

    /**
     * Returns null when the index is already loaded, or when an in-flight request covers it and
     * gets a listener added. Otherwise it queues one request of count cells and returns the request
     * the queue kept, which on a merge is the queued one.
     */
    BulkRequest getBulkRequest(String accountId, DataGranularity granularity, int index, CombinedData.HistoryListener listener, int count){
        DataStore dataStore = mHistoricalData.get(granularity);

        // Already loaded, so there is nothing to fetch.
        if (dataStore.loadedRange != null && dataStore.loadedRange.contains(index)) {
            return null;
        }
        int newIndex = 0;
        // Looks at the nearest request starting at or before index; if it covers index, the caller
        // is attached to it instead of a new request being made.
        Map.Entry<Integer, BulkRequest> numBulkRequestEntry = dataStore.mRequestMap.floorEntry(index);
        if (numBulkRequestEntry != null) {
            if (numBulkRequestEntry.getValue().contains(index)) {
                numBulkRequestEntry.getValue().addListener(index);
                return null;
            }
        }

        // Index lies within count of the requested range, so the range is extended by one block of
        // count on that side. With count 10 and range 20..29, index 15 gives newIndex 10 and range
        // 10..29, and index 35 gives newIndex 30 and range 20..39.
        if (dataStore.requestedRange != null && dataStore.requestedRange.getLower() - count <= index && dataStore.requestedRange.getUpper() + count >= index) {
            if (index < dataStore.requestedRange.getLower()) {
                newIndex = dataStore.requestedRange.getLower() - count;
                if (newIndex < 0) {
                    newIndex = 0;
                }
                dataStore.requestedRange = new Range(newIndex, dataStore.requestedRange.getUpper());
            } else {

                newIndex = dataStore.requestedRange.getUpper() + 1;
                dataStore.requestedRange = new Range(dataStore.requestedRange.getLower(), newIndex + count - 1);
            }
        } else {

            // Index is far from what was requested, so the store is reset and a block ending at
            // index is requested, clamped at 0. With count 10, index 50 gives 41..50, and index 4
            // gives -5, clamped to 0..9. The index check keeps newIndex at index when count is
            // below 1.
            newIndex = index + 1 - count;
            if (index < newIndex) {
                newIndex = index;
            }
            if (newIndex < 0) {
                newIndex = 0;
            }
            // clear drops loaded cells and the request map but does not cancel those requests.
            dataStore.clear();
            dataStore.requestedRange = new Range(newIndex, newIndex + count - 1);
        }

        // Each cell spans 360 steps of the granularity, so cell newIndex starts granularity *
        // newIndex * 360 seconds after the start time; with granularity 60 and newIndex 2 that is
        // 43200 seconds.
        ZonedDateTime start = mDateutil.getStartDateTimeMTZ()
                .plusSeconds(granularity.getGranularity() * newIndex * 360);

        BulkRequest bulkRequest = new BulkRequest(accountId, newIndex, newIndex + count - 1, count, granularity, start);
        ApiListener<HistoryUsage> apiListener = new ApiListenerImpl(granularity, bulkRequest);
        bulkRequest.setHistoryUsageListener(apiListener);
        bulkRequest.setHistoryListener(listener);
        // The queue may hand back an already queued request instead of this one. That returned
        // request is the one stored and returned, and any entry already holding it is removed
        // first so it is keyed by its own start index.
        BulkRequest existRequest = mPmJobQueue.addBulkRequestToQueue(bulkRequest);
        if (existRequest != bulkRequest) {
            dataStore.remove(existRequest);
        }
        dataStore.add(existRequest.getStartIndex(), existRequest);
        // Trims cells far outside the requested range as just updated.
        dataStore.prune();

        return existRequest;
    }

    /**
     * Finds the SECOND-granularity point for an epoch time. Seconds since the start time divided
     * by 360 picks the nearest loaded cell at or before, and the offset from that cell's own start
     * picks the point. Example: 1000 s after start reads cell 2, and if that cell starts at 720 s
     * it reads point 280. Returns null when no such cell exists or the offset is past the cell's
     * size.
     */
    CellPoint getCellPoint(long epoch) {
        int seconds = (int) ChronoUnit.SECONDS.between(mDateutil.getStartDateTimeMTZ().toInstant(), Instant.ofEpochSecond(epoch));

        Map.Entry<Integer, CellData> nearByIndexData;
        synchronized (DATA_STORE_SYNC) {
            nearByIndexData = mHistoricalData.get(DataGranularity.SECOND).loadedData.floorEntry(seconds / 360);
        }
        if (nearByIndexData != null) {
            CellData cellData = nearByIndexData.getValue();
            int index = (int) ChronoUnit.SECONDS.between(cellData.getStart(), Instant.ofEpochSecond(epoch));

            if (cellData.getSize() > index) {
                return cellData.getTotals()[index];
            }
        }
        return null;
    }

    CombinedData.HistoryUsageDataFiller getFiller() {
        return new HistoricalDataRepository.HistoricalDataFiller();
    }

    /**
     * Fills a CombinedData cell from the stored cell of the same granularity if there is one,
     * otherwise by rebuilding it from fallbackGranularity.
     */
    class HistoricalDataFiller implements CombinedData.HistoryUsageDataFiller {
        @Override
        public CombinedData.HistoryUsageDataFillerResult fill(CellData cellData, DataGranularity granularity,
                                                              DataGranularity fallbackGranularity, int startIndex, ZonedDateTime start,
                                                              CombinedData.HistoryUsageDataFillerResult defaultResult) {

            CellData historicalCellData = mHistoricalData.get(granularity).loadedData.get(startIndex);
            if (historicalCellData == null || historicalCellData.isEmpty()) {
                return upOrDownSample(cellData, granularity, fallbackGranularity, startIndex, start, defaultResult);
            } else {
                cellData.copyFrom(historicalCellData);
                // FULL only when the stored cell has no end-of-data mark, holds 360 points, and
                // its last point's high value is not -1; otherwise PARTIAL.
                if (historicalCellData.getEndOfData() == null && cellData.getSize() == 360
                        && cellData.getTotals()[359].consumptionHigh != -1) {
                    return CombinedData.HistoryUsageDataFillerResult.FULL;
                }
                return CombinedData.HistoryUsageDataFillerResult.PARTIAL;
            }
        }

        private CombinedData.HistoryUsageDataFillerResult upOrDownSample(CellData cellData, DataGranularity granularity,
                                                                         DataGranularity closestGranularity, int startIndex, ZonedDateTime start,
                                                                         CombinedData.HistoryUsageDataFillerResult defaultResult) {
            if (closestGranularity == null) {
                return CombinedData.HistoryUsageDataFillerResult.NONE;
            }

            // The integer ratio picks the direction. 0 means the fallback is coarser, so its
            // points are spread out; 60 means it is finer, so its points are merged. Any other
            // ratio returns defaultResult.
            int div = granularity.getGranularity() / closestGranularity.getGranularity();
            switch (div) {
                case 0:
                    return upSample(cellData, closestGranularity, startIndex, start, defaultResult);
                case 60:
                    return downSample(cellData, closestGranularity, startIndex, start, defaultResult);
                default:
                    return defaultResult;
            }
        }

        private CombinedData.HistoryUsageDataFillerResult upSample(CellData cellData, DataGranularity closestGranularity, int startIndex, ZonedDateTime start,
                                                                   CombinedData.HistoryUsageDataFillerResult defaultResult) {

            if (cellData.getStart() == null) {
                cellData.setStart(start.toInstant());
            }
            boolean hasSolar = mAccountManager.solarConfigured();
            // A fine cell is one sixtieth of a coarse cell: startIndex maps to coarse cell
            // startIndex / 60, and slice startIndex % 60 covers coarse points interval*6 to
            // interval*6+5. Example: startIndex 125 reads coarse cell 2, points 30..35.
            int fallbackCellDataIndex = startIndex / 60;
            int interval = startIndex % 60;
            CellData fallbackCellData = mHistoricalData.get(closestGranularity).loadedData.get(fallbackCellDataIndex);
            if (fallbackCellData == null || fallbackCellData.isEmpty()) {
                return defaultResult;
            } else {

                int intervalStart = interval * 6;
                int intervalEnd = intervalStart + 6;
                for (int j = intervalStart; j < intervalEnd && j < fallbackCellData.getSize(); j++) {
                    CellPoint fallbackCellPoint = fallbackCellData.getTotals()[j];

                    CombinedData.SlopeType slope = getSlope(fallbackCellData.getTotals(), j, false);
                    int consumptionLow = fallbackCellPoint.consumptionLow;
                    int consumptionHigh = fallbackCellPoint.consumptionHigh;
                    // An inverted range is treated as no usage
                    if (consumptionLow > consumptionHigh) {
                        consumptionLow = 0;
                        consumptionHigh = 0;
                    }
                    // Takes the high value when getSlope reports POSITIVE and the low value
                    // otherwise.
                    int consumption = slope == CombinedData.SlopeType.POSITIVE ? consumptionHigh : consumptionLow;
                    if (fallbackCellPoint.hasSolar && hasSolar) {
                        int solarLow = fallbackCellPoint.solarLow;
                        int solarHigh = fallbackCellPoint.solarHigh;
                        if (solarLow > solarHigh) {
                            solarLow = 0;
                            solarHigh = 0;
                        }
                        slope = getSlope(fallbackCellData.getTotals(), j, true);
                        int production = slope == CombinedData.SlopeType.POSITIVE ? solarHigh : solarLow;

                        // The single picked value goes in with a count of 59, followed by one
                        // point carrying the full low/high range.
                        cellData.add(new int[] {
                                consumption, consumption, production, production
                        }, 59);
                        cellData.add(new int[] {
                                consumptionLow, consumptionHigh, solarLow, solarHigh
                        });
                    } else {
                        cellData.add(new int[] {
                                consumption, consumption
                        }, 59);
                        cellData.add(new int[] {
                                consumptionLow, consumptionHigh
                        });
                    }
                }
                // Same completeness test as fill, reported as the SUBOPTIMAL variants because the
                // data came from another granularity.
                if (fallbackCellData.getEndOfData() == null && cellData.getSize() == 360
                        && cellData.getTotals()[359].consumptionHigh != -1) {
                    return CombinedData.HistoryUsageDataFillerResult.FULL_SUBOPTIMAL;
                }
                return CombinedData.HistoryUsageDataFillerResult.PARTIAL_SUBOPTIMAL;
            }
        }

        private CombinedData.HistoryUsageDataFillerResult downSample(CellData cellData, DataGranularity closestGranularity, int startIndex, ZonedDateTime start,
                                                                     CombinedData.HistoryUsageDataFillerResult defaultResult) {
            // Leaves the merging to downSampleGeneric and supplies a lookup from fallback cell
            // index to stored cell, returning null when that cell is missing or empty.
            return mCombinedDataInterface.downSampleGeneric(cellData, startIndex, start, defaultResult, index -> {
                CellData fallbackCellData = mHistoricalData.get(closestGranularity).loadedData.get(index);
                if (fallbackCellData == null || fallbackCellData.isEmpty()) {
                    return null;
                } else {
                    return fallbackCellData;
                }
            });
        }

        /**
         * Returns one of four fields of point i, chosen by the high/low and solar/consumption
         * flags.
         */
        private int getDataPoint(CellPoint[] cellPoints, int i, boolean getHigh, boolean getSolar) {
            if (getHigh && getSolar) {
                return cellPoints[i].solarHigh;
            } else if (getHigh) {
                return cellPoints[i].consumptionHigh;
            }
            if (getSolar) {
                return cellPoints[i].solarLow;
            }
            return cellPoints[i].consumptionLow;
        }

        /**
         * Compares the low+high sum of point i with the point before it, or point 0 with point 1.
         * An earlier sum less than or equal gives NEGATIVE and a larger one gives POSITIVE; fewer
         * than two points give UNKNOWN. Example: sums 10 then 8 at i=1 give POSITIVE.
         */
        private CombinedData.SlopeType getSlope(CellPoint[] cellPoints, int i, boolean getSolar) {
            if (cellPoints.length < 2) {
                return CombinedData.SlopeType.UNKNOWN;
            } else if (i == 0) {
                return (getDataPoint(cellPoints, i, false, getSolar) + getDataPoint(cellPoints, i, true, getSolar)) <= (getDataPoint(cellPoints, 1, false, getSolar) + getDataPoint(cellPoints, 1, true, getSolar)) ? CombinedData.SlopeType
                        .NEGATIVE : CombinedData.SlopeType.POSITIVE;
            } else {
                return (getDataPoint(cellPoints, i - 1, false, getSolar) + getDataPoint(cellPoints, i - 1, true, getSolar)) <= (getDataPoint(cellPoints, i, false, getSolar) + getDataPoint(cellPoints, i, true, getSolar)) ? CombinedData.SlopeType
                        .NEGATIVE : CombinedData.SlopeType.POSITIVE;
            }
        }
    }

    /**
     * Receives the response for one BulkRequest and writes it into the store of the granularity
     * captured at creation.
     */
    public class ApiListenerImpl implements ApiListener<HistoryUsage> {

        private final BulkRequest mBulkRequest;
        private final DataGranularity mGranularity;

        ApiListenerImpl(DataGranularity granularity, BulkRequest request) {
            mBulkRequest = request;
            mGranularity = granularity;
        }

        @Override
        public void onSuccess(HistoryUsage response) {

            Instant startHuTotal = response.getStart().toInstant();
            int srcStartIndex = 0;
            int resultLength;
            int cellDataIndex = 0;
            // Splits the totals into cells of 360 points at consecutive indexes from the request's
            // start. Example: 800 totals from start index 10 become cells 10 and 11 with 360
            // points and cell 12 with 80. Each cell's start is shifted by granularity times its
            // offset into the response.
            while (srcStartIndex < response.getTotals().size()) {
                CellData cellData = new CellData();
                int exclusiveEndIndex = srcStartIndex + 360;
                resultLength = (exclusiveEndIndex > response.getTotals().size()) ? response.getTotals().size() - srcStartIndex : 360;
                if (resultLength > 0) {
                    cellData.setTotalsFromHistoryUsage(response.getTotals().subList(srcStartIndex, srcStartIndex + resultLength));
                    cellData.setStart(startHuTotal.plusSeconds(mGranularity.getGranularity() * srcStartIndex));
                    synchronized (DATA_STORE_SYNC) {
                        mHistoricalData.get(mGranularity).loadedData.put(mBulkRequest.getStartIndex() + cellDataIndex, cellData);
                        cellDataIndex++;
                    }
                }
                srcStartIndex = exclusiveEndIndex;
            }

            // Records the request's whole start..end span as loaded, either starting the range or
            // merging into the existing one.
            if (mHistoricalData.get(mGranularity).loadedRange == null) {
                mHistoricalData.get(mGranularity).loadedRange = new Range(mBulkRequest.getStartIndex(), mBulkRequest.getEndIndex());
            } else {
                mHistoricalData.get(mGranularity).loadedRange.merge(new Range(mBulkRequest.getStartIndex(), mBulkRequest.getEndIndex()));
            }
            mBulkRequest.setFulfilled(true);
            // The listener is told only after the cells and the loaded range are in place.
            mBulkRequest.getHistoryListener().onHistoryAvailable(mBulkRequest.getStartIndex(), mBulkRequest.getCount(), false);
            // An end-of-data marker makes this request's end index the last historical cell, and
            // recent history is requested from there.
            if (response.getEndOfData() != null) {
                mEndIndex = mBulkRequest.getEndIndex();
                mCombinedDataInterface.requestRecentHistory(mBulkRequest.getEndIndex());
            }
            // A successful request leaves the map here, while on error cancelRequest removes it
            // and rolls requestedRange back so the range can be asked for again.
            mHistoricalData.get(mGranularity).remove(mBulkRequest);
        }

        @Override
        public void onError(SenseError error) {
            mHistoricalData.get(mGranularity).cancelRequest(mBulkRequest.getStartIndex());
        }

        @Override
        public void onComplete() {

        }
    }
}
