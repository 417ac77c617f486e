/*
 * Data-binding base for the group information block of group_detail_info_layout: owner avatar and
 * name, team image, subject and class rows, four divider lines and the edit arrows. The concrete
 * binding hands each view to the constructor, which keeps it in a final field, and fills the
 * layout from the GroupPageInfoEntity given to setEntity. inflate builds the views from the
 * layout, while bind attaches to views already present; both cast the ViewDataBinding result to
 * this type and use the default binding component.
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
 * Data-binding base of group_detail_info_layout: owner, team image, subject and class rows, bound to entity.
 */
public abstract class GroupDetailInfoLayoutBinding extends ViewDataBinding {
    /**
     * Arrow beside the description row, separate from the arrow of the team image row below.
     */
    @NonNull
    public final android.widget.ImageView editTeamDescArrow;
    @NonNull
    public final android.widget.ImageView editTeamImgArrow;
    @NonNull
    public final android.widget.TextView bindingActionBtn;
    @NonNull
    public final android.widget.TextView mGroupClassIntroWtv;
    @NonNull
    public final android.widget.TextView mGroupClassTv;
    /**
     * The four divider lines are plain Views, each addressed separately so it can be shown or
     * hidden on its own.
     */
    @NonNull
    public final View mGroupDivideLine1;
    @NonNull
    public final View mGroupDivideLine2;
    @NonNull
    public final View mGroupDivideLine3;
    @NonNull
    public final View mGroupDivideLine4;
    @NonNull
    public final android.widget.TextView mGroupOwnerIntroTv;
    @NonNull
    public final android.widget.TextView mGroupOwnerNameTv;
    /**
     * The owner avatar and the team image are Fresco SimpleDraweeViews, so their pictures are set
     * by URI.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mGroupOwnerSdv;
    @NonNull
    public final android.widget.TextView mGroupOwnerTv;
    @NonNull
    public final android.widget.TextView mSubjectName;
    @NonNull
    public final android.widget.TextView mSubjectNameTv;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mTeamImg;
    @NonNull
    public final android.widget.TextView mTeamImgTv;
    /**
     * Containers of the description, header image and subject rows; callers can attach click
     * handling or visibility to a whole row through them.
     */
    @NonNull
    public final android.widget.RelativeLayout teamGroupDespRl;
    @NonNull
    public final android.widget.RelativeLayout teamGroupHeaderImgRl;
    @NonNull
    public final android.widget.RelativeLayout teamGroupSubjectRl;
    @NonNull
    public final android.widget.LinearLayout teamImgLl;
    /**
     * Null until setEntity runs; the layout's expressions read it.
     */
    @Bindable
    protected com.zenvetia.message.entity.GroupPageInfoEntity mEntity;

    /**
     * Twenty-one views in the order the concrete binding passes them; swapping two of the same
     * type would compile but bind the wrong view.
     */
    protected GroupDetailInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView editTeamDescArrow, android.widget.ImageView editTeamImgArrow, android.widget.TextView bindingActionBtn, android.widget.TextView mGroupClassIntroWtv, android.widget.TextView mGroupClassTv, View mGroupDivideLine1, View mGroupDivideLine2, View mGroupDivideLine3, View mGroupDivideLine4, android.widget.TextView mGroupOwnerIntroTv, android.widget.TextView mGroupOwnerNameTv, com.facebook.drawee.view.SimpleDraweeView mGroupOwnerSdv, android.widget.TextView mGroupOwnerTv, android.widget.TextView mSubjectName, android.widget.TextView mSubjectNameTv, com.facebook.drawee.view.SimpleDraweeView mTeamImg, android.widget.TextView mTeamImgTv, android.widget.RelativeLayout teamGroupDespRl, android.widget.RelativeLayout teamGroupHeaderImgRl, android.widget.RelativeLayout teamGroupSubjectRl, android.widget.LinearLayout teamImgLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTeamDescArrow = editTeamDescArrow;
        this.editTeamImgArrow = editTeamImgArrow;
        this.bindingActionBtn = bindingActionBtn;
        this.mGroupClassIntroWtv = mGroupClassIntroWtv;
        this.mGroupClassTv = mGroupClassTv;
        this.mGroupDivideLine1 = mGroupDivideLine1;
        this.mGroupDivideLine2 = mGroupDivideLine2;
        this.mGroupDivideLine3 = mGroupDivideLine3;
        this.mGroupDivideLine4 = mGroupDivideLine4;
        this.mGroupOwnerIntroTv = mGroupOwnerIntroTv;
        this.mGroupOwnerNameTv = mGroupOwnerNameTv;
        this.mGroupOwnerSdv = mGroupOwnerSdv;
        this.mGroupOwnerTv = mGroupOwnerTv;
        this.mSubjectName = mSubjectName;
        this.mSubjectNameTv = mSubjectNameTv;
        this.mTeamImg = mTeamImg;
        this.mTeamImgTv = mTeamImgTv;
        this.teamGroupDespRl = teamGroupDespRl;
        this.teamGroupHeaderImgRl = teamGroupHeaderImgRl;
        this.teamGroupSubjectRl = teamGroupSubjectRl;
        this.teamImgLl = teamImgLl;
    }

    public abstract void setEntity(@Nullable com.zenvetia.message.entity.GroupPageInfoEntity mEntity);

    @NonNull
    public static GroupDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the caller adds the returned root itself, and root is used only
        // for layout parameters.
        return (GroupDetailInfoLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes2.group_detail_info_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupDetailInfoLayoutBinding bind(@NonNull View view) {
        // Wraps an existing view tree of group_detail_info_layout without inflating it again.
        return (GroupDetailInfoLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes2.group_detail_info_layout);
    }
}
