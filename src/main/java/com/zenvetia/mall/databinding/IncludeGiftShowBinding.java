/*
 * Declares the view references and the bindable gift activity entity for a gift display layout,
 * and leaves it to a concrete subclass to turn setGiftEntity calls into view updates. The
 * constructor only stores views that the caller has already resolved. The entity stays null until
 * setGiftEntity assigns it.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.mall.entity.activity.PayGiftActivityEntity;

public abstract class IncludeGiftShowBinding extends ViewDataBinding {
    /**
     * The implementing class declares its own static field with this name, which hides this one;
     * nothing in this class reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RelativeLayout layoutContent;

    @NonNull
    public final LinearLayout layoutGift;

    @NonNull
    public final ScrollView scrollRoot;

    @NonNull
    public final TextView tvGiftTitle;

    /**
     * The current entity is protected so that the implementing class can assign it in
     * setGiftEntity and read it again when it rebinds the views.
     */
    @Bindable
    protected PayGiftActivityEntity mGiftEntity;

    /**
     * _localFieldCount is the number of observer slots the base binding reserves; the implementing
     * class passes 1 so that the entity can be watched in slot 0.
     */
    public IncludeGiftShowBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout layoutContent, LinearLayout layoutGift, ScrollView scrollRoot, TextView tvGiftTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.layoutGift = layoutGift;
        this.scrollRoot = scrollRoot;
        this.tvGiftTitle = tvGiftTitle;
    }

    /**
     * 设置绑定的礼物活动实体。
     *
     * @param entity The entity.
     */
    public abstract void setGiftEntity(@Nullable PayGiftActivityEntity entity);
}
