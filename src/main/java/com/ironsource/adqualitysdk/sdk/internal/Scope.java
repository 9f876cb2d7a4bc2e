/*
 * Chain of configuration scopes, each wrapping one AdConfig2 and an optional parent. The key and
 * entry lists put the local values first and then append the parent's, recursively, so nearer
 * scopes come first in the result. The two finders walk up the chain and return the first non-null
 * mapping found, or null when no scope has one.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public final class Scope {
    private AdConfig2 source;
    private Scope parent;

    public Scope(AdConfig2 cfg, Scope parent) {
        this.source = cfg;
        this.parent = parent;
    }

    public final String getLabel() {
        return this.source.getName();
    }

    public final Scope getParent() {
        return this.parent;
    }

    public final List<String> getKeys() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AdConfig2 config = this.source;
        // Keys come from a reflective AdConfig2 call that is passed the config's identity hash;
        // the result is copied before the parent's keys are appended, so the returned list is a
        // new one.
        List keys = (List)AdConfig2.invokeReflective(new Object[]{config}, 1079294005, -1079294005, ((Integer)Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, config)).intValue());
        List result = new ArrayList(keys);
        if (this.parent != null) {
            result.addAll(this.parent.getKeys());
        }
        return result;
    }

    public final List<AdData> getEntries() {
        List entries = new ArrayList(this.source.getItems());
        if (this.parent != null) {
            entries.addAll(this.parent.getEntries());
        }
        return entries;
    }

    public final SettingsParser findFunction(String config) {
        Scope scope1 = this;
        SettingsParser result;
        do {
            // A key mapped to null in a nearer scope does not hide a parent's mapping, because
            // only a non-null hit stops the walk up the chain.
            result = (SettingsParser)scope1.source.getSources().get(config);
            if (result != null) {
                return result;
            }
            scope1 = scope1.parent;
        } while (scope1 != null);
        return result;
    }

    public final Function findValue(String config) {
        Scope scope1 = this;
        Function result;
        do {
            // Works the same way as findFunction but searches getTargets instead of getSources, so
            // a name can resolve independently in the two maps.
            result = (Function)scope1.source.getTargets().get(config);
            if (result != null) {
                return result;
            }
            scope1 = scope1.parent;
        } while (scope1 != null);
        return result;
    }
}
