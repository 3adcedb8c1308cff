/*
 * Names the layouts of the dialogs library, each read from the R entry of the same name. Among
 * them are dialog_picker_options, dialog_pro, dialog_promote_feature and
 * dialog_promote_feature_full, which the binding classes in app.promote.binding wrap.
 */
package app.resources4;

/**
 * Each field copies the layout resource of the same name from R.
 */
public final class LayoutIds {
    public static final int dialog_basic_action = R.layout.dialog_basic_action;
    public static final int dialog_basic_action_bottom = R.layout.dialog_basic_action_bottom;
    public static final int dialog_continue_editing = R.layout.dialog_continue_editing;
    public static final int dialog_picker_options = R.layout.dialog_picker_options;
    public static final int dialog_pro = R.layout.dialog_pro;
    public static final int dialog_promote_feature = R.layout.dialog_promote_feature;
    public static final int dialog_promote_feature_full = R.layout.dialog_promote_feature_full;
    public static final int dialog_update_app = R.layout.dialog_update_app;
    public static final int include_item_continue_editing = R.layout.include_item_continue_editing;
    public static final int item_pro_dialog = R.layout.item_pro_dialog;
    public static final int item_promotion_image = R.layout.item_promotion_image;
}
