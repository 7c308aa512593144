package com.brasarix.activity;

public final class R {
  private R() {
  }
}
