/*
 * Declares a callback that returns an array of reflective fields for a given object.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.Field;

public interface FieldLister {
    Field[] getFields(Object field);
}
