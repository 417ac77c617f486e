/*
 * Keeps the like-count text in sync with a QuestionEntity through a bit set of dirty flags.
 * setQuestion registers the entity as observed field 0, sets bit 1 and schedules a rebind.
 * Property changes on the entity come back through onFieldChange into onQuestionChanged, which
 * sets bit 1 for any property or bit 2 for likeCount. executeBindings takes and clears the flags
 * under the lock, then rewrites the text when any of the low three bits is set. The image view is
 * never bound; only its tag is cleared.
 */
package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.QuestionEntity;

import app.res3.ResourceIds;
import app.res3.StringIds;

public class ViewQuestionDetailLikeBindingImpl extends ViewQuestionDetailLikeBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public ViewQuestionDetailLikeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] viewArr) {
        // mapBindings collects the 2 tagged views into an array; the null include and id tables
        // mean there are no included layouts and no views found by id alone.
        this(dataBindingComponent, viewArr, ViewDataBinding.mapBindings(dataBindingComponent, viewArr, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Returning true tells the framework the change mattered, so a rebind is scheduled; other
     * property ids are ignored.
     */
    private boolean onQuestionChanged(QuestionEntity questionEntity, int i) {
        if (i == ResourceIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (i != ResourceIds.likeCount) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
    }

    @Override // com.zenvetia.mall.databinding.ViewQuestionDetailLikeBinding
    public void setQuestion(@Nullable QuestionEntity questionEntity) {
        if (PatchProxy.proxy(new Object[]{questionEntity}, this, changeQuickRedirect, false, 31619, new Class[]{QuestionEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Slot 0 is the only observed field, which is why onFieldChange routes only i == 0 here.
        updateRegistration(0, questionEntity);
        this.question = questionEntity;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of this binding itself that its question variable changed, separate
        // from the entity's own notifications.
        notifyPropertyChanged(ResourceIds.question);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31621, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long j;
        synchronized (this) {
            // Reading and clearing the flags in one lock means changes made during the binding
            // pass are kept for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        QuestionEntity questionEntity = this.question;
        String str = null;
        // Mask 7 covers bit 1 (question or all properties), bit 2 (likeCount) and bit 4
        // (invalidateAll), so any of them refreshes the text.
        long j2 = j & 7;
        if (j2 != 0) {
            // Numeric plus String concatenates: a like count of 12 gives "12" followed by the
            // suffix resource, and a null question gives "0" followed by the suffix.
            str = ((questionEntity != null ? questionEntity.getLikeCount() : 0) + this.likeCountText.getResources().getString(StringIds.mall_like_count_suff));
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.likeCountText, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31617, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with the single bit 4, which is
            // still inside the mask 7 that executeBindings checks.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i), obj, new Integer(i2)}, this, changeQuickRedirect, false, 31620, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (i != 0) {
            // Only local field 0, the question, is ever registered, so other ids never need
            // handling.
            return false;
        } else {
            return onQuestionChanged((QuestionEntity) obj, i2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i), obj}, this, changeQuickRedirect, false, 31618, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (ResourceIds.question != i) {
            return false;
        } else {
            setQuestion((QuestionEntity) obj);
            return true;
        }
    }

    private ViewQuestionDetailLikeBindingImpl(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] objArr) {
        // objArr index order comes from mapBindings: slot 0 is the text view and slot 1 the image
        // view.
        super(dataBindingComponent, viewArr[0], 1, (ImageView) objArr[1], (TextView) objArr[0]);
        // Starts fully dirty; invalidateAll then overwrites this with 4 before the first bind
        // runs.
        this.mDirtyFlags = -1;
        // The layout tags were needed only to locate views while mapping and are cleared
        // afterwards.
        this.likeImage.setTag(null);
        this.likeCountText.setTag(null);
        setRootTag(viewArr);
        // Schedules the first executeBindings, so the text shows "0" plus the suffix until a
        // question is set.
        invalidateAll();
    }
}
