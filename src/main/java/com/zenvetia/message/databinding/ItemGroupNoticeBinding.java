/*
 * Declares the typed view fields for a group notice item that a generated subclass fills from its
 * binding slots; the fields are final and set once in the constructor.
 */
package com.zenvetia.message.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;

public abstract class ItemGroupNoticeBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final SimpleDraweeView avatar;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;

    /**
     * The parameter order differs from the field order: content text comes second and the divider
     * last, so subclasses must pass their slots in this exact sequence.
     */
    public ItemGroupNoticeBinding(Object bindingComponent, View root, int localFieldCount, SimpleDraweeView avatar2, TextView contentText2, TextView nameText2, TextView timeText2, View divider2) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar2;
        this.contentText = contentText2;
        this.nameText = nameText2;
        this.timeText = timeText2;
        this.divider = divider2;
    }
}
