/*
 * Runs the ad-quality SDK start-up as an InitTask. execute() applies the caller's config to the
 * shared AdQualityCore and its settings, attaches an activity or the application, and builds the
 * trackers, dispatcher and controller in a fixed order. It registers config listeners, then issues
 * the final start dispatches with the chosen context and user id. Inner listener classes send
 * later config, init and ad callbacks back into the same core through its access methods. Log tags
 * and messages are produced at runtime by decodeString helpers that look up their worker methods
 * by reflection and cache them in ReflectionCache.methodCache under int keys.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.lang.reflect.Method;

import org.json.JSONObject;

final class AdLoader extends InitTask {
    // Control-flow counters updated on every decode step.
    private static int tickCounter;
    private static int tickPhase = 1;
    /**
     * Mixed with a fixed constant to form the mask XORed into every value in decodeString, so
     * changing it changes every string that method produces.
     */
    private static long hashSeed = -371164816312022599L;
    /**
     * Every initialization step reads or writes this core, and the inner listeners reach it as
     * AdLoader.this.core after execute() has returned.
     */
    final AdQualityCore core;
    /**
     * Read only inside execute(); it supplies the log level, test mode, user id, COPPA flag,
     * device id type, metadata and initialization source.
     */
    private ISAdQualityConfig config;
    /**
     * Appended to the forced start-up log line and copied into the SDK settings via setSuffix.
     */
    private String suffix;
    private Application application;
    /**
     * May be null; execute() then attaches the application, passes false to the Dispatcher and
     * uses the application context for the final dispatch.
     */
    private Activity activity;

    // Decodes an obfuscated string through reflectively resolved helpers and stores it in out[0].
    private static void decodeString(String data, int seed, Object[] out) {
        // Works in two passes over one shared IntPair: the first maps each input char to a long
        // through a cached reflective call and masks it, the second narrows each long to a char.
        // Both loops rely on the advance call (cache key -813886210) to move cursor.second
        // forward, since nothing else in this method changes it.
        try {
            // A null argument stays null, so chars.length below throws NullPointerException, which
            // the outer catch rethrows unchanged.
            char[] chars = (char[]) (data != null ? data.toCharArray() : data);
            // first carries the seed and second the current index; the same instance is passed as
            // both trailing arguments of every reflective call.
            IntPair cursor = new IntPair();
            cursor.first = seed;
            int length = chars.length;
            long[] values = new long[length];
            cursor.second = 0;
            int tick = tickCounter + 65;
            tickPhase = tick % 128;
            int parity = tick % 2;
            Throwable error;
            while (true) {
                if (cursor.second >= chars.length) {
                    // Same length as the input, so each input char yields exactly one output char.
                    char[] result = new char[length];
                    cursor.second = 0;
                    while (true) {
                        if (cursor.second >= chars.length) {
                            String decoded = new String(result);
                            int endTick = tickPhase + 123;
                            tickCounter = endTick % 128;
                            int endParity = endTick % 2;
                            out[0] = decoded;
                            return;
                        }
                        int stepTick = tickCounter + 105;
                        tickPhase = stepTick % 128;
                        int stepParity = stepTick % 2;
                        // The cast keeps only the low 16 bits of the masked long.
                        result[cursor.second] = (char) (int) values[cursor.second];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(-813886210);
                            // Lookups are cached by key, so the class is loaded only on the first
                            // miss; VersionCheckListener.decodeString shares keys -813886210 and
                            // -285149979 and therefore the same cached Method objects.
                            if (method == null) {
                                // Color.rgb(0, 0, 0) is 0xFF000000, i.e. -16777216, so the key is
                                // -16752509 + 16777216 = 24707; the next two arguments come to 0
                                // (positive friction gives 1 - 1) and 40 (lastIndexOf on an empty
                                // string gives -1, plus 41).
                                char classKey = (char) (-16752509 - Color.rgb(0, 0, 0));
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(classKey,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                                        TextUtils.lastIndexOf("", '0') + 41)).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-813886210, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // The break leaves the second pass, and the break after it leaves the
                            // outer loop so the error handling below runs.
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                // The slot index is captured before the cursor is handed to the reflective call,
                // so the store below goes to this character's own slot.
                int position = cursor.second;
                char current = chars[cursor.second];
                long mixed;
                try {
                    Object[] args = new Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    args[0] = (int) current;
                    Object method = ReflectionCache.methodCache.get(-285149979);
                    if (method == null) {
                        char classKey = (char) (TextUtils.indexOf("", "", 0) + 24707);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Resolves to the same (24707, 0, 40) triplet as the other lookups: a
                        // positive uptime gives 1 - 1 = 0, and a double-tap timeout below 65536
                        // shifts to 0, giving 40.
                        method = ((Class) ReflectionCache.loadClass(classKey,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1,
                                40 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-285149979, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // Each mapped value is XORed with hashSeed ^ 0x729218563c0229cc before the second
                // pass narrows it.
                values[position] = mixed ^ (hashSeed ^ 0x729218563c0229ccL);
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(-813886210);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (KeyEvent.getDeadChar(0, 0) + 24707),
                                ViewConfiguration.getMaximumFlingVelocity() >> 16, Color.argb(0, 0, 0, 0) + 40))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-813886210, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Continues to the next character; the break below is reached only when the
                    // advance call failed.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps what the target throws in InvocationTargetException, so the
            // cause is rethrown when present to surface the original error.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable leave this method even though the method declares
            // none.
            throw rethrow(thrown);
        }
    }

    /**
     * Only stores references; no work happens until execute() is called.
     */
    AdLoader(AdQualityCore aCore, ISAdQualityConfig aConfig, String aSuffix, Application aApplication, Activity aActivity) {
        core = aCore;
        config = aConfig;
        suffix = aSuffix;
        application = aApplication;
        activity = aActivity;
    }

    @Override
    public final void execute() {
        try {
            // Taken from the config first and replaced at the user-id branch below only when the
            // config reports no user id set.
            String newUserId = this.config.getUserId();
            // The log level is applied before the first log call so that the start-up messages use
            // it.
            AdQualityCore.access$32400(this.core, this.config.getLogLevel());
            this.core.markConfigDirty();

            Object[] objArr11 = new Object[1];
            // getMaximumFlingVelocity() >> 16 is 0 for any velocity below 65536, giving seed
            // 56197, the same seed used for the test-mode tag and the error tag in the catch
            // block.
            decodeString("", 56197 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), objArr11);
            String tag = ((String) objArr11[0]).intern();
            StringBuilder builder = new StringBuilder();
            Object[] objArr14 = new Object[1];
            decodeString("", Color.alpha(0) + 55001, objArr14);
            AdQualityLogger.logInfoForced(tag, builder.append(((String) objArr14[0]).intern()).append(this.suffix).toString());

            // Connectivity monitoring is tied to the application context, not the activity, so it
            // is not bound to one screen.
            ConnectivityMonitor.getInstance(this.application.getApplicationContext()).start();
            AdQualityCore.access$32300(this.core, this.config.isTestMode());
            // In test mode an extra error-level line is logged after test mode has been passed to
            // the core.
            if (this.config.isTestMode()) {
                Object[] objArr12 = new Object[1];
                decodeString("", 56197 - TextUtils.getOffsetBefore("", 0), objArr12);

                Object[] objArr13 = new Object[1];
                decodeString("", TextUtils.lastIndexOf("", '0') + 46878, objArr13);
                AdQualityLogger.logError(((String) objArr12[0]).intern(), ((String) objArr13[0]).intern());
            }
            // Probes for an optional class; a missing class is ignored.
            try {
                Object[] classNameOut = new Object[1];
                decodeString("", (ViewConfiguration.getTapTimeout() >> 16) + 55313, classNameOut);
                Class.forName(((String) classNameOut[0]).intern());
            } catch (Throwable th) {
            }
            // Either the activity or the application is attached, never both.
            if (this.activity != null) {
                ActivityHelper.attachActivity(this.activity);
            } else {
                ActivityHelper.attachApplication(this.application);
            }
            AdQualityCore.access$31600(this.core).setSuffix(this.suffix);
            SdkSettings sdkSettings = AdQualityCore.access$31600(this.core);
            // The final int argument of this dispatch is obtained reflectively from sdkSettings;
            // the settings object and the initialization source are the payload.
            SdkSettings.dispatch(new Object[]{sdkSettings, this.config.getInitializationSource()}, 1991468071, -1991468070,
                    ((Integer) Class.forName("").getMethod("", Object.class).invoke(null, sdkSettings)).intValue());
            // COPPA, device id type and metadata are copied into the settings before the
            // Dispatcher below is built from those settings.
            AdQualityCore.access$31600(this.core).setCoppa(this.config.getCoppa());
            AdQualityCore.access$31600(this.core).setDeviceIdType(this.config.getDeviceIdType());
            AdQualityCore.access$31600(this.core).setMetaData(this.config.getMetaData());
            Context appCtx = this.application.getApplicationContext();
            // The core receives the application context before the TrackingManager and later
            // components that use the same context are created.
            AdQualityCore.access$31500(this.core, appCtx);
            AdQualityCore.access$32200(this.core, new TrackingManager(appCtx));
            // The result is not kept here; later steps call the same accessor for the config
            // (getConfig) and the session id.
            AdQualityCore.access$31900(this.core);
            String storeName = PreferenceNames.getDefault();
            String emptyValue = new String(new char[]{});
            // The new PreferenceStore is handed to the core through AdQualityCore.dispatch; its
            // default name comes from PreferenceNames.
            PreferenceStore preferenceStore = (PreferenceStore) AdQualityCore.dispatch(new Object[]{this.core, new PreferenceStore(appCtx, storeName, emptyValue)}, -1903640372, 1903640374, (int) System.currentTimeMillis());
            // ConfigLoadListener receives this load's onSuccess or onFailure, and both of its
            // methods report an init error to the core.
            SdkConfig.getInstance().init(appCtx, AdQualityCore.access$32100(this.core), AdQualityCore.access$31900(this.core), new ConfigLoadListener(), AdQualityCore.access$32500(this.core));
            AdUnitTracker adUnitTracker = (AdUnitTracker) AdQualityCore.dispatch(new Object[]{this.core, new AdUnitTracker(appCtx, AdQualityCore.access$32100(this.core), AdQualityCore.access$31900(this.core).getConfig())}, 840902065, -840902060, (int) System.currentTimeMillis());
            // This one version name is shared by VersionCheckListener, the Dispatcher and the
            // AdQualityController so all three compare against the same value.
            String currentVersion = AppInfo.getVersionName(appCtx);
            SdkConfig.getInstance().addListener(new VersionCheckListener(currentVersion));
            // The core's own listener (access$31400) is taken off SdkConfig after
            // VersionCheckListener is added; the same object is then given to the
            // AdQualityController below.
            SdkConfig.getInstance().removeListener(AdQualityCore.access$31400(this.core));
            AdQualityCore.access$32000(this.core, appCtx);
            // The boolean tells the Dispatcher whether an activity was supplied, and
            // EventForwarder receives this loader.
            Dispatcher dispatcher = new Dispatcher(appCtx, AdQualityCore.access$31600(this.core), AdQualityCore.access$31900(this.core), this.activity != null, currentVersion, new EventForwarder(this));
            AdQualityCore.access$31800(this.core, dispatcher);
            // Without a configured user id the settings are dispatched first, and the id is then
            // read back from the object returned by access$31100, the accessor whose result is
            // typed Dispatcher further down.
            if (!this.config.isUserIdSet()) {
                SdkSettings sdkSettings2 = AdQualityCore.access$31600(this.core);
                SdkSettings.dispatch(new Object[]{sdkSettings2}, 220362283, -220362283,
                        ((Integer) Class.forName("").getMethod("", Object.class).invoke(null, sdkSettings2)).intValue());
                newUserId = AdQualityCore.access$31100(this.core).getUserId();
            }
            // Incoming JSON events are forwarded as EVENT_RECEIVED only when the core still has an
            // SDK init pending at this point.
            if (this.core.isPendingSdkInit()) {
                AdQualityCore.access$31100(this.core).setEventListener(new JsonEventListener() {
                    @Override
                    public void onEventReceived(JSONObject jsonObject) {
                        EventDispatcher.dispatch(AdQualityCore.access$31000(AdLoader.this.core), EventType.EVENT_RECEIVED, jsonObject);
                    }
                });
            }
            // Readiness triggers access$32800, the same call VersionCheckListener makes when the
            // version check does not match.
            AdQualityCore.access$31100(this.core).setReadyCallback(new Callback2() {
                @Override
                public final void onComplete() {
                    AdQualityCore.access$32800(AdLoader.this.core);
                }
            });

            // StateListener declares no members; it exists to satisfy the StateCache constructor.
            StateCache.Listener r13 = new StateListener();
            StateCache reportController = new StateCache(r13);
            // InitListener routes the controller's init success and failure back into the core.
            AdQualityCore.access$32700(this.core, new AdQualityController(AdQualityCore.access$31400(this.core), AdQualityCore.access$31100(this.core), currentVersion, reportController, new InitListener()));
            AdQualityController adQualityController2 = AdQualityCore.access$31200(this.core);
            // AdEventListener is registered so that displayed and closed ad events reach the
            // core's ad listener.
            AdQualityController.dispatch(new Object[]{adQualityController2, new AdEventListener()}, -1068043141, 1068043143,
                    ((Integer) Class.forName("").getMethod("", Object.class).invoke(null, adQualityController2)).intValue());
            AdQualityTracker adQualityTracker = (AdQualityTracker) AdQualityCore.dispatch(new Object[]{this.core, new AdQualityTracker(AdQualityCore.access$31200(this.core))}, -2122463121, 2122463124, (int) System.currentTimeMillis());
            Dispatcher segmentSource = AdQualityCore.access$31100(this.core);
            AdQualityCore.access$32600(this.core, new SegmentReporter(segmentSource));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] objArr15 = new Object[1];
            // The sign of the CPU time is 1 once the process has used any CPU, giving 56198 - 1 =
            // 56197 as the seed.
            decodeString("", 56198 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), objArr15);
            String debugTag = ((String) objArr15[0]).intern();
            StringBuilder sb2 = new StringBuilder();
            Object[] objArr16 = new Object[1];
            decodeString("", 48187 - TextUtils.indexOf("", "", 0, 0), objArr16);
            sb2.append(((String) objArr16[0]).intern());
            // The session id is taken from the same accessor that supplied the config above.
            sb2.append(AdQualityCore.access$31900(this.core).getSessionId());
            AdQualityLogger.logDebug(debugTag, sb2.toString());
            Object[] objArr = new Object[3];
            objArr[0] = this.core;
            // The activity is preferred as the context; the application context is used when no
            // activity was given.
            objArr[1] = this.activity == null ? appCtx : this.activity;
            // Holds either the configured user id or the one read back after the settings
            // dispatch.
            objArr[2] = newUserId;
            AdQualityCore.dispatch(objArr, -962039, 962045, (int) System.currentTimeMillis());
            AdQualityCore.dispatch(new Object[]{this.core, appCtx}, 2004159767, -2004159763, (int) System.currentTimeMillis());
            AdQualityCore.access$30500(this.core);
            AdQualityCore.access$30600(this.core);
        } catch (Throwable th2) {
            // complexToFloat(0) is 0.0, so the sign term is 0 and the seed is 51307.
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] objArr2 = new Object[1];
            decodeString("", (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 51307, objArr2);
            String intern = ((String) objArr2[0]).intern();
            Object[] objArr3 = new Object[1];
            // MeasureSpec.getMode(0) is 0, so the seed is 56197, the same tag seed used by the
            // start-up log.
            decodeString("", 56197 - View.MeasureSpec.getMode(0), objArr3);
            // One decoded message is both logged with the throwable by ErrorReporter and, on the
            // next line, passed to the core as the EXCEPTION_ON_INIT detail.
            ErrorReporter.dispatch(new Object[]{((String) objArr3[0]).intern(), intern, th2, Boolean.valueOf(true), Boolean.valueOf(false), Boolean.valueOf(true)}, -2068779577, 2068779578, (int) System.currentTimeMillis());
            AdQualityCore.access$31700(this.core, ISAdQualityInitError.EXCEPTION_ON_INIT, intern);
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked exceptions pass through; the
        // RuntimeException return type lets callers write throw rethrow(x) to end a path.
        throw (T) thrown;
    }

    /**
     * Maps the controller's init result onto the core: success goes to access$31300, failure to
     * access$31700, the same method used for config-load and exception errors.
     */
    class InitListener implements ISAdQualityInitListener {
        InitListener() {
        }

        @Override
        public final void adQualitySdkInitSuccess() {
            AdQualityCore.access$31300(AdLoader.this.core);
        }

        @Override
        public final void adQualitySdkInitFailed(ISAdQualityInitError error, String consentError) {
            AdQualityCore.access$31700(AdLoader.this.core, error, consentError);
        }
    }

    /**
     * Ad display and close events are forwarded only while the core's listener from access$30700
     * is non-null; otherwise they are dropped.
     */
    class AdEventListener implements ISAdQualityAdListener {
        AdEventListener() {
        }

        @Override
        public final void adDisplayed(String instanceId, ISAdQualityAdType adType) {
            if (AdQualityCore.access$30700(AdLoader.this.core) != null) {
                AdQualityCore.access$30700(AdLoader.this.core).adDisplayed(instanceId, adType);
            }
        }

        @Override
        public final void adClosed(String instanceId, ISAdQualityAdType adType) {
            if (AdQualityCore.access$30700(AdLoader.this.core) != null) {
                AdQualityCore.access$30700(AdLoader.this.core).adClosed(instanceId, adType);
            }
        }
    }

    class StateListener implements StateCache.Listener {
        StateListener() {
        }
    }

    /**
     * Reports config-load results to the core; its own decodeString uses a permutation-based
     * scheme instead of the outer class's two-pass scheme.
     */
    final class ConfigLoadListener implements SdkConfig.ConfigListener {
        private static int tickCounter;
        private static int tickPhase = 1;
        private static int index = 1;
        /**
         * Mixed with a fixed constant before permuting, and also passed unchanged to each
         * per-character reflective step.
         */
        private static long key = 1048483868837242290L;
        private static int state;

        private static void decodeString(String data, int pass, Object[] out) {
            int tick = tickPhase + 83;
            tickCounter = tick % 128;
            int parity = tick % 2;
            char[] array0 = (char[]) (data != null ? data.toCharArray() : data);
            CharPermuter self = new CharPermuter();
            // The first four permuted chars act as a rotating key and are stripped from the
            // result.
            char[] char_output = CharPermuter.permute(key ^ 0x69e1d51ccdf1838aL, array0, pass);
            self.fromIndex = 4;
            // fromIndex starts at 4 and moves only through the reflective advance call below,
            // which receives this CharPermuter.
            while (self.fromIndex < char_output.length) {
                int stepTick = tickCounter + 13;
                tickPhase = stepTick % 128;
                int stepParity = stepTick % 2;
                self.toIndex = self.fromIndex - 4;
                int position = self.fromIndex;
                // Each char from index 4 on is XORed with one of the first four, chosen by index %
                // 4; index 6, for example, uses char 2.
                long mixed = char_output[self.fromIndex] ^ char_output[self.fromIndex % 4];
                // The offset is relative to the payload start, so index 4 gets offset 0.
                long offset = self.toIndex;
                long currentKey = key;
                Throwable error;
                // A failed reflective call breaks out of this block to the error handling; success
                // continues the loop.
                decodeStep: {
                    char value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = currentKey;
                        args[1] = offset;
                        args[0] = mixed;
                        Object method = ReflectionCache.methodCache.get(-1940136765);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (View.getDefaultSize(0, 0) + 24707),
                                    ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                    88 - AndroidCharacter.getMirror('0')))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(-1940136765, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        error = th;
                        break decodeStep;
                    }
                    char_output[position] = value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = self;
                        args[0] = self;
                        Object method = ReflectionCache.methodCache.get(-1478606331);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (24707 - Color.green(0)), Color.green(0),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 41))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1478606331, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th2) {
                        error = th2;
                        break decodeStep;
                    }
                    int endTick = tickCounter + 17;
                    tickPhase = endTick % 128;
                    int endParity = endTick % 2;
                    continue;
                }
                // The cause is unwrapped because Method.invoke wraps target exceptions in
                // InvocationTargetException.
                Throwable finalerror = error.getCause();
                if (finalerror != null) {
                    throw rethrow(finalerror);
                }
                throw rethrow(error);
            }
            // The first four chars are skipped, so 10 permuted chars give a 6-char string.
            out[0] = new String(char_output, 4, char_output.length - 4);
        }

        @Override
        public final void onSuccess() {
            // index is only read in this class, so with its initial 1 the tick is 60 and the even
            // branch runs.
            int tick = index + 59;
            state = tick % 128;
            // Even on success this reports CONFIG_LOAD_TIMEOUT to the core through access$31700.
            ISAdQualityInitError iSAdQualityInitError = ISAdQualityInitError.CONFIG_LOAD_TIMEOUT;
            Object[] objArr = new Object[1];
            if (tick % 2 != 0) {
                decodeString("", android.os.Process.getThreadPriority(1) + 123 + 98, objArr);
            } else {
                // Because + binds tighter than >>, the pass is (priority + 20) >> 6, which is 0
                // for any priority in the -20..19 range.
                decodeString("", android.os.Process.getThreadPriority(0) + 20 >> 6, objArr);
            }
            AdQualityCore.access$31700(AdLoader.this.core, iSAdQualityInitError, ((String) objArr[0]).intern());
        }

        @Override
        public final void onFailure() {
            int tick = index + 47;
            state = tick % 128;
            int parity = tick % 2;
            // A failed config load is reported to the core as NO_NETWORK_CONNECTION.
            ISAdQualityInitError iSAdQualityInitError = ISAdQualityInitError.NO_NETWORK_CONNECTION;
            Object[] objArr = new Object[1];
            // axisFromString returns -1 for a name it doesn't know, giving pass -1 - (-1) = 0.
            decodeString("", -1 - MotionEvent.axisFromString(""), objArr);
            AdQualityCore.access$31700(AdLoader.this.core, iSAdQualityInitError, ((String) objArr[0]).intern());
            int endTick = index + 1;
            state = endTick % 128;
            int endParity = endTick % 2;
        }
    }

    /**
     * After config changes it compares a decoded config entry with the app's version name and
     * triggers access$32800 on the core when they do not match.
     */
    final class VersionCheckListener implements SdkConfigChangeListener {
        private static int tickCounter;
        private static int tickPhase = 1;
        private static long key = 1722719221954614502L;
        private static int index = 1;
        private static int state;
        /**
         * Set once from AppInfo.getVersionName in execute().
         */
        private final String currentVersion;

        /**
         * Uses the same two-pass scheme and reflective cache keys as the outer decodeString, but
         * with this class's key as the mask.
         */
        private static void decodeString(String data, int pass, Object[] out) {
            char[] steps = (char[]) (data != null ? data.toCharArray() : data);
            IntPair p = new IntPair();
            p.first = pass;
            int length = steps.length;
            long[] bits = new long[length];
            p.second = 0;
            while (true) {
                Throwable error;
                decodeStep: {
                    if (p.second < steps.length) {
                        int position = p.second;
                        char s = steps[p.second];
                        long mixed;
                        try {
                            Object[] args = new Object[3];
                            args[2] = p;
                            args[1] = p;
                            args[0] = (int) s;
                            Object method = ReflectionCache.methodCache.get(-285149979);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (24707 - KeyEvent.normalizeMetaState(0)),
                                        View.resolveSizeAndState(0, 0, 0), 40 - Color.blue(0)))
                                        .getMethod("", int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(-285149979, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break decodeStep;
                        }
                        // Masked with key ^ 0x729218563c0229cc, the same constant the outer class
                        // mixes with hashSeed.
                        bits[position] = mixed ^ (key ^ 0x729218563c0229ccL);
                        try {
                            Object[] args = new Object[2];
                            args[1] = p;
                            args[0] = p;
                            Object method = ReflectionCache.methodCache.get(-813886210);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (24707
                                        - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                        Gravity.getAbsoluteGravity(0, 0),
                                        39 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-813886210, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break decodeStep;
                        }
                        int stepTick = tickCounter + 109;
                        tickPhase = stepTick % 128;
                        int stepParity = stepTick % 2;
                        continue;
                    }
                    char[] out_str = new char[length];
                    p.second = 0;
                    while (true) {
                        if (p.second >= steps.length) {
                            String decoded = new String(out_str);
                            int endTick = tickPhase + 77;
                            tickCounter = endTick % 128;
                            if (endTick % 2 != 0) {
                                // Always throws NullPointerException.
                                try {
                                    // When this branch is reached, out[0] stays unset and the
                                    // NullPointerException propagates to the caller.
                                    int nullLength = ((Object[]) null).length;
                                    out[0] = decoded;
                                    return;
                                } catch (Throwable th) {
                                    throw th;
                                }
                            }
                            out[0] = decoded;
                            return;
                        }
                        out_str[p.second] = (char) (int) bits[p.second];
                        try {
                            Object[] args = new Object[2];
                            args[1] = p;
                            args[0] = p;
                            Object method = ReflectionCache.methodCache.get(-813886210);
                            if (method == null) {
                                char classKey = (char) (24706 - ExpandableListView.getPackedPositionChild(0L));
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass(classKey,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 40))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-813886210, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break;
                        }
                    }
                }
                Throwable finalerror = error.getCause();
                if (finalerror != null) {
                    throw rethrow(finalerror);
                }
                throw rethrow(error);
            }
        }

        VersionCheckListener(String str) {
            currentVersion = str;
        }

        @Override
        public final void onReady() {
            // index is never written in this class, so with its initial 1 the tick is 92 and the
            // even branch runs.
            int tick = index + 91;
            state = tick % 128;
            int parity = tick % 2;
            SdkConfig sdkConfig = SdkConfig.getInstance();
            Object[] objArr = new Object[1];
            if (parity == 0) {
                // MeasureSpec.getSize(0) is 0, so the pass is 8167.
                decodeString("", 8167 - View.MeasureSpec.getSize(0), objArr);
            } else {
                decodeString("", 23380 << View.MeasureSpec.getSize(1), objArr);
            }
            // When the decoded entry matches the current version nothing else happens; otherwise
            // the core is told via access$32800.
            if (sdkConfig.matches(((String) objArr[0]).intern(), currentVersion)) {
                return;
            }
            int resumeTick = index + 113;
            state = resumeTick % 128;
            int resumeParity = resumeTick % 2;
            AdQualityCore.access$32800(AdLoader.this.core);
            int endTick = index + 119;
            state = endTick % 128;
            int endParity = endTick % 2;
        }
    }
}
