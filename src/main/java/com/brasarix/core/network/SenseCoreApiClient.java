// The legacy core layer's API client; its callers use only its callback type.
package com.brasarix.core.network;

import com.brasarix.core.model.SenseError;

/**
 * The older screens' requests go through com.brasarix.androidclient.network.http.SenseApiClient,
 * on the app's own OkHttpClient.
 */
public final class SenseCoreApiClient {

    private SenseCoreApiClient() {
    }

    /**
     * Declared in Java so that each Kotlin caller may take the result and the error as nullable
     * or not, as the callers do. SenseApiClient calls it on the main thread, once per request.
     */
    public interface Listener<T> {
        void onSuccess(T result);

        void onError(SenseError error);
    }
}
