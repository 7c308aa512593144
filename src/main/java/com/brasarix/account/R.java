package com.brasarix.account;

public final class R {
  private R() {
  }
}
