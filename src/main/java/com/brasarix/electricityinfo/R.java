package com.brasarix.electricityinfo;

public final class R {
  private R() {}
}
