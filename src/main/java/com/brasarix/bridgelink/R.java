package com.brasarix.bridgelink;

public final class R {
  private R() {}
}
