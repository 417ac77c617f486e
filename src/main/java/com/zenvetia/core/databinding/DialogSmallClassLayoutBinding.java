/*
 * Abstract data-binding base for a layout with a RelativeLayout, a title TextView, a content
 * TextView and an ImageView, which exposes them as final fields for a subclass to fill in.
 */
package com.zenvetia.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 操作提示Dialog
 */
public abstract class DialogSmallClassLayoutBinding extends ViewDataBinding {
    /**
     * Patch hook for PatchProxy; this class declares it but makes no proxy calls of its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView ivIGotIt;

    @NonNull
    public final RelativeLayout rlvCloseHintDialog;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass passes the four views, already extracted from the layout, along with the
     * component, root and local field count for ViewDataBinding.
     */
    public DialogSmallClassLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIGotIt, RelativeLayout rlvCloseHintDialog,
                                            TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIGotIt = ivIGotIt;
        this.rlvCloseHintDialog = rlvCloseHintDialog;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
