/*
 * Pairs a reflective field with a typed value obtained through get.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.Field;

public interface MethodCall<T> {
    Field getField();
    T get();
}
