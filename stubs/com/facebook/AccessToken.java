// Stand-in for the Facebook SDK's AccessToken (not the real library): the signed-in user's id; the
// current token is set by a successful login (or by a test through setCurrentAccessToken).
package com.facebook;

public final class AccessToken {
    private static volatile AccessToken currentAccessToken;

    private final String userId;

    /**
     * This stub takes only a user id, while the real token is built from a token string,
     * application id and user id.
     */
    public AccessToken(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    /** Set by a successful login; a test may set or clear it. */
    public static void setCurrentAccessToken(AccessToken token) {
        currentAccessToken = token;
    }

    @Override
    public String toString() {
        return "AccessToken{userId=" + userId + "}";
    }
}
