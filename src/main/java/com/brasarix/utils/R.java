package com.brasarix.utils;

public final class R {
    private R() {
    }
}
