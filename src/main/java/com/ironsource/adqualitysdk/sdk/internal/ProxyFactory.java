/*
 * Wraps a target object in a java.lang.reflect dynamic proxy that implements a caller-given
 * interface plus ProxyMarker. ProxyHandler routes each call one of two ways. A method whose name
 * matches one runtime-decoded string gets the wrapped target back. Every other call is first
 * passed to an InvocationListener and then forwarded to the target by reflection. Failures inside
 * the handler are sent to ErrorReporter instead of being thrown, and their message texts are
 * decoded by decryptStrings from int arrays and the shared keyTable. isHandledProxy recognises
 * proxies built here by the marker interface.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

public final class ProxyFactory {

    /**
     * sequenceA and sequenceB are rewritten by every factory method and kept in 0..127 by the
     * modulo 128; they only steer branch choices and never reach a caller.
     */
    private static int sequenceA = 1;
    /**
     * Assigned once, by initTimestampSeed during class initialisation.
     */
    private static long seed;
    private static int sequenceB = 0;

    static {
        // Runs first in the static initialiser, so seed holds its constant before any factory
        // method can run.
        initTimestampSeed();
        ViewConfiguration.getMinimumFlingVelocity();
        int next = sequenceA + 105;
        sequenceB = next % 128;
        if ((next % 2 != 0 ? 'B' : 'b') == 'B') {
            try {
                Object[] objArr = null;
                if (objArr.length == 0) {
                }
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Each call builds a fresh ProxyHandler, so target and listener belong to that one proxy. cls
     * must be an interface visible to the thread's context class loader, otherwise
     * Proxy.newProxyInstance throws IllegalArgumentException.
     */
    public static Object newProxy(Class<?> cls, Object obj, InvocationListener invocationListener) {
        // Adding ProxyMarker beside cls lets isHandledProxy tell these proxies apart from proxies
        // made elsewhere.
        Object newProxyInstance = Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), new Class[]{cls, ProxyMarker.class}, new ProxyHandler(obj, invocationListener));
        int next = sequenceA + 97;
        sequenceB = next % 128;
        if ((next % 2 != 0 ? '4' : 30) != '4') {
            return newProxyInstance;
        }
        try {
            Object[] objArr = null;
            if (objArr.length == 0) {
            }
            return newProxyInstance;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Null gives false. A true result needs both tests below to pass: the class must be a
     * generated Proxy class and the object must implement ProxyMarker.
     */
    public static boolean isHandledProxy(Object obj) {
        if (obj != null) {
            int i = sequenceB + 65;
            sequenceA = i % 128;
            int i2 = i % 2;
            if ((Proxy.isProxyClass(obj.getClass()) ? '_' : '.') == '_' && (obj instanceof ProxyMarker)) {
                int next = sequenceB + 49;
                sequenceA = next % 128;
                if ((next % 2 == 0 ? '5' : '8') != '5') {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stores a fixed constant; nothing here derives it from a clock.
     */
    static void initTimestampSeed() {
        seed = -3765727230289033215L;
    }

    /**
     * Per-proxy state is the target and the listener. The key table and the counters are static,
     * so all handlers share them.
     */
    static final class ProxyHandler implements InvocationHandler {
        /**
         * Eighteen words set by initKeyTable. decryptStrings passes each one through the reflected
         * method t before use, then uses entries 0 to 15 as round keys and 16 and 17 as final XOR
         * words.
         */
        private static int[] keyTable;
        private static int cursorA;
        private static int cursorB = 1;
        private static int tempStateA;
        private static int tempStateB = 1;
        /**
         * Both fields are set once in the constructor. target may be null, and invoke handles that
         * case separately.
         */
        private InvocationListener listener;
        private Object target;

        static {
            // Fills keyTable before any decryptStrings call can read it.
            initKeyTable();
            ViewConfiguration.getMaximumFlingVelocity();
            int next = tempStateA + 21;
            tempStateB = next % 128;
            int i = next % 2;
        }

        /**
         * The three int arguments are ignored. objArr[0] must hold the real argument array, which
         * is the layout packArgs produces.
         */
        public static Object unwrapArgs(Object[] objArr, int m1, int m2, int m3) {
            return unwrapProxyArgs(objArr);
        }

        ProxyHandler(Object obj, InvocationListener invocationListener) {
            this.target = obj;
            this.listener = invocationListener;
        }

        /**
         * The flow is intercept or forward. A name match from isInterceptable returns the target
         * without notifying the listener. Any other call notifies the listener, then goes either
         * to the target or, when the target is null, to the handler itself.
         */
        @Override
        public final Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
            if ((isInterceptable(method) ? 0 : 1) != 1) {
                int next = tempStateB + 21;
                tempStateA = next % 128;
                int i = next % 2;
                try {
                    // Gives the proxy's caller the wrapped object itself, through resolveTarget
                    // and getTarget; any throwable is reported and null is returned instead.
                    return resolveTarget(method);
                } catch (Throwable th) {
                    // The report is a decoded tag plus a decoded prefix followed by the method
                    // name. The second argument to decryptStrings is the number of decoded
                    // characters kept.
                    int[] iArr = {-2125450928, -1254999008, -1784835222, -1396470100, -109484002, -1867859988};
                    int keyRepeatDelay = 10 + (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] objArr2 = new Object[1];
                    decryptStrings(iArr, keyRepeatDelay, objArr2);
                    String intern = ((String) objArr2[0]).intern();
                    StringBuilder sb = new StringBuilder();
                    int[] iArr2 = {1180438907, 572327430, 697474009, 762664733, -1684695744, -238310432, 407843178, 1335280066, -819201148, -1297006689, 1764452101, -1621050893, 1027932652, 1624038141, 2132989081, 566809107};
                    int mirror = AndroidCharacter.getMirror('0') - 18;
                    Object[] objArr3 = new Object[1];
                    decryptStrings(iArr2, mirror, objArr3);
                    ErrorReporter.report(intern, sb.append(((String) objArr3[0]).intern()).append(method.getName()).toString(), th, true);
                    return null;
                }
            } else {
                try {
                    // The listener sees the call before the target does. Any throwable it raises
                    // is caught and reported, including a NullPointerException from a null
                    // listener, so forwarding still goes ahead.
                    this.listener.onInvoke(obj, method, objArr);
                } catch (Throwable th2) {
                    int[] iArr3 = {-2125450928, -1254999008, -1784835222, -1396470100, -109484002, -1867859988};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int i2 = 11 - (globalActionKeyTimeout < 0 ? -1 : globalActionKeyTimeout == 0 ? 0 : 1);
                    Object[] objArr4 = new Object[1];
                    decryptStrings(iArr3, i2, objArr4);
                    String intern2 = ((String) objArr4[0]).intern();
                    StringBuilder sb2 = new StringBuilder();
                    int[] iArr4 = {1180438907, 572327430, 697474009, 762664733, -1684695744, -238310432, 734564872, -11604792, -1469286648, -1064592205, -1774980913, 460583106};
                    int argb = 23 - Color.argb(0, 0, 0, 0);
                    Object[] objArr5 = new Object[1];
                    decryptStrings(iArr4, argb, objArr5);
                    StringBuilder append = sb2.append(((String) objArr5[0]).intern());
                    Object currentTarget = this.target;
                    String str;
                    // The report names the target by its toString; when there is no target, a
                    // decoded fallback text is used.
                    if (currentTarget != null) {
                        str = currentTarget.toString();
                    } else {
                        int[] iArr5 = {1026190166, -375840155};
                        int lastIndexOf = TextUtils.lastIndexOf("", '0') + 5;
                        Object[] objArr6 = new Object[1];
                        decryptStrings(iArr5, lastIndexOf, objArr6);
                        str = ((String) objArr6[0]).intern();
                        int n = tempStateA + 115;
                        tempStateB = n % 128;
                        int i3 = n % 2;
                    }
                    StringBuilder append2 = append.append(str);
                    int[] iArr6 = {587710681, -1744467436, 489519113, -24974758};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int i4 = 7 + (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1));
                    Object[] objArr7 = new Object[1];
                    decryptStrings(iArr6, i4, objArr7);
                    ErrorReporter.report(intern2, append2.append(((String) objArr7[0]).intern()).append(method.getName()).toString(), th2, true);
                }
                Object currentTarget = this.target;
                // The comparison holds exactly when currentTarget is null; a non-null target skips
                // to the reflective forward at the end.
                if ((currentTarget != null ? 11 : 'L') != 11) {
                    // Without a target only Object's own methods are answered, by the handler itself.
                    if (!Object.class.equals(method.getDeclaringClass())) {
                        return null;
                    }
                    int next = tempStateA + 85;
                    tempStateB = next % 128;
                    int i = next % 2;
                    // The Object method runs on the handler, with proxy arguments swapped for
                    // their handlers by packArgs. For example, two proxies with null targets
                    // compare in equals by handler identity, not by proxy identity.
                    Object invoke = method.invoke(this, packArgs(objArr));

                    int n = tempStateB + 95;
                    tempStateA = n % 128;
                    if (!(n % 2 != 0)) {
                        return invoke;
                    }
                    try {
                        Object[] objArr8 = null;
                        if (objArr8.length == 0) {
                        }
                        return invoke;
                    } catch (Throwable th3) {
                        throw th3;
                    }
                }
                int next = tempStateB + 3;
                tempStateA = next % 128;
                int i = next % 2;
                // Arguments are forwarded as received, without unwrapping. Exceptions thrown by
                // the target arrive wrapped in InvocationTargetException from Method.invoke and
                // are not unwrapped here.
                return method.invoke(currentTarget, objArr);
            }
        }

        // Replaces proxy arguments by their invocation handlers; on failure the arguments are returned unchanged.
        private static Object unwrapProxyArgs(Object[] objArr) {
            // The real argument array sits in the first slot because packArgs wraps it in a
            // single-element array.
            Object[] objArr2 = (Object[]) objArr[0];
            int next = tempStateB + 103;
            tempStateA = next % 128;
            if (!(next % 2 == 0)) {
                try {
                    Object[] objArr3 = null;
                    if (objArr3.length == 0) {
                    }
                    if (objArr2 == null) {
                        return objArr2;
                    }
                } catch (Throwable th) {
                    throw th;
                }
            } else if (objArr2 == null) {
                return objArr2;
            }
            try {
                // A new list is built, so the caller's array is left unchanged.
                ArrayList arrayList = new ArrayList();
                int length = objArr2.length;
                int i = 0;
                while ((i < length ? 'F' : 'H') == 'F') {
                    Object obj = objArr2[i];
                    // A null element makes getClass throw. That lands in the catch below, which
                    // reports the error and returns the original array.
                    if ((Proxy.isProxyClass(obj.getClass()) ? (char) 31 : ')') != 31) {
                        arrayList.add(obj);
                    } else {
                        // Any proxy is replaced by its InvocationHandler, including proxies not
                        // built by this factory, because only isProxyClass is tested.
                        arrayList.add(Proxy.getInvocationHandler(obj));
                        int next2 = tempStateB + 117;
                        tempStateA = next2 % 128;
                        int i2 = next2 % 2;
                    }
                    i++;
                }
                // The result is a new Object[] of the same length, in the same order.
                return arrayList.toArray();
            } catch (Throwable th2) {
                int[] iArr = {-2125450928, -1254999008, -1784835222, -1396470100, -109484002, -1867859988};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int i3 = 11 - (elapsedCpuTime < 0 ? -1 : elapsedCpuTime == 0 ? 0 : 1);
                Object[] objArr4 = new Object[1];
                decryptStrings(iArr, i3, objArr4);
                String intern = ((String) objArr4[0]).intern();
                int[] iArr2 = {1180438907, 572327430, 715105945, 1102695289, 1116868662, 1540070127, -1198704083, 85283955, 1795145874, -1961418458, 1566100707, -96794249, 278295670, 1290284510, 886583184, -1665010062};
                int combineMeasuredStates = View.combineMeasuredStates(0, 0) + 29;
                Object[] objArr5 = new Object[1];
                decryptStrings(iArr2, combineMeasuredStates, objArr5);
                ErrorReporter.report(intern, ((String) objArr5[0]).intern(), th2, true);
                return objArr2;
            }
        }

        /**
         * The cheap String.hashCode test runs first, so the name string is decoded only when the
         * hash already matches. equals then confirms, because equal hashes do not prove equal
         * names. Only the name is compared, so every overload with that name counts.
         */
        private static boolean isInterceptable(Method method) {
            int next = tempStateB + 97;
            tempStateA = next % 128;
            int i = next % 2;
            String name = method.getName();
            int match = -1;
            if (name.hashCode() == 1622498214) {
                int[] iArr = {126672935, 1942785623, 645590521, 1060170061, 1445637310, 1448325648, -1995986208, -1416846600, -152541546, 308060195};
                int length = MotionEvent.axisFromString("") + 21;
                Object[] objArr = new Object[1];
                decryptStrings(iArr, length, objArr);
                if ((name.equals(((String) objArr[0]).intern()) ? 1 : 0) != 0) {
                    match = 0;
                }
            }
            // match stays -1 unless both the hash and the decoded name match.
            if (match != 0) {
                return false;
            }
            int next2 = tempStateA + 113;
            tempStateB = next2 % 128;
            int i2 = next2 % 2;
            return true;
        }

        /**
         * Repeats the name test from isInterceptable. It returns the target on a match, and null
         * for a null method or any other name. In invoke it is reached only after isInterceptable
         * succeeded.
         */
        private Object resolveTarget(Method method) {
            int next = tempStateA + 71;
            tempStateB = next % 128;
            int i = next % 2;
            int match = 0;
            if (method != null) {
                String name = method.getName();
                if (name.hashCode() == 1622498214) {
                    int[] iArr = {126672935, 1942785623, 645590521, 1060170061, 1445637310, 1448325648, -1995986208, -1416846600, -152541546, 308060195};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int length = 21 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1));
                    Object[] objArr = new Object[1];
                    decryptStrings(iArr, length, objArr);
                    if ((name.equals(((String) objArr[0]).intern()) ? 7 : 97) != 97) {
                        int next2 = tempStateB + 17;
                        tempStateA = next2 % 128;
                        int i2 = next2 % 2;
                    } else {
                        match = -1;
                    }
                } else {
                    match = -1;
                }
                if (match == 0) {
                    return getTarget();
                }
            }
            return null;
        }

        // Decodes an encrypted string into objArr[0], keeping the first i characters.
        private static void decryptStrings(int[] iArr, int i, Object[] objArr) {
            // Works on two input ints at a time as a 16-round Feistel-style cipher and writes four
            // chars per pair. The last three steps of the round computation, plus advancing the
            // block index, are done by methods found by reflection. Those Method objects are
            // cached in ReflectionCache.methodCache under fixed int keys, so the lookup cost is
            // paid only once.
            try {
                BlockCipher blockCipher = new BlockCipher();
                char[] cArr = new char[4];
                // Two chars per input int, so i may be at most 2 * iArr.length. For example, a
                // six-int array yields at most 12 characters.
                char[] cArr2 = new char[(iArr.length * 2)];
                int[] iArr2 = keyTable;
                Throwable th;
                outer:
                {
                    // This pass only settles keyLength, the length of the transformed table, which
                    // equals keyTable's length.
                    if ((iArr2 != null ? 'K' : 29) == 'K') {
                        int length = iArr2.length;
                        int[] iArr3 = new int[length];
                        int i2 = 0;
                        while (i2 < length) {
                            int value;
                            try {
                                Object[] args = {iArr2[i2]};
                                Object cached = ReflectionCache.methodCache.get(-233583334);
                                if (cached == null) {
                                    // On a cache miss the class is loaded through
                                    // ReflectionCache.loadClass and its static int method t is
                                    // stored for later calls.
                                    cached = ((Class) ReflectionCache.loadClass((char) (24707 - KeyEvent.getDeadChar(0, 0)), View.resolveSize(0, 0), TextUtils.getOffsetAfter("", 0) + 40)).getMethod("t", int.class);
                                    ReflectionCache.methodCache.put(-233583334, cached);
                                }
                                value = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable th2) {
                                th = th2;
                                break outer;
                            }
                            iArr3[i2] = value;
                            i2++;
                            int n = cursorB + 73;
                            cursorA = n % 128;
                            int i3 = n % 2;
                        }
                        iArr2 = iArr3;
                    }
                    int keyLength = iArr2.length;
                    int[] iArr4 = new int[keyLength];
                    int[] iArr5 = keyTable;
                    if (iArr5 != null) {
                        int length = iArr5.length;
                        int[] iArr6 = new int[length];
                        for (int i4 = 0; i4 < length; i4++) {
                            int value;
                            try {
                                Object[] args = {iArr5[i4]};
                                Object cached = ReflectionCache.methodCache.get(-233583334);
                                if (cached == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    cached = ((Class) ReflectionCache.loadClass((char) (24708 - (zoomControlsTimeout < 0 ? -1 : (zoomControlsTimeout == 0 ? 0 : 1))), 1 - (elapsedRealtime < 0 ? -1 : (elapsedRealtime == 0 ? 0 : 1)), Color.argb(0, 0, 0, 0) + 40)).getMethod("t", int.class);
                                    ReflectionCache.methodCache.put(-233583334, cached);
                                }
                                value = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable th2) {
                                th = th2;
                                break outer;
                            }
                            iArr6[i4] = value;
                        }
                        iArr5 = iArr6;
                    }
                    // iArr4 is a fresh copy, so the reverse calls on it never touch keyTable.
                    System.arraycopy(iArr5, 0, iArr4, 0, keyLength);
                    blockCipher.left = 0;
                    rounds:
                    while (true) {
                        // Nothing in this loop body changes blockCipher.left; the reflected r call
                        // at the end of each block is the only step left to move it forward.
                        if ((blockCipher.left < iArr.length ? '<' : 'T') != 'T') {
                            // Splitting into unsigned 16-bit halves and recombining rebuilds the
                            // int exactly. For example, 0x12345678 gives 0x1234 and 0x5678, and
                            // 0x12340000 + 0x5678 is 0x12345678 again.
                            cArr[0] = (char) (iArr[blockCipher.left] >> 16);
                            cArr[1] = (char) iArr[blockCipher.left];
                            cArr[2] = (char) (iArr[blockCipher.left + 1] >> 16);
                            cArr[3] = (char) iArr[blockCipher.left + 1];
                            blockCipher.right = (cArr[0] << 16) + cArr[1];
                            blockCipher.key = (cArr[2] << 16) + cArr[3];
                            // Paired with the reverse call after the block, so every block starts
                            // from iArr4 in the same state.
                            BlockCipher.reverse(iArr4);
                            for (int n = 0; n < 16; n++) {
                                int n2 = cursorA + 87;
                                cursorB = n2 % 128;
                                int i5 = n2 % 2;
                                // Each round XORs the right half with round key n and mixes it. It
                                // then swaps halves: right takes the old key half, and key takes
                                // the reflected q result.
                                blockCipher.right ^= iArr4[n];
                                int mix = BlockCipher.mix(blockCipher.right);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = blockCipher;
                                    args[2] = blockCipher;
                                    args[1] = mix;
                                    args[0] = blockCipher;
                                    Object cached = ReflectionCache.methodCache.get(-1385264787);
                                    if (cached == null) {
                                        cached = ((Class) ReflectionCache.loadClass((char) (24707 - View.MeasureSpec.makeMeasureSpec(0, 0)), -1 - ImageFormat.getBitsPerPixel(0), 39 - ExpandableListView.getPackedPositionChild(0L))).getMethod("q", Object.class, int.class, Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1385264787, cached);
                                    }
                                    value = (Integer) ((Method) cached).invoke(null, args);
                                } catch (Throwable th2) {
                                    th = th2;
                                    break rounds;
                                }
                                blockCipher.right = blockCipher.key;
                                blockCipher.key = value;
                            }
                            // Undoes the swap of the last round, then applies entries 16 and 17,
                            // so the key table needs at least 18 words.
                            int i9 = blockCipher.right;
                            blockCipher.right = blockCipher.key;
                            blockCipher.key = i9;
                            blockCipher.key ^= iArr4[16];
                            blockCipher.right ^= iArr4[17];
                            int i11 = blockCipher.right;
                            int i12 = blockCipher.key;
                            // Casting to char keeps only the low 16 bits, so >>> here gives the
                            // same chars as >> would.
                            cArr[0] = (char) (blockCipher.right >>> 16);
                            cArr[1] = (char) blockCipher.right;
                            cArr[2] = (char) (blockCipher.key >>> 16);
                            cArr[3] = (char) blockCipher.key;
                            BlockCipher.reverse(iArr4);
                            // Slots left*2 through left*2+3 line up with the source ints
                            // iArr[left] and iArr[left + 1].
                            cArr2[blockCipher.left * 2] = cArr[0];
                            cArr2[(blockCipher.left * 2) + 1] = cArr[1];
                            cArr2[(blockCipher.left * 2) + 2] = cArr[2];
                            cArr2[(blockCipher.left * 2) + 3] = cArr[3];
                            try {
                                Object[] args = new Object[2];
                                args[1] = blockCipher;
                                args[0] = blockCipher;
                                Object cached = ReflectionCache.methodCache.get(-631312887);
                                if (cached == null) {
                                    cached = ((Class) ReflectionCache.loadClass((char) (24707 - View.MeasureSpec.makeMeasureSpec(0, 0)), View.MeasureSpec.getMode(0), 40 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("r", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-631312887, cached);
                                }
                                ((Method) cached).invoke(null, args);
                                continue;
                            } catch (Throwable th2) {
                                th = th2;
                                break;
                            }
                        }
                        // Keeps the first i chars; an i above cArr2.length makes this constructor
                        // throw StringIndexOutOfBoundsException.
                        objArr[0] = new String(cArr2, 0, i);
                        return;
                    }
                }
                // Reached only after a reflective call failed and set th. The cause inside an
                // InvocationTargetException is rethrown, so callers see the original exception.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            } catch (Throwable th4) {
                throw sneakyThrow(th4);
            }
        }

        // Rethrows a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
            // Under erasure the cast is unchecked, so th is thrown as is. The declared
            // RuntimeException return type only lets callers write throw sneakyThrow(...).
            throw (T) th;
        }

        /**
         * Returns the stored target, which may be null.
         */
        private Object getTarget() {
            int next = tempStateA + 7;
            tempStateB = next % 128;
            int i = next % 2;
            Object obj = this.target;
            int next2 = tempStateB + 81;
            tempStateA = next2 % 128;
            int i2 = next2 % 2;
            return obj;
        }

        static void initKeyTable() {
            // Must keep at least 18 entries, because decryptStrings reads indices 16 and 17.
            keyTable = new int[]{1923004418, -1699456301, -1951271109, 2133383072, 2132267740, -944062834, 1800087606, 312723897, -535616325, 1426592153, -1376032080, -1485673479, -369198874, 455263317, -1107759401, 2087061739, -1070235983, 1894529425};
        }

        private static Object[] packArgs(Object[] objArr) {
            // Wraps the array in a one-element array, the layout unwrapArgs expects; the three int
            // arguments do not affect the result.
            return (Object[]) unwrapArgs(new Object[]{objArr}, -62167410, 62167410, (int) System.currentTimeMillis());
        }
    }

    /**
     * Called by ProxyHandler.invoke with the proxy, the method and the raw arguments before
     * forwarding, except for calls whose name isInterceptable accepts. Exceptions it throws are
     * reported, not propagated.
     */
    public interface InvocationListener {
        void onInvoke(Object obj, Method method, Object[] objArr);
    }
}
