/*
 * Holds a table of named int constants, one public static final field per name, with no methods,
 * so callers simply read a field by name to get its number. Every value in the class is distinct,
 * and in declaration order the values strictly ascend once the two fields set in the static block
 * are placed at their declared positions. Most fields are compile-time constants whose literal is
 * copied into any class that reads them. The two blank finals instead hold their value only after
 * the class has been initialized, so reads of them go through the field at run time.
 */
package app.resources;

/**
 * Final, and it declares no constructor, so the compiler supplies a public no-argument one; an
 * instance carries no state because every member is static.
 */
public final class Dimen {
    /**
     * From this field through abc_text_size_title_material_toolbar the values rise by exactly one
     * per line, from 2131165185 to 2131165265. For example, abc_star_big sits 59 rows below this
     * one and holds 2131165185 + 59 = 2131165244.
     */
    public static final int abc_action_bar_content_inset_material = 2131165185;
    public static final int abc_action_bar_content_inset_with_nav = 2131165186;
    public static final int abc_action_bar_default_height_material = 2131165187;
    public static final int abc_action_bar_default_padding_end_material = 2131165188;
    public static final int abc_action_bar_default_padding_start_material = 2131165189;
    public static final int abc_action_bar_elevation_material = 2131165190;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165191;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165192;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165193;
    public static final int abc_action_bar_stacked_max_height = 2131165194;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165195;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165196;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165197;
    public static final int abc_action_button_min_height_material = 2131165198;
    public static final int abc_action_button_min_width_material = 2131165199;
    public static final int abc_action_button_min_width_overflow_material = 2131165200;
    public static final int abc_alert_dialog_button_bar_height = 2131165201;
    public static final int abc_alert_dialog_button_dimen = 2131165202;
    public static final int abc_button_inset_horizontal_material = 2131165203;
    public static final int abc_button_inset_vertical_material = 2131165204;
    public static final int abc_button_padding_horizontal_material = 2131165205;
    public static final int abc_button_padding_vertical_material = 2131165206;
    public static final int abc_cascading_menus_min_smallest_width = 2131165207;
    public static final int abc_config_prefDialogWidth = 2131165208;
    public static final int abc_control_corner_material = 2131165209;
    public static final int abc_control_inset_material = 2131165210;
    public static final int abc_control_padding_material = 2131165211;
    public static final int abc_dialog_corner_radius_material = 2131165212;
    public static final int abc_dialog_fixed_height_major = 2131165213;
    public static final int abc_dialog_fixed_height_minor = 2131165214;
    public static final int abc_dialog_fixed_width_major = 2131165215;
    public static final int abc_dialog_fixed_width_minor = 2131165216;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165217;
    public static final int abc_dialog_list_padding_top_no_title = 2131165218;
    public static final int abc_dialog_min_width_major = 2131165219;
    public static final int abc_dialog_min_width_minor = 2131165220;
    public static final int abc_dialog_padding_material = 2131165221;
    public static final int abc_dialog_padding_top_material = 2131165222;
    public static final int abc_dialog_title_divider_material = 2131165223;
    public static final int abc_disabled_alpha_material_dark = 2131165224;
    public static final int abc_disabled_alpha_material_light = 2131165225;
    public static final int abc_dropdownitem_icon_width = 2131165226;
    public static final int abc_dropdownitem_text_padding_left = 2131165227;
    public static final int abc_dropdownitem_text_padding_right = 2131165228;
    public static final int abc_edit_text_inset_bottom_material = 2131165229;
    public static final int abc_edit_text_inset_horizontal_material = 2131165230;
    public static final int abc_edit_text_inset_top_material = 2131165231;
    public static final int abc_floating_window_z = 2131165232;
    public static final int abc_list_item_height_large_material = 2131165233;
    public static final int abc_list_item_height_material = 2131165234;
    public static final int abc_list_item_height_small_material = 2131165235;
    public static final int abc_list_item_padding_horizontal_material = 2131165236;
    public static final int abc_panel_menu_list_width = 2131165237;
    public static final int abc_progress_bar_height_material = 2131165238;
    public static final int abc_search_view_preferred_height = 2131165239;
    public static final int abc_search_view_preferred_width = 2131165240;
    public static final int abc_seekbar_track_background_height_material = 2131165241;
    public static final int abc_seekbar_track_progress_height_material = 2131165242;
    public static final int abc_select_dialog_padding_start_material = 2131165243;
    public static final int abc_star_big = 2131165244;
    public static final int abc_star_medium = 2131165245;
    public static final int abc_star_small = 2131165246;
    public static final int abc_switch_padding = 2131165247;
    public static final int abc_text_size_body_1_material = 2131165248;
    public static final int abc_text_size_body_2_material = 2131165249;
    public static final int abc_text_size_button_material = 2131165250;
    public static final int abc_text_size_caption_material = 2131165251;
    public static final int abc_text_size_display_1_material = 2131165252;
    public static final int abc_text_size_display_2_material = 2131165253;
    public static final int abc_text_size_display_3_material = 2131165254;
    public static final int abc_text_size_display_4_material = 2131165255;
    public static final int abc_text_size_headline_material = 2131165256;
    public static final int abc_text_size_large_material = 2131165257;
    public static final int abc_text_size_medium_material = 2131165258;
    public static final int abc_text_size_menu_header_material = 2131165259;
    public static final int abc_text_size_menu_material = 2131165260;
    public static final int abc_text_size_small_material = 2131165261;
    public static final int abc_text_size_subhead_material = 2131165262;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165263;
    public static final int abc_text_size_title_material = 2131165264;
    public static final int abc_text_size_title_material_toolbar = 2131165265;
    /**
     * A new consecutive run of seven values, 2131165287 through 2131165293; no field in this class
     * holds any of the 21 values from 2131165266 to 2131165286.
     */
    public static final int compat_button_inset_horizontal_material = 2131165287;
    public static final int compat_button_inset_vertical_material = 2131165288;
    public static final int compat_button_padding_horizontal_material = 2131165289;
    public static final int compat_button_padding_vertical_material = 2131165290;
    public static final int compat_control_corner_material = 2131165291;
    public static final int compat_notification_large_icon_max_height = 2131165292;
    public static final int compat_notification_large_icon_max_width = 2131165293;
    /**
     * Blank finals with no initializer: Java requires each to be assigned exactly once in the
     * static block, and compilation fails if an assignment is dropped or repeated. Their values,
     * 2131165297 and 2131165299, fall between 2131165293 above and 2131165348 below, so the
     * ascending order still holds.
     */
    public static final int default_corner_radius;
    public static final int default_shadow_radius;
    /**
     * Constant initializers resume here, so a class that reads one of these fields has the literal
     * built into its own compiled code and keeps the old number until it is recompiled.
     */
    public static final int disabled_alpha_material_dark = 2131165348;
    public static final int disabled_alpha_material_light = 2131165349;
    /**
     * Seven consecutive values, 2131165378 through 2131165384, follow the two disabled_alpha
     * entries.
     */
    public static final int highlight_alpha_material_colored = 2131165378;
    public static final int highlight_alpha_material_dark = 2131165379;
    public static final int highlight_alpha_material_light = 2131165380;
    public static final int hint_alpha_material_dark = 2131165381;
    public static final int hint_alpha_material_light = 2131165382;
    public static final int hint_pressed_alpha_material_dark = 2131165383;
    public static final int hint_pressed_alpha_material_light = 2131165384;
    /**
     * Fifteen consecutive values, 2131165809 through 2131165823, one per notification_ field in
     * declaration order.
     */
    public static final int notification_action_icon_size = 2131165809;
    public static final int notification_action_text_size = 2131165810;
    public static final int notification_big_circle_margin = 2131165811;
    public static final int notification_content_margin_start = 2131165812;
    public static final int notification_large_icon_height = 2131165813;
    public static final int notification_large_icon_width = 2131165814;
    public static final int notification_main_column_padding_top = 2131165815;
    public static final int notification_media_narrow_margin = 2131165816;
    public static final int notification_right_icon_size = 2131165817;
    public static final int notification_right_side_padding_top = 2131165818;
    public static final int notification_small_icon_background_padding = 2131165819;
    public static final int notification_small_icon_size_as_large = 2131165820;
    public static final int notification_subtext_size = 2131165821;
    public static final int notification_top_pad = 2131165822;
    public static final int notification_top_pad_large_text = 2131165823;
    /**
     * The last run: eight consecutive values, 2131165876 through 2131165883, which are also the
     * largest in the class.
     */
    public static final int tooltip_corner_radius = 2131165876;
    public static final int tooltip_horizontal_padding = 2131165877;
    public static final int tooltip_margin = 2131165878;
    public static final int tooltip_precise_anchor_extra_offset = 2131165879;
    public static final int tooltip_precise_anchor_threshold = 2131165880;
    public static final int tooltip_vertical_padding = 2131165881;
    public static final int tooltip_y_offset_non_touch = 2131165882;
    public static final int tooltip_y_offset_touch = 2131165883;

    // Assigned here so these are not compile-time constants
    static {
        // A class that reads default_corner_radius first triggers initialization of Dimen, and
        // this block runs during that initialization, so the reader gets 2131165297 rather than
        // the default of zero.
        default_corner_radius = 2131165297;
        // Moving this value onto the field's declaration would make it a constant expression
        // again, and readers would then inline the literal like the other fields do.
        default_shadow_radius = 2131165299;
    }
}
