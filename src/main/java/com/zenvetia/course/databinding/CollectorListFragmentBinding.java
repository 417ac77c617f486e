/*
 * Binds the collector_list_fragment layout, whose RelativeLayout root must contain a
 * PostRecyclerView and a ZenvetiaNoNetworkLayout under fixed IDs. inflate builds the tree and
 * hands it to bind, which resolves both views or throws. Each static method first lets PatchProxy,
 * via the shared changeQuickRedirect field, supply a replacement result, and returns that result
 * when isSupported is set.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class CollectorListFragmentBinding implements ViewBinding {
    /**
     * Handed to PatchProxy.proxy by all three static methods, each with its own numeric tag.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PostRecyclerView colDetailListNew;

    @NonNull
    public final ZenvetiaNoNetworkLayout questionEmptyView;

    /**
     * Private; only bind creates instances, after confirming both views exist.
     */
    private CollectorListFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull PostRecyclerView colDetailListNew,
            @NonNull ZenvetiaNoNetworkLayout questionEmptyView) {
        this.rootView = rootView;
        this.colDetailListNew = colDetailListNew;
        this.questionEmptyView = questionEmptyView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means no LayoutParams are derived for the root at inflation.
     */
    @NonNull
    public static CollectorListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18680,
                new Class[]{LayoutInflater.class}, CollectorListFragmentBinding.class);
        if (result.isSupported) {
            return (CollectorListFragmentBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollectorListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is boxed as a Byte, 1 or 0, to fit the hook's Object argument array.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 18681,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, CollectorListFragmentBinding.class);
        if (result.isSupported) {
            return (CollectorListFragmentBinding) result.result;
        }
        // Never attaches during inflation, so bind gets the layout's root; a true attachToParent
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.collector_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollectorListFragmentBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18682,
                new Class[]{View.class}, CollectorListFragmentBinding.class);
        if (result.isSupported) {
            return (CollectorListFragmentBinding) result.result;
        }
        // Set before each lookup so that after a break it names the missing view; if
        // colDetailListNew is found but questionEmptyView is not, the message names
        // question_empty_view.
        int id;
        missingId: {
            id = ViewIds.col_detail_list_new;
            // The lookup's generic return is cast to the custom view type, so a different class
            // under either ID throws ClassCastException rather than being reported missing.
            PostRecyclerView colDetailListNew = ViewBindings.findChildViewById(rootView, id);
            if (colDetailListNew == null) {
                break missingId;
            }

            id = ViewIds.question_empty_view;
            ZenvetiaNoNetworkLayout questionEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (questionEmptyView == null) {
                break missingId;
            }

            // Casting rootView to RelativeLayout throws ClassCastException if the layout root has
            // another type.
            return new CollectorListFragmentBinding((RelativeLayout) rootView, colDetailListNew,
                    questionEmptyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
