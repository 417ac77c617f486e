/*
 * Gives typed access to one search-history flow item layout: it exposes the item's single text
 * view and the static methods that inflate or attach that layout. Each public factory first asks
 * PatchProxy whether a replacement is active and returns that result if so. Otherwise it forwards
 * to a deprecated overload with DataBindingUtil's default component, which calls ViewDataBinding
 * for this layout resource. The concrete subclass supplies the text view through the constructor
 * once the view tree has been mapped.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public abstract class AdapterCourseDownloadSearchHistoryFlowItemLayoutBinding extends ViewDataBinding{

	/**
	 * PatchProxy reads this static hook in every intercepting method of this class; the subclass
	 * declares its own field with the same name.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
    public final TextView searchHistoryNameTv;
	
    /**
     * Binds a view that was already inflated from this layout. When PatchProxy reports support,
     * its result is returned as is, so the default component is looked up only on the normal path.
     */
    public static  AdapterCourseDownloadSearchHistoryFlowItemLayoutBinding bind(@NonNull View view) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 18603, new Class[]{View.class}, AdapterCourseDownloadSearchHistoryFlowItemLayoutBinding.class);
		if (result.isSupported) {
			return (AdapterCourseDownloadSearchHistoryFlowItemLayoutBinding) result.result;
		}
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

    @NonNull
    public static AdapterCourseDownloadSearchHistoryFlowItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
		// The boolean flag reaches PatchProxy as a Byte of 1 or 0, while the class array still
		// declares it as Boolean.TYPE.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18601, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterCourseDownloadSearchHistoryFlowItemLayoutBinding.class);
		if (result.isSupported) {
			return (AdapterCourseDownloadSearchHistoryFlowItemLayoutBinding) result.result;
		}
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static AdapterCourseDownloadSearchHistoryFlowItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18602, new Class[]{LayoutInflater.class}, AdapterCourseDownloadSearchHistoryFlowItemLayoutBinding.class);
		if (result.isSupported) {
			return (AdapterCourseDownloadSearchHistoryFlowItemLayoutBinding) result.result;
		}
        // Inflates with no parent, so the returned view is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static AdapterCourseDownloadSearchHistoryFlowItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, and the cast relies on inflateInternal returning this
        // binding type for this layout resource.
        return (AdapterCourseDownloadSearchHistoryFlowItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_course_download_search_history_flow_item_layout, root, attachToRoot, component);
    }
    
    @Deprecated
    @NonNull
    public static AdapterCourseDownloadSearchHistoryFlowItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (AdapterCourseDownloadSearchHistoryFlowItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_course_download_search_history_flow_item_layout, null, false, component);
    }

    @Deprecated
    public static AdapterCourseDownloadSearchHistoryFlowItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to the inherited three-argument static bind, which takes the component first
        // and then this layout resource.
        return (AdapterCourseDownloadSearchHistoryFlowItemLayoutBinding) bind(component, view, LayoutIds.adapter_course_download_search_history_flow_item_layout);
    }

    public AdapterCourseDownloadSearchHistoryFlowItemLayoutBinding(Object _bindingComponent, View _root, 
    int _localFieldCount 
	, TextView searchHistoryNameTvParam 
     ) {
        // ViewDataBinding uses the local field count to size its tracking of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
    	this.searchHistoryNameTv = searchHistoryNameTvParam;
        }
}
