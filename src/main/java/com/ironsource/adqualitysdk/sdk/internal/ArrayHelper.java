/*
 * Turns positional argument lists into reflection requests and passes them to ReferenceFinder or
 * to the secondary store from StatsReporter. The static entry points choose a class, an optional
 * instance, a ReflectTarget and sometimes a value from the list's size and element types, then
 * call ReferenceFinder.readFields or readField. The instance methods take a receiver, a
 * ScriptBridge and a nested list, and build a Request2 filter that defers to the bridge's
 * registry. invokeFirstResult and invokeAllResults unwrap the matched MethodCalls with get(). Most
 * methods also advance the shared callIndex and stateIndex counters.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public final class ArrayHelper extends AbstractAccessor {
    /**
     * Each update stores the other counter plus a constant, modulo 128, so both counters stay in
     * 0..127 while they start non-negative.
     */
    private static int callIndex;
    private static char[] charBuffer;
    private static char charA;
    private static int stateIndex;

    static {
        stateIndex = 1;
        initChars();
        View.resolveSize(0, 0);
        ImageFormat.getBitsPerPixel(0);
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getWindowTouchSlop();
        TextUtils.getOffsetAfter("", 0);
        ExpandableListView.getPackedPositionForGroup(0);
        ExpandableListView.getPackedPositionForGroup(0);
        View.getDefaultSize(0, 0);
        android.os.Process.getGidForName("");
        View.MeasureSpec.getMode(0);
        Color.blue(0);
        android.os.Process.myTid();
        Color.red(0);
        Color.blue(0);
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getScrollFriction();
        // callIndex still holds its default 0 here, so stateIndex becomes 13 and replaces the 1
        // set above.
        int i = callIndex + 13;
        stateIndex = i % 128;
        int i1 = i % 2;
    }

    static void initChars() {
        charA = 55342;
        charBuffer = new char[0];
    }

    /**
     * Unpacks objArr[0] by size. With two elements, element 0 is a Class with no instance, or an
     * instance whose runtime class is used, and element 1 is the target. With three elements, a
     * leading Class is followed either by a ReflectTarget or by an instance and a ReflectTarget. A
     * leading instance is followed by the target, and the third element is not read. Any other
     * size passes null class, instance and target.
     */
    private static Object invokeFromArray(Object[] objArr) {
        List list = (List) objArr[0];
        int i = stateIndex + 69;
        callIndex = i % 128;
        int i1 = i % 2;
        int size = list.size();
        Class cls = null;
        Object instance = null;
        ReflectTarget target;
        if (size != 2) {
            if (size != 3) {
                target = null;
            } else if (list.get(0) instanceof Class) {
                int i2 = stateIndex + 65;
                callIndex = i2 % 128;
                int i3 = i2 % 2;
                cls = (Class) castArgument(list, 0, Class.class);
                if (!(list.get(1) instanceof ReflectTarget)) {
                    instance = castArgument(list, 1, Object.class);
                    target = (ReflectTarget) castArgument(list, 2, ReflectTarget.class);
                } else {
                    target = (ReflectTarget) castArgument(list, 1, ReflectTarget.class);
                }
            } else {
                instance = castArgument(list, 0, Object.class);
                // A null first element throws NullPointerException here, because this
                // three-element path has no null check.
                cls = instance.getClass();
                target = (ReflectTarget) castArgument(list, 1, ReflectTarget.class);
            }
        } else {
            if (list.get(0) instanceof Class) {
                int i2 = stateIndex + 53;
                callIndex = i2 % 128;
                int i3 = i2 % 2;
                cls = (Class) castArgument(list, 0, Class.class);
            } else {
                instance = castArgument(list, 0, Object.class);
                // A null instance leaves cls null, so readFields gets only the target.
                if (instance != null) {
                    int i2 = stateIndex + 49;
                    callIndex = i2 % 128;
                    if (i2 % 2 != 0) {
                        cls = instance.getClass();
                        throw null;
                    } else {
                        cls = instance.getClass();
                    }
                }
            }
            target = (ReflectTarget) castArgument(list, 1, ReflectTarget.class);
        }
        StatsReporter.getInstance().getSecondaryStore();
        return ReferenceFinder.readFields(cls, instance, target);
    }

    /**
     * Goes through dispatchInvoke to invokeFromArray. For example, [obj, target] passes
     * obj.getClass(), obj and target to readFields, and the result is cast to List.
     */
    public static List<Object> invokeStatic(List<Object> list) {
        return (List) dispatchInvoke(new Object[]{list}, 715184223, -715184223, (int) System.currentTimeMillis());
    }

    // The trailing int arguments are not used; the first element of objArr holds the argument list
    public static Object dispatchInvoke(Object[] objArr, int i, int i2, int i3) {
        return invokeFromArray(objArr);
    }

    /**
     * Returns null when the ScriptBridge element is null. Otherwise the bridge builds a
     * SearchConfig from a filter that accepts a MethodCall when the registry matches it against
     * this request, session and nested list. The secondary store then resolves the receiver under
     * that config.
     */
    public final <T> MethodCall<T> createInvocation(AdRequest2 adRequest2, SessionContext sessionContext, List<Object> list) {
        int i = callIndex + 61;
        stateIndex = i % 128;
        Object receiver;
        ScriptBridge scriptBridge;
        List listArgument;
        if (i % 2 != 0) {
            // In this branch the list is laid out as [receiver, ScriptBridge, nested list].
            receiver = castArgument(list, 0, Object.class);
            scriptBridge = (ScriptBridge) castArgument(list, 1, ScriptBridge.class);
            listArgument = getListArgument(list, 2);
            if (scriptBridge == null) {
                int i1 = stateIndex + 35;
                callIndex = i1 % 128;
                int i2 = i1 % 2;
                return null;
            }
        } else {
            receiver = castArgument(list, 0, Object.class);
            scriptBridge = (ScriptBridge) castArgument(list, 0, ScriptBridge.class);
            listArgument = getListArgument(list, 3);
            if (scriptBridge == null) {
                int i1 = stateIndex + 35;
                callIndex = i1 % 128;
                int i2 = i1 % 2;
                return null;
            }
        }
        // The anonymous Request2 captures the bridge, request, session and nested list, and each
        // accept answer is the registry's matchCall verdict.
        SearchConfig createSession = scriptBridge.createSession(new Request2() {
            @Override
            public final boolean accept(MethodCall methodCall) {
                return scriptBridge.getRegistry().matchCall(methodCall, adRequest2, sessionContext, listArgument);
            }
        });
        return StatsReporter.getInstance().getSecondaryStore().resolve(receiver, createSession);
    }

    /**
     * Uses the same layout and filter as createInvocation, but returns the list from
     * ReferenceFinder.dispatch instead of one resolved call. A null bridge gives null rather than
     * an empty list.
     */
    public final List<MethodCall> invokeAll(AdRequest2 adRequest2, SessionContext sessionContext, List<Object> list) {
        try {
            int i = stateIndex + 37;
            callIndex = i % 128;
            int i1 = i % 2;
            Object receiver = castArgument(list, 0, Object.class);
            ScriptBridge scriptBridge = (ScriptBridge) castArgument(list, 1, ScriptBridge.class);
            List listArgument = getListArgument(list, 2);
            if (scriptBridge != null) {
                SearchConfig createSession = scriptBridge.createSession(new Request2() {
                    @Override
                    public final boolean accept(MethodCall methodCall) {
                        return scriptBridge.getRegistry().matchCall(methodCall, adRequest2, sessionContext, listArgument);
                    }
                });
                ReferenceFinder store = StatsReporter.getInstance().getSecondaryStore();
                // The store's identity hash code is obtained by calling System.identityHashCode
                // through reflection. Checked exceptions from that call reach the catch below.
                List<MethodCall> list2 = (List) ReferenceFinder.dispatch(new Object[]{store, receiver, createSession}, 1339535639, -1339535638, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", new Class[]{Object.class}).invoke((Object) null, new Object[]{store})).intValue());
                int i2 = callIndex + 93;
                stateIndex = i2 % 128;
                int i3 = i2 % 2;
                return list2;
            }
            return null;
        } catch (Throwable th) {
            // The throw marks this path as ending; rethrowUnchecked rethrows the original
            // Throwable and never returns.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Returns get() of the call from createInvocation, or null when no call was built.
     */
    public final Object invokeFirstResult(AdRequest2 adRequest2, SessionContext sessionContext, List<Object> list) {
        int i = stateIndex + 103;
        callIndex = i % 128;
        int i1 = i % 2;
        MethodCall createInvocation = createInvocation(adRequest2, sessionContext, list);
        if (createInvocation != null) {
            int i2 = callIndex + 121;
            stateIndex = i2 % 128;
            int i3 = i2 % 2;
            Object obj = createInvocation.get();
            int i4 = callIndex + 9;
            stateIndex = i4 % 128;
            if (i4 % 2 != 0) {
                return obj;
            }
            int i5 = 67 / 0;
            return obj;
        }
        return null;
    }

    /**
     * Collects get() of each non-null MethodCall in invokeAll's order; for example, calls [a,
     * null, b] give [a.get(), b.get()].
     */
    public final List<Object> invokeAllResults(AdRequest2 adRequest2, SessionContext sessionContext, List<Object> list) {
        List<Object> arrayList = new ArrayList<>();
        Iterator<MethodCall> it = invokeAll(adRequest2, sessionContext, list).iterator();
        while (true) {
            if (!it.hasNext()) {
                return arrayList;
            }
            int i = callIndex + 51;
            stateIndex = i % 128;
            int i1 = i % 2;
            MethodCall methodCall = it.next();
            if (methodCall == null) {
                continue;
            }
            int i2 = callIndex + 41;
            stateIndex = i2 % 128;
            boolean fail = i2 % 2 == 0;
            arrayList.add(methodCall.get());
            if (fail) {
                throw null;
            }
        }
    }

    /**
     * Like invokeFromArray, but with an optional value. Two elements give (Class or instance,
     * target). Three give (instance, target, value), (Class, target, value) with no instance, or
     * (Class, instance, target) with no value. Four give (Class, instance, target, value) in
     * order. Other sizes pass all nulls. For example, [String.class, target, "x"] passes
     * String.class, null, target, "x".
     */
    public static Object invokeMethod(List<Object> list) {
        int i = stateIndex + 15;
        callIndex = i % 128;
        int i1 = i % 2;
        int size = list.size();
        Class cls = null;
        Object instance;
        ReflectTarget target;
        Object value;
        if (size != 2) {
            if (size != 3) {
                if (size != 4) {
                    value = null;
                    instance = null;
                    target = null;
                } else {
                    cls = (Class) castArgument(list, 0, Class.class);
                    instance = castArgument(list, 1, Object.class);
                    target = (ReflectTarget) castArgument(list, 2, ReflectTarget.class);
                    value = castArgument(list, 3, Object.class);
                    int i2 = callIndex + 51;
                    stateIndex = i2 % 128;
                    int i3 = i2 % 2;
                }
            } else if (!(list.get(0) instanceof Class)) {
                instance = castArgument(list, 0, Object.class);
                cls = instance.getClass();
                target = (ReflectTarget) castArgument(list, 1, ReflectTarget.class);
                value = castArgument(list, 2, Object.class);
                int i2 = callIndex + 79;
                stateIndex = i2 % 128;
                int i3 = i2 % 2;
            } else {
                cls = (Class) castArgument(list, 0, Class.class);
                // The type of element 1 picks the three-element form: a ReflectTarget means there
                // is no instance.
                if (!(list.get(1) instanceof ReflectTarget)) {
                    instance = castArgument(list, 1, Object.class);
                    target = (ReflectTarget) castArgument(list, 2, ReflectTarget.class);
                    value = null;
                } else {
                    target = (ReflectTarget) castArgument(list, 1, ReflectTarget.class);
                    value = castArgument(list, 2, Object.class);
                    instance = null;
                }
            }
        } else {
            if (!(list.get(0) instanceof Class)) {
                instance = castArgument(list, 0, Object.class);
                if (instance != null) {
                    int i2 = stateIndex + 41;
                    callIndex = i2 % 128;
                    if (i2 % 2 != 0) {
                        cls = instance.getClass();
                        int i3 = 36 / 0;
                    } else {
                        cls = instance.getClass();
                    }
                }
            } else {
                int i2 = callIndex + 119;
                stateIndex = i2 % 128;
                int i3 = i2 % 2;
                cls = (Class) castArgument(list, 0, Class.class);
                instance = null;
            }
            target = (ReflectTarget) castArgument(list, 1, ReflectTarget.class);
            value = null;
        }
        StatsReporter.getInstance().getSecondaryStore();
        return ReferenceFinder.readField(cls, instance, target, value);
    }

    /**
     * A null Integer in element 1 throws NullPointerException on unboxing.
     */
    public static ScriptBridge.BridgeHandler newCallContext(List<Object> list) {
        List listArgument = (List) castArgument(list, 0, List.class);
        int intValue = ((Integer) castArgument(list, 1, Integer.class)).intValue();
        ScriptBridge.BridgeHandler handler = new ScriptBridge.BridgeHandler(listArgument, intValue);
        int i = callIndex + 33;
        stateIndex = i % 128;
        int i2 = i % 2;
        return handler;
    }

    /**
     * A Class in element 0 selects findName with a name string. Otherwise element 0 is an object.
     * A List or a JSONArray in element 1 selects findFirstMatch, and anything else is cast to
     * String for findObjectName.
     */
    public static String getStringValue(List<Object> list) {
        int i = stateIndex + 97;
        callIndex = i % 128;
        int i1 = i % 2;
        if (list.get(0) instanceof Class) {
            int i2 = callIndex + 65;
            stateIndex = i2 % 128;
            if (i2 % 2 != 0) {
                Class cls = (Class) castArgument(list, 0, Class.class);
                String str = (String) castArgument(list, 1, String.class);
                return StatsReporter.getInstance().getSecondaryStore().findName(cls, str);
            }
            Class cls2 = (Class) castArgument(list, 0, Class.class);
            String str2 = (String) castArgument(list, 0, String.class);
            return StatsReporter.getInstance().getSecondaryStore().findName(cls2, str2);
        }
        Object castArgument = castArgument(list, 0, Object.class);
        // The List test runs first, but org.json's JSONArray is not a java.util.List, so the two
        // tests never overlap.
        if (list.get(1) instanceof List) {
            JSONArray jSONArray = new JSONArray((List) castArgument(list, 1, List.class));
            return StatsReporter.getInstance().getSecondaryStore().findFirstMatch(castArgument, jSONArray);
        }
        if (list.get(1) instanceof JSONArray) {
            int i2 = callIndex + 67;
            stateIndex = i2 % 128;
            JSONArray jSONArray2 = (JSONArray) (i2 % 2 == 0 ? castArgument(list, 0, JSONArray.class)
                    : castArgument(list, 1, JSONArray.class));
            return StatsReporter.getInstance().getSecondaryStore().findFirstMatch(castArgument, jSONArray2);
        }
        String str3 = (String) castArgument(list, 1, String.class);
        return StatsReporter.getInstance().getSecondaryStore().findObjectName(castArgument, str3);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // T is inferred as RuntimeException at each call, so the compiler lets a checked Throwable
        // escape. The RuntimeException return type lets callers write throw rethrowUnchecked(th).
        throw (T) th;
    }
}
