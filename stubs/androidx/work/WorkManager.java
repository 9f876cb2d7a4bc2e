// Stand-in for androidx.work's WorkManager (not the real library): no scheduler or database;
// an enqueued request is run on the main looper (constructs the worker with (applicationContext,
// params), calls doWork()) and is then kept, with its result, in finishedWork for tests.
package androidx.work;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WorkManager {

    /** Test hook (read, may clear): the requests that have run, oldest first. */
    public static final List<OneTimeWorkRequest> finishedWork = new CopyOnWriteArrayList<>();

    private final Context appContext;

    private WorkManager(Context appContext) {
        this.appContext = appContext;
    }

    public static WorkManager getInstance(Context context) {
        // This stub gives a new manager on each call, while AndroidX returns one process-wide
        // instance.
        return new WorkManager(context.getApplicationContext());
    }

    public WorkContinuation beginWith(OneTimeWorkRequest request) {
        return new WorkContinuation(this, request);
    }

    void run(OneTimeWorkRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Worker worker;
            try {
                worker = request.workerClass
                        .getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(appContext, new WorkerParameters());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create worker " + request.workerClass.getName(), e);
            }
            // In this stub doWork runs on the main thread, whereas AndroidX runs a Worker on a
            // background executor.
            request.result = worker.doWork();
            finishedWork.add(request);
        });
    }
}
