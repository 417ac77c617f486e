/*
 * Binds the older analysis panel layout to an ExamAnalysisViewModel, copying nine of its
 * observables into the panel's views. mapBindings fills twenty views with ids, and the constructor
 * passes them to the base class with nine observed slots. setVmodel marks bit 0x200, and each
 * observable marks its own bit through onFieldChange; both only flag and ask for a rebind.
 * executeBindings re-registers and rereads all nine observables on every pass whatever bits were
 * set. It attaches the shared help listener only when the invalidateAll bit 0x400 is present.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.R;

import app.resources.BindingVariables;


/**
 * The old question pages' analysis panel (ExamAnalysisView), from ExamAnalysisViewModel: result line
 * (HTML), reference answer, analysis, knowledge points, source, score points, help buttons. Dirty bits:
 * 0x1..0x100 the observed fields in the order below, 0x200 the vmodel, 0x400 invalidateAll.
 */
public class LayoutExamAnalysisBindingImpl extends LayoutExamAnalysisBinding {

    /**
     * No included layouts in this panel.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 20 follow the order of the base-class constructor arguments; the root is
        // index 0, hence the array size of 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.analyseLine, 1);
        sViewsWithIds.put(R.id.btn_has_help, 2);
        sViewsWithIds.put(R.id.btn_no_help, 3);
        sViewsWithIds.put(R.id.layoutAverage, 4);
        sViewsWithIds.put(R.id.llScoreDetail, 5);
        sViewsWithIds.put(R.id.llScoreNode, 6);
        sViewsWithIds.put(R.id.rvAnswerDetail, 7);
        sViewsWithIds.put(R.id.tvAnalyseTitle, 8);
        sViewsWithIds.put(R.id.tvAnalysisLabel, 9);
        sViewsWithIds.put(R.id.tv_answer, 10);
        sViewsWithIds.put(R.id.tvAnswerCorrect, 11);
        sViewsWithIds.put(R.id.tvFrom, 12);
        sViewsWithIds.put(R.id.tvFromTitle, 13);
        sViewsWithIds.put(R.id.tvImport, 14);
        sViewsWithIds.put(R.id.tvImportTitle, 15);
        sViewsWithIds.put(R.id.tvResult, 16);
        sViewsWithIds.put(R.id.tv_score_detail, 17);
        sViewsWithIds.put(R.id.tv_score_node, 18);
        sViewsWithIds.put(R.id.viewLineLabel, 19);
        sViewsWithIds.put(R.id.webviewAnalyse, 20);
    }
    /**
     * One listener serves both help buttons and passes the clicked view on, so the model tells
     * them apart. It reads mVmodel at click time, so a model set after the listener is attached is
     * still used, and a click with no model does nothing.
     */
    private final View.OnClickListener helpClick = v -> {
        if (mVmodel != null) {
            mVmodel.onHelpClick(v);
        }
    };

    /**
     * Every bit set until the constructor's invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;

    public LayoutExamAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus twenty views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private LayoutExamAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 local fields, one per observable registered in slots 0 to 8 during executeBindings.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.zenvetia.course.exam.ExamQuestionView) bindings[10]
            , (com.zenvetia.course.exam.ExamQuestionView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (com.zenvetia.course.newExamlibrary.NewExamQuestionView) bindings[20]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The first pass carries bit 0x400, which is also what attaches the help listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the only bit that attaches listeners; since the constructor calls this
                // method, they are set on the first pass.
                mDirtyFlags = 0x400L;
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
        // Other variable ids are left to other bindings by returning false.
        if (BindingVariables.vmodel == variableId) {
            setVmodel((com.zenvetia.course.exam.ExamAnalysisViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVmodel(@Nullable com.zenvetia.course.exam.ExamAnalysisViewModel vmodel) {
        // Stored before flagging, so the pending rebind sees this model.
        this.mVmodel = vmodel;
        synchronized(this) {
            // 0x200 marks the model swap; executeBindings rebinds everything anyway, so the bit
            // mainly keeps hasPendingBindings true until then.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed value reports a whole change as BindingVariables.all.
        if (localFieldId < 0 || localFieldId >= 9 || fieldId != BindingVariables.all) {
            // Slots run from 0 to 8; anything outside, or a notification naming a single property,
            // is ignored.
            return false;
        }
        synchronized(this) {
            // For example showScoresNode in slot 5 sets 1L << 5 = 0x20.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are taken and cleared atomically so changes during binding schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.course.exam.ExamAnalysisViewModel vmodel = mVmodel;
        // With a null model every observable here is null, and updateRegistration with null drops
        // that slot's previous listener, so fields of a replaced model stop notifying.
        androidx.databinding.ObservableField<String> result = vmodel == null ? null : vmodel.result;
        updateRegistration(0, result);
        androidx.databinding.ObservableField<String> answer = vmodel == null ? null : vmodel.answer;
        updateRegistration(1, answer);
        androidx.databinding.ObservableField<String> analysis = vmodel == null ? null : vmodel.analysis;
        updateRegistration(2, analysis);
        androidx.databinding.ObservableField<String> examPoint = vmodel == null ? null : vmodel.examPoint;
        updateRegistration(3, examPoint);
        androidx.databinding.ObservableField<String> from = vmodel == null ? null : vmodel.from;
        updateRegistration(4, from);
        androidx.databinding.ObservableBoolean showScoresNode = vmodel == null ? null : vmodel.showScoresNode;
        updateRegistration(5, showScoresNode);
        androidx.databinding.ObservableBoolean showAnalysisLine = vmodel == null ? null : vmodel.showAnalysisLine;
        updateRegistration(6, showAnalysisLine);
        androidx.databinding.ObservableBoolean isHelpLabel = vmodel == null ? null : vmodel.isHelpLabel;
        updateRegistration(7, isHelpLabel);
        androidx.databinding.ObservableBoolean noHelpLabel = vmodel == null ? null : vmodel.noHelpLabel;
        updateRegistration(8, noHelpLabel);
        // The result text is HTML; a null value stays null instead of being parsed.
        String resultText = result == null ? null : result.get();
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, resultText == null ? null : android.text.Html.fromHtml(resultText));
        com.zenvetia.course.exam.ExamQuestionView.setQuestion(this.tvAnswer, answer == null ? null : answer.get());
        com.zenvetia.course.newExamlibrary.NewExamQuestionView.bindQuestion(this.webviewAnalyse, analysis == null ? null : analysis.get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImport, examPoint == null ? null : examPoint.get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, from == null ? null : from.get());
        // One flag controls both the score-node row and the score-detail row.
        boolean scoresNode = showScoresNode != null && showScoresNode.get();
        bindingutil.ViewUtils.setVisible(this.llScoreNode, scoresNode);
        bindingutil.ViewUtils.setVisible(this.llScoreDetail, scoresNode);
        bindingutil.ViewUtils.setVisible(this.analyseLine, showAnalysisLine != null && showAnalysisLine.get());
        // Each help button's selected state follows its own flag, so the model decides whether
        // one, both or neither shows as chosen.
        this.btnHasHelp.setSelected(isHelpLabel != null && isHelpLabel.get());
        this.btnNoHelp.setSelected(noHelpLabel != null && noHelpLabel.get());
        // Listeners are attached only on full invalidation; because helpClick reads mVmodel
        // itself, a later model swap needs no new listener.
        if ((dirtyFlags & 0x400L) != 0) {
            this.btnHasHelp.setOnClickListener(helpClick);
            this.btnNoHelp.setOnClickListener(helpClick);
        }
    }
}
