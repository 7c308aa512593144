package com.brasarix.logging;

public final class R {
    private R() {
    }
}
