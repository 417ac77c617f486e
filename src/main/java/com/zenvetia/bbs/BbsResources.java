/*
 * Gives this package the app's resources in two ways. Nested classes expose whole R groups, and
 * int fields copy single view ids.
 */
package com.zenvetia.bbs;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class BbsResources {
    /**
     * Each nested class extends one of the app's R groups, so every id in that group can be
     * reached through it by inheritance. For example, BbsResources.Id.item_community_list is
     * R.id.item_community_list.
     */
    public static class Anim extends R.anim {}
    public static class ColorRes extends R.color {}
    /**
     * Drawable2 and drawable both extend R.drawable, Id and id both extend R.id, and Layout and
     * layout both extend R.layout. Either name in a pair gives the same ids.
     */
    public static class Drawable2 extends R.drawable {}
    public static class Id extends R.id {}
    public static class Layout extends R.layout {}
    public static class Str extends R.string {}
    public static class drawable extends R.drawable {}
    public static class id extends R.id {}
    public static class layout extends R.layout {}
    /**
     * Every int field from here on is a view id read from R.id. Each one equals the value the
     * inherited Id and id classes give for the same name.
     */
    public static final int item_community_childalbum = R.id.item_community_childalbum;
    public static final int item_community_childalbum_iv_icon = R.id.item_community_childalbum_iv_icon;
    public static final int item_community_childalbum_tv_childname = R.id.item_community_childalbum_tv_childname;
    public static final int item_community_childalbum_tv_parentname = R.id.item_community_childalbum_tv_parentname;
    public static final int item_community_list = R.id.item_community_list;
    public static final int item_community_list_drawable_concerned = R.id.item_community_list_drawable_concerned;
    public static final int item_community_list_drawable_notconcern = R.id.item_community_list_drawable_notconcern;
    public static final int item_community_list_layout_main = R.id.item_community_list_layout_main;
    public static final int item_communtiy_college_content = R.id.item_communtiy_college_content;
    public static final int item_communtiy_focus_image = R.id.item_communtiy_focus_image;
    public static final int item_communtiy_focus_text = R.id.item_communtiy_focus_text;
    public static final int item_communtiy_huitie = R.id.item_communtiy_huitie;
    public static final int item_communtiy_list_college_iamge = R.id.item_communtiy_list_college_iamge;
    public static final int item_communtiy_list_college_name = R.id.item_communtiy_list_college_name;
    public static final int item_communtiy_master_total_num = R.id.item_communtiy_master_total_num;
    public static final int item_communtiy_zhutie = R.id.item_communtiy_zhutie;
}
