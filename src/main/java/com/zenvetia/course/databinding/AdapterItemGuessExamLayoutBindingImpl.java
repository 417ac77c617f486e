/*
 * Concrete binding for the guess-exam item. The constructor maps nine view slots, passes the eight
 * named views up and keeps the root ConstraintLayout. setEntity and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under the instance lock
 * and writes the entity's paper name into titleContent.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.LinearGradientProgressBar;
import com.zenvetia.course.entity.ExamEntity;

import app.resources.BindingVariables;
import app.resources.ViewIds;

public class AdapterItemGuessExamLayoutBindingImpl extends AdapterItemGuessExamLayoutBinding{

	public static ChangeQuickRedirect changeQuickRedirect;
    
    private static final  IncludedLayouts sIncludes;
    
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
       	sViewsWithIds = new SparseIntArray();
       	// Slots 2 to 8 are found by id; slot 1, titleContent, has no entry here and is located
       	// through its tag, and slot 0 is the root.
       	sViewsWithIds.put(ViewIds.exam_detail, 2);
        sViewsWithIds.put(ViewIds.exam_done, 3);
        sViewsWithIds.put(ViewIds.exam_total, 4);
        sViewsWithIds.put(ViewIds.progress_bar, 5);
        sViewsWithIds.put(ViewIds.ratio, 6);
        sViewsWithIds.put(ViewIds.go_front, 7);
        sViewsWithIds.put(ViewIds.go_unlock, 8);
       }
    /**
     * Bit 0x2 marks a new entity and 0x4 a full invalidation; -1 sets every bit, so the first pass
     * always runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterItemGuessExamLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
    @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
     
    }

	@Override
	public void executeBindings() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18611, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and clearing the flags under the lock means a setter that runs during this
			// pass sets its bit for the next pass, and that bit is not erased.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.zenvetia.course.entity.ExamEntity entity = mEntity;
		java.lang.String entityPaperName = null;

		// Mask 0x6 covers both bits: after setEntity the flags are 0x2 and 0x2 & 0x6 = 2, and
		// after invalidateAll 0x4 & 0x6 = 4, so either one triggers the update.
		if((dirtyFlags & 0x6L) != 0) {

				if (entity != null) {
					// read entity.paperName
					entityPaperName = entity.getPaperName();
				}
		}

		if((dirtyFlags & 0x6L) != 0) {
			// A null entity leaves the paper name null, so null text is passed to the adapter.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleContent, entityPaperName);
		}
	}

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18608, new Class[0], Void.TYPE).isSupported) {
			return;
		}
        synchronized(this) {
                mDirtyFlags = 4;
        }
         requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

	@Override
	public void setEntity(@Nullable com.zenvetia.course.entity.ExamEntity Entity) {
		if (PatchProxy.proxy(new Object[]{Entity}, this, changeQuickRedirect, false, 18610, new Class[]{ExamEntity.class}, Void.TYPE).isSupported) {
			return;
		}
		this.mEntity = Entity;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		// Observers of this binding are told about the entity change, and requestRebind then
		// schedules executeBindings.
		notifyPropertyChanged(BindingVariables.entity);
		super.requestRebind();
	}
	 
	@Override
	public void setPosition(int Position) {
		// Only stores the value; no dirty bit or rebind follows, because executeBindings reads
		// nothing from position.
		this.mPosition = Position;
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 18609, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
        boolean variableSet = true;
		if (BindingVariables.position == variableId) {
		    // Unboxing means a null value for position throws NullPointerException, and a value of
		    // another type fails the cast.
		    setPosition((Integer) variable);
		}
		else if (BindingVariables.entity == variableId) {
		    setEntity((ExamEntity) variable);
		}
		else {
		    return false;
		}
        return variableSet;
    }

    private AdapterItemGuessExamLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        
		super(bindingComponent, root, 0
		,(LinearLayout) bindings[2]
		,(TextView) bindings[3]
		,(TextView) bindings[4]
		,(ShapeTextView) bindings[7]
		,(ShapeImageView) bindings[8]
		,(LinearGradientProgressBar) bindings[5]
		,(TextView) bindings[6]
		,(TextView) bindings[1]
        );
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.titleContent.setTag(null);
		setRootTag(root);
		invalidateAll();
    }
}
