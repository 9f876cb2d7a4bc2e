/*
 * Singleton that holds the registered view updaters and drives a FrameLoop over them. The public
 * calls start, register and unregister only queue tasks on Dispatcher.runOnWorkerThread, and those
 * tasks do the map and flag changes. scheduleFrame starts a FrameLoop at most once while the
 * pending flag is set, and clearPending is the only code that resets the flag. dispatch routes
 * some field reads and writes through a switch on three integer arguments.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

/**
 * Registers activity lifecycle callbacks and runs the registered view updaters once per frame.
 */
public final class SdkStarter {

    /**
     * Updater to the task that calls its update; changed only inside queued tasks, at RegisterTask
     * and at unregister.
     */
    HashMap<ViewUpdater, InitTask> tasks = new HashMap<>();
    ActivityCallbacks lifecycle;

    private static SdkStarter instance;

    /**
     * Main-looper handler that FrameLoop uses to run each update task on the main thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    Choreographer.FrameCallback frameCallback;
    /**
     * Set true by scheduleFrame and reset only by clearPending's queued task.
     */
    private boolean pending;

    private SdkStarter() {

    }

    public static synchronized SdkStarter getInstance() {
        if (instance == null) {
            instance = new SdkStarter();
        }
        return instance;
    }

    /**
     * Each call queues a StartTask, which skips its setup once lifecycle is non-null.
     */
    public final synchronized void start() {
        Dispatcher.runOnWorkerThread(new StartTask(this));
    }

    public final void register(ViewUpdater view) {
        Dispatcher.runOnWorkerThread(new RegisterTask(this, view));
    }

    public final void unregister(final ViewUpdater view) {
        Dispatcher.runOnWorkerThread(new InitTask() {
            @Override public void execute() {
                tasks.remove(view);
            }
        });
    }

    final void scheduleFrame() {
        // Without this check, repeated requests would start parallel FrameLoops.
        if (pending) return;
        if (tasks.isEmpty()) return;
        pending = true;
        Dispatcher.runOnWorkerThread(new FrameLoop(this));
    }

    final void clearPending() {
        // The reset runs as its own queued task, not as a direct write.
        Dispatcher.runOnWorkerThread(new InitTask() {
            @Override public void execute() {
                pending = false;
            }
        });
    }

    private static long seed;
    static {
        initSeed();
    }
    static void initSeed() {
        seed = -7903749076801294163L;
    }

    // Picks the accessor to run from the value computed out of a, b and c.
    public static Object dispatch(Object[] args, int a, int b, int c) {
        // The switch value depends only on a, b and c. Case 2 returns a new HashMap built from the
        // tasks of args[0], case 1 stores args[1] as its lifecycle, and any other value returns
        // its pending flag.
        int notB = ~b;
        int notBOrA = notB | a;
        switch (a * 624 + b * -622 + ~(notBOrA | c) * 623 + (~(b | ~a) | ~c) * -623
                + (~(a | c) | (~notBOrA | ~(notB | c))) * 623) {
            case 2:
                return new HashMap<>(((SdkStarter) args[0]).tasks);
            case 1:
                return setLifecycle(args);
            default:
                return isPending(args);
        }
    }
    private static Object setLifecycle(Object[] args) {
        SdkStarter sdk = (SdkStarter) args[0];
        // Expects args[1] to be an ActivityCallbacks; the same object is returned to the caller.
        ActivityCallbacks callbacks = (ActivityCallbacks) args[1];
        sdk.lifecycle = callbacks;
        return callbacks;
    }
    private static Object isPending(Object[] args) {
        SdkStarter sdk = (SdkStarter) args[0];
        return sdk.pending;
    }
    private HashMap<ViewUpdater, InitTask> snapshotTasks() throws
            ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Uses the same a and b as FrameLoop's map request, with this object's identity hash as c.
        return (HashMap) dispatch(new Object[] { this },
                -762499385, 762499387,
                ((Integer) Class.forName("java.lang.System")
                        .getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue());
    }

    // Rethrows the given throwable unchanged, whether checked or not.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates; the RuntimeException
        // return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
