/*
 * Wraps the feedback screen layout in a view binding with a RelativeLayout root, a text input, a
 * success panel, the feedback panel, a length-limit label and a nested toolbar binding. inflate
 * builds the view tree, and bind resolves each required child in a fixed order. bind throws with
 * the resource name of the first id it cannot find. The toolbar is found as a plain View and then
 * wrapped through ToolbarBinding. A redirect held in changeQuickRedirect may answer any of the
 * static entry points before their bodies run.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.databinding.ToolbarBinding;

public final class ActivityFeedBackBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * rootViewAlias is the same object as rootView, exposed as a public field because the private
     * root is reachable only through getRoot.
     */
    @NonNull
    public final RelativeLayout rootViewAlias;

    @NonNull
    public final EditText feedBackInput;

    @NonNull
    public final LinearLayout successLayout;

    @NonNull
    public final RelativeLayout feedBackLayout;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final TextView limitLengthText;

    private ActivityFeedBackBinding(@NonNull RelativeLayout rootView,
                                    @NonNull RelativeLayout rootViewAlias, @NonNull EditText feedBackInput,
                                    @NonNull LinearLayout successLayout, @NonNull RelativeLayout feedBackLayout,
                                    @NonNull ToolbarBinding toolbarBinding, @NonNull TextView limitLengthText) {
        this.rootView = rootView;
        this.rootViewAlias = rootViewAlias;
        this.feedBackInput = feedBackInput;
        this.successLayout = successLayout;
        this.feedBackLayout = feedBackLayout;
        this.toolbarBinding = toolbarBinding;
        this.limitLengthText = limitLengthText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 453, new Class[]{LayoutInflater.class}, ActivityFeedBackBinding.class);
        if (result.isSupported) {
            return (ActivityFeedBackBinding) result.result;
        }
        // Delegates with no parent and no attachment, so the returned root has not been added to
        // any view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 454, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityFeedBackBinding.class);
        if (result.isSupported) {
            return (ActivityFeedBackBinding) result.result;
        }
        // The view is always inflated unattached, and it is added to parent only when asked;
        // parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 455, new Class[]{View.class}, ActivityFeedBackBinding.class);
        if (result.isSupported) {
            return (ActivityFeedBackBinding) result.result;
        }
        int id;
        missingId:
        {
            // The root is cast directly instead of looked up, so no missing-id error can name it,
            // but a root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout rootViewAlias = (RelativeLayout) rootView;

            id = R.ViewIds.et_feed_back;
            EditText feedBackInput = ViewBindings.findChildViewById(rootView, id);
            if (feedBackInput == null) {
                break missingId;
            }

            id = R.ViewIds.ll_feed_back_success;
            LinearLayout successLayout = ViewBindings.findChildViewById(rootView, id);
            if (successLayout == null) {
                break missingId;
            }

            id = R.ViewIds.rl_feed_back;
            RelativeLayout feedBackLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedBackLayout == null) {
                break missingId;
            }

            // The toolbar is fetched as a generic View because it is handed to ToolbarBinding
            // rather than stored directly.
            id = R.ViewIds.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The null check above ensures ToolbarBinding.bind never receives a null view from
            // this method.
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

            id = R.ViewIds.tv_limit_length;
            TextView limitLengthText = ViewBindings.findChildViewById(rootView, id);
            if (limitLengthText == null) {
                break missingId;
            }

            return new ActivityFeedBackBinding((RelativeLayout) rootView, rootViewAlias, feedBackInput,
                    successLayout, feedBackLayout, toolbarBinding, limitLengthText);
        }
        // id still holds the last value assigned before the break, which is the one whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
