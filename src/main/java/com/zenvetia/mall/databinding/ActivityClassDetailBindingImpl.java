/*
 * Data-binding implementation for the class-detail screen. The static viewIdMap gives each of 49
 * view IDs a slot from 1 to 49. The public constructor asks mapBindings to fill a 50-slot array
 * from the view tree, with slot 0 for the root. The private constructor casts each slot and passes
 * it to the superclass in that class's parameter order. No variables or observed fields exist, so
 * the dirty flag only tracks whether the rebind requested by invalidateAll has run.
 */
package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.res3.ViewIds;

public class ActivityClassDetailBindingImpl extends ActivityClassDetailBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * No included layouts are declared, so the toolbar reaches the superclass as a plain View in
     * slot 1 rather than as a nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.toolbar, 1);
        viewIdMap.put(ViewIds.ll_guide_class_detail, 2);
        viewIdMap.put(ViewIds.rl_brief_class_detail, 3);
        viewIdMap.put(ViewIds.tv_brief_class_detail, 4);
        viewIdMap.put(ViewIds.v_brief_class_detail, 5);
        viewIdMap.put(ViewIds.rl_plan_class_detail, 6);
        viewIdMap.put(ViewIds.tv_plan_class_detail, 7);
        viewIdMap.put(ViewIds.v_plan_class_detail, 8);
        viewIdMap.put(ViewIds.sv_class_detail, 9);
        viewIdMap.put(ViewIds.rl_player_class_detail, 10);
        viewIdMap.put(ViewIds.ll_no_wifi_class_detail, 11);
        viewIdMap.put(ViewIds.tv_continue_play_school, 12);
        viewIdMap.put(ViewIds.jc_video_class_detail, 13);
        viewIdMap.put(ViewIds.tv_name_class_detail, 14);
        viewIdMap.put(ViewIds.tv_m_icon_class_detail, 15);
        viewIdMap.put(ViewIds.tv_price_class_detail, 16);
        viewIdMap.put(ViewIds.tv_people_num_class_detail, 17);
        viewIdMap.put(ViewIds.rl_loan_class_detail, 18);
        viewIdMap.put(ViewIds.tv_loan_class_detail, 19);
        viewIdMap.put(ViewIds.v_divider_insurance, 20);
        viewIdMap.put(ViewIds.recycler_insurance, 21);
        viewIdMap.put(ViewIds.rl_jieshao_class_detail, 22);
        viewIdMap.put(ViewIds.v_jieshao_class_detail, 23);
        viewIdMap.put(ViewIds.iv_jieshao_class_detail, 24);
        viewIdMap.put(ViewIds.tv_jieshao_class_detail, 25);
        viewIdMap.put(ViewIds.rl_introduce_class_detail, 26);
        viewIdMap.put(ViewIds.v_introduce_class_detail, 27);
        viewIdMap.put(ViewIds.iv_introduce_class_detail, 28);
        viewIdMap.put(ViewIds.rv_introduce_class_detail, 29);
        viewIdMap.put(ViewIds.rl_people_class_detail, 30);
        viewIdMap.put(ViewIds.v_people_class_detail, 31);
        viewIdMap.put(ViewIds.iv_people_class_detail, 32);
        viewIdMap.put(ViewIds.rv_people_class_detail, 33);
        viewIdMap.put(ViewIds.rl_aim_class_detail, 34);
        viewIdMap.put(ViewIds.v_aim_class_detail, 35);
        viewIdMap.put(ViewIds.iv_aim_class_detail, 36);
        viewIdMap.put(ViewIds.tv_aim_class_detail, 37);
        viewIdMap.put(ViewIds.layout_pic_class_detail, 38);
        viewIdMap.put(ViewIds.v_pic_class_detail, 39);
        viewIdMap.put(ViewIds.iv_pic_class_detail, 40);
        viewIdMap.put(ViewIds.v_2_pic_class_detail, 41);
        viewIdMap.put(ViewIds.layout_gift, 42);
        viewIdMap.put(ViewIds.view_divider, 43);
        viewIdMap.put(ViewIds.tv_gift_name, 44);
        viewIdMap.put(ViewIds.tv_gift_icon, 45);
        viewIdMap.put(ViewIds.iv_gift_arrow, 46);
        viewIdMap.put(ViewIds.fl_calendar_class_detail, 47);
        viewIdMap.put(ViewIds.rl_sign_up_class_detail, 48);
        viewIdMap.put(ViewIds.iv_sign_up_class_detail, 49);
    }
    /**
     * Bit field of pending work. Starting at -1 sets every bit, so the binding counts as dirty
     * until invalidateAll sets 1. executeBindings later clears it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityClassDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 50 must be one more than the largest index in viewIdMap because slot 0
        // holds the root. Mapping a new view at index 50 would mean raising it to 51.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, includedLayouts, viewIdMap));
    }
    private ActivityClassDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Slot 47,
        // mapped from fl_calendar_class_detail and cast to FrameLayout, comes first, and the
        // toolbar's slot 1 sits in the middle. The leading 0 is the count of observed local
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[32]
            , (com.zenvetia.core.ui.customView.WrapContentDraweeView) bindings[40]
            , (android.widget.ImageView) bindings[49]
            , (cn.jzvd.JzvdStd) bindings[13]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.zenvetia.core.ui.customView.NoConflicScrollView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[43]
            );
        // Slot 0 is the root RelativeLayout. Its tag is cleared before setRootTag records this
        // binding on the root view.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind, so executeBindings runs once and clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // If a redirect handles the call, the method returns without touching the flag or calling
        // requestRebind.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30977, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // This is the same lock that hasPendingBindings and executeBindings take, so the long flag
        // is never read part-way through a write.
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because a local field count of 0 leaves no observed field whose change
        // could need a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        // There are no variables or expressions to evaluate, so running the bindings only resets
        // the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
