/*
 * Binds one money-detail row. A MoneyDetailEntity comes in through setMoney or setVariable. The
 * binding turns it into three texts: an event name, a creation time formatted as "yyyy.MM.dd
 * HH:mm:ss", and a signed amount with "元" appended whose color depends on the sign. setMoney and
 * invalidateAll only set bits in mDirtyFlags and call requestRebind. executeBindings later takes
 * and clears those bits under the instance lock and rewrites all three TextViews whenever bit 0x1
 * or 0x2 is set. The constructor ends with invalidateAll so the first pass runs even without data.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.ColorRes2;
import com.zenvetia.core.bean.MoneyDetailEntity;
import com.zenvetia.core.utils.DateTimeUtils;

public class AdapterMycashBindingImpl extends com.zenvetia.bbs.databinding.AdapterMycashBinding{

    /**
     * Read by each PatchProxy.proxy call below. When the returned result reports isSupported, the
     * method returns at once, with that result where a value is expected, and its own body is
     * skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id alone, so mapBindings locates all four
        // views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;

    // runtime
    private long mDirtyFlags = -1;
    /**
     * @param bindingComponent 绑定组件
     * @param root             布局的root
     */
    public AdapterMycashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 4 slots. Index 0 is the root
        // ConstraintLayout and index 3 the amount TextView kept in this class; indices 2 and 1 are
        // handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterMycashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange can return false
        // for every call.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving the tag free for other
        // uses.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // mDirtyFlags starts at -1. This call replaces it with bit 0x2 and schedules the first
        // executeBindings, so the row is filled even before setMoney is called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId),variable}, this, changeQuickRedirect, false, 7963, new Class[]{int.class,Object.class}, Boolean.TYPE);
        if (result.isSupported) return ((Boolean) result.result).booleanValue();
        boolean variableSet = true;
        // money is the only variable accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (BindingIds.money == variableId) {
            setMoney((MoneyDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMoney(@Nullable MoneyDetailEntity Money) {
        if (PatchProxy.proxy(new Object[]{Money}, this, changeQuickRedirect, false, 7964, new Class[]{MoneyDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mMoney = Money;
        // Flags change only under the instance lock because executeBindings reads and clears them
        // under the same lock. A bit set here is therefore either seen by the running pass or kept
        // for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.money);
        // Only schedules executeBindings; the views change on the next pass, not inside this
        // setter.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7962, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Assigns rather than ORs. Bit 0x2 alone still passes the 0x3 test in executeBindings,
            // so every view is rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting value -1, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7965, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing the field under the lock means bits set during this
            // pass trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double  cMoneyGetMoney = 0;
        long  cMoneyGetCreateTime = 0;
        boolean cMoneyIsPositive = false;
        String cMoneyGetEventName = null;
        MoneyDetailEntity mMoney = this.mMoney;
        java.lang.String cMoneyGetMoneyJavaLangStringR = null;
        java.lang.String tvTimeJavaLangObjectNullTvTimeAndroidStringYYYYMMDDHHMMSS = null;
        java.lang.String mboundView3JavaLangStringR = null;
        int mboundView3AndroidColorColorValue333333ViewMboundView3GetColorColorValueFa5050 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the defaults stay: time 0, a null event name and amount 0.0.
                // The amount then reads "0.0元" in the non-positive color.
                if (mMoney != null) {
                    // read cMoney.getCreateTime()


                    cMoneyGetCreateTime = mMoney.getCreateTime();
                    // read cMoney.getEventName()


                    cMoneyGetEventName = mMoney.getEventName();
                    // read cMoney.getMoney()


                    cMoneyGetMoney = mMoney.getMoney();
                }


                // read DateTimeUtils.formatTimestampWithPattern(cMoney.getCreateTime(), "yyyy.MM.dd HH:mm:ss")
                tvTimeJavaLangObjectNullTvTimeAndroidStringYYYYMMDDHHMMSS = DateTimeUtils.formatTimestampWithPattern(cMoneyGetCreateTime, "yyyy.MM.dd HH:mm:ss");
                // read cMoney.getMoney() > 0



                cMoneyIsPositive = (cMoneyGetMoney) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(cMoneyIsPositive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cMoneyIsPositive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read ((cMoney.getMoney() > 0) ? "+" : "") + cMoney.getMoney()
            cMoneyGetMoneyJavaLangStringR = ((cMoneyIsPositive) ? ("+") : ("")) + (cMoneyGetMoney);

            // read (((cMoney.getMoney() > 0) ? "+" : "") + cMoney.getMoney()) + "元"
            mboundView3JavaLangStringR = (cMoneyGetMoneyJavaLangStringR) + ("元");
            // read (cMoney.getMoney() > 0) ? @color/color_value_333333 : @color/color_value_fa5050
            mboundView3AndroidColorColorValue333333ViewMboundView3GetColorColorValueFa5050 = ((cMoneyIsPositive) ? (getColorFromResource(mboundView3, ColorRes2.color_value_333333)) : (getColorFromResource(mboundView3, ColorRes2.color_value_fa5050)));
        }
        // Example: getMoney() 12.5 gives "+12.5元" in color_value_333333. An amount of -3.0 gives
        // "-3.0元" and 0 gives "0.0元", both in color_value_fa5050, because zero is not positive and
        // Java prints a double with a decimal part.
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and color of the amount view are written in the same pass from the same sign
            // test, so they always agree.
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3JavaLangStringR);
            this.mboundView3.setTextColor(mboundView3AndroidColorColorValue333333ViewMboundView3GetColorColorValueFa5050);
            TextViewBindingAdapter.setText(this.tvTime, tvTimeJavaLangObjectNullTvTimeAndroidStringYYYYMMDDHHMMSS);
            TextViewBindingAdapter.setText(this.tvTitle, cMoneyGetEventName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): money
        flag 1 (0x2L): null
    flag mapping end*/
}
