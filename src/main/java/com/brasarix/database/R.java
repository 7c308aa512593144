package com.brasarix.database;

public final class R {
    private R() {}
}
