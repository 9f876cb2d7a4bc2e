// Stand-in for androidx.work's WorkerParameters (not the real library): what WorkManager hands
// to a worker's constructor.
package androidx.work;

public final class WorkerParameters {
    WorkerParameters() {
    }
}
