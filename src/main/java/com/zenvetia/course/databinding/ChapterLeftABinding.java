/*
 * Declares the data-binding base class for a layout with an ad image, a shadowed study-progress
 * container, left and right RecyclerViews, a continue label, a record-name label and a no-network
 * view. The non-deprecated inflate and bind overloads each pass
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that takes an explicit component.
 * Those overloads call ViewDataBinding.inflateInternal or the inherited bind with the
 * chapter_left_a layout ID. The non-deprecated entries check PatchProxy first, and the deprecated
 * overloads do not.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

/**
 * Abstract: the data-binding runtime supplies the concrete subclass, and this class only holds the
 * resolved views as public fields.
 */
public abstract class ChapterLeftABinding extends ViewDataBinding {
	public static ChangeQuickRedirect changeQuickRedirect;
	@NonNull
	public final ImageView adImage;

	@NonNull
	public final ShadowLinearLayout chapterStudyProgressContainer;

	@NonNull
	public final RecyclerView rvLeft;

	@NonNull
	public final RecyclerView rvRight;

	@NonNull
	public final TextView tvContinue;

	@NonNull
	public final TextView tvRecordName;

	@NonNull
	public final ZenvetiaNoNetworkLayout viewNoData;

	/**
	 * Receives views that the subclass has already resolved, and passes _localFieldCount through
	 * to ViewDataBinding unchanged.
	 */
	public ChapterLeftABinding(Object _bindingComponent, View _root,
			int _localFieldCount, ImageView adImage,
			ShadowLinearLayout chapterStudyProgressContainer,
			RecyclerView rvLeft, RecyclerView rvRight, TextView tvContinue,
			TextView tvRecordName, ZenvetiaNoNetworkLayout viewNoData) {
		super(_bindingComponent, _root, _localFieldCount);
		this.adImage = adImage;
		this.chapterStudyProgressContainer = chapterStudyProgressContainer;
		this.rvLeft = rvLeft;
		this.rvRight = rvRight;
		this.tvContinue = tvContinue;
		this.tvRecordName = tvRecordName;
		this.viewNoData = viewNoData;
	}

	@NonNull
	public static ChapterLeftABinding inflate(@NonNull
			LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18643, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ChapterLeftABinding.class);
		if (result.isSupported) {
			return (ChapterLeftABinding) result.result;
		}

    // Fills in the default binding component, and leaves parent handling and attachment to the
    // component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

	@NonNull
	public static ChapterLeftABinding inflate(@NonNull
			LayoutInflater inflater) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18644, new Class[]{LayoutInflater.class}, ChapterLeftABinding.class);
		if (result.isSupported) {
			return (ChapterLeftABinding) result.result;
		}

    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

	public static ChapterLeftABinding bind(@NonNull View view) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 18645, new Class[]{View.class}, ChapterLeftABinding.class);
		if (result.isSupported) {
			return (ChapterLeftABinding) result.result;
		}

    // Reuses the explicit-component bind with the default component, so both paths cast the same
    // inherited bind result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

	@NonNull
	@Deprecated
	public static ChapterLeftABinding inflate(@NonNull
			LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates chapter_left_a and returns the binding for it; when
		// attachToRoot is true, root is the parent the layout is attached to.
		return ViewDataBinding.inflateInternal(inflater, LayoutIds.chapter_left_a, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static ChapterLeftABinding inflate(@NonNull
			LayoutInflater inflater, @Nullable Object component) {
		// Passes null and false as the parent and attach arguments, so the inflated view has no
		// parent.
		return ViewDataBinding.inflateInternal(inflater, LayoutIds.chapter_left_a, null, false, component);
	}

	@Deprecated
	public static ChapterLeftABinding bind(@NonNull View view,
			@Nullable Object component) {
		// Calls the inherited static ViewDataBinding.bind with this layout's ID and casts its
		// result to this type.
		return (ChapterLeftABinding)bind(component, view, LayoutIds.chapter_left_a);
	}
}
