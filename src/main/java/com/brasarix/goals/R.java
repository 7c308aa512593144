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

  public static final class drawable {
    public static int add_icon = 0x7f080702;
    public static int ic_goal = 0x7f080703;

    private drawable() {}
  }

  public static final class string {
    public static int add_new_goal = 2132017221;
    public static int weekly_budgets = 0x7f142309;

    private string() {}
  }
}
