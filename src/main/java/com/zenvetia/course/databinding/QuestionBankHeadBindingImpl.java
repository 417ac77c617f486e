/*
 * Connects a QuestionBankHeadView to the header layout's four clickable views. setHeadView stores
 * the view, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * later takes and clears the flags under the object's lock and, when either bit is set, gives each
 * view a cached listener holding the current head view, or a null listener when there is none.
 * Each listener class forwards its click to one method of the head view, and most methods,
 * including each onClick, first consult PatchProxy.proxy and skip their body when it reports
 * isSupported.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.newquestionlibrary.homepage.QuestionBankHeadView;

import app.resources.BindingVariables;
import app.resources.ViewIds;

public class QuestionBankHeadBindingImpl extends QuestionBankHeadBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array mapBindings returns: toolbar to 5 and
        // ll_exercise_entry to 6, which the constructor reads for toolbar and llExerciseEntry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 5);
        sViewsWithIds.put(ViewIds.ll_exercise_entry, 6);
    }

    /**
     * Root RelativeLayout taken from slot 0; used only to clear its tag.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Each field holds a different listener class, and each class calls a different method of the
     * head view; all stay null until the first rebind with a non-null head view.
     */
    private OnClickListenerImpl mHeadViewOnGoHomeAllAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHeadViewOnGoIntelligentAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHeadViewOnGoCourseAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHeadViewOnGoCollectionAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a new head view and bit 0x2 a full invalidation; starting at -1 makes
     * hasPendingBindings true until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public QuestionBankHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, slots 0 to 6, from the root's view tree; the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QuestionBankHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed local field count, which matches onFieldChange never reporting a
        // change. Slot order: 6 llExerciseEntry, 1 llGoCourseExercise, 5 toolbar, 4 tvGoAllCourse,
        // 2 tvGoError, 3 tvGoIntelligent.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (View) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags of the five views read from slots 0 to 4; toolbar and llExerciseEntry,
        // mapped by id, keep theirs.
        this.llGoCourseExercise.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoAllCourse.setTag(null);
        this.tvGoError.setTag(null);
        this.tvGoIntelligent.setTag(null);
        // setRootTag ties the root to this binding, then invalidateAll schedules the first pass,
        // which with no head view set leaves all four views with null listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19922,
                new Class[0], Void.TYPE)
                .isSupported) {
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; both fall under
                // the 0x3 mask in executeBindings, so the rebind still happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings still has work; the read takes the same lock
            // the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                new Integer(variableId), variable
        }, this, changeQuickRedirect, false, 19923,
                new Class[]{int.class,Object.class}, boolean.class);
        if(proxyResult.isSupported) {
            return (boolean)proxyResult.result;
        }
            // Returns true only for BindingVariables.headView; any other id leaves the binding
            // unchanged and reports false.
            boolean variableSet = true;
        if (BindingVariables.headView == variableId) {
            // The cast throws ClassCastException for a value of another type; null passes through
            // and clears the listeners on the next rebind.
            setHeadView((com.zenvetia.course.newquestionlibrary.homepage.QuestionBankHeadView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadView(@Nullable QuestionBankHeadView HeadView) {
        if (PatchProxy.proxy(new Object[]{
                HeadView
        }, this, changeQuickRedirect, false, 19924,
                new Class[]{QuestionBankHeadView.class}, Void.TYPE)
                .isSupported) {
            return;
        }
            // Stored before the bit is set and the rebind requested, so executeBindings reads the
            // new view.
            this.mHeadView = HeadView;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the headView property, then asks the base class to schedule
        // executeBindings.
        notifyPropertyChanged(BindingVariables.headView);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19925,
                new Class[0], Void.TYPE)
                .isSupported) {
            return;
        }
        // Flags are copied and zeroed in one locked step; a setHeadView call during binding sets a
        // fresh bit and requests another pass instead of having its bit cleared here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null and become listeners only when the head view is non-null, so a null
        // head view clears all four click listeners below.
        OnClickListenerImpl1 mHeadViewOnGoIntelligentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 mHeadViewOnGoCollectionAndroidViewViewOnClickListener = null;
        com.zenvetia.course.newquestionlibrary.homepage.QuestionBankHeadView headView = mHeadView;
        OnClickListenerImpl2 mHeadViewOnGoCourseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl mHeadViewOnGoHomeAllAndroidViewViewOnClickListener = null;

        // Example: after setHeadView the flags are 0x1 and after invalidateAll 0x2; 0x1 & 0x3 and
        // 0x2 & 0x3 are both nonzero, so either path rebuilds and reapplies the listeners, while
        // flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {


            if (headView != null) {
                // listener instances are cached in fields and reused across rebinds
                if (this.mHeadViewOnGoHomeAllAndroidViewViewOnClickListener == null) {
                    this.mHeadViewOnGoHomeAllAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the listener itself for a non-null view, so the local gets the
                // shared instance now holding this head view.
                mHeadViewOnGoHomeAllAndroidViewViewOnClickListener = this.mHeadViewOnGoHomeAllAndroidViewViewOnClickListener.setValue(headView);
                if (this.mHeadViewOnGoIntelligentAndroidViewViewOnClickListener == null) {
                    this.mHeadViewOnGoIntelligentAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                mHeadViewOnGoIntelligentAndroidViewViewOnClickListener = this.mHeadViewOnGoIntelligentAndroidViewViewOnClickListener.setValue(headView);
                if (this.mHeadViewOnGoCourseAndroidViewViewOnClickListener == null) {
                    this.mHeadViewOnGoCourseAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                mHeadViewOnGoCourseAndroidViewViewOnClickListener = this.mHeadViewOnGoCourseAndroidViewViewOnClickListener.setValue(headView);
                if (this.mHeadViewOnGoCollectionAndroidViewViewOnClickListener == null) {
                    this.mHeadViewOnGoCollectionAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                mHeadViewOnGoCollectionAndroidViewViewOnClickListener = this.mHeadViewOnGoCollectionAndroidViewViewOnClickListener.setValue(headView);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Wiring: llGoCourseExercise to onClassExercisesClick, tvGoAllCourse to
            // onAllSubjectsClick, tvGoError to onMistakeCollectionClick, tvGoIntelligent to
            // onEverydayExercisesClick.
            this.llGoCourseExercise.setOnClickListener(mHeadViewOnGoCourseAndroidViewViewOnClickListener);
            this.tvGoAllCourse.setOnClickListener(mHeadViewOnGoHomeAllAndroidViewViewOnClickListener);
            this.tvGoError.setOnClickListener(mHeadViewOnGoCollectionAndroidViewViewOnClickListener);
            this.tvGoIntelligent.setOnClickListener(mHeadViewOnGoIntelligentAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Set by setValue during executeBindings; onClick calls through it without a null check,
         * and a null head view leaves this listener off the view instead.
         */
        private QuestionBankHeadView value;
        /**
         * Forwards a click on tvGoAllCourse to onAllSubjectsClick of the stored head view.
         */
        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{
                    arg0
            }, this, changeQuickRedirect, false, 19926,
                    new Class[]{View.class}, Void.TYPE)
                    .isSupported) {
                return;
            }
                value.onAllSubjectsClick(arg0); 
        }

        /**
         * Returns null for a null value so the caller installs no listener; otherwise returns this
         * for passing to setOnClickListener.
         */
        public OnClickListenerImpl setValue(QuestionBankHeadView value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        private QuestionBankHeadView value;
        /**
         * Forwards a click on tvGoIntelligent to onEverydayExercisesClick.
         */
        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{
                    arg0
            }, this, changeQuickRedirect, false, 19927,
                    new Class[]{View.class}, Void.TYPE)
                    .isSupported) {
                return;
            }
                value.onEverydayExercisesClick(arg0); 
        }

        public OnClickListenerImpl1 setValue(QuestionBankHeadView value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        private QuestionBankHeadView value;
        /**
         * Forwards a click on llGoCourseExercise to onClassExercisesClick.
         */
        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{
                    arg0
            }, this, changeQuickRedirect, false, 19928,
                    new Class[]{View.class}, Void.TYPE)
                    .isSupported) {
                return;
            }
                value.onClassExercisesClick(arg0); 
        }

        public OnClickListenerImpl2 setValue(QuestionBankHeadView value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        private QuestionBankHeadView value;
        /**
         * Forwards a click on tvGoError to onMistakeCollectionClick.
         */
        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{
                    arg0
            }, this, changeQuickRedirect, false, 19929,
                    new Class[]{View.class}, Void.TYPE)
                    .isSupported) {
                return;
            }
                value.onMistakeCollectionClick(arg0); 
        }

        public OnClickListenerImpl3 setValue(QuestionBankHeadView value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
