/*
 * Binds a GiftEntity and a selected flag to a gift card: the sale price goes through
 * StringUtils.formatNumber into one TextView, the gift name into another, and the selected flag
 * picks a red or yellow card background. setGift, setSelected and the gift's field callbacks only
 * OR bits into dirtyFlags and request a rebind. executeBindings then takes and clears the bits and
 * updates just the views they cover. Each overridden method first lets the Robust PatchProxy
 * handle the call and skips its body when a patch does.
 */
package com.zenvetia.mall.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.StringUtils;
import com.zenvetia.mall.entity.activity.GiftEntity;

import res.BR;
import app.res3.DrawableIds;

public class ItemGiftShowCardBindingImpl extends ItemGiftShowCardBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray viewIdsMap;
    /**
     * Pending work bits: 1 gift replaced or all its fields changed, 2 selected changed, 4 sale
     * price, 8 gift name, 0x10 full refresh from invalidateAll; accessed under synchronized(this).
     */
    private long dirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView nameText;

    public ItemGiftShowCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots (root layout, price text, name text) found through layout
        // tags; both lookup tables are null, so no included layouts or id-only views are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, viewIdsMap));
    }

    private ItemGiftShowCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local, slot 0, holding the gift registered in setGift.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.priceText = (TextView) bindings[1];
        this.priceText.setTag((Object) null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag((Object) null);
        this.setRootTag(root);
        // Overwrites the -1 above with just 0x10, so the first pass sets the background and both
        // texts.
        this.invalidateAll();
    }

    /**
     * Only local 0, the gift, is observed; any other id returns false and schedules nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] arguments = new Object[]{localFieldId, object, fieldId};
        ChangeQuickRedirect quickRedirect = changeQuickRedirect;
        Class[] argClasses = new Class[3];
        argClasses[0] = Integer.TYPE;
        argClasses[1] = Object.class;
        argClasses[2] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(arguments, this, quickRedirect, false, 31288, argClasses, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        } else {
            switch (localFieldId) {
                case 0:
                    return this.onGiftFieldChange((GiftEntity) object, fieldId);
                default:
                    return false;
            }
        }
    }

    /**
     * Maps a gift field change to its bit and returns true to request a rebind. Example: a
     * salePrice change sets 4, and since 4 & 0x15 is nonzero while 0x19 and 0x12 miss it, only the
     * price text is reformatted.
     */
    private boolean onGiftFieldChange(GiftEntity gift, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == BR.salePrice) { //更新 销售价格
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == BR.giftName) { //更新 商品名称
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * updateRegistration moves observation from the previous gift to the new one before it is
     * stored; bit 1 refreshes price and name but not the background, whose mask 0x12 lacks bit 1.
     */
    @Override
    public void setGift(@Nullable GiftEntity gift) {
        Object[] arguments = new Object[]{gift};
        if (PatchProxy.proxy(arguments, this, changeQuickRedirect, false, 31286, new Class[]{GiftEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        this.updateRegistration(0, gift);
        this.gift = gift;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.gift);
        super.requestRebind();
    }

    /**
     * selected is a plain Boolean and is not observed, so only this setter (or setVariable)
     * changes it; bit 2 redraws just the background.
     */
    @Override
    public void setSelected(@Nullable Boolean selected) {
        Object[] arguments = new Object[]{selected};
        if (PatchProxy.proxy(arguments, this, changeQuickRedirect, false, 31287, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31289, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Snapshot and clear under the lock, so changes made during the view updates set new bits
        // for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String nameText = null;
        Drawable backgroundDrawable = null;
        String priceText = null;
        GiftEntity gift = this.gift;
        double price = 0.0D;
        Boolean selected = this.selected;
        // 0x1d is the union of the price mask 0x15 (1, 4, 0x10) and the name mask 0x19 (1, 8,
        // 0x10).
        if ((dirtyFlags & 0x1d) != 0) {
            if ((dirtyFlags & 0x15) != 0) {
                if (gift != null) {
                    price = gift.getSalePrice();
                }
                // Without a gift the price stays 0.0 and is still formatted, so the price text is
                // never left null, unlike the name text.
                priceText = StringUtils.formatNumber(price);
            }
            if ((dirtyFlags & 0x19) != 0) {
                if (gift != null) {
                    nameText = gift.getGiftName();
                }
            }
        }
        // 0x12 is the selected bit 2 plus full refresh 0x10; safeUnbox turns a null Boolean into
        // false, so an unset selected shows the yellow card.
        if ((dirtyFlags & 0x12) != 0) {
            boolean select = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x12) != 0) {
                dirtyFlags |= select ? 0x40L : 0x20L;
            }
            // The drawable is loaded with AppCompatResources from the root layout's context.
            backgroundDrawable = AppCompatResources.getDrawable(this.rootLayout.getContext(), select ? DrawableIds.gift_card_red : DrawableIds.gift_card_yellow);
        }
        if ((dirtyFlags & 0x12) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, backgroundDrawable);
        }
        if ((dirtyFlags & 0x15) != 0) {
            TextViewBindingAdapter.setText(this.priceText, priceText);
        }
        if ((dirtyFlags & 0x19) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameText);
        }
    }

    /**
     * True while any bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Assigns 0x10 rather than OR-ing it; every mask used in executeBindings contains 0x10, so all
     * three views are refreshed.
     */
    @Override
    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31284, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                this.dirtyFlags = 16L;
            }
            this.requestRebind();
        }
    }

    /**
     * Routes a variable id to setGift or setSelected; a wrong value type fails the cast, and an
     * unknown id returns false so the caller knows it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] arguments = new Object[]{variableId, variable};
        PatchProxyResult proxy = PatchProxy.proxy(arguments, this, changeQuickRedirect, false, 31285, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        } else {
            boolean variableSet = true;
            if (BR.gift == variableId) {
                this.setGift((GiftEntity) variable);
            } else if (BR.selected == variableId) {
                this.setSelected((Boolean) variable);
            } else {
                variableSet = false;
            }

            return variableSet;
        }
    }
    static {
        // With both null, all three views are found through their tags and no included layouts are
        // expected.
        INCLUDES = null;
        viewIdsMap = null;
    }
}
