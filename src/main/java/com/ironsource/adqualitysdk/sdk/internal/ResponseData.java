/*
 * Holds one response: its raw body text, a timestamp, and a nested Status that pairs a numeric
 * code with a message. Fields are set only in the constructors and exposed through getters.
 * getJson parses the body anew on every call, so callers get a separate JSONObject each time.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseData {
  private String json;
  private long timestamp;
  private Status status;

  public ResponseData(String responseData, int status, String statusStr,
                      long timestamp) {
    this.json = responseData;
    this.timestamp = timestamp;
    this.status = new Status(status, statusStr);
  }

  public final String getData() {
    return this.json;
  }

  public final JSONObject getJson() throws JSONException {
      // A null or empty body yields a new empty JSONObject rather than an exception. Malformed
      // non-empty text throws JSONException.
      return !TextUtils.isEmpty(this.json) ? new JSONObject(this.json) : new JSONObject();
  }

  public final Status getStatus() {
    return this.status;
  }

  public final long getTimestamp() {
    return this.timestamp;
  }

  public static final class Status {
    private int code;
    private String message;

    public Status(int statusCode, String statusMessage) {
      this.code = statusCode;
      this.message = statusMessage;
    }

    public final int getCode() {
      return this.code;
    }

    public final String getMessage() {
      return this.message;
    }
  }
}
