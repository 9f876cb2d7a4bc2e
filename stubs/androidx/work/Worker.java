// Stand-in for androidx.work's Worker (not the real library): the base class of a unit of work
// that WorkManager builds with (applicationContext, params) and runs through doWork().
package androidx.work;

import android.content.Context;

public abstract class Worker {

    /** The outcome of doWork(). */
    public static final class Result {
        private static final Result SUCCESS = new Result();

        private Result() {
        }

        public static Result success() {
            return SUCCESS;
        }

        @Override
        public String toString() {
            return "Success";
        }
    }

    /**
     * This stub drops both arguments, while AndroidX keeps them for getApplicationContext and
     * getInputData.
     */
    public Worker(Context appContext, WorkerParameters workerParams) {
    }

    public abstract Result doWork();
}
