package com.brasarix.analytics;

public final class R {
  private R() {
  }
}
