package com.brasarix.connecteddevices;

public final class R {
  private R() {}
}
