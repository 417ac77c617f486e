/*
 * Connects the header views to a FreePublicViewModel: four observables drive two texts and two
 * visibilities, and a root click is routed back to the model. mDirtyFlags holds one bit per
 * source: 0x1 chapter name, 0x2 status text, 0x4 countdown visibility, 0x8 play status, 0x10 the
 * model itself and 0x20 a full invalidation. Change callbacks and setters set bits and request a
 * rebind. executeBindings then snapshots the flags, re-reads only the flagged sources,
 * re-registers listeners and writes the results to the views.
 */
package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.ko.FreePublicViewModel;

import app.res3.ResourceIds;
import app.res3.ViewIds;

import ui.click.PositionClickListener;

public class HeaderFreePublicBindingImpl extends HeaderFreePublicBinding implements PositionClickListener.ClickCallback {

    public static ChangeQuickRedirect changeQuickRedirect;


    private static final @Nullable
    ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view IDs without expressions to slots 5 to 9; views that carry expressions are found
     * through their layout tags and take slots 1 to 4, with the root at 0.
     */
    private static final @Nullable
    SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.iv_shadow, 9);
        viewIdMap.put(ViewIds.iv_today, 5);
        viewIdMap.put(ViewIds.rl_today_live_info, 6);
        viewIdMap.put(ViewIds.ll_countDown, 7);
        viewIdMap.put(ViewIds.teacher_icon, 8);
    }

    /**
     * Starts at -1 so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    @NonNull
    private final android.widget.RelativeLayout rootView;


    public HeaderFreePublicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9, cover the root, the four tagged views and the five IDs mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private boolean onChangeIsLive(ObservableBoolean ob, int fieldId) {
        // Only a whole-object change (_all) marks the countdown bit; notifications for any
        // narrower field ID are ignored and return false.
        if (fieldId == ResourceIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> ob, int fieldId) {
        if (fieldId == ResourceIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the observable handlers: only _all sets the play-status bit 0x8.
     */
    private boolean onChangeStatus(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == ResourceIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> ob, int fieldId) {
        if (fieldId == ResourceIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 31248, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported)
            return (Boolean) proxyResult.result;
        // localFieldId is the slot index passed to updateRegistration in executeBindings, so these
        // cases must stay in step with it; a true return lets ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeIsLive((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeStatus((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 31246, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported)
            return (Boolean) proxyResult.result;
        {
            boolean variableSet = true;
            // Only the viewModel variable is accepted; any other ID returns false without side
            // effects.
            if (ResourceIds.viewModel == variableId) {
                setViewModel((com.zenvetia.mall.ko.FreePublicViewModel) variable);
            } else {
                variableSet = false;
            }
            return variableSet;
        }
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.mall.ko.FreePublicViewModel viewModel) {

        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 31247, new Class[]{FreePublicViewModel.class}, Void.TYPE).isSupported)
            return;

        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 falls inside all four read masks, so the next pass re-reads every observable
            // from the new model and moves the listeners onto them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ResourceIds.viewModel);
        // notifyPropertyChanged informs observers of this binding, while requestRebind schedules
        // executeBindings for it.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31245, new Class[0], Void.TYPE).isSupported)
            return;

        synchronized (this) {
            // Sets only 0x20, which is inside every mask, so a full pass also reattaches the root
            // click listener, the one write gated on this bit alone.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31249, new Class[0], Void.TYPE).isSupported)
            return;

        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits
            // for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        boolean viewModelIsLiveGet = false;
        com.zenvetia.mall.ko.FreePublicViewModel viewModel = this.viewModel;
        java.lang.String viewModelSubtitleGet = null;
        boolean viewModelStatusPlaying = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        LiveData<java.lang.Integer> viewModelStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelIsLive = null;
        java.lang.Integer viewModelStatusGet = null;

        // 0x3f is the union of all six bits; with none set nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: a chapter-name change sets 0x1; 0x1 & 0x31 is nonzero, so only this
                // block and the titleText write run, because 0x1 masked with 0x32, 0x34 or 0x38
                // gives zero.
                if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.title
                    viewModelTitle = viewModel != null ? viewModel.getChapterName() : null;
                    // Re-registering slot 0 moves the listener to the current observable, or drops
                    // it when the model or its field is null.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel != null ? viewModel.getStatusText() : null;
                    updateRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.isLive
                    viewModelIsLive = viewModel != null ? viewModel.getCountdownVisible() : null;
                    updateRegistration(2, viewModelIsLive);


                    if (viewModelIsLive != null) {
                        // read viewModel.isLive.get()
                        viewModelIsLiveGet = viewModelIsLive.get();
                    }
                }
                // Status counts as playing only when its value equals 3; safeUnbox turns a null
                // value into 0, so a missing model or value leaves liveIcon's flag false.
                if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.status
                    viewModelStatus = viewModel != null ? viewModel.getPlayStatus() : null;
                    // A LiveData registration is only observed while this binding has a lifecycle
                    // owner.
                    updateLiveDataRegistration(3, viewModelStatus);


                    // read viewModel.status.getValue()
                    viewModelStatusGet = viewModelStatus != null ? viewModelStatus.getValue() : null;


                    // read viewModel.status.getValue() == 3
                    viewModelStatusPlaying = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusGet) == 3);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // statusText visibility follows getCountdownVisible, and is false when the model or
            // that field is null.
            bindingutil.ViewUtils.setVisibility(this.statusText, viewModelIsLiveGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full invalidation rather than on data changes, since the listener
            // object never changes.
            this.rootView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            bindingutil.ViewUtils.setVisibility(this.liveIcon, viewModelStatusPlaying);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // subtitleText shows the value of getStatusText, with null text when the model or
            // field is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 31250, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported)
            return;
        // sourceId goes unchecked because the only listener is the one created with ID 1; the
        // model is read at click time, so one set after construction is the one notified, and with
        // none set the click does nothing.
        com.zenvetia.mall.ko.FreePublicViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onEnterClassClick();
        }
    }

    private HeaderFreePublicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots used by updateRegistration, indexes 0 to 3.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[4]
        );
        // Once mapBindings has placed the tagged views, their layout tags are no longer needed, so
        // they are cleared.
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.liveIcon.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // The listener must exist before invalidateAll, because the full pass it schedules
        // attaches clickListener to the root.
        invalidateAll();
    }
}
