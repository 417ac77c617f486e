/*
 * Binds an ExamFillBlankViewModel to the fill-blank question layout. It records what changed as
 * bits in one long and pushes only the affected values into the views. setVmodel and the eight
 * observable callbacks set bits and request a rebind. executeBindings later takes and clears the
 * bits under a lock, re-reads the matching observables from the current model and re-registers
 * listeners on them. It then updates visibility, text and the custom views' bind methods. Bits 0x1
 * to 0x80 follow local fields 0 to 7, 0x100 the model, 0x200 full invalidation, and 0x400 and
 * 0x800 are added during a pass from showAnalysis.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.BindingVariables;

import bindingutil.ViewUtils;

public class FragmentExamFillblankBindingImpl extends FragmentExamFillblankBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Both null, so mapBindings gets no included layouts and no ID-keyed views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView contentTextView;
    @NonNull
    private final View dividerView;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x200.
     */
    private long mDirtyFlags = -1L;

    public FragmentExamFillblankBindingImpl( @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-element array. The private constructor reads index 0 as the root,
        // 1 as the title, 2 as the divider, 3 as the text, 4 as the question view and 5 as the
        // analysis view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentExamFillblankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching cases 0 to 7 of onFieldChange and the
        // updateRegistration indices in executeBindings.
        super(bindingComponent, root, 8
            , (com.zenvetia.course.exam.ExamAnalysisView) bindings[5]
            , (com.zenvetia.course.newExamlibrary.NewExamQuestionView) bindings[4]
            , (com.zenvetia.course.exam.question.QuestionTitleView) bindings[1]
            );
        // Clears the tag on each bound view. setRootTag then stores this binding on the root, and
        // invalidateAll schedules the first full pass.
        this.layoutAnalysis.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[2];
        this.dividerView.setTag(null);
        this.contentTextView = (TextView) bindings[3];
        this.contentTextView.setTag(null);
        this.questionView.setTag(null);
        this.viewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19036, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs. 0x200 alone falls inside every mask in executeBindings
                // that guards reads or view updates, so the next pass rebinds each view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the initial -1, means executeBindings has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId),variable}, this, changeQuickRedirect, false, 19037, new Class[]{Integer.TYPE,Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only the vmodel variable id is accepted. Any other id returns false, telling the caller
        // this layout has no such variable.
        if (BindingVariables.vmodel == variableId) {
            setVmodel((com.zenvetia.course.exam.ExamFillBlankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmodel(@Nullable com.zenvetia.course.exam.ExamFillBlankViewModel Vmodel) {
        if(PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 19038, new Class[]{com.zenvetia.course.exam.ExamFillBlankViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Listeners on the old model's observables are not removed here. They are replaced when
        // the next executeBindings calls updateRegistration with the new model's observables.
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding hear that vmodel changed. requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId),object, new Integer(fieldId)}, this, changeQuickRedirect, false, 19039, new Class[]{Integer.TYPE,Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // localFieldId is the slot that executeBindings passed to updateRegistration, so each case
        // casts to the observable type registered there. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelHasSubQuestion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmodelScore((androidx.databinding.ObservableDouble) object, fieldId);
            case 2 :
                return onChangeVmodelQuestion((androidx.databinding.ObservableField<com.zenvetia.course.exam.ExamQuestionEntity>) object, fieldId);
            case 3 :
                return onChangeVmodelType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmodelShowAnalysis((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmodelCurrSequence((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeVmodelTotal((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChangeVmodel helper sets its own bit only when fieldId equals BindingVariables.all.
     * Any other property id returns false and leaves the flags as they are.
     */
    private boolean onChangeVmodelHasSubQuestion(androidx.databinding.ObservableBoolean VmodelHasSubQuestion, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelScore(androidx.databinding.ObservableDouble VmodelScore, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelQuestion(androidx.databinding.ObservableField<com.zenvetia.course.exam.ExamQuestionEntity> VmodelQuestion, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelType(androidx.databinding.ObservableField<java.lang.String> VmodelType, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelTitle(androidx.databinding.ObservableField<java.lang.String> VmodelTitle, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelShowAnalysis(androidx.databinding.ObservableBoolean VmodelShowAnalysis, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelCurrSequence(androidx.databinding.ObservableInt VmodelCurrSequence, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelTotal(androidx.databinding.ObservableInt VmodelTotal, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19040, new Class[0], Void.TYPE).isSupported){
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model or observable, each value below keeps its default. hasSubQuestion then
        // counts as false, with no question, no title or type, and zero for score and counts.
        com.zenvetia.course.exam.ExamFillBlankViewModel vmodel = mVmodel;
        boolean vmodelHasSubQuestionGet = false;
        boolean notVmodelHasSubQuestionGet = false;
        boolean layoutAnalysisVisible = false;
        boolean vmodelShowAnalysisGet = false;
        java.lang.String vmodelTitleGet = null;
        int vmodelCurrSequenceInt = 0;
        androidx.databinding.ObservableBoolean vmodelHasSubQuestion = null;
        com.zenvetia.course.exam.ExamQuestionEntity vmodelQuestionGet = null;
        int vmodelTotalInt = 0;
        androidx.databinding.ObservableDouble vmodelScore = null;
        java.lang.String vmodelTypeGet = null;
        androidx.databinding.ObservableField<com.zenvetia.course.exam.ExamQuestionEntity> vmodelQuestion = null;
        androidx.databinding.ObservableField<java.lang.String> vmodelType = null;
        androidx.databinding.ObservableField<java.lang.String> vmodelTitle = null;
        androidx.databinding.ObservableBoolean vmodelShowAnalysis = null;
        androidx.databinding.ObservableInt vmodelCurrSequence = null;
        androidx.databinding.ObservableInt vmodelTotal = null;
        double vmodelScoreGet = 0.0;

        // 0x3ff covers bits 0x1 through 0x200, so any observable change, new model or full
        // invalidation enters the reading phase.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 means hasSubQuestion changed, the model was replaced or everything was
            // invalidated. The negation is derived here for the divider and the title.
            if ((dirtyFlags & 0x301L) != 0) {


                    if (vmodel != null) {
                        // read vmodel.hasSubQuestion
                        vmodelHasSubQuestion = vmodel.hasSubQuestion;
                    }
                    // Points slot 0 at the current model's observable, or at none when it is null,
                    // so later changes to it reach case 0 of onFieldChange.
                    updateRegistration(0, vmodelHasSubQuestion);
                    if (vmodelHasSubQuestion != null) {
                        // read vmodel.hasSubQuestion.get()
                        vmodelHasSubQuestionGet = vmodelHasSubQuestion.get();
                    }

                    // read !vmodel.hasSubQuestion.get()
                    notVmodelHasSubQuestionGet = !vmodelHasSubQuestionGet;
            }
            if ((dirtyFlags & 0x302L) != 0) {


                    if (vmodel != null) {
                        // read vmodel.score
                        vmodelScore = vmodel.score;
                    }
                    updateRegistration(1, vmodelScore);


                    if (vmodelScore != null) {
                        // read vmodel.score.get()
                        vmodelScoreGet = vmodelScore.get();
                    }
            }
            // The question is also read when showAnalysis is dirty, because the question view is
            // bound with both values.
            if ((dirtyFlags & 0x324L) != 0) {


                    if (vmodel != null) {
                        // read vmodel.getQuestion()
                        vmodelQuestion = vmodel.getQuestion();
                    }
                    updateRegistration(2, vmodelQuestion);


                    if (vmodelQuestion != null) {
                        // read vmodel.getQuestion().get()
                        vmodelQuestionGet = vmodelQuestion.get();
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
                        vmodelTypeGet = vmodelType.get();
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
                        vmodelTitleGet = vmodelTitle.get();
                    }
            }
            // showAnalysis is read under 0x325 because two later bindings use it: analysis
            // visibility (0x321) and the question view (0x324).
            if ((dirtyFlags & 0x325L) != 0) {


                    if (vmodel != null) {
                        // read vmodel.showAnalysis
                        vmodelShowAnalysis = vmodel.showAnalysis;
                    }
                    updateRegistration(5, vmodelShowAnalysis);


                    if (vmodelShowAnalysis != null) {
                        // read vmodel.showAnalysis.get()
                        vmodelShowAnalysisGet = vmodelShowAnalysis.get();
                    }
                // When analysis visibility must be recomputed, showAnalysis picks a derived bit:
                // 0x800 if true, 0x400 if false. Example: only showAnalysis flips to true, so
                // dirtyFlags is 0x20. The 0x301 block was skipped, and the added 0x800 makes the
                // block after the batch read hasSubQuestion.
                if((dirtyFlags & 0x321L) != 0) {
                    if(vmodelShowAnalysisGet) {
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
                        vmodelCurrSequence = vmodel.currSequence;
                    }
                    updateRegistration(6, vmodelCurrSequence);


                    if (vmodelCurrSequence != null) {
                        // read vmodel.currSequence.get()
                        vmodelCurrSequenceInt = vmodelCurrSequence.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {


                    if (vmodel != null) {
                        // read vmodel.total
                        vmodelTotal = vmodel.total;
                    }
                    updateRegistration(7, vmodelTotal);


                    if (vmodelTotal != null) {
                        // read vmodel.total.get()
                        vmodelTotalInt = vmodelTotal.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

                // Runs only when showAnalysis is true, the one case where hasSubQuestion matters
                // for analysis visibility. It repeats the read and registration so they happen
                // even when the 0x301 block was skipped.
                if (vmodel != null) {
                    // read vmodel.hasSubQuestion
                    vmodelHasSubQuestion = vmodel.hasSubQuestion;
                }
                updateRegistration(0, vmodelHasSubQuestion);
                if (vmodelHasSubQuestion != null) {
                    // read vmodel.hasSubQuestion.get()
                    vmodelHasSubQuestionGet = vmodelHasSubQuestion.get();
                }

                // read !vmodel.hasSubQuestion.get()
                notVmodelHasSubQuestionGet = !vmodelHasSubQuestionGet;
        }
        // Example: showAnalysis true and hasSubQuestion false give true. If showAnalysis is false,
        // or hasSubQuestion is true, the value stays false.
        if ((dirtyFlags & 0x321L) != 0) {

                // read vmodel.showAnalysis.get() ? !vmodel.hasSubQuestion.get() : false
                layoutAnalysisVisible = vmodelShowAnalysisGet ? notVmodelHasSubQuestionGet : false;
        }

        if ((dirtyFlags & 0x321L) != 0) {

            ViewUtils.setVisible(this.layoutAnalysis, layoutAnalysisVisible);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Its mask 0x304 leaves out showAnalysis, unlike the question view, so toggling
            // analysis alone does not call bindQuestion.
            com.zenvetia.course.exam.ExamAnalysisView.bindQuestion(this.layoutAnalysis, vmodelQuestionGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

              // The divider and title get the negated flag and the content text gets the flag
              // itself, so exactly one side receives true.
              ViewUtils.setVisible(this.dividerView, notVmodelHasSubQuestionGet);
              ViewUtils.setVisible(this.contentTextView, vmodelHasSubQuestionGet);
              ViewUtils.setVisible(this.viewTitle, notVmodelHasSubQuestionGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The content text shows the model's title. The title view instead receives sequence,
            // score, total and type through its own bind methods below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTextView, vmodelTitleGet);
        }
        if ((dirtyFlags & 0x324L) != 0) {

            // Runs when the question, showAnalysis, the model or everything is dirty, passing both
            // values together.
            com.zenvetia.course.newExamlibrary.NewExamQuestionView.bindQuestionWithAnalysis(this.questionView, vmodelQuestionGet, vmodelShowAnalysisGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Each title setter runs under its own observable's bit plus 0x300. Example:
            // dirtyFlags 0x2 matches only 0x302, so only bindScore is called.
            com.zenvetia.course.exam.question.QuestionTitleView.bindCurrentSequence(this.viewTitle, vmodelCurrSequenceInt);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.zenvetia.course.exam.question.QuestionTitleView.bindScore(this.viewTitle, vmodelScoreGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.zenvetia.course.exam.question.QuestionTitleView.bindTotal(this.viewTitle, vmodelTotalInt);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.zenvetia.course.exam.question.QuestionTitleView.bindTypeName(this.viewTitle, vmodelTypeGet);
        }
    }
}
