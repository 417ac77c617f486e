/*
 * Binds an ExamFillBlankViewModel to a fill-in-the-blank exam question layout: a root
 * RelativeLayout, a question view, an analysis view, a title view, a plain View and a TextView.
 * Setting the model or invalidating raises bits in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots those bits, reads only the model observables whose bit (or the
 * model or invalidate bit) is set, re-registers listeners on them, and pushes the values into the
 * views. When a registered observable fires, onFieldChange maps its local id to one bit, so the
 * next pass redoes only the work that depends on it. Every overridden method except
 * hasPendingBindings first asks PatchProxy whether to substitute a result, and returns early if it
 * does.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.BindingVariables;
import app.resources.ViewIds;

import bindingutil.ViewUtils;

public class NewFragmentExamFillblankBindingImpl extends NewFragmentExamFillblankBinding {
    /**
     * Handed to each PatchProxy.proxy call in this class. When the proxy reports a supported
     * result, the calling method returns that result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final TextView mboundView3;

    static {
        // The scroll view is found by id and stored at slot 6, which is the slot the private
        // constructor casts to NestedScrollView.
        sViewsWithIds.put(ViewIds.fillblank_scrollview, 6);
    }

    public NewFragmentExamFillblankBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills an array of 7 slots (indexes 0 to 6) with the views of the inflated
        // layout, and the private constructor then unpacks that array.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        7,
                        sIncludes,
                        sViewsWithIds));
    }

    private NewFragmentExamFillblankBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 8 is the number of observable local field ids, 0 to 7, that executeBindings
        // registers and onFieldChange dispatches on. The slots are passed to the superclass in the
        // order scroll view, analysis view, question view, title view.
        super(bindingComponent, root, 8,
                (androidx.core.widget.NestedScrollView) bindings[6],
                (com.zenvetia.course.newExamlibrary.NewExamAnalysisView) bindings[5],
                (com.zenvetia.course.newExamlibrary.NewExamQuestionView) bindings[4],
                (com.zenvetia.course.exam.question.QuestionTitleView) bindings[1]
        );
        // Clears the tags that the layout uses to mark bound views, now that mapBindings has
        // placed each view in its slot.
        this.layoutAnalysis.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.questionView.setTag(null);
        this.viewTitle.setTag(null);
        // Links the root view to this binding, then schedules a first full pass so every view gets
        // its initial values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19884, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x200 is part of every block mask in executeBindings,
            // so the next pass reads all observables and sets every view, whatever bits were set
            // before.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x100 model bit or the 0x200 invalidate bit, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The int is boxed for the PatchProxy argument array, while the class array describes the
        // real parameter as the primitive int type.
        Object[] args = {new Integer(variableId), variable};
        ChangeQuickRedirect changeQuickRedirect = NewFragmentExamFillblankBindingImpl.changeQuickRedirect;
        Class intClass = Integer.TYPE;
        PatchProxyResult result = PatchProxy.proxy(args, this, changeQuickRedirect, false, 19885, new Class[]{intClass, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean variableSet = true;
        // Only the vmodel id is accepted. Any other id returns false, which tells the caller this
        // binding has no such variable and leaves the binding untouched.
        if (BindingVariables.vmodel == variableId) {
            setVmodel((com.zenvetia.course.exam.ExamFillBlankViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVmodel(@Nullable com.zenvetia.course.exam.ExamFillBlankViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 19886, new Class[]{com.zenvetia.course.exam.ExamFillBlankViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x100 is in every block mask of executeBindings, so the next pass reads each
        // observable from the new model. It also moves each listener registration onto the new
        // model's observables. With a null model, every observable becomes null and each view gets
        // the default values false, 0 or null.
        this.mVmodel = Vmodel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] args = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect = NewFragmentExamFillblankBindingImpl.changeQuickRedirect;
        Class intClass = Integer.TYPE;
        PatchProxyResult result = PatchProxy.proxy(args, this, changeQuickRedirect, false, 19887, new Class[]{intClass, Object.class, intClass}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // localFieldId is the id passed to updateRegistration in executeBindings. Ids 0 to 7 set
        // bits 0x1 to 0x80 in the order of the flag mapping. An unknown id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeVmodelHasSubQuestion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeVmodelScore((androidx.databinding.ObservableDouble) object, fieldId);
            case 2:
                return onChangeVmodelQuestion((androidx.databinding.ObservableField<com.zenvetia.course.exam.ExamQuestionEntity>) object, fieldId);
            case 3:
                return onChangeVmodelType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeVmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeVmodelShowAnalysis((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeVmodelCurrSequence((androidx.databinding.ObservableInt) object, fieldId);
            case 7:
                return onChangeVmodelTotal((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmodelHasSubQuestion(androidx.databinding.ObservableBoolean VmodelHasSubQuestion, int fieldId) {
        // Only a change reported with the all field id, which is what the observable types' own
        // set calls send, marks the bit. Any other field id returns false and asks for no rebind.
        if (fieldId != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            // Next pass rereads hasSubQuestion and redoes the three visibility toggles and the
            // analysis visibility that depend on it.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeVmodelScore(androidx.databinding.ObservableDouble VmodelScore, int fieldId) {
        if (fieldId != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            // Next pass rereads score and rebinds only the title view's score.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeVmodelQuestion(androidx.databinding.ObservableField<com.zenvetia.course.exam.ExamQuestionEntity> VmodelQuestion, int fieldId) {
        if (fieldId != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            // Next pass rereads the question and rebinds both the analysis view and the question
            // view. Because bit 0x4 is in mask 0x325, showAnalysis is reread as well.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeVmodelType(androidx.databinding.ObservableField<java.lang.String> VmodelType, int fieldId) {
        if (fieldId != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            // Next pass rereads the type and rebinds only the title view's type name.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeVmodelTitle(androidx.databinding.ObservableField<java.lang.String> VmodelTitle, int fieldId) {
        if (fieldId != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            // Next pass rereads the title and sets only the TextView's text.
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeVmodelShowAnalysis(androidx.databinding.ObservableBoolean VmodelShowAnalysis, int fieldId) {
        if (fieldId != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            // Next pass rereads showAnalysis, redoes the analysis visibility and rebinds the
            // question view, whose binding takes showAnalysis as an argument.
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeVmodelCurrSequence(androidx.databinding.ObservableInt VmodelCurrSequence, int fieldId) {
        if (fieldId != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            // Next pass rereads currSequence and rebinds only the title view's current sequence.
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeVmodelTotal(androidx.databinding.ObservableInt VmodelTotal, int fieldId) {
        if (fieldId != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            // Next pass rereads total and rebinds only the title view's total.
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19888, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means that a change arriving while
            // views are being set raises fresh bits and leads to another pass, instead of being
            // wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or one of its observables is
        // null: false, 0, 0.0 or null.
        boolean vmodelHasSubQuestion = false;
        boolean vmodelHasSubQuestionNoneOrmVmodelShowAnalysisAndmVmodelHasSubQuestion = false;
        double vmodelScore = 0.0;
        com.zenvetia.course.exam.ExamFillBlankViewModel vmodel = mVmodel;
        com.zenvetia.course.exam.ExamQuestionEntity vmodelQuestionGetValue = null;
        java.lang.String vmodelTypeGetValue = null;
        java.lang.String vmodelTitleGetValue = null;
        boolean vmodelShowAnalysis = false;
        androidx.databinding.ObservableBoolean vmodelHasSubQuestion1 = null;
        int vmodelCurrSequence = 0;
        androidx.databinding.ObservableDouble vmodelScore1 = null;
        int vmodelTotal = 0;
        androidx.databinding.ObservableField<com.zenvetia.course.exam.ExamQuestionEntity> vmodelQuestion = null;
        androidx.databinding.ObservableInt vmodelTotal1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmodelType = null;
        androidx.databinding.ObservableBoolean vmodelShowAnalysis1 = null;
        androidx.databinding.ObservableInt vmodelCurrSequence1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmodelTitle = null;
        boolean vmodelHasSubQuestionNoneOrmVmodelHasSubQuestion = false;

        // 0x3ff covers bits 0x1 to 0x200. Bits 0x400 and 0x800 are never stored in mDirtyFlags;
        // they are added to the local copy further down in this same pass.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is hasSubQuestion, model or invalidate.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vmodel != null) {
                        // read vmodel.hasSubQuestion
                        vmodelHasSubQuestion1 = vmodel.hasSubQuestion;
                    }
                    // Registers a listener under local id 0 on the current observable, replacing
                    // any earlier one. A null observable leaves nothing registered under that id.
                    updateRegistration(0, vmodelHasSubQuestion1);


                    if (vmodelHasSubQuestion1 != null) {
                        // read vmodel.hasSubQuestion.get()
                        vmodelHasSubQuestion = vmodelHasSubQuestion1.get();
                    }


                    // read !vmodel.hasSubQuestion.get()
                    vmodelHasSubQuestionNoneOrmVmodelHasSubQuestion = !vmodelHasSubQuestion;
            }
            if ((dirtyFlags & 0x302L) != 0) {



                    if (vmodel != null) {
                        // read vmodel.score
                        vmodelScore1 = vmodel.score;
                    }
                    updateRegistration(1, vmodelScore1);


                    if (vmodelScore1 != null) {
                        // read vmodel.score.get()
                        vmodelScore = vmodelScore1.get();
                    }
            }
            // Mask 0x324 also includes showAnalysis (0x20), because bindQuestionWithAnalysis needs
            // the question value whenever showAnalysis changes.
            if ((dirtyFlags & 0x324L) != 0) {



                    if (vmodel != null) {
                        // read vmodel.getQuestion()
                        vmodelQuestion = vmodel.getQuestion();
                    }
                    updateRegistration(2, vmodelQuestion);


                    if (vmodelQuestion != null) {
                        // read vmodel.getQuestion().get()
                        vmodelQuestionGetValue = vmodelQuestion.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {



                    if (vmodel != null) {
                        // read vmodel.type
                        vmodelType = vmodel.type;
                    }
                    updateRegistration(3, vmodelType);


                    if (vmodelType != null) {
                        // read vmodel.type.get()
                        vmodelTypeGetValue = vmodelType.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {



                    if (vmodel != null) {
                        // read vmodel.getTitle()
                        vmodelTitle = vmodel.getTitle();
                    }
                    updateRegistration(4, vmodelTitle);


                    if (vmodelTitle != null) {
                        // read vmodel.getTitle().get()
                        vmodelTitleGetValue = vmodelTitle.get();
                    }
            }
            // Mask 0x325 reads showAnalysis when it changes, and also when question (0x4) or
            // hasSubQuestion (0x1) changes, because both the question view binding and the
            // analysis visibility use its value.
            if ((dirtyFlags & 0x325L) != 0) {



                    if (vmodel != null) {
                        // read vmodel.showAnalysis
                        vmodelShowAnalysis1 = vmodel.showAnalysis;
                    }
                    updateRegistration(5, vmodelShowAnalysis1);


                    if (vmodelShowAnalysis1 != null) {
                        // read vmodel.showAnalysis.get()
                        vmodelShowAnalysis = vmodelShowAnalysis1.get();
                    }
                // The analysis visibility is showAnalysis AND NOT hasSubQuestion. If showAnalysis
                // is true, bit 0x800 forces hasSubQuestion to be read even when its own block was
                // skipped. For example, with only showAnalysis changed to true, the local flags
                // are 0x20, the 0x301 block is skipped, 0x800 gets set, and the block below reads
                // hasSubQuestion. If showAnalysis is false, 0x400 marks that hasSubQuestion is not
                // needed.
                if((dirtyFlags & 0x321L) != 0) {
                    if(vmodelShowAnalysis) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {



                    if (vmodel != null) {
                        // read vmodel.currSequence
                        vmodelCurrSequence1 = vmodel.currSequence;
                    }
                    updateRegistration(6, vmodelCurrSequence1);


                    if (vmodelCurrSequence1 != null) {
                        // read vmodel.currSequence.get()
                        vmodelCurrSequence = vmodelCurrSequence1.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {



                    if (vmodel != null) {
                        // read vmodel.total
                        vmodelTotal1 = vmodel.total;
                    }
                    updateRegistration(7, vmodelTotal1);


                    if (vmodelTotal1 != null) {
                        // read vmodel.total.get()
                        vmodelTotal = vmodelTotal1.get();
                    }
            }
        }

        // Reads hasSubQuestion a second time under the same local id 0 for the 0x800 case. Doing
        // so when the 0x301 block already ran gives the same value.
        if ((dirtyFlags & 0x800L) != 0) {

                if (vmodel != null) {
                    // read vmodel.hasSubQuestion
                    vmodelHasSubQuestion1 = vmodel.hasSubQuestion;
                }
                updateRegistration(0, vmodelHasSubQuestion1);


                if (vmodelHasSubQuestion1 != null) {
                    // read vmodel.hasSubQuestion.get()
                    vmodelHasSubQuestion = vmodelHasSubQuestion1.get();
                }


                // read !vmodel.hasSubQuestion.get()
                vmodelHasSubQuestionNoneOrmVmodelHasSubQuestion = !vmodelHasSubQuestion;
        }
        // Evaluates the AND with short-circuit. For example, showAnalysis true and hasSubQuestion
        // false gives true; showAnalysis false gives false whatever hasSubQuestion holds.
        if((dirtyFlags & 0x321L) != 0) {

                if(vmodelShowAnalysis) {
                        vmodelHasSubQuestionNoneOrmVmodelShowAnalysisAndmVmodelHasSubQuestion = vmodelHasSubQuestionNoneOrmVmodelHasSubQuestion;
                }
                else {
                        vmodelHasSubQuestionNoneOrmVmodelShowAnalysisAndmVmodelHasSubQuestion = false;
                }
        }
        if ((dirtyFlags & 0x321L) != 0) {

            // So the analysis view is shown only when analysis is turned on and the question has
            // no sub-questions.
            ViewUtils.setVisible(this.layoutAnalysis, vmodelHasSubQuestionNoneOrmVmodelShowAnalysisAndmVmodelHasSubQuestion);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The question may be null here, for example when there is no model.
            com.zenvetia.course.newExamlibrary.NewExamAnalysisView.bindQuestion(this.layoutAnalysis, vmodelQuestionGetValue);
        }
        // The two modes are mutually exclusive. With sub-questions, only the plain TextView is
        // shown. Without them, the plain View and the title view are shown instead.
        if ((dirtyFlags & 0x301L) != 0) {

            ViewUtils.setVisible(this.mboundView2, vmodelHasSubQuestionNoneOrmVmodelHasSubQuestion);
            ViewUtils.setVisible(this.mboundView3, vmodelHasSubQuestion);
            ViewUtils.setVisible(this.viewTitle, vmodelHasSubQuestionNoneOrmVmodelHasSubQuestion);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The title text appears in the TextView, which is visible only when hasSubQuestion is
            // true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmodelTitleGetValue);
        }
        if ((dirtyFlags & 0x324L) != 0) {

            // Rebinds whenever either the question or showAnalysis changes, since this call takes
            // both values.
            com.zenvetia.course.newExamlibrary.NewExamQuestionView.bindQuestionWithAnalysis(this.questionView, vmodelQuestionGetValue, vmodelShowAnalysis);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Each of the title view's four values below is rebound only on its own bit, or on the
            // model or invalidate bit.
            com.zenvetia.course.exam.question.QuestionTitleView.bindCurrentSequence(this.viewTitle, vmodelCurrSequence);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.zenvetia.course.exam.question.QuestionTitleView.bindScore(this.viewTitle, vmodelScore);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.zenvetia.course.exam.question.QuestionTitleView.bindTotal(this.viewTitle, vmodelTotal);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.zenvetia.course.exam.question.QuestionTitleView.bindTypeName(this.viewTitle, vmodelTypeGetValue);
        }
    }
    /**
     * The all-ones initial value is set once the superclass constructor returns. The constructor's
     * invalidateAll then replaces it with 0x200. Every read and write in this class happens inside
     * synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vmodel.hasSubQuestion
        0x2L: vmodel.score
        0x4L: vmodel.question
        0x8L: vmodel.type
        0x10L: vmodel.title
        0x20L: vmodel.showAnalysis
        0x40L: vmodel.currSequence
        0x80L: vmodel.total
        0x100L: vmodel
        0x200L: invalidate all
        0x400L / 0x800L: vmodel.showAnalysis false / true
    flag mapping end*/
}
