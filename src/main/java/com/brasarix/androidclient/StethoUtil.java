/*
 * Exposes two static hooks: getStethoNetworkInterceptor always returns null, so callers must
 * handle a missing interceptor, and init accepts a context but does nothing.
 */
package com.brasarix.androidclient;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Interceptor;

public final class StethoUtil {

    private StethoUtil() {
        // private constructor to prevent instantiation
    }

    @Nullable
    public static Interceptor getStethoNetworkInterceptor() {
        return null;
    }

    public static void init(@NonNull Context context) {
    }
}
