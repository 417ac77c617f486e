/*
 * Concrete binding for the subscribe-success dialog that shows the content string in a TextView
 * and keeps the close ImageView for callers. setContent stores the text, sets bit 1 and requests a
 * rebind. executeBindings then copies the text into the view when bit 1 or the full-rebind bit 2
 * is set. Nothing is registered for change callbacks, so onFieldChange always returns false.
 */
package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.ResourceIds;
import app.res3.ViewIds;

public class DialogSubscribeRemindSuccess1BindingImpl extends DialogSubscribeRemindSuccess1Binding {

	public static ChangeQuickRedirect changeQuickRedirect;
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final TextView contentView;
	@Nullable
	private static final IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewIdsMap;
	/**
	 * Bit 1 means content changed and bit 2 means a full rebind. The value -1 holds until the
	 * constructor's invalidateAll sets it to 2.
	 */
	private long dirtyFlags = -1L;

	static {
		// iv_close has no binding expression, so it is mapped by id to index 2, which the
		// constructor passes to the superclass as closeButton.
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewIdsMap = sparseIntArray;
		sparseIntArray.put(ViewIds.iv_close, 2);
	}

	public DialogSubscribeRemindSuccess1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// There are 3 slots: 0 is the root layout, 1 the content text and 2 the close image.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdsMap));
	}

	private DialogSubscribeRemindSuccess1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 0 local fields are passed because this binding observes nothing.
		super(bindingComponent, root, 0, (ImageView) bindings[2]);
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		contentView = (TextView) bindings[1];
		contentView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31185,
				new Class[0], Void.TYPE).isSupported) {
			synchronized (this) {
				// Bit 2 alone is enough for the next pass to write content, because 3 includes it.
				this.dirtyFlags = 2;
			}
			requestRebind();
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True while any bit is set.
			if (this.dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void setContent(@Nullable String content) {
		Object[] objArr = new Object[]{content};
		Class[] clsArr = new Class[]{String.class};
		if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31187, clsArr, Void.TYPE).isSupported) {
			return;
		}
		this.content = content;
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		notifyPropertyChanged(ResourceIds.content);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		Object[] objArr = new Object[]{Integer.valueOf(variableId), variable};
		Class[] clsArr = new Class[]{Integer.TYPE, Object.class};
		PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31186, clsArr, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		// Only ResourceIds.content is accepted; any other id returns false with no change. A
		// non-String value throws ClassCastException.
		boolean variableSet = true;
		if (ResourceIds.content == variableId) {
			setContent((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31188, new Class[0], Void.TYPE).isSupported) {
			long dirtyFlags;
			synchronized (this) {
				dirtyFlags = this.dirtyFlags;
				this.dirtyFlags = 0;
			}
			String content = this.content;
			// 3 = 1 | 2. Example: right after construction dirtyFlags is 2, so the first pass
			// writes content even when setContent was never called, and that value may be null.
			if ((dirtyFlags & 3) != 0) {
				TextViewBindingAdapter.setText(this.contentView, content);
			}
		}
	}

}
