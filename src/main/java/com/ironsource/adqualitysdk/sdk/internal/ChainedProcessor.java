package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class ChainedProcessor
        extends RequestFilter {

    private static int seedA;
    private static int seedB = 1;
    private static int opIndex = 1;
    private static int opState;
    private static char[] encodedChars = {'\u8f17', '\u8f5e', '\u8f5e'};

    private NamedReference keyHolder;

    private RequestFilter delegate2;

    public static Object combineHash(Object[] args, int keyA, int keyB, int identityHash) {
        int fallback = 0;
        ChainedProcessor processor = (ChainedProcessor) args[0];
        int state = opState;
        int step = state + 35;
        opIndex = step % 128;
        int parity = step % 2;
        NamedReference key = processor.keyHolder;
        int keyHash;
        if ((key != null ? 1 : 0) != 1) {
            keyHash = 0;
        } else {
            state += 55;
            opIndex = state % 128;
            int keyParity = state % 2;
            keyHash = key.hashCode();
        }
        int partial = keyHash * 31;
        RequestFilter next = processor.delegate2;
        return partial + ((next != null ? 0 : 1) != 1 ? next.hashCode() : fallback);
    }

    public ChainedProcessor(final NamedReference key, final RequestFilter delegate2, final CacheKey cacheKey) {
        super(cacheKey);
        this.keyHolder = key;
        this.delegate2 = delegate2;
    }

    @Override
    public final AdResult process(final AdRequest2 context, final WebViewBridge requestParams) {
        int step = opIndex + 41;
        opState = step % 128;
        AdResult result;
        if ((step % 2 != 0 ? 68 : 10) != 10) {
            result = delegate2.execute(context, requestParams);
            context.assign(keyHolder.getName(), result.getValue());
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = delegate2.execute(context, requestParams);
            context.assign(keyHolder.getName(), result.getValue());
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(keyHolder);
        int[] config = {0, 3, 50, 0};
        Object[] out = new Object[1];
        decrypt(false, config, "\0\u0001\u0001", out);
        String sb = builder.append(((String) out[0]).intern()).append(delegate2).toString();
        int step = opIndex + 41;
        opState = step % 128;
        int parity = step % 2;
        return sb;
    }

    @Override
    public final boolean equals(final Object o) {
        int step = opState + 13;
        int reduced = step % 128;
        opIndex = reduced;
        int parity = step % 2;
        if ((this == o ? 0 : 1) != 0) {
            if ((o != null ? 68 : 0) != 68 || getClass() != o.getClass()) {
                return false;
            }
            ChainedProcessor other = (ChainedProcessor) o;
            NamedReference key = this.keyHolder;
            if ((key != null ? 55 : 16) != 55) {
                if (other.keyHolder != null) {
                    return false;
                }
            } else {
                int keyStep = opIndex + 39;
                opState = keyStep % 128;
                int keyParity = keyStep % 2;
                if (!key.equals(other.keyHolder)) {
                    return false;
                }
            }
            RequestFilter mine = delegate2;
            int marker = mine != null ? 1 : 68;
            RequestFilter theirs = other.delegate2;
            if (marker != 68) {
                return mine.equals(theirs);
            }
            if (theirs == null) {
                return true;
            }
            int tailStep = opIndex + 63;
            opState = tailStep % 128;
            int tailParity = tailStep % 2;
            return false;
        }
        reduced += 43;
        opState = reduced % 128;
        int sameParity = reduced % 2;
        return true;
    }

    public final NamedReference getKeyHolder() {
        int index = opIndex;
        int step = index + 77;
        opState = step % 128;
        int parity = step % 2;
        NamedReference key = keyHolder;
        int nextStep = index + 77;
        opState = nextStep % 128;
        int nextParity = nextStep % 2;
        return key;
    }

    // Decodes an obfuscated string literal and stores the result in data[0].
    private static void decrypt(boolean decrypt, int[] config, String params, Object[] data) {
        try {
            byte[] result = params != null ? params.getBytes("ISO-8859-1") : null;
            IndexHolder holder = new IndexHolder();
            int start = config[0];
            int count = config[1];
            int delta = config[2];
            int rotation = config[3];
            char[] jData = encodedChars;
            Throwable failure;
            decode: {
                if (jData != null) {
                    int length = jData.length;
                    char[] jCharData = new char[length];
                    int pos = 0;
                    while (pos < length) {
                        int step = seedA + 89;
                        seedB = step % 128;
                        if (step % 2 == 0) {
                            char source = jData[pos];
                            char decoded;
                            try {
                                Object[] args = {(int) source};
                                Object method = ClassResolver.methodCache.get(-234119572);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ClassResolver.resolve((char) (24707
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                            TextUtils.indexOf("", '0') + 1,
                                            40 - ExpandableListView.getPackedPositionGroup(0L)))
                                            .getMethod("b", int.class);
                                    ClassResolver.methodCache.put(-234119572, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            jCharData[pos] = decoded;
                            pos += 0;
                        } else {
                            char source = jData[pos];
                            char decoded;
                            try {
                                Object[] args = {(int) source};
                                Object method = ClassResolver.methodCache.get(-234119572);
                                if (method == null) {
                                    char base = (char) (Color.argb(0, 0, 0, 0) + 24707);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ClassResolver.resolve(base,
                                            1
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            40 - TextUtils.getTrimmedLength(""))).getMethod("b", int.class);
                                    ClassResolver.methodCache.put(-234119572, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            jCharData[pos] = decoded;
                            pos++;
                        }
                        int nextStep = seedB + 33;
                        seedA = nextStep % 128;
                        int parity = nextStep % 2;
                    }
                    jData = jCharData;
                }
                char[] jCharData1 = new char[count];
                System.arraycopy(jData, start, jCharData1, 0, count);
                if ((result != null ? 1 : 0) == 1) {
                    int step = seedB + 49;
                    seedA = step % 128;
                    int parity = step % 2;
                    char[] jCharData = new char[count];
                    holder.index = 0;
                    char prev = '\0';
                    while (true) {
                        if (holder.index >= count) {
                            jCharData1 = jCharData;
                            break;
                        }
                        if (result[holder.index] == 1) {
                            int branchStep = seedA + 15;
                            seedB = branchStep % 128;
                            if (branchStep % 2 == 0) {
                                int target = holder.index;
                                char current = jCharData1[holder.index];
                                char decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) prev;
                                    args[0] = (int) current;
                                    Object method = ClassResolver.methodCache.get(-518211080);
                                    if (method == null) {
                                        char base = (char) (24707 - View.resolveSize(0, 0));
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        method = ((Class) ClassResolver.resolve(base,
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                                                40 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                                .getMethod("a", int.class, int.class);
                                        ClassResolver.methodCache.put(-518211080, method);
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                jCharData[target] = decoded;
                                try {
                                    ((Object) null).hashCode();
                                } catch (Throwable e) {
                                    throw e;
                                }
                            } else {
                                int target = holder.index;
                                char current = jCharData1[holder.index];
                                char decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) prev;
                                    args[0] = (int) current;
                                    Object method = ClassResolver.methodCache.get(-518211080);
                                    if (method == null) {
                                        method = ((Class) ClassResolver.resolve(
                                                (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
                                                + 24707), View.resolveSizeAndState(0, 0, 0),
                                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 40))
                                                .getMethod("a", int.class, int.class);
                                        ClassResolver.methodCache.put(-518211080, method);
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                jCharData[target] = decoded;
                            }
                        } else {
                            int target = holder.index;
                            char current = jCharData1[holder.index];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) current;
                                Object method = ClassResolver.methodCache.get(1256796282);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolve((char) (24707 - View.resolveSize(0, 0)),
                                            View.getDefaultSize(0, 0), 40 - KeyEvent.normalizeMetaState(0)))
                                            .getMethod("c", int.class, int.class);
                                    ClassResolver.methodCache.put(1256796282, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            jCharData[target] = decoded;
                        }
                        prev = jCharData[holder.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Object method = ClassResolver.methodCache.get(698127355);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve(
                                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24707),
                                        View.MeasureSpec.getMode(0), ImageFormat.getBitsPerPixel(0) + 41))
                                        .getMethod("d", Object.class, Object.class);
                                ClassResolver.methodCache.put(698127355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                int pos;
                if ((rotation > 0 ? 46 : 49) != 49) {
                    char[] rotated = new char[count];
                    pos = 0;
                    System.arraycopy(jCharData1, 0, rotated, 0, count);
                    int split = count - rotation;
                    System.arraycopy(rotated, 0, jCharData1, split, rotation);
                    System.arraycopy(rotated, rotation, jCharData1, 0, split);
                } else {
                    pos = 0;
                }
                if (decrypt) {
                    char[] reversed = new char[count];
                    while (true) {
                        holder.index = pos;
                        if (holder.index >= count) {
                            break;
                        }
                        reversed[holder.index] = jCharData1[count - holder.index - 1];
                        pos = holder.index + 1;
                    }
                    jCharData1 = reversed;
                }
                if (delta > 0) {
                    int step = seedA + 99;
                    seedB = step % 128;
                    int parity = step % 2;
                    int index = 0;
                    while (true) {
                        holder.index = index;
                        if (holder.index >= count) {
                            break;
                        }
                        jCharData1[holder.index] = (char) (jCharData1[holder.index] - config[2]);
                        index = holder.index + 1;
                    }
                }
                data[0] = new String(jCharData1);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final int hashCode() {
        try {
            return ((Integer) combineHash(new Object[]{this}, -27206667, 27206667,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue())).intValue();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
