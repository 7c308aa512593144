package com.brasarix.core;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static int SenseCardSelect = 2130968586;

    public static int SenseCheckbox = 2130968587;

    public static int SenseEditTextView = 2130968592;

    public static int SenseListItem2Style = 2130968596;

    public static int SenseRadioButton = 2130968603;

    public static int SenseStatusItem = 2130968605;

    public static int SenseTextInputLayout = 2130968607;

    public static int SenseTextView = 2130968608;

    public static int SenseToggleButtonLayout = 2130968609;

    public static int actionRes = 2130968651;

    public static int bottomDividerEnabled = 2130968746;

    public static int button_mode = 2130968783;

    public static int checkbox_mode = 2130968808;

    public static int darkModeTextColor = 2130968998;

    public static int description = 2130969015;

    public static int editTextFloatingHint = 2130969056;

    public static int editTextInputType = 2130969057;

    public static int editTextMaxLength = 2130969058;

    public static int editTextMode = 2130969059;

    public static int enabled = 2130969067;

    public static int fixedWidth = 2130969129;

    public static int iconRes = 2130969220;

    public static int image = 2130969228;

    public static int imageSize = 2130969235;

    public static int infoIcon = 2130969245;

    public static int infoText = 2130969246;

    public static int infoTextColor = 2130969247;

    public static int labelText = 2130969292;

    public static int maxLinesForLabel = 2130969471;

    public static int senseListItem2Mode = 2130969694;

    public static int status_value = 2130969774;

    public static int subLabel2Text = 2130969777;

    public static int subLabelText = 2130969778;

    public static int title = 2130969930;

    public static int topDividerEnabled = 2130969955;
  }

  public static final class color {
    private color() {
    }

    public static int black = 0x7f06002d;

    public static int black_two = 0x7f060031;

    public static int blue_theme_primary_dark = 0x7f060034;

    public static int blue_theme_primary_light = 0x7f060035;

    public static int blue_theme_solar = 0x7f060036;

    public static int grey = 0x7f060091;

    public static int grey_30 = 0x7f060093;

    public static int honey_suckle_orange = 0x7f060097;

    public static int light_gray = 0x7f06009b;

    public static int light_grey_30 = 0x7f06009c;

    public static int purple_theme_primary_dark = 0x7f06035e;

    public static int purple_theme_primary_light = 0x7f06035f;

    public static int purple_theme_solar = 0x7f060360;

    public static int reddish_orange = 0x7f060362;

    public static int spruce_green = 0x7f06036b;

    public static int spruce_green_full_screen = 0x7f06036c;

    public static int tangerine = 0x7f060374;

    public static int teal_theme_primary_dark = 0x7f060375;

    public static int teal_theme_primary_light = 0x7f060376;

    public static int teal_theme_solar = 0x7f060377;

    public static int warm_grey = 0x7f06037e;

    public static int warm_grey_two = 0x7f060382;

    public static int warm_grey_two_70 = 0x7f060386;

    public static int weird_green = 0x7f060387;

    public static int white = 0x7f060388;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int button_control_height = 2131165293;

    public static int button_control_width = 2131165294;

    public static int button_height_LG = 2131165295;

    public static int button_height_MD = 2131165296;

    public static int button_height_SM = 2131165297;

    public static int button_width_LG = 2131165300;

    public static int button_width_MD = 2131165301;

    public static int button_width_SM = 2131165302;

    public static int dark_button_width = 2131165326;

    public static int one_dp = 2131166147;

    public static int sense_toggle_inner_circle_dia = 2131166159;

    public static int sense_toggle_width = 2131166160;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int icons_other_checkmark_green = 0x7f08030c;

    public static int icons_other_checkmark_red = 0x7f08030d;

    public static int input_control_checkbox_filled = 0x7f08034f;

    public static int input_control_checkbox_selected = 0x7f080350;

    public static int input_control_checkbox_unselected = 0x7f080351;

    public static int input_control_radio_preselected = 0x7f080352;

    public static int input_control_radio_selected = 0x7f080353;

    public static int input_control_radio_unselected = 0x7f080354;

    public static int sense_edit_text_bg_selector = 2131231709;

    public static int shape_radius_36 = 0x7f0803f0;
  }

  public static final class font {
    private font() {
    }

    public static int circular_std_bold = 2131296272;
  }

  public static final class id {
    private id() {
    }

    public static int clear = 2131362047;

    public static int description = 0x7f0a0158;

    public static int edit_text = 2131362209;

    public static int edit_text_floating_hint = 2131362210;

    public static int image = 0x7f0a0232;

    public static int radioButton = 2131362781;

    public static int title = 2131363068;
  }

  public static final class layout {
    private layout() {
    }

    public static int layout_sense_card_select = 2131558578;

    public static int layout_sense_checkbox = 2131558579;

    public static int layout_sense_edit_text_view = 2131558583;

    public static int layout_sense_list_item_2 = 2131558585;

    public static int layout_sense_radio_button = 2131558592;

    public static int layout_sense_status_item = 2131558594;

    public static int layout_sense_toggle_button = 2131558596;
  }

  public static final class style {
    private style() {
    }

    public static int Header_4 = 2132083010;
  }

  public static final class styleable {
    private styleable() {
    }

    public static int[] SenseButton = {R.attr.button_mode, R.attr.fixedWidth};

    public static int SenseButton_button_mode = 0;

    public static int SenseButton_fixedWidth = 1;

    public static int[] SenseCardSelect = {R.attr.description, R.attr.image, R.attr.imageSize, R.attr.title};

    public static int SenseCardSelect_description = 0;

    public static int SenseCardSelect_image = 1;

    public static int SenseCardSelect_imageSize = 2;

    public static int SenseCardSelect_title = 3;

    public static int[] SenseCheckbox = {R.attr.checkbox_mode};

    public static int SenseCheckbox_checkbox_mode = 0;

    public static int[] SenseEditText = {R.attr.editTextMode};

    public static int[] SenseEditTextView = {R.attr.editTextFloatingHint, R.attr.editTextInputType, R.attr.editTextMaxLength};

    public static int SenseEditTextView_editTextFloatingHint = 0;

    public static int SenseEditTextView_editTextInputType = 1;

    public static int SenseEditTextView_editTextMaxLength = 2;

    public static int SenseEditText_editTextMode = 0;

    public static int[] SenseListItem2 = {R.attr.actionRes, R.attr.bottomDividerEnabled, R.attr.enabled, R.attr.iconRes, R.attr.infoIcon, R.attr.infoText, R.attr.infoTextColor, R.attr.labelText, R.attr.maxLinesForLabel, R.attr.senseListItem2Mode, R.attr.subLabel2Text, R.attr.subLabelText, R.attr.topDividerEnabled};

    public static int SenseListItem2_actionRes = 0;

    public static int SenseListItem2_bottomDividerEnabled = 1;

    public static int SenseListItem2_enabled = 2;

    public static int SenseListItem2_iconRes = 3;

    public static int SenseListItem2_infoIcon = 4;

    public static int SenseListItem2_infoText = 5;

    public static int SenseListItem2_labelText = 7;

    public static int SenseListItem2_senseListItem2Mode = 9;

    public static int SenseListItem2_subLabel2Text = 10;

    public static int SenseListItem2_subLabelText = 11;

    public static int SenseListItem2_topDividerEnabled = 12;

    public static int[] SenseStatusItem = {R.attr.status_value};

    public static int SenseStatusItem_status_value = 0;

    public static int[] SenseTextInputLayout = new int[0];

    public static int[] SenseTextView = {R.attr.darkModeTextColor};

    public static int SenseTextView_darkModeTextColor = 0;
  }
}
