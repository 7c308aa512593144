package com.brasarix.meter;

public final class R {
    private R() {
    }
}
