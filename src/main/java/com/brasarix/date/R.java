package com.brasarix.date;

public final class R {
  private R() {}
}
