/*
 * Gives typed access to the short-video fragment item layout: it exposes its time and title text
 * views and two bindable values, a FragShortVideoEntity and a VideoControlViewModel. Callers get
 * an instance through the static bind and inflate methods. Each returns PatchProxy's result when
 * it reports support, and otherwise reaches ViewDataBinding through the deprecated overloads with
 * the default component. The setters are abstract, so how a new fragment or view model is applied
 * to the two text views depends on the concrete subclass.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel;
import com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity;

import app.resources.LayoutIds;

public abstract class AdapterVideoFragBinding extends ViewDataBinding{

	public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

	/**
	 * Both values start as null and are nullable, so the getters return null until something
	 * assigns them.
	 */
	@Bindable
	protected FragShortVideoEntity mFrag;
	@Bindable
	protected VideoControlViewModel mViewModel;
	
    /**
     * Attaches to an existing view of adapter_video_frag instead of inflating a new one.
     */
    public static  AdapterVideoFragBinding bind(@NonNull View view) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 18614, new Class[]{View.class}, AdapterVideoFragBinding.class);
		if (result.isSupported) {
			return (AdapterVideoFragBinding) result.result;
		}
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

    @NonNull
    public static AdapterVideoFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
		// attachToRoot is wrapped as a Byte for PatchProxy's argument array.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18612, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterVideoFragBinding.class);
		if (result.isSupported) {
			return (AdapterVideoFragBinding) result.result;
		}
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
    
    @NonNull
    public static AdapterVideoFragBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18613, new Class[]{LayoutInflater.class}, AdapterVideoFragBinding.class);
		if (result.isSupported) {
			return (AdapterVideoFragBinding) result.result;
		}
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
    
    @Deprecated
    @NonNull
    public static AdapterVideoFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads meet here, and this is where the adapter_video_frag resource is
        // chosen.
        return (AdapterVideoFragBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_video_frag, root, attachToRoot, component);
    }
    
    @Deprecated
    @NonNull
    public static AdapterVideoFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated root is returned unattached.
        return (AdapterVideoFragBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_video_frag, null, false, component);
    }

    @Deprecated
    public static AdapterVideoFragBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited three-argument bind takes the component first, the reverse of this
        // method's parameter order.
        return (AdapterVideoFragBinding) bind(component, view, LayoutIds.adapter_video_frag);
    }
	
	@Nullable
	public FragShortVideoEntity getFrag() { return mFrag; }
	public abstract void setFrag(@Nullable FragShortVideoEntity frag);

	@Nullable
	public VideoControlViewModel getViewModel() { return mViewModel; }
	public abstract void setViewModel(@Nullable VideoControlViewModel viewModel);

    public AdapterVideoFragBinding(Object _bindingComponent, View _root, 
    int _localFieldCount 
	, TextView tvTimeParam 
	, TextView tvTitleParam 
     ) {
        // Both view references are stored after the super call and cannot change afterwards,
        // because the fields are final.
        super(_bindingComponent, _root, _localFieldCount);
    	this.tvTime = tvTimeParam;
    	this.tvTitle = tvTitleParam;
        }
}
