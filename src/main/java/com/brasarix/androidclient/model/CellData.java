package com.brasarix.androidclient.model;

import java.time.Instant;
import java.util.List;

/**
 * The points of one power meter cell: up to 360 points from {@link #getStart()}, one per
 * granularity step. {@link #getTotals()} is the backing array itself; views keep it and read new
 * points as {@link #add(CellPoint)} appends them, so the array is never replaced.
 */
public class CellData {
    public static final int POINTS_PER_CELL = 360;

    private final CellPoint[] totals = new CellPoint[POINTS_PER_CELL];
    private int size;
    private Instant start;
    private Instant endOfData;

    public Instant getStart() {
        return start;
    }

    public void setStart(Instant start) {
        this.start = start;
    }

    public Instant getEndOfData() {
        return endOfData;
    }

    public void setEndOfData(Instant endOfData) {
        this.endOfData = endOfData;
    }

    /**
     * Slots at or past {@link #getSize()} hold nothing or stale points.
     */
    public CellPoint[] getTotals() {
        return totals;
    }

    public int getSize() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    /**
     * Points past the 360th are dropped.
     */
    public void add(CellPoint point) {
        if (size < POINTS_PER_CELL) {
            totals[size++] = point;
        }
    }

    /**
     * Two values are a consumption range; four add the solar range.
     */
    public void add(int[] values) {
        add(new CellPoint(values));
    }

    /**
     * Appends count points with the same values.
     */
    public void add(int[] values, int count) {
        for (int i = 0; i < count; i++) {
            add(values);
        }
    }

    /**
     * Appends points[from] up to, not including, points[to].
     */
    public void addAll(CellPoint[] points, int from, int to) {
        for (int i = from; i < to; i++) {
            add(points[i]);
        }
    }

    /**
     * Appends points.get(from) up to, not including, points.get(to).
     */
    public void addAllFromList(List<CellPoint> points, int from, int to) {
        for (int i = from; i < to; i++) {
            add(points.get(i));
        }
    }

    public void setTotals(List<CellPoint> points) {
        clearTotals();
        addAllFromList(points, 0, points.size());
    }

    /**
     * Keeps points[from] up to, not including, points[to]. The source may be this cell's own
     * array.
     */
    public void setTotals(CellPoint[] points, int from, int to) {
        CellPoint[] kept = new CellPoint[Math.max(0, to - from)];
        System.arraycopy(points, from, kept, 0, kept.length);
        clearTotals();
        addAll(kept, 0, kept.length);
    }

    /**
     * Each total is [consumption low, consumption high] or, with solar, four values.
     */
    public void setTotalsFromHistoryUsage(List<List<Integer>> historyTotals) {
        clearTotals();
        for (List<Integer> total : historyTotals) {
            int[] values = new int[total.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = total.get(i);
            }
            add(values);
        }
    }

    /**
     * Keeps the first count points.
     */
    public void trimTo(int count) {
        if (count < size) {
            size = count;
        }
    }

    public void clearTotals() {
        size = 0;
    }

    public void copyFrom(CellData other) {
        start = other.start;
        endOfData = other.endOfData;
        setTotals(other.totals, 0, other.size);
    }
}
