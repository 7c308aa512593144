package com.brasarix.pushnotifications;

public final class R {
  private R() {
  }
}
