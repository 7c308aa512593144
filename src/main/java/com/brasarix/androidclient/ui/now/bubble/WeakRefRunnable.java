package com.brasarix.androidclient.ui.now.bubble;

import java.lang.ref.WeakReference;

/**
 * A runnable that holds its target weakly: once the target is collected, running does nothing.
 */
abstract class WeakRefRunnable<T> implements Runnable {
    private final WeakReference<T> mReference;

    WeakRefRunnable(T reference) {
        mReference = new WeakReference<>(reference);
    }

    @Override
    public final void run() {
        T reference = mReference.get();
        if (reference != null) {
            run(reference);
        }
    }

    protected abstract void run(T reference);
}
