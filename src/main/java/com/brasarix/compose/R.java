package com.brasarix.compose;

public final class R {
  private R() {}
}
