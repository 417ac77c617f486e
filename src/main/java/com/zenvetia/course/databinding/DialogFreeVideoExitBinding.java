/*
 * Binds a dialog layout whose root is a RelativeLayout holding four TextViews, and keeps a
 * reference to each for callers. The one-argument inflate passes a null parent to the
 * three-argument inflate, which inflates the layout, attaches it on request and hands the root to
 * bind. bind looks up the four children and builds the instance through the private constructor.
 * Each static method first offers the call to PatchProxy and returns the patched result instead
 * when one is supplied.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class DialogFreeVideoExitBinding implements ViewBinding {
    // Robust hotfix hook; a loaded patch may take over the static methods below
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the same view object that was passed to bind, cast to RelativeLayout; getRoot returns
     * it.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvContinue;
    @NonNull
    public final TextView tvExit;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private DialogFreeVideoExitBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContinue, @NonNull TextView tvExit, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvContinue = tvContinue;
        this.tvExit = tvExit;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogFreeVideoExitBinding inflate(@NonNull LayoutInflater inflater) {
        // PatchProxy receives the arguments and their declared types; when isSupported is true a
        // patch has handled the call, so its result is returned and the normal body is skipped.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18813, new Class[]{LayoutInflater.class}, DialogFreeVideoExitBinding.class);
        if (patchProxyResult.isSupported) {
            return (DialogFreeVideoExitBinding) patchProxyResult.result;
        }
        // A null parent means the inflated root gets no LayoutParams built from a parent, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFreeVideoExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean argument is boxed as a Byte holding 1 or 0, while the type array still
        // declares Boolean.TYPE.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18814, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogFreeVideoExitBinding.class);
        if (patchProxyResult.isSupported) {
            return (DialogFreeVideoExitBinding) patchProxyResult.result;
        }
        // Inflation never attaches, so the parent only supplies LayoutParams; attaching is a
        // separate addView call, and passing attachToParent true with a null parent throws a
        // NullPointerException there.
        View root = inflater.inflate(LayoutIds.dialog_free_video_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFreeVideoExitBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18815, new Class[]{View.class}, DialogFreeVideoExitBinding.class);
        if (patchProxyResult.isSupported) {
            return (DialogFreeVideoExitBinding) patchProxyResult.result;
        }
        // id is updated before each lookup, so when a view is missing it still holds that view's
        // ID. For example, if tv_continue is found but tv_exit is absent, id ends as tv_exit and
        // the remaining lookups are skipped.
        int id = ViewIds.tv_continue;
        TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvContinue != null) {
            id = ViewIds.tv_exit;
            TextView tvExit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExit != null) {
                id = ViewIds.tv_tips;
                TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTips != null) {
                    id = ViewIds.tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        // The cast throws ClassCastException if the root passed in is not a
                        // RelativeLayout.
                        return new DialogFreeVideoExitBinding((RelativeLayout) rootView, tvContinue, tvExit, tvTips, tvTitle);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the exception
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
