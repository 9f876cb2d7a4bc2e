// Stand-in for Google Play services' OnFailureListener (not the real library): called when a Task fails.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
