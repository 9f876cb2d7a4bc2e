// Stand-in for the Facebook SDK's GraphResponse (not the real library): the answer of a graph
// request, either a JSON object or an error.
package com.facebook;

import org.json.JSONObject;

public final class GraphResponse {
    private final JSONObject jsonObject;
    private final FacebookRequestError error;

    GraphResponse(JSONObject jsonObject, FacebookRequestError error) {
        this.jsonObject = jsonObject;
        this.error = error;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public FacebookRequestError getError() {
        return error;
    }

    @Override
    public String toString() {
        return "GraphResponse{jsonObject=" + jsonObject + ", error=" + error + "}";
    }
}
