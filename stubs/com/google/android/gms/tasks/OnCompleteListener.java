// Stand-in for Google Play services' OnCompleteListener (com.google.android.gms.tasks), which is not served here.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
