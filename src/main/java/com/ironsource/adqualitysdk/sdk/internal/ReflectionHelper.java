/*
 * Resolves Field objects from positional argument lists through the primary store from
 * StatsReporter or through FieldCache's static helpers. Element 0 is a Class that is searched
 * directly, or an object whose runtime class is searched. Depending on the method, element 1 is a
 * second Class, a ReflectTarget, a name String or a Boolean flag. The list lookup gives a new
 * empty ArrayList when nothing applies, while single-field lookups return the store's answer as
 * is.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ReflectionHelper extends AbstractAccessor {
    private static int callIndex;
    /**
     * Set to a fixed value by initSeed from the static block.
     */
    private static long seed;
    private static int stateIndex;

    static {
        stateIndex = 1;
        initSeed();
        KeyEvent.getDeadChar(0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        PointF.length(0.0F, 0.0F);
        TextUtils.getCapsMode("", 0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        // callIndex is still 0 here, so stateIndex becomes 61.
        int i = callIndex + 61;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    static void initSeed() {
        seed = -7024748324774579469L;
    }

    /**
     * Handles three forms: (Class, Class) uses findFieldByClass, (Class, ReflectTarget) uses
     * findFieldByRef, and (object, Class) uses findFieldByClass on the object's runtime class.
     * Element 1 is type-tested only when element 0 is a Class.
     */
    public static Field resolveField(List<Object> list) {
        int i = stateIndex + 17;
        callIndex = i % 128;
        if (list.get(0) instanceof Class) {
            int i1 = callIndex + 115;
            stateIndex = i1 % 128;
            int i2 = i1 % 2;
            Class cls = (Class) castArgument(list, 0, Class.class);
            if (list.get(1) instanceof Class) {
                Class cls2 = (Class) castArgument(list, 1, Class.class);
                return StatsReporter.getInstance().getPrimaryStore().findFieldByClass(cls, cls2);
            }
            ReflectTarget reflectTarget = (ReflectTarget) castArgument(list, 1, ReflectTarget.class);
            Field findField = StatsReporter.getInstance().getPrimaryStore().findFieldByRef(cls, reflectTarget);
            int i3 = callIndex + 83;
            stateIndex = i3 % 128;
            int i4 = i3 % 2;
            return findField;
        }
        // First argument is an instance: search its runtime class
        Object obj = castArgument(list, 0, Object.class);
        Class cls3 = (Class) castArgument(list, 1, Class.class);
        return StatsReporter.getInstance().getPrimaryStore().findFieldByClass(obj.getClass(), cls3);
    }

    /**
     * Fetches the primary store, but the returned builder comes from the static
     * FieldCache.getBuilder.
     */
    public static ReflectTarget.Builder getDescriptorBuilder() {
        int i = stateIndex + 117;
        callIndex = i % 128;
        int i1 = i % 2;
        StatsReporter.getInstance().getPrimaryStore();
        ReflectTarget.Builder builder = FieldCache.getBuilder();
        int i2 = callIndex + 63;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return builder;
    }

    /**
     * For an object in element 0, calls FieldCache.getFields on its runtime class with an optional
     * Boolean from element 1 (false when absent), -1 and no builder. For a Class followed by more
     * elements, asks the primary store's findFields. A null array from getFields or a lone Class
     * gives a new empty ArrayList; for example, [SomeType.class] yields [].
     */
    public static List<Field> getDeclaredFields(List<Object> list) {
        int i = callIndex + 115;
        stateIndex = i % 128;
        int i1 = i % 2;
        if (!(list.get(0) instanceof Class)) {
            Object castArgument = castArgument(list, 0, Object.class);
            boolean booleanValue = list.size() > 1 ? ((Boolean) castArgument(list, 1, Boolean.class)).booleanValue() : false;
            StatsReporter.getInstance().getPrimaryStore();
            Field[] fields = FieldCache.getFields(castArgument.getClass(), booleanValue, -1, (ReflectTarget.Builder) null);
            if (fields != null) {
                // Arrays.asList returns a fixed-size view of the array, so callers cannot add or
                // remove elements.
                List<Field> asList = Arrays.asList(fields);
                int i2 = stateIndex + 29;
                callIndex = i2 % 128;
                int i3 = i2 % 2;
                return asList;
            }
        } else {
            int i2 = stateIndex + 21;
            callIndex = i2 % 128;
            int i3 = i2 % 2;
            if (list.size() > 1) {
                int i4 = callIndex + 9;
                stateIndex = i4 % 128;
                if (i4 % 2 != 0) {
                    Class cls = (Class) castArgument(list, 0, Class.class);
                    ReflectTarget reflectTarget = (ReflectTarget) castArgument(list, 1, ReflectTarget.class);
                    return StatsReporter.getInstance().getPrimaryStore().findFields(cls, reflectTarget);
                }
                Class cls2 = (Class) castArgument(list, 1, Class.class);
                ReflectTarget reflectTarget2 = (ReflectTarget) castArgument(list, 0, ReflectTarget.class);
                return StatsReporter.getInstance().getPrimaryStore().findFields(cls2, reflectTarget2);
            }
        }
        ArrayList<Field> arrayList = new ArrayList<>();
        int i2 = callIndex + 1;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return arrayList;
    }

    /**
     * Calls the same store method, findFieldByRef, that resolveField uses for its (Class,
     * ReflectTarget) form, with the class taken from element 0.
     */
    public static Field findFieldByType(List<Object> list) {
        int stateIndex2 = stateIndex + 91;
        callIndex = stateIndex2 % 128;
        Class cls = (Class) castArgument(list, 0, Class.class);
        ReflectTarget reflectTarget = (ReflectTarget) castArgument(list, stateIndex2 % 2 == 0 ? 1 : 0, ReflectTarget.class);
        return StatsReporter.getInstance().getPrimaryStore().findFieldByRef(cls, reflectTarget);
    }

    /**
     * Resolves through dispatchFindField, which calls the primary store's findField with element 0
     * as the Class and element 1 as the name String.
     */
    public static Field lookupField(List<Object> list) {
        return (Field) dispatchFindField(new Object[]{list}, -723663767, 723663767, (int) System.currentTimeMillis());
    }

    // The trailing int arguments are not used; the first element of objArr holds the argument list
    public static Object dispatchFindField(Object[] objArr, int i, int i2, int i3) {
        List list = (List) objArr[0];
        int i4 = stateIndex + 105;
        callIndex = i4 % 128;
        int i5 = i4 % 2;
        Class cls = (Class) castArgument(list, 0, Class.class);
        String str = (String) castArgument(list, 1, String.class);
        Field findField = StatsReporter.getInstance().getPrimaryStore().findField(cls, str);
        int i6 = callIndex + 33;
        stateIndex = i6 % 128;
        int i7 = i6 % 2;
        return findField;
    }
}
