package com.brasarix.bluetooth;

/**
 * Wrapper class for bluetooth resource IDs.
 */
public final class R {
    private R() {
    }
}
