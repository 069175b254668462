/*
 * Holds a table of named int constants, one public static final field per name, with no methods,
 * so callers read a field by name to get its number. Every value is distinct, and in declaration
 * order the values strictly ascend once the 19 fields assigned in the static block are placed at
 * their declared positions. Fields given a value on their declaration are compile-time constants
 * that readers inline. The blank finals get their value only when the class is initialized, so
 * reads of them go through the field at run time.
 */
package app.resources;

/**
 * Final, and it declares no constructor, so the compiler supplies a public no-argument one; an
 * instance carries no state because every member is static.
 */
public final class Drawable2 {
    /**
     * From here through abc_vector_test the values rise by exactly one per line, from 2131230727
     * to 2131230805. For example, abc_star_black_48dp is 63 rows below and holds 2131230727 + 63 =
     * 2131230790.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    public static final int abc_star_black_48dp = 2131230790;
    public static final int abc_star_half_black_48dp = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl = 2131230797;
    public static final int abc_text_select_handle_middle_mtrl = 2131230798;
    public static final int abc_text_select_handle_right_mtrl = 2131230799;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    /**
     * Four consecutive values, 2131230856 through 2131230859; the next run starts at 2131230861,
     * so no field here holds 2131230860.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230856;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230857;
    public static final int btn_checkbox_unchecked_mtrl = 2131230858;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230859;
    /**
     * Four consecutive values, 2131230861 through 2131230864, and the sequence then carries
     * straight on into the button_ fields below.
     */
    public static final int btn_radio_off_mtrl = 2131230861;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230862;
    public static final int btn_radio_on_mtrl = 2131230863;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230864;
    /**
     * From here through button_selectdialog_miui_gray_dark, each name takes the next value from
     * 2131230865 to 2131230889 in declaration order, whether it is set on its own line or in the
     * static block. For example, button_dialog_ios_left_light holds 2131230868 on its declaration,
     * and it sits between left_dark's 2131230867 and right_dark's 2131230869, which are both
     * assigned in the static block.
     */
    public static final int button_dialog_ios_bottom_dark;
    public static final int button_dialog_ios_bottom_light;
    public static final int button_dialog_ios_left_dark;
    public static final int button_dialog_ios_left_light = 2131230868;
    public static final int button_dialog_ios_right_dark;
    public static final int button_dialog_ios_right_light = 2131230870;
    public static final int button_menu_ios_bottom_dark = 2131230871;
    public static final int button_menu_ios_bottom_light = 2131230872;
    /**
     * Both center entries are blank finals taking 2131230873 and 2131230874, and they sit between
     * the bottom pair's 2131230872 and button_menu_ios_dark's 2131230875.
     */
    public static final int button_menu_ios_center_dark;
    public static final int button_menu_ios_center_light;
    public static final int button_menu_ios_dark = 2131230875;
    public static final int button_menu_ios_light = 2131230876;
    public static final int button_menu_ios_top_dark = 2131230877;
    public static final int button_menu_ios_top_light = 2131230878;
    public static final int button_menu_kongzue = 2131230879;
    public static final int button_menu_kongzue_dark = 2131230880;
    public static final int button_selectdialog_kongzue_blue = 2131230881;
    /**
     * The kongzue selectdialog entries alternate between the two forms: blue holds 2131230881 on
     * its declaration, blue_dark gets 2131230882 in the static block, and gray holds 2131230883 on
     * its declaration.
     */
    public static final int button_selectdialog_kongzue_blue_dark;
    public static final int button_selectdialog_kongzue_gray = 2131230883;
    public static final int button_selectdialog_kongzue_gray_dark;
    /**
     * These five are consecutive blank finals, set to 2131230885 through 2131230889 in the static
     * block, so reads of them are never inlined into other classes.
     */
    public static final int button_selectdialog_kongzue_white;
    public static final int button_selectdialog_miui_blue;
    public static final int button_selectdialog_miui_blue_dark;
    public static final int button_selectdialog_miui_gray;
    public static final int button_selectdialog_miui_gray_dark;
    /**
     * A run of five values, 2131231013 through 2131231017; the middle two, 2131231015 and
     * 2131231016, are assigned in the static block.
     */
    public static final int editbox_dialog_bkg = 2131231013;
    public static final int editbox_dialog_bkg_ios = 2131231014;
    public static final int editbox_dialog_bkg_ios_dark;
    public static final int editbox_dialog_bkg_miui_dark;
    public static final int editbox_dialog_bkg_miui_light = 2131231017;
    /**
     * A single value, 2131231200, standing apart from the runs before and after it.
     */
    public static final int img_notification_ios = 2131231200;
    /**
     * Twelve consecutive values, 2131231261 through 2131231272, one per line through
     * notify_panel_notification_icon_bg.
     */
    public static final int notification_action_background = 2131231261;
    public static final int notification_bg = 2131231262;
    public static final int notification_bg_low = 2131231263;
    public static final int notification_bg_low_normal = 2131231264;
    public static final int notification_bg_low_pressed = 2131231265;
    public static final int notification_bg_normal = 2131231266;
    public static final int notification_bg_normal_pressed = 2131231267;
    public static final int notification_icon_background = 2131231268;
    public static final int notification_template_icon_bg = 2131231269;
    public static final int notification_template_icon_low_bg = 2131231270;
    public static final int notification_tile_bg = 2131231271;
    public static final int notify_panel_notification_icon_bg = 2131231272;
    /**
     * From here through rect_miui_editbox_bkg_light_normal the values rise by one per line, from
     * 2131231391 to 2131231415, and the sequence continues without a break into the selectdialog
     * entries below.
     */
    public static final int rect_bottom_dialog = 2131231391;
    public static final int rect_bottom_dialog_dark = 2131231392;
    public static final int rect_dark = 2131231393;
    public static final int rect_dialog_ios_bottom_press_dark = 2131231394;
    public static final int rect_dialog_ios_bottom_press_light = 2131231395;
    public static final int rect_light = 2131231396;
    public static final int rect_menu_bkg_ios = 2131231397;
    public static final int rect_menu_ios_bottom_press_dark = 2131231398;
    public static final int rect_menu_ios_bottom_press_light = 2131231399;
    public static final int rect_menu_ios_press_dark = 2131231400;
    public static final int rect_menu_ios_press_light = 2131231401;
    public static final int rect_menu_ios_top_press_dark = 2131231402;
    public static final int rect_menu_ios_top_press_light = 2131231403;
    public static final int rect_miui_button_blue_dark_normal = 2131231404;
    public static final int rect_miui_button_blue_dark_press = 2131231405;
    public static final int rect_miui_button_blue_light_normal = 2131231406;
    public static final int rect_miui_button_blue_light_press = 2131231407;
    public static final int rect_miui_button_gray_dark_normal = 2131231408;
    public static final int rect_miui_button_gray_dark_press = 2131231409;
    public static final int rect_miui_button_gray_light_normal = 2131231410;
    public static final int rect_miui_button_gray_light_press = 2131231411;
    public static final int rect_miui_editbox_bkg_dark_focus = 2131231412;
    public static final int rect_miui_editbox_bkg_dark_normal = 2131231413;
    public static final int rect_miui_editbox_bkg_light_focus = 2131231414;
    public static final int rect_miui_editbox_bkg_light_normal = 2131231415;
    /**
     * Blank finals taking 2131231416 and 2131231417, directly after 2131231415 above and before
     * 2131231418 below.
     */
    public static final int rect_selectdialog_ios_bkg_dark;
    public static final int rect_selectdialog_ios_bkg_light;
    public static final int rect_selectdialog_ios_left = 2131231418;
    public static final int rect_selectdialog_ios_left_press_dark = 2131231419;
    public static final int rect_selectdialog_ios_left_press_light = 2131231420;
    public static final int rect_selectdialog_ios_right = 2131231421;
    public static final int rect_selectdialog_ios_right_press_dark = 2131231422;
    public static final int rect_selectdialog_ios_right_press_light = 2131231423;
    /**
     * Blank finals taking 2131231424 and 2131231425, which fill the space between 2131231423 above
     * and 2131231426 below.
     */
    public static final int rect_selectdialog_miui_bkg_dark;
    public static final int rect_selectdialog_miui_bkg_light;
    public static final int rect_share_material_tab = 2131231426;
    public static final int rect_share_material_tab_dark = 2131231427;
    /**
     * Holds 2131231429, so no field here takes 2131231428.
     */
    public static final int scrollbar_vertical_track = 2131231429;
    /**
     * The two largest values in the class, 2131231628 and 2131231629.
     */
    public static final int tooltip_frame_dark = 2131231628;
    public static final int tooltip_frame_light = 2131231629;

    // Assigned here so these are not compile-time constants
    static {
        // Assigns all 19 blank finals, one each; Java allows no other place to set them and fails
        // compilation if any is left unassigned or set twice. A class that reads any of them first
        // triggers initialization of Drawable2, which runs this block, so the reader sees the
        // value set here and not the default of zero.
        button_dialog_ios_bottom_dark = 2131230865;
        button_dialog_ios_bottom_light = 2131230866;
        button_dialog_ios_left_dark = 2131230867;
        button_dialog_ios_right_dark = 2131230869;
        button_menu_ios_center_dark = 2131230873;
        button_menu_ios_center_light = 2131230874;
        // The assignments follow declaration order, but Java does not require that, because none
        // of these assignments reads another field.
        button_selectdialog_kongzue_blue_dark = 2131230882;
        button_selectdialog_kongzue_gray_dark = 2131230884;
        button_selectdialog_kongzue_white = 2131230885;
        button_selectdialog_miui_blue = 2131230886;
        button_selectdialog_miui_blue_dark = 2131230887;
        button_selectdialog_miui_gray = 2131230888;
        button_selectdialog_miui_gray_dark = 2131230889;
        // These two fill 2131231015 and 2131231016 in the editbox run, between the constants
        // 2131231014 and 2131231017.
        editbox_dialog_bkg_ios_dark = 2131231015;
        editbox_dialog_bkg_miui_dark = 2131231016;
        // These four fill the selectdialog gaps: 2131231416 and 2131231417 come before the ios
        // left and right constants, and 2131231424 and 2131231425 come before
        // rect_share_material_tab's 2131231426.
        rect_selectdialog_ios_bkg_dark = 2131231416;
        rect_selectdialog_ios_bkg_light = 2131231417;
        rect_selectdialog_miui_bkg_dark = 2131231424;
        rect_selectdialog_miui_bkg_light = 2131231425;
    }
}
