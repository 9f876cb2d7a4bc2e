// Stand-in for androidx.work's OneTimeWorkRequest (not the real library): names the Worker class
// to run once; after WorkManager ran it, it keeps the worker's result.
package androidx.work;

public final class OneTimeWorkRequest {

    public static final class Builder {
        private final Class<? extends Worker> workerClass;

        public Builder(Class<? extends Worker> workerClass) {
            this.workerClass = workerClass;
        }

        /**
         * This stub takes no input data, constraints or tags, unlike the AndroidX builder.
         */
        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(workerClass);
        }
    }

    /** Test hook (read only): the Worker class this request runs. */
    public final Class<? extends Worker> workerClass;

    /** Test hook (read only): the result of doWork(), null until the work has run. */
    public volatile Worker.Result result;

    OneTimeWorkRequest(Class<? extends Worker> workerClass) {
        this.workerClass = workerClass;
    }
}
