/*
 * Gives typed access to a RelativeLayout-rooted topics section with a TopicsListView, a horizontal
 * scroll view and a title text, all of them required. The inflate variants end in bind, which
 * looks up each child by id and either builds the binding or throws, naming the first missing
 * view. Each static method first lets PatchProxy supply the result when a hot patch takes the
 * call.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.topic.TopicsListView;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;

public final class LayoutHomepageTopicsBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TopicsListView layoutHomepageTopicsListview;
    @NonNull
    public final HorizontalScrollView layoutHomepageTopicsScrollview;
    @NonNull
    public final TextView layoutHomepageTopicsTvTitle;
    @NonNull
    private final RelativeLayout rootView;

    private LayoutHomepageTopicsBinding(@NonNull RelativeLayout rootView,
            @NonNull TopicsListView layoutHomepageTopicsListview,
            @NonNull HorizontalScrollView layoutHomepageTopicsScrollview,
            @NonNull TextView layoutHomepageTopicsTvTitle) {
        this.rootView = rootView;
        this.layoutHomepageTopicsListview = layoutHomepageTopicsListview;
        this.layoutHomepageTopicsScrollview = layoutHomepageTopicsScrollview;
        this.layoutHomepageTopicsTvTitle = layoutHomepageTopicsTvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomepageTopicsBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8791, new Class[]{LayoutInflater.class}, LayoutHomepageTopicsBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutHomepageTopicsBinding) proxyResult.result;
        } else {
            // Inflating with no parent and no attach leaves the root without layout params from a
            // parent.
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static LayoutHomepageTopicsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte (1 or 0) for the patch argument array, while its
        // declared type stays Boolean.TYPE.
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8792, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, LayoutHomepageTopicsBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutHomepageTopicsBinding) proxyResult.result;
        } else {
            // Inflates against parent without attaching, so layout params come from it, then adds
            // the root by hand; attachToParent true with a null parent fails at addView.
            View root = inflater.inflate(LayoutIds.layout_homepage_topics, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static LayoutHomepageTopicsBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8793, new Class[]{View.class}, LayoutHomepageTopicsBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutHomepageTopicsBinding) proxyResult.result;
        } else {
            // id always holds the id of the latest lookup, so after a break it names the view that
            // was not found.
            int id;
            // The labeled block lets each failed lookup jump straight to the shared error below.
            // Lookups run in order (list view, scroll view, title) and stop at the first missing
            // one, so later views are never searched.
            missingId: {
                id = ViewIds.layout_homepage_topics_listview;
                TopicsListView layoutHomepageTopicsListview = (TopicsListView) ViewBindings.findChildViewById(rootView, id);
                if (layoutHomepageTopicsListview == null) {
                    break missingId;
                }

                id = ViewIds.layout_homepage_topics_scrollview;
                HorizontalScrollView layoutHomepageTopicsScrollview = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
                if (layoutHomepageTopicsScrollview == null) {
                    break missingId;
                }

                id = ViewIds.layout_homepage_topics_tv_title;
                TextView layoutHomepageTopicsTvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (layoutHomepageTopicsTvTitle == null) {
                    break missingId;
                }

                // The cast assumes the layout's root is a RelativeLayout; any other root type
                // raises ClassCastException.
                return new LayoutHomepageTopicsBinding((RelativeLayout) rootView,
                        layoutHomepageTopicsListview, layoutHomepageTopicsScrollview,
                        layoutHomepageTopicsTvTitle);
            }
            // Reached only through a break, so the message names the resource of the first missing
            // view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
