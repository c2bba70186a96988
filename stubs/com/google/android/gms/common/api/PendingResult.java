// Stand-in for com.google.android.gms.common.api.PendingResult (play-services-base): the result of a
// stand-in API's call, given to its callback later on the main looper, as Play services gives it.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public final class PendingResult<R extends Result> {

    private final R mResult;

    public PendingResult(R result) {
        mResult = result;
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(mResult));
    }
}
