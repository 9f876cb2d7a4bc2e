// Stand-in for the Facebook SDK's CallbackManager (not the real library): routes the activity
// results the app forwards to it, by request code, to the login or share dialog that started them.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public final class CallbackManager {
    /**
     * Extra of a result intent that carries an error message: a result holding it is an error
     * (FacebookException with that message), whatever its result code.
     */
    public static final String EXTRA_ERROR_MESSAGE = "error_message";

    /** Wiring between this stand-in's parts (LoginManager, ShareDialog): handles one result. */
    public interface ResultHandler {
        void onResult(int resultCode, Intent data);
    }

    private final Map<Integer, ResultHandler> handlers = new HashMap<>();

    private CallbackManager() {
    }

    /** Wiring used by LoginManager and ShareDialog: who handles results of {@code requestCode}. */
    public synchronized void setResultHandler(int requestCode, ResultHandler handler) {
        handlers.put(requestCode, handler);
    }

    /** Delivers a forwarded activity result; false if nothing here started that request. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultHandler handler;
        synchronized (this) {
            handler = handlers.get(requestCode);
        }
        if (handler == null) {
            return false;
        }
        handler.onResult(resultCode, data);
        return true;
    }

    public static final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
