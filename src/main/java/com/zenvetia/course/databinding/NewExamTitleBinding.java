/*
 * Binds a layout with a RelativeLayout root that holds five ImageViews, a LinearLayout, a
 * Chronometer and a TextView. inflate(inflater) delegates with no parent, and the three-argument
 * inflate optionally attaches the new view. Both end in bind, which resolves every child by ID and
 * throws instead of building a partial binding. Each static method first consults PatchProxy.proxy
 * and returns that result directly when isSupported is true.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class NewExamTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAnswerCard;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFavorite;

    @NonNull
    public final ImageView ivRemove;

    @NonNull
    public final ImageView ivReportError;

    @NonNull
    public final LinearLayout llRightIcon;

    @NonNull
    public final Chronometer timer;

    @NonNull
    public final TextView titleContent;

    private NewExamTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAnswerCard,
            @NonNull ImageView ivBack, @NonNull ImageView ivFavorite,
            @NonNull ImageView ivRemove, @NonNull ImageView ivReportError,
            @NonNull LinearLayout llRightIcon, @NonNull Chronometer timer,
            @NonNull TextView titleContent) {
        this.rootView = rootView;
        this.ivAnswerCard = ivAnswerCard;
        this.ivBack = ivBack;
        this.ivFavorite = ivFavorite;
        this.ivRemove = ivRemove;
        this.ivReportError = ivReportError;
        this.llRightIcon = llRightIcon;
        this.timer = timer;
        this.titleContent = titleContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Every PatchProxy.proxy call in this class reads this field, alongside a distinct integer
     * constant and the parameter types of the calling method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public static NewExamTitleBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19875, new Class[]{LayoutInflater.class}, NewExamTitleBinding.class);
        if (proxyResult.isSupported) return (NewExamTitleBinding) proxyResult.result;
        // This passes a null parent with no attach, so the redirect check runs once here and again
        // in the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewExamTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {

        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19876, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, NewExamTitleBinding.class);
        if (proxyResult.isSupported) return (NewExamTitleBinding) proxyResult.result;
        // Inflating with attach false means a non-null parent only shapes the layout params. A
        // true attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.new_exam_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewExamTitleBinding bind(@NonNull View rootView) {

        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19877, new Class[]{View.class}, NewExamTitleBinding.class);
        if (proxyResult.isSupported) return (NewExamTitleBinding) proxyResult.result;
        // id is declared outside the labeled block so that, after any break, it still holds the ID
        // of the lookup that returned null.
        int id;
        // Lookups run in a fixed order and stop at the first null, so only the first missing view
        // is reported. For example, if iv_favorite and timer are both absent, the message names
        // iv_favorite.
        missingId:
        {
            id = ViewIds.iv_answer_card;
            // findChildViewById searches below rootView and returns a generic type, so the cast
            // happens at this assignment. A view with this ID but another class throws
            // ClassCastException rather than taking the missing-ID path.
            ImageView ivAnswerCard = ViewBindings.findChildViewById(rootView, id);
            if (ivAnswerCard == null) {
                break missingId;
            }

            id = ViewIds.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = ViewIds.iv_favorite;
            ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavorite == null) {
                break missingId;
            }

            id = ViewIds.iv_remove;
            ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
            if (ivRemove == null) {
                break missingId;
            }

            id = ViewIds.iv_report_error;
            ImageView ivReportError = ViewBindings.findChildViewById(rootView, id);
            if (ivReportError == null) {
                break missingId;
            }

            id = ViewIds.ll_right_icon;
            LinearLayout llRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (llRightIcon == null) {
                break missingId;
            }

            id = ViewIds.timer;
            Chronometer timer = ViewBindings.findChildViewById(rootView, id);
            if (timer == null) {
                break missingId;
            }

            id = ViewIds.title_content;
            TextView titleContent = ViewBindings.findChildViewById(rootView, id);
            if (titleContent == null) {
                break missingId;
            }

            // This is reached only when all eight lookups found a view. The root itself is cast to
            // RelativeLayout, so any other root type throws ClassCastException.
            return new NewExamTitleBinding((RelativeLayout) rootView, ivAnswerCard, ivBack,
                    ivFavorite, ivRemove, ivReportError, llRightIcon, timer, titleContent);
        }
        // This is reached only through a break. getResourceName turns the numeric ID into its
        // package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
