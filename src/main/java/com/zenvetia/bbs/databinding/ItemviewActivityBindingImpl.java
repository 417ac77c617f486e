/*
 * Concrete binding for an activity list row. It turns a handler and an activity entity into a
 * click listener on an inner layout, an image URL on a SimpleDraweeView, a title, and a status
 * badge whose text and background depend on whether the status equals 2. Each setter sets its own
 * dirty bit and schedules a rebind. executeBindings takes and clears the bits under the lock,
 * derives values only for the groups whose bits are set, then writes them to the views. The click
 * listener is one cached OnClickListenerImpl that is repointed at the current handler, and the
 * setters, invalidateAll, setVariable, executeBindings and onClick first yield to a Robust patch
 * through PatchProxy.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.StringRes2;

import bindingutil.ViewUtils;

public class ItemviewActivityBindingImpl extends ItemviewActivityBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings fills all five slots from the layout's binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mHandlerIntentActivityAndroidViewViewOnClickListener;

    public ItemviewActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 4 are the outer root layout, the clickable inner layout, the image, the title
        // text and the status text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemviewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks every group dirty, so the first pass binds both the handler and the entity even
        // while they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8757, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x4 is included in both masks used by executeBindings, 0x5 and 0x6, so it
                // refreshes the listener and every entity-driven view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 8758, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // An unknown id returns false; a wrong-typed value for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = false;
        if (BindingIds.handler == variableId) {
            setHandler((com.zenvetia.bbs.homecommunity.HomeBBSActivityItemView.ViewHandler) variable);
            variableSet = true;
        } else if (BindingIds.entity == variableId) {
            setEntity((com.zenvetia.core.greendao.entity.ActivityEntity) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.zenvetia.bbs.homecommunity.HomeBBSActivityItemView.ViewHandler Handler) {
        if (PatchProxy.proxy(new Object[]{Handler}, this, changeQuickRedirect, false, 8759, new Class[]{com.zenvetia.bbs.homecommunity.HomeBBSActivityItemView.ViewHandler.class}, Void.TYPE).isSupported) {
            return;
        }
        // Changing the handler sets only 0x1, so the next pass touches the click listener and
        // leaves the entity views alone.
        this.mHandler = Handler;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.handler);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable com.zenvetia.core.greendao.entity.ActivityEntity Entity) {
        if (PatchProxy.proxy(new Object[]{Entity}, this, changeQuickRedirect, false, 8760, new Class[]{com.zenvetia.core.greendao.entity.ActivityEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Changing the entity sets only 0x2, so the next pass redraws the image, title and badge
        // but not the listener; there is no equality check, so passing the same entity again still
        // rebinds them.
        this.mEntity = Entity;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.entity);
        super.requestRebind();
    }
    /**
     * @return is anything on dirtyFlag
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits made inside the current entity show only
        // after setEntity or invalidateAll is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8761, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets a new bit for the next pass to see.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the entity is null: status 0 is not 2, so the badge gets the
        // done text and background, and the title and image URL stay null.
        int entityStatus = 0;
        boolean entityStatusParseInt0IsDoing = false;
        java.lang.String entityStatusParseInt0JavaLangString1typeTextIsDoingJavaLangStringOndoingJavaLangStringDone = null;
        java.lang.String entityImageUrl = null;
        android.graphics.drawable.Drawable entityStatusParseInt0IsDoingMboundView4AndroidContentContextAppCompatResourcesGetDrawableMboundView4GetContextDrawableActivityStatusDoingMboundView4GetContextDrawableActivityStatusDone = null;
        com.zenvetia.bbs.homecommunity.HomeBBSActivityItemView.ViewHandler handler = mHandler;
        com.zenvetia.core.greendao.entity.ActivityEntity entity = mEntity;
        java.lang.String entityTitle = null;
        OnClickListenerImpl handlerIntentActivityAndroidViewViewOnClickListener = null;

        // Example: a new handler gives dirtyFlags 0x1. 0x1 & 0x5 is nonzero, so the listener is
        // refreshed, while 0x1 & 0x6 is zero and the entity reads are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null handler the local listener stays null, so the inner layout's click
                // listener is removed below.
                if (handler != null) {
                    // read handler::intentActivity, reusing the cached listener
                    if (mHandlerIntentActivityAndroidViewViewOnClickListener == null) {
                        mHandlerIntentActivityAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same cached object, now pointing at this handler.
                    handlerIntentActivityAndroidViewViewOnClickListener = mHandlerIntentActivityAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // Only reads the fields; a null entity leaves the defaults above in place.
                if (entity != null) {
                    // read entity.status
                    entityStatus = entity.status;
                    // read entity.title
                    entityTitle = entity.title;
                    // read entity.imageUrl
                    entityImageUrl = entity.imageUrl;
                }


                // read entity.status == 2
                entityStatusParseInt0IsDoing = (entityStatus) == (2);
            // The status is compared only with 2. A value of 2 selects the ondoing string and the
            // doing drawable, and any other value, such as 0, 1 or 3, selects done. Both are
            // loaded from the status view's resources and context.
            if((dirtyFlags & 0x6L) != 0) {
                if(entityStatusParseInt0IsDoing) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read entity.status == 2 ? @string/ondoing : @string/done
                entityStatusParseInt0JavaLangString1typeTextIsDoingJavaLangStringOndoingJavaLangStringDone = ((entityStatus) == (2)) ? (mboundView4.getResources().getString(StringRes2.ondoing)) : (mboundView4.getResources().getString(StringRes2.done));
                // read entity.status == 2 ? @drawable/activity_status_doing : @drawable/activity_status_done
                entityStatusParseInt0IsDoingMboundView4AndroidContentContextAppCompatResourcesGetDrawableMboundView4GetContextDrawableActivityStatusDoingMboundView4GetContextDrawableActivityStatusDone = ((entityStatus) == (2)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), DrawableRes2.activity_status_doing)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), DrawableRes2.activity_status_done));
        }
        // Runs when the handler bit or the invalidate-all bit is set; a null listener removes
        // click handling from the inner layout.
        if ((dirtyFlags & 0x5L) != 0) {
            // read handler::intentActivity(callbackArg_0)
            mboundView1.setOnClickListener(handlerIntentActivityAndroidViewViewOnClickListener);
        }
        // All four entity-driven views update together; the image call passes the URL with fixed
        // 0f, 0f and null for its other arguments.
        if ((dirtyFlags & 0x6L) != 0) {
            // read ViewUtils.setImageUrl(mboundView2, entityImageUrl)
            ViewUtils.setImageUrl(mboundView2, entityImageUrl, 0f, 0f, null);
            // read entity.title
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entityTitle);
            // read entity.status == 2 ?
            //     @drawable/activity_status_doing : @drawable/activity_status_done
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, entityStatusParseInt0IsDoingMboundView4AndroidContentContextAppCompatResourcesGetDrawableMboundView4GetContextDrawableActivityStatusDoingMboundView4GetContextDrawableActivityStatusDone);
            // read entity.status == 2 ? @string/ondoing : @string/done
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, entityStatusParseInt0JavaLangString1typeTextIsDoingJavaLangStringOndoingJavaLangStringDone);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Patch hook for onClick, separate from the outer class's hook.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private com.zenvetia.bbs.homecommunity.HomeBBSActivityItemView.ViewHandler value;
        /**
         * Returns null for a null handler, so the caller sets no listener instead of one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.zenvetia.bbs.homecommunity.HomeBBSActivityItemView.ViewHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 8762, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Within this binding, setValue is called only with a non-null handler, so value is
            // set whenever this listener is attached to a view.
            this.value.intentActivity(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): entity
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L): entity.status != 2
        flag 4 (0x10L), flag 6 (0x40L): entity.status == 2
    flag mapping end*/
}
