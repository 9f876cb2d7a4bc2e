// Stand-in for the Facebook SDK's GraphRequest (not the real library): answers from an in-memory
// profile store instead of the Graph API. Test hook: `profiles` (user id -> profile JSON).
// Path "me" or "/<id>" answers the profile, "/<id>/<edge>" the profile's JSON object field <edge>;
// a "fields" parameter keeps only the listed top-level fields. No token, an unknown user or a
// missing edge answers with an error. executeAsync posts the answer to the main looper.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GraphRequest {
    /** Test hook: the profiles the stand-in "server" knows, by user id. */
    public static final Map<String, JSONObject> profiles = new ConcurrentHashMap<>();

    private static final String ME = "me";
    private static final String FIELDS = "fields";
    private static final String GRAPH_VERSION = "v1.0";

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    /** Callback of a me-request: the profile (null on error) and the whole response. */
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final Callback callback;
    private final GraphJSONObjectCallback meCallback;
    private Bundle parameters;

    /**
     * The httpMethod argument is ignored: every request is answered as a read from profiles,
     * whereas the real SDK sends it to the Graph API with that method.
     */
    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters,
                        HttpMethod httpMethod, Callback callback) {
        this(accessToken, graphPath, parameters, httpMethod, callback, null);
    }

    private GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters,
                         HttpMethod httpMethod, Callback callback, GraphJSONObjectCallback meCallback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters != null ? new Bundle(parameters) : new Bundle();
        this.callback = callback;
        this.meCallback = meCallback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, ME, null, HttpMethod.GET, null, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters != null ? new Bundle(parameters) : new Bundle();
    }

    public String getVersion() {
        return GRAPH_VERSION;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> deliver(answer()));
    }

    private void deliver(GraphResponse response) {
        if (meCallback != null) {
            meCallback.onCompleted(response.getJsonObject(), response);
        }
        if (callback != null) {
            callback.onCompleted(response);
        }
    }

    private GraphResponse answer() {
        AccessToken token = accessToken != null ? accessToken : AccessToken.getCurrentAccessToken();
        if (token == null) {
            return error("An active access token must be used");
        }
        String path = graphPath != null ? graphPath : "";
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        String[] parts = path.split("/", 2);
        String userId = ME.equals(parts[0]) ? token.getUserId() : parts[0];
        JSONObject profile = userId != null ? profiles.get(userId) : null;
        if (profile == null) {
            return error("Unknown user: " + userId);
        }
        JSONObject node = profile;
        if (parts.length > 1 && !parts[1].isEmpty()) {
            node = profile.optJSONObject(parts[1]);
            if (node == null) {
                return error("Unknown edge: " + parts[1]);
            }
        }
        try {
            return new GraphResponse(select(node, parameters.getString(FIELDS)), null);
        } catch (JSONException e) {
            return error(e.getMessage());
        }
    }

    // A copy of node, kept to the listed fields when a non-empty field list is given.
    private static JSONObject select(JSONObject node, String fields) throws JSONException {
        JSONObject copy = new JSONObject(node.toString());
        if (fields == null || fields.trim().isEmpty()) {
            return copy;
        }
        JSONObject selected = new JSONObject();
        for (String field : fields.split(",")) {
            String name = field.trim();
            // Nested selectors such as a.b, a{b} or a(x) are cut back to a, and the whole
            // top-level value is kept, whereas the Graph API applies them.
            for (char stop : new char[]{'.', '{', '('}) {
                int at = name.indexOf(stop);
                if (at >= 0) {
                    name = name.substring(0, at);
                }
            }
            if (copy.has(name)) {
                selected.put(name, copy.get(name));
            }
        }
        return selected;
    }

    private static GraphResponse error(String message) {
        return new GraphResponse(null, new FacebookRequestError(message));
    }
}
