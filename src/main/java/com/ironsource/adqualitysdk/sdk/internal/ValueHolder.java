/*
 * Holds one value given at construction and returns it unchanged through getValue.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public class ValueHolder<T> implements ProxyMarker<T> {

    private T object;

    public ValueHolder(T t) {
        this.object = t;
    }

    @Override 
    public final T getValue() {
        T v = this.object;
        return v;
    }
}
