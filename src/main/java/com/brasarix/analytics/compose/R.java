package com.brasarix.analytics.compose;

public final class R {
  private R() {
  }
}
