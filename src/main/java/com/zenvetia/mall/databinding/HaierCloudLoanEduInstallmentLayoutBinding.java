/*
 * Declares the abstract data-binding holder for a screen with a background view, three images and
 * an included toolbar binding. The Impl subclass finds the views and passes them up through the
 * constructor, which only stores them.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.databinding.ToolbarBinding;

public abstract class HaierCloudLoanEduInstallmentLayoutBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 背景图
     */
    @NonNull
    public final View backgroundView;

    /**
     * 主体图片内容
     */
    @NonNull
    public final ImageView bodyIcon;

    /**
     * 扫码内容图片
     */
    @NonNull
    public final ImageView codeContentIcon;

    /**
     * 扫一扫文字图标
     */
    @NonNull
    public final ImageView scanCodeTextIcon;

    /**
     * Holds the included toolbar's own binding rather than its view, so the toolbar's children are
     * reached through that binding's fields.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    public HaierCloudLoanEduInstallmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundView, ImageView bodyIcon, ImageView codeContentIcon, ImageView scanCodeTextIcon, ToolbarBinding toolbar) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields; the Impl passes 0
        // because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);

        this.backgroundView = backgroundView;
        this.bodyIcon = bodyIcon;
        this.codeContentIcon = codeContentIcon;
        this.scanCodeTextIcon = scanCodeTextIcon;
        this.toolbar = toolbar;
    }
}
