package com.brasarix.setup;

public final class R {
  private R() {
  }
}
