package com.brasarix.models;

public final class R {
    private R() {
    }
}
