/*
 * Shows one ScoreDetailEntity in a row of three text views: the action description, the creation
 * time formatted as yyyy.MM.dd HH:mm:ss, and the signed integral amount colored by its sign.
 * setScore, also reached through setVariable, stores the entity and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2; both then request a rebind. executeBindings later takes and clears
 * the bits under the object lock and writes all three views when either bit is set. invalidateAll,
 * setVariable, setScore and executeBindings first hand the call to PatchProxy and return early
 * when it reports the call as supported.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.ColorRes2;
import com.zenvetia.core.bean.ScoreDetailEntity;

@SuppressWarnings("unchecked")
public class AdapterScoreDetailBindingImpl extends AdapterScoreDetailBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class, together with the receiver, the
     * arguments and their types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    // Number of all changes
    private long mDirtyFlags = -1L;

    public AdapterScoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of bound views; mapBindings returns them at indices 0 to 3, which
        // the private constructor casts to the root layout and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterScoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots: the score is held but not observed, so a change made inside
        // an existing entity shows only after setScore is called again.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Setting bit 0x2 here makes the first executeBindings fill every view even if no score is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7989, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assignment rather than OR replaces any earlier bits; 0x2 lies inside the 0x3
                // mask that executeBindings tests, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A new instance starts at -1, so it reports pending work until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Updates the binding with the new user data.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 7990, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Only the score id is accepted; any other id leaves the binding untouched and returns
        // false.
        if (BindingIds.score == variableId) {
            setScore((com.zenvetia.core.bean.ScoreDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScore(@Nullable ScoreDetailEntity Score) {
        if (PatchProxy.proxy(new Object[]{Score}, this, changeQuickRedirect, false, 7991, new Class[]{ScoreDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mScore = Score;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 schedules the view update, while notifyPropertyChanged separately tells
        // callbacks registered on this binding that score changed.
        notifyPropertyChanged(BindingIds.score);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots there is nothing to react to, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7992, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setScore that lands during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scoreTitle = null;
        long scoreCreateTime = 0L;
        int integral = 0;
        int scoreDescColor = 0;
        java.lang.String scoreCreateTimeString = null;
        java.lang.String scoreDescString = null;
        // Read once, so the whole pass uses one entity even if setScore runs meanwhile.
        com.zenvetia.core.bean.ScoreDetailEntity score = mScore;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null score the defaults stand: a null title, time 0 passed to the
                // formatter, and integral 0.
                if (score != null) {
                    // read score.createTime
                    scoreCreateTime = score.getCreateTime();
                    // read score.integral
                    integral = score.getIntegral();
                    // read score.actionDesc
                    scoreTitle = score.getActionDesc();
                }


                // read DateTimeUtils.formatTimestampWithPattern(score.createTime,"yyyy.MM.dd HH:mm:ss")
                scoreCreateTimeString = com.zenvetia.core.utils.DateTimeUtils.formatTimestampWithPattern(scoreCreateTime, "yyyy.MM.dd HH:mm:ss");
                // read (score.integral) > (0)
                boolean integralGt0  = (integral) > (0);
            // Only a positive integral gets the 333333 color and a leading plus. Zero and
            // negatives take fa5050 and no prefix, since a negative value already prints its
            // minus: 5 gives "+5", -3 gives "-3", and 0 gives "0".
            if((dirtyFlags & 0x3L) != 0) {
                if(integralGt0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read (score.integral) > (0) ? @color/color_value_333333 : @color/color_value_fa5050
                scoreDescColor = integralGt0 ? getColorFromResource(mboundView3, ColorRes2.color_value_333333) : getColorFromResource(mboundView3, ColorRes2.color_value_fa5050);
                // read (score.integral) > (0) ? "+" : "" + score.integral
                scoreDescString = (integralGt0 ? "+" : "") + integral;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, scoreTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scoreCreateTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, scoreDescString);
            this.mboundView3.setTextColor(scoreDescColor);
        }
    }
}
