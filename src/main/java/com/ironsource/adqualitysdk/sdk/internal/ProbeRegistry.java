/*
 * Builds, when the class loads, a fixed ordered map from decoded names to lists of SdkProvider
 * probes, and answers whether the code behind a given name can be loaded. Each name comes from one
 * of two string decoders, decodeXor and decodeGrid, which find their helper methods reflectively
 * through CipherRuntime and cache them in CipherRuntime.methodCache. Availability checks flow
 * through isAvailable, allAvailable, dispatch and checkAllAvailable down to isProbeAvailable,
 * which either calls probe.load() or Class.forName on the provider's class name, depending on
 * Prode.isActive(). The static fields hold the decoder keys, the finished map and small counters
 * that most methods update. initStatics must run before any decode, and the static initializer
 * calls it first.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Registry of SDK probes, keyed by decoded SDK names.
public final class ProbeRegistry {
    /**
     * Counter pair shared by the two decoders; every update stores a sum modulo 128, so values
     * stay in 0..127 and never feed into a decoded result.
     */
    private static int decodeMirror;
    private static int decodeCounter = 1;
    /**
     * Counter pair updated by the registry methods; like the decoder counters, each assignment
     * takes a sum modulo 128, and return values never depend on them.
     */
    private static int flowCounter = 1;
    /**
     * Grid key that decodeGrid maps through a reflective helper to get the grid width, which is
     * the row length of the character table.
     */
    private static char gridKey;
    /**
     * Key read by decodeXor twice: once XORed with a fixed constant for XorCipherState.expand, and
     * once as the third argument to the per-character helper.
     */
    private static long xorKey;
    /**
     * Substitution table for decodeGrid; each call maps it into a fresh copy, and a null table
     * skips that mapping step.
     */
    private static char[] gridTable;
    /**
     * Name-to-providers map, assigned once at the end of the static initializer as an unmodifiable
     * view of an insertion-ordered map.
     */
    private static Map<String, List<? extends SdkProvider>> probes;
    private static int flowMirror;

    static {
        // Must come first, because both decoders read xorKey, gridKey and gridTable, and a decode
        // run before this would see the fields unset.
        initStatics();
        KeyEvent.getMaxKeyCode();
        // A LinkedHashMap keeps insertion order, so getNames lists names in the order they are
        // registered below; a name decoded twice would replace the earlier list but keep its first
        // position.
        Map<String, List<? extends SdkProvider>> map = new LinkedHashMap<>();
        // Each decoder writes its string into slot 0 of a one-element array; a fresh array per
        // entry makes each put read only the value its own decode produced.
        Object[] decoded = new Object[1];
        // decodeGrid takes a shift byte, the encoded text and the output length; the platform
        // calls here are given zero or empty arguments, so they add fixed amounts to the literal
        // values.
        decodeGrid((byte) (114 - ExpandableListView.getPackedPositionGroup(0L)), "",
                5 - TextUtils.getCapsMode("", 0, 0), decoded);
        // Keys are interned, so they are the canonical String instances; probeList wraps the
        // single provider in a one-element list.
        map.put(((String) decoded[0]).intern(), probeList(new DeviceProbe()));
        decoded = new Object[1];
        decodeGrid((byte) (118 - TextUtils.indexOf("", '0')), "", TextUtils.indexOf("", '0') + 10, decoded);
        map.put(((String) decoded[0]).intern(), probeList(new StringDecoder6()));
        // The nested ternary used throughout maps a long to its sign, -1, 0 or 1, which then
        // becomes decodeXor's variant argument.
        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
        decoded = new Object[1];
        decodeXor("", packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1, decoded);
        map.put(((String) decoded[0]).intern(), probeList(new ProbeGh()));
        long uptimeMillis = SystemClock.uptimeMillis();
        decoded = new Object[1];
        decodeXor("", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1, decoded);
        // Some names map to two providers; because checkAllAvailable stops at the first loadable
        // probe, the name counts as available when either one loads.
        map.put(((String) decoded[0]).intern(), probeList(
                new PangleSdkKeys.TtAdSdkKeys(),
                new PangleSdkKeys.PagSdkKeys()
        ));
        decoded = new Object[1];
        decodeXor("", Color.alpha(0), decoded);
        map.put(((String) decoded[0]).intern(), probeList(new CipherStringsB()));
        decoded = new Object[1];
        // Worked example: Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so adding
        // 16777226 gives an output length of 10, and Color.blue(0) is 0, so the shift is 103.
        decodeGrid((byte) (103 - Color.blue(0)), "", Color.rgb(0, 0, 0) + 16777226, decoded);
        map.put(((String) decoded[0]).intern(), probeList(new ChartboostInfoProvider()));
        decoded = new Object[1];
        decodeXor("", ExpandableListView.getPackedPositionType(0L), decoded);
        map.put(((String) decoded[0]).intern(), probeList(new FacebookInfoProvider()));
        decoded = new Object[1];
        decodeGrid((byte) (6 - View.MeasureSpec.getSize(0)), "", 7 - KeyEvent.normalizeMetaState(0), decoded);
        map.put(((String) decoded[0]).intern(), probeList(new FairBidKeys()));
        decoded = new Object[1];
        decodeXor("", -1 - TextUtils.indexOf("", '0', 0, 0), decoded);
        map.put(((String) decoded[0]).intern(), probeList(new ProbeGk()));
        decoded = new Object[1];
        decodeGrid((byte) (TextUtils.lastIndexOf("", '0') + 13), "", 4 - MotionEvent.axisFromString(""), decoded);
        map.put(((String) decoded[0]).intern(), probeList(new ProbeGj()));
        decoded = new Object[1];
        decodeGrid((byte) (22 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), "",
                (ViewConfiguration.getTouchSlop() >> 8) + 6, decoded);
        map.put(((String) decoded[0]).intern(), probeList(new PlacementKeys()));
        decoded = new Object[1];
        decodeGrid((byte) (Color.rgb(0, 0, 0) + 16777261), "", View.MeasureSpec.makeMeasureSpec(0, 0) + 6, decoded);
        map.put(((String) decoded[0]).intern(), probeList(new ProbeGp()));
        decoded = new Object[1];
        decodeGrid((byte) (Color.rgb(0, 0, 0) + 16777287), "", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11,
                decoded);
        map.put(((String) decoded[0]).intern(), probeList(new ProbeGn()));
        decoded = new Object[1];
        decodeXor("", Color.argb(0, 0, 0, 0), decoded);
        map.put(((String) decoded[0]).intern(), probeList(new IronSourceInfoProvider()));
        decoded = new Object[1];
        decodeGrid((byte) (9 - (android.os.Process.myTid() >> 22)), "", Color.green(0) + 4, decoded);
        map.put(((String) decoded[0]).intern(), probeList(new ProbeGo()));
        decoded = new Object[1];
        decodeXor("", ExpandableListView.getPackedPositionGroup(0L), decoded);
        map.put(((String) decoded[0]).intern(), probeList(
                new ProbeGq.Alpha(),
                new ProbeGq.Beta()
        ));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        decoded = new Object[1];
        decodeXor("", 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), decoded);
        map.put(((String) decoded[0]).intern(), probeList(new CredentialProvider()));
        decoded = new Object[1];
        decodeGrid((byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 126), "",
                4 - ImageFormat.getBitsPerPixel(0), decoded);
        map.put(((String) decoded[0]).intern(), probeList(new ProbeGv()));
        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
        decoded = new Object[1];
        decodeXor("", -1 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1), decoded);
        map.put(((String) decoded[0]).intern(), probeList(new ReflectionBridge()));
        decoded = new Object[1];
        decodeXor("", TextUtils.indexOf("", "", 0), decoded);
        map.put(((String) decoded[0]).intern(), probeList(new SdkConfig3()));
        decoded = new Object[1];
        decodeGrid((byte) (92 - (android.os.Process.myPid() >> 22)), "", 12 - Drawable.resolveOpacity(0, 0),
                decoded);
        map.put(((String) decoded[0]).intern(), probeList(new AwesomeAdsInfoProvider()));
        decoded = new Object[1];
        decodeGrid((byte) ((android.os.Process.myTid() >> 22) + 60), "", Color.blue(0) + 6, decoded);
        map.put(((String) decoded[0]).intern(), probeList(new ConfigProvider()));
        float pointLength = PointF.length(0.0F, 0.0F);
        decoded = new Object[1];
        decodeXor("", pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1, decoded);
        map.put(((String) decoded[0]).intern(), probeList(new ProbeHb()));
        decoded = new Object[1];
        decodeGrid((byte) (105 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), "",
                8 - TextUtils.indexOf("", "", 0, 0), decoded);
        map.put(((String) decoded[0]).intern(), probeList(
                new ProbeGy(),
                new ProbeGy.Alt()
        ));
        long uptimeMillisAgain = SystemClock.uptimeMillis();
        long packedChildAgain = ExpandableListView.getPackedPositionForChild(0, 0);
        decoded = new Object[1];
        decodeGrid((byte) (17 - (uptimeMillisAgain < 0L ? -1 : uptimeMillisAgain == 0L ? 0 : 1)), "",
                5 - (packedChildAgain < 0L ? -1 : packedChildAgain == 0L ? 0 : 1), decoded);
        map.put(((String) decoded[0]).intern(), probeList(
                new NetworkStrings.ServiceStrings(),
                new NetworkStrings.ApiStrings()
        ));
        // The mutable map is never stored anywhere else, so this unmodifiable view leaves the
        // registry fixed after class loading.
        probes = Collections.unmodifiableMap(map);
        int step = flowCounter + 33;
        flowMirror = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Ignores tag, mask and timestamp and forwards args to checkAllAvailable, returning its boxed
     * Boolean.
     */
    public static Object dispatch(Object[] args, int tag, int mask, int timestamp) {
        return checkAllAvailable(args);
    }

    // Decodes an obfuscated string through the reflective XOR cipher; the result is stored in result[0].
    private static void decodeXor(String encoded, int variant, Object[] result) {
        try {
            Object chars;
            // A non-null input is turned into a char array in both inner branches; a null input
            // passes through as null.
            if ((encoded != null ? 70 : 79) != 79) {
                int step = decodeMirror + 1;
                decodeCounter = step % 128;
                if (step % 2 == 0) {
                    chars = encoded.toCharArray();
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    chars = encoded.toCharArray();
                }
            } else {
                chars = encoded;
            }
            char[] input = (char[]) chars;
            XorCipherState state = new XorCipherState();
            // The expanded buffer starts with four cells of key material, and the payload to
            // decode follows from index 4.
            char[] buffer = XorCipherState.expand(ProbeRegistry.xorKey ^ 0x69e1d51ccdf1838aL, input, variant);
            // Decoding starts at 4 so the four leading key cells are never overwritten.
            state.index = 4;
            int step = decodeCounter + 41;
            decodeMirror = step % 128;
            int parity = step % 2;
            while (state.index < buffer.length) {
                int loopStep = decodeCounter + 69;
                decodeMirror = loopStep % 128;
                int loopParity = loopStep % 2;
                // offset is the position within the payload, so the first decoded character has
                // offset 0.
                state.offset = state.index - 4;
                int position = state.index;
                // Each payload char is XORed with one of the four leading cells chosen by index %
                // 4; for example, index 6 pairs with buffer[2].
                long mixed = buffer[state.index] ^ buffer[state.index % 4];
                long offset = state.offset;
                long key = ProbeRegistry.xorKey;
                Throwable error;
                failure: {
                    char decodedChar;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // The helper is looked up once under a fixed cache key: the class comes
                        // from CipherRuntime.loadClass, and the method takes three long
                        // parameters; later characters reuse the cached Method.
                        Object method = CipherRuntime.methodCache.get(-1940136765);
                        if (method == null) {
                            char classKey = (char) (TextUtils.lastIndexOf("", '0') + 24708);
                            int blue = Color.blue(0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) CipherRuntime.loadClass(classKey, blue,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 39))
                                    .getMethod("", long.class, long.class, long.class);
                            CipherRuntime.methodCache.put(-1940136765, method);
                        }
                        // Invoked with a null receiver, so the helper is static; its Character
                        // result is unboxed into the buffer.
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failure;
                    }
                    // Writes at positions 4 and above never touch the four key cells, so every
                    // later index % 4 lookup still reads the original key material.
                    buffer[position] = decodedChar;
                    // Nothing else in this loop changes state.index, so the loop moves forward
                    // only through this second helper, which receives the state object in both
                    // argument slots.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = CipherRuntime.methodCache.get(-1478606331);
                        if (method == null) {
                            method = ((Class) CipherRuntime.loadClass((char) (24707 - View.combineMeasuredStates(0, 0)),
                                    -16777216 - Color.rgb(0, 0, 0), 40 - Color.red(0)))
                                    .getMethod("", Object.class, Object.class);
                            CipherRuntime.methodCache.put(-1478606331, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue skips the error handling below, which runs only after a break
                        // out of the failure block.
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                // Reflective calls wrap the helper's own exception, usually in
                // InvocationTargetException; the cause is rethrown when present, and the
                // reflective error otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four key cells, so the decoded string has buffer.length - 4 characters.
            String text = new String(buffer, 4, buffer.length - 4);
            int tail = decodeMirror + 33;
            decodeCounter = tail % 128;
            if ((tail % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 41 / 0;
                    result[0] = text;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            result[0] = text;
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and
            // checked throwables reach the caller unchanged without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the varargs array; the argument order
     * becomes the probe order seen by getProbes and checkAllAvailable.
     */
    private static List<? extends SdkProvider> probeList(SdkProvider... providers) {
        int step = flowMirror + 123;
        flowCounter = step % 128;
        int parity = step % 2;
        List<SdkProvider> list = Arrays.asList(providers);
        int next = flowMirror + 19;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return list;
    }

    /**
     * Returns a new mutable ArrayList in registration order, so callers can change it without
     * affecting the unmodifiable registry.
     */
    static List<String> getNames() {
        ArrayList<String> names = new ArrayList<>(probes.keySet());
        int step = flowCounter + 75;
        flowMirror = step % 128;
        int parity = step % 2;
        return names;
    }

    static boolean isAvailable(String name) {
        int step = flowCounter + 117;
        flowMirror = step % 128;
        int parity = step % 2;
        final List<? extends SdkProvider> list = ProbeRegistry.probes.get(name);
        // A name with no registered list returns false without loading anything.
        if ((list != null ? 87 : 38) != 87) {
            return false;
        }
        int next = flowMirror + 115;
        flowCounter = next % 128;
        int marker = next % 2 == 0 ? 66 : 77;
        // Goes through dispatch to checkAllAvailable, so the result is true once any single probe
        // in the list loads, and false for a list whose probes all fail.
        boolean available = allAvailable(list);
        if (marker == 66) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int last = flowMirror + 59;
        flowCounter = last % 128;
        int lastParity = last % 2;
        return available;
    }

    /**
     * Precondition: name must be a registered key, because probes.get returns null otherwise and
     * calling iterator() on it throws NullPointerException.
     */
    static List<SdkProvider> getProbes(String name) {
        List<SdkProvider> active = new ArrayList<>();
        Iterator<? extends SdkProvider> iterator = probes.get(name).iterator();
        while (true) {
            // Once the iterator is exhausted, the collected list is returned; it keeps the
            // registered probe order.
            if ((iterator.hasNext() ? 3 : 70) != 3) {
                return active;
            }
            int counter = flowCounter;
            int marker = 61;
            int step = counter + 61;
            flowMirror = step % 128;
            SdkProvider probe;
            // Both branches run isProbeAvailable once for each probe and skip the probe with
            // continue when the check fails.
            if (step % 2 != 0) {
                probe = iterator.next();
                boolean available = isProbeAvailable(probe);
                try {
                    ((Object) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (!available) {
                    marker = 81;
                }
                if (marker == 81) {
                    continue;
                }
            } else {
                probe = iterator.next();
                if ((isProbeAvailable(probe) ? 0 : 1) != 0) {
                    continue;
                }
            }
            // Only probes that passed isProbeAvailable reach this line, so the returned list is
            // the loadable subset.
            active.add(probe);
            int next = flowMirror + 15;
            flowCounter = next % 128;
            int nextParity = next % 2;
        }
    }

    static String getLabel() {
        int step = flowCounter + 97;
        flowMirror = step % 128;
        Object decoded;
        // The two branches are identical: each decodes with a variant equal to the sign of
        // AudioTrack.getMinVolume(), mapped to -1, 0 or 1.
        if ((step % 2 != 0 ? 31 : 40) != 40) {
            float minVolume = AudioTrack.getMinVolume();
            int variant = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
            Object[] result = new Object[1];
            decodeXor("",
                    variant, result);
            decoded = result[0];
        } else {
            float minVolume = AudioTrack.getMinVolume();
            int variant = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
            Object[] result = new Object[1];
            decodeXor("",
                    variant, result);
            decoded = result[0];
        }
        // Interned so the label is the same instance as equal keys interned in the registry.
        String label = ((String) decoded).intern();
        int next = flowMirror + 111;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return label;
    }

    /**
     * Creates a new CipherStringsA on every call; nothing is cached or registered.
     */
    static SdkProvider createCipherStrings() {
        CipherStringsA provider = new CipherStringsA();
        int step = flowCounter + 125;
        flowMirror = step % 128;
        int parity = step % 2;
        return provider;
    }

    /**
     * args[0] must be a List of SdkProvider, as packed by allAvailable; the unchecked cast fails
     * with ClassCastException for anything else.
     */
    private static Object checkAllAvailable(Object[] args) {
        final List<? extends SdkProvider> list = (List<? extends SdkProvider>) (args[0]);
        int step = flowCounter + 69;
        flowMirror = step % 128;
        int marker = step % 2 != 0 ? 0 : 1;
        Iterator<? extends SdkProvider> iterator = list.iterator();
        if (marker == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Returns true at the first probe that loads, so later probes in the list are never
        // checked; an empty list, or one where no probe loads, returns false.
        while (iterator.hasNext()) {
            if ((isProbeAvailable(iterator.next()) ? 0 : 1) == 0) {
                int next = flowMirror + 9;
                flowCounter = next % 128;
                int nextParity = next % 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Any Throwable from loading counts as unavailable, which covers ClassNotFoundException,
     * linkage errors and failures in the class's static initializer.
     */
    public static boolean isProbeAvailable(SdkProvider probe) {
        int step = flowCounter + 117;
        flowMirror = step % 128;
        int parity = step % 2;
        try {
            // The mode switch decides how loading is attempted: the provider's own load() when
            // Prode is active, otherwise Class.forName, which in its one-argument form also
            // initializes the class.
            if (Prode.isActive()) {
                probe.load();
            } else {
                Class.forName(probe.getClassName());
            }
        } catch (Throwable th) {
            return false;
        }
        int next = flowCounter + 11;
        flowMirror = next % 128;
        int nextParity = next % 2;
        return true;
    }

    // Decodes an obfuscated string through the reflective grid cipher; the result is stored in result[0].
    private static void decodeGrid(byte shift, String encoded, int length, Object[] result) {
        try {
            // A null input stays null here, and any later read of input would then throw, ending
            // in the outer catch.
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            GridCipherState state = new GridCipherState();
            char[] table = gridTable;
            Throwable error;
            failure: {
                // With a null table the mapping step is skipped, and the table stays null.
                if (table != null) {
                    int tableLength = table.length;
                    // The mapped copy replaces only the local table, so gridTable itself is left
                    // unchanged and each call maps it again.
                    char[] mapped = new char[tableLength];
                    int index = 0;
                    while ((index < tableLength ? 0 : 1) == 0) {
                        int step = decodeCounter + 23;
                        decodeMirror = step % 128;
                        int parity = step % 2;
                        char original = table[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) original};
                            // This cache key is also used for the width lookup below, so whichever
                            // call resolves the helper first provides the Method for both.
                            Object method = CipherRuntime.methodCache.get(-233523752);
                            if (method == null) {
                                char classKey = (char) (24707 - View.MeasureSpec.getMode(0));
                                int tidShift = android.os.Process.myTid() >> 22;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) CipherRuntime.loadClass(classKey, tidShift,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 39))
                                        .getMethod("", int.class);
                                CipherRuntime.methodCache.put(-233523752, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failure;
                        }
                        mapped[index] = mappedChar;
                        index++;
                        int next = decodeMirror + 117;
                        decodeCounter = next % 128;
                        int nextParity = next % 2;
                    }
                    table = mapped;
                }
                // The width is gridKey passed through the same int-to-char helper; a table cell is
                // found as row * width + column.
                char keyChar = gridKey;
                char width;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = CipherRuntime.methodCache.get(-233523752);
                    if (method == null) {
                        char classKey = (char) (View.combineMeasuredStates(0, 0) + 24707);
                        int indexShift = -1 - TextUtils.indexOf("", '0', 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) CipherRuntime.loadClass(classKey, indexShift,
                                41 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                .getMethod("", int.class);
                        CipherRuntime.methodCache.put(-233523752, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break failure;
                }
                // The output size is the length argument, not the input length, so input must hold
                // at least length characters.
                char[] output = new char[length];
                int pairLimit;
                // Even lengths decode fully in pairs; an odd length decodes its last char on its
                // own by subtracting shift. For example, length 5 gives pairs at 0 and 2, and
                // index 4 is decoded alone.
                if ((length % 2 != 0 ? 0 : 1) != 0) {
                    pairLimit = length;
                } else {
                    pairLimit = length - 1;
                    output[pairLimit] = (char) (input[pairLimit] - shift);
                }
                // Skips pair decoding when there is no full pair, for example for length 1, and
                // goes straight to the final XOR pass.
                if (pairLimit > 1) {
                    state.index = 0;
                    int step = decodeCounter + 97;
                    decodeMirror = step % 128;
                    int parity = step % 2;
                    // Characters are decoded in pairs using positions in a grid of the given width.
                    while ((state.index < pairLimit ? 0 : 1) == 0) {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // A pair of identical characters skips the grid, and each character simply
                        // has shift subtracted.
                        if ((state.first == state.second ? 1 : 0) != 0) {
                            output[state.index] = (char) (state.first - shift);
                            output[state.index + 1] = (char) (state.second - shift);
                        } else {
                            int columnResult;
                            try {
                                // Nothing in this method sets the row fields, or the column fields
                                // before they are read, so their values come from these helper
                                // calls on the shared state; the result is compared with
                                // state.secondColumn.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = CipherRuntime.methodCache.get(551136299);
                                if (method == null) {
                                    method = ((Class) CipherRuntime.loadClass((char) (24707
                                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                            TextUtils.indexOf("", "", 0, 0), View.resolveSize(0, 0) + 40))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    CipherRuntime.methodCache.put(551136299, method);
                                }
                                columnResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failure;
                            }
                            // When the helper's result equals secondColumn, a second helper
                            // supplies the first cell index, and the second cell is computed
                            // directly from its row and column.
                            if (columnResult == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = CipherRuntime.methodCache.get(1316879339);
                                    if (method == null) {
                                        method = ((Class) CipherRuntime.loadClass((char) (24707 - TextUtils.getTrimmedLength("")),
                                                ExpandableListView.getPackedPositionGroup(0L),
                                                40 - TextUtils.indexOf("", "", 0, 0)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        CipherRuntime.methodCache.put(1316879339, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break failure;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Moves past the pair just written.
                        state.index += 2;
                    }
                }
                // The final pass XORs every output char with a fixed mask, including the odd tail,
                // so the shift subtraction and table lookups always happen before masking.
                for (int i = 0; i < length; i++) {
                    int step = decodeCounter + 81;
                    decodeMirror = step % 128;
                    int parity = step % 2;
                    output[i] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Reached only by a break out of the failure block; the reflective wrapper is
            // unwrapped the same way as in decodeXor.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the key material both decoders read; the static initializer calls this before its first
     * decode, and calling it again resets the same values.
     */
    static void initStatics() {
        xorKey = -5652270602012914038L;
        gridKey = '\ud82d';
        gridTable = new char[]{};
    }

    /**
     * Packs the list as args[0], where checkAllAvailable expects it; the three int arguments are
     * ignored by dispatch, and the Boolean result is unboxed.
     */
    private static boolean allAvailable(List<? extends SdkProvider> probes) {
        return (boolean) dispatch(new Object[]{probes}, -683441128, 683441128, (int) System.currentTimeMillis());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable leaves as it is; the
        // RuntimeException return type is never produced and only lets callers write throw.
        throw (T) thrown;
    }
}
