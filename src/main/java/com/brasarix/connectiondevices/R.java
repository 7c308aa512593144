package com.brasarix.connectiondevices;

public final class R {
  private R() {}
}
