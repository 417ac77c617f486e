/*
 * Binds an insurance row rooted at a RelativeLayout and exposes the name text, the icon, the
 * detail text, and the root a second time as detailLayout. inflate builds the view from the layout
 * resource and hands it to bind. bind looks up three children by id and throws a
 * NullPointerException that names the first one it does not find.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ItemClassTypeDetailInsuranceBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView insuranceNameView;

    @NonNull
    public final ImageView insuranceIconView;

    /**
     * This is the same object as rootView, because bind assigns the root itself instead of looking
     * up a child.
     */
    @NonNull
    public final RelativeLayout detailLayout;

    @NonNull
    public final TextView detailTextView;

    private ItemClassTypeDetailInsuranceBinding(@NonNull RelativeLayout rootView, @NonNull TextView insuranceNameView, @NonNull ImageView insuranceIconView, @NonNull RelativeLayout detailLayout, @NonNull TextView detailTextView) {
        this.rootView = rootView;
        this.insuranceNameView = insuranceNameView;
        this.insuranceIconView = insuranceIconView;
        this.detailLayout = detailLayout;
        this.detailTextView = detailTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * 使用指定的{@link LayoutInflater}填充布局并创建{@link ItemClassTypeDetailInsuranceBinding }。
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root     The root ViewGroup to attach to.
     * @param attachToRoot {@code true} 时把填充的视图添加到{@code root}。
     * @return 扩大布局的一个绑定。
     */
    @NonNull
    public static ItemClassTypeDetailInsuranceBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, while the class array still
        // declares boolean.class for that argument.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 31266, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemClassTypeDetailInsuranceBinding.class);
        if (proxy.isSupported) {
            return (ItemClassTypeDetailInsuranceBinding) proxy.result;
        }

        // The view is inflated with attachToRoot false so that it takes root's layout params
        // without being added; it is added explicitly below when requested.
        View view = inflater.inflate(LayoutIds.item_class_type_detail_insurance, root, false);
        if (attachToRoot) {
            // root must be non-null whenever attachToRoot is true, otherwise this call throws a
            // NullPointerException.
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * 用给定的视图来创建一个{@link ItemClassTypeDetailInsuranceBinding }。
     *
     * @param rootView 视图的根视图
     * @return 视图的{@link ItemClassTypeDetailInsuranceBinding }。
     * @throws NullPointerException 如果给定的视图没有找到ID。
     */
    @NonNull
    public static ItemClassTypeDetailInsuranceBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 31267, new Class[]{View.class}, ItemClassTypeDetailInsuranceBinding.class);
        if (proxy.isSupported) {
            return (ItemClassTypeDetailInsuranceBinding) proxy.result;
        }

        int id;
        // id is assigned before each search, so a break leaves the id of the missing view for the
        // message after the block.
        missingId:

        {
            id = ViewIds.insurance_name;
            TextView insuranceNameView = ViewBindings.findChildViewById(rootView, id);
            if (insuranceNameView == null) {
                break missingId;
            }

            id = ViewIds.iv_insurance_class_detail;
            ImageView insuranceIconView = ViewBindings.findChildViewById(rootView, id);
            if (insuranceIconView == null) {
                break missingId;
            }

            // No lookup happens here, so id still holds the icon id; if the root is not a
            // RelativeLayout, this cast throws ClassCastException rather than reporting a missing
            // view.
            RelativeLayout detailLayout = (RelativeLayout) rootView;

            id = ViewIds.tv_insurance_class_detail;
            TextView detailTextView = ViewBindings.findChildViewById(rootView, id);
            if (detailTextView == null) {
                break missingId;
            }

            // The root is passed both as rootView and as detailLayout, so the two fields always
            // refer to the same view.
            return new ItemClassTypeDetailInsuranceBinding((RelativeLayout) rootView,
                    insuranceNameView, insuranceIconView, detailLayout, detailTextView);
        }
        // The message names the first id that failed among the three children that were searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
