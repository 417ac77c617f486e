/*
 * Implements the question bank homepage binding, whose one data-driven effect is the text of
 * courseTitleTv, taken from the view model's selected subject. Bits in mDirtyFlags record why a
 * rebind is needed: 0x1 when the observed subject field changes, 0x2 when setVmodel is called, and
 * 0x4 from invalidateAll. setVmodel and invalidateAll set their bits and request a rebind, while
 * onFieldChange sets 0x1 through the registration that executeBindings makes. executeBindings then
 * takes and clears the flags under the lock, re-registers the observer and writes the text. Every
 * overridden method except hasPendingBindings first lets PatchProxy redirect the call.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.BindingVariables;
import app.resources.ViewIds;

public class ActivityNewQuestionBankHomepageBindingImpl extends ActivityNewQuestionBankHomepageBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because
        // the root layout and courseTitleTv are found by their binding tags, which the constructor
        // then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.activity_new_video_iiv_ad_invite, 12);
        sViewsWithIds.put(ViewIds.course_title_more_cl, 5);
        sViewsWithIds.put(ViewIds.iv_below_no_data, 10);
        sViewsWithIds.put(ViewIds.iv_unfold, 6);
        sViewsWithIds.put(ViewIds.notice, 3);
        sViewsWithIds.put(ViewIds.notice_close, 4);
        sViewsWithIds.put(ViewIds.rl_below_no_data, 9);
        sViewsWithIds.put(ViewIds.rv_question_bank_homepage, 7);
        sViewsWithIds.put(ViewIds.toolbar, 2);
        sViewsWithIds.put(ViewIds.tv_below_no_data, 11);
        sViewsWithIds.put(ViewIds.view_no_data, 8);
    }

    public ActivityNewQuestionBankHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 through 12, which the private constructor reads;
        // mapBindings fills them by walking root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because one observable is registered, the selected subject
     * field, under id 0. The toolbar slot holds a plain view that is wrapped in its own binding,
     * or null when that view was not found.
     */
    private ActivityNewQuestionBankHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zenvetia.core.ui.view.InviteIntroductionView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , bindings[2] != null ? com.zenvetia.core.databinding.ToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[11]
            , (com.zenvetia.core.ui.ZenvetiaNoNetworkLayout) bindings[8]
            );
        // Mapped tagged views have their binding tags removed; the root then receives this
        // binding's tag through setRootTag.
        this.courseTitleTv.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full dirty state and requests the first rebind, so the title is written even
        // before any model is set.
        invalidateAll();
    }


    /**
     * Returns true only for the vmodel variable id, after routing the value through setVmodel; any
     * other id leaves the binding unchanged and returns false. The cast throws ClassCastException
     * if the object is not a HomeLearnPayUserViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 18486, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        if (BindingVariables.vmodel == variableId) {
            setVmodel((com.zenvetia.core.ui.HomeLearnPayUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVmodel(@Nullable com.zenvetia.core.ui.HomeLearnPayUserViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 18487, new Class[]{com.zenvetia.core.ui.HomeLearnPayUserViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model.
        this.mVmodel = Vmodel;
        synchronized(this) {
            // Bit 0x2 marks a model change; OR keeps any pending bits from field changes or
            // invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding for the vmodel property before the rebind
        // is scheduled.
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones initial value, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18485, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Plain assignment is enough because 0x4 alone falls inside the 0x7 mask that
            // executeBindings tests, so every binding step reruns.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 18488, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only local field 0 exists, the selected subject ObservableField registered in
        // executeBindings; any other id returns false so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelCurrSub((androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.SubjectEntityNew>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmodelCurrSub(androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.SubjectEntityNew> VmodelCurrSub, int fieldId) {
        // ObservableField.set reports the whole value (BindingVariables.all): that dirties the binding.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class this change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18489, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String currSubSubjectName = null;
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during the bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.core.ui.HomeLearnPayUserViewModel vmodel = mVmodel;
        androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.SubjectEntityNew> vmodelCurrSub = null;
        boolean isOtherSubject = false;
        com.zenvetia.core.greendao.entity.SubjectEntityNew currSubPojoSubjectEntityNew = null;
        java.lang.String subName = null;

        // The 0x7 mask covers all three causes, and each cause leads to the same work: the model,
        // field and name are all read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vmodel != null) {
                    // read vmodel.selectedSubject
                    vmodelCurrSub = vmodel.getSelectedSubject();
                }
                // Registers slot 0 against the current field on every pass. A null model or field
                // drops the old listener, and a new field object replaces the old one.
                updateRegistration(0, vmodelCurrSub);


                if (vmodelCurrSub != null) {
                    // read vmodel.currSub.get()
                    currSubPojoSubjectEntityNew = vmodelCurrSub.get();
                }


                if (currSubPojoSubjectEntityNew != null) {
                    // read vmodel.currSub.get().subjectName
                    currSubSubjectName = currSubPojoSubjectEntityNew.getSubjectName();
                }

                // read ("其他").equals(vmodel.currSub.get().subjectName)
                isOtherSubject = ("其他").equals(currSubSubjectName);
            if((dirtyFlags & 0x7L) != 0) {
                if(isOtherSubject) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ("其他").equals(vmodel.currSub.get().subjectName) ? "活动课" : vmodel.currSub.get().subjectName
                subName = ((isOtherSubject) ? ("活动课") : (currSubSubjectName));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Worked case: a subject whose name equals the first literal gets the second literal
            // as its title. Any other name is shown unchanged. A null model, field, subject or
            // name gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTitleTv, subName);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears the flags.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
