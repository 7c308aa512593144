package com.brasarix.setup.meter;

public final class R {
  private R() {
  }
}
