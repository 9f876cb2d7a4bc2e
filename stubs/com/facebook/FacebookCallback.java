// Stand-in for the Facebook SDK's FacebookCallback interface (not the real library): the outcome
// of a login or share started for result.
package com.facebook;

public interface FacebookCallback<T> {
    void onSuccess(T result);

    void onCancel();

    void onError(FacebookException error);
}
