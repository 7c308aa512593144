package com.brasarix.devices;

public final class R {

  private R() {
  }
}
