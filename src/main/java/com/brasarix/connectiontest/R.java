package com.brasarix.connectiontest;

public final class R {
  private R() {}
}
