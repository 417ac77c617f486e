/*
 * Holds typed references to the views of the activity_under_graduate layout, so callers use fields
 * instead of repeated id lookups. Callers get an instance from one of the two inflate methods,
 * which inflate the layout and pass its root to bind, or by calling bind on a root they already
 * have. bind looks up every required child by id in a fixed order and builds the binding only when
 * all are found; otherwise it throws, naming the first missing id. Each static entry point first
 * lets a hot patch registered through changeQuickRedirect supply the result.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.homepage.banner.BannerViewPager;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public final class ActivityUnderGraduateBinding implements ViewBinding {

    /**
     * Static hook of the Robust patch library that every entry point passes to PatchProxy.proxy;
     * when the returned result reports isSupported, that result replaces the method's own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root of the layout; bind casts whatever view it is given to RelativeLayout, so a root of any
     * other type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZenvetiaNoNetworkLayout noNetworkLayout;

    @NonNull
    public final BannerViewPager bannerViewPager;

    @NonNull
    public final View divideSpace;

    @NonNull
    public final View divideSpace2;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final ImageView imgBottom;

    @NonNull
    public final RecyclerView mallSubjectRecy;

    @NonNull
    public final TextView mallSubjectTitle;

    @NonNull
    public final NestedScrollView nsView;

    @NonNull
    public final View placeSpace;

    @NonNull
    public final RecyclerView rvMicroPedia;

    @NonNull
    public final RecyclerView rvTool;

    /**
     * The included toolbar is wrapped in its own ToolbarBinding, so its child views are reached
     * through this object rather than through fields of this class.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvBottom;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that an instance exists only after bind has found every view; each argument is
     * stored unchanged.
     */
    private ActivityUnderGraduateBinding(@NonNull RelativeLayout rootView,
            @NonNull ZenvetiaNoNetworkLayout noNetworkLayout,
            @NonNull BannerViewPager bannerViewPager,
            @NonNull View divideSpace, @NonNull View divideSpace2, @NonNull View dividerLine,
            @NonNull ImageView imgBottom,
            @NonNull RecyclerView mallSubjectRecy, @NonNull TextView mallSubjectTitle,
            @NonNull NestedScrollView nsView, @NonNull View placeSpace,
            @NonNull RecyclerView rvMicroPedia,
            @NonNull RecyclerView rvTool,
            @NonNull ToolbarBinding toolbar,
            @NonNull TextView tvBottom,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.noNetworkLayout = noNetworkLayout;
        this.bannerViewPager = bannerViewPager;
        this.divideSpace = divideSpace;
        this.divideSpace2 = divideSpace2;
        this.dividerLine = dividerLine;
        this.imgBottom = imgBottom;
        this.mallSubjectRecy = mallSubjectRecy;
        this.mallSubjectTitle = mallSubjectTitle;
        this.nsView = nsView;
        this.placeSpace = placeSpace;
        this.rvMicroPedia = rvMicroPedia;
        this.rvTool = rvTool;
        this.toolbar = toolbar;
        this.tvBottom = tvBottom;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view that bind received; nothing is looked up or built here.
        return rootView;
    }

    @NonNull
    public static ActivityUnderGraduateBinding inflate(@NonNull LayoutInflater inflater) {
        // A patch that handles this call returns its own binding, and the default path below is
        // skipped.
        PatchProxyResult inflaterPatchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 679, new Class[]{LayoutInflater.class}, ActivityUnderGraduateBinding.class);
        if (inflaterPatchProxyResult.isSupported) {
            return (ActivityUnderGraduateBinding) inflaterPatchProxyResult.result;
        }
        // A null parent with no attaching inflates the layout standalone, so no layout params from
        // a parent are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnderGraduateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 680, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityUnderGraduateBinding.class);
        if (patchProxyResult.isSupported) {
            return (ActivityUnderGraduateBinding) patchProxyResult.result;
        } else {
            // The layout is always inflated unattached so that bind sees the layout root itself,
            // and attaching is done separately below; when attachToParent is true the parent must
            // be non-null, since addView is called on it.
            View root = inflater.inflate(R.layout.activity_under_graduate, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static ActivityUnderGraduateBinding bind(@NonNull View rootView) {
        PatchProxyResult bindingPatchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 681, new Class[]{View.class}, ActivityUnderGraduateBinding.class);
        if (bindingPatchProxyResult.isSupported) {
            return (ActivityUnderGraduateBinding) bindingPatchProxyResult.result;
        } else {
            int id;
            // Each lookup stores its id in id before searching and breaks out of this block on a
            // null result, so after the block id names the first missing view; only a full pass
            // reaches the return inside.
            missingId:
            {
                // Example: if activity_group_homework_nonetwork and benke_banner are found but
                // divide_space is not, id is left at R.id.divide_space and the exception names
                // that resource.
                id = R.id.activity_group_homework_nonetwork;
                ZenvetiaNoNetworkLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, R.id.activity_group_homework_nonetwork);
                if (noNetworkLayout == null) {
                    break missingId;
                }

                id = R.id.benke_banner;
                BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, R.id.benke_banner);
                if (bannerViewPager == null) {
                    break missingId;
                }

                id = R.id.divide_space;
                View divideSpace = ViewBindings.findChildViewById(rootView, R.id.divide_space);
                if (divideSpace == null) {
                    break missingId;
                }

                id = R.id.divide_space2;
                View divideSpace2 = ViewBindings.findChildViewById(rootView, R.id.divide_space2);
                if (divideSpace2 == null) {
                    break missingId;
                }

                id = R.id.divider_line;
                View dividerLine = ViewBindings.findChildViewById(rootView, R.id.divider_line);
                if (dividerLine == null) {
                    break missingId;
                }

                id = R.id.img_bottom;
                ImageView imgBottom = ViewBindings.findChildViewById(rootView, R.id.img_bottom);
                if (imgBottom == null) {
                    break missingId;
                }

                id = R.id.mall_subject_recy;
                RecyclerView mallSubjectRecy = ViewBindings.findChildViewById(rootView, R.id.mall_subject_recy);
                if (mallSubjectRecy == null) {
                    break missingId;
                }

                id = R.id.mall_subject_title;
                TextView mallSubjectTitle = ViewBindings.findChildViewById(rootView, R.id.mall_subject_title);
                if (mallSubjectTitle == null) {
                    break missingId;
                }

                id = R.id.ns_view;
                NestedScrollView nsView = ViewBindings.findChildViewById(rootView, R.id.ns_view);
                if (nsView == null) {
                    break missingId;
                }

                id = R.id.place_space;
                View placeSpace = ViewBindings.findChildViewById(rootView, R.id.place_space);
                if (placeSpace == null) {
                    break missingId;
                }

                id = R.id.rv_micro_pedia;
                RecyclerView rvMicroPedia = ViewBindings.findChildViewById(rootView, R.id.rv_micro_pedia);
                if (rvMicroPedia == null) {
                    break missingId;
                }

                id = R.id.rv_tool;
                RecyclerView rvTool = ViewBindings.findChildViewById(rootView, R.id.rv_tool);
                if (rvTool == null) {
                    break missingId;
                }

                id = R.id.toolbar;
                // Found as a plain View because the include is turned into a ToolbarBinding on the
                // following lines rather than stored directly.
                View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                if (toolbar == null) {
                    break missingId;
                }
                ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

                id = R.id.tv_bottom;
                TextView tvBottom = ViewBindings.findChildViewById(rootView, R.id.tv_bottom);
                if (tvBottom == null) {
                    break missingId;
                }

                id = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                if (tvTitle == null) {
                    break missingId;
                }

                // The cast to RelativeLayout is only reached after all fifteen lookups succeed.
                return new ActivityUnderGraduateBinding((RelativeLayout) rootView, noNetworkLayout,
                        bannerViewPager, divideSpace, divideSpace2, dividerLine,
                        imgBottom, mallSubjectRecy, mallSubjectTitle, nsView,
                        placeSpace, rvMicroPedia, rvTool, binding_toolbar,
                        tvBottom, tvTitle);
            }
            // getResourceName turns the numeric id into its full resource name, such as
            // package:id/divide_space, so the message is readable.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
