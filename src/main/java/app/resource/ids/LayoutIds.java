/*
 * Holds int identifiers for layout entries as public static final fields, with no methods or
 * instance state. Fields given a value in their declaration are compile-time constants that
 * callers inline. The others are blank finals set in the closing static initializer and read from
 * this class at run time. Across both kinds, values rise with the alphabetical order of the names,
 * starting at 2131427328.
 */
package app.resource.ids;

public final class LayoutIds {

    /**
     * Blank final set to 2131427328 in the static block, the lowest value in this class. Because
     * it is not a constant expression, it cannot be used as a switch case label.
     */
    public static final int abc_action_bar_title_item;

    public static final int abc_action_bar_up_container = 2131427329;

    public static final int abc_action_menu_item_layout;

    public static final int abc_action_menu_layout;

    public static final int abc_action_mode_bar = 2131427332;

    public static final int abc_action_mode_close_item_material;

    public static final int abc_activity_chooser_view;

    public static final int abc_activity_chooser_view_list_item;

    public static final int abc_alert_dialog_button_bar_material = 2131427336;

    public static final int abc_alert_dialog_material = 2131427337;

    public static final int abc_alert_dialog_title_material = 2131427338;

    public static final int abc_cascading_menu_item_layout;

    public static final int abc_dialog_title_material;

    public static final int abc_expanded_menu_layout;

    public static final int abc_list_menu_item_checkbox;

    public static final int abc_list_menu_item_icon;

    public static final int abc_list_menu_item_layout;

    public static final int abc_list_menu_item_radio;

    public static final int abc_popup_menu_header_item_layout;

    public static final int abc_popup_menu_item_layout;

    public static final int abc_screen_content_include = 2131427348;

    public static final int abc_screen_simple;

    public static final int abc_screen_simple_overlay_action_mode;

    public static final int abc_screen_toolbar;

    public static final int abc_search_dropdown_item_icons_2line;

    public static final int abc_search_view;

    public static final int abc_select_dialog_material = 2131427354;

    public static final int abc_tooltip;

    /**
     * custom_dialog is 2131427358, while abc_tooltip, the field before it, is 2131427355. The
     * values skip ahead here and again at notification_action (2131427416), so neighbouring fields
     * do not always differ by one.
     */
    public static final int custom_dialog = 2131427358;

    public static final int notification_action = 2131427416;

    public static final int notification_action_tombstone = 2131427417;

    public static final int notification_template_custom_big = 2131427424;

    public static final int notification_template_icon_group = 2131427425;

    public static final int notification_template_part_chronometer = 2131427429;

    public static final int notification_template_part_time = 2131427430;

    public static final int select_dialog_item_material = 2131427434;

    public static final int select_dialog_multichoice_material = 2131427435;

    public static final int select_dialog_singlechoice_material = 2131427436;

    public static final int support_simple_spinner_dropdown_item;

    static {
        // Every blank final in the class must be assigned exactly once in this block, or
        // compilation fails. support_simple_spinner_dropdown_item, declared last, gets the highest
        // value in the class, 2131427437.
        abc_action_bar_title_item = 2131427328;
        abc_action_menu_item_layout = 2131427330;
        abc_action_menu_layout = 2131427331;
        abc_action_mode_close_item_material = 2131427333;
        abc_activity_chooser_view = 2131427334;
        abc_activity_chooser_view_list_item = 2131427335;
        abc_cascading_menu_item_layout = 2131427339;
        abc_dialog_title_material = 2131427340;
        abc_expanded_menu_layout = 2131427341;
        abc_list_menu_item_checkbox = 2131427342;
        abc_list_menu_item_icon = 2131427343;
        abc_list_menu_item_layout = 2131427344;
        abc_list_menu_item_radio = 2131427345;
        abc_popup_menu_header_item_layout = 2131427346;
        abc_popup_menu_item_layout = 2131427347;
        abc_screen_simple = 2131427349;
        abc_screen_simple_overlay_action_mode = 2131427350;
        abc_screen_toolbar = 2131427351;
        abc_search_dropdown_item_icons_2line = 2131427352;
        abc_search_view = 2131427353;
        abc_tooltip = 2131427355;
        support_simple_spinner_dropdown_item = 2131427437;
    }
}
