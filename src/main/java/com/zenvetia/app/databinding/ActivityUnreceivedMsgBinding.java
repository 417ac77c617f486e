/*
 * Binds the activity_unreceived_msg layout, a ConstraintLayout root holding an included toolbar
 * and a title text. The inflate methods inflate the layout and hand the root to bind, which finds
 * the toolbar and then the title in that order and builds the binding only when both exist;
 * otherwise it throws with the missing id's name. Every static entry point first gives a hot patch
 * set through changeQuickRedirect the chance to return its own result.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.databinding.ToolbarBinding;

public final class ActivityUnreceivedMsgBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Must be a ConstraintLayout, since bind casts the view it receives to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvTitle;

    private ActivityUnreceivedMsgBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToolbarBinding toolbar, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUnreceivedMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // When a patch supports this call, its binding is returned and the default inflate is
        // skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 682, new Class[]{LayoutInflater.class}, ActivityUnreceivedMsgBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityUnreceivedMsgBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnreceivedMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 683, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityUnreceivedMsgBinding.class);
        if (patchProxyResult.isSupported) {
            return (ActivityUnreceivedMsgBinding) patchProxyResult.result;
        } else {
            // Inflated without attaching; the view is added to the parent afterwards only when
            // asked, so a true attachToParent with a null parent fails at addView.
            View root = inflater.inflate(R.layout.activity_unreceived_msg, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static ActivityUnreceivedMsgBinding bind(@NonNull View rootView) {
        PatchProxyResult bindingPatchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 684, new Class[]{View.class}, ActivityUnreceivedMsgBinding.class);
        if (bindingPatchProxyResult.isSupported) {
            return (ActivityUnreceivedMsgBinding) bindingPatchProxyResult.result;
        } else {
            int id;
            // A null lookup breaks out of this block with id still holding the id being searched,
            // so the thrown message names it; for example, a missing tv_title leaves id at
            // R.id.tv_title.
            missingId:
            {
                id = R.id.toolbar;
                View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                if (toolbar == null) {
                    break missingId;
                }
                // The toolbar view is wrapped in its own binding before the title is looked up.
                ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

                id = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                if (tvTitle == null) {
                    break missingId;
                }

                return new ActivityUnreceivedMsgBinding((ConstraintLayout) rootView, binding_toolbar,
                        tvTitle);
            }
            // Reached only through a break, after id was set to the view that was not found.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
