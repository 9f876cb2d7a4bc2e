/*
 * Wraps one value of any type as a HandlerChain node keyed by a CacheKey, and process hands that
 * value back in a Result. equals and hashCode look only at the value and the exact runtime class,
 * so a DoubleEntry never equals an IntegerEntry.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public class ValueEntry<T> extends HandlerChain {
    private T value;

    public ValueEntry(T t, CacheKey key) {
        super(key);
        this.value = t;
    }

    @Override
    public final Result process(StringDecoder2 decoder, WebViewBridge bridge) {
        return new Result(this.value);
    }

    public String toString() {
        // Concatenating with an empty string turns a null value into "null" instead of throwing.
        return this.value + "";
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ValueEntry<?> valueEntry = (ValueEntry) o;
        T t = this.value;
        Object t2 = valueEntry.value;
        if (t != null) {
            return t.equals(t2);
        }
        if (t2 == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        T t = this.value;
        return t != null ? t.hashCode() : 0;
    }
}
