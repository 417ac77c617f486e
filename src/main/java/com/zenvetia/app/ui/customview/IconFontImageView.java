/*
 * A TextView whose constructors all lead into the three-argument one, which stores the context and
 * applies a typeface read from the asset path in fontPath, loaded once per instance and cached in
 * typeface.
 */
package com.zenvetia.app.ui.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class IconFontImageView extends TextView {

	private String fontPath = "iconfont/iconfont.ttf";
	private Context context;
	private Typeface typeface;
	public Typeface getTypeFace() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], IconFontImageView.this, changeQuickRedirect, false, 2114, new Class[0], Typeface.class);
		if (proxy.isSupported) return (Typeface) proxy.result;
		// The font is loaded on the first call only; later calls return the cached Typeface.
		if (typeface == null) loadTypeface();
		return typeface;
	}


	private void loadTypeface() {
		if (PatchProxy.proxy(new Object[0], IconFontImageView.this, changeQuickRedirect, false, 2115, new Class[0], Void.TYPE).isSupported)
			return;
		// Needs context to be set already, which the three-argument constructor does before it
		// calls getTypeFace.
		typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
	}

	public IconFontImageView(Context context) {
		this(context,null);
	}

	public IconFontImageView(Context context, AttributeSet attrs) {
		this(context, attrs,0);
	}

	public IconFontImageView(Context context,AttributeSet attrs,int defStyle){
		super(context,attrs,defStyle);
		// This must come before setTypeface(getTypeFace()), because loadTypeface reads
		// context.getAssets().
		this.context = context;
		setTypeface(getTypeFace());
	}

	public static ChangeQuickRedirect changeQuickRedirect;

}
