// Stand-in for Google Mobile Ads' InitializationStatus (not the real library): the result handed to
// the init completion listener; the project reads none of its members.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
    public InitializationStatus() {
    }
}
