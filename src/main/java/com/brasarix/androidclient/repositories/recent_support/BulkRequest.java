/*
 * Describes one pending history-usage fetch over an inclusive range of row indexes. It holds the
 * network call, the listeners that receive its result and the ids of the callers still waiting on
 * it. A request can absorb another through merge, which widens the range, keeps the earlier start
 * date and gathers both sets of ids. Cancelling by id drops one waiter and stops the call only
 * when no ids remain, and a fulfilled request refuses every cancel. Equality, hashing and ordering
 * all use a random UUID, so two requests over the same rows stay distinct.
 */
package com.brasarix.androidclient.repositories.recent_support;

import androidx.collection.SparseArrayCompat;

import com.brasarix.androidclient.repositories.CombinedData;
import com.brasarix.models.DataGranularity;
import com.brasarix.models.HistoryUsage;
import com.brasarix.network.ApiListener;

import java.time.ZonedDateTime;
import java.util.UUID;

import retrofit2.Call;

import timber.log.Timber;

public class BulkRequest implements Comparable<BulkRequest>
{
    // Listener ids; a merge carries over the other request's ids
    private final SparseArrayCompat<Boolean> mUsageListener = new SparseArrayCompat<>();
    private final DataGranularity mGranularity;
    private final String mDeviceId;

    /**
     * Inclusive bounds: contains and forRows both accept a row equal to either end.
     */
    private int mStartIndex;
    private int mEndIndex;
    /**
     * The constructor stores the value as given, and only merge recomputes it from the bounds.
     */
    private int mCount;
    private ZonedDateTime mStartDate;

    private Call<HistoryUsage> mHistoryUsageCall;
    private ApiListener<HistoryUsage> mHistoryUsageListener;
    private CombinedData.HistoryListener mHistoryListener;
    /**
     * Set once per instance, and the only field that equals, hashCode and compareTo look at.
     */
    private final UUID mUUID;
    private boolean mCancelled;
    private boolean mFulfilled;

    public BulkRequest(String deviceId, int startIndex, int endIndex, int count, DataGranularity granularity, ZonedDateTime startDate)
    {
        mDeviceId = deviceId;
        mUUID = UUID.randomUUID();
        mStartIndex = startIndex;
        mEndIndex = endIndex;
        mCount = count;
        mGranularity = granularity;
        mStartDate = startDate;
    }

    public void addListener(int id)
    {
        // Ids are keys, so adding the same id twice keeps one entry, and one cancel(id) removes
        // it.
        mUsageListener.put(id, true);
    }

    public void merge(BulkRequest nextRequest)
    {
        // Min and max span both ranges plus any gap between them; the queue only merges ranges
        // whose ends touch.
        mStartIndex = Math.min(mStartIndex, nextRequest.mStartIndex);
        mEndIndex = Math.max(mEndIndex, nextRequest.mEndIndex);
        // Example: 0-9 merged with 10-19 becomes 0-19, with a count of 20.
        mCount = mEndIndex - mStartIndex + 1;

        // The dates are compared as epoch milliseconds. On a tie the other request's date is
        // taken, since only a strictly earlier own date is kept.
        mStartDate = (mStartDate.toInstant().toEpochMilli() < nextRequest.mStartDate.toInstant().toEpochMilli()) ? mStartDate : nextRequest.mStartDate;

        // Copies the other request's ids into this one and leaves the other request unchanged.
        for (int i = 0; i < nextRequest.mUsageListener.size(); i++)
        {
            int key = nextRequest.mUsageListener.keyAt(i);
            Boolean value = nextRequest.mUsageListener.get(key);

            mUsageListener.put(key, value);
        }
    }

    public boolean cancel(int id)
    {
        // A fulfilled request keeps the id and reports false.
        if (mFulfilled)
        {
            return false;
        }

        mUsageListener.remove(id);

        // The call is cancelled only once the last waiting id is gone. An id that was never added
        // still reaches this check.
        if (mUsageListener.size() == 0)
        {
            Timber.d("ZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZ Cancelling call");
            return cancel();
        }

        return false;
    }

    public boolean cancel()
    {
        if (mFulfilled)
        {
            return false;
        }

        // Marked cancelled even when no call has been set yet, so a queue runner that picks it up
        // later skips the network request.
        mCancelled = true;

        // Returns true only when a live call was stopped. The field is then nulled, so a second
        // cancel returns false.
        if (mHistoryUsageCall != null)
        {
            mHistoryUsageCall.cancel();
            mHistoryUsageCall = null;
            return true;
        }

        return false;
    }

    public boolean contains(int rowIndex)
    {
        // A cancelled or fulfilled request reports no rows, even inside its range.
        return (rowIndex >= mStartIndex) && (rowIndex <= mEndIndex) && !mCancelled && !mFulfilled;
    }

    public int getStartIndex()
    {
        return mStartIndex;
    }

    public int getEndIndex()
    {
        return mEndIndex;
    }

    public Call<HistoryUsage> getHistoryUsageCall()
    {
        return mHistoryUsageCall;
    }

    public void setHistoryUsageCall(Call<HistoryUsage> historyUsageCall)
    {
        mHistoryUsageCall = historyUsageCall;
    }

    public boolean isCancelled()
    {
        return mCancelled;
    }

    public String getId()
    {
        // Built from the start index alone, so two requests that start on the same row share this
        // id despite having distinct UUIDs.
        return Integer.toString(mStartIndex);
    }

    public String getDebugInfo()
    {
        return Integer.toString(mStartIndex) + "-" + Integer.toString(mEndIndex) + ", count=" + mCount;
    }

    public DataGranularity getGranularity()
    {
        return mGranularity;
    }

    public ZonedDateTime getStartDate()
    {
        return mStartDate;
    }

    public int getCount()
    {
        return mCount;
    }

    public boolean isFulfilled()
    {
        return mFulfilled;
    }

    public void setFulfilled(boolean fulfilled)
    {
        mFulfilled = fulfilled;
    }

    public ApiListener<HistoryUsage> getHistoryUsageListener()
    {
        return mHistoryUsageListener;
    }

    public void setHistoryUsageListener(ApiListener<HistoryUsage> historyUsageListener)
    {
        mHistoryUsageListener = historyUsageListener;
    }

    public boolean forRows(int firstRow, int lastRow)
    {
        // True when either end of the given window lies in the range. A window that encloses the
        // whole range, such as 0-30 around 10-19, does not match.
        return ((firstRow >= mStartIndex) && (firstRow <= mEndIndex)) || ((lastRow >= mStartIndex) && (lastRow <= mEndIndex));
    }

    public CombinedData.HistoryListener getHistoryListener()
    {
        return mHistoryListener;
    }

    public void setHistoryListener(CombinedData.HistoryListener historyListener)
    {
        mHistoryListener = historyListener;
    }

    public String getDeviceId()
    {
        return mDeviceId;
    }

    @Override
    public int hashCode()
    {
        return mUUID.hashCode();
    }

    @Override
    public boolean equals(Object o)
    {
        // Identity rests on the UUID, as in hashCode and compareTo, so a merged request keeps its
        // place in hashed or sorted collections.
        return (o instanceof BulkRequest) && ((BulkRequest)o).mUUID.equals(mUUID);
    }

    @Override
    public int compareTo(BulkRequest o)
    {
        return mUUID.compareTo(o.mUUID);
    }
}
