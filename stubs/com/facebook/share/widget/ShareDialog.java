// Stand-in for the Facebook SDK's ShareDialog (not the real library): sharing is not rebuilt.
// show starts an activity for result (request code REQUEST_CODE, the link as data, the quote in the
// "quote" extra); the outcome comes when the app forwards onActivityResult to the CallbackManager
// given to registerCallback: RESULT_OK = shared, RESULT_CANCELED = cancelled,
// CallbackManager.EXTRA_ERROR_MESSAGE = error.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public final class ShareDialog {
    /** Request code of the share activity this stand-in starts. */
    public static final int REQUEST_CODE = 0xFB02;

    private static final String ACTION_SHARE = "com.facebook.share.SHARE";
    private static final String EXTRA_QUOTE = "quote";

    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        callbackManager.setResultHandler(REQUEST_CODE, (resultCode, data) -> {
            String error = data != null ? data.getStringExtra(CallbackManager.EXTRA_ERROR_MESSAGE) : null;
            if (error != null) {
                callback.onError(new FacebookException(error));
            } else if (resultCode == Activity.RESULT_OK) {
                callback.onSuccess(new Sharer.Result());
            } else {
                callback.onCancel();
            }
        });
    }

    public void show(ShareLinkContent content) {
        Intent intent = new Intent(ACTION_SHARE);
        intent.setData(content.getContentUrl());
        intent.putExtra(EXTRA_QUOTE, content.getQuote());
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
