package com.brasarix.fonts;

public final class R {
  private R() {
  }

  public static final class font {
    public static int akkurat_pro_bold = 2131296256;

    public static int akkurat_pro_italic = 2131296257;

    public static int akkurat_pro_italic_bold = 2131296258;

    public static int akkurat_pro_italic_light = 2131296259;

    public static int akkurat_pro_light = 2131296260;

    public static int akkurat_pro_regular = 2131296261;

    public static int circular_sense_black = 2131296262;

    public static int circular_sense_black_italic = 2131296263;

    public static int circular_sense_bold = 2131296264;

    public static int circular_sense_bold_italic = 2131296265;

    public static int circular_sense_book = 2131296266;

    public static int circular_sense_book_italic = 2131296267;

    public static int circular_sense_medium = 2131296268;

    public static int circular_sense_medium_italic = 2131296269;

    public static int circular_std_black = 2131296270;

    public static int circular_std_black_italic = 2131296271;

    public static int circular_std_bold = 2131296272;

    public static int circular_std_bold_italic = 2131296273;

    public static int circular_std_book = 2131296274;

    public static int circular_std_book_italic = 2131296275;

    public static int circular_std_medium = 2131296276;

    public static int circular_std_medium_italic = 2131296277;

    private font() {
    }
  }
}
