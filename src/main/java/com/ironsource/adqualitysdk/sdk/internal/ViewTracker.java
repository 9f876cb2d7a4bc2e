/*
 * Keeps a process-wide list of visible views and tells registered listeners when views appear or
 * disappear. Adding a listener registers the diffing updater with the persistence manager and
 * replays the current views to that listener on the UI thread. Removing the last listener
 * unregisters the updater. Each update collects the current views, adds and announces new ones,
 * and removes and announces ones no longer collected.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ViewTracker {

    private static ViewTracker instance;

    /**
     * Views announced as added and not yet announced as removed; each update brings it in line
     * with the collected views.
     */
    private List<View> visibleViews = new ArrayList<>();
    private List<ViewListener> listeners = new ArrayList<>();
    /**
     * Scratch list used only inside update; it is empty at the end of every run.
     */
    private List<View> previousViews = new ArrayList<>();
    private ViewUpdater updater;

    static {
        initTables();
        ViewConfiguration.getMaximumDrawingCacheSize();
        KeyEvent.getModifierMetaStateMask();
        AudioTrack.getMaxVolume();
    }

    private ViewTracker() {
        updater = new ViewUpdater() {
            @Override
            public void update() {
                List<View> views = ViewCollector.collectViews();

                // Start from the previous visible set and strike off every view still collected,
                // so what remains afterwards has disappeared. Example: visible [A, B] and
                // collected [B, C] make C added and announced, leave A over to be removed and
                // announced, and end with visible [B, C].
                previousViews.clear();
                previousViews.addAll(visibleViews);

                for (int i = 0; i < views.size(); i++) {
                    View view = views.get(i);
                    previousViews.remove(view);
                    // The contains check keeps a view that is collected twice from being added or
                    // announced twice.
                    if (!visibleViews.contains(view)) {
                        visibleViews.add(view);
                        notifyViewAdded(view);
                    }
                }
                for (int i = 0; i < previousViews.size(); i++) {
                    View view = previousViews.get(i);
                    visibleViews.remove(view);
                    notifyViewRemoved(view);
                }
                previousViews.clear();
            }
        };
    }

    /**
     * Created lazily under the class lock, so concurrent first calls get one instance.
     */
    public static synchronized ViewTracker getInstance() {
        if (instance == null) {
            instance = new ViewTracker();
        }
        return instance;
    }

    public void addListener(final ViewListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        register();
        // Only the new listener hears about views already visible, because notifyViewAdded fires
        // just for views that appear in later updates.
        HandlerUtils.runOnUiThread(new SafeTask(){
            @Override
            public void execute() {
                Iterator<View> it = visibleViews.iterator();
                while(it.hasNext()) {
                    listener.onViewAdded(it.next());
                }
            }
        }
        );
    }

    public void removeListener(ViewListener listener) {
        synchronized (this) {
            listeners.remove(listener);
            // With no listeners left the updater stops, but visibleViews is kept, so a later
            // listener is replayed the views from the last update.
            if (listeners.size() == 0) {
                PersistenceManager.getInstance().unregister(updater);
            }
        }
    }

    private void register() {
        PersistenceManager.getInstance().register(updater);
    }
    /**
     * Synchronized on the tracker, the same lock addListener and removeListener hold while
     * changing listeners, so the list cannot change mid-iteration.
     */
    private synchronized void notifyViewAdded(View view) {
        Iterator<ViewListener> it = listeners.iterator();
        while (it.hasNext()) {
            it.next().onViewAdded(view);
        }
    }
    private synchronized void notifyViewRemoved(View view) {
        Iterator<ViewListener> it = listeners.iterator();
        while (it.hasNext()) {
            it.next().onViewRemoved(view);
        }
    }

    private void invokeDispatch() throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this}, -1804487893, 1804487893,
                ((Integer)Class.forName("java.lang.System").getMethod("identityHashCode",
                        Object.class).invoke(null, this)).intValue());
    }

    private static long keyLong;
    private static char[] keyChars;

    static void initTables() {
        keyLong = 8128251288372496701L;
        keyChars = new char[]{
                '\uBD0E', '\u2B2B', '\u9101', '\u7F6C', '\uE55A',
                '\u53A9', '\u39B7', '\uA78D', '\u0DF2', '\uFBDE',
                '\u6032', '\uCE1E', '\uB478', '\u2274', '\u8870',
                '\u76A9', '\uDC9B', '\u4AE4', '\u30D6', '\u993B',
                '\u0720'
        };
    }

    /**
     * Unregisters the updater of the tracker passed as the first argument.
     * The int arguments are not used.
     */
    public static Object dispatch(Object[] args, int key, int check,
                                  int identityHash) {
        ViewTracker tracker = (ViewTracker) args[0];
        PersistenceManager.getInstance().unregister(tracker.updater);
        return null;
    }
}
