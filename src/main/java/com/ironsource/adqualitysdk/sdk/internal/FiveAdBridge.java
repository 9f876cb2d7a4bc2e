/*
 * Exposes the FiveAd SDK to a function runtime: computeName reports the SDK version, resolveType
 * maps a type signature to one of the SDK's classes, and getFunctionTable registers closures that
 * read or set properties on ads, configs and layouts. Each closure casts its list arguments and
 * hands them to a static helper, and several helpers route through dispatch, which picks an
 * operation from the sum of two integer arguments. Type and function names come from decryptName
 * and decryptBytes, which build strings through reflectively loaded methods cached in
 * DynamicLoader.methodCache. Most helpers also advance the shared static counters cursorA and
 * cursorB modulo 128, and the parity of each step decides whether a guard throws.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.five_corp.ad.AdActivity;
import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdInterstitialEventListener;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdVideoRewardEventListener;
import com.five_corp.ad.FiveAdViewEventListener;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances hold only the name handed to FunctionRuntime; every counter, key and helper is static,
 * so all instances share one counter state and the same guard outcomes.
 */
public final class FiveAdBridge extends FunctionRuntime {

    /**
     * keySeed is XORed with a fixed constant, and that result is XORed with every long returned by
     * decryptName's reflective method; initKeys sets it before any name is built.
     */
    private static long keySeed;
    /**
     * keyChars is the source decryptBytes copies its characters from, after optionally mapping
     * each one through a reflective method; initKeys assigns it.
     */
    private static char[] keyChars;

    // Rolling counters; their parity picks branches and arms the guard traps below.
    private static int rotorHead = 0;
    /**
     * rotorHead and rotorTail are read and written only by decryptBytes and decryptName, so
     * building a name never moves cursorA or cursorB.
     */
    private static int rotorTail = 1;

    /**
     * cursorA and cursorB drive the helpers and resolveType: a helper adds a constant to one,
     * stores the sum modulo 128 in the other and tests that sum's parity, so whether a guard
     * throws depends on the whole sequence of earlier calls.
     */
    private static int cursorA = 1;
    private static int cursorB = 0;

    static {
        // initKeys runs first so keySeed and keyChars are set before resolveType, getFunctionTable
        // or any other caller builds a name.
        initKeys();
        // The framework calls through the end of this block discard their results; only the final
        // assignment to cursorB changes state.
        TextUtils.getTrimmedLength("");
        android.os.Process.myTid();
        ViewConfiguration.getTouchSlop();
        TextUtils.indexOf("", '0');
        View.getDefaultSize(0, 0);
        Color.green(0);
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.getOffsetBefore("", 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getScrollFriction();
        android.os.Process.getGidForName("");
        android.os.Process.getThreadPriority(0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        View.combineMeasuredStates(0, 0);
        // cursorA starts at 1, so cursorB starts at (1 + 103) % 128 = 104, the value the first
        // helper call after class load reads.
        cursorB = (cursorA + 103) % 128;
    }

    /**
     * name goes straight to FunctionRuntime; the constructor sets no state of its own.
     */
    public FiveAdBridge(String name) {
        super(name);
    }

    /**
     * Called from the static initializer; calling it again resets keySeed and replaces keyChars
     * with a new array.
     */
    static void initKeys() {
        keySeed = 1121586729959835123L;
        keyChars = new char[] {};
    }

    /**
     * Both branches return FiveAd.getSdkSemanticVersion(); the step only decides whether a guard
     * fires after the fetch.
     */
    @Override
    public final String computeName() {
        int step = cursorB + 33;
        cursorA = step % 128;
        String result;
        // If this runs before any other helper, step is 104 + 33 = 137, odd, so the else branch
        // returns the version; an even step fetches it and then throws NullPointerException, so
        // nothing is returned.
        if (step % 2 == 0) {
            result = FiveAd.getSdkSemanticVersion();
            ((Object) null).hashCode();
        } else {
            result = FiveAd.getSdkSemanticVersion();
        }
        return result;
    }

    /**
     * Two-stage lookup: sig.hashCode() narrows to one candidate, sig.equals against the name built
     * for that candidate rejects other strings with the same hash, and the index set there picks
     * the class in the second switch.
     */
    @Override
    final Class resolveType(String sig) {
        // idx stays -1 when no hash matches or the equals check fails, and -1 falls to the default
        // case, which returns null.
        int idx = -1;
        switch (sig.hashCode()) {
            case -1836618638: {
                // Each decryptName case starts from a token made of a base constant plus a
                // framework call's result; the name built from that token is what sig must equal.
                int token = View.resolveSizeAndState(0, 0, 0) + 39847;
                Object[] out = new Object[1];
                decryptName("", token, out);
                if (sig.equals(((String) out[0]).intern())) {
                    idx = 13;
                }
                break;
            }
            case -1782131271: {
                Object[] out = new Object[1];
                // decryptBytes cases take a flag that controls reversal and a key array laid out
                // as offset, length, shift and rotation; the name comes back in out[0].
                decryptBytes(true, new int[] {}, "", out);
                if (sig.equals(((String) out[0]).intern())) {
                    // A match here also moves cursorB from cursorA before
                    // FiveAdVideoRewardEventListener is chosen.
                    cursorB = (cursorA + 99) % 128;
                    idx = 16;
                }
                break;
            }
            case -962125644: {
                int token = 38651 - Drawable.resolveOpacity(0, 0);
                Object[] out = new Object[1];
                decryptName("", token, out);
                if (sig.equals(((String) out[0]).intern())) {
                    idx = 12;
                }
                break;
            }
            case -939888073: {
                Object[] out = new Object[1];
                decryptBytes(false, new int[] {}, "", out);
                if (sig.equals(((String) out[0]).intern())) {
                    idx = 2;
                }
                break;
            }
            case -853874964: {
                Object[] out = new Object[1];
                decryptBytes(true, new int[] {}, "", out);
                if (sig.equals(((String) out[0]).intern())) {
                    idx = 5;
                }
                break;
            }
            case -735613671: {
                Object[] out = new Object[1];
                decryptBytes(true, new int[] {}, "", out);
                if (sig.equals(((String) out[0]).intern())) {
                    idx = 14;
                }
                break;
            }
            case -624329424: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int token = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 31768;
                Object[] out = new Object[1];
                decryptName("", token, out);
                if (sig.equals(((String) out[0]).intern())) {
                    idx = 3;
                }
                break;
            }
            case -295916403: {
                int token = android.os.Process.getGidForName("") + 56432;
                Object[] out = new Object[1];
                decryptName("", token, out);
                if (sig.equals(((String) out[0]).intern())) {
                    idx = 15;
                }
                break;
            }
            case -189625759: {
                int token = View.MeasureSpec.getMode(0) + 54361;
                Object[] out = new Object[1];
                decryptName("", token, out);
                if (sig.equals(((String) out[0]).intern())) {
                    idx = 7;
                }
                break;
            }
            case -6611420: {
                Object[] out = new Object[1];
                decryptBytes(false, new int[] {}, "", out);
                if (sig.equals(((String) out[0]).intern())) {
                    idx = 6;
                }
                break;
            }
            case 636996201: {
                int token = TextUtils.indexOf("", "", 0) + 27397;
                Object[] out = new Object[1];
                decryptName("", token, out);
                if (sig.equals(((String) out[0]).intern())) {
                    idx = 8;
                }
                break;
            }
            case 890103511: {
                Object[] out = new Object[1];
                decryptBytes(false, new int[] {}, "", out);
                // This case breaks early on a mismatch, so the counter update below happens only
                // for a matching sig.
                if (!sig.equals(((String) out[0]).intern())) {
                    break;
                }
                int step = cursorB + 55;
                cursorA = step % 128;
                // Both parities end in FiveAdCustomLayout, because the second switch groups
                // indices 3 and 4; the step changes only cursorA.
                if (step % 2 == 0) {
                    idx = 3;
                    break;
                }
                idx = 4;
                break;
            }
            case 1252059573: {
                Object[] out = new Object[1];
                decryptBytes(false, new int[] {}, "", out);
                if (sig.equals(((String) out[0]).intern())) {
                    idx = 9;
                }
                break;
            }
            case 1508614908: {
                Object[] out = new Object[1];
                decryptBytes(false, new int[] {}, "", out);
                if (sig.equals(((String) out[0]).intern())) {
                    int step = cursorA + 69;
                    cursorB = step % 128;
                    // An even step gives 10, which returns FiveAdState; an odd step gives 90,
                    // which no case in the second switch lists, so the lookup returns null.
                    idx = step % 2 != 0 ? 90 : 10;
                }
                break;
            }
            case 1835584239: {
                Object[] out = new Object[1];
                decryptBytes(false, new int[] {}, "", out);
                if (sig.equals(((String) out[0]).intern())) {
                    idx = 11;
                }
                break;
            }
            case 1942443945: {
                Object[] out = new Object[1];
                decryptBytes(true, new int[] {}, "", out);
                if (sig.equals(((String) out[0]).intern())) {
                    idx = 1;
                }
                break;
            }
            case 2104624789: {
                int token = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1381;
                Object[] out = new Object[1];
                decryptName("", token, out);
                if (sig.equals(((String) out[0]).intern())) {
                    idx = 0;
                }
                break;
            }
            default:
                break;
        }
        // Indices 3 and 4, and 13 and 14, share a class, so different signatures can resolve to
        // FiveAdCustomLayout or AdActivity.
        switch (idx) {
            case 0:
                return FiveAd.class;
            case 1:
                // Resolving CreativeType also moves cursorB, changing the parity that later
                // helpers see.
                cursorB = (cursorA + 83) % 128;
                return CreativeType.class;
            case 2:
                return FiveAdConfig.class;
            case 3:
            case 4:
                return FiveAdCustomLayout.class;
            case 5:
                return FiveAdFormat.class;
            case 6:
                return FiveAdInterface.class;
            case 7:
                return FiveAdInterstitial.class;
            case 8:
                return FiveAdListener.class;
            case 9:
                return FiveAdVideoReward.class;
            case 10:
                return FiveAdState.class;
            case 11:
                return FiveAdLoadListener.class;
            case 12:
                return FiveAdViewEventListener.class;
            case 13:
            case 14:
                return AdActivity.class;
            case 15:
                return FiveAdInterstitialEventListener.class;
            case 16:
                return FiveAdVideoRewardEventListener.class;
            default:
                return null;
        }
    }

    /**
     * Builds a new map on every call, keyed by names built at call time; each value is a closure
     * that casts entries of args to the types its helper expects, so a wrong type fails with
     * ClassCastException and a short list fails on get.
     */
    @Override
    final Map<String, FunctionRuntime.Function> getFunctionTable() {
        final Map<String, Function> functions = new HashMap<>();

        // HashMap.put replaces an existing value, so if two names came out equal only the later
        // closure would remain.
        int token = View.combineMeasuredStates(0, 0) + 42193;
        Object[] name = new Object[1];
        decryptName("", token, name);
        // Expects a FiveAdConfig at index 0 and returns its appId field through appIdOf.
        functions.put(((String) name[0]).intern(), new FunctionRuntime.Function() {
            @Override
            public final Object call(final List<Object> args, final RequestContext requestContext) {
                return appIdOf((FiveAdConfig) args.get(0));
            }
        });

        Object[] name1 = new Object[1];
        decryptBytes(true, new int[] {}, "", name1);
        functions.put(((String) name1[0]).intern(), new FunctionRuntime.Function() {
            @Override
            public final Object call(final List<Object> args, final RequestContext requestContext) {
                // dispatch sums -1673479214 and 1673479216 to 2, which runs slotIdOp, so this
                // entry returns the ad's slot id; the clock value passed last never affects the
                // choice.
                return (String) FiveAdBridge.dispatch(new Object[] { (FiveAdInterface) args.get(0) }, -1673479214, 1673479216, (int) System.currentTimeMillis());
            }
        });

        long elapsedRealtime = SystemClock.elapsedRealtime();
        int token1 = 41468 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] name2 = new Object[1];
        decryptName("", token1, name2);
        functions.put(((String) name2[0]).intern(), new FunctionRuntime.Function() {
            @Override
            public final Object call(final List<Object> args, final RequestContext requestContext) {
                // The opcode pair sums to -365121608 + 365121611 = 3, which runs fiveAdTagOp and
                // returns the ad's FiveAd tag.
                return (String) FiveAdBridge.dispatch(new Object[] { (FiveAdInterface) args.get(0) }, -365121608, 365121611, (int) System.currentTimeMillis());
            }
        });

        Object[] name3 = new Object[1];
        decryptBytes(true, new int[] {}, "", name3);
        functions.put(((String) name3[0]).intern(), new FunctionRuntime.Function() {
            @Override
            public final Object call(final List<Object> args, final RequestContext requestContext) {
                // Returns ad.getCreativeType() through creativeTypeOf and getCreativeType, each of
                // which advances the counters.
                return creativeTypeOf((FiveAdInterface) args.get(0));
            }
        });

        Object[] name4 = new Object[1];
        decryptBytes(false, new int[] {}, "", name4);
        functions.put(((String) name4[0]).intern(), new FunctionRuntime.Function() {
            @Override
            public final Object call(final List<Object> args, final RequestContext requestContext) {
                // adParameterOf dispatches with a pair summing to 0, the default case, which calls
                // ad.getAdParameter().
                return adParameterOf((FiveAdInterface) args.get(0));
            }
        });

        int token2 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1657;
        Object[] name5 = new Object[1];
        decryptName("", token2, name5);
        functions.put(((String) name5[0]).intern(), new FunctionRuntime.Function() {
            @Override
            public final Object call(final List<Object> args, final RequestContext requestContext) {
                // Returns the listener currently set on the ad, read through listenerOf and
                // getListener.
                return listenerOf((FiveAdInterface) args.get(0));
            }
        });

        Object[] name6 = new Object[1];
        decryptBytes(false, new int[] {}, "", name6);
        functions.put(((String) name6[0]).intern(), new FunctionRuntime.Function() {
            @Override
            public final Object call(final List<Object> args, final RequestContext requestContext) {
                // Index 1 must be a FiveAdListener; the pair in applyListener sums to 1, so
                // setListenerOp installs it, and the entry returns null because the setter has no
                // result.
                applyListener((FiveAdInterface) args.get(0), (FiveAdListener) args.get(1));
                return null;
            }
        });

        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        int token3 = (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 62872;
        Object[] name7 = new Object[1];
        decryptName("", token3, name7);
        functions.put(((String) name7[0]).intern(), new FunctionRuntime.Function() {
            @Override
            public final Object call(final List<Object> args, final RequestContext requestContext) {
                // Reads nothing from the list and returns FiveAd.getSingleton() through two
                // counter-advancing helpers.
                return singletonInstance();
            }
        });

        int token4 = Color.argb(0, 0, 0, 0) + 14669;
        Object[] name8 = new Object[1];
        decryptName("", token4, name8);
        functions.put(((String) name8[0]).intern(), new FunctionRuntime.Function() {
            @Override
            public final Object call(final List<Object> args, final RequestContext requestContext) {
                // Index 0 here is a FiveAdCustomLayout rather than a FiveAdInterface; the entry
                // returns layout.getAdvertiserName().
                return advertiserNameOf((FiveAdCustomLayout) args.get(0));
            }
        });

        int token5 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 30071;
        Object[] name9 = new Object[1];
        decryptName("", token5, name9);
        functions.put(((String) name9[0]).intern(), new FunctionRuntime.Function() {
            @Override
            public final Object call(final List<Object> args, final RequestContext requestContext) {
                // Installs a FiveAdLoadListener; unlike the other setters, this path calls
                // ad.setLoadListener directly without going through dispatch.
                applyLoadListener((FiveAdInterface) args.get(0), (FiveAdLoadListener) args.get(1));
                return null;
            }
        });

        int token6 = 25453 - TextUtils.getTrimmedLength("");
        Object[] name10 = new Object[1];
        decryptName("", token6, name10);
        functions.put(((String) name10[0]).intern(), new FunctionRuntime.Function() {
            @Override
            public final Object call(final List<Object> args, final RequestContext requestContext) {
                // The pair in applyViewEventListener sums to 4, so callFunction installs the
                // FiveAdViewEventListener taken from index 1.
                applyViewEventListener((FiveAdInterface) args.get(0), (FiveAdViewEventListener) args.get(1));
                return null;
            }
        });
        // A last guard after all eleven entries are in the map: an even step reads the length of a
        // null array and throws NullPointerException, so the map is returned only on an odd step.
        int step = cursorB + 75;
        cursorA = step % 128;
        if (step % 2 == 0) {
            int crashSentinel = ((Object[]) null).length;
        }

        return functions;
    }

    /**
     * The selector reduces to opcode + from: checking each bit combination of opcode, from and
     * ctx, the weighted terms add up to the opcode bit plus the from bit with nothing from ctx, so
     * the clock value callers pass never changes the case. For example -1145504765 + 1145504766 =
     * 1 sets the listener, and -478427786 + 478427790 = 4 sets the view event listener.
     */
    public static Object dispatch(Object[] arg, int opcode, int from, int ctx) {
        int notOpcode = ~opcode;
        int notFrom = ~from;
        // Selects the operation from the encoded arguments.
        int selector = opcode * -947 + from * 949 + (~(notFrom | ctx) | notOpcode) * -948
                + ~(~ctx | (notOpcode | notFrom)) * -948 + (opcode | notFrom) * 948;

        // Any selector outside 1 to 4, including 0, falls to adParameterOp, which expects arg[0]
        // to be a FiveAdInterface.
        switch (selector) {
            case 1:
                return setListenerOp(arg);
            case 2:
                return slotIdOp(arg);
            case 3:
                return fiveAdTagOp(arg);
            case 4:
                return callFunction(arg);
            default:
                return adParameterOp(arg);
        }
    }

    /**
     * Sets cursorB from cursorA, fetches the creative type, then checks cursorA + 109; an odd sum
     * reads the length of a null array and throws NullPointerException instead of returning.
     */
    static CreativeType creativeTypeOf(FiveAdInterface ad) {
        cursorB = (cursorA + 13) % 128;
        CreativeType type = getCreativeType(ad);
        int step = cursorA + 109;
        cursorB = step % 128;
        if (step % 2 != 0) {
            int crashSentinel = ((Object[]) null).length;
        }
        return type;
    }

    /**
     * The opcode pair cancels to 0, so dispatch runs adParameterOp; an odd cursorA + 81 afterwards
     * throws NullPointerException.
     */
    static String adParameterOf(FiveAdInterface ad) {
        cursorA = (cursorB + 93) % 128;
        String value = (String) dispatch(new Object[]{ad}, -1129524157, 1129524157, (int) System.currentTimeMillis());
        int step = cursorA + 81;
        cursorB = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        return value;
    }

    /**
     * The step is taken before getListener runs, and getListener rewrites both counters, so the
     * guard tests the saved step, not the current counters.
     */
    static FiveAdListener listenerOf(FiveAdInterface ad) {
        int step = cursorA + 71;
        cursorB = step % 128;
        FiveAdListener listener = getListener(ad);
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        return listener;
    }

    /**
     * The guard uses the local step computed before getAppId, which overwrites cursorA itself; an
     * even step throws after the field was read.
     */
    static String appIdOf(FiveAdConfig config) {
        int step = cursorB + 11;
        cursorA = step % 128;
        String appId = getAppId(config);
        if (step % 2 == 0) {
            int crashSentinel = ((Object[]) null).length;
        }
        return appId;
    }

    /**
     * setLoadListener installs the listener before its own guard can throw ArithmeticException, so
     * the listener may already be set when this method ends in an exception.
     */
    static void applyLoadListener(FiveAdInterface ad, FiveAdLoadListener listener) {
        int step = cursorB + 125;
        cursorA = step % 128;
        setLoadListener(ad, listener);
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        cursorA = (cursorB + 41) % 128;
    }

    /**
     * getSingleton moves both counters, then cursorA seeds a fresh step here; an odd sum throws
     * NullPointerException after the singleton was obtained.
     */
    static FiveAd singletonInstance() {
        cursorA = (cursorB + 119) % 128;
        FiveAd ad = getSingleton();
        int step = cursorA + 41;
        cursorB = step % 128;
        if (step % 2 != 0) {
            int crashSentinel = ((Object[]) null).length;
        }
        return ad;
    }

    /**
     * Reads the advertiser name through getAdvertiserName; an even cursorB + 49 then divides by
     * zero and throws ArithmeticException.
     */
    static String advertiserNameOf(FiveAdCustomLayout layout) {
        cursorA = (cursorB + 65) % 128;
        String advertiserName = getAdvertiserName(layout);
        int step = cursorB + 49;
        cursorA = step % 128;
        if (step % 2 == 0) {
            int crashSentinel = 59 / 0;
        }
        return advertiserName;
    }

    /**
     * Sums to 1 in dispatch, running setListenerOp; the counters move before and after, but this
     * method has no guard of its own.
     */
    static void applyListener(FiveAdInterface ad, FiveAdListener listener) {
        cursorA = (cursorB + 117) % 128;
        dispatch(new Object[]{ad, listener}, -1145504765, 1145504766, (int) System.currentTimeMillis());
        cursorB = (cursorA + 37) % 128;
    }

    /**
     * Sums to 4 in dispatch, running callFunction; the guard here checks step only after the
     * listener is already installed.
     */
    static void applyViewEventListener(FiveAdInterface ad, FiveAdViewEventListener listener) {
        int step = cursorB + 71;
        cursorA = step % 128;
        dispatch(new Object[]{ad, listener}, -478427786, 478427790, (int) System.currentTimeMillis());
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Reads the FiveAd tag through dispatch case 3 without touching the counters here.
     */
    static String fiveAdTagOf(FiveAdInterface ad) {
        return (String) dispatch(new Object[]{ad}, -365121608, 365121611, (int) System.currentTimeMillis());
    }

    /**
     * Reads the slot id through dispatch case 2; slotIdOp does the counter work.
     */
    static String slotIdOf(FiveAdInterface ad) {
        return (String) dispatch(new Object[]{ad}, -1673479214, 1673479216, (int) System.currentTimeMillis());
    }

    /**
     * Case 3 of dispatch: expects arg[0] to be a FiveAdInterface and returns getFiveAdTag's
     * result, whose own guard may throw first.
     */
    private static Object fiveAdTagOp(Object[] arg) {
        FiveAdInterface ad = (FiveAdInterface) arg[0];
        cursorB = (cursorA + 27) % 128;
        String result = getFiveAdTag(ad);
        int step = cursorB + 125;
        cursorA = step % 128;
        if (step % 2 == 0) {
            int crashSentinel = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Case 2 of dispatch has two guards: an odd first step divides by zero after the slot id is
     * read, and an even second step throws NullPointerException.
     */
    private static Object slotIdOp(Object[] arg) {
        FiveAdInterface ad = (FiveAdInterface) arg[0];
        int step = cursorA + 117;
        cursorB = step % 128;
        String result = getSlotId(ad);
        if (step % 2 != 0) {
            int crashSentinel = 83 / 0;
        }
        int step2 = cursorB + 45;
        cursorA = step2 % 128;
        if (step2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    /**
     * Default case of dispatch: calls ad.getAdParameter() directly, then throws
     * NullPointerException on an even cursorB + 117.
     */
    private static Object adParameterOp(Object[] arg) {
        FiveAdInterface ad = (FiveAdInterface) arg[0];
        cursorB = (cursorA + 13) % 128;
        String result = ad.getAdParameter();
        int step = cursorB + 117;
        cursorA = step % 128;
        if (step % 2 == 0) {
            int crashSentinel = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Case 1 of dispatch: arg must hold the ad at 0 and a FiveAdListener at 1; the listener is set
     * before the parity check.
     */
    private static Object setListenerOp(Object[] arg) {
        FiveAdInterface ad = (FiveAdInterface) arg[0];
        FiveAdListener listener = (FiveAdListener) arg[1];
        int step = cursorA + 63;
        cursorB = step % 128;
        ad.setListener(listener);
        if (step % 2 != 0) {
            int crashSentinel = ((Object[]) null).length;
        }
        cursorB = (cursorA + 101) % 128;
        return null;
    }

    /**
     * Case 4 of dispatch: takes the ad at 0 and a FiveAdViewEventListener at 1, installs it, then
     * throws on an even step.
     */
    private static Object callFunction(Object[] arg) {
        FiveAdInterface ad = (FiveAdInterface) arg[0];
        FiveAdViewEventListener listener = (FiveAdViewEventListener) arg[1];
        int step = cursorB + 113;
        cursorA = step % 128;
        ad.setViewEventListener(listener);
        if (step % 2 == 0) {
            int crashSentinel = ((Object[]) null).length;
        }
        return null;
    }

    /**
     * Builds a string from keyChars: it optionally maps the whole alphabet, copies length chars
     * from offset, remaps each char against the previous output when a blob is given, rotates
     * left, reverses when encrypted is true, subtracts shift and stores the string in
     * destination[0]. key needs at least four entries, and offset + length must fit the alphabet,
     * or the array accesses throw.
     */
    private static void decryptBytes(final boolean encrypted, final int[] key, final String blob, final Object[] destination) {
        try {
            byte[] flags = blob != null ? blob.getBytes("") : null;
            CharCursor cursor = new CharCursor();
            int offset = key[0];
            int length = key[1];
            int shift = key[2];
            int rotation = key[3];
            char[] alphabet = keyChars;

            if (alphabet != null) {
                int step = rotorTail + 89;
                rotorHead = step % 128;
                int size = alphabet.length;
                char[] expanded = new char[size];
                // The start index depends on the step: an odd step starts at 1, so expanded[0]
                // keeps the default zero char rather than a mapped one.
                for (int i = step % 2 != 0 ? 1 : 0; i < size; i++) {
                    rotorTail = (rotorHead + 39) % 128;
                    char c = alphabet[i];
                    char mapped;
                    try {
                        Object[] callArgs = {(int) c};
                        // Method lookups are cached in DynamicLoader.methodCache under a fixed int
                        // key, so the class load and getMethod happen only on the first miss for
                        // that key.
                        Object method = DynamicLoader.methodCache.get(-234119572);
                        if (method == null) {
                            char classKey = (char) (AndroidCharacter.getMirror('0') + 24659);
                            int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) DynamicLoader.loadClass(classKey, absoluteGravity,
                                    41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                    .getMethod("", int.class);
                            DynamicLoader.methodCache.put(-234119572, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException;
                        // throwing its cause surfaces the callee's own exception, and the wrapper
                        // is thrown only when it has no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    expanded[i] = mapped;
                }
                alphabet = expanded;
            }

            char[] bytes = new char[length];

            // Copies length chars starting at offset; an offset or length outside the alphabet
            // throws ArrayIndexOutOfBoundsException, which the outer catch passes on.
            System.arraycopy(alphabet, offset, bytes, 0, length);
            // The blob's bytes act as per-char flags, so the blob must yield at least length
            // bytes.
            if (flags != null) {
                char[] temp = new char[length];
                cursor.index = 0;
                char prev = '\0';

                // Nothing in the loop body increments cursor.index; the reflective call on the
                // cursor at the end of each pass is what advances it, so that call must run on
                // every iteration.
                while (cursor.index < length) {
                    rotorTail = (rotorHead + 51) % 128;
                    // A flag of exactly 1 picks one two-argument method and any other byte picks
                    // another; both receive the current char and the previous output char, so each
                    // output depends on the one before it.
                    if (flags[cursor.index] == 1) {
                        rotorHead = (rotorTail + 109) % 128;
                        int position = cursor.index;
                        char c = bytes[cursor.index];
                        char mapped;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = (int) prev;
                            callArgs[0] = (int) c;
                            Object method = DynamicLoader.methodCache.get(-518211080);
                            if (method == null) {
                                method = ((Class) DynamicLoader.loadClass((char) (MotionEvent.axisFromString("") + 24708),
                                        ViewConfiguration.getScrollBarSize() >> 8, 40 - View.getDefaultSize(0, 0)))
                                        .getMethod("", int.class, int.class);
                                DynamicLoader.methodCache.put(-518211080, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        temp[position] = mapped;
                    } else {
                        int position = cursor.index;
                        char c = bytes[cursor.index];
                        char mapped;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = (int) prev;
                            callArgs[0] = (int) c;
                            Object method = DynamicLoader.methodCache.get(1256796282);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) DynamicLoader.loadClass((char) (24708
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        android.os.Process.getThreadPriority(0) + 20 >> 6,
                                        AndroidCharacter.getMirror('0') - 8)).getMethod("", int.class, int.class);
                                DynamicLoader.methodCache.put(1256796282, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        temp[position] = mapped;
                    }
                    // prev takes the output char, not the input char, so the chain runs through
                    // values that are already mapped.
                    prev = temp[cursor.index];
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = cursor;
                        callArgs[0] = cursor;
                        Object method = DynamicLoader.methodCache.get(698127355);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) DynamicLoader.loadClass((char) (24708
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                                    40 - TextUtils.indexOf("", "", 0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            DynamicLoader.methodCache.put(698127355, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                bytes = temp;
            }

            // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab, since
            // buffer[2..4] lands at the front and buffer[0..1] at the end.
            if (rotation > 0) {
                char[] buffer = new char[length];
                System.arraycopy(bytes, 0, buffer, 0, length);
                int remain = length - rotation;
                System.arraycopy(buffer, 0, bytes, remain, rotation);
                System.arraycopy(buffer, rotation, bytes, 0, remain);
            }

            // When encrypted is true the chars are reversed, so abc becomes cba; this runs after
            // the rotation, and the two steps do not commute.
            if (encrypted) {
                rotorTail = (rotorHead + 81) % 128;
                char[] reversed = new char[length];
                cursor.index = 0;

                while (cursor.index < length) {
                    reversed[cursor.index] = bytes[length - cursor.index - 1];
                    cursor.index++;
                    rotorTail = (rotorHead + 95) % 128;
                }

                bytes = reversed;
            }

            // Each char drops by key[2], the same value as shift; a shift of 3 turns d into a, and
            // a shift of zero or less skips the step.
            if (shift > 0) {
                cursor.index = 0;
                while (cursor.index < length) {
                    rotorTail = (rotorHead + 105) % 128;
                    // The cast back to char wraps below zero, so a char smaller than the shift
                    // becomes a high code unit rather than a negative value.
                    bytes[cursor.index] = (char) (bytes[cursor.index] - key[2]);
                    cursor.index++;
                }
            }

            destination[0] = new String(bytes);
        } catch (Throwable thrown) {
            // Every failure, checked or not, is rethrown unchanged through sneakyThrow, so callers
            // see the original exception type without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the public appId field of the config directly; an even cursorB + 111 throws
     * NullPointerException after the read.
     */
    private static String getAppId(FiveAdConfig config) {
        cursorA = (cursorB + 33) % 128;
        String appId = config.appId;
        int step = cursorB + 111;
        cursorA = step % 128;
        if (step % 2 == 0) {
            int crashSentinel = ((Object[]) null).length;
        }
        return appId;
    }

    /**
     * Calls ad.getSlotId(); an odd cursorA + 113 then throws NullPointerException.
     */
    private static String getSlotId(FiveAdInterface ad) {
        cursorA = (cursorB + 99) % 128;
        String slotId = ad.getSlotId();
        int step = cursorA + 113;
        cursorB = step % 128;
        if (step % 2 != 0) {
            int crashSentinel = ((Object[]) null).length;
        }
        return slotId;
    }

    /**
     * Calls ad.getFiveAdTag(); an odd cursorA + 31 divides by zero and throws ArithmeticException.
     */
    private static String getFiveAdTag(FiveAdInterface ad) {
        int step = cursorA + 31;
        cursorB = step % 128;
        String fiveAdTag = ad.getFiveAdTag();
        if (step % 2 != 0) {
            int crashSentinel = 70 / 0;
        }
        return fiveAdTag;
    }

    /**
     * After ad.getCreativeType(), an odd cursorA + 73 throws NullPointerException; cursorA does
     * not change before the second step.
     */
    private static CreativeType getCreativeType(FiveAdInterface ad) {
        int step = cursorA + 73;
        cursorB = step % 128;
        CreativeType creativeType = ad.getCreativeType();
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        int step2 = cursorA + 103;
        cursorB = step2 % 128;
        if (step2 % 2 != 0) {
            int crashSentinel = 20 / 0;
        }
        return creativeType;
    }

    /**
     * cursorA is set from cursorB and then seeds the step; an odd cursorA + 101 divides by zero
     * after the listener was read.
     */
    private static FiveAdListener getListener(FiveAdInterface ad) {
        cursorA = (cursorB + 113) % 128;
        FiveAdListener listener = ad.getListener();
        int step = cursorA + 101;
        cursorB = step % 128;
        if (step % 2 != 0) {
            int crashSentinel = 71 / 0;
        }
        return listener;
    }

    /**
     * Both branches call FiveAd.getSingleton(); an even step throws NullPointerException after the
     * call, so only the odd branch reaches the final cursorB update.
     */
    private static FiveAd getSingleton() {
        int step = cursorB + 49;
        cursorA = step % 128;
        FiveAd singleton;
        if (step % 2 == 0) {
            singleton = FiveAd.getSingleton();
            ((Object) null).hashCode();
        } else {
            singleton = FiveAd.getSingleton();
        }
        cursorB = (cursorA + 95) % 128;
        return singleton;
    }

    /**
     * Calls layout.getAdvertiserName() and throws NullPointerException on an even cursorB + 101.
     */
    private static String getAdvertiserName(FiveAdCustomLayout layout) {
        cursorA = (cursorB + 1) % 128;
        String advertiserName = layout.getAdvertiserName();
        int step = cursorB + 101;
        cursorA = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        return advertiserName;
    }

    /**
     * Routes through dispatch case 4 like applyViewEventListener, but moves no counters before or
     * after.
     */
    private static void setViewEventListener(FiveAdInterface ad, FiveAdViewEventListener listener) {
        dispatch(new Object[]{ad, listener}, -478427786, 478427790, (int) System.currentTimeMillis());
    }

    /**
     * Routes through dispatch case 1 like applyListener, without the counter updates around it.
     */
    private static void setListener(FiveAdInterface ad, FiveAdListener listener) {
        dispatch(new Object[]{ad, listener}, -1145504765, 1145504766, (int) System.currentTimeMillis());
    }

    /**
     * The listener is set before the guard, so an odd cursorA + 21 throws ArithmeticException with
     * the listener already installed.
     */
    private static void setLoadListener(FiveAdInterface ad, FiveAdLoadListener listener) {
        cursorB = (cursorA + 119) % 128;
        ad.setLoadListener(listener);
        int step = cursorA + 21;
        cursorB = step % 128;
        if (step % 2 != 0) {
            int crashSentinel = 17 / 0;
        }
    }

    /**
     * The pair sums to 0, the default dispatch case, so this returns ad.getAdParameter(), the same
     * value adParameterOf returns.
     */
    private static String readSlotId(FiveAdInterface ad) {
        return (String) dispatch(new Object[]{ad}, -1129524157, 1129524157, (int) System.currentTimeMillis());
    }

    /**
     * Builds a string with one char per char of sig: each char goes, with a cursor carrying token,
     * to a three-argument reflective method that returns a long, which is XORed with a mask from
     * keySeed; a second pass narrows each long to a char, and the string goes to a[0]. sig must be
     * non-null, since data.length is read whatever sig is.
     */
    private static void decryptName(final String sig, final int token, final Object[] a) {
        try {
            char[] data;
            if (sig != null) {
                rotorHead = (rotorTail + 51) % 128;
                data = sig.toCharArray();
            } else {
                data = null;
            }
            DataCursor cursor = new DataCursor();
            // token reaches the reflective method only through the cursor's key field.
            cursor.key = token;
            int length = data.length;
            long[] buffer = new long[length];

            cursor.index = 0;

            while (cursor.index < data.length) {
                int position = cursor.index;
                char c = data[cursor.index];
                long decrypted;
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = cursor;
                    callArgs[1] = cursor;
                    callArgs[0] = (int) c;
                    Object method = DynamicLoader.methodCache.get(-285149979);
                    if (method == null) {
                        char classKey = (char) (24706 - TextUtils.indexOf("", '0', 0, 0));
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) DynamicLoader.loadClass(classKey,
                                1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                40 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("", int.class, Object.class, Object.class);
                        DynamicLoader.methodCache.put(-285149979, method);
                    }
                    decrypted = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The mask keySeed ^ constant is the same for every char, so only the reflective
                // method's output varies by position.
                buffer[position] = decrypted ^ (keySeed ^ 0x729218563c0229ccL);

                // As in decryptBytes, the loop has no increment; this call on the cursor advances
                // cursor.index, and without it the loop would never end.
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = cursor;
                    callArgs[0] = cursor;
                    Object method = DynamicLoader.methodCache.get(-813886210);
                    if (method == null) {
                        method = ((Class) DynamicLoader.loadClass((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24707),
                                TextUtils.indexOf("", '0', 0) + 1, 40 - TextUtils.indexOf("", "")))
                                .getMethod("", Object.class, Object.class);
                        DynamicLoader.methodCache.put(-813886210, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            char[] result = new char[length];
            cursor.index = 0;

            while (cursor.index < data.length) {
                // rotorTail does not change inside this loop, so step and odd stay the same for
                // every char; while rotorTail still holds its initial 1, step is 76, even, and no
                // char reaches the guard below.
                int step = rotorTail + 75;
                rotorHead = step % 128;
                boolean odd = step % 2 != 0;
                // Casting the long to int and then to char keeps only its low 16 bits.
                result[cursor.index] = (char) (int) buffer[cursor.index];
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = cursor;
                    callArgs[0] = cursor;
                    Object method = DynamicLoader.methodCache.get(-813886210);
                    // This uses the same cache key as the first pass, so once a non-empty sig has
                    // filled the cache, neither loading branch runs.
                    if (method == null) {
                        if (!odd) {
                            method = ((Class) DynamicLoader.loadClass((char) (View.combineMeasuredStates(0, 0) + 24707),
                                    TextUtils.getOffsetBefore("", 0),
                                    40 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                        } else {
                            char classKey = (char) (24707 - Color.green(0));
                            int pressedState = ViewConfiguration.getPressedStateDuration() >> 16;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) DynamicLoader.loadClass(classKey, pressedState,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 40))
                                    .getMethod("", Object.class, Object.class);
                        }
                        DynamicLoader.methodCache.put(-813886210, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (odd) {
                    ((Object) null).hashCode();
                }
            }

            a[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws any Throwable without declaring it: the unchecked cast to T is erased, and the
     * RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler treats
     * that path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
