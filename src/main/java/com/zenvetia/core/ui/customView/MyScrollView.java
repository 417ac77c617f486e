/*
 * Extends NestedScrollView only to pass each scroll-position change to one optional listener,
 * after the base class has handled it.
 */
package com.zenvetia.core.ui.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MyScrollView extends NestedScrollView{
	public static ChangeQuickRedirect changeQuickRedirect;
    private OnScrollChangedListener listener;
	public MyScrollView(Context context) {
		super(context);
	}

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		// When PatchProxy reports a replacement for this method, the call goes there with the same
		// four arguments, and the local body, including the listener call, is skipped.
		if (PatchProxy.isSupport(new Object[]{l, t, oldl, oldt}, this, changeQuickRedirect, false, 15812, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
			PatchProxy.accessDispatchVoid(new Object[]{l, t, oldl, oldt}, this, changeQuickRedirect, false, 15812, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
			return;
		}
		super.onScrollChanged(l, t, oldl, oldt);
		// The listener can be replaced or cleared at any time through setOnMyScrollViewListener;
		// while it is null, scrolls are not reported.
		if (listener!=null){
			listener.onScrollChanged2(l,t,oldl,oldt);
		}
	}

	public void setOnMyScrollViewListener(OnScrollChangedListener listener){
		this.listener = listener;
	}


	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}


	public interface OnScrollChangedListener {
		void onScrollChanged2(int x, int y, int oldx, int oldy);
	}
}
