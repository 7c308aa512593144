package com.brasarix.viewmodel;

public final class R {
    private R() {
    }
}
