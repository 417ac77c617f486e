/*
 * Holds nine layout resource ids under verify.res, filled by the static initializer from the
 * same-named fields of faceverify.WbcfLayouts.
 */
package verify.res;

public final class WbcfLayouts {
	public static int wbcf_base_fragment_layout;
	public static int wbcf_dialog_layout;
	public static int wbcf_face_guide_layout;
	public static int wbcf_face_protocol_layout;
	public static int wbcf_face_record_layout;
	public static int wbcf_face_verify_layout;
	public static int wbcf_fragment_face_live;
	public static int wbcf_title_bar_layout;
	public static int wbcf_verify_result_layout;

	static {
		// Each copy is taken once, when this class initializes. Until then every field reads as 0,
		// and a later change to the faceverify field is not reflected here.
		wbcf_base_fragment_layout = faceverify.WbcfLayouts.wbcf_base_fragment_layout;
		wbcf_dialog_layout = faceverify.WbcfLayouts.wbcf_dialog_layout;
		wbcf_face_guide_layout = faceverify.WbcfLayouts.wbcf_face_guide_layout;
		wbcf_face_protocol_layout = faceverify.WbcfLayouts.wbcf_face_protocol_layout;
		wbcf_face_record_layout = faceverify.WbcfLayouts.wbcf_face_record_layout;
		wbcf_face_verify_layout = faceverify.WbcfLayouts.wbcf_face_verify_layout;
		wbcf_fragment_face_live = faceverify.WbcfLayouts.wbcf_fragment_face_live;
		wbcf_title_bar_layout = faceverify.WbcfLayouts.wbcf_title_bar_layout;
		wbcf_verify_result_layout = faceverify.WbcfLayouts.wbcf_verify_result_layout;
	}
}
