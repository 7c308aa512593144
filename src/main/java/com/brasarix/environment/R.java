package com.brasarix.environment;

public final class R {
  private R() {}
}
