/*
 * Immutable value holding an id, a count, and a start and end time, set once in the constructor
 * and read through getters.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class VisibilityRecord {
    private int id;
    private int count;
    private long startTime;
    private long endTime;

    /**
     * No checks are made, so endTime may be earlier than startTime and the count may be negative.
     */
    public VisibilityRecord(int id, int count, long startTime, long endTime) {
        super();
        this.id = id;
        this.count = count;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public int getId() {
        return this.id;
    }

    public int getCount() {
        return this.count;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public long getEndTime() {
        return this.endTime;
    }
}
