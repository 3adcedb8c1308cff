/*
 * Holds named int ids for animators in the same pattern as the drawable table: some fields carry
 * their value inline as compile-time constants, the others are blank finals assigned once in the
 * static block. Values run from 2130837504 upward by exactly one in declaration order, with no
 * gaps.
 */
package app.ui.resources;

/**
 * Animator resource ids.
 */
public final class MotionResIds
{
	public static final int design_appbar_state_list_animator = 2130837504;
	/**
	 * Blank final set to 2130837505 below; as a non-constant it cannot appear in a switch case
	 * label, unlike mtrl_btn_state_list_anim.
	 */
	public static final int design_fab_hide_motion_spec;
	public static final int design_fab_show_motion_spec;
	public static final int linear_indeterminate_line1_head_interpolator;
	public static final int linear_indeterminate_line1_tail_interpolator;
	public static final int linear_indeterminate_line2_head_interpolator;
	public static final int linear_indeterminate_line2_tail_interpolator;
	public static final int mtrl_btn_state_list_anim = 2130837511;
	public static final int mtrl_btn_unelevated_state_list_anim = 2130837512;
	public static final int mtrl_card_state_list_anim = 2130837513;
	public static final int mtrl_chip_state_list_anim = 2130837514;
	public static final int mtrl_extended_fab_change_size_collapse_motion_spec;
	public static final int mtrl_extended_fab_change_size_expand_motion_spec;
	public static final int mtrl_extended_fab_hide_motion_spec;
	public static final int mtrl_extended_fab_show_motion_spec;
	public static final int mtrl_extended_fab_state_list_animator = 2130837519;
	public static final int mtrl_fab_hide_motion_spec = 2130837520;
	public static final int mtrl_fab_show_motion_spec = 2130837521;
	public static final int mtrl_fab_transformation_sheet_collapse_spec;
	public static final int mtrl_fab_transformation_sheet_expand_spec;

	/**
	 * Fills each blank final exactly once with a literal matching the slot its declaration holds
	 * in the sequence, e.g. design_fab_hide_motion_spec, second in order, gets 2130837505.
	 */
	static
	{
		design_fab_hide_motion_spec = 2130837505;
		design_fab_show_motion_spec = 2130837506;
		linear_indeterminate_line1_head_interpolator = 2130837507;
		linear_indeterminate_line1_tail_interpolator = 2130837508;
		linear_indeterminate_line2_head_interpolator = 2130837509;
		linear_indeterminate_line2_tail_interpolator = 2130837510;
		mtrl_extended_fab_change_size_collapse_motion_spec = 2130837515;
		mtrl_extended_fab_change_size_expand_motion_spec = 2130837516;
		mtrl_extended_fab_hide_motion_spec = 2130837517;
		mtrl_extended_fab_show_motion_spec = 2130837518;
		mtrl_fab_transformation_sheet_collapse_spec = 2130837522;
		mtrl_fab_transformation_sheet_expand_spec = 2130837523;
	}
}
