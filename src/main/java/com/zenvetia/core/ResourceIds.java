/*
 * Copies view ids from the app module's generated R.id into constants of this package. Each
 * constant equals the R.id field of the same name, so removing or renaming that id in a layout
 * makes this class fail to compile.
 */
package com.zenvetia.core;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class ResourceIds {
    /**
     * These are the ids of the no-network placeholder: its refresh button here, and
     * iv_no_network_picture and tv_no_network_tips further down.
     */
    public static final int btn_no_network_refresh = R.id.btn_no_network_refresh;
    /**
     * The dialog_share_ ids are named after the dialog_share layout that LayoutResources exposes.
     * Keeping each constant's name equal to its R.id name lets one search find both.
     */
    public static final int dialog_share_iv_close = R.id.dialog_share_iv_close;
    public static final int dialog_share_iv_group = R.id.dialog_share_iv_group;
    public static final int dialog_share_iv_icon = R.id.dialog_share_iv_icon;
    public static final int dialog_share_iv_wechat = R.id.dialog_share_iv_wechat;
    public static final int dialog_share_iv_wxtimeline = R.id.dialog_share_iv_wxtimeline;
    public static final int dialog_share_layout_items = R.id.dialog_share_layout_items;
    public static final int dialog_share_ll_bbs = R.id.dialog_share_ll_bbs;
    public static final int dialog_share_ll_group = R.id.dialog_share_ll_group;
    public static final int dialog_share_ll_save = R.id.dialog_share_ll_save;
    public static final int dialog_share_ll_wechat = R.id.dialog_share_ll_wechat;
    public static final int dialog_share_ll_wxtimeline = R.id.dialog_share_ll_wxtimeline;
    public static final int dialog_share_tv_cancel = R.id.dialog_share_tv_cancel;
    public static final int dialog_share_tv_group = R.id.dialog_share_tv_group;
    /**
     * The fragment_gallery_ ids cover a gallery fragment's download button, retry button and image
     * view.
     */
    public static final int fragment_gallery_btn_down = R.id.fragment_gallery_btn_down;
    public static final int fragment_gallery_btn_retry = R.id.fragment_gallery_btn_retry;
    public static final int fragment_gallery_imageview = R.id.fragment_gallery_imageview;
    public static final int iv_no_network_picture = R.id.iv_no_network_picture;
    public static final int iv_screenshot = R.id.iv_screenshot;
    public static final int root_view = R.id.root_view;
    public static final int tv_no_network_tips = R.id.tv_no_network_tips;
}
