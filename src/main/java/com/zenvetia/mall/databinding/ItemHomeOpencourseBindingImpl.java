/*
 * Binds one open-course card with these parts: course image, a tag whose background is chosen by
 * sku id, course name, time text, status text, a live animation shown for one status value, and
 * two click targets forwarded to HomeKoViewModel. The entity is observed as local field 0. Its
 * timeTxt ObservableField and liveStatus LiveData are registered again as fields 1 and 2 during
 * each executeBindings pass that reads them. Setters and change callbacks only OR bits into
 * mDirtyFlags and request a rebind, and executeBindings takes a snapshot of the bits, clears them
 * and updates only the matching views. Every public method except hasPendingBindings defers to
 * PatchProxy first.
 */
package com.zenvetia.mall.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.entity.FreeStudyPublicEntity;
import com.zenvetia.mall.ko.HomeKoViewModel;

import bindingutil.ViewUtils;

import app.res3.DrawableIds;
import app.res3.ResourceIds;
import app.res3.ViewIds;

import ui.click.PositionClickListener;

public class ItemHomeOpencourseBindingImpl extends ItemHomeOpencourseBinding implements PositionClickListener.ClickCallback {
    /**
     * sIncludes stays null. sViewsWithIds, filled in the static block, lets mapBindings find the
     * button by view id in slot 8, while the other views are found through binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Bits: 1 entity, 2 timeTxt field, 4 liveStatus, 8 view model, 16 itemPic (E0), 32 sku id
     * (a2), 64 skuName (b2), 128 courseName (P), 256 timeShowTxt (H2), 512 full invalidation. 1024
     * and 2048 are set only on the local copy in executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView tagText;
    /**
     * Listener 1 goes on the root layout and listener 2 on the container.
     */
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;

    public ItemHomeOpencourseBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are: 0 root, 1 image, 2 tag text, 3 course name, 4 time, 5 status, 6 container, 7
     * animation, 8 button. The 3 is the number of observable local fields tracked.
     */
    private ItemHomeOpencourseBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 3, (TextView) bindings[8], (LottieAnimationView) bindings[7], (SimpleDraweeView) bindings[1], (FrameLayout) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5]);

        // invalidateAll then narrows this to bit 512, so the first pass refreshes every view.
        this.mDirtyFlags = -1L;
        this.lottieView.setTag((Object) null);
        this.imageView.setTag((Object) null);
        this.container.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.tagText = (TextView) bindings[2];
        this.tagText.setTag((Object) null);
        this.timeText.setTag((Object) null);
        this.courseNameText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.setRootTag(view);
        this.firstClickListener = new PositionClickListener(this, 1);
        this.secondClickListener = new PositionClickListener(this, 2);
        this.invalidateAll();
    }

    /**
     * Registering the entity as field 0 routes its property changes to updateEntityFlags. Bit 1
     * reruns every entity-derived branch, which also registers fields 1 and 2 again against the
     * new entity's values.
     */
    @Override
    public void setEntity(@Nullable FreeStudyPublicEntity value) {
        if(PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 31359, new Class[]{FreeStudyPublicEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        this.updateRegistration(0, value);
        this.entity = value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(ResourceIds.h0);
        super.requestRebind();
    }

    /**
     * No branch of executeBindings tests bit 8; the view model is read only when a click arrives.
     */
    @Override
    public void setViewModel(@Nullable HomeKoViewModel value) {
        if(PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 31360, new Class[]{HomeKoViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = value;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(ResourceIds.a3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Replaces all bits with 512, which every update mask includes, so the next pass rewrites each
     * view and reattaches both listeners.
     */
    @Override
    public void invalidateAll() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31357, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 512L;
        }
        this.requestRebind();
    }

    /**
     * Local field ids match the registration slots: 0 is the entity, 1 the timeTxt ObservableField
     * and 2 the liveStatus LiveData.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 31361,
                                                        new Class[]{Integer.TYPE, Object.class, Integer.TYPE},
                                                        Boolean.TYPE);
        if(proxyResult.isSupported) {
            return (Boolean)proxyResult.result;
        } else {
            switch(localFieldId) {
            case 0:
                return this.updateEntityFlags((FreeStudyPublicEntity)object, fieldId);
            case 1:
                return this.updateObservableFlags((ObservableField)object, fieldId);
            case 2:
                return this.updateLiveDataFlags((MutableLiveData)object, fieldId);
            default:
                return false;
            }
        }
    }

    /**
     * Maps each entity property id to the bit of the single view it feeds. For example, a change
     * reported under P redraws only the course name, and ResourceIds.a sets bit 1, which redraws
     * everything derived from the entity.
     */
    private boolean updateEntityFlags(FreeStudyPublicEntity object, int fieldId) {
        if (fieldId == ResourceIds.a) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == ResourceIds.E0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else if (fieldId == ResourceIds.a2) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else if (fieldId == ResourceIds.b2) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else if (fieldId == ResourceIds.P) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else if (fieldId == ResourceIds.H2) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * A change of the observed time text sets bit 2, which refreshes only the status text.
     */
    private boolean updateObservableFlags(ObservableField<String> object, int fieldId) {
        if (fieldId == ResourceIds.a) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * A live-status change sets bit 4, which re-evaluates only the animation visibility.
     */
    private boolean updateLiveDataFlags(MutableLiveData<Integer> object, int fieldId) {
        if (fieldId == ResourceIds.a) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns false for any id other than the entity and the view model, telling the caller this
     * layout does not use that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 31358, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if(proxyResult.isSupported) {
            return (Boolean)proxyResult.result;
        } else {
            boolean variableSet = true;
            if(ResourceIds.h0 == variableId) {
                this.setEntity((FreeStudyPublicEntity)variable);
            } else {
                if(ResourceIds.a3 != variableId) {
                    variableSet = false;
                    return variableSet;
                }

                this.setViewModel((HomeKoViewModel)variable);
            }

            return variableSet;
        }
    }

    /**
     * Each mask is 512 + 1 + one field bit: 769 time text, 515 status text, 529 image, 577 tag
     * text, 517 animation, 545 tag background and 641 course name; 1015 is their union. A change
     * of only the sku name (64) therefore updates only the tag text.
     */
    @Override
    public void executeBindings() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31362, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Taking the snapshot and clearing it under the lock means bits set during this pass
        // survive for the next pass.
        long flags = 0L;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FreeStudyPublicEntity entity = this.entity;
        String courseName = null;
        String timeTxt = null;
        String itemPic = null;
        String skuName = null;
        CharSequence timeShowTxt = null;
        Drawable tagBackground = null;
        boolean isLive = false;
        if ((flags & 1015L) != 0L) {
            if ((flags & 769L) != 0L) {
                if(entity!=null){
                    timeShowTxt = entity.getTimeShowTxt();
                }
            }

            if ((flags & 515L) != 0L) {
                ObservableField<String> timeTxtField;
                if (entity != null) {
                    timeTxtField = entity.getTimeTxt();
                } else {
                    timeTxtField = null;
                }

                // Runs even when the field is null, so the previous entity's ObservableField is
                // released and only the current one is observed.
                this.updateRegistration(1, timeTxtField);
                if (timeTxtField != null) {
                    timeTxt = timeTxtField.get();
                }
            }

            if ((flags & 529L) != 0L) {
                if(entity!=null){
                    itemPic = entity.getItemPic();
                }
            }

            if ((flags & 577L) != 0L) {
                if(entity!=null){
                    skuName = entity.getSkuName();
                }
            }

            if ((flags & 517L) != 0L) {
                LiveData<Integer> liveStatus;
                if (entity != null) {
                    liveStatus = entity.getLiveStatus();
                } else {
                    liveStatus = null;
                }

                // Does the same re-registration for the LiveData in slot 2.
                this.updateLiveDataRegistration(2, liveStatus);
                // safeUnbox turns a missing value into 0, so the animation shows only when the
                // status holds 3. For example, null or 1 hides it.
                isLive = ViewDataBinding.safeUnbox(liveStatus != null ? liveStatus.getValue() : null) == 3;
            }

            if ((flags & 545L) != 0L) {
                int skuId = 0;

                if (entity != null) {
                    skuId = entity.getSkuId();
                }

                // A sku id of 1 selects the blue tag background. Any other id selects the yellow
                // one, including the default 0 used when the entity is null.
                boolean isPrimary = skuId == 1;
                if ((flags & 545L) != 0L) {
                    if (isPrimary) {
                        flags |= 2048L;
                    } else {
                        flags |= 1024L;
                    }
                }

                if (isPrimary){
                    tagBackground = AppCompatResources.getDrawable(this.tagText.getContext()
                            , DrawableIds.item_home_opencourse_bcg_mark_blue);
                }else {
                    tagBackground = AppCompatResources.getDrawable(this.tagText.getContext(),
                            DrawableIds.item_home_opencourse_bcg_mark_yellow);
                }

            }

            if ((flags & 641L) != 0L) {
                if(entity!=null){
                    courseName = entity.getCourseName();
                }
            }
        }

        if ((flags & 517L) != 0L) {
            ViewUtils.setVisible(this.lottieView, isLive);
        }

        if ((flags & 529L) != 0L) {
            SimpleDraweeView image = this.imageView;
            // Loads itemPic with layout_home_opencourse_icon_normal as the placeholder drawable.
            ViewUtils.loadImage(image, itemPic, 0.0F, 0.0F, AppCompatResources.getDrawable(image.getContext(),
                                                                                   DrawableIds.layout_home_opencourse_icon_normal));
        }

        // The listeners never change, so they are attached only on full invalidation.
        if ((flags & 512L) != 0L) {
            this.container.setOnClickListener(this.secondClickListener);
            this.rootLayout.setOnClickListener(this.firstClickListener);
        }

        if ((flags & 545L) != 0L) {
            ViewBindingAdapter.setBackground(this.tagText, tagBackground);
        }

        if ((flags & 577L) != 0L) {
            TextViewBindingAdapter.setText(this.tagText, skuName);
        }

        if ((flags & 769L) != 0L) {
            TextViewBindingAdapter.setText(this.timeText, timeShowTxt);
        }

        if ((flags & 641L) != 0L) {
            TextViewBindingAdapter.setText(this.courseNameText, courseName);
        }

        if ((flags & 515L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, timeTxt);
        }

    }

    /**
     * Source 1 comes from the root layout and calls onCardClick; source 2 comes from the container
     * and calls onButtonClick. Both pass the current entity, which may be null, and do nothing
     * when no view model is set. Any other source id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if(PatchProxy.proxy(new Object[]{sourceId, callbackArg_0}, this, changeQuickRedirect, false, 31363, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        HomeKoViewModel viewModel;
        FreeStudyPublicEntity entity;
        boolean hasViewModel;
        switch(sourceId) {
        case 1:
            entity = this.entity;
            viewModel = this.viewModel;
            hasViewModel = false;
            if (viewModel != null) {
                hasViewModel = true;
            }

            if (hasViewModel) {
                viewModel.onCardClick(entity);
            }
            break;
        case 2:
            entity = this.entity;
            viewModel = this.viewModel;
            hasViewModel = false;
            if (viewModel != null) {
                hasViewModel = true;
            }

            if (hasViewModel) {
                viewModel.onButtonClick(entity);
            }
        }

    }

    static {
        // Only the button is looked up by view id. Its index 8 matches the slot the constructor
        // casts to the button.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.button, 8);
    }
}
