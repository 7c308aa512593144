package com.brasarix.featureflags;

public final class R {
  private R() {
  }

  public static final class xml {
    public static int remote_config_defaults = 2132279300;

    private xml() {
    }
  }
}
