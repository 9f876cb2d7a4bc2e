/*
 * Passes a FaceBookInfo to the SDK-wide callback, if one is registered. It then serializes the
 * info to JSON with a lazily created shared Gson and stores the text in PrefStore under a fixed
 * key.
 */
package ads.facebook;

import ad.splash.AdSdkManager;

import app.core.GsonHelper;
import app.log.PrefStore;

import com.example.ad_lib.sdk.WCommercialSDKCallBack;
import com.example.ad_lib.sdk.bean.FaceBookInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import text.StringDecryptor;

public final class FaceBookInfoReporter {

    public final FaceBookInfo info;

    public FaceBookInfoReporter(FaceBookInfo info) {
        this.info = info;
    }

    public final void report() {

        WCommercialSDKCallBack callback = AdSdkManager.callBack;
        if (callback != null) {
            callback.onFbSuccess(this.info);
        }

        String json = null;

        try {
            Gson gson;

            // The null check, creation and read happen under one lock on GsonHelper.class, so
            // concurrent report calls cannot both create the Gson here.
            synchronized (GsonHelper.class) {
                if (GsonHelper.gson == null) {
                    GsonHelper.gson = new GsonBuilder().create();
                }
                gson = GsonHelper.gson;
            }

            json = gson.toJson(this.info);

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // If serialization threw, json is still null here, and on Android a null value passed to
        // putString removes the key.
        PrefStore.getInstance().putString2(
                StringDecryptor.decrypt("", ""),
                json
        );
    }
}
