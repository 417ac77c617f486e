/*
 * Gives typed access to the guess-exam list item layout: it exposes the item's eight views and two
 * bindable values, an ExamEntity and an int position. The static bind and inflate methods try
 * PatchProxy first. If PatchProxy does not handle the call, they route through the deprecated
 * overloads to ViewDataBinding with the default component. Reading the values goes through plain
 * getters, but writing them is abstract, so a concrete subclass decides how each new value reaches
 * the views.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.LinearGradientProgressBar;
import com.zenvetia.course.entity.ExamEntity;

import app.resources.LayoutIds;

public abstract class AdapterItemGuessExamLayoutBinding extends ViewDataBinding{

	public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final LinearLayout examDetail;
    @NonNull
    public final TextView examDone;
    @NonNull
    public final TextView examTotal;
    @NonNull
    public final ShapeTextView goFront;
    @NonNull
    public final ShapeImageView goUnlock;
    @NonNull
    public final LinearGradientProgressBar progressBar;
    @NonNull
    public final TextView ratio;
    @NonNull
    public final TextView titleContent;

	/**
	 * The exam this item shows, which may be null; AdapterItemGuessExamLayoutBindingImpl reads it
	 * in executeBindings to fill titleContent.
	 */
	@Bindable
	protected ExamEntity mEntity;
	/**
	 * Item index, 0 until setPosition runs; AdapterItemGuessExamLayoutBindingImpl stores it but
	 * uses it in no binding expression.
	 */
	@Bindable
	protected int mPosition;
	
    /**
     * Binds a view already inflated from adapter_item_guess_exam_layout, and uses the default
     * component when no patch handles the call.
     */
    public static  AdapterItemGuessExamLayoutBinding bind(@NonNull View view) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 18607, new Class[]{View.class}, AdapterItemGuessExamLayoutBinding.class);
		if (result.isSupported) {
			return (AdapterItemGuessExamLayoutBinding) result.result;
		}
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

    @NonNull
    public static AdapterItemGuessExamLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
		// attachToRoot is boxed as a Byte for PatchProxy, 1 for true and 0 for false.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18605, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterItemGuessExamLayoutBinding.class);
		if (result.isSupported) {
			return (AdapterItemGuessExamLayoutBinding) result.result;
		}
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
    
    @NonNull
    public static AdapterItemGuessExamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18606, new Class[]{LayoutInflater.class}, AdapterItemGuessExamLayoutBinding.class);
		if (result.isSupported) {
			return (AdapterItemGuessExamLayoutBinding) result.result;
		}
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
    
    @Deprecated
    @NonNull
    public static AdapterItemGuessExamLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed at this shared inflation point, so every inflate overload
        // yields this item's view tree.
        return (AdapterItemGuessExamLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_item_guess_exam_layout, root, attachToRoot, component);
    }
    
    @Deprecated
    @NonNull
    public static AdapterItemGuessExamLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached.
        return (AdapterItemGuessExamLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_item_guess_exam_layout, null, false, component);
    }

    @Deprecated
    public static AdapterItemGuessExamLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterItemGuessExamLayoutBinding) bind(component, view, LayoutIds.adapter_item_guess_exam_layout);
    }
	
	@Nullable
	public ExamEntity getEntity() { return mEntity; }
	/**
	 * Abstract so the concrete binding can set its dirty bit and request a rebind when the entity
	 * changes.
	 */
	public abstract void setEntity(@Nullable ExamEntity entity);

	public int getPosition() { return mPosition; }
    public abstract void setPosition(int position);

    public AdapterItemGuessExamLayoutBinding(Object _bindingComponent, View _root, 
    int _localFieldCount 
	, LinearLayout examDetailParam 
	, TextView examDoneParam 
	, TextView examTotalParam 
	, ShapeTextView goFrontParam 
	, ShapeImageView goUnlockParam 
	, LinearGradientProgressBar progressBarParam 
	, TextView ratioParam 
	, TextView titleContentParam 
     ) {
        // The super call must come first; the eight final view fields are then set in the
        // parameter order that the subclass follows when it casts its mapped array.
        super(_bindingComponent, _root, _localFieldCount);
    	this.examDetail = examDetailParam;
    	this.examDone = examDoneParam;
    	this.examTotal = examTotalParam;
    	this.goFront = goFrontParam;
    	this.goUnlock = goUnlockParam;
    	this.progressBar = progressBarParam;
    	this.ratio = ratioParam;
    	this.titleContent = titleContentParam;
        }
}
