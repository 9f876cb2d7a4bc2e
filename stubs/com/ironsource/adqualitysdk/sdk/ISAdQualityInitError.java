// Stand-in for IronSource AdQuality's init error (not the real library): why initialize failed.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityInitError {
    /** initialize was given no app key. */
    ILLEGAL_APP_KEY,
    /** initialize was called again after a successful one. */
    ALREADY_INITIALIZED
}
