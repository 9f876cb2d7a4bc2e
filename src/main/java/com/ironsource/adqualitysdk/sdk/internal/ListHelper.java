/*
 * Looks up Method objects through MethodFinder, using either a Class given in element 0 or the
 * runtime class of an object there, with the ProxyConfig from element 1. createDescriptor supplies
 * new ProxyConfig builders. The callIndex and stateIndex counters are updated as (other +
 * constant) % 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

public final class ListHelper extends AbstractAccessor {
    private static int callIndex;
    private static char charA;
    private static char charB;
    private static char charC;
    private static char charD;
    private static int stateIndex;

    static {
        // After this block callIndex is 25 (0 + 25). If nothing else runs first, the first
        // findMethods call computes 25 + 89 = 114, which is even, and tests element 0 for a Class.
        callIndex = 1;
        initChars();
        TextUtils.indexOf("", "");
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getLongPressTimeout();
        int i = stateIndex + 25;
        callIndex = i % 128;
        if (i % 2 == 0) {
            int i1 = 21 / 0;
        }
    }

    static void initChars() {
        charD = 5383;
        charA = 17309;
        charC = 39256;
        charB = 42114;
    }

    /**
     * A non-Class element 0 is searched through its runtime class, so a null there throws
     * NullPointerException at getClass.
     */
    public static List<Method> findMethods(List<Object> list) {
        int i = callIndex + 89;
        stateIndex = i % 128;
        ProxyConfig proxyConfig;
        if (i % 2 != 0) {
            proxyConfig = (ProxyConfig) castArgument(list, 1, ProxyConfig.class);
            if (list.get(1) instanceof Class) {
                return MethodFinder.findMethods((Class) castArgument(list, 0, Class.class), proxyConfig);
            }
        } else {
            proxyConfig = (ProxyConfig) castArgument(list, 1, ProxyConfig.class);
            if (list.get(0) instanceof Class) {
                return MethodFinder.findMethods((Class) castArgument(list, 0, Class.class), proxyConfig);
            }
        }
        List<Method> methods = MethodFinder.findMethods(castArgument(list, 0, Object.class).getClass(), proxyConfig);
        int i1 = stateIndex + 51;
        callIndex = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 73 / 0;
            return methods;
        }
        return methods;
    }

    /**
     * The single-result form of findMethods. A Class in element 0 is searched directly and any
     * other object through its runtime class, always with the ProxyConfig from element 1.
     */
    public static Method findMethod(List<Object> list) {
        int i = callIndex + 113;
        stateIndex = i % 128;
        int i1 = i % 2;
        ProxyConfig proxyConfig = (ProxyConfig) castArgument(list, 1, ProxyConfig.class);
        if (!(list.get(0) instanceof Class)) {
            return MethodFinder.findMethod(castArgument(list, 0, Object.class).getClass(), proxyConfig);
        }
        int i2 = callIndex + 125;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return MethodFinder.findMethod((Class) castArgument(list, 0, Class.class), proxyConfig);
    }

    /**
     * Returns a new ProxyConfig.Builder on each call.
     */
    public static ProxyConfig.Builder createDescriptor() {
        ProxyConfig.Builder builder = new ProxyConfig.Builder();
        int i = callIndex + 35;
        stateIndex = i % 128;
        int i1 = i % 2;
        return builder;
    }
}
