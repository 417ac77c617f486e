/*
 * Data-binding base for one row of the group file list: the row container, the sender's avatar and
 * name, the time, and the file's icon, name, type and size texts. It declares no bindable
 * variable, so the list code fills these views directly after inflate or bind. Both of these use
 * item_group_file with the default binding component.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutRes2;

/**
 * Data-binding base of item_group_file: a group file row (sender, time, file name, type, size).
 */
public abstract class ItemGroupFileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout itemLayout;
    /**
     * The avatar and the file icon are Fresco SimpleDraweeViews, so their images are set by URI.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatar;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView fileIcon;
    @NonNull
    public final android.widget.TextView fileNameText;
    @NonNull
    public final android.widget.TextView fileSizeText;
    @NonNull
    public final android.widget.TextView fileTypeText;
    @NonNull
    public final android.widget.TextView senderNameText;
    @NonNull
    public final android.widget.TextView timeText;

    /**
     * Eight views, stored in the order the concrete binding passes them.
     */
    protected ItemGroupFileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout itemLayout, com.facebook.drawee.view.SimpleDraweeView avatar, com.facebook.drawee.view.SimpleDraweeView fileIcon, android.widget.TextView fileNameText, android.widget.TextView fileSizeText, android.widget.TextView fileTypeText, android.widget.TextView senderNameText, android.widget.TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.avatar = avatar;
        this.fileIcon = fileIcon;
        this.fileNameText = fileNameText;
        this.fileSizeText = fileSizeText;
        this.fileTypeText = fileTypeText;
        this.senderNameText = senderNameText;
        this.timeText = timeText;
    }

    @NonNull
    public static ItemGroupFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, as a list adapter needs, root only supplies layout parameters
        // and the adapter adds the row.
        return (ItemGroupFileBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes2.item_group_file, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupFileBinding bind(@NonNull View view) {
        // Wraps an item_group_file row that is already inflated, for example a reused view.
        return (ItemGroupFileBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes2.item_group_file);
    }
}
