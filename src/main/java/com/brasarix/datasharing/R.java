package com.brasarix.datasharing;

public final class R {
  private R() {}

  public static final class id {
    public static int data_sharing = 2131362104;

    private id() {}
  }

  public static final class layout {
    public static int activity_data_sharing = 2131558429;

    private layout() {}
  }
}
