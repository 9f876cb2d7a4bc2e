// Stand-in for the Adjust SDK's AdjustEvent (not the real library): an event token and an optional
// revenue; plain fields so Gson can serialise it. Getters are for tests reading Adjust.trackedEvents.
package com.adjust.sdk;

public final class AdjustEvent {
    private final String eventToken;
    private Double revenue;
    private String currency;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public String getEventToken() {
        return eventToken;
    }

    public Double getRevenue() {
        return revenue;
    }

    public String getCurrency() {
        return currency;
    }
}
