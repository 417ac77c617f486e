/*
 * Binds an exam-analysis layout's views to a question entity and a day/night model, switching text
 * colors, backgrounds and icons by a night-mode flag. The public constructor collects the layout's
 * views into a 33-slot array, hands them to the superclass and marks the whole binding dirty.
 * setEntity, setVModel and the LiveData change callback each OR a bit into mDirtyFlags under the
 * object lock and ask for a rebind. executeBindings later takes and clears those bits, reads the
 * night flag once, and tests masks of the bits to choose which views to update. Every overridden
 * method except hasPendingBindings first offers its call to PatchProxy and returns at once when
 * that call reports it was handled.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.BindingVariables;
import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.ViewIds;

/**
 * Concrete binding for the ExamAnalysisViewV3Binding base type; the view fields it writes to are
 * assigned in the superclass constructor from the bindings array, and the variables it reads
 * (mEntity, mVModel) are set through setEntity and setVModel.
 */
public class ExamAnalysisViewV3BindingImpl extends ExamAnalysisViewV3Binding  {
    /**
     * Shared by every instance and passed to each PatchProxy.proxy call; the numeric argument next
     * to it in those calls tells which method is being offered, so each method keeps its own
     * number.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null because this layout has no included sub-layouts, so mapBindings has no nested bindings
     * to create and hasPendingBindings has no child bindings to ask.
     */
    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        /**
         * Maps a view id to its slot in the bindings array, for views found by id rather than by a
         * binding tag.
         */
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;

        static {
            sIncludes = null;
            // Slots 26 to 32 follow the 26 tagged views in slots 0 to 25, giving the 33 slots
            // requested in the public constructor; a new entry here needs slot 33 and a larger
            // count there.
            sViewsWithIds = new android.util.SparseIntArray();
            // Example: the view with id tv_ask_student lands in bindings[26]; the view with id
            // answer_bottom_layout lands in bindings[28], which is the first view handed to the
            // superclass constructor.
            sViewsWithIds.put(ViewIds.tv_ask_student, 26);
            sViewsWithIds.put(ViewIds.layout_score_answer, 27);
            sViewsWithIds.put(ViewIds.answer_bottom_layout, 28);
            sViewsWithIds.put(ViewIds.layout_student_answer, 29);
            sViewsWithIds.put(ViewIds.reference_answer_layout, 30);
            sViewsWithIds.put(ViewIds.etv_reference_answer, 31);
            sViewsWithIds.put(ViewIds.etv_analysis_content, 32);
        }

        /**
         * Entry point used when inflating or binding an existing root view; it resolves all views
         * once so later bindings use direct field references instead of lookups.
         */
        public ExamAnalysisViewV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // mapBindings walks the hierarchy under root and fills a 33-element array, by binding
            // tag for slots 0 to 25 and by sViewsWithIds for slots 26 to 32; slots with no
            // matching view stay null, and the casts in the private constructor then pass null
            // into the matching field.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
        }
        /**
         * The array order is the contract with the layout: each index must hold the view type cast
         * for it below, or the cast throws ClassCastException.
         */
        private ExamAnalysisViewV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The value 1 is the number of observable local fields; slot 0 is the night-mode
            // LiveData registered in executeBindings, so adding another observed value would raise
            // this count.
            super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[3]
                , (com.zenvetia.course.questionbank.baseview.ExamTitleView) bindings[32]
                , (android.widget.TextView) bindings[7]
                , (com.zenvetia.course.questionbank.baseview.ExamTitleView) bindings[31]
                , (android.widget.TextView) bindings[9]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[29]
                , (android.view.View) bindings[10]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.TextView) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[14]
                );
            // Clears the binding tags placed on these 26 views so they no longer carry those
            // markers once their views are held in fields; the seven id-mapped views kept no such
            // tags and are not cleared.
            this.answerWholeLayout.setTag(null);
            this.etvCorrectAnswer.setTag(null);
            this.etvStudentAnswer.setTag(null);
            this.examTikuAnalysisPlayVideoLayout.setTag(null);
            this.ivAnalysisUseful.setTag(null);
            this.ivAnalysisUseless.setTag(null);
            this.ivExamAnalysisResult.setTag(null);
            this.ivSeeShortVideo.setTag(null);
            this.lineScorePoint.setTag(null);
            this.llExamAnalysis.setTag(null);
            this.relevantPlace.setTag(null);
            this.scorePointRecyclerView.setTag(null);
            this.tvAnalysisError.setTag(null);
            this.tvAnalysisLine.setTag(null);
            this.tvAnalysisTitle.setTag(null);
            this.tvCorrectAnswer.setTag(null);
            this.tvExamAnalysis.setTag(null);
            this.tvExamAnalysisResultScore.setTag(null);
            this.tvReferenceAnswer.setTag(null);
            this.tvRelevantFrequency.setTag(null);
            this.tvRelevantName.setTag(null);
            this.tvSeeShortVideo.setTag(null);
            this.tvStudentAnswer.setTag(null);
            this.viewLineDivider.setTag(null);
            this.viewLineDivider2.setTag(null);
            this.viewLineDivider3.setTag(null);
            // Associates this binding with the root view so it can be found again from that view.
            setRootTag(root);
            // Replaces the initial all-ones mDirtyFlags with the invalidation bit and schedules
            // the first executeBindings, so every view gets its first colors without any setter
            // being called.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            // When the patch redirect handles this call, the dirty bits are left unchanged and no
            // rebind is requested.
            if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 18943, new Class[]{}, Void.TYPE).isSupported){
                return;
            }
            synchronized(this) {
                    // Assignment, not OR: bit 3 (0x8) alone is enough because 0x8 lies inside both
                    // masks executeBindings tests, 0xd and 0xf, so every update block runs.
                    // Example: 0x8 & 0xd = 0x8 and 0x8 & 0xf = 0x8, both non-zero.
                    mDirtyFlags = 0x8L;
            }
            // Called outside the lock so the scheduling work does not hold the object monitor.
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            // Reads under the same lock the setters and executeBindings use, so a bit set on
            // another thread is seen; any non-zero value, including the invalidation bit alone,
            // counts as pending.
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The int is boxed into the argument array so the patch side receives both arguments;
            // a handled result carries the boolean to return in place of the body.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 18944, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
            if(result.isSupported){
                return (boolean)result.result;
            }
            // Returns true only for the two variable ids this layout declares; the cast that
            // follows throws ClassCastException when a caller passes an object of another type
            // under a known id.
            boolean variableSet = true;
            if (BindingVariables.entity == variableId) {
                setEntity((com.zenvetia.course.exam.ExamQuestionEntity) variable);
            }
            else if (BindingVariables.vModel == variableId) {
                setVModel((com.zenvetia.course.questionbank.baseview.DayNightModel) variable);
            }
            else {
                // Unknown ids are ignored and reported with false, so a caller binding several
                // layouts can try the same id on each.
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setEntity(@Nullable com.zenvetia.course.exam.ExamQuestionEntity Entity) {
            if (PatchProxy.proxy(new Object[]{Entity}, this, changeQuickRedirect, false, 18945, new Class[]{com.zenvetia.course.exam.ExamQuestionEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            // The field is written before the lock is taken, so executeBindings may see the new
            // entity together with bits from an earlier change; the bit set next still forces a
            // later pass that reads it.
            this.mEntity = Entity;
            synchronized(this) {
                // Bit 1 (0x2) lies outside 0xd but inside 0xf, so an entity change alone skips all
                // color work and reruns only the answer image and score color calls at the end of
                // executeBindings. Example: 0x2 & 0xd = 0 while 0x2 & 0xf = 0x2.
                mDirtyFlags |= 0x2L;
            }
            // Lets listeners on this binding learn that the entity variable changed, before the
            // rebind is requested.
            notifyPropertyChanged(BindingVariables.entity);
            // Schedules executeBindings rather than running it now, so several setter calls in a
            // row are applied in one pass.
            super.requestRebind();
        }
        @Override
        public void setVModel(@Nullable com.zenvetia.course.questionbank.baseview.DayNightModel VModel) {
            if (PatchProxy.proxy(new Object[]{VModel}, this, changeQuickRedirect, false, 18946, new Class[]{com.zenvetia.course.questionbank.baseview.DayNightModel.class}, Void.TYPE).isSupported) {
                return;
            }
            // A new model replaces the old one; executeBindings then swaps the LiveData
            // registration in slot 0 to the new model's night-mode LiveData.
            this.mVModel = VModel;
            synchronized(this) {
                // Bit 2 (0x4) is inside both masks, so a model change redoes every color, drawable
                // and answer-image update.
                mDirtyFlags |= 0x4L;
            }
            // Notifies listeners of the vModel variable the same way setEntity does for the
            // entity.
            notifyPropertyChanged(BindingVariables.vModel);
            super.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 18947, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
            if(result.isSupported){
                return (boolean)result.result;
            }
            // localFieldId is the slot given to updateLiveDataRegistration; only slot 0 is
            // registered, so any other id falls through and reports no change.
            switch (localFieldId) {
                case 0 :
                    // The cast relies on slot 0 only ever being registered with the model's
                    // night-mode LiveData.
                    return onChangeVModelIsNightModel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            return false;
        }
        /**
         * Marks the night-mode flag dirty when the observed LiveData reports a change and returns
         * whether it did, which decides whether a rebind is requested.
         */
        private boolean onChangeVModelIsNightModel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelIsNightModel, int fieldId) {
            // The LiveData listener reports changes with the _all id, so this is the case that
            // fires when the night-mode value changes; other ids are left unmarked.
            if (fieldId == BindingVariables._all) {
                synchronized(this) {
                    // Bit 0 (0x1) lies inside 0xd and 0xf, so a night-mode switch redoes every
                    // color, drawable and answer-image update. Example: 0x1 & 0xd = 0x1.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Returning false tells the caller nothing changed, so no rebind follows.
            return false;
        }

        @Override
        public void executeBindings() {
            if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 18948, new Class[]{}, Void.TYPE).isSupported){
                return;
            }
            // Works on a local copy so the rest of the method needs no lock and can add bits to it
            // without touching the shared field.
            long dirtyFlags = 0;
            synchronized(this) {
                // Copy and clear happen together under the lock: a setter that runs while the
                // views are being updated sets a fresh bit that the next pass will see, instead of
                // being wiped by a clear done afterwards.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // Every color below starts at 0 and keeps that value unless the 0xd block resolves it;
            // the apply block that uses them runs under the same mask, so the zeros are never
            // written to a view.
            int analysisErrorColorVmVModelIsNightModelColorExamTikuAnalysisSubmitErrorNightColorExamTikuAnalysisSubmitError = 0;
            // The variables are read once into locals, so a setter running during this pass cannot
            // make the update use two different entities or models.
            com.zenvetia.course.exam.ExamQuestionEntity entity = mEntity;
            com.zenvetia.course.questionbank.baseview.DayNightModel vModel = mVModel;
            // Stays null when the model is null, which makes the registration below detach any
            // earlier night-mode observer.
            androidx.lifecycle.LiveData<java.lang.Boolean> vModelIsNightMode = null;
            java.lang.Boolean vModelIsNightModeGetValue = null;
            android.graphics.drawable.Drawable examTikuAnalysisPlayVideoLayoutJavaLangObjectNull = null;
            android.graphics.drawable.Drawable ivAnalysisUsefulJavaLangObjectNull = null;
            int lineScorePointColorVmVModelIsNightModelColorExamTikuAnalysisOptionDivideLineNightColorExamTikuAnalysisOptionDivideLine = 0;
            android.graphics.drawable.Drawable ivAnalysisUselessJavaLangObjectNull = null;
            android.graphics.drawable.Drawable ivSeeShortVideoJavaLangObjectNull = null;
            int relevantFrequencyColorVmVModelIsNightModelColorExamTikuAnalysisRelevantFrequencyNightColorExamTikuAnalysisRelevantFrequency = 0;
            int colorColorIdColorVmVModelIsNightModelValue383d4cValuef9f9f9 = 0;
            int etvCorrectAnswerColorVmVModelIsNightModelColorExamTikuAnalysisRelevantNameNightColorExamTikuAnalysisRelevantName = 0;
            int relevantPlaceColorVmVModelIsNightModelColorExamTikuAnalysisNormalTitleNightColorExamTikuAnalysisNormalTitle = 0;
            int tvAnalysisTitleColorVmVModelIsNightModelColorExamTikuAnalysisNormalTitleNightColorExamTikuAnalysisNormalTitle = 0;
            int tvExamAnalysisColorVmVModelIsNightModelColorExamTikuAnalysisMainTitleNightColorExamTikuAnalysisMainTitle = 0;
            // Defaults to day mode; it stays false when the model is null, has no night-mode
            // LiveData, or that LiveData holds no value.
            boolean vModelIsNightModel = false;
            int tvReferenceAnswerColorVmVModelIsNightModelColorExamTikuAnalysisNormalTitleNightColorExamTikuAnalysisNormalTitle = 0;
            int tvCorrectAnswerColorVmVModelIsNightModelColorExamTikuAnalysisRelevantNameNightColorExamTikuAnalysisFromTitle = 0;
            int tvStudentAnswerColorVmVModelIsNightModelColorExamTikuAnalysisRelevantNameNightColorExamTikuAnalysisFromTitle = 0;
            int tvRelevantNameColorVmVModelIsNightModelColorExamTikuAnalysisRelevantNameNightColorExamTikuAnalysisRelevantName = 0;
            int etvStudentAnswerColorVmVModelIsNightModelColorExamTikuAnalysisRelevantNameNightColorExamTikuAnalysisRelevantName = 0;
            int tvSeeShortVideoColorVmVModelIsNightModelColorExamTikuAnalysisPlayShortVideoNightColorExamTikuAnalysisPlayShortVideo = 0;
            int viewLineDividerColorVmVModelIsNightModelColorExamTikuAnalysisDivideNightColorExamTikuAnalysisDivide = 0;
            int viewLineDivider2ColorVmVModelIsNightModelColorExamTikuAnalysisDivideNightColorExamTikuAnalysisDivide = 0;
            int viewLineDivider3ColorVmVModelIsNightModelColorExamTikuAnalysisDivideNightColorExamTikuAnalysisDivide = 0;
            int tvAnalysisLineColorColorIdVmVModelIsNightModelValue3b3d4cValue1aff7767 = 0;
            int answerWholeLayoutBgColorColorIdVmVModelIsNightModelValue383d4cValuef2f2f2 = 0;

            // 0xf covers all four bits, so the night flag is read whenever anything changed,
            // including an entity-only change that still needs it for the answer image.
            if ((dirtyFlags & 0xfL) != 0) {


                    // Fetches the night-mode LiveData afresh each pass, so a model that returns a
                    // different LiveData gets observed in its place.
                    if (vModel != null) {
                        vModelIsNightMode = vModel.getNightMode();
                    }
                    // Registers the LiveData under slot 0 so its changes reach onFieldChange; with
                    // null the previous observer is removed. LiveData is only observed this way
                    // once a lifecycle owner has been set on the binding.
                    updateLiveDataRegistration(0, vModelIsNightMode);


                    // getValue returns the current value without waiting, so an unset LiveData
                    // yields null here.
                    if (vModelIsNightMode != null) {
                        vModelIsNightModeGetValue = vModelIsNightMode.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing value selects the
                    // day resources rather than throwing.
                    vModelIsNightModel = androidx.databinding.ViewDataBinding.safeUnbox(vModelIsNightModeGetValue);
                // Only changes that can alter colors (night flag, model or full invalidation, mask
                // 0xd) get here; the bits added below go to the local copy only, one per choice,
                // with even-numbered bits (0x20, 0x80, ...) for the night branch and odd-numbered
                // bits (0x10, 0x40, ...) for the day branch, never to mDirtyFlags.
                if((dirtyFlags & 0xdL) != 0) {
                    if(vModelIsNightModel) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags |= 0x800000000000L;
                            dirtyFlags |= 0x2000000000000L;
                    } else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x400000000000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                    // Each color below is resolved in two steps: the ternary picks the night or
                    // day resource id, and getColorFromResource turns that id into a color int
                    // using the target view's context.
                    if((dirtyFlags & 0xdL) != 0) {
                        // read VModelIsNightMode ? @color/exam_tiku_analysis_normal_title_night : @color/exam_tiku_analysis_normal_title
                        tvAnalysisTitleColorVmVModelIsNightModelColorExamTikuAnalysisNormalTitleNightColorExamTikuAnalysisNormalTitle = vModelIsNightModel ? ColorRes2.exam_tiku_analysis_normal_title_night : ColorRes2.exam_tiku_analysis_normal_title;
                        // Reusing the same local for the id and then the color int means the value
                        // changes meaning between these two lines; code placed in between would
                        // see a resource id, not a color.
                        tvAnalysisTitleColorVmVModelIsNightModelColorExamTikuAnalysisNormalTitleNightColorExamTikuAnalysisNormalTitle = getColorFromResource(tvAnalysisTitle, tvAnalysisTitleColorVmVModelIsNightModelColorExamTikuAnalysisNormalTitleNightColorExamTikuAnalysisNormalTitle);
                        // read VModelIsNightMode ? @color/exam_tiku_analysis_main_title_night : @color/exam_tiku_analysis_main_title
                        tvExamAnalysisColorVmVModelIsNightModelColorExamTikuAnalysisMainTitleNightColorExamTikuAnalysisMainTitle = vModelIsNightModel ? ColorRes2.exam_tiku_analysis_main_title_night : ColorRes2.exam_tiku_analysis_main_title;
                        tvExamAnalysisColorVmVModelIsNightModelColorExamTikuAnalysisMainTitleNightColorExamTikuAnalysisMainTitle = getColorFromResource(tvExamAnalysis, tvExamAnalysisColorVmVModelIsNightModelColorExamTikuAnalysisMainTitleNightColorExamTikuAnalysisMainTitle);
                        // read VModelIsNightMode ? @color/exam_tiku_analysis_normal_title_night : @color/exam_tiku_analysis_normal_title
                        tvReferenceAnswerColorVmVModelIsNightModelColorExamTikuAnalysisNormalTitleNightColorExamTikuAnalysisNormalTitle = vModelIsNightModel ? ColorRes2.exam_tiku_analysis_normal_title_night : ColorRes2.exam_tiku_analysis_normal_title;
                        tvReferenceAnswerColorVmVModelIsNightModelColorExamTikuAnalysisNormalTitleNightColorExamTikuAnalysisNormalTitle = getColorFromResource(tvReferenceAnswer, tvReferenceAnswerColorVmVModelIsNightModelColorExamTikuAnalysisNormalTitleNightColorExamTikuAnalysisNormalTitle);
                        // read VModelIsNightMode ? @color/color_value_383d4c : @color/color_value_f9f9f9
                        colorColorIdColorVmVModelIsNightModelValue383d4cValuef9f9f9 = vModelIsNightModel ? ColorRes2.color_value_383d4c : ColorRes2.color_value_f9f9f9;
                        // This color is resolved with the recycler view's context and later
                        // applied as that view's background, not as a text color.
                        colorColorIdColorVmVModelIsNightModelValue383d4cValuef9f9f9 = getColorFromResource(scorePointRecyclerView, colorColorIdColorVmVModelIsNightModelValue383d4cValuef9f9f9);
                        // read VModelIsNightMode ? @color/exam_tiku_analysis_relevant_name_night : @color/exam_tiku_analysis_relevant_name
                        etvStudentAnswerColorVmVModelIsNightModelColorExamTikuAnalysisRelevantNameNightColorExamTikuAnalysisRelevantName = vModelIsNightModel ? ColorRes2.exam_tiku_analysis_relevant_name_night : ColorRes2.exam_tiku_analysis_relevant_name;
                        etvStudentAnswerColorVmVModelIsNightModelColorExamTikuAnalysisRelevantNameNightColorExamTikuAnalysisRelevantName = getColorFromResource(etvStudentAnswer, etvStudentAnswerColorVmVModelIsNightModelColorExamTikuAnalysisRelevantNameNightColorExamTikuAnalysisRelevantName);
                        // read VModelIsNightMode ? @color/exam_tiku_analysis_relevant_name_night : @color/exam_tiku_analysis_from_title
                        tvStudentAnswerColorVmVModelIsNightModelColorExamTikuAnalysisRelevantNameNightColorExamTikuAnalysisFromTitle = vModelIsNightModel ? ColorRes2.exam_tiku_analysis_relevant_name_night : ColorRes2.exam_tiku_analysis_from_title;
                        tvStudentAnswerColorVmVModelIsNightModelColorExamTikuAnalysisRelevantNameNightColorExamTikuAnalysisFromTitle = getColorFromResource(tvStudentAnswer, tvStudentAnswerColorVmVModelIsNightModelColorExamTikuAnalysisRelevantNameNightColorExamTikuAnalysisFromTitle);
                        // read VModelIsNightMode ? @color/exam_tiku_analysis_relevant_name_night : @color/exam_tiku_analysis_relevant_name
                        tvRelevantNameColorVmVModelIsNightModelColorExamTikuAnalysisRelevantNameNightColorExamTikuAnalysisRelevantName = vModelIsNightModel ? ColorRes2.exam_tiku_analysis_relevant_name_night : ColorRes2.exam_tiku_analysis_relevant_name;
                        tvRelevantNameColorVmVModelIsNightModelColorExamTikuAnalysisRelevantNameNightColorExamTikuAnalysisRelevantName = getColorFromResource(tvRelevantName, tvRelevantNameColorVmVModelIsNightModelColorExamTikuAnalysisRelevantNameNightColorExamTikuAnalysisRelevantName);
                        // read VModelIsNightMode ? @color/exam_tiku_analysis_relevant_name_night : @color/exam_tiku_analysis_from_title
                        tvCorrectAnswerColorVmVModelIsNightModelColorExamTikuAnalysisRelevantNameNightColorExamTikuAnalysisFromTitle = vModelIsNightModel ? ColorRes2.exam_tiku_analysis_relevant_name_night : ColorRes2.exam_tiku_analysis_from_title;
                        tvCorrectAnswerColorVmVModelIsNightModelColorExamTikuAnalysisRelevantNameNightColorExamTikuAnalysisFromTitle = getColorFromResource(tvCorrectAnswer, tvCorrectAnswerColorVmVModelIsNightModelColorExamTikuAnalysisRelevantNameNightColorExamTikuAnalysisFromTitle);
                        // read VModelIsNightMode ? @color/exam_tiku_analysis_relevant_name_night : @color/exam_tiku_analysis_relevant_name
                        etvCorrectAnswerColorVmVModelIsNightModelColorExamTikuAnalysisRelevantNameNightColorExamTikuAnalysisRelevantName = vModelIsNightModel ? ColorRes2.exam_tiku_analysis_relevant_name_night : ColorRes2.exam_tiku_analysis_relevant_name;
                        etvCorrectAnswerColorVmVModelIsNightModelColorExamTikuAnalysisRelevantNameNightColorExamTikuAnalysisRelevantName = getColorFromResource(etvCorrectAnswer, etvCorrectAnswerColorVmVModelIsNightModelColorExamTikuAnalysisRelevantNameNightColorExamTikuAnalysisRelevantName);
                        // Icons are loaded as drawables through AppCompatResources so vector
                        // resources load on older platform versions too; each view's own context
                        // is used so its theme applies.
                        if (vModelIsNightModel) {
                            // read AppCompatResources.getDrawable(context, R.drawable.exam_tiku_analysis_submit_error_useful_night)
                            ivAnalysisUsefulJavaLangObjectNull = AppCompatResources.getDrawable(ivAnalysisUseful.getContext(), DrawableRes2.exam_tiku_analysis_submit_error_useful_night);

                        }
                        else {

                            // read AppCompatResources.getDrawable(context, R.drawable.exam_tiku_analysis_submit_error_useful_day)
                            ivAnalysisUsefulJavaLangObjectNull = AppCompatResources.getDrawable(ivAnalysisUseful.getContext(), DrawableRes2.exam_tiku_analysis_submit_error_useful_day);
                        }
                        if (vModelIsNightModel) {
                            // read AppCompatResources.getDrawable(context, R.drawable.exam_tiku_analysis_submit_error_useless_night)
                            ivAnalysisUselessJavaLangObjectNull = AppCompatResources.getDrawable(ivAnalysisUseless.getContext(), DrawableRes2.exam_tiku_analysis_submit_error_useless_night);

                        }
                        else {

                            // read AppCompatResources.getDrawable(context, R.drawable.exam_tiku_analysis_submit_error_useless_day)
                            ivAnalysisUselessJavaLangObjectNull = AppCompatResources.getDrawable(ivAnalysisUseless.getContext(), DrawableRes2.exam_tiku_analysis_submit_error_useless_day);
                        }
                        if (vModelIsNightModel) {
                            // read AppCompatResources.getDrawable(context, R.drawable.iv_exam_analysis_short_video_play_night)
                            ivSeeShortVideoJavaLangObjectNull = AppCompatResources.getDrawable(ivSeeShortVideo.getContext(), DrawableRes2.iv_exam_analysis_short_video_play_night);

                        }
                        else {

                            // read AppCompatResources.getDrawable(context, R.drawable.iv_exam_analysis_short_video_play_day)
                            ivSeeShortVideoJavaLangObjectNull = AppCompatResources.getDrawable(ivSeeShortVideo.getContext(), DrawableRes2.iv_exam_analysis_short_video_play_day);
                        }
                        // read VModelIsNightMode ? @color/exam_tiku_analysis_option_divide_line_night : @color/exam_tiku_analysis_option_divide_line
                        lineScorePointColorVmVModelIsNightModelColorExamTikuAnalysisOptionDivideLineNightColorExamTikuAnalysisOptionDivideLine = vModelIsNightModel ? ColorRes2.exam_tiku_analysis_option_divide_line_night : ColorRes2.exam_tiku_analysis_option_divide_line;
                        lineScorePointColorVmVModelIsNightModelColorExamTikuAnalysisOptionDivideLineNightColorExamTikuAnalysisOptionDivideLine = getColorFromResource(lineScorePoint, lineScorePointColorVmVModelIsNightModelColorExamTikuAnalysisOptionDivideLineNightColorExamTikuAnalysisOptionDivideLine);
                        // read VModelIsNightMode ? @color/exam_tiku_analysis_relevant_frequency_night : @color/exam_tiku_analysis_relevant_frequency
                        relevantFrequencyColorVmVModelIsNightModelColorExamTikuAnalysisRelevantFrequencyNightColorExamTikuAnalysisRelevantFrequency = vModelIsNightModel ? ColorRes2.exam_tiku_analysis_relevant_frequency_night : ColorRes2.exam_tiku_analysis_relevant_frequency;
                        relevantFrequencyColorVmVModelIsNightModelColorExamTikuAnalysisRelevantFrequencyNightColorExamTikuAnalysisRelevantFrequency = getColorFromResource(tvRelevantFrequency, relevantFrequencyColorVmVModelIsNightModelColorExamTikuAnalysisRelevantFrequencyNightColorExamTikuAnalysisRelevantFrequency);
                        // read VModelIsNightMode ? @color/exam_tiku_analysis_divide_night : @color/exam_tiku_analysis_divide
                        viewLineDividerColorVmVModelIsNightModelColorExamTikuAnalysisDivideNightColorExamTikuAnalysisDivide = vModelIsNightModel ? ColorRes2.exam_tiku_analysis_divide_night : ColorRes2.exam_tiku_analysis_divide;
                        viewLineDividerColorVmVModelIsNightModelColorExamTikuAnalysisDivideNightColorExamTikuAnalysisDivide = getColorFromResource(viewLineDivider, viewLineDividerColorVmVModelIsNightModelColorExamTikuAnalysisDivideNightColorExamTikuAnalysisDivide);
                        // read VModelIsNightMode ? @color/exam_tiku_analysis_divide_night : @color/exam_tiku_analysis_divide
                        viewLineDivider3ColorVmVModelIsNightModelColorExamTikuAnalysisDivideNightColorExamTikuAnalysisDivide = vModelIsNightModel ? ColorRes2.exam_tiku_analysis_divide_night : ColorRes2.exam_tiku_analysis_divide;
                        viewLineDivider3ColorVmVModelIsNightModelColorExamTikuAnalysisDivideNightColorExamTikuAnalysisDivide = getColorFromResource(viewLineDivider3, viewLineDivider3ColorVmVModelIsNightModelColorExamTikuAnalysisDivideNightColorExamTikuAnalysisDivide);
                        // read VModelIsNightMode ? @color/exam_tiku_analysis_divide_night : @color/exam_tiku_analysis_divide
                        viewLineDivider2ColorVmVModelIsNightModelColorExamTikuAnalysisDivideNightColorExamTikuAnalysisDivide = vModelIsNightModel ? ColorRes2.exam_tiku_analysis_divide_night : ColorRes2.exam_tiku_analysis_divide;
                        viewLineDivider2ColorVmVModelIsNightModelColorExamTikuAnalysisDivideNightColorExamTikuAnalysisDivide = getColorFromResource(viewLineDivider2, viewLineDivider2ColorVmVModelIsNightModelColorExamTikuAnalysisDivideNightColorExamTikuAnalysisDivide);
                        // read VModelIsNightMode ? @color/exam_tiku_analysis_play_short_video_night : @color/exam_tiku_analysis_play_short_video
                        tvSeeShortVideoColorVmVModelIsNightModelColorExamTikuAnalysisPlayShortVideoNightColorExamTikuAnalysisPlayShortVideo = vModelIsNightModel ? ColorRes2.exam_tiku_analysis_play_short_video_night : ColorRes2.exam_tiku_analysis_play_short_video;
                        tvSeeShortVideoColorVmVModelIsNightModelColorExamTikuAnalysisPlayShortVideoNightColorExamTikuAnalysisPlayShortVideo = getColorFromResource(tvSeeShortVideo, tvSeeShortVideoColorVmVModelIsNightModelColorExamTikuAnalysisPlayShortVideoNightColorExamTikuAnalysisPlayShortVideo);
                        // read VModelIsNightMode ? @color/exam_tiku_analysis_submit_error_night : @color/exam_tiku_analysis_submit_error
                        analysisErrorColorVmVModelIsNightModelColorExamTikuAnalysisSubmitErrorNightColorExamTikuAnalysisSubmitError = vModelIsNightModel ? ColorRes2.exam_tiku_analysis_submit_error_night : ColorRes2.exam_tiku_analysis_submit_error;
                        analysisErrorColorVmVModelIsNightModelColorExamTikuAnalysisSubmitErrorNightColorExamTikuAnalysisSubmitError = getColorFromResource(tvAnalysisError, analysisErrorColorVmVModelIsNightModelColorExamTikuAnalysisSubmitErrorNightColorExamTikuAnalysisSubmitError);
                        // read VModelIsNightMode ? @color/exam_tiku_analysis_normal_title_night : @color/exam_tiku_analysis_normal_title
                        relevantPlaceColorVmVModelIsNightModelColorExamTikuAnalysisNormalTitleNightColorExamTikuAnalysisNormalTitle = vModelIsNightModel ? ColorRes2.exam_tiku_analysis_normal_title_night : ColorRes2.exam_tiku_analysis_normal_title;
                        relevantPlaceColorVmVModelIsNightModelColorExamTikuAnalysisNormalTitleNightColorExamTikuAnalysisNormalTitle = getColorFromResource(relevantPlace, relevantPlaceColorVmVModelIsNightModelColorExamTikuAnalysisNormalTitleNightColorExamTikuAnalysisNormalTitle);
                        if (vModelIsNightModel) {
                            // read AppCompatResources.getDrawable(context, R.drawable.exam_tiku_analysis_play_video_bg_night)
                            examTikuAnalysisPlayVideoLayoutJavaLangObjectNull = AppCompatResources.getDrawable(examTikuAnalysisPlayVideoLayout.getContext(), DrawableRes2.exam_tiku_analysis_play_video_bg_night);

                        }
                        else {

                            // read AppCompatResources.getDrawable(context, R.drawable.exam_tiku_analysis_play_video_bg_day)
                            examTikuAnalysisPlayVideoLayoutJavaLangObjectNull = AppCompatResources.getDrawable(examTikuAnalysisPlayVideoLayout.getContext(), DrawableRes2.exam_tiku_analysis_play_video_bg_day);
                        }
                        // read VModelIsNightMode ? @color/color_value_3b3d4c : @color/color_value_1aff7767
                        tvAnalysisLineColorColorIdVmVModelIsNightModelValue3b3d4cValue1aff7767 = vModelIsNightModel ? ColorRes2.color_value_3b3d4c : ColorRes2.color_value_1aff7767;
                        tvAnalysisLineColorColorIdVmVModelIsNightModelValue3b3d4cValue1aff7767 = getColorFromResource(tvAnalysisLine, tvAnalysisLineColorColorIdVmVModelIsNightModelValue3b3d4cValue1aff7767);
                        // read VModelIsNightMode ? @color/color_value_383d4c : @color/color_value_f2f2f2
                        answerWholeLayoutBgColorColorIdVmVModelIsNightModelValue383d4cValuef2f2f2 = vModelIsNightModel ? ColorRes2.color_value_383d4c : ColorRes2.color_value_f2f2f2;
                        // This is the last color resolved; the block below must run under the same
                        // 0xd mask so it never writes the zero defaults of a skipped resolution.
                        answerWholeLayoutBgColorColorIdVmVModelIsNightModelValue383d4cValuef2f2f2 = getColorFromResource(answerWholeLayout, answerWholeLayoutBgColorColorIdVmVModelIsNightModelValue383d4cValuef2f2f2);
                    }
            }

            // Applies the resolved values only when a color-related bit is set; an entity-only
            // change (0x2) leaves every view here untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                // Backgrounds take drawables, so each color int is wrapped with
                // convertColorToDrawable, which builds a ColorDrawable; a fresh drawable is made
                // on each pass.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.answerWholeLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(answerWholeLayoutBgColorColorIdVmVModelIsNightModelValue383d4cValuef2f2f2));
                this.etvCorrectAnswer.setTextColor(etvCorrectAnswerColorVmVModelIsNightModelColorExamTikuAnalysisRelevantNameNightColorExamTikuAnalysisRelevantName);
                this.etvStudentAnswer.setTextColor(etvStudentAnswerColorVmVModelIsNightModelColorExamTikuAnalysisRelevantNameNightColorExamTikuAnalysisRelevantName);
                // The play-video layout gets a full drawable background instead of a plain color,
                // picked from the night or day resource.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.examTikuAnalysisPlayVideoLayout, examTikuAnalysisPlayVideoLayoutJavaLangObjectNull);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAnalysisUseful, ivAnalysisUsefulJavaLangObjectNull);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAnalysisUseless, ivAnalysisUselessJavaLangObjectNull);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSeeShortVideo, ivSeeShortVideoJavaLangObjectNull);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lineScorePoint, androidx.databinding.adapters.Converters.convertColorToDrawable(lineScorePointColorVmVModelIsNightModelColorExamTikuAnalysisOptionDivideLineNightColorExamTikuAnalysisOptionDivideLine));
                this.relevantPlace.setTextColor(relevantPlaceColorVmVModelIsNightModelColorExamTikuAnalysisNormalTitleNightColorExamTikuAnalysisNormalTitle);
                // The score-point list gets the same night color as the answer layout but a
                // different day color, because the ternaries at the two resolution sites pick
                // different day resources.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.scorePointRecyclerView, androidx.databinding.adapters.Converters.convertColorToDrawable(colorColorIdColorVmVModelIsNightModelValue383d4cValuef9f9f9));
                this.tvAnalysisError.setTextColor(analysisErrorColorVmVModelIsNightModelColorExamTikuAnalysisSubmitErrorNightColorExamTikuAnalysisSubmitError);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAnalysisLine, androidx.databinding.adapters.Converters.convertColorToDrawable(tvAnalysisLineColorColorIdVmVModelIsNightModelValue3b3d4cValue1aff7767));
                this.tvAnalysisTitle.setTextColor(tvAnalysisTitleColorVmVModelIsNightModelColorExamTikuAnalysisNormalTitleNightColorExamTikuAnalysisNormalTitle);
                this.tvCorrectAnswer.setTextColor(tvCorrectAnswerColorVmVModelIsNightModelColorExamTikuAnalysisRelevantNameNightColorExamTikuAnalysisFromTitle);
                this.tvExamAnalysis.setTextColor(tvExamAnalysisColorVmVModelIsNightModelColorExamTikuAnalysisMainTitleNightColorExamTikuAnalysisMainTitle);
                this.tvReferenceAnswer.setTextColor(tvReferenceAnswerColorVmVModelIsNightModelColorExamTikuAnalysisNormalTitleNightColorExamTikuAnalysisNormalTitle);
                this.tvRelevantFrequency.setTextColor(relevantFrequencyColorVmVModelIsNightModelColorExamTikuAnalysisRelevantFrequencyNightColorExamTikuAnalysisRelevantFrequency);
                this.tvRelevantName.setTextColor(tvRelevantNameColorVmVModelIsNightModelColorExamTikuAnalysisRelevantNameNightColorExamTikuAnalysisRelevantName);
                this.tvSeeShortVideo.setTextColor(tvSeeShortVideoColorVmVModelIsNightModelColorExamTikuAnalysisPlayShortVideoNightColorExamTikuAnalysisPlayShortVideo);
                this.tvStudentAnswer.setTextColor(tvStudentAnswerColorVmVModelIsNightModelColorExamTikuAnalysisRelevantNameNightColorExamTikuAnalysisFromTitle);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewLineDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(viewLineDividerColorVmVModelIsNightModelColorExamTikuAnalysisDivideNightColorExamTikuAnalysisDivide));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewLineDivider2, androidx.databinding.adapters.Converters.convertColorToDrawable(viewLineDivider2ColorVmVModelIsNightModelColorExamTikuAnalysisDivideNightColorExamTikuAnalysisDivide));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewLineDivider3, androidx.databinding.adapters.Converters.convertColorToDrawable(viewLineDivider3ColorVmVModelIsNightModelColorExamTikuAnalysisDivideNightColorExamTikuAnalysisDivide));
            }
            // Runs on any of the four bits, so entity changes, model changes and night-mode
            // switches all refresh the result icon and score color.
            if ((dirtyFlags & 0xfL) != 0) {

                // Hands the night flag and the possibly null entity to a static method of the view
                // class; both calls get the same flag read at the start of this pass, so the icon
                // and the score color always agree on day or night mode.
                com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3.setAnswerImage(this.ivExamAnalysisResult, vModelIsNightModel, entity);
                com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3.setAnswerTextColor(this.tvExamAnalysisResultScore, vModelIsNightModel, entity);
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): vModel.isNightModel
            flag 1 (0x2L): entity
            flag 2 (0x4L): vModel
            flag 3 (0x8L): null
        flag mapping end*/
}
