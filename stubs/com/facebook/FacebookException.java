// Stand-in for the Facebook SDK's FacebookException (not the real library): carries the error
// message of a failed login or share.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
