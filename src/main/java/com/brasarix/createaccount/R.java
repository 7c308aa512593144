package com.brasarix.createaccount;

public final class R {
  private R() {}

  public static final class id {
    public static int createAccountFragment = 0x7f0a0128;
    public static int createaccount_nav_graph = 0x7f0a012c;

    private id() {}
  }
}
