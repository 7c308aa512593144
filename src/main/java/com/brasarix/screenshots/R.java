package com.brasarix.screenshots;

public final class R {
  private R() {
  }
}
