package com.brasarix.fragment;

public final class R {
  private R() {
  }

  public static final class id {
    public static int nav_bar = 2131362626;

    private id() {
    }
  }
}
