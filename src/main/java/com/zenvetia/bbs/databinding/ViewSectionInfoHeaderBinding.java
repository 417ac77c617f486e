/*
 * Holds direct references to the views of the view_section_info_header layout, whose root is a
 * RelativeLayout. inflate creates the layout, optionally adds it to a parent, and passes it to
 * bind. bind looks up each required child by id in a fixed order and hands them all to the private
 * constructor. The first id that cannot be found ends the lookup with a NullPointerException
 * naming that id's resource. Each of the three static factories first asks PatchProxy for a
 * replacement result.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.section.SectionInfoUpPostLayout;
import com.zenvetia.bbs.section.SectionSubAlbumLayout;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public final class ViewSectionInfoHeaderBinding implements ViewBinding {

    /**
     * Bound to the ll_agency_section_info_header id, though the view found there is a TextView;
     * the constructor receives it through the parameter named tool.
     */
    @NonNull
    public final TextView llAgencySectionInfoHeader;
    @NonNull
    public final RecyclerView rvSchoolSectionInfoHeader;
    /**
     * The inflated root itself. It is not looked up by id but cast from the view given to bind.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final SimpleDraweeView sivAvaterSectionInfoHeader;
    @NonNull
    public final TextView tvNewmsg;
    @NonNull
    public final TextView tvNumSectionInfoHeader;
    @NonNull
    public final ZenvetiaNoNetworkLayout viewNoNetwork;
    @NonNull
    public final LinearLayout viewSectionInfoHeaderLayoutInnernav;
    /**
     * Typed as a plain View because bind reads it without a cast, so any view type with that id is
     * accepted.
     */
    @NonNull
    public final View viewSectionInfoHeaderLayoutNavdivider;
    @NonNull
    public final SectionSubAlbumLayout viewSectionInfoHeaderLayoutTab;
    @NonNull
    public final SectionInfoUpPostLayout viewSectionInfoHeaderLayoutUp;

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * An ImageView despite the tv prefix; bind casts the view with id
     * tv_all_album_section_info_header to ImageView.
     */
    @NonNull
    public final ImageView tvAllAlbumSectionInfoHeader;
    @NonNull
    public final RelativeLayout layoutTop;

    private ViewSectionInfoHeaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutTop, @NonNull TextView tool, @NonNull RecyclerView rvSchoolSectionInfoHeader, @NonNull SimpleDraweeView sivAvaterSectionInfoHeader, @NonNull ImageView tvAllAlbumSectionInfoHeader, @NonNull TextView tvNewmsg, @NonNull TextView tvNumSectionInfoHeader, @NonNull ZenvetiaNoNetworkLayout viewNoNetwork, @NonNull LinearLayout viewSectionInfoHeaderLayoutInnernav, @NonNull View viewSectionInfoHeaderLayoutNavdivider, @NonNull SectionSubAlbumLayout viewSectionInfoHeaderLayoutTab, @NonNull SectionInfoUpPostLayout viewSectionInfoHeaderLayoutUp) {
        this.rootView = rootView;
        this.layoutTop = layoutTop;
        this.llAgencySectionInfoHeader = tool;
        this.rvSchoolSectionInfoHeader = rvSchoolSectionInfoHeader;
        this.sivAvaterSectionInfoHeader = sivAvaterSectionInfoHeader;
        this.tvAllAlbumSectionInfoHeader = tvAllAlbumSectionInfoHeader;
        this.tvNewmsg = tvNewmsg;
        this.tvNumSectionInfoHeader = tvNumSectionInfoHeader;
        this.viewNoNetwork = viewNoNetwork;
        this.viewSectionInfoHeaderLayoutInnernav = viewSectionInfoHeaderLayoutInnernav;
        this.viewSectionInfoHeaderLayoutNavdivider = viewSectionInfoHeaderLayoutNavdivider;
        this.viewSectionInfoHeaderLayoutTab = viewSectionInfoHeaderLayoutTab;
        this.viewSectionInfoHeaderLayoutUp = viewSectionInfoHeaderLayoutUp;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewSectionInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9011, new Class[]{LayoutInflater.class}, ViewSectionInfoHeaderBinding.class);
        // Without a parent, the layout is inflated detached, just as inflate(inflater, null,
        // false) does.
        return patchProxyResult.isSupported ? (ViewSectionInfoHeaderBinding) patchProxyResult.result : inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSectionInfoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9012, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewSectionInfoHeaderBinding.class);
        if (patchProxyResult.isSupported) {
            return (ViewSectionInfoHeaderBinding) patchProxyResult.result;
        }
        // Inflated with attachToRoot false so a given parent can supply layout params without the
        // view being added. Adding it by hand afterwards keeps the returned view the layout's own
        // root rather than the parent.
        View root = inflater.inflate(LayoutIds.view_section_info_header, parent, false);
        // With attachToParent true, the parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSectionInfoHeaderBinding bind(@NonNull View rootView) {
        String missingId;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9013, new Class[]{View.class}, ViewSectionInfoHeaderBinding.class);
        if (patchProxyResult.isSupported) {
            return (ViewSectionInfoHeaderBinding) patchProxyResult.result;
        }
        // id is reused for every lookup and keeps the last id tried, so a failed lookup names
        // exactly the missing view.
        int id = ViewIds.layout_top;
        // Searches below rootView. A view of an unexpected type passes the null check but fails at
        // the cast with ClassCastException.
        RelativeLayout rlLayoutTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (rlLayoutTop != null) {
            id = ViewIds.ll_agency_section_info_header;
            TextView llToolbar = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (llToolbar != null) {
                id = ViewIds.rv_school_section_info_header;
                RecyclerView rvSchoolInfo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (rvSchoolInfo != null) {
                    id = ViewIds.siv_avater_section_info_header;
                    SimpleDraweeView sivAvater = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
                    if (sivAvater != null) {
                        id = ViewIds.tv_all_album_section_info_header;
                        ImageView tvAllAlbum = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (tvAllAlbum != null) {
                            id = ViewIds.tv_newmsg;
                            TextView tvNewmsg = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvNewmsg != null) {
                                id = ViewIds.tv_num_section_info_header;
                                TextView tvNumSectionInfoHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvNumSectionInfoHeader != null) {
                                    id = ViewIds.view_no_network;
                                    ZenvetiaNoNetworkLayout viewNoNetwork = (ZenvetiaNoNetworkLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (viewNoNetwork != null) {
                                        id = ViewIds.view_section_info_header_layout_innernav;
                                        LinearLayout viewSectionInfoHeaderLayoutInnernav = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (viewSectionInfoHeaderLayoutInnernav != null) {
                                            id = ViewIds.view_section_info_header_layout_navdivider;
                                            View viewSectionInfoHeaderLayoutNavdivider = ViewBindings.findChildViewById(rootView, id);
                                            if (viewSectionInfoHeaderLayoutNavdivider != null) {
                                                id = ViewIds.view_section_info_header_layout_tab;
                                                SectionSubAlbumLayout viewSectionInfoHeaderLayoutTab = (SectionSubAlbumLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (viewSectionInfoHeaderLayoutTab != null) {
                                                    id = ViewIds.view_section_info_header_layout_up;
                                                    SectionInfoUpPostLayout viewSectionInfoHeaderLayoutUp = (SectionInfoUpPostLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (viewSectionInfoHeaderLayoutUp != null) {
                                                        // Casting rootView requires the layout root to be a
                                                        // RelativeLayout. Any other root raises
                                                        // ClassCastException here, after all lookups have
                                                        // succeeded.
                                                        return new ViewSectionInfoHeaderBinding((RelativeLayout) rootView, rlLayoutTop, llToolbar, rvSchoolInfo, sivAvater, tvAllAlbum, tvNewmsg, tvNumSectionInfoHeader, viewNoNetwork, viewSectionInfoHeaderLayoutInnernav, viewSectionInfoHeaderLayoutNavdivider, viewSectionInfoHeaderLayoutTab, viewSectionInfoHeaderLayoutUp);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. For example, if tv_newmsg is absent, the search stops
        // there, the message names tv_newmsg, and the later ids are never tried.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
