/*
 * View binding for an answer-detail row, a LinearLayout root holding the tvScoreDetail and
 * tvScoreNode TextViews. Both inflate overloads end in bind, which looks up each child by ID and
 * throws if one is absent, so a returned binding never has null view fields. Each static entry
 * point first offers the call to PatchProxy, which may supply its own result.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemAnswerDetailBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvScoreDetail;
    @NonNull
    public final TextView tvScoreNode;

    private ItemAnswerDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvScoreDetail,
            @NonNull TextView tvScoreNode) {
        this.rootView = rootView;
        this.tvScoreDetail = tvScoreDetail;
        this.tvScoreNode = tvScoreNode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19288, new Class[]{LayoutInflater.class}, ItemAnswerDetailBinding.class);
        // With no parent, the layout is inflated detached through the three-argument overload.
        return proxyResult.isSupported ? (ItemAnswerDetailBinding) proxyResult.result : inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed for PatchProxy as a Byte: 1 for true, 0 for false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19289, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemAnswerDetailBinding.class);
        if (proxyResult.isSupported) {
            return (ItemAnswerDetailBinding) proxyResult.result;
        }
        // The inflater never attaches, so when a parent is given it only supplies layout params;
        // the root is added by hand below. attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(LayoutIds.item_answer_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAnswerDetailBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19290, new Class[]{View.class}, ItemAnswerDetailBinding.class);
        if (proxyResult.isSupported) {
            return (ItemAnswerDetailBinding) proxyResult.result;
        }
        int id;
        // Each failed lookup breaks out while id still holds the ID just tried, so the error below
        // names the first missing view.
        missingId:
        {
            id = ViewIds.tv_score_detail;
            TextView tvScoreDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreDetail == null) {
                break missingId;
            }
            id = ViewIds.tv_score_node;
            TextView tvScoreNode = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreNode == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemAnswerDetailBinding((LinearLayout) rootView, tvScoreDetail, tvScoreNode);
        }
        // The numeric ID is turned into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
