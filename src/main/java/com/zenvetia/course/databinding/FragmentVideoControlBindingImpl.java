/*
 * Implements the video control binding. It maps the inflated layout into views and five include
 * bindings, wires three click listeners and keeps the views in step with the view model. Changes
 * arrive through setVmodel or onFieldChange, which OR bits into mDirtyFlags and schedule a rebind.
 * executeBindings then takes and clears those flags under the lock, recomputes only the values
 * whose bits are set, pushes them into the views, and then runs the includes' own bindings. Two
 * observable booleans from the view model drive the visibility of the fragment list, the bottom
 * seek bar and the barrage tip, as well as the barrage icon drawable. Clicks come back through
 * _internalCallbackOnClick and call view-model methods, doing nothing when no model is set.
 */
package com.zenvetia.course.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel;

import app.resources.BindingVariables;
import resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import bindingutil.ViewUtils;

import app.listener3.IndexedClickListener;

public class FragmentVideoControlBindingImpl extends FragmentVideoControlBinding implements IndexedClickListener.IndexedClickCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots match the count given to mapBindings. For the root at index 0, the five
        // include layouts are placed in slots 6 to 10, paired by position with their layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_video_progress", "include_video_control_up", "layout_screen_shots", "include_video_control_bottom", "view_screenshots"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {LayoutIds.include_video_progress, LayoutIds.include_video_control_up, LayoutIds.layout_screen_shots, LayoutIds.include_video_control_bottom, LayoutIds.view_screenshots});
        // These views are found by id rather than by binding tag; they land in slots 11 and 12 of
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.barrage_ll, 11);
        sViewsWithIds.put(ViewIds.screenshots_tip, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Each listener is created once in the constructor. They are attached in executeBindings only
     * on a pass where bit 0x100 is set, which means after invalidateAll.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings walks the inflated tree and fills a 13-entry array, which the private
     * constructor then splits into typed fields.
     */
    public FragmentVideoControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentVideoControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 matches cases 0 to 6 of onFieldChange. Slot 0 is the root,
        // slots 1 to 5 are tagged views, slots 6 to 10 are includes and slots 11 and 12 are id
        // views.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[11]
            , (IncludeVideoControlBottomBinding) bindings[9]
            , (IncludeVideoProgressBinding) bindings[6]
            , (IncludeVideoControlUpBinding) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.zenvetia.course.ui.video.fragvideo.VideoFragListLayout) bindings[1]
            , (LayoutScreenShotsBinding) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (ViewScreenshotsBinding) bindings[10]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Ties each include binding to this one as its container, so the includes take part in
        // this binding's lifecycle and rebinds.
        setContainedBinding(this.includeBottom);
        setContainedBinding(this.includeProgress);
        setContainedBinding(this.includeUp);
        // Clears the binding tags that mapBindings used to find these views, so the tags are free
        // for ordinary use.
        this.ivBarrageIcon.setTag(null);
        this.ivGiftIcon.setTag(null);
        this.layoutFrags.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.screenshotsLayout);
        setContainedBinding(this.screenshotsview);
        this.seekbarBottom.setTag(null);
        this.tvSendBarrageTips.setTag(null);
        // Stores this binding on the root view so that a later bind lookup on the same root can
        // find it.
        setRootTag(root);
        // listeners
        mCallback21 = new IndexedClickListener(this, 2);
        mCallback20 = new IndexedClickListener(this, 1);
        mCallback22 = new IndexedClickListener(this, 3);
        // Runs last, after every field is assigned, so the first scheduled binding pass sees a
        // complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 19146, new Class[]{}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // Assigns 0x100 rather than ORing it in, replacing any pending bits. Because 0x100 falls
        // inside every mask in executeBindings (0x185, 0x181, 0x184, 0x180), the next pass
        // recomputes everything, including attaching the listeners.
        synchronized (this) {
                mDirtyFlags = 0x100L;
        }
        // Includes are invalidated as well so they also fully rebind when their executeBindingsOn
        // runs.
        includeProgress.invalidateAll();
        includeUp.invalidateAll();
        screenshotsLayout.invalidateAll();
        includeBottom.invalidateAll();
        screenshotsview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 19147, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // mDirtyFlags is read under the same lock that the writers use. The includes are then
        // queried outside the lock, and the first pending one short-circuits the check.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        if (includeUp.hasPendingBindings()) {
            return true;
        }
        if (screenshotsLayout.hasPendingBindings()) {
            return true;
        }
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        if (screenshotsview.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 19148, new Class[]{int.class, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Only the vmodel id is accepted. Any other id returns false with nothing stored, and a
        // variable of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BindingVariables.vmodel == variableId) {
            setVmodel((VideoControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmodel(@Nullable VideoControlViewModel Vmodel) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 19149, new Class[]{VideoControlViewModel.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        this.mVmodel = Vmodel;
        synchronized (this) {
            // 0x80 lies inside masks 0x185, 0x181, 0x184 and 0x180. A new model therefore re-reads
            // both observables and is pushed into the includes, while the listeners are left alone
            // because 0x100 stays clear.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding itself that vmodel changed, since the getter is
        // @Bindable.
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 19150, new Class[]{LifecycleOwner.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // The owner is handed on to every include, so anything they observe with a lifecycle uses
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeProgress.setLifecycleOwner(lifecycleOwner);
        includeUp.setLifecycleOwner(lifecycleOwner);
        screenshotsLayout.setLifecycleOwner(lifecycleOwner);
        includeBottom.setLifecycleOwner(lifecycleOwner);
        screenshotsview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 19151, new Class[]{int.class, Object.class, int.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // localFieldId is the slot an observable was registered under, and each case sets bit 1 <<
        // id in mDirtyFlags. For example, slot 2 (isOpen) sets 0x4. Any unknown id returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelShowControl((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIncludeProgress((IncludeVideoProgressBinding) object, fieldId);
            case 2 :
                return onChangeVmodelIsOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIncludeBottom((IncludeVideoControlBottomBinding) object, fieldId);
            case 4 :
                return onChangeIncludeUp((IncludeVideoControlUpBinding) object, fieldId);
            case 5 :
                return onChangeScreenshotsview((ViewScreenshotsBinding) object, fieldId);
            case 6 :
                return onChangeScreenshotsLayout((LayoutScreenShotsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmodelShowControl(androidx.databinding.ObservableBoolean VmodelShowControl, int fieldId) {
        // Only a change reported as _all dirties this binding. Any other field id returns false,
        // and false means no rebind is requested for it.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProgress(IncludeVideoProgressBinding IncludeProgress, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelIsOpen(androidx.databinding.ObservableBoolean VmodelIsOpen, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBottom(IncludeVideoControlBottomBinding IncludeBottom, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeUp(IncludeVideoControlUpBinding IncludeUp, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenshotsview(ViewScreenshotsBinding Screenshotsview, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenshotsLayout(LayoutScreenShotsBinding ScreenshotsLayout, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 19152, new Class[]{}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Snapshot and clear under one lock: a change that arrives during this pass sets fresh
        // bits and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmodelIsOpenViewVISIBLEViewGONE = 0;
        ObservableBoolean vmodelIsOpen = null;
        Drawable vmodelIsOpenBarrageIcon = null;
        boolean vmodelShowControlGet = false;
        boolean notVmodelShowControlGet = false;
        com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel vmodel = mVmodel;
        // 0x185 combines showControl (0x1), isOpen (0x4), vmodel (0x80) and invalidate (0x100);
        // when none of these is set, no view-model reads happen at all.
        if ((dirtyFlags & 0x185L) != 0) {
            // For example, if only showControl flipped, the flags are 0x1. 0x1 & 0x181 is nonzero,
            // so panelVisible is re-read, while 0x1 & 0x184 is zero, so the barrage icon is left
            // untouched.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableBoolean vmodelShowControl = null;
                if (vmodel != null) {
                    // read vmodel.showControl (the view model keeps it as panelVisible)
                    vmodelShowControl = vmodel.getPanelVisible();
                }
                // Re-points observer slot 0 at the current observable, dropping the old one. A
                // null here just unregisters the slot, so later changes on a replaced model are
                // ignored.
                updateRegistration(0, vmodelShowControl);
                if (vmodelShowControl != null) {
                    vmodelShowControlGet = vmodelShowControl.get();
                }
                // With a null model or null observable the value stays false, so the fragment list
                // is hidden and the bottom seek bar is shown.
                notVmodelShowControlGet = !vmodelShowControlGet;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (vmodel != null) {
                    // read vmodel.isOpen (the view model keeps it as pointMode)
                    vmodelIsOpen = vmodel.getPointMode();
                }
                // Slot 2 follows pointMode the same way slot 0 follows panelVisible, so a flip on
                // it comes back as bit 0x4.
                updateRegistration(2, vmodelIsOpen);
                boolean vmodelIsOpenGet = false;
                if (vmodelIsOpen != null) {
                    vmodelIsOpenGet = vmodelIsOpen.get();
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (vmodelIsOpenGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // read vmodel.isOpen ? View.VISIBLE : View.GONE
                vmodelIsOpenViewVISIBLEViewGONE = vmodelIsOpenGet ? View.VISIBLE : View.GONE;
                // read vmodel.isOpen ? barrage_open_icon : barrage_close_icon
                vmodelIsOpenBarrageIcon = vmodelIsOpenGet ? AppCompatResources.getDrawable(ivBarrageIcon.getContext(), DrawableIds.barrage_open_icon) : AppCompatResources.getDrawable(ivBarrageIcon.getContext(), DrawableIds.barrage_close_icon);
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Includes get the model only when the model itself changed or after invalidateAll.
            // Flips of the observables do not re-push it.
            includeBottom.setVmodel(vmodel);
            includeProgress.setVmodel(vmodel);
            includeUp.setVmodel(vmodel);
        }
        // Only invalidateAll sets 0x100, so listeners are attached on the first pass and after
        // each full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {
            this.ivBarrageIcon.setOnClickListener(mCallback21);
            this.ivGiftIcon.setOnClickListener(mCallback22);
            this.mboundView0.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Applied together with the tip visibility, so both always reflect the same isOpen
            // reading.
            ImageViewBindingAdapter.setImageDrawable(this.ivBarrageIcon, vmodelIsOpenBarrageIcon);
            this.tvSendBarrageTips.setVisibility(vmodelIsOpenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // the fragment list follows vmodel.showControl, the bottom seek bar shows when it is off
            ViewUtils.setVisible(this.layoutFrags, vmodelShowControlGet);
            ViewUtils.setVisible(this.seekbarBottom, notVmodelShowControlGet);
        }
        // Each include then runs its own bindings in the same pass, after this binding's views
        // have been updated.
        ViewDataBinding.executeBindingsOn(includeProgress);
        ViewDataBinding.executeBindingsOn(includeUp);
        ViewDataBinding.executeBindingsOn(screenshotsLayout);
        ViewDataBinding.executeBindingsOn(includeBottom);
        ViewDataBinding.executeBindingsOn(screenshotsview);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{sourceId, callbackArg_0}, this, changeQuickRedirect, false, 19153, new Class[]{int.class, View.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // A root click toggles the panel. The resulting panelVisible change comes back
                // through slot 0 and swaps the list and the seek bar.
                com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel vmodel = mVmodel;
                // vmodel != null
                boolean vmodelJavaLangObjectNull = (vmodel) != (null);

                if (vmodelJavaLangObjectNull) {
                    // vmodel.togglePanel()

                        vmodel.togglePanel();

                }
                break;
            }
            case 2: {
                // Toggling point mode feeds back through slot 2, switching the barrage icon and
                // the tip visibility.
                com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel vmodel = mVmodel;
                // vmodel != null
                boolean vmodelJavaLangObjectNull = (vmodel) != (null);

                if (vmodelJavaLangObjectNull) {
                    // vmodel.togglePointMode()

                        vmodel.togglePointMode();

                }
                break;
            }
            case 3: {
                com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel vmodel = mVmodel;
                // vmodel != null
                boolean vmodelJavaLangObjectNull = (vmodel) != (null);

                // Clicks that arrive before a model is set are silently ignored, both here and in
                // the other two cases.
                if (vmodelJavaLangObjectNull) {
                    // vmodel.closeLandscape(): the gift icon opens the gift dialog

                        vmodel.showGiftDialog();

                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmodel.showControl
        flag 1 (0x2L): includeProgress
        flag 2 (0x4L): vmodel.isOpen
        flag 3 (0x8L): includeBottom
        flag 4 (0x10L): includeUp
        flag 5 (0x20L): screenshotsview
        flag 6 (0x40L): screenshotsLayout
        flag 7 (0x80L): vmodel
        flag 8 (0x100L): null
        flag 9 (0x200L): vmodel.isOpen ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vmodel.isOpen ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vmodel.isOpen ? barrage_open_icon : barrage_close_icon
        flag 12 (0x1000L): vmodel.isOpen ? barrage_open_icon : barrage_close_icon
    flag mapping end*/
}
