/*
 * Binds the post editor's bottom section to two view models: a weibo view model and an album view
 * model. The weibo view model's observable flag picks the enabled or disabled icon for the weibo
 * text view, and both weibo views call its click handler. The album view model's observable name
 * fills the send-to label. Setters and observable changes only set bits in mDirtyFlags and request
 * a rebind; executeBindings later snapshots and clears those bits and updates just the views whose
 * bits are set. Bit 1 is the weibo flag, 2 the album name, 4 and 8 the two view models, and 16 a
 * full rebind, which the constructor's invalidateAll sets so the first pass fills every view and
 * attaches the click listeners.
 */
package com.zenvetia.bbs.databinding;

import com.zenvetia.bbs.generated.callback.CallbackListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.send.SectionSendPostWeiboViewModel;
import com.zenvetia.bbs.send.ConcernedAlbumViewModel;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.StringRes2;

public class IncludeSectionSendPostEditlayoutBindingImpl extends IncludeSectionSendPostEditlayoutBinding implements CallbackListener.CallbackInterface {

    /**
     * Static hook that PatchProxy consults at the top of each method; when the proxy reports the
     * call as supported, the method returns the proxy's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    // Views
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // Maps each untagged view id to its slot in the array built by mapBindings; slots 4 to 9
        // follow the tagged views in slots 0 to 3.
        sViewsWithIds.put(ViewIds.include_section_post_send_post_layout_section, 4);
        sViewsWithIds.put(ViewIds.include_section_post_editlayout_rl_bottom, 5);
        sViewsWithIds.put(ViewIds.include_section_post_editlayout_iv_at, 6);
        sViewsWithIds.put(ViewIds.include_section_post_editlayout_iv_emoji, 7);
        sViewsWithIds.put(ViewIds.include_section_post_editlayout_iv_topic, 8);
        sViewsWithIds.put(ViewIds.include_section_post_editlayout_emoji_viewstub, 9);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 16.
     */
    private long mDirtyFlags = -1;
    // OnClickListeners for the handlers
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public IncludeSectionSendPostEditlayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 10 views in one pass and hands the array to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        String sectionText;
        Drawable weiboDrawable;
        ObservableBoolean weiboEnable;
        Context context;
        int iconId;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8314, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits and is picked up by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SectionSendPostWeiboViewModel wbVmodel = this.mWbVmodel;
        ConcernedAlbumViewModel vmodel = this.mVmodel;
        // bits of the weibo switch: its observable, the weibo view model and the initial bind
        long weiboDirty = dirtyFlags & 21;
        boolean weiboEnabled = false;
        if (weiboDirty != 0) {
            if (wbVmodel != null) {
                weiboEnable = wbVmodel.getWeiboEnable();
            } else {
                weiboEnable = null;
            }
            // Registers the observable under local id 0, which onFieldChange routes to
            // onChangeWbVmodelWeiboEnable; passing null when there is no view model drops the
            // listener on any previous observable.
            updateRegistration(0, weiboEnable);
            if (weiboEnable != null) {
                weiboEnabled = weiboEnable.get();
            }
            if (weiboDirty != 0) {
                // Records the chosen branch in bit 64 (enabled) or 32 (disabled) of the local
                // snapshot only, never in mDirtyFlags.
                dirtyFlags |= weiboEnabled ? 64L : 32L;
            }
            // A missing view model or missing flag counts as disabled, because weiboEnabled stays
            // false.
            if (weiboEnabled) {
                context = this.includeSectionPostEditlayoutIvWeibo.getContext();
                iconId = DrawableRes2.icon_weibo_enable;
            } else {
                context = this.includeSectionPostEditlayoutIvWeibo.getContext();
                iconId = DrawableRes2.icon_weibo_disable;
            }
            // The icon is resolved through the weibo text view's own context.
            weiboDrawable = AppCompatResources.getDrawable(context, iconId);
        } else {
            weiboDrawable = null;
        }
        // bits of the album name: its observable, the album view model and the initial bind
        long albumDirty = dirtyFlags & 26;
        if (albumDirty != 0) {
            ObservableField<String> observableField = vmodel != null ? vmodel.albumName : null;
            // Local id 1 ties this observable to onChangeVmodelAlbumName through onFieldChange.
            updateRegistration(1, observableField);
            sectionText = observableField != null ? observableField.get() : null;
            // For an album named Trip, the label becomes the sendto string, a space, then Trip.
            sectionText = this.includeSectionSendPostTvSection.getResources().getString(StringRes2.sendto) + " " + sectionText;
        } else {
            sectionText = null;
        }
        // Only invalidateAll sets bit 16, so the click listeners are attached on the first pass
        // and not on every flag or view model change.
        if ((dirtyFlags & 16) != 0) {
            this.imgWeibo.setOnClickListener(this.mCallback54);
            this.includeSectionPostEditlayoutIvWeibo.setOnClickListener(this.mCallback53);
        }
        if ((dirtyFlags & 21) != 0) {
            // Same mask 21 as above, so weiboDrawable was computed in this pass whenever this call
            // runs.
            TextViewBindingAdapter.setDrawableLeft(this.includeSectionPostEditlayoutIvWeibo, weiboDrawable);
        }
        if (albumDirty != 0) {
            TextViewBindingAdapter.setText(this.includeSectionSendPostTvSection, sectionText);
        }
        // The emoji stub has a binding only after it has been inflated; from then on its pending
        // bindings run in the same pass as this one.
        if (this.includeSectionPostEditlayoutEmojiViewstub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.includeSectionPostEditlayoutEmojiViewstub.getBinding());
        }
    }

    /**
     * True while any dirty bit is waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8309, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigning 16 instead of OR-ing is enough, because 16 lies in both masks 21 and 26
            // and also triggers the listeners, so every section is redone.
            this.mDirtyFlags = 16L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object objData) {
        Object[] objArr = {Integer.valueOf(i), objData};
        boolean z = false;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 8310, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Returns true only for the two variable ids this layout declares and false for any other
        // id; an object of the wrong type for a known id fails on the cast.
        if (BindingIds.wbVmodel == i) {
            setWbVmodel((SectionSendPostWeiboViewModel) objData);
        } else {
            if (BindingIds.vmodel != i) {
                return z;
            }
            setVmodel((ConcernedAlbumViewModel) objData);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] ret = {Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)};
        ChangeQuickRedirect changeQuickRedirect = IncludeSectionSendPostEditlayoutBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        Class cls3 = Integer.TYPE;
        clsArr[2] = cls3;
        PatchProxyResult proxy = PatchProxy.proxy(ret, this, changeQuickRedirect, false, 8313, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // localFieldId is the id given to updateRegistration in executeBindings; a true result
        // tells the data-binding framework to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeWbVmodelWeiboEnable((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeVmodelAlbumName((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeWbVmodelWeiboEnable(ObservableBoolean field, int fieldId) {
        // Only a change reported for the whole object (BindingIds.all) marks bit 1; changes under
        // any other property id are ignored.
        if (fieldId != BindingIds.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeVmodelAlbumName(ObservableField<String> field, int fieldId) {
        // Same rule as above, marking bit 2 for the album name.
        if (fieldId != BindingIds.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void setWbVmodel(@Nullable SectionSendPostWeiboViewModel Vmodel) {
        Object[] ret = {Vmodel};
        int n = 0;
        ChangeQuickRedirect changeQuickRedirect = IncludeSectionSendPostEditlayoutBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[1];
        clsArr[n] = SectionSendPostWeiboViewModel.class;
        PatchProxyResult proxy = PatchProxy.proxy(ret, this, changeQuickRedirect, false, 8311, clsArr, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // The field is stored before the bit is set, so the next executeBindings reads the new
        // view model; bit 4 makes it re-register the weibo observable and redraw the icon.
        this.mWbVmodel = Vmodel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingIds.wbVmodel);
        super.requestRebind();
    }

    @Override
    public void setVmodel(@Nullable ConcernedAlbumViewModel Vmodel) {
        Object[] ret = {Vmodel};
        int n = 0;
        ChangeQuickRedirect changeQuickRedirect = IncludeSectionSendPostEditlayoutBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[1];
        clsArr[n] = ConcernedAlbumViewModel.class;
        PatchProxyResult proxy = PatchProxy.proxy(ret, this, changeQuickRedirect, false, 8312, clsArr, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // Bit 8 makes the next pass re-register albumName on the new view model and rebuild the
        // label.
        this.mVmodel = Vmodel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BindingIds.vmodel);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        SectionSendPostWeiboViewModel weiboVmodel;
        Object[] ret = {Integer.valueOf(sourceId), callbackArg};
        int n = 0;
        ChangeQuickRedirect changeQuickRedirect = IncludeSectionSendPostEditlayoutBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[n++] = Integer.TYPE;
        clsArr[1] = View.class;
        PatchProxyResult proxy = PatchProxy.proxy(ret, this, changeQuickRedirect, false, 8315, clsArr, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // Source ids come from the CallbackListener instances in the constructor: 1 is the weibo text
        // view and 2 is imgWeibo. Both call weiboClick, and a click with no view model is ignored.
        switch (sourceId) {
            case 1:
                weiboVmodel = this.mWbVmodel;

                if (weiboVmodel != null) {
                    weiboVmodel.weiboClick();
                }
                break;
            case 2:
                weiboVmodel = this.mWbVmodel;

                if (weiboVmodel != null) {
                    weiboVmodel.weiboClick();
                }
                break;
            default:
                break;
        }
    }

    private IncludeSectionSendPostEditlayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] objData) {
        // The 2 is the number of local observable slots, matching ids 0 and 1 used with
        // updateRegistration; the stub in slot 9 is wrapped in a ViewStubProxy so a binding can be
        // created for it when it inflates.
        super(bindingComponent, root, 2, (ImageView) objData[3], new ViewStubProxy((ViewStub) objData[9]), (ImageView) objData[6], (ImageView) objData[7], (ImageView) objData[8], (TextView) objData[2], (RelativeLayout) objData[5], (FrameLayout) objData[4], (RelativeLayout) objData[0], (TextView) objData[1]);
        // Clears the binding tags that mapBindings read, leaving these views' tags free.
        this.imgWeibo.setTag(null);
        // Lets the stub's future binding be tied to this one once the stub inflates.
        this.includeSectionPostEditlayoutEmojiViewstub.setContainingBinding(this);
        this.includeSectionPostEditlayoutIvWeibo.setTag(null);
        this.includeSectionSendPostEditlayoutMain.setTag(null);
        this.includeSectionSendPostTvSection.setTag(null);
        setRootTag(root);
        this.mCallback54 = new CallbackListener(this, 2);
        this.mCallback53 = new CallbackListener(this, 1);
        // Runs after both listeners exist, so the first executeBindings sees bit 16 and attaches
        // them.
        invalidateAll();
    }
}
