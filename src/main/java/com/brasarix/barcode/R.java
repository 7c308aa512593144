package com.brasarix.barcode;

/**
 * Wrapper class for barcode resource IDs.
 */
public final class R {
    private R() {  }
}
