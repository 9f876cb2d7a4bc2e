package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Provides utility methods to run tasks either in background thread or on the main thread.
 */
public final class TaskExecutor {

    // Thread pool for background execution
    public static ThreadPoolExecutor pool;

    // Handler for UI thread execution
    public static Handler mainHandler;

    static {
        // Initialize the ThreadPool with core pool size equal to max pool size
        int NCPU = Math.max(Runtime.getRuntime().availableProcessors(), 5);

        pool = new ThreadPoolExecutor(NCPU, // Core pool size equals max pool size.
                NCPU,                      // Max pool size equals core pool size.
                30,                        // Idle thread timeout in seconds.
                TimeUnit.SECONDS,          // Time unit for the timeout.
                new LinkedBlockingQueue<Runnable>(128)); // Queue capacity is set to 128.

        // Initialize the main thread handler
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Executes the given task on a background thread.
     *
     * @param task The runnable to be executed in the background.
     */
    public static void execute(Runnable task) {
        pool.execute(task);
    }

    /**
     * Executes the given task on the main UI thread.
     *
     * @param task The runnable to be executed on the main thread.
     */
    public static void runOnMain(Runnable task) {
        Thread currentThread = Thread.currentThread();
        Looper mainLooper = Looper.getMainLooper();

        // If we are already on the main thread, execute directly
        if (currentThread == mainLooper.getThread()) {
            task.run();
        } else {
            // Post the task to the main thread's handler
            mainHandler.post(task);
        }
    }
}
