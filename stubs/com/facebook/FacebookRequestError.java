// Stand-in for the Facebook SDK's FacebookRequestError (not the real library): why a graph
// request failed.
package com.facebook;

public final class FacebookRequestError {
    private final String errorMessage;

    FacebookRequestError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "FacebookRequestError{errorMessage=" + errorMessage + "}";
    }
}
