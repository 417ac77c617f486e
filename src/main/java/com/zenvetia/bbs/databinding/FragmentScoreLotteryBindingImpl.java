/*
 * Binds a score lottery screen to a ScoreExchangeViewModel: nine included child bindings (eight
 * item layouts plus one button layout in the fifth slot) and a rule TextView whose text comes from
 * the model's exchangeRule field. Change tracking runs through the mDirtyFlags bitmask. Setters
 * and field-change callbacks set bits under the object's lock, and executeBindings snapshots and
 * clears the mask, then pushes only the values that depend on the set bits. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass their work on to all nine
 * children, so the children stay in step with the parent. Each overridden method first offers its
 * call to PatchProxy and returns early when that reports the call as handled.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;

public class FragmentScoreLotteryBindingImpl extends FragmentScoreLotteryBinding {

    /**
     * Static redirect hook passed to every PatchProxy.proxy call in this class, so one value
     * covers all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Include map for mapBindings: twelve binding slots in all, with nine includes under the view
     * in slot 1. They fill slots 3 through 11 in order, and the fifth include (slot 7) uses the
     * button layout while the rest use the item layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
                new String[] {"item_score_lottery","item_score_lottery","item_score_lottery","item_score_lottery","item_score_lottery_button","item_score_lottery","item_score_lottery","item_score_lottery","item_score_lottery"},
                new int[] {3,4,5,6,7,8,9,10,11},
                new int[] {com.zenvetia.bbs.LayoutIds.item_score_lottery,com.zenvetia.bbs.LayoutIds.item_score_lottery,com.zenvetia.bbs.LayoutIds.item_score_lottery,com.zenvetia.bbs.LayoutIds.item_score_lottery,com.zenvetia.bbs.LayoutIds.item_score_lottery_button,com.zenvetia.bbs.LayoutIds.item_score_lottery,com.zenvetia.bbs.LayoutIds.item_score_lottery,com.zenvetia.bbs.LayoutIds.item_score_lottery,com.zenvetia.bbs.LayoutIds.item_score_lottery});
        // Null means no extra views are looked up by ID, so the twelve slots come only from the
        // root, tagged views and the includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces it with 0x800.
     * Bits 0x1 to 0x200 track the ten observed fields, 0x400 the view model and 0x800 a full
     * rebind. Every read or write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentScoreLotteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array from the inflated tree: slot 0 is the root
        // LinearLayout, 1 the ConstraintLayout holding the includes, 2 the rule TextView and 3 to
        // 11 the nine child bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentScoreLotteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local field IDs and matches cases 0 to 9 in onFieldChange. The casts
        // below depend on the slot order set in sIncludes, so reordering the includes there means
        // changing this argument list too.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zenvetia.bbs.databinding.ItemScoreLotteryBinding) bindings[3]
            , (com.zenvetia.bbs.databinding.ItemScoreLotteryBinding) bindings[4]
            , (com.zenvetia.bbs.databinding.ItemScoreLotteryBinding) bindings[5]
            , (com.zenvetia.bbs.databinding.ItemScoreLotteryBinding) bindings[6]
            , (com.zenvetia.bbs.databinding.ItemScoreLotteryButtonBinding) bindings[7]
            , (com.zenvetia.bbs.databinding.ItemScoreLotteryBinding) bindings[8]
            , (com.zenvetia.bbs.databinding.ItemScoreLotteryBinding) bindings[9]
            , (com.zenvetia.bbs.databinding.ItemScoreLotteryBinding) bindings[10]
            , (com.zenvetia.bbs.databinding.ItemScoreLotteryBinding) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.layoutLottery.setTag(null);
        // Marks each child as contained in this binding, so a rebind the child requests is routed
        // through the parent.
        setContainedBinding(this.layoutLottery1);
        setContainedBinding(this.layoutLottery2);
        setContainedBinding(this.layoutLottery3);
        setContainedBinding(this.layoutLottery4);
        setContainedBinding(this.layoutLottery5);
        setContainedBinding(this.layoutLottery6);
        setContainedBinding(this.layoutLottery7);
        setContainedBinding(this.layoutLottery8);
        setContainedBinding(this.layoutLottery9);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRule.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Makes everything dirty and schedules the first bind, which applies the fixed icons,
        // indices and titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8179, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with the single
                // full-rebind bit. executeBindings still runs every branch, because each mask it
                // tests includes 0x800.
                mDirtyFlags = 0x800L;
        }
        // Each child is also invalidated, so its own views rebind along with the parent.
        layoutLottery1.invalidateAll();
        layoutLottery2.invalidateAll();
        layoutLottery3.invalidateAll();
        layoutLottery4.invalidateAll();
        layoutLottery5.invalidateAll();
        layoutLottery6.invalidateAll();
        layoutLottery7.invalidateAll();
        layoutLottery8.invalidateAll();
        layoutLottery9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8180, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        synchronized(this) {
            // A pending bit on this binding is enough; the children are asked only when the parent
            // itself is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first child that still has pending work.
        if (layoutLottery1.hasPendingBindings()) {
            return true;
        }
        if (layoutLottery2.hasPendingBindings()) {
            return true;
        }
        if (layoutLottery3.hasPendingBindings()) {
            return true;
        }
        if (layoutLottery4.hasPendingBindings()) {
            return true;
        }
        if (layoutLottery5.hasPendingBindings()) {
            return true;
        }
        if (layoutLottery6.hasPendingBindings()) {
            return true;
        }
        if (layoutLottery7.hasPendingBindings()) {
            return true;
        }
        if (layoutLottery8.hasPendingBindings()) {
            return true;
        }
        if (layoutLottery9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 8181, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Only the viewModel ID is accepted. Any other ID returns false, telling the caller the
        // variable does not belong to this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.zenvetia.bbs.askv3.ScoreExchangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.bbs.askv3.ScoreExchangeViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 8182, new Class[]{com.zenvetia.bbs.askv3.ScoreExchangeViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The reference is stored first, and bit 0x400 then marks it dirty, so the next
        // executeBindings rereads exchangeRule and hands the model to all nine children.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 8183, new Class[]{androidx.lifecycle.LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each child gets the same owner, so observation inside the included layouts follows the
        // same lifecycle as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        layoutLottery1.setLifecycleOwner(lifecycleOwner);
        layoutLottery2.setLifecycleOwner(lifecycleOwner);
        layoutLottery3.setLifecycleOwner(lifecycleOwner);
        layoutLottery4.setLifecycleOwner(lifecycleOwner);
        layoutLottery5.setLifecycleOwner(lifecycleOwner);
        layoutLottery6.setLifecycleOwner(lifecycleOwner);
        layoutLottery7.setLifecycleOwner(lifecycleOwner);
        layoutLottery8.setLifecycleOwner(lifecycleOwner);
        layoutLottery9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 8184, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // localFieldId is the slot given at registration, and the IDs do not follow child order: 0
        // is layoutLottery1, 1 the exchangeRule field, 2 layoutLottery9, 3 layoutLottery7, 4
        // layoutLottery5, 5 layoutLottery3, 6 layoutLottery2, 7 layoutLottery8, 8 layoutLottery6
        // and 9 layoutLottery4. Each handler sets bit 1 << localFieldId; for example, ID 4 sets
        // 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLottery1((com.zenvetia.bbs.databinding.ItemScoreLotteryBinding) object, fieldId);
            case 1 :
                return onChangeViewModelExchangeRule((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutLottery9((com.zenvetia.bbs.databinding.ItemScoreLotteryBinding) object, fieldId);
            case 3 :
                return onChangeLayoutLottery7((com.zenvetia.bbs.databinding.ItemScoreLotteryBinding) object, fieldId);
            case 4 :
                return onChangeLayoutLottery5((com.zenvetia.bbs.databinding.ItemScoreLotteryButtonBinding) object, fieldId);
            case 5 :
                return onChangeLayoutLottery3((com.zenvetia.bbs.databinding.ItemScoreLotteryBinding) object, fieldId);
            case 6 :
                return onChangeLayoutLottery2((com.zenvetia.bbs.databinding.ItemScoreLotteryBinding) object, fieldId);
            case 7 :
                return onChangeLayoutLottery8((com.zenvetia.bbs.databinding.ItemScoreLotteryBinding) object, fieldId);
            case 8 :
                return onChangeLayoutLottery6((com.zenvetia.bbs.databinding.ItemScoreLotteryBinding) object, fieldId);
            case 9 :
                return onChangeLayoutLottery4((com.zenvetia.bbs.databinding.ItemScoreLotteryBinding) object, fieldId);
        }
        // Unknown IDs report no change.
        return false;
    }
    /**
     * Only a whole-object change (_all) is recorded; a change to a single named property returns
     * false and leaves the flags alone. executeBindings tests none of the child bits on its own.
     * Setting one only keeps hasPendingBindings true until the next pass, which calls
     * executeBindingsOn for every child.
     */
    private boolean onChangeLayoutLottery1(com.zenvetia.bbs.databinding.ItemScoreLotteryBinding LayoutLottery1, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is part of mask 0xc02, so a new rule string reaches tvRule on the next pass.
     */
    private boolean onChangeViewModelExchangeRule(androidx.databinding.ObservableField<java.lang.String> ViewModelExchangeRule, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLottery9(com.zenvetia.bbs.databinding.ItemScoreLotteryBinding LayoutLottery9, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLottery7(com.zenvetia.bbs.databinding.ItemScoreLotteryBinding LayoutLottery7, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLottery5(com.zenvetia.bbs.databinding.ItemScoreLotteryButtonBinding LayoutLottery5, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLottery3(com.zenvetia.bbs.databinding.ItemScoreLotteryBinding LayoutLottery3, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLottery2(com.zenvetia.bbs.databinding.ItemScoreLotteryBinding LayoutLottery2, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLottery8(com.zenvetia.bbs.databinding.ItemScoreLotteryBinding LayoutLottery8, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLottery6(com.zenvetia.bbs.databinding.ItemScoreLotteryBinding LayoutLottery6, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLottery4(com.zenvetia.bbs.databinding.ItemScoreLotteryBinding LayoutLottery4, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8185, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits for another rebind instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelExchangeRuleGet = null;
        com.zenvetia.bbs.askv3.ScoreExchangeViewModel viewModel = mViewModel;
        // 0xc02 is 0x800 (full) | 0x400 (model) | 0x2 (rule field). Example: when only
        // exchangeRule changes, dirty is 0x2, and 0x2 & 0xc02 = 0x2, so the string is reread and
        // tvRule is set while the constant and setViewModel blocks are skipped.
        if ((0xc02L & dirtyFlags) != 0) {

                androidx.databinding.ObservableField<java.lang.String> viewModelExchangeRule = null;
                // With no model the field stays null, so the registration at slot 1 is dropped and
                // the text stays null.
                if (viewModel != null) {
                    // read viewModel.exchangeRule
                    viewModelExchangeRule = viewModel.getExchangeRule();
                }
                // a null field drops the previous registration
                updateRegistration(1, viewModelExchangeRule);


                if (viewModelExchangeRule != null) {
                    // read viewModel.exchangeRule.get()
                    javaLangStringViewModelExchangeRuleGet = viewModelExchangeRule.get();
                }
        }
        // Runs only on a full rebind, since these values never change. Each item gets a drawable
        // from the root's context, an index and a fixed title, while layoutLottery5, the button
        // binding, gets none. The indices run 0 to 7 over layoutLottery1, 2, 3, 6, 9, 8, 7 and 4
        // in that order, not in field order.
        if ((dirtyFlags & 0x800L) != 0) {

            this.layoutLottery1.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.zenvetia.bbs.DrawableRes2.item_score_lottery_icon_coupon2));
            this.layoutLottery1.setIndex(0);
            this.layoutLottery1.setTitle("2元优惠券");
            this.layoutLottery2.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.zenvetia.bbs.DrawableRes2.item_score_lottery_icon_resource));
            this.layoutLottery2.setIndex(1);
            this.layoutLottery2.setTitle("课程资料");
            this.layoutLottery3.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.zenvetia.bbs.DrawableRes2.item_score_lottery_icon_cash10));
            this.layoutLottery3.setIndex(2);
            this.layoutLottery3.setTitle("现金10元");
            this.layoutLottery4.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.zenvetia.bbs.DrawableRes2.item_score_lottery_icon_thanks));
            this.layoutLottery4.setIndex(7);
            this.layoutLottery4.setTitle("谢谢惠顾");
            this.layoutLottery6.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.zenvetia.bbs.DrawableRes2.item_score_lottery_icon_lesson));
            this.layoutLottery6.setIndex(3);
            this.layoutLottery6.setTitle("英语视频课");
            this.layoutLottery7.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.zenvetia.bbs.DrawableRes2.item_score_lottery_icon_cash5));
            this.layoutLottery7.setIndex(6);
            this.layoutLottery7.setTitle("现金5元");
            this.layoutLottery8.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.zenvetia.bbs.DrawableRes2.item_score_lottery_icon_cash2));
            this.layoutLottery8.setIndex(5);
            this.layoutLottery8.setTitle("现金2元");
            this.layoutLottery9.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.zenvetia.bbs.DrawableRes2.item_score_lottery_icon_thanks));
            this.layoutLottery9.setIndex(4);
            this.layoutLottery9.setTitle("谢谢惠顾");
        }
        // 0xc00 covers a model change or a full rebind; a rule-only change (0x2) skips this block.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.layoutLottery1.setViewModel(viewModel);
            this.layoutLottery2.setViewModel(viewModel);
            this.layoutLottery3.setViewModel(viewModel);
            this.layoutLottery4.setViewModel(viewModel);
            this.layoutLottery5.setViewModel(viewModel);
            this.layoutLottery6.setViewModel(viewModel);
            this.layoutLottery7.setViewModel(viewModel);
            this.layoutLottery8.setViewModel(viewModel);
            this.layoutLottery9.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRule, javaLangStringViewModelExchangeRuleGet);
        }
        // Children run their own pending bindings in the same pass, after the parent has pushed
        // the new index, title and model into them.
        executeBindingsOn(layoutLottery1);
        executeBindingsOn(layoutLottery2);
        executeBindingsOn(layoutLottery3);
        executeBindingsOn(layoutLottery4);
        executeBindingsOn(layoutLottery5);
        executeBindingsOn(layoutLottery6);
        executeBindingsOn(layoutLottery7);
        executeBindingsOn(layoutLottery8);
        executeBindingsOn(layoutLottery9);
    }
}
