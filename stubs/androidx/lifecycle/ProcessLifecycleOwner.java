// Stand-in for AndroidX lifecycle-process's ProcessLifecycleOwner (not the real library): one
// LifecycleOwner for the whole process, driven by Application.ActivityLifecycleCallbacks on the
// current application. ON_CREATE on first get(); ON_START when the first activity starts,
// ON_RESUME when the first one resumes, ON_PAUSE when the last one pauses, ON_STOP when the last
// one stops (no delay). Observers (any kind Lifecycling adapts, @OnLifecycleEvent included) are
// brought up to the current state when added. Test hook: resetForTest().
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProcessLifecycleOwner implements LifecycleOwner {

    private static ProcessLifecycleOwner instance;

    private final ProcessLifecycle lifecycle = new ProcessLifecycle(this);
    private Application application;
    private int startedCount;
    private int resumedCount;

    private final Application.ActivityLifecycleCallbacks callbacks =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    startedCount++;
                    if (startedCount == 1) {
                        lifecycle.moveTo(Lifecycle.State.STARTED);
                    }
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    resumedCount++;
                    if (resumedCount == 1) {
                        lifecycle.moveTo(Lifecycle.State.RESUMED);
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    // This stub stops at zero, so a pause of an activity that resumed before
                    // attaching is ignored. AndroidX decrements with no such check.
                    if (resumedCount == 0) return;
                    resumedCount--;
                    if (resumedCount == 0) {
                        lifecycle.moveTo(Lifecycle.State.STARTED);
                    }
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    if (startedCount == 0) return;
                    startedCount--;
                    if (startedCount == 0) {
                        lifecycle.moveTo(Lifecycle.State.CREATED);
                    }
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            };

    private ProcessLifecycleOwner() {
    }

    public static synchronized LifecycleOwner get() {
        if (instance == null) {
            instance = new ProcessLifecycleOwner();
        }
        instance.attachIfNeeded();
        return instance;
    }

    /** Test hook: forgets the process owner (and its observers), so the next get() starts anew. */
    public static synchronized void resetForTest() {
        if (instance != null && instance.application != null) {
            instance.application.unregisterActivityLifecycleCallbacks(instance.callbacks);
        }
        instance = null;
    }

    private void attachIfNeeded() {
        if (application != null) return;
        // This stub attaches on get(), and only once an application exists. AndroidX's owner is
        // attached by its startup initializer as the process starts.
        Application app = ActivityThread.currentApplication();
        if (app == null) return;
        application = app;
        app.registerActivityLifecycleCallbacks(callbacks);
        lifecycle.moveTo(Lifecycle.State.CREATED);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The process's Lifecycle: keeps its observers and walks each one to the current state. */
    private static final class ProcessLifecycle extends Lifecycle {
        private final LifecycleOwner owner;
        private final Map<LifecycleObserver, Entry> observers = new LinkedHashMap<>();
        private State state = State.INITIALIZED;

        ProcessLifecycle(LifecycleOwner owner) {
            this.owner = owner;
        }

        @Override
        public void addObserver(LifecycleObserver observer) {
            // This stub has no main-thread check. The LifecycleRegistry behind AndroidX's owner
            // throws IllegalStateException when addObserver is called off the main thread.
            if (observers.containsKey(observer)) return;
            Entry entry = new Entry(Lifecycling.lifecycleEventObserver(observer),
                    state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
            observers.put(observer, entry);
            sync(observer, entry);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        void moveTo(State target) {
            if (state == target) return;
            boolean up = target.compareTo(state) > 0;
            state = target;
            List<Map.Entry<LifecycleObserver, Entry>> snapshot = new ArrayList<>(observers.entrySet());
            if (up) {
                for (Map.Entry<LifecycleObserver, Entry> e : snapshot) {
                    sync(e.getKey(), e.getValue());
                }
            } else {
                for (int i = snapshot.size() - 1; i >= 0; i--) {
                    sync(snapshot.get(i).getKey(), snapshot.get(i).getValue());
                }
            }
        }

        /** Sends the observer one event at a time until it reaches the current state. */
        private void sync(LifecycleObserver observer, Entry entry) {
            while (observers.get(observer) == entry && entry.state != state) {
                Event event = entry.state.compareTo(state) < 0
                        ? Event.upFrom(entry.state)
                        : Event.downFrom(entry.state);
                if (event == null) return;
                entry.state = event.getTargetState();
                entry.observer.onStateChanged(owner, event);
            }
        }

        private static final class Entry {
            final LifecycleEventObserver observer;
            State state;

            Entry(LifecycleEventObserver observer, State state) {
                this.observer = observer;
                this.state = state;
            }
        }
    }
}
