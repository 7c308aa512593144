package com.brasarix.audio;

/**
 * Wrapper class for audio resource IDs.
 */
public final class R {
    private R() {  }
}
