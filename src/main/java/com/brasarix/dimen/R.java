package com.brasarix.dimen;

public final class R {
  private R() {}

  public static final class dimen {
    private dimen() {}

    public static int activity_horizontal_margin = 2131165265;

    public static int activity_vertical_margin = 2131165266;

    public static int annotation_text_size = 2131165267;

    public static int bubbleViewVisibleArea = 2131165292;

    public static int carbon_line_label_info = 2131165303;

    public static int carbon_line_label_value = 2131165304;

    public static int card_content_padding = 2131165305;

    public static int card_margin = 2131165307;

    public static int card_margin3 = 2131165308;

    public static int card_padding = 2131165309;

    public static int comparison_widget_bar_height = 2131165314;

    public static int comparison_widget_pointer_height = 2131165315;

    public static int comparison_widget_pointer_width = 2131165316;

    public static int cover_view_toggle_height = 2131165324;

    public static int cover_view_toggle_margin_bottom = 2131165325;

    public static int dashboard_flyover_corner_radius = 2131165327;

    public static int dashboard_flyover_inner_item_padding = 2131165328;

    public static int dashboard_flyover_padding = 2131165329;

    public static int dashboard_flyover_time_text_size = 2131165330;

    public static int dashboard_flyover_value_text_size = 2131165331;

    public static int dashboard_graph_padding_x_axis_labels = 2131165332;

    public static int dashboard_graph_x_axis_label_size = 2131165333;

    public static int date_decoration_height = 2131165334;

    public static int date_decoration_second_line_y_offsett = 2131165335;

    public static int date_decoration_sticky_label_conflict_margin = 2131165336;

    public static int date_decoration_sticky_label_left_margin = 2131165337;

    public static int date_decoration_text_size = 2131165338;

    public static int date_decoration_top_label_top_margin = 2131165339;

    public static int device_details_card_top_padding = 2131165389;

    public static int dim_bottom_inset = 2131165391;

    public static int dim_control_height = 2131165392;

    public static int dim_control_width = 2131165393;

    public static int dim_inset = 2131165394;

    public static int dim_top_inset = 2131165395;

    public static int goal_period_marker_width = 2131165401;

    public static int goal_text_size = 2131165402;

    public static int goals_header_default_offset = 2131165403;

    public static int goals_header_gray_space_offset = 2131165404;

    public static int goals_section_label = 2131165405;

    public static int goals_section_label_bottom_margin = 2131165406;

    public static int goals_text_offset_unit = 2131165407;

    public static int goals_text_size_today = 2131165408;

    public static int goals_text_size_unit = 2131165409;

    public static int goals_today_offset = 2131165410;

    public static int icon_size1 = 2131165418;

    public static int input_control_checkbox_size = 2131165420;

    public static int line_spacing = 2131165424;

    public static int list_item_padding = 2131165425;

    public static int list_item_padding_bottom = 2131165426;

    public static int list_item_padding_end = 2131165427;

    public static int list_item_padding_start = 2131165428;

    public static int list_item_padding_top = 2131165429;

    public static int list_item_separator = 2131165430;

    public static int list_section_spacing = 2131165431;

    public static int loading_animation_screen_top_height = 2131165432;

    public static int on_off_background_radius = 2131166140;

    public static int on_off_circle_diam = 2131166141;

    public static int on_off_line_height = 2131166142;

    public static int on_off_square_offset = 2131166143;

    public static int on_off_square_radius = 2131166144;

    public static int on_off_square_size = 2131166145;

    public static int on_off_stroke = 2131166146;

    public static int one_dp = 2131166147;

    public static int padding_bottom = 2131166148;

    public static int pie_donut_container_now_screen = 2131166150;

    public static int pm_annotation_anchorpoint_padding = 2131166151;

    public static int pm_annotation_arrow_size = 2131166152;

    public static int pm_annotation_radius = 2131166153;

    public static int pm_annotation_text_padding = 2131166154;

    public static int sense_pill_view_height = 2131166155;

    public static int sense_pill_view_height_small = 2131166156;

    public static int sense_pill_view_width = 2131166157;

    public static int sense_watts_view_cost_margin_top = 2131166161;

    public static int settings_item_padding = 2131166162;

    public static int settings_section_spacing = 2131166163;

    public static int snackbar_icon_padding = 2131166165;

    public static int time_label_wrapper_width = 2131166166;

    public static int timeline_header_title_size = 2131166167;

    public static int timeline_header_x_offset = 2131166168;

    public static int timeline_watts_label_padding_bottom = 2131166169;

    public static int timeline_watts_label_padding_top = 2131166170;

    public static int timeline_watts_label_size = 2131166171;
  }
}
