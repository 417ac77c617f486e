/*
 * Declares the typed views of the download search history layout: a search bar, a history header
 * with a clear icon, a flow list and a divider. It also provides the static factories that build
 * the concrete binding. The component-free overloads fetch DataBindingUtil's default component and
 * forward to the deprecated component-taking overloads. Those call ViewDataBinding's
 * inflateInternal or bind with this layout id. Three of the component-free entry points check
 * PatchProxy first and return its result when it reports isSupported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.ClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.resources.LayoutIds;

public abstract class ActivityCourseDownloadSearchHistoryBinding extends ViewDataBinding {

    /**
     * Static redirect read by this class's PatchProxy.proxy calls; its value decides whether those
     * calls replace the normal bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView backIv;
    /**
     * Typed as ClearEditText from the core utils package, so the layout must declare that widget
     * under the search_et id.
     */
    @NonNull
    public final ClearEditText searchEt;
    @NonNull
    public final ConstraintLayout searchHistoryCl;
    @NonNull
    public final ImageView searchHistoryClearIv;
    /**
     * Typed as TagFlowLayout, so the layout must declare that flow layout under the
     * search_history_list_fl id.
     */
    @NonNull
    public final TagFlowLayout searchHistoryListFl;
    @NonNull
    public final TextView searchHistoryTextTv;
    @NonNull
    public final RelativeLayout searchRl;
    @NonNull
    public final TextView searchTextTv;
    /**
     * Kept as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vDividerCourseDownload;

    /**
     * The parameter order must match the casts in the subclass constructor. It passes slot 2 as
     * backIv, slot 3 as searchEt, slot 6 as searchHistoryCl, and so on through slot 5 as the
     * divider. The views are stored as given.
     */
    public ActivityCourseDownloadSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                         ImageView backIv, ClearEditText searchEt,
                                                         ConstraintLayout searchHistoryCl, ImageView searchHistoryClearIv,
                                                         TagFlowLayout searchHistoryListFl, TextView searchHistoryTextTv,
                                                         RelativeLayout searchRl, TextView searchTextTv,
                                                         View vDividerCourseDownload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.searchEt = searchEt;
        this.searchHistoryCl = searchHistoryCl;
        this.searchHistoryClearIv = searchHistoryClearIv;
        this.searchHistoryListFl = searchHistoryListFl;
        this.searchHistoryTextTv = searchHistoryTextTv;
        this.searchRl = searchRl;
        this.searchTextTv = searchTextTv;
        this.vDividerCourseDownload = vDividerCourseDownload;
    }

    @NonNull
    public static ActivityCourseDownloadSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18293, new Class[]{LayoutInflater.class}, ActivityCourseDownloadSearchHistoryBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityCourseDownloadSearchHistoryBinding) proxyResult.result;
        }
        // Delegates to the two-argument overload, which inflates with a null parent and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCourseDownloadSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // The proxy takes boxed arguments, so attachToRoot travels as a Byte of 1 for true and 0
        // for false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18292, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityCourseDownloadSearchHistoryBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityCourseDownloadSearchHistoryBinding) proxyResult.result;
        }
        // The default component is fetched here because the four-argument overload needs one
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCourseDownloadSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout into root, passing attachToRoot and component
        // through, and returns the binding typed as this class.
        return ViewDataBinding.<ActivityCourseDownloadSearchHistoryBinding>inflateInternal(inflater, LayoutIds.activity_course_download_search_history, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCourseDownloadSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // A null parent and false attach give a detached tree without layout params from any
        // container.
        return ViewDataBinding.<ActivityCourseDownloadSearchHistoryBinding>inflateInternal(inflater, LayoutIds.activity_course_download_search_history, null, false, component);
    }

    /**
     * For a view that already holds this layout; the default component is filled in on the way to
     * the two-argument bind.
     */
    public static ActivityCourseDownloadSearchHistoryBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 18294, new Class[]{View.class}, ActivityCourseDownloadSearchHistoryBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityCourseDownloadSearchHistoryBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCourseDownloadSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is called with the component, the view and this layout id, and its result
        // is cast to this type.
        return (ActivityCourseDownloadSearchHistoryBinding)bind(component, view, LayoutIds.activity_course_download_search_history);
    }
}
