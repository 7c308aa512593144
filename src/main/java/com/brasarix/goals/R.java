package com.brasarix.goals;

public final class R {
  private R() {
  }

  public static final class id {
    public static int goalEditFragment = 2131362283;

    public static int goalsFragment = 2131362286;

    public static int goals_nav_graph = 2131362293;

    public static int toGoalEditFragment = 2131363113;

    private id() {
    }
  }
}
