/*
 * Binds a notice dialog layout whose root is a ShapeConstraintLayout. Its views are a close
 * ImageView, title and content TextViews and a ShapeTextView button. The one-argument inflate
 * feeds the three-argument one, which inflates the layout resource and gives the root to bind.
 * bind finds the four views by id and builds the binding through the private constructor. Each
 * static method tries PatchProxy first and returns the patch result when it reports isSupported,
 * so the method's own code runs only when no patch handles the call. The field names differ from
 * the layout ids, as the lookups in bind show.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.router.IdRes2;
import app.router.LayoutRes2;

public final class DialogOpenNoticeBinding implements ViewBinding {
    /**
     * Given to PatchProxy.proxy as the redirect in each static method here, with null as the
     * target.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final ShapeTextView openButton;

    @NonNull
    public final TextView titleText;

    private DialogOpenNoticeBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ImageView closeIcon, @NonNull TextView contentText,
            @NonNull ShapeTextView openButton, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.contentText = contentText;
        this.openButton = openButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOpenNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},null, changeQuickRedirect,true,13325, new Class[]{LayoutInflater.class}, DialogOpenNoticeBinding.class);
        if (result.isSupported){
            return (DialogOpenNoticeBinding) result.result;
        }
        // Delegates without a parent and without attaching, so the returned root has no container
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOpenNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean becomes Byte 1 or Byte 0 so it can ride in the Object array with the
        // inflater and parent.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent?(byte)1:(byte)0)},null, changeQuickRedirect,true,13326, new Class[]{LayoutInflater.class,
                ViewGroup.class, boolean.class}, DialogOpenNoticeBinding.class);
        if (result.isSupported){
            return (DialogOpenNoticeBinding) result.result;
        }
        // Inflating with attach set to false returns the new root that bind searches; a non-null
        // parent still supplies layout parameters.
        View root = inflater.inflate(LayoutRes2.dialog_open_notice, parent, false);
        if (attachToParent) {
            // Only runs when attachToParent is true; a null parent here throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOpenNoticeBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView},null, changeQuickRedirect,true,13327, new Class[]{View.class}, DialogOpenNoticeBinding.class);
        if (result.isSupported){
            return (DialogOpenNoticeBinding) result.result;
        }
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // closeIcon is looked up under iv_close, and the next three fields use tv_content,
            // tv_open and tv_title, so renaming a layout id means changing the matching constant
            // here.
            id = IdRes2.iv_close;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = IdRes2.tv_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = IdRes2.tv_open;
            // The view under tv_open must be a ShapeTextView, not just any TextView, or the
            // implicit cast throws a ClassCastException.
            ShapeTextView openButton = ViewBindings.findChildViewById(rootView, id);
            if (openButton == null) {
                break missingId;
            }

            // Checked last, so its id reaches the error only when the first three views exist.
            id = IdRes2.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Runs only when all four views are found; a root that is not a ShapeConstraintLayout
            // fails the cast.
            return new DialogOpenNoticeBinding((ShapeConstraintLayout) rootView, closeIcon,
                    contentText, openButton, titleText);
        }
        // For example, a layout lacking tv_open but having iv_close and tv_content leaves id at
        // tv_open, whose full resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
