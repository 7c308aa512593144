package com.brasarix.navigation;

public final class R {

  private R() {}

  public static final class anim {

    public static int fade_in = 2130771997;

    public static int fade_out = 2130771999;

    public static int pop_over_swipe_animation = 2130772021;

    public static int slide_in_left = 2130772024;

    public static int slide_in_left_no_fade = 2130772025;

    public static int slide_in_right = 2130772026;

    public static int slide_in_right_no_fade = 2130772027;

    public static int slide_in_up = 2130772028;

    public static int slide_out_down = 2130772029;

    public static int slide_out_left = 2130772030;

    public static int slide_out_left_no_fade = 2130772031;

    public static int slide_out_right = 2130772032;

    public static int slide_out_right_no_fade = 2130772033;

    public static int stay = 2130772036;

    private anim() {}
  }

  public static final class attr {

    public static int transitionType = 2130969978;

    private attr() {}
  }

  public static final class id {

    public static int fadeInPushOut = 2131362242;

    public static int none = 2131362649;

    public static int present = 2131362765;

    public static int push = 2131362779;

    private id() {}
  }

  public static final class integer {

    public static int default_transition_time = 2131427335;

    private integer() {}
  }

  public static final class styleable {

    public static int[] SenseNavigator = {2130969978};

    public static int SenseNavigator_transitionType = 0;

    private styleable() {}
  }
}
