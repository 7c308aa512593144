package com.brasarix.monitorfeatureflags;

public final class R {
  private R() {}
}
