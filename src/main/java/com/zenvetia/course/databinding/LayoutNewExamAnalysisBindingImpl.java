/*
 * Binds the newer analysis panel to an ExamAnalysisViewModel and, unlike the older panel, updates
 * only the views whose inputs changed. setVmodel sets 0x800 and onFieldChange sets the bit of the
 * slot that changed. executeBindings snapshots the flags and runs each slot's block when that
 * slot's bit, the model bit or the invalidation bit is set, so one field change touches one view.
 * readBoolean and readString register a slot's observable before reading it, so each block that
 * runs also keeps its slot observed. The help and ask-student listeners are attached only on a
 * model change or full invalidation.
 */
package com.zenvetia.course.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvetia.course.R;
import com.zenvetia.course.exam.ExamAnalysisViewModel;
import com.zenvetia.course.newExamlibrary.NewExamQuestionView;

import app.resources.BindingVariables;

import bindingutil.ViewUtils;

/**
 * Dirty bits: 0x1 showAnalysis, 0x2 noSupportTips, 0x4 result, 0x8 answer, 0x10 analysis, 0x20
 * examPoint, 0x40 from, 0x80 showScoresNode, 0x100 showAnalysisLine, 0x200 isHelpLabel, 0x400
 * noHelpLabel (bit n is local field n); 0x800 the vmodel, 0x1000 invalidateAll.
 */
public class LayoutNewExamAnalysisBindingImpl extends LayoutNewExamAnalysisBinding {

    /**
     * No included layouts in this panel.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-four views with ids take indices 1 to 24; the root is index 0, so the array holds
        // 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.analyseLine, 1);
        sViewsWithIds.put(R.id.btn_has_help, 2);
        sViewsWithIds.put(R.id.btn_no_help, 3);
        sViewsWithIds.put(R.id.layoutAverage, 4);
        sViewsWithIds.put(R.id.llScoreDetail, 5);
        sViewsWithIds.put(R.id.llScoreNode, 6);
        sViewsWithIds.put(R.id.llTips, 7);
        sViewsWithIds.put(R.id.root_view, 8);
        sViewsWithIds.put(R.id.rvAnswerDetail, 9);
        sViewsWithIds.put(R.id.tvAnalyseTitle, 10);
        sViewsWithIds.put(R.id.tvAnalysisLabel, 11);
        sViewsWithIds.put(R.id.tv_answer, 12);
        sViewsWithIds.put(R.id.tvAnswerCorrect, 13);
        sViewsWithIds.put(R.id.tv_ask_student, 14);
        sViewsWithIds.put(R.id.tvFrom, 15);
        sViewsWithIds.put(R.id.tvFromTitle, 16);
        sViewsWithIds.put(R.id.tvImport, 17);
        sViewsWithIds.put(R.id.tvImportTitle, 18);
        sViewsWithIds.put(R.id.tvResult, 19);
        sViewsWithIds.put(R.id.tv_score_detail, 20);
        sViewsWithIds.put(R.id.tv_score_node, 21);
        sViewsWithIds.put(R.id.view_line, 22);
        sViewsWithIds.put(R.id.viewLineLabel, 23);
        sViewsWithIds.put(R.id.webviewAnalyse, 24);
    }

    /**
     * The model is read once into a local, so the null check and the call use the same reference
     * even if setVmodel runs in between; with no model the click does nothing.
     */
    private final View.OnClickListener helpClick = v -> {
        ExamAnalysisViewModel vmodel = mVmodel;
        if (vmodel != null) {
            vmodel.onHelpClick(v);
        }
    };
    /**
     * Like helpClick, but hands the click to onAskStudent.
     */
    private final View.OnClickListener askClick = v -> {
        ExamAnalysisViewModel vmodel = mVmodel;
        if (vmodel != null) {
            vmodel.onAskStudent(v);
        }
    };

    /**
     * Every bit set until invalidateAll replaces it with 0x1000 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public LayoutNewExamAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private LayoutNewExamAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 local fields for the eleven observables in slots 0 to 10.
        super(bindingComponent, root, 11
            , (View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (NewExamQuestionView) bindings[12]
            , (NewExamQuestionView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (View) bindings[22]
            , (View) bindings[23]
            , (NewExamQuestionView) bindings[24]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The first pass carries 0x1000, so every block runs and every listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 lies inside the 0x1800 mask that dirty checks, so a full invalidation
                // reruns every block.
                mDirtyFlags = 0x1000L;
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
        // Only the vmodel id is accepted; other ids return false.
        if (BindingVariables.vmodel == variableId) {
            setVmodel((ExamAnalysisViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVmodel(@Nullable ExamAnalysisViewModel Vmodel) {
        // Stored before flagging, so the queued pass binds this model.
        this.mVmodel = Vmodel;
        synchronized(this) {
            // 0x800 is also inside the 0x1800 mask, so a new model reruns every block and
            // registers all of its observables.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field is a whole-value observable: only BindingVariables.all marks it.
        if (localFieldId < 0 || localFieldId > 10 || fieldId != BindingVariables.all) {
            // Valid slots are 0 to 10; other slots and notifications naming a single property are
            // ignored.
            return false;
        }
        synchronized(this) {
            // For example isHelpLabel in slot 9 sets 1L << 9 = 0x200.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    private boolean readBoolean(int slot, ObservableBoolean field) {
        // Registers first so the slot follows this field; a null field clears the slot's previous
        // listener.
        updateRegistration(slot, field);
        // A null field reads as false.
        return field != null && field.get();
    }

    private String readString(int slot, ObservableField<String> field) {
        updateRegistration(slot, field);
        // A null field reads as null.
        return field == null ? null : field.get();
    }

    private static boolean dirty(long dirtyFlags, int slot) {
        // For slot 3 the mask is 0x8 | 0x1800 = 0x1808: flags 0x8 or 0x800 run the block, flags
        // 0x10 skip it.
        return (dirtyFlags & ((1L << slot) | 0x1800L)) != 0;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taken and cleared under the lock so a change during binding sets fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExamAnalysisViewModel vmodel = mVmodel;
        if (dirty(dirtyFlags, 0)) {
            // The panel shows only for a question that has an analysis.
            ViewUtils.setVisible(this.rootView, readBoolean(0, vmodel == null ? null : vmodel.showAnalysis));
        }
        if (dirty(dirtyFlags, 1)) {
            // The tips row is shown only while noSupportTips is true.
            ViewUtils.setVisible(this.llTips, readBoolean(1, vmodel == null ? null : vmodel.noSupportTips));
        }
        if (dirty(dirtyFlags, 2)) {
            // The result text is HTML; null stays null instead of being parsed.
            String result = readString(2, vmodel == null ? null : vmodel.result);
            TextViewBindingAdapter.setText(this.tvResult, result == null ? null : Html.fromHtml(result));
        }
        if (dirty(dirtyFlags, 3)) {
            // The reference answer and the analysis both go through
            // NewExamQuestionView.bindQuestion.
            NewExamQuestionView.bindQuestion(this.tvAnswer, readString(3, vmodel == null ? null : vmodel.answer));
        }
        if (dirty(dirtyFlags, 4)) {
            NewExamQuestionView.bindQuestion(this.webviewAnalyse, readString(4, vmodel == null ? null : vmodel.analysis));
        }
        if (dirty(dirtyFlags, 5)) {
            TextViewBindingAdapter.setText(this.tvImport, readString(5, vmodel == null ? null : vmodel.examPoint));
        }
        if (dirty(dirtyFlags, 6)) {
            TextViewBindingAdapter.setText(this.tvFrom, readString(6, vmodel == null ? null : vmodel.from));
        }
        if (dirty(dirtyFlags, 7)) {
            // One flag drives both the score-node row and the score-detail row.
            boolean showScoresNode = readBoolean(7, vmodel == null ? null : vmodel.showScoresNode);
            ViewUtils.setVisible(this.llScoreNode, showScoresNode);
            ViewUtils.setVisible(this.llScoreDetail, showScoresNode);
        }
        if (dirty(dirtyFlags, 8)) {
            ViewUtils.setVisible(this.analyseLine, readBoolean(8, vmodel == null ? null : vmodel.showAnalysisLine));
        }
        if (dirty(dirtyFlags, 9)) {
            // Each help button's selected state follows its own flag, independent of the other.
            this.btnHasHelp.setSelected(readBoolean(9, vmodel == null ? null : vmodel.isHelpLabel));
        }
        if (dirty(dirtyFlags, 10)) {
            this.btnNoHelp.setSelected(readBoolean(10, vmodel == null ? null : vmodel.noHelpLabel));
        }
        // Runs only on a model change or full invalidation; the listeners read mVmodel when
        // clicked, so they need not change when a single field does.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.btnHasHelp.setOnClickListener(helpClick);
            this.btnNoHelp.setOnClickListener(helpClick);
            this.tvAskStudent.setOnClickListener(askClick);
        }
    }
}
