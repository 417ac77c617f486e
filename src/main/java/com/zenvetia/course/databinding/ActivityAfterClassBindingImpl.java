/*
 * Concrete binding for the after-class layout; it wires clicks on tvGoAllCourse to the
 * ExtraWorkActivity variable. setExtraWork, or setVariable with BindingVariables.extraWork, stores
 * the activity, sets dirty bit 0x1 and requests a rebind. invalidateAll instead sets bit 0x2.
 * executeBindings takes and clears the flags under the lock. When either bit was set, it points
 * the click listener at a reused OnClickListenerImpl that carries the activity, or at null when no
 * activity is set. The other four views are only stored as fields.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.newquestionlibrary.extra.ExtraWorkActivity;

import app.resources.BindingVariables;
import app.resources.ViewIds;

public class ActivityAfterClassBindingImpl extends ActivityAfterClassBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the array that mapBindings returns. Slot 0 is the root and slot 1 is
        // tvGoAllCourse, which has no entry here, so the array holds 6 entries.
        sViewsWithIds.put(ViewIds.toolbar, 2);
        sViewsWithIds.put(ViewIds.ll_current_course, 3);
        sViewsWithIds.put(ViewIds.ry_class_list, 4);
        sViewsWithIds.put(ViewIds.extra_no_net, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Created on the first rebind that has an activity and reused afterwards; setValue swaps the
     * activity it calls.
     */
    private OnClickListenerImpl mExtraWorkOnGoAllSubjectAndroidViewViewOnClickListener;
    /**
     * Starts at -1, with all bits set, so the binding reports pending work before its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ActivityAfterClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAfterClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ZenvetiaNoNetworkLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoAllCourse.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests the first rebind, so the click listener is applied once even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if(PatchProxy.proxy(new Object[]{},this,changeQuickRedirect,false,
                18250,new Class[]{},void.class).isSupported){
            return;
        }
        synchronized(this) {
                // Replaces any pending bits with 0x2. executeBindings tests the mask 0x3, so this
                // bit alone is enough to refresh the listener.
                mDirtyFlags = 0x2L;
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
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId),variable},this,
                changeQuickRedirect,false,18251,
                new Class[]{int.class,Object.class},boolean.class);
        if(result.isSupported){
            return (Boolean)result.result;
        }
        boolean variableSet = true;
            // Only the extraWork id is accepted; any other id returns false, so the caller knows
            // the variable was not taken.
            if (BindingVariables.extraWork == variableId) {
                // The cast throws a ClassCastException if the caller passes an object that is not
                // an ExtraWorkActivity.
                setExtraWork((ExtraWorkActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExtraWork(@Nullable ExtraWorkActivity ExtraWork) {
        if(PatchProxy.proxy(new Object[]{ExtraWork},this,changeQuickRedirect,false,18252,new Class[]{ExtraWorkActivity.class},void.class).isSupported){
            return;
        }
        this.mExtraWork = ExtraWork;
        synchronized(this) {
                // OR keeps bit 0x2 if an invalidation is still pending, so neither request is
                // lost.
                mDirtyFlags |= 0x1L;
        }
        // Listeners are notified of the property change before the rebind is scheduled.
        notifyPropertyChanged(BindingVariables.extraWork);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        if(PatchProxy.proxy(new Object[]{},this,changeQuickRedirect,false,
                18253,new Class[]{},void.class).isSupported){
            return;
        }
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExtraWorkActivity extraWork = mExtraWork;
        android.view.View.OnClickListener sunlandcourseHandGetAllSubjectCourseGenericAndroidViewViewOnClickListenerTrigger = null;

        // Example: after setExtraWork(null) the flags are 0x1 and extraWork is null, so this
        // branch is skipped, the trigger stays null and the block below removes the click
        // listener.
        if ((dirtyFlags & 0x3L) != 0 && extraWork != null) {
                if (mExtraWorkOnGoAllSubjectAndroidViewViewOnClickListener == null) {
                    mExtraWorkOnGoAllSubjectAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                sunlandcourseHandGetAllSubjectCourseGenericAndroidViewViewOnClickListenerTrigger = mExtraWorkOnGoAllSubjectAndroidViewViewOnClickListener.setValue(extraWork);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs whenever either bit is set, even with a null trigger, so a cleared activity
            // also clears the listener.
            this.tvGoAllCourse.setOnClickListener(sunlandcourseHandGetAllSubjectCourseGenericAndroidViewViewOnClickListenerTrigger);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;


        /**
         * Non-null whenever this listener is registered, because setValue returns null instead of
         * this for a null value.
         */
        private ExtraWorkActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            if(PatchProxy.proxy(new Object[]{arg0},this,changeQuickRedirect,false,18254,new Class[]{
                    View.class},void.class).isSupported){
                return;
            }
            // Hands the clicked view to the activity's onGoAllSubject.
            this.value.onGoAllSubject(arg0);
        }
        public com.zenvetia.course.databinding.ActivityAfterClassBindingImpl.OnClickListenerImpl setValue(ExtraWorkActivity value) {
            this.value = value;
            // Returning null for a null activity makes executeBindings register no listener at
            // all.
            return value == null ? null : this;
        }
    }

}
