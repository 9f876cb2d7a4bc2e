// Stand-in for the Facebook SDK's LoginManager (not the real library): sign-in is not rebuilt.
// logInWithReadPermissions starts an activity for result (request code REQUEST_CODE, permissions in
// the "permissions" extra); the outcome comes when the app forwards onActivityResult to the
// CallbackManager given to registerCallback: RESULT_OK with EXTRA_USER_ID = logged in (sets the
// current AccessToken), RESULT_CANCELED = cancelled, CallbackManager.EXTRA_ERROR_MESSAGE = error.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;

public final class LoginManager {
    /** Request code of the login activity this stand-in starts. */
    public static final int REQUEST_CODE = 0xFB01;
    /** Extra of the login result intent: the id of the user who signed in. */
    public static final String EXTRA_USER_ID = "user_id";

    private static final String ACTION_LOGIN = "com.facebook.login.LOGIN";
    private static final String EXTRA_PERMISSIONS = "permissions";

    private static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN);
        intent.putStringArrayListExtra(EXTRA_PERMISSIONS,
                permissions != null ? new ArrayList<>(permissions) : new ArrayList<>());
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.setResultHandler(REQUEST_CODE, (resultCode, data) -> {
            String error = data != null ? data.getStringExtra(CallbackManager.EXTRA_ERROR_MESSAGE) : null;
            if (error != null) {
                callback.onError(new FacebookException(error));
            } else if (resultCode != Activity.RESULT_OK) {
                callback.onCancel();
            } else {
                String userId = data != null ? data.getStringExtra(EXTRA_USER_ID) : null;
                if (userId == null || userId.isEmpty()) {
                    callback.onError(new FacebookException("Login result carries no user id"));
                    return;
                }
                AccessToken token = new AccessToken(userId);
                AccessToken.setCurrentAccessToken(token);
                callback.onSuccess(new LoginResult(token));
            }
        });
    }
}
