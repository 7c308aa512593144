package com.brasarix.branding;

/**
 * Wrapper class for branding resource IDs.
 */
public final class R {
    private R() {
    }
}
