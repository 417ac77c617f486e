/*
 * Implements the tag item binding. A single TextView shows a tag's name, switches its background
 * and text color when that tag is the one selected in the view model, and on click asks the view
 * model to select it. A long of dirty bits records what changed: 1 for the view model's
 * selected-tag field, 2 for the tag, 4 for the view model and 8 for a full invalidation. Setters
 * and the field-change callback set bits and request a rebind. executeBindings later takes and
 * clears the bits, subscribes again to the selected-tag field and updates only the view properties
 * those bits affect.
 */
package com.zenvetia.bbs.databinding;

import com.zenvetia.bbs.generated.callback.CallbackListener;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.askv3.AskSendViewModel;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.entity.AskTagEntity;
import com.zenvetia.bbs.ColorRes2;
import com.zenvetia.bbs.DrawableRes2;

public class ItemSendAskTagBindingImpl extends ItemSendAskTagBinding implements CallbackListener.CallbackInterface {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every read and write below takes the lock on this, so setters, field callbacks and
     * executeBindings do not lose each other's bits.
     */
    private long mDirtyFlags;

    /**
     * Created once in the constructor with this binding as target and source id 1; executeBindings
     * installs it only on a full invalidation.
     */
    @Nullable
    private final View.OnClickListener mCallback46;

    @NonNull
    private final TextView mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSendAskTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's bound views: 1 is the number of views it gathers, with
        // no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemSendAskTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // The invalidateAll call at the end of this constructor replaces this with 8, so the first
        // executeBindings does a full pass.
        this.mDirtyFlags = -1L;
        TextView textView = (TextView) bindings[0];
        this.mboundView0 = textView;
        // Clears the tag the inflated view carried, now that the view is held in mboundView0.
        textView.setTag(null);
        setRootTag(root);
        this.mCallback46 = new CallbackListener(this, 1);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for local field 0, the selected-tag field registered in
     * executeBindings.
     */
    private boolean onChangeViewModelCurrTag(ObservableField<AskTagEntity> observableField, int fieldId) {
        // An all-properties notification (id 0, sent by ObservableField.set) or a currTag
        // notification sets bit 1; other field ids from the same observable are ignored and
        // return false.
        if (fieldId == 0 || fieldId == BindingIds.currTag) {
            synchronized (this) {
                // Bit 1 falls only in the mask 15 of executeBindings, so a selection change
                // restyles every tag item but leaves its text and click listener alone.
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The body is skipped entirely when PatchProxy handles the call.
        if (!PatchProxy.proxy(new Object[]{new Integer(sourceId), view}, this, changeQuickRedirect, false, 8727, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            // The tag and view model are read when the click happens; with no view model the click
            // does nothing, and a null tag is passed on as it is.
            AskTagEntity askTagEntity = this.mTag;
            AskSendViewModel askSendViewModel = this.mViewModel;
            if (askSendViewModel != null) {
                askSendViewModel.selectTag(askTagEntity);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int tagId;
        int idOrColor;
        Drawable drawable;
        String text;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8726, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets a fresh bit and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AskTagEntity askTagEntity = this.mTag;
        AskSendViewModel askSendViewModel = this.mViewModel;
        boolean isSelected = false;
        // 15 covers bits 1, 2, 4 and 8, so any change recomputes the selection state.
        long changedFlags = dirtyFlags & 15;
        String tagName = null;
        if (changedFlags != 0) {
            if (askTagEntity != null) {
                // A null tag counts as id 0 in the comparison below.
                tagId = askTagEntity.getId();
            } else {
                tagId = 0;
            }
            ObservableField<AskTagEntity> selectedTag = askSendViewModel != null ? askSendViewModel.getSelectedTag() : null;
            // Points local field 0 at the current view model's selected-tag field so later changes
            // to it reach onFieldChange; this runs on every pass because the view model itself may
            // have been replaced.
            updateRegistration(0, selectedTag);
            AskTagEntity currentTag = selectedTag != null ? selectedTag.get() : null;
            if (currentTag != null) {
                idOrColor = currentTag.getId();
            } else {
                idOrColor = 0;
            }
            // Selection is an id comparison. For example, tag id 7 against selected id 7 is
            // selected, and a null tag with no selected tag also compares 0 with 0 and counts as
            // selected.
            if (idOrColor == tagId) {
                isSelected = true;
            }
            if (changedFlags != 0) {
                long selectionFlags;
                if (isSelected) {
                    dirtyFlags |= 32;
                    selectionFlags = 128;
                } else {
                    dirtyFlags |= 16;
                    selectionFlags = 64;
                }
                dirtyFlags |= selectionFlags;
            }
            // From here idOrColor holds a color, not an id: white with the selected drawable for
            // the selected item, the other color resource and drawable for all others.
            if (isSelected) {
                idOrColor = getColorFromResource(this.mboundView0, ColorRes2.white);
            } else {
                idOrColor = getColorFromResource(this.mboundView0, ColorRes2.color_value_999999);
            }
            if (isSelected) {
                drawable = AppCompatResources.getDrawable(this.mboundView0.getContext(), DrawableRes2.item_send_ask_tag_selected);
            } else {
                drawable = AppCompatResources.getDrawable(this.mboundView0.getContext(), DrawableRes2.item_send_ask_tag_notselect);
            }
            // 10 is bits 2 and 8, so the name is read only when the tag changed or on a full
            // invalidation; a view-model-only pass (bit 4) leaves tagName null, but the text is
            // not written then either.
            if ((dirtyFlags & 10) != 0 && askTagEntity != null) {
                tagName = askTagEntity.getTagName();
            }
            text = tagName;
        } else {
            idOrColor = 0;
            drawable = null;
            text = null;
        }
        // Background and text color are written under the same mask 15 that computed them.
        if ((dirtyFlags & 15) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, drawable);
            this.mboundView0.setTextColor(idOrColor);
        }
        // The listener never changes, so it is set only on a full invalidation (bit 8).
        if ((8 & dirtyFlags) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback46);
        }
        // Text uses the same mask 10 that read the name, so a null text here comes only from a
        // null tag or a null tag name.
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits added after the last pass started.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8721, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns rather than ORs; bit 8 alone passes all three masks in executeBindings (15,
            // 8 and 10), so every view property is written again.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), obj, new Integer(fieldId)}, this, changeQuickRedirect, false, 8725, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // Only local field 0, the selected-tag observable, is ever registered; any other local id
        // returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelCurrTag((ObservableField) obj, fieldId);
    }

    @Override
    public void setTag(@Nullable AskTagEntity askTagEntity) {
        if (PatchProxy.proxy(new Object[]{askTagEntity}, this, changeQuickRedirect, false, 8723, new Class[]{AskTagEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mTag = askTagEntity;
        synchronized (this) {
            // Bit 2 makes the next pass recompute selection styling and text, but not the click
            // listener.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingIds.tag);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), obj}, this, changeQuickRedirect, false, 8722, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // Ids that this layout does not declare fall through and return false.
        if (BindingIds.tag == variableId) {
            setTag((AskTagEntity) obj);
            return true;
        }
        if (BindingIds.viewModel != variableId) {
            return false;
        }
        setViewModel((AskSendViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(@Nullable AskSendViewModel askSendViewModel) {
        if (PatchProxy.proxy(new Object[]{askSendViewModel}, this, changeQuickRedirect, false, 8724, new Class[]{AskSendViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = askSendViewModel;
        synchronized (this) {
            // Bit 4 lies only in mask 15, so a new view model refreshes selection styling and
            // registers its selected-tag field without touching text or listener.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
}
