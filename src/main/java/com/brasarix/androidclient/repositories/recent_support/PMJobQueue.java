/*
 * Queues pending BulkRequests and sends them one at a time to the API client on a single-thread
 * executor. Each new request submits one JobRunner. A request that can merge with an adjacent
 * pending one is absorbed into it instead, and no runner is submitted. When a runner starts, it
 * takes the first request overlapping the rows reported by VisibleRowListener, or else the head of
 * the list, all under the shared static lock. As a result, visible rows are fetched first whatever
 * order they were queued in. clear() cancels everything, empties the list and replaces the
 * executor.
 */
package com.brasarix.androidclient.repositories.recent_support;

import com.brasarix.network.SenseApiClient;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public final class PMJobQueue
{
    public static final String TAG = "PMJobQueue";
    private final SenseApiClient mSenseApiClient;
    /**
     * Requests in queue order; only read or changed while LOCK is held.
     */
    final List<BulkRequest> mBulkRequests = new LinkedList<>();
    VisibleRowListener mVisibleRowListener;
    /**
     * Raised once per submitted runner and lowered when a runner takes a request; clear resets it
     * to zero.
     */
    int outstandingRequests;
    /**
     * Static, so every instance and every runner share one lock.
     */
    static final ReentrantLock LOCK = new ReentrantLock();
    public static final int NUM_THREADS = 1;
    // Replaced in clear(), so not final
    ExecutorService executorService = Executors.newFixedThreadPool(1);

    @Inject
    PMJobQueue(SenseApiClient senseApiClient)
    {
        this.mSenseApiClient = senseApiClient;
    }

    public BulkRequest addBulkRequestToQueue(BulkRequest bulkRequest)
    {
        LOCK.lock();
        try
        {
            // Runs under the lock, so a runner cannot take the candidate between the search and
            // the merge.
            BulkRequest mergeCandidate = findMergeCandidate(bulkRequest);
            if (mergeCandidate == null)
            {
                this.mBulkRequests.add(bulkRequest);
                // One runner per queued request keeps the number of waiting runners in step with
                // the list size. A runner takes whichever request is preferred when it runs, not
                // necessarily the one that submitted it.
                this.executorService.submit(new JobRunner(this.mSenseApiClient));
                this.outstandingRequests++;
                verifyQueue();
            }
            else
            {
                mergeCandidate.merge(bulkRequest);
                // The caller gets back the request that is actually queued and should use it for
                // listeners and cancellation. No runner is submitted here, since no list entry was
                // added.
                bulkRequest = mergeCandidate;
            }
            return bulkRequest;
        }
        finally
        {
            LOCK.unlock();
        }
    }

    private BulkRequest findMergeCandidate(BulkRequest bulkRequest)
    {
        for (BulkRequest requestThatMightMerge : this.mBulkRequests)
        {
            // Cancelled and fulfilled requests are never merged into, and the first fitting
            // request in list order wins.
            if (!requestThatMightMerge.isCancelled())
            {
                if (!requestThatMightMerge.isFulfilled())
                {
                    // Ranges must touch end to start. Pending 10-19 and new 20-29 pass because 20
                    // equals 19 + 1, while overlapping 10-19 and 15-24 do not.
                    if ((requestThatMightMerge.getStartIndex() == bulkRequest.getEndIndex() + 1) || (bulkRequest.getStartIndex() == requestThatMightMerge.getEndIndex() + 1))
                    {
                        // The summed counts are capped at 250, so for example 200 plus 60 is
                        // rejected.
                        if (requestThatMightMerge.getCount() + bulkRequest.getCount() <= 250)
                        {
                            return requestThatMightMerge;
                        }
                    }
                }
            }
        }
        return null;
    }

    void verifyQueue()
    {
    }

    public void clear()
    {
        Timber.d("Doing clear");
        LOCK.lock();
        try
        {
            // Each request is cancelled first so any live call is stopped before the list is
            // emptied.
            Iterator it = this.mBulkRequests.iterator();
            while (it.hasNext())
            {
                ((BulkRequest) it.next()).cancel();
            }
            this.mBulkRequests.clear();
            // shutdownNow tries to interrupt the running runner and drops waiting ones. A fresh
            // executor is needed because a shut-down one accepts no more submissions.
            this.executorService.shutdownNow();
            this.executorService = Executors.newFixedThreadPool(1);
            this.outstandingRequests = 0;
            verifyQueue();
        } finally {
            LOCK.unlock();
        }
    }

    public void setVisibleRowListener(VisibleRowListener visibleRowListener)
    {
        // Set without the lock; runners read it under the lock each time they pick a request.
        this.mVisibleRowListener = visibleRowListener;
    }

    private class JobRunner implements Runnable
    {
        private final SenseApiClient mSenseApiClient;

        JobRunner(SenseApiClient senseApiClient)
        {
            this.mSenseApiClient = senseApiClient;
        }

        @Override
        public void run()
        {
            // A cancelled request has already been removed from the list by getRequest; it just
            // makes no call.
            BulkRequest request = getRequest();
            if (request != null && !request.isCancelled())
            {
                // Passes the request's device, granularity and start instant, its count multiplied
                // by 360, and the request's own listener, which handles the result.
                this.mSenseApiClient.getHistoryUsage(request.getDeviceId(), request.getGranularity(), request.getStartDate().toInstant(), request.getCount() * 360, request.getHistoryUsageListener());
            }
        }

        private BulkRequest getRequest()
        {
            BulkRequest firstAvailableRequest;
            PMJobQueue.LOCK.lock();
            try
            {
                int size = PMJobQueue.this.mBulkRequests.size();
                if (size == 0)
                {
                    // The list was cleared after this runner was submitted.
                    return null;
                }
                if (PMJobQueue.this.mVisibleRowListener != null)
                {
                    // Visible rows come first: any request overlapping the on-screen window is
                    // taken before older entries.
                    firstAvailableRequest = findVisibleRequest(PMJobQueue.this.mVisibleRowListener.findFirstVisibleItemPosition(), PMJobQueue.this.mVisibleRowListener.findLastVisibleItemPosition(), PMJobQueue.this.mBulkRequests.iterator());
                    if (firstAvailableRequest == null)
                    {
                        firstAvailableRequest = getFirstAvailableRequest();
                    }
                }
                else
                {
                    firstAvailableRequest = getFirstAvailableRequest();
                }
                // Every path that returns a request removes exactly one entry, so the list must
                // have shrunk by one. Otherwise IllegalStateException leaves run, and the finally
                // block releases the lock.
                int expectedSize = size - 1;
                int sizeAfter = PMJobQueue.this.mBulkRequests.size();
                if (expectedSize != sizeAfter)
                {
                    throw new IllegalStateException("Failed to remove request");
                }
                if (firstAvailableRequest != null)
                {
                    PMJobQueue.this.outstandingRequests--;
                }
                PMJobQueue.this.verifyQueue();
                return firstAvailableRequest;
            }
            finally
            {
                PMJobQueue.LOCK.unlock();
            }
        }

        private BulkRequest findVisibleRequest(int startIndex, int endIndex, Iterator<BulkRequest> iterator)
        {
            // Scans in list order and removes through the iterator, which is what shrinks the list
            // for the size check.
            while (iterator.hasNext())
            {
                BulkRequest next = iterator.next();
                if (next.forRows(startIndex, endIndex))
                {
                    iterator.remove();
                    return next;
                }
            }
            return null;
        }

        private BulkRequest getFirstAvailableRequest()
        {
            // Takes and removes the head, the oldest entry still queued; returns null only when
            // the list is empty.
            Iterator<BulkRequest> iterator = PMJobQueue.this.mBulkRequests.iterator();
            BulkRequest next = null;
            if (iterator.hasNext())
            {
                next = iterator.next();
                iterator.remove();
            }
            return next;
        }
    }

    /**
     * Reports the first and last visible row positions. getRequest asks for both under the lock
     * each time it picks a request.
     */
    public interface VisibleRowListener {

        int findFirstVisibleItemPosition();

        int findLastVisibleItemPosition();
    }
}
