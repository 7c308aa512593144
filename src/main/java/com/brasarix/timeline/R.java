package com.brasarix.timeline;

public final class R {
    private R() {
    }
}
