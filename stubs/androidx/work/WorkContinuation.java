// Stand-in for androidx.work's WorkContinuation (not the real library): the request begun with
// WorkManager.beginWith, run when enqueued.
package androidx.work;

public final class WorkContinuation {

    private final WorkManager workManager;
    private final OneTimeWorkRequest request;

    WorkContinuation(WorkManager workManager, OneTimeWorkRequest request) {
        this.workManager = workManager;
        this.request = request;
    }

    public void enqueue() {
        // This stub returns no Operation, unlike AndroidX's enqueue.
        workManager.run(request);
    }
}
