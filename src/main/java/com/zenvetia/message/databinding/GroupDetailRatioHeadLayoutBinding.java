/*
 * Data-binding base for the group's score header of group_detail_ratio_head_layout: three
 * containers with their score texts, a second remark text and the root layout. The constructor
 * stores each view the concrete binding passes, setPageInfo supplies the entity the layout reads,
 * and inflate or bind create the binding with the default component.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutRes2;

/**
 * Data-binding base of group_detail_ratio_head_layout: the group's three score boxes, bound to pageInfo.
 */
public abstract class GroupDetailRatioHeadLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView secondScoreText;
    /**
     * The three containers are kept apart from their texts, so a whole box can be hidden or styled
     * at once.
     */
    @NonNull
    public final android.widget.LinearLayout firstContainer;
    @NonNull
    public final android.widget.LinearLayout secondContainer;
    @NonNull
    public final android.widget.LinearLayout thirdContainer;
    @NonNull
    public final android.widget.TextView thirdScoreText;
    @NonNull
    public final android.widget.TextView firstScoreText;
    /**
     * The layout's root LinearLayout as a named field, alongside getRoot from ViewDataBinding.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView secondRemarkText;
    /**
     * The layout's expressions read this; it holds whatever setPageInfo last stored and is null
     * before that.
     */
    @Bindable
    protected com.zenvetia.message.entity.GroupPageInfoEntity mPageInfo;

    protected GroupDetailRatioHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView secondScoreText, android.widget.LinearLayout firstContainer, android.widget.LinearLayout secondContainer, android.widget.LinearLayout thirdContainer, android.widget.TextView thirdScoreText, android.widget.TextView firstScoreText, android.widget.LinearLayout rootLayout, android.widget.TextView secondRemarkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondScoreText = secondScoreText;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.thirdScoreText = thirdScoreText;
        this.firstScoreText = firstScoreText;
        this.rootLayout = rootLayout;
        this.secondRemarkText = secondRemarkText;
    }

    public abstract void setPageInfo(@Nullable com.zenvetia.message.entity.GroupPageInfoEntity mPageInfo);

    @NonNull
    public static GroupDetailRatioHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether root receives the inflated tree or only lends it layout
        // parameters.
        return (GroupDetailRatioHeadLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes2.group_detail_ratio_head_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupDetailRatioHeadLayoutBinding bind(@NonNull View view) {
        // For views already inflated from this layout; no second inflation happens.
        return (GroupDetailRatioHeadLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes2.group_detail_ratio_head_layout);
    }
}
