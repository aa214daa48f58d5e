/*
 * Holds integer resource ids for drawables, one public static final int per name, so code in this
 * package can hand them to Android resource lookups instead of writing raw numbers. Nothing here
 * is computed, no state changes and no call order matters; the class is only a table of constants.
 * Every value shares the upper half 0x7f08. The names are sorted alphabetically and the ids rise
 * strictly in that same order, so no two fields hold the same number.
 */
package com.yl.lib.privacy_replace;

/**
 * Marked final and given only a private constructor, so it can be neither subclassed nor
 * instantiated. It acts purely as a namespace, and callers read the fields statically, as
 * R$drawable.name.
 */
public final class R$drawable {
  /**
   * Each field is a compile-time constant, so javac copies its value into every class that reads
   * it rather than loading it from here at run time. Changing a value in this file without
   * recompiling those readers leaves them holding the old number.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;

  /**
   * Because every field is a constant expression and all values are distinct, these names can
   * serve as case labels in a switch over a drawable id without any duplicate-label error.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08000a;

  public static final int abc_btn_borderless_material = 0x7f08000b;

  public static final int abc_btn_check_material = 0x7f08000c;

  public static final int abc_btn_check_material_anim = 0x7f08000d;

  /**
   * The _000 and _015 entries are separate ids one apart, 0x7f08000e and 0x7f08000f. Code that
   * needs both must name both fields, not derive one by adding 1 to the other.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;

  public static final int abc_btn_colored_material = 0x7f080010;

  public static final int abc_btn_default_mtrl_shape = 0x7f080011;

  public static final int abc_btn_radio_material = 0x7f080012;

  public static final int abc_btn_radio_material_anim = 0x7f080013;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;

  public static final int abc_cab_background_internal_bg = 0x7f080018;

  public static final int abc_cab_background_top_material = 0x7f080019;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;

  public static final int abc_control_background_material = 0x7f08001b;

  public static final int abc_dialog_material_background = 0x7f08001c;

  public static final int abc_edit_text_material = 0x7f08001d;

  public static final int abc_ic_ab_back_material = 0x7f08001e;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;

  public static final int abc_ic_clear_material = 0x7f080020;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;

  public static final int abc_ic_go_search_api_material = 0x7f080022;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;

  public static final int abc_ic_menu_overflow_material = 0x7f080025;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;

  public static final int abc_ic_search_api_material = 0x7f080029;

  public static final int abc_ic_voice_search_api_material = 0x7f08002a;

  public static final int abc_item_background_holo_dark = 0x7f08002b;

  public static final int abc_item_background_holo_light = 0x7f08002c;

  public static final int abc_list_divider_material = 0x7f08002d;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;

  public static final int abc_list_focused_holo = 0x7f08002f;

  public static final int abc_list_longpressed_holo = 0x7f080030;

  public static final int abc_list_pressed_holo_dark = 0x7f080031;

  public static final int abc_list_pressed_holo_light = 0x7f080032;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080036;

  public static final int abc_list_selector_holo_dark = 0x7f080037;

  public static final int abc_list_selector_holo_light = 0x7f080038;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003a;

  public static final int abc_ratingbar_indicator_material = 0x7f08003b;

  public static final int abc_ratingbar_material = 0x7f08003c;

  public static final int abc_ratingbar_small_material = 0x7f08003d;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;

  public static final int abc_seekbar_thumb_material = 0x7f080043;

  public static final int abc_seekbar_tick_mark_material = 0x7f080044;

  public static final int abc_seekbar_track_material = 0x7f080045;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;

  public static final int abc_spinner_textfield_background_material = 0x7f080047;

  /**
   * The sequence jumps here from 0x7f080047 to 0x7f08004a, skipping two values. Ids in this class
   * are therefore not consecutive, and code must never find a drawable by adding an offset to a
   * neighbouring field's id.
   */
  public static final int abc_switch_thumb_material = 0x7f08004a;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;

  public static final int abc_tab_indicator_material = 0x7f08004c;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;

  public static final int abc_text_cursor_material = 0x7f08004e;

  /**
   * Another jump, from 0x7f08004e to 0x7f080052. Any index computed as (id minus 0x7f080009) would
   * therefore leave holes, so such arithmetic cannot be used to map these fields onto an array.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080054;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080055;

  public static final int abc_textfield_search_material = 0x7f080056;

  public static final int abc_vector_test = 0x7f080057;

  /**
   * The ids leap from 0x7f080057 to 0x7f08007b between the abc_ names and the avd_ names.
   * Alphabetical order still holds across the jump.
   */
  public static final int avd_hide_password = 0x7f08007b;

  public static final int avd_show_password = 0x7f08007c;

  public static final int btn_checkbox_checked_mtrl = 0x7f0800f3;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800f4;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800f5;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800f6;

  public static final int btn_radio_off_mtrl = 0x7f0800f8;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800f9;

  public static final int btn_radio_on_mtrl = 0x7f0800fa;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800fb;

  public static final int design_fab_background = 0x7f080107;

  public static final int design_ic_visibility = 0x7f080108;

  public static final int design_ic_visibility_off = 0x7f080109;

  public static final int design_password_eye = 0x7f08010a;

  public static final int design_snackbar_background = 0x7f08010b;

  /**
   * From 0x7f08010b the ids jump to 0x7f0801ff, and the next field moves on to 0x7f080208. Only
   * the ordering is guaranteed, not the spacing.
   */
  public static final int ic_clock_black_24dp = 0x7f0801ff;

  public static final int ic_keyboard_black_24dp = 0x7f080208;

  public static final int ic_mtrl_checked_circle = 0x7f08020e;

  public static final int ic_mtrl_chip_checked_black = 0x7f08020f;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080210;

  public static final int ic_mtrl_chip_close_circle = 0x7f080211;

  public static final int material_cursor_drawable = 0x7f0802f1;

  public static final int material_ic_calendar_black_24dp = 0x7f0802f2;

  public static final int material_ic_clear_black_24dp = 0x7f0802f3;

  public static final int material_ic_edit_black_24dp = 0x7f0802f4;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802f5;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0802f6;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802f7;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802f8;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802f9;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802fa;

  /**
   * The mtrl_ group runs without gaps from 0x7f080309 to 0x7f080312, but that holds only within
   * the group. The next field jumps to 0x7f080315.
   */
  public static final int mtrl_dialog_background = 0x7f080309;

  public static final int mtrl_dropdown_arrow = 0x7f08030a;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08030b;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08030c;

  public static final int mtrl_ic_cancel = 0x7f08030d;

  public static final int mtrl_ic_error = 0x7f08030e;

  public static final int mtrl_navigation_bar_item_background = 0x7f08030f;

  public static final int mtrl_popupmenu_background = 0x7f080310;

  public static final int mtrl_popupmenu_background_dark = 0x7f080311;

  public static final int mtrl_tabs_default_indicator = 0x7f080312;

  public static final int navigation_empty_icon = 0x7f080315;

  /**
   * The ids jump from 0x7f080315 to 0x7f0803a4 at the start of the notification_ names, which then
   * run consecutively up to 0x7f0803aa.
   */
  public static final int notification_action_background = 0x7f0803a4;

  public static final int notification_bg = 0x7f0803a5;

  public static final int notification_bg_low = 0x7f0803a6;

  public static final int notification_bg_low_normal = 0x7f0803a7;

  public static final int notification_bg_low_pressed = 0x7f0803a8;

  public static final int notification_bg_normal = 0x7f0803a9;

  public static final int notification_bg_normal_pressed = 0x7f0803aa;

  /**
   * One value is skipped here, 0x7f0803ab, between notification_bg_normal_pressed and
   * notification_icon_background. Even within a group of similar names, adjacency of ids is not
   * assured.
   */
  public static final int notification_icon_background = 0x7f0803ac;

  public static final int notification_template_icon_bg = 0x7f0803ad;

  public static final int notification_template_icon_low_bg = 0x7f0803ae;

  public static final int notification_tile_bg = 0x7f0803af;

  public static final int notify_panel_notification_icon_bg = 0x7f0803b0;

  /**
   * The ids jump from 0x7f0803b0 to 0x7f0804cf. The last three fields still keep the ascending
   * order.
   */
  public static final int test_custom_background = 0x7f0804cf;

  public static final int tooltip_frame_dark = 0x7f0804d7;

  public static final int tooltip_frame_light = 0x7f0804d8;

  /**
   * Being private, this constructor stops any outside code from instantiating the class. Nothing
   * inside calls it either, so no instance ever exists and the fields are reached only through the
   * class name.
   */
  private R$drawable() {
  }
}
