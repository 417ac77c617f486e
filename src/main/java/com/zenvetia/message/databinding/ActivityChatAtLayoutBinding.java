/*
 * Binds the activity_chat_at_layout layout. Its RelativeLayout root holds an all-members row
 * (avatar, container and label), a no-results text, cancel and center texts, an IndexBar, a
 * RecyclerView, a SearchView and an included toolbar. bind resolves the ten children one after
 * another in nesting order and keeps the id of the lookup in progress. If any child is absent, it
 * throws a NullPointerException naming that id; otherwise every field is set and non-null. Both
 * inflate overloads inflate the layout and hand its root to bind.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.message.widget.stickylist.IndexBar;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ActivityChatAtLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final SimpleDraweeView allMemAvatar;
    @NonNull
    public final RelativeLayout allMemLayout;
    @NonNull
    public final TextView allMemTv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView filterResultNoData;
    @NonNull
    public final TextView cancelBtn;
    @NonNull
    public final TextView centerTv;
    @NonNull
    public final IndexBar indexBar;
    @NonNull
    public final SearchView searchView;
    /**
     * Wraps the included toolbar view; ToolbarBinding.bind builds it only after the other nine
     * lookups succeed.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * The constructor is private, so instances come only from bind. Its parameter order differs
     * from the order the fields are declared in, so callers must follow this signature, not the
     * field list.
     */
    private ActivityChatAtLayoutBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView allMemAvatar, @NonNull RelativeLayout allMemLayout, @NonNull TextView allMemTv, @NonNull TextView filterResultNoData, @NonNull TextView cancelBtn, @NonNull TextView centerTv, @NonNull IndexBar indexBar, @NonNull RecyclerView recyclerView, @NonNull SearchView searchView, @NonNull ToolbarBinding toolbarBinding) {
        this.rootView = rootView;
        this.allMemAvatar = allMemAvatar;
        this.allMemLayout = allMemLayout;
        this.allMemTv = allMemTv;
        this.filterResultNoData = filterResultNoData;
        this.cancelBtn = cancelBtn;
        this.centerTv = centerTv;
        this.indexBar = indexBar;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbar = toolbarBinding;
    }

    @NonNull
    public static ActivityChatAtLayoutBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 33506, new Class[]{View.class}, ActivityChatAtLayoutBinding.class);
        if (proxy.isSupported) {
            return (ActivityChatAtLayoutBinding) proxy.result;
        }
        // Lookups run in a fixed order and id is overwritten before each one, so the final throw
        // always reports the first missing child. For example, with all_mem_avatar and
        // all_mem_layout present but all_mem_tv absent, id is all_mem_tv when the chain falls
        // through.
        int id = IdRes2.all_mem_avatar;
        SimpleDraweeView allMemAvatar = (SimpleDraweeView) ViewBindings.findChildViewById(view, id);
        if (allMemAvatar != null) {
            id = IdRes2.all_mem_layout;
            RelativeLayout allMemLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (allMemLayout != null) {
                id = IdRes2.all_mem_tv;
                TextView allMemTv = (TextView) ViewBindings.findChildViewById(view, id);
                if (allMemTv != null) {
                    id = IdRes2.filter_result_no_data;
                    TextView filterResultNoData = (TextView) ViewBindings.findChildViewById(view, id);
                    if (filterResultNoData != null) {
                        id = IdRes2.m_cancel_btn;
                        TextView cancelBtn = (TextView) ViewBindings.findChildViewById(view, id);
                        if (cancelBtn != null) {
                            id = IdRes2.m_center_tv;
                            TextView centerTv = (TextView) ViewBindings.findChildViewById(view, id);
                            if (centerTv != null) {
                                id = IdRes2.m_indexBar;
                                IndexBar indexBar = (IndexBar) ViewBindings.findChildViewById(view, id);
                                if (indexBar != null) {
                                    id = IdRes2.m_recyclerView;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (recyclerView != null) {
                                        id = IdRes2.m_searchView;
                                        // This SearchView is the AppCompat class, so the layout
                                        // must use that widget or the cast fails.
                                        SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, id);
                                        if (searchView != null) {
                                            id = IdRes2.toolbar;
                                            // The toolbar is fetched as a plain View and handed to
                                            // ToolbarBinding.bind, which builds the nested binding
                                            // from it.
                                            View toolbarView = ViewBindings.findChildViewById(view, id);
                                            if (toolbarView != null) {
                                                // The root cast requires view to be the layout's
                                                // RelativeLayout root.
                                                return new ActivityChatAtLayoutBinding((RelativeLayout) view, allMemAvatar, allMemLayout, allMemTv, filterResultNoData, cancelBtn, centerTv, indexBar, recyclerView, searchView, ToolbarBinding.bind(toolbarView));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any failed check; getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityChatAtLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 33504, new Class[]{LayoutInflater.class}, ActivityChatAtLayoutBinding.class);
        if (proxy.isSupported) {
            return (ActivityChatAtLayoutBinding) proxy.result;
        }
        // Delegates with no parent and attachToParent false, so the root is returned unattached.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityChatAtLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 to fit the proxy's Object argument array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33505, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityChatAtLayoutBinding.class);
        if (proxy.isSupported) {
            return (ActivityChatAtLayoutBinding) proxy.result;
        }
        // Passing viewGroup with attach set to false lets the inflater create layout params from
        // the parent without adding the view. The explicit addView below then attaches it, which
        // needs a non-null viewGroup.
        View root = layoutInflater.inflate(LayoutRes2.activity_chat_at_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
