/*
 * Holds int identifiers for drawable entries as public static final fields, with no methods and no
 * instance state. About half of the fields get their value in the declaration. That makes them
 * compile-time constants, which javac copies into any class that reads them. The rest are blank
 * finals filled in by the static initializer at the end, so readers load them from this class at
 * run time, and the first such read triggers class initialization. Both kinds share one ascending
 * value sequence that follows the alphabetical order of the names, so a field's kind cannot be
 * told from its value.
 */
package app.resource.ids;

/**
 * Declared final, so it cannot be subclassed; callers only read its static fields and never need
 * an instance.
 */
public final class DrawableIds {

    /**
     * Blank final: its value, 2131165191, comes from the static initializer, so it is not a
     * constant expression and cannot serve as a switch case label. By contrast, the
     * inline-assigned abc_action_bar_item_background_material below can.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;

    /**
     * Initialized inline, so this is a compile-time constant. Code compiled against it holds the
     * literal 2131165192, and a new number here takes effect in that code only after it is
     * recompiled.
     */
    public static final int abc_action_bar_item_background_material = 2131165192;

    public static final int abc_btn_borderless_material;

    public static final int abc_btn_check_material;

    public static final int abc_btn_check_material_anim;

    /**
     * The inline and static-initializer fields interleave in value: abc_btn_check_material_anim
     * gets 2131165195 in the static block, this field is 2131165196 inline, and the next is
     * 2131165197. Moving a field between the two forms keeps its number but changes whether users
     * inline it.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165196;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131165197;

    public static final int abc_btn_colored_material;

    public static final int abc_btn_default_mtrl_shape;

    public static final int abc_btn_radio_material;

    public static final int abc_btn_radio_material_anim;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165202;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165203;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165204;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165205;

    public static final int abc_cab_background_internal_bg;

    public static final int abc_cab_background_top_material;

    public static final int abc_cab_background_top_mtrl_alpha;

    public static final int abc_control_background_material = 2131165209;

    public static final int abc_dialog_material_background;

    public static final int abc_edit_text_material;

    public static final int abc_ic_ab_back_material;

    /**
     * Counting the values assigned in the static block, each field in this run is one greater than
     * the field declared before it: 2131165212 for abc_ic_ab_back_material, then 2131165213 here,
     * then 2131165214 for abc_ic_clear_material.
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165213;

    public static final int abc_ic_clear_material = 2131165214;

    public static final int abc_ic_commit_search_api_mtrl_alpha;

    public static final int abc_ic_go_search_api_material = 2131165216;

    public static final int abc_ic_menu_copy_mtrl_am_alpha;

    public static final int abc_ic_menu_cut_mtrl_alpha;

    public static final int abc_ic_menu_overflow_material = 2131165219;

    public static final int abc_ic_menu_paste_mtrl_am_alpha;

    public static final int abc_ic_menu_selectall_mtrl_alpha;

    public static final int abc_ic_menu_share_mtrl_alpha;

    public static final int abc_ic_search_api_material = 2131165223;

    public static final int abc_ic_voice_search_api_material = 2131165224;

    public static final int abc_item_background_holo_dark = 2131165225;

    public static final int abc_item_background_holo_light = 2131165226;

    public static final int abc_list_divider_material = 2131165227;

    public static final int abc_list_divider_mtrl_alpha;

    public static final int abc_list_focused_holo = 2131165229;

    public static final int abc_list_longpressed_holo = 2131165230;

    public static final int abc_list_pressed_holo_dark = 2131165231;

    public static final int abc_list_pressed_holo_light = 2131165232;

    public static final int abc_list_selector_background_transition_holo_dark = 2131165233;

    public static final int abc_list_selector_background_transition_holo_light = 2131165234;

    public static final int abc_list_selector_disabled_holo_dark = 2131165235;

    public static final int abc_list_selector_disabled_holo_light = 2131165236;

    public static final int abc_list_selector_holo_dark = 2131165237;

    public static final int abc_list_selector_holo_light = 2131165238;

    public static final int abc_menu_hardkey_panel_mtrl_mult;

    public static final int abc_popup_background_mtrl_mult;

    public static final int abc_ratingbar_indicator_material;

    public static final int abc_ratingbar_material;

    public static final int abc_ratingbar_small_material;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165244;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165245;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165246;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131165247;

    public static final int abc_scrubber_track_mtrl_alpha = 2131165248;

    public static final int abc_seekbar_thumb_material;

    public static final int abc_seekbar_tick_mark_material;

    public static final int abc_seekbar_track_material;

    public static final int abc_spinner_mtrl_am_alpha;

    public static final int abc_spinner_textfield_background_material;

    public static final int abc_star_black_48dp;

    public static final int abc_star_half_black_48dp;

    public static final int abc_switch_thumb_material;

    public static final int abc_switch_track_mtrl_alpha;

    public static final int abc_tab_indicator_material;

    public static final int abc_tab_indicator_mtrl_alpha = 2131165259;

    public static final int abc_text_cursor_material;

    public static final int abc_text_select_handle_left_mtrl;

    public static final int abc_text_select_handle_middle_mtrl;

    public static final int abc_text_select_handle_right_mtrl;

    public static final int abc_textfield_activated_mtrl_alpha;

    public static final int abc_textfield_default_mtrl_alpha;

    public static final int abc_textfield_search_activated_mtrl_alpha;

    public static final int abc_textfield_search_default_mtrl_alpha;

    public static final int abc_textfield_search_material;

    /**
     * abc_vector_test ends the abc_ run at 2131165269, and the next field,
     * btn_checkbox_checked_mtrl, is 2131165272. Values are therefore not contiguous across the
     * whole class, and one id cannot be computed by adding an offset to another.
     */
    public static final int abc_vector_test = 2131165269;

    public static final int btn_checkbox_checked_mtrl = 2131165272;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165273;

    public static final int btn_checkbox_unchecked_mtrl = 2131165274;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165275;

    public static final int btn_radio_off_mtrl = 2131165276;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131165277;

    public static final int btn_radio_on_mtrl = 2131165278;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131165279;

    /**
     * Another jump: btn_radio_on_to_off_mtrl_animation is 2131165279 and this field is 2131165314.
     * From here to notify_panel_notification_icon_bg the values climb by one again, ending at
     * 2131165325, before tooltip_frame_dark at 2131165335.
     */
    public static final int notification_action_background = 2131165314;

    public static final int notification_bg = 2131165315;

    public static final int notification_bg_low = 2131165316;

    public static final int notification_bg_low_normal = 2131165317;

    public static final int notification_bg_low_pressed = 2131165318;

    public static final int notification_bg_normal = 2131165319;

    public static final int notification_bg_normal_pressed = 2131165320;

    public static final int notification_icon_background = 2131165321;

    public static final int notification_template_icon_bg = 2131165322;

    public static final int notification_template_icon_low_bg = 2131165323;

    public static final int notification_tile_bg = 2131165324;

    public static final int notify_panel_notification_icon_bg = 2131165325;

    public static final int tooltip_frame_dark = 2131165335;

    public static final int tooltip_frame_light = 2131165336;

    static {
        // Java requires every blank final above to be assigned exactly once in this block;
        // dropping a line or assigning a field twice is a compile error. The block runs once, when
        // the class is first initialized, so any caller that reads these fields sees their
        // assigned numbers. Reading only the inline constants does not trigger this
        // initialization, because those reads are already replaced by literals.
        abc_ab_share_pack_mtrl_alpha = 2131165191;
        abc_btn_borderless_material = 2131165193;
        abc_btn_check_material = 2131165194;
        abc_btn_check_material_anim = 2131165195;
        abc_btn_colored_material = 2131165198;
        abc_btn_default_mtrl_shape = 2131165199;
        abc_btn_radio_material = 2131165200;
        abc_btn_radio_material_anim = 2131165201;
        abc_cab_background_internal_bg = 2131165206;
        abc_cab_background_top_material = 2131165207;
        abc_cab_background_top_mtrl_alpha = 2131165208;
        abc_dialog_material_background = 2131165210;
        abc_edit_text_material = 2131165211;
        abc_ic_ab_back_material = 2131165212;
        abc_ic_commit_search_api_mtrl_alpha = 2131165215;
        abc_ic_menu_copy_mtrl_am_alpha = 2131165217;
        abc_ic_menu_cut_mtrl_alpha = 2131165218;
        abc_ic_menu_paste_mtrl_am_alpha = 2131165220;
        abc_ic_menu_selectall_mtrl_alpha = 2131165221;
        abc_ic_menu_share_mtrl_alpha = 2131165222;
        abc_list_divider_mtrl_alpha = 2131165228;
        abc_menu_hardkey_panel_mtrl_mult = 2131165239;
        abc_popup_background_mtrl_mult = 2131165240;
        abc_ratingbar_indicator_material = 2131165241;
        abc_ratingbar_material = 2131165242;
        abc_ratingbar_small_material = 2131165243;
        abc_seekbar_thumb_material = 2131165249;
        abc_seekbar_tick_mark_material = 2131165250;
        abc_seekbar_track_material = 2131165251;
        abc_spinner_mtrl_am_alpha = 2131165252;
        abc_spinner_textfield_background_material = 2131165253;
        abc_star_black_48dp = 2131165254;
        abc_star_half_black_48dp = 2131165255;
        abc_switch_thumb_material = 2131165256;
        abc_switch_track_mtrl_alpha = 2131165257;
        abc_tab_indicator_material = 2131165258;
        abc_text_cursor_material = 2131165260;
        abc_text_select_handle_left_mtrl = 2131165261;
        abc_text_select_handle_middle_mtrl = 2131165262;
        abc_text_select_handle_right_mtrl = 2131165263;
        abc_textfield_activated_mtrl_alpha = 2131165264;
        abc_textfield_default_mtrl_alpha = 2131165265;
        abc_textfield_search_activated_mtrl_alpha = 2131165266;
        abc_textfield_search_default_mtrl_alpha = 2131165267;
        abc_textfield_search_material = 2131165268;
    }
}
