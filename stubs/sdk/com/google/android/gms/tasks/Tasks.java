// Stand-in for Google Play services' Tasks (com.google.android.gms.tasks): completed tasks.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<TResult>() {
            @Override
            public TResult getResult() {
                return result;
            }

            @Override
            public boolean isSuccessful() {
                return true;
            }

            @Override
            public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
                // Called inline here; Play services posts listeners to the main thread.
                listener.onComplete(this);
                return this;
            }
        };
    }
}
