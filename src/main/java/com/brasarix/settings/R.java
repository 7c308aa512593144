package com.brasarix.settings;

public final class R {
  private R() {
  }
}
