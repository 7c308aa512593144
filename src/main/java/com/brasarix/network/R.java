package com.brasarix.network;

public final class R {
  private R() {}
}
