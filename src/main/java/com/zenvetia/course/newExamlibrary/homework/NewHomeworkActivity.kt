/*
 * Runs a question-answering screen: it loads a paper, exercise or collection page through
 * ExerciseLoader, shows the questions in a pager, tracks answers and submits them. The value of
 * from picks the mode (1 for answering, 2 and 3 for review and collection), and questionStatus
 * picks which loader call requestData makes. The loader reports back through the ExamView
 * callbacks, chiefly showExamSheet and showQuestionDetail. These renumber the questions, append
 * them to questionList, refresh the adapter and rebuild the answer-card state in statusList.
 * saveAnswers stores answers per record through ExamAnswerHelper, and loadSavedAnswers reads them
 * back before the answer sheet, submit and back-press flows compare their count against
 * totalSlots. Real and mock exams also save elapsed time and a resume question, so a later visit
 * continues where it stopped.
 */
package com.zenvetia.course.newExamlibrary.homework

import ac.AnswerCardDialog
import ac.AnswerCardEntity
import ac.AnswerCardListener
import ac.FullScreenDialog
import ac.SubmitAnswerDialog
import ac.SubmitAnswerDialog2
import ac.SubmitListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.sheet.AnswerSheetListener
import app.sheet.ExamView
import app.sheet.ExerciseLoader
import app.sheet.SubmitAnswerDialog as SubmitConfirmDialog
import app.sheet.SubmitListener as SubmitConfirmListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity
import com.zenvetia.core.greendao.dao.ExamPaperEntity
import com.zenvetia.core.ui.QuestionGuideDialog
import com.zenvetia.core.ui.ReservedLayoutHelper
import com.zenvetia.core.ui.ReservedUiHelper
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.ActivityNewHomeworkLayoutKtBinding
import com.zenvetia.course.entity.ExamPointLabelEntity
import com.zenvetia.course.entity.IntelliPushResultEntity
import com.zenvetia.course.entity.QuestionStatusEvent
import com.zenvetia.course.entity.WrongQuestionLableEntity
import com.zenvetia.course.exam.ExamAnswerEntity
import com.zenvetia.course.exam.ExamAnswerHelper
import com.zenvetia.course.exam.ExamAnswerRequest
import com.zenvetia.course.exam.ExamBaseFragment
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.exam.ExamQuestionHelper
import com.zenvetia.course.exam.ExamRecord
import com.zenvetia.course.newExamlibrary.NewClozeQuestionFragment
import com.zenvetia.course.newExamlibrary.NewExamBottomTitleView
import com.zenvetia.course.newExamlibrary.NewExamErrorDialog
import com.zenvetia.course.newExamlibrary.NewExamSynthesiseQuestionFragment
import com.zenvetia.course.newExamlibrary.QuestionPushResultActivity
import com.zenvetia.course.newExamlibrary.questionResult.ExamResultDialog
import com.zenvetia.course.newExamlibrary.questionResult.NewHomeWorkResultActivity
import com.zenvetia.course.newquestionlibrary.homepage.AIPracticeResultActivity
import com.zenvetia.course.ui.vip.homework.HomeworkQuestionViewPager
import app.cache.MemoryCache
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.ActionCallback
import app.resources.DrawableRes2
import app.resources.StringRes2
import app.resources.StyleRes2
import app.quiz.QuestionCache

/**
 * The activity is its own ExamView and the listener for the pager, the bottom bar, the answer card
 * and the submit dialogs it opens, so all UI events and loader results land on this one object and
 * share its fields.
 */
@Route(path = "/course/NewHomeworkActivity")
open class NewHomeworkActivity : BaseActivity(),
    NewExamBottomTitleView.BottomActionListener,
    HomeworkQuestionViewPager.OnQuestionChangeListener,
    AnswerSheetListener,
    SubmitAnswerDialog.SubmitAnswerListener,
    AnswerCardListener,
    SubmitListener,
    SubmitConfirmListener,
    ExamView {
    /**
     * Set in onCreate before any view call; the companion helpers also reach the views through it.
     */
    private lateinit var binding: ActivityNewHomeworkLayoutKtBinding
    /**
     * Fixed at 1; finishWithResult compares it with tokenSourcePage, which stays -1 unless the
     * intent supplies it, to decide whether to post the extra event after a submit.
     */
    private val fromSource = 1
    private var tokenSourcePage = -1
    private var questionCount = 0
    /**
     * Sub-question-aware count taken from the record's totalSubQuestionNum; removeQuestion lowers
     * it by a composite's sub-question count and passes it on as the rebuilt record's
     * totalSubQuestionNum.
     */
    private var lastSequence = -1
    /**
     * Sequence number of the last loaded question, or of its last sub-question; in the two
     * collection statuses it is the record's totalSubQuestionNum instead. moveToNextPage compares
     * it with the pager position plus one.
     */
    private var currentSequence = 0
    /**
     * Pager position, set by onQuestionSelected2; the favourite, report and remove paths index
     * questionList with it only after a bounds check.
     */
    private var currentIndex = 0
    /**
     * Holds a question id, not a position; indexOfQuestion turns it into a pager index when
     * questions arrive, and removeQuestion moves it to a neighbouring question.
     */
    private var selectQuestionId = 0
    private var isExpire = false
    private var isLittleExam = false
    private var recordId = 0
    private var teachUnitId = 0
    private var subjectId = 0
    private var ordDetailId = 0
    private var paperCode: String? = null
    private var questionStatus: String = ""
    private var collectionType = 0
    private var groupId: String? = null
    private var recordName: String? = null
    private var isReport = false
    private var presenter: ExerciseLoader? = null
    private var provinceId = 0
    private var pageSize = 0
    /**
     * 1 means answering; 2 and 3 mean the review/collection mode that onCreate flags as
     * isFromCollection. requestData and updateTitle both branch on it.
     */
    private var from = 1
    private var times = 0
    /**
     * Paging offset in collection mode; onQuestionSelected2 advances it before asking for the next
     * page.
     */
    private var pageStart = 0
    private var sequenceType = 0
    private var lastLevelNodeId = 0
    private var resetFlag = 0
    private var knowledgeTreeId = 0
    private var doneChapterCount = 0
    /**
     * Set by setRefreshing once the empty or error layout is shown; after that, back press leaves
     * at once and finishWithResult skips the status event.
     */
    private var isFinished = false
    private var wrongQuestionPushId = 0
    private var studyAnalysisId = 0
    private var wrongLabel: WrongQuestionLableEntity? = null
    private var pointLabel: ExamPointLabelEntity? = null
    /**
     * True when from is 2 or 3. It hides the guide overlay, skips clearing stored answers, changes
     * the next-page and edge behaviour, and makes finishWithResult report the position through
     * setResult.
     */
    private var isFromCollection = false
    private var dataTotal = false
    /**
     * Read from the groupHomeResetFlag extra; 1 makes group homework load through
     * loadGroupPaperAgain.
     */
    private var groupResetFlag = 0
    /**
     * Number of answerable units counted by countQuestions: each blank of a fill-blank question,
     * each sub-item of a judge essay, and one for any other question. The submit and answer-sheet
     * logic compare stored answers plus unanswerableCount against it.
     */
    private var totalSlots = 0
    private var doneCount = 0
    /**
     * One card per simple question or per sub-question, in list order; updateAnswer sets correct
     * to 2 for a slot with an answer and to 0 for an empty one.
     */
    private var statusList: MutableList<AnswerCardEntity> = ArrayList()
    private var questionList: MutableList<ExamQuestionEntity> = ArrayList()
    /**
     * Cached tracking page name, worked out on first use by getPageKey.
     */
    private var pageKey: String? = null

    /**
     * Together with favoriteCount these are totals for the loaded record; onQuestionSelected2
     * stops paging once questionList reaches the total that matches collectionType, and
     * removeQuestion lowers them.
     */
    private var wrongCount = 0
    private var favoriteCount = 0
    private var pagerAdapter: ExamPagerAdapter? = null
    private var aiDialog: FullScreenDialog? = null
    /**
     * ESSAY questions with canAnswer 0; they are added to the stored answers when checking whether
     * every slot is filled.
     */
    private var unanswerableCount = 0
    /**
     * Answered count restored from the saved exam paper; countAnswered falls back to it while
     * statusList is empty.
     */
    private var answeredCount = 0
    /**
     * Rebuilt from the local store by loadSavedAnswers before each count check; submit calls send
     * this list as it currently stands.
     */
    private var answers: MutableList<ExamAnswerEntity> = ArrayList()

    /** Intents that open a paper in this screen, under the extras readIntentExtras reads. */
    object factory {
        /** A paper's answers (from 2 = analysis), positioned at the question selectQuestionId. */
        @JvmStatic
        fun createAnswerIntent(context: Context, paperCode: String?, teachUnitId: Int, from: Int, recordId: Int, selectQuestionId: Int, questionStatus: String?): Intent =
            Intent(context, NewHomeworkActivity::class.java).putExtra("paperCode", paperCode).putExtra("teachUnitId", teachUnitId)
                .putExtra("from", from).putExtra("recordId", recordId).putExtra("selectQuestionId", selectQuestionId).putExtra("questionStatus", questionStatus)

        /** An exercise record (recordId -1 = a new one) in mode from, positioned at selectQuestionId. */
        @JvmStatic
        fun createRecordIntent(context: Context, recordId: Int, from: Int, questionStatus: String?, selectQuestionId: Int): Intent =
            Intent(context, NewHomeworkActivity::class.java).putExtra("recordId", recordId).putExtra("from", from)
                .putExtra("questionStatus", questionStatus).putExtra("selectQuestionId", selectQuestionId)

        /** A paper to do again (real/mock exams keep their expiry and little-exam flags). */
        @JvmStatic
        fun createExerciseIntent(context: Context, paperCode: String?, recordId: Int, from: Int, questionStatus: String?, isExpire: Boolean, littleExam: Boolean): Intent =
            Intent(context, NewHomeworkActivity::class.java).putExtra("paperCode", paperCode).putExtra("recordId", recordId).putExtra("from", from)
                .putExtra("questionStatus", questionStatus).putExtra("isExpire", isExpire).putExtra("littleExam", littleExam)

        /** A subject's mistakes or favourites (questionStatus) to practise in the order sequenceType. */
        @JvmStatic
        fun createSubjectIntent(context: Context, recordId: Int, from: Int, questionStatus: String?, subjectId: Int, sequenceType: Int, ordDetailId: Int, selectQuestionId: Int): Intent =
            Intent(context, NewHomeworkActivity::class.java).putExtra("recordId", recordId).putExtra("from", from).putExtra("questionStatus", questionStatus)
                .putExtra("subjectId", subjectId).putExtra("sequenceType", sequenceType).putExtra("ordDetailId", ordDetailId).putExtra("selectQuestionId", selectQuestionId)
    }

    /**
     * Static helpers that take the activity explicitly, plus intent builders whose extras match
     * the keys readIntentExtras reads.
     */
    companion object {
        @JvmStatic
        private fun scrollToPosition(activity: NewHomeworkActivity, newCurrentIndex: Int) {
            // Jumps without animation; showInitialPosition posts it so it runs after the pager has
            // taken the new item count.
            activity.binding.activityNewHomeworkViewpager.setCurrentItem(newCurrentIndex, false)
        }

        /**
         * The first tap on the guide overlay swaps it for the second overlay.
         */
        private fun showQuizzesTwo(activity: NewHomeworkActivity, view: View) {
            activity.binding.dialogNewQuizzesOne.setVisibility(View.GONE)
            activity.binding.dialogNewQuizzesTwo.setVisibility(View.VISIBLE)
        }

        private fun hideQuizzesTwo(activity: NewHomeworkActivity, view: View) {
            // Records that the guide was seen, so initQuizzesButtons keeps it hidden next time.
            UserPrefs.markExamQuizzesShown(activity)
            activity.binding.dialogNewQuizzesTwo.setVisibility(View.GONE)
        }

        @JvmStatic
        private fun updateFavoriteState(activity: NewHomeworkActivity, i: Int) {
            // Keeps the title-bar and bottom-bar favourite toggles in step with the question at
            // position i.
            if (activity.questionList[i] != null) {
                activity.binding.activityNewHomeworkTitle.setFavorite(activity.questionList[i].favorite == 1)
                activity.binding.activityNewHomeworkBottomTitle.setFavChecked(activity.questionList[i].favorite == 1)
            }
        }

        @JvmStatic
        private fun removeQuestion(
            index: Int,
            activity: NewHomeworkActivity
        ) {
            // An index past the end of the list is ignored, so nothing below runs for it.
            if (index >= activity.questionList.size) {
                return
            }
            val currentEntity = activity.questionList[index]
            // The removed id is appended to the shared QuestionCache collected-id list, but only
            // when that list already exists.
            val collectIds: MutableList<Int>? = QuestionCache.getCollectedIds()
            if (collectIds != null) {
                collectIds.add(currentEntity.questionId)
                QuestionCache.setCollectedIds(collectIds)
            }
            // Composite types count as several questions, so every counter below drops by the
            // number of sub-questions. For example, removing a reading comprehension with 4
            // sub-questions lowers lastSequence, questionCount and the cache totals by 4, while
            // removing a single choice lowers them by 1.
            val isComprehensive =
                currentEntity.questionType == "READING_COMPREHENSION" || currentEntity.questionType == "MANY_TO_MANY" || currentEntity.questionType == "COMPREHENSIVE"
            activity.lastSequence -= if (isComprehensive) currentEntity.subQuestion.size else 1
            QuestionCache.totalSubQuestionNum -= if (isComprehensive) {
                currentEntity.subQuestion.size
            } else {
                1
            }

            activity.questionList.removeAt(index)
            if (!CollectionUtils2.isEmptyCollection(activity.questionList)) {
                var j: Int
                // Picks the question to select next: the one that slid into the removed slot, or
                // the new last question when the removed one was last. With 5 questions, removing
                // index 2 selects the old index 3; removing index 4 selects the new index 3.
                if (activity.questionList.size - 1 <= index) {
                    j = activity.questionList[activity.questionList.size - 1].questionId
                } else {
                    j = activity.questionList[index].questionId
                }
                activity.selectQuestionId = j
            }
            // collectionType 0 is a mixed list, so the question's own flags decide whether the
            // favourite or the wrong counter drops (favourite first); 1 always lowers the wrong
            // counters and 2 the favourite counters.
            when (activity.collectionType) {
                0 -> if (currentEntity.favorQuestionFlag == 1) {
                    activity.favoriteCount -= if (isComprehensive) {
                        currentEntity.subQuestion.size
                    } else {
                        1
                    }
                    QuestionCache.favorCount -= if (isComprehensive) {
                        currentEntity.subQuestion.size
                    } else {
                        1
                    }
                } else if (currentEntity.wrongQuestionFlag == 1) {
                    activity.wrongCount -= if (isComprehensive) {
                        currentEntity.subQuestion.size
                    } else {
                        1
                    }
                    QuestionCache.wrongCount -= if (isComprehensive) {
                        currentEntity.subQuestion.size
                    } else {
                        1
                    }
                }

                1 -> {
                    activity.wrongCount -= if (isComprehensive) {
                        currentEntity.subQuestion.size
                    } else {
                        1
                    }
                    QuestionCache.wrongCount -= if (isComprehensive) {
                        currentEntity.subQuestion.size
                    } else {
                        1
                    }
                }

                2 -> {
                    activity.favoriteCount -= if (isComprehensive) {
                        currentEntity.subQuestion.size
                    } else {
                        1
                    }
                    QuestionCache.favorCount -= if (isComprehensive) {
                        currentEntity.subQuestion.size
                    } else {
                        1
                    }
                }
            }

            activity.questionCount -= if (isComprehensive) {
                currentEntity.subQuestion.size
            } else {
                1
            }
            QuestionCache.totalCount -= if (isComprehensive) {
                currentEntity.subQuestion.size
            } else {
                1
            }
            // The survivors are copied and the list cleared, so showQuestionDetail later appends
            // them into an empty list and recomputes positions and numbering from scratch; the
            // adapter is told about the empty list first.
            val copy = ArrayList(activity.questionList)
            activity.questionList.clear()
            activity.pagerAdapter?.notifyDataSetChanged()
            if (copy.size == 0) {
                // Nothing is left, so the screen closes with submit 0.
                activity.finishWithResult(0)
            } else {
                // A fresh record carries the updated counters, so showQuestionList copies them
                // back into the fields when the list is rebuilt through showExamSheet.
                val record = ExamRecord()
                record.recordId = activity.recordId
                record.questionList = copy
                record.totalSubQuestionNum = activity.lastSequence
                record.total = activity.questionCount
                record.paperCode = activity.paperCode
                record.recordName = activity.recordName
                record.favorQuestionCount = activity.favoriteCount
                record.wrongQuestionCount = activity.wrongCount
                activity.showExamSheet(record)
            }
        }

        /**
         * Builds the same extras as factory.createRecordIntent, but through a Bundle.
         */
        fun createIntent(
            context: Context,
            recordId: Int,
            from: Int,
            questionStatus: String,
            selectQuestionId: Int
        ): Intent {
            val intent = Intent()
            intent.setClass(context, NewHomeworkActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("from", from)
            bundle.putInt("recordId", recordId)
            bundle.putString("questionStatus", questionStatus)
            bundle.putInt("selectQuestionId", selectQuestionId)
            intent.putExtras(bundle)
            return intent
        }

        /**
         * Mistake or favourite practice for a subject; provinceId is passed on to the collection
         * loader.
         */
        fun createExerciseIntent(
            context: Context,
            recordId: Int,
            from: Int,
            questionStatus: String,
            subjectId: Int,
            sequenceType: Int,
            ordDetailId: Int,
            provinceId: Int
        ): Intent {
            val intent = Intent()
            intent.setClass(context, NewHomeworkActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("from", from)
            bundle.putInt("recordId", recordId)
            bundle.putString("questionStatus", questionStatus)
            bundle.putInt("subjectId", subjectId)
            bundle.putInt("sequenceType", sequenceType)
            bundle.putInt("ordDetailId", ordDetailId)
            bundle.putInt("provinceId", provinceId)
            intent.putExtras(bundle)
            return intent
        }

        /**
         * A homework paper identified by paperCode within teachUnitId.
         */
        fun createHomeworkIntent(
            context: Context,
            paperCode: String?,
            teachUnitId: Int,
            from: Int,
            recordId: Int,
            selectQuestionId: Int,
            questionStatus: String
        ): Intent {
            val intent = Intent()
            intent.setClass(context, NewHomeworkActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("teachUnitId", teachUnitId)
            bundle.putString("paperCode", paperCode)
            bundle.putInt("from", from)
            bundle.putInt("recordId", recordId)
            bundle.putInt("selectQuestionId", selectQuestionId)
            bundle.putString("questionStatus", questionStatus)
            intent.putExtras(bundle)
            return intent
        }

        /**
         * Chapter practice for a knowledge node; resetFlag reaches loadKnowledgeNodeQuestions and
         * doneChapterCount reaches the chapter result route.
         */
        fun createChapterIntent(
            context: Context,
            lastLevelNodeId: Int,
            from: Int,
            resetFlag: Int,
            questionStatus: String,
            doneChapterCount: Int
        ): Intent {
            val intent = Intent()
            intent.setClass(context, NewHomeworkActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("lastLevelNodeId", lastLevelNodeId)
            bundle.putInt("from", from)
            bundle.putInt("resetFlag", resetFlag)
            bundle.putString("questionStatus", questionStatus)
            bundle.putInt("doneChapterCount", doneChapterCount)
            intent.putExtras(bundle)
            return intent
        }

        /**
         * Paged collection browsing; pageSize and pageStart seed the paging that
         * onQuestionSelected2 continues.
         */
        fun createCollectionIntent(
            context: Context,
            from: Int,
            subjectId: Int,
            ordDetailId: Int,
            collectionType: Int,
            pageSize: Int,
            pageStart: Int,
            lastLevelNodeId: Int,
            questionStatus: String,
            selectQuestionId: Int,
            times: Int,
            provinceId: Int
        ): Intent {
            val intent = Intent()
            intent.setClass(context, NewHomeworkActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("ordDetailId", ordDetailId)
            bundle.putInt("provinceId", provinceId)
            bundle.putInt("collectionType", collectionType)
            bundle.putInt("from", from)
            bundle.putInt("pageSize", pageSize)
            bundle.putInt("pageStart", pageStart)
            bundle.putInt("subjectId", subjectId)
            bundle.putInt("selectQuestionId", selectQuestionId)
            bundle.putInt("lastLevelNodeId", lastLevelNodeId)
            bundle.putInt("times", times)
            bundle.putString("questionStatus", questionStatus)
            intent.putExtras(bundle)
            return intent
        }

        /**
         * A paper redo without expiry flags, so readIntentExtras leaves isExpire and isLittleExam
         * false.
         */
        fun createPaperIntent(
            context: Context,
            paperCode: String,
            recordId: Int,
            from: Int,
            questionStatus: String
        ): Intent {
            val intent = Intent()
            intent.setClass(context, NewHomeworkActivity::class.java)
            val bundle = Bundle()
            bundle.putString("paperCode", paperCode)
            bundle.putInt("from", from)
            bundle.putInt("recordId", recordId)
            bundle.putString("questionStatus", questionStatus)
            intent.putExtras(bundle)
            return intent
        }

        /**
         * Same as createPaperIntent plus the expiry and little-exam flags, which showLoadError
         * later passes to the homework result screen.
         */
        fun createPaperIntentWithExpire(
            context: Context,
            paperCode: String,
            recordId: Int,
            from: Int,
            questionStatus: String,
            isExpire: Boolean,
            littleExam: Boolean
        ): Intent {
            val intent = Intent()
            intent.setClass(context, NewHomeworkActivity::class.java)
            val bundle = Bundle()
            bundle.putString("paperCode", paperCode)
            bundle.putInt("from", from)
            bundle.putInt("recordId", recordId)
            bundle.putString("questionStatus", questionStatus)
            bundle.putBoolean("isExpire", isExpire)
            bundle.putBoolean("littleExam", littleExam)
            intent.putExtras(bundle)
            return intent
        }
    }

    /**
     * Mixes the identity hashes of this activity and of the entity with its score and notice
     * values, so each push result gets its own key.
     */
    private fun buildCacheKey(entity: IntelliPushResultEntity): String {
        return "" + System.identityHashCode(this) + entity.increaseScore + "_" + entity.notice + "_" +
                entity.predictScore + System.identityHashCode(entity)
    }

    /**
     * The answer info travels through MemoryCache, not the intent. It is stored under the key
     * prefixed with the class name and tagged with that name, and only the key goes into the
     * extras as studentAnswerInfoFromCacheKey. This screen then closes. A null entity does
     * nothing.
     */
    override fun showIntelliPushResult(entity: IntelliPushResultEntity?) {
        if (entity == null) {
            return
        }
        val innerIntent = Intent()
        innerIntent.setClass(this, QuestionPushResultActivity::class.java)
        val bundle = Bundle()
        bundle.putFloat("predictScore", entity.predictScore)
        bundle.putFloat("increaseScore", entity.increaseScore)
        bundle.putInt("knowledgeTreeId", knowledgeTreeId)
        bundle.putString("questionStatus", questionStatus)
        bundle.putInt("recordId", recordId)
        bundle.putString("notice", entity.notice)
        val cacheKey: String = buildCacheKey(entity)
        bundle.putString(
            "studentAnswerInfoFromCacheKey",
            "NewHomeworkActivity" + cacheKey
        )
        innerIntent.putExtras(bundle)
        MemoryCache.getDefault().put(
            "NewHomeworkActivity" + cacheKey,
            entity.studentAnswerInfo
        )
        MemoryCache.getDefault()
            .addTagKey("NewHomeworkActivity", "NewHomeworkActivity" + cacheKey)
        startActivity(innerIntent)
        finish()
    }

    override fun onScrollStopped() {
    }

    /**
     * Removes the question at index i on the UI thread, because removeQuestion updates views and
     * the adapter.
     */
    override fun showProgress(i: Int) {
        runOnUiThread(
            Runnable {
                removeQuestion(
                    i,
                    this@NewHomeworkActivity
                )
            })
    }

    /**
     * A null label counts as a failure and shows the error layout. If the label is not yet
     * submitted, an offline activity shows the empty layout; otherwise the guide dialog opens with
     * the label's studyAnalysisId. If it is already submitted, the screen routes to the push
     * result for the label's record and closes.
     */
    override fun showExamPointLabel(label: ExamPointLabelEntity?) {
        if (label == null) {
            setRefreshing(true)
            return
        }
        pointLabel = label
        if (label.hasSubmit == 0) {
            if (label.hasOffline == 1) {
                setRefreshing(false)
            } else {
                val dialog = QuestionGuideDialog(
                    label.studyAnalysisId,
                    2
                )
                // Exceptions from showing the dialog are swallowed, so the screen stays open
                // without it.
                try {
                    dialog.show(
                        supportFragmentManager, "NewHomeworkActivity"
                    )
                } catch (e: Exception) {
                }
            }
        } else {
            ARouter.getInstance().build("/course/QuestionPushResultActivity")
                .withInt("recordId", label.recordId).withString(
                    "questionStatus",
                    questionStatus
                ).navigation()
            finish()
        }
    }

    /**
     * Follows the same flow as showExamPointLabel for wrong-question pushes. A label that is
     * offline or has no wrong questions shows the empty layout; otherwise the push questions load.
     * A submitted label routes to the result screen and closes this one.
     */
    override fun showWrongQuestionLabel(label: WrongQuestionLableEntity?) {
        if (label == null) {
            setRefreshing(true)
            return
        }
        wrongLabel = label
        if (label.hasSubmit == 0) {
            if (label.hasOffline != 0) {
                setRefreshing(false)
                return
            }
            if (label.hasWrongQuestion != 1) {
                setRefreshing(false)
                return
            }
            presenter?.loadWrongQuestionPushQuestions(label.wrongQuestionPushId)
        } else {
            ARouter.getInstance().build("/course/NewExamResultActivity")
                .withInt("recordId", label.recordId).withString(
                    "questionStatus",
                    questionStatus
                ).navigation()
            finish()
        }
    }

    /**
     * Sets the current question's favourite state: both UI toggles and its favorite flag (1 or 0).
     * Nothing changes when currentIndex is out of range.
     */
    override fun setSubmitEnabled(favorite: Boolean) {
        val i2 = currentIndex
        if (questionList.size > i2 && i2 >= 0) {
            binding.activityNewHomeworkTitle.setFavorite(favorite)
            binding.activityNewHomeworkBottomTitle.setFavChecked(favorite)
            questionList[currentIndex].favorite = if (favorite) 1 else 0
        }
    }

    /**
     * Logs with lastLevelNodeId as the code, then closes without saving progress or posting
     * events.
     */
    override fun onExitDirectly() {
        UserActionLogger.logActionWithCode(
            this,
            "click_exit_answer", "chapterPractice",
            lastLevelNodeId
        )
        this.finish()
    }

    /**
     * Copies only the record's identity and counters into fields; showQuestionDetail adds the
     * questions themselves.
     */
    override fun showQuestionList(record: ExamRecord?) {
        if (record == null) {
            setRefreshing(false)
            return
        }
        recordId = record.recordId
        recordName = record.recordName
        paperCode = record.paperCode
        questionCount = record.total
        lastSequence = record.totalSubQuestionNum
        wrongCount = record.wrongQuestionCount
        favoriteCount = record.favorQuestionCount
    }

    /**
     * Creates the full-screen dialog once and reuses it; nothing is shown while the activity is
     * finishing or destroyed. onDataEmpty dismisses it.
     */
    override fun showEmptyState() {
        if (aiDialog == null) {
            aiDialog = FullScreenDialog(this, StyleRes2.aiRobotTheme)
        }
        if (!isFinishing && !isDestroyed) {
            val dialog = aiDialog
            if (dialog != null && !dialog.isShowing) {
                dialog.show()
            }
        }
    }

    /**
     * The error dialog's source code is 1 for exam homework, 2 for intelligent exercise and 0
     * otherwise.
     */
    override fun onReportError() {
        val i2 = currentIndex
        if (questionList.size > i2 && i2 >= 0) {
            var from2 = 0
            val s = questionStatus
            if ("QUESTION_EXAM_HOMEWORK" == s) {
                from2 = 1
            } else if ("INTELLIGENT_EXERCISE" == s) {
                from2 = 2
            }
            trackClick("click_wrongButton")
            val dialog = NewExamErrorDialog(
                this, StyleRes2.correctMistakDialogTheme,
                questionList[currentIndex].questionId,
                isFromCollection,
                from2, 0
            )
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    /**
     * In the two collection statuses, a newly loaded page continues numbering after the last
     * loaded question, or after its last sub-question for a composite; every other case numbers
     * from 0. For example, if the last loaded question has sequence 20, the first question of the
     * new page gets 21.
     */
    override fun showExamSheet(record: ExamRecord) {
        if (!CollectionUtils2.isEmptyCollection(questionList) && (questionStatus == "QUESTION_STATUS_COLLECTION_NODE" || questionStatus == "QUESTION_START_COLLECTION_NEW")) {
            var startSequence = 0
            val entity: ExamQuestionEntity? = questionList[questionList.size - 1]
            if (entity == null) {
                return
            }
            if ((entity.questionType == "READING_COMPREHENSION" || entity.questionType == "MANY_TO_MANY" || entity.questionType == "COMPREHENSIVE") && !CollectionUtils2.isEmptyCollection(
                    entity.subQuestion
                )
            ) {
                startSequence = entity.subQuestion[entity.subQuestion.size - 1].sequence
            } else {
                startSequence = entity.sequence
            }
            record.questionList = resequenceQuestions(record.questionList, startSequence)
        } else {
            record.questionList = resequenceQuestions(record.questionList, 0)
        }
        showQuestionDetail(record)

    }

    // Numbers the questions consecutively, continuing after the given start sequence.
    private fun resequenceQuestions(list: List<ExamQuestionEntity>, start: Int): List<ExamQuestionEntity> {
        // Each question continues from the previous one's number, or from its last sub-question's
        // number when the previous one is a composite with sub-questions; start is used only for
        // the first question. Composites number their sub-questions and leave their own sequence
        // as it was. With start 0 and the types single, single, reading (3 subs), single, the
        // numbers are 1 and 2, then 3 to 5 on the subs, then 6.
        for ((index, question) in list.withIndex()) {
            var sequence = index + start
            if (index > 0) {
                val previous = list[index - 1]
                if (previous.questionType != "READING_COMPREHENSION" &&
                    previous.questionType != "MANY_TO_MANY" &&
                    previous.questionType != "COMPREHENSIVE"
                ) {
                    sequence = previous.sequence
                } else if (!CollectionUtils2.isEmptyCollection(previous.subQuestion)) {
                    sequence = previous.subQuestion[previous.subQuestion.size - 1].sequence
                } else {
                    sequence = previous.sequence
                }
            }
            // A composite with no sub-questions is numbered like a single question.
            if (question.questionType != "READING_COMPREHENSION" &&
                question.questionType != "MANY_TO_MANY" &&
                question.questionType != "COMPREHENSIVE" ||
                CollectionUtils2.isEmptyCollection(question.subQuestion)
            ) {
                sequence++
                question.sequence = sequence
                continue
            }
            for ((subIndex, sub) in question.subQuestion.withIndex()) {
                sub.sequence = subIndex + sequence + 1
            }
        }
        return list
    }

    /**
     * An event of this type closes the screen; delivery depends on the registration in onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStudyEvent(event: ReservedLayoutHelper) {
        finish()
    }

    /**
     * Reloads the study-analysis questions for the stored label, using 0 when no label has arrived
     * yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStudyEvent(event: ReservedUiHelper) {
        presenter?.loadStudyAnalysisQuestions(pointLabel?.studyAnalysisId ?: 0)
    }

    /**
     * Push and study-analysis practice submit through submitAndLoadResult; every other status uses
     * submitExamAnswers. Both send the answers list as last loaded.
     */
    override fun onSubmitAnswer() {
        if (questionStatus == "QUESTION_INTELLIGENT_PUSH" || questionStatus == "QUESTION_STUDY_ANALYSIS") {
            presenter?.submitAndLoadResult(answers, recordId, questionStatus)
        } else {
            presenter?.submitExamAnswers(answers, recordId, questionStatus)
        }
    }

    /**
     * The extras must be read before initViews, which builds the adapter and the titles from from,
     * questionStatus and the ids and starts loading at its end. Registering here pairs with
     * unregistering in onDestroy.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityNewHomeworkLayoutKtBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this)
        readIntentExtras()
        if (this.from == 2 || this.from == 3) {
            isFromCollection = true
        }
        initViews()
    }

    private fun readIntentExtras() {
        // Missing extras fall back to these defaults: from 1, resetFlag and tokenSourcePage -1,
        // questionStatus an empty string, and 0, null or false for everything else.
        val extras = intent
        recordId = extras.getIntExtra("recordId", 0)
        from = extras.getIntExtra("from", 1)
        teachUnitId = extras.getIntExtra("teachUnitId", 0)
        selectQuestionId = extras.getIntExtra("selectQuestionId", 0)
        paperCode = extras.getStringExtra("paperCode")
        groupId = extras.getStringExtra("groupId")
        questionStatus = extras.getStringExtra("questionStatus") ?: ""
        ordDetailId = extras.getIntExtra("ordDetailId", 0)
        provinceId = extras.getIntExtra("provinceId", 0)
        pageSize = extras.getIntExtra("pageSize", 0)
        pageStart = extras.getIntExtra("pageStart", 0)
        lastLevelNodeId = extras.getIntExtra("lastLevelNodeId", 0)
        times = extras.getIntExtra("times", 0)
        collectionType = extras.getIntExtra("collectionType", 0)
        subjectId = extras.getIntExtra("subjectId", 0)
        recordName = extras.getStringExtra("recordName")
        tokenSourcePage = extras.getIntExtra("tokenSourcePage", -1)
        isReport = extras.getBooleanExtra("isReport", false)
        sequenceType = extras.getIntExtra("sequenceType", 0)
        resetFlag = extras.getIntExtra("resetFlag", -1)
        knowledgeTreeId = extras.getIntExtra("knowledgeTreeId", 0)
        doneChapterCount = extras.getIntExtra("doneChapterCount", 0)
        wrongQuestionPushId = extras.getIntExtra("wrongQuestionPushId", 0)
        studyAnalysisId = extras.getIntExtra("studyAnalysisId", 0)
        groupResetFlag = extras.getIntExtra("groupHomeResetFlag", 0)
        isExpire = extras.getBooleanExtra("isExpire", false)
        isLittleExam = extras.getBooleanExtra("littleExam", false)
    }

    private fun initViews() {
        // The adapter starts over the still-empty questionList with the values from the intent;
        // showQuestionDetail later fills the list and calls updateQuestions.
        presenter = ExerciseLoader(this, this)
        pagerAdapter = ExamPagerAdapter(
            questionList,
            currentSequence,
            from,
            selectQuestionId,
            recordId,
            this,
            supportFragmentManager,
            questionStatus
        )
        binding.activityNewHomeworkViewpager.setAdapter(pagerAdapter)
        binding.activityNewHomeworkTitle.configure(false, from, dataTotal, this)
        binding.activityNewHomeworkTitle.showTitleOnly()
        binding.activityNewHomeworkBottomTitle.setTitleListener(this)
        binding.activityNewHomeworkBottomTitle.setQuestionState(
            from,
            dataTotal,
            questionStatus
        )
        updateTitle(from, questionStatus)
        binding.activityNewHomeworkViewpager.setChangeViewCallback(this)
        initQuizzesButtons()
        // Loading starts only after the adapter and listeners are set, because results come back
        // through the ExamView callbacks, which use them.
        requestData()
    }

    private fun initQuizzesButtons() {
        // The guide overlay appears only on first use and never in collection mode.
        val isQuizzesHaveShow = UserPrefs.isExamQuizzes(this)
        if (isQuizzesHaveShow || isFromCollection) {
            binding.dialogNewQuizzesOne.setVisibility(View.GONE)
        } else {
            binding.dialogNewQuizzesOne.setVisibility(View.VISIBLE)
        }
        binding.dialogNewQuizzesOne.setOnClickListener(View.OnClickListener { v ->
            showQuizzesTwo(
                this@NewHomeworkActivity,
                v
            )
        })
        binding.dialogNewQuizzesTwo.setOnClickListener(View.OnClickListener { v ->
            hideQuizzesTwo(
                this@NewHomeworkActivity,
                v
            )
        })
    }

    /**
     * Titles depend on questionStatus only in answering mode (from 1); both review modes share one
     * title, and any other from value clears it.
     */
    private fun updateTitle(from: Int, questionStatus: String?) {
        when (from) {
            1 -> {
                if (questionStatus == "QUESTION_EXAM_HOMEWORK" || questionStatus == "QUESTION_EXAM_QUIZZES") {
                    binding.activityNewHomeworkTitle.setTitle("课后作业")
                } else if ("CHAPTER_EXERCISE" == questionStatus) {
                    binding.activityNewHomeworkTitle.setTitle("章节练习")
                } else if ("INTELLIGENT_EXERCISE" == questionStatus) {
                    binding.activityNewHomeworkTitle.setTitle("智能练习")
                } else if ("REAL_EXAM" == questionStatus) {
                    binding.activityNewHomeworkTitle.setTitle("真题训练")
                } else if ("MODEL_EXAM" == questionStatus) {
                    binding.activityNewHomeworkTitle.setTitle("考前模拟")
                } else if ("QUESTION_GROUP_HOMEWORK" == questionStatus) {
                    binding.activityNewHomeworkTitle.setTitle("课后作业")
                } else if ("MISTAKE_EXERCISE" == questionStatus || "QUESTION_GROUP_MISTAKE_HOMEWORK" == questionStatus) {
                    binding.activityNewHomeworkTitle.setTitle("错题练习")
                } else if ("COLLECTION_EXERCISE" == questionStatus) {
                    binding.activityNewHomeworkTitle.setTitle("收藏练习")
                } else if ("QUESTION_INTELLIGENT_PUSH" == questionStatus) {
                    binding.activityNewHomeworkTitle.setTitle("提分练习")
                } else if ("QUESTION_STUDY_ANALYSIS" == questionStatus) {
                    binding.activityNewHomeworkTitle.setTitle("考点练习")
                } else {
                    binding.activityNewHomeworkTitle.setTitle(null)
                }
            }
            2, 3 -> binding.activityNewHomeworkTitle.setTitle("题目解析")
            else -> binding.activityNewHomeworkTitle.setTitle(null)
        }
    }

    /**
     * Rebuilds the answer cards and slot counts from questionList after each load. Entries with an
     * empty type, or a type outside the two groups below, add nothing.
     */
    private fun countQuestions() {
        statusList.clear()
        totalSlots = 0
        doneCount = 0
        unanswerableCount = 0
        if (CollectionUtils2.isEmptyCollection(questionList)) {
            return
        }
        questionList.toString()
        for (question in questionList) {
            val qType: String = question.questionType
            if (TextUtils.isEmpty(qType)) {
                continue
            }
            when (qType) {
                "MULTI_CHOICE", "ORDER_FILL_BLANK", "SINGLE_CHOICE", "JUDGE_CHOICE", "ESSAY", "JUDGE_ESSAY", "DISORDER_FILL_BLANK" -> {
                    when (qType) {
                        "ORDER_FILL_BLANK" -> question.blankList?.let { totalSlots += it.size }
                        "DISORDER_FILL_BLANK" -> question.blankList?.let { totalSlots += it.size }
                        "JUDGE_ESSAY" -> question.subQuestion?.let { totalSlots += it.size }
                        else -> totalSlots++
                    }
                    doneCount++
                    val card = AnswerCardEntity()
                    card.canAnswer = 1
                    // An ESSAY that cannot be answered is added to unanswerableCount, and its card
                    // shows as answered (correct 2).
                    if (qType == "ESSAY") {
                        if (question.canAnswer == 0) {
                            unanswerableCount++
                        }
                        card.correct = if (question.canAnswer == 0) 2 else question.correct
                        card.canAnswer = question.canAnswer
                    } else {
                        card.correct = question.correct
                    }
                    card.questionId = question.questionId
                    card.sequence = question.sequence
                    statusList.add(card)
                }
                "MANY_TO_MANY", "COMPREHENSIVE", "READING_COMPREHENSION" -> {
                    // Composites add one card per sub-question and are skipped when they have no
                    // sub-question list. COMPREHENSIVE counts slots per sub-question by the same
                    // rules as simple questions; the other composites count one slot per
                    // sub-question.
                    val subStates = buildSubQuestionStates(question) ?: continue
                    if (qType == "COMPREHENSIVE") {
                        for (sub in question.subQuestion) {
                            if (sub == null || sub.questionType == null) {
                                continue
                            }
                            when (sub.questionType) {
                                "JUDGE_ESSAY" -> sub.subQuestion?.let { totalSlots += it.size }
                                "ORDER_FILL_BLANK" -> sub.blankList?.let { totalSlots += it.size }
                                "DISORDER_FILL_BLANK" -> sub.blankList?.let { totalSlots += it.size }
                                else -> totalSlots++
                            }
                        }
                    } else {
                        totalSlots += subStates.size
                    }
                    doneCount += subStates.size
                    statusList.addAll(subStates)
                }
            }
        }
        // Real and mock exams mark every card whose question id matches a stored answer as
        // answered, so a resumed exam shows its earlier progress.
        if (("REAL_EXAM" == questionStatus || "MODEL_EXAM" == questionStatus) && answers.size != 0 && statusList.size != 0) {
            val a3Size: Int = answers.size
            for (i in 0..<a3Size) {
                val statusSize: Int = statusList.size
                for (j in 0..<statusSize) {
                    if (answers[i].questionId == statusList[j].questionId) {
                        statusList[j].correct = 2
                    }
                }
            }
        }
    }

    /**
     * Returns null when the question has no sub-question list; each card takes the sub-question's
     * id and sequence but the parent's correct value.
     */
    private fun buildSubQuestionStates(question: ExamQuestionEntity): MutableList<AnswerCardEntity>? {
        if (question.subQuestion == null) {
            return null
        }
        val result =
            ArrayList<AnswerCardEntity>()
        for (i in question.subQuestion.indices) {
            val card = AnswerCardEntity()
            if (question.questionType == "ESSAY") {
                card.canAnswer = question.canAnswer
                card.correct = if (question.canAnswer == 0) 2 else question.correct
            } else {
                card.canAnswer = 1
                card.correct = question.correct
            }
            card.questionId = question.subQuestion[i].questionId
            card.sequence = question.subQuestion[i].sequence
            result.add(card)
        }
        return result
    }

    /**
     * A null store entry yields an empty entity.
     */
    private fun toAnswerEntity(store: ExamAnswerStoreEntity?): ExamAnswerEntity {
        val entity = ExamAnswerEntity()
        if (store == null) {
            return entity
        }
        entity.answer = store.answer
        entity.answerTime = store.answerTime
        entity.questionId = store.questionId
        entity.questionSubId = store.questionSubId
        entity.questionType = store.questionType
        entity.sequence = store.sequence
        return entity
    }

    /**
     * Real and mock exams resume the timer from the saved paper's totalTime and reload their
     * stored answers; without a saved paper, and for all other statuses, the timer starts fresh.
     * showInitialPosition later reads examPaper for the resume position.
     */
    private fun loadExamPaper(paperId: Int) {
        examPaper = ExamAnswerHelper.findPaper(this, paperId)
        val isRealExam =
            "REAL_EXAM" == questionStatus || "MODEL_EXAM" == questionStatus
        if (isRealExam) {
            if (examPaper == null) {
                binding.activityNewHomeworkTitle.startTimer()
            } else {
                binding.activityNewHomeworkTitle.startTimerFrom(examPaper!!.totalTime)
            }
            loadSavedAnswers()
        } else {
            binding.activityNewHomeworkTitle.startTimer()
        }
    }

    /**
     * Chooses the loader call from from and questionStatus; combinations that match no branch load
     * nothing. Mistake and favourite practice share one loader call with different type strings,
     * and the fresh-collection status builds its request from QuestionCache.
     */
    private fun requestData() {
        if (from == 2) {
            presenter?.loadQuestionAnalysis(recordId, questionStatus)
        } else if (from == 1) {
            if (questionStatus == "QUESTION_EXAM_HOMEWORK" || questionStatus == "QUESTION_EXAM_QUIZZES") {
                presenter?.loadHomeworkPaper(paperCode, teachUnitId)
            } else if (questionStatus == "CHAPTER_EXERCISE") {
                presenter?.loadKnowledgeNodeQuestions(lastLevelNodeId, resetFlag)
            } else if (questionStatus == "INTELLIGENT_EXERCISE") {
                presenter?.loadIntelligentExerciseQuestions(recordId)
            } else if (questionStatus == "REAL_EXAM") {
                presenter?.loadRealExamPaper(paperCode, recordId)
            } else if (questionStatus == "MODEL_EXAM") {
                presenter?.loadMockExamPaper(paperCode, recordId)
            } else if (questionStatus == "QUESTION_GROUP_HOMEWORK") {
                // groupResetFlag 1 redoes the group paper by record; otherwise the paper content
                // loads by code, record and group.
                if (groupResetFlag == 1) {
                    presenter?.loadGroupPaperAgain(recordId)
                } else {
                    presenter?.loadGroupPaperContent(paperCode, recordId, groupId)
                }
            } else if (questionStatus == "MISTAKE_EXERCISE") {
                presenter?.loadQuestionCollectionExercise(
                    recordId,
                    subjectId,
                    "WRONG_QUESTION_EXERCISE",
                    sequenceType,
                    ordDetailId,
                    provinceId
                )
            } else if (questionStatus == "COLLECTION_EXERCISE") {
                presenter?.loadQuestionCollectionExercise(
                    recordId,
                    subjectId,
                    "FAVORITE_QUESTION_EXERCISE",
                    sequenceType,
                    ordDetailId,
                    provinceId
                )
            } else if (questionStatus == "QUESTION_INTELLIGENT_PUSH") {
                presenter?.loadIntelligentPushQuestions(knowledgeTreeId)
            } else if (questionStatus == "QUESTION_GROUP_MISTAKE_HOMEWORK") {
                presenter?.loadWrongQuestionLabels(wrongQuestionPushId)
            } else if (questionStatus == "QUESTION_STUDY_ANALYSIS") {
                presenter?.loadStudyAnalysisLabels(studyAnalysisId)
            }
        } else if (from == 3) {
            if (questionStatus == "QUESTION_STATUS_COLLECTION_NODE") {
                presenter?.loadQuestionCollectionByNodePaged(
                    ordDetailId, subjectId,
                    lastLevelNodeId, collectionType,
                    pageSize, pageStart, times, provinceId
                )
            } else if (questionStatus == "QUESTION_START_COLLECTION_NEW") {
                val json = QuestionCache.buildCollectorJson()
                presenter?.showQuestionCollection(json)
            }
        }
    }

    /**
     * Appends a loaded record to the list. For a further page, the selected question's index
     * within the page is shifted by the number of questions already loaded. For example, with 20
     * loaded and the selection at index 3 of the new page, the pager index is 23; -1 (not in this
     * page) stays -1.
     */
    override fun showQuestionDetail(record: ExamRecord?) {
        if (record == null) {
            setRefreshing(false)
            return
        }
        showQuestionList(record)
        // Outside collection mode, this record's stored answers are cleared, except for real and
        // mock exams.
        if (!isFromCollection) {
            saveRecordId(record.recordId)
        }
        // The counters are already copied when an empty question list shows the empty layout.
        if (CollectionUtils2.isEmptyCollection(record.questionList)) {
            setRefreshing(false)
            return
        }
        // Uses the recordId just copied from the record by showQuestionList.
        loadExamPaper(recordId)
        var pos: Int
        if (!CollectionUtils2.isEmptyCollection(questionList)) {
            pos = ExamQuestionHelper.indexOfQuestion(
                record.questionList,
                selectQuestionId
            )
            if (pos != -1) {
                pos += questionList.size
            }
            questionList.addAll(record.questionList)
        } else {
            questionList.addAll(record.questionList)
            pos = ExamQuestionHelper.indexOfQuestion(
                record.questionList,
                selectQuestionId
            )
        }
        if (questionStatus == "QUESTION_STATUS_COLLECTION_NODE" || questionStatus == "QUESTION_START_COLLECTION_NEW") {
            this.currentSequence = record.totalSubQuestionNum
        } else {
            // Outside the collection statuses, currentSequence is the last question's last
            // sub-question sequence, or the question's own sequence when it has no sub-questions.
            val entity: ExamQuestionEntity? = questionList[questionList.size - 1]
            if (!CollectionUtils2.isEmptyCollection(entity?.subQuestion)) {
                this.currentSequence = entity?.subQuestion?.let { it[it.size - 1] }?.sequence ?: 0
            } else {
                this.currentSequence = questionList[questionList.size - 1].sequence
            }
        }
        // The pager is told the new item count before the adapter swaps in the list.
        binding.activityNewHomeworkViewpager.setItemNum(questionList.size)
        if (pagerAdapter != null) {
            pagerAdapter?.updateQuestions(
                questionList,
                currentSequence,
                from,
                selectQuestionId,
                recordId
            )
        }
        // The fresh-collection status keeps the combined list in QuestionCache.
        if (questionStatus == "QUESTION_START_COLLECTION_NEW") {
            QuestionCache.setQuestionList(questionList)
        }
        // Positioning runs before countQuestions, so it does not depend on the rebuilt cards.
        showInitialPosition(pos)
        countQuestions()
    }

    /**
     * Sets the favourite toggles from the first question, then scrolls to element. Real and mock
     * exams ignore element and resume at the saved jumpQuestionIndex, which is a question id. An
     * index of 0 or -1 leaves the pager on the first page.
     */
    private fun showInitialPosition(element: Int) {
        var element = element
        binding.activityNewHomeworkTitle.setFavorite(questionList[0].favorite == 1)
        binding.activityNewHomeworkBottomTitle.setFavChecked(questionList[0].favorite == 1)
        if (questionStatus == "REAL_EXAM" || questionStatus == "MODEL_EXAM") {
            if (!isFromCollection && examPaper != null) {
                answeredCount = examPaper!!.answeredCount
                selectQuestionId = examPaper!!.jumpQuestionIndex
            }
            element = ExamQuestionHelper.indexOfQuestion(
                questionList,
                selectQuestionId
            )
        }
        if (element <= 0) {
            return
        }
        binding.activityNewHomeworkViewpager.post { scrollToPosition(this@NewHomeworkActivity, element) }
    }

    /**
     * Either flag shows the empty layout, hides the bottom bar and marks the screen finished.
     * false means no content, with a message chosen by status and, for study analysis and
     * wrong-question pushes, by whether the stored label is offline. true means a failure, and
     * isActive() chooses between the general-error message and the no-network message.
     */
    override fun setRefreshing(b: Boolean) {
        isFinished = true
        binding.activityNewHomeworkNodataLayout.visibility = View.VISIBLE
        binding.activityNewHomeworkBottomTitle.visibility = View.GONE
        if (b == false) {
            if (questionStatus == "CHAPTER_EXERCISE") {
                binding.ivNoNetworkPicture.setImageResource(DrawableRes2.zenvetia_empty_pic)
                binding.tvNoNetworkTips.setText("该知识点下暂时没有题，换个知识点练习吧~")
            } else if (questionStatus == "QUESTION_INTELLIGENT_PUSH") {
                binding.ivNoNetworkPicture.setImageResource(DrawableRes2.zenvetia_empty_pic)
                binding.tvNoNetworkTips.setText("所有题都被你刷完了，换个科目练习吧")
            } else if ("QUESTION_STUDY_ANALYSIS" == questionStatus) {
                if (pointLabel != null && pointLabel!!.hasOffline == 1) {
                    binding.ivNoNetworkPicture.setImageResource(DrawableRes2.zenvetia_has_problem_pic)
                    binding.tvNoNetworkTips.setText("当前刷题活动已结束，\n请联系老师或等待新的活动吧")
                } else {
                    binding.ivNoNetworkPicture.setImageResource(DrawableRes2.zenvetia_empty_pic)
                    binding.tvNoNetworkTips.setText("老师选的考点范围\n你已全部掌握啦")
                }
            } else if ("QUESTION_GROUP_MISTAKE_HOMEWORK" == questionStatus) {
                if (wrongLabel != null && wrongLabel!!.hasOffline == 1) {
                    binding.ivNoNetworkPicture.setImageResource(DrawableRes2.zenvetia_has_problem_pic)
                    binding.tvNoNetworkTips.setText("当前刷题活动已结束，\n请联系老师或等待新的活动吧")
                } else {
                    binding.ivNoNetworkPicture.setImageResource(DrawableRes2.zenvetia_empty_pic)
                    binding.tvNoNetworkTips.setText("老师选的考点范围\n你还没有错题呢")
                }
            } else if ("QUESTION_GROUP_HOMEWORK" == questionStatus) {
                binding.ivNoNetworkPicture.setImageResource(DrawableRes2.homework_for_group_no_data_image)
                binding.tvNoNetworkTips.setText("作业已下线，请完成其他作业")
            } else {
                binding.ivNoNetworkPicture.setImageResource(DrawableRes2.zenvetia_empty_pic)
                binding.tvNoNetworkTips.setText("该分类下暂时还没有内容哦~")
            }
        } else {
            if (isActive()) {
                binding.ivNoNetworkPicture.setImageResource(DrawableRes2.zenvetia_has_problem_pic)
                binding.tvNoNetworkTips.setText("好像出了点问题，请重新试下~")
            } else {
                binding.ivNoNetworkPicture.setImageResource(DrawableRes2.zenvetia_no_network_pic)
                binding.tvNoNetworkTips.setText("亲，您的网络不给力哦，请检查网络设置~")
            }
        }
    }

    /**
     * Opens the result view that matches questionStatus and closes this screen. Quizzes instead
     * show a result dialog over it. Statuses not listed do nothing. finishWithResult(1) marks the
     * exit as a submission.
     */
    override fun showLoadError() {
        if (questionStatus == "QUESTION_EXAM_HOMEWORK") {
            startActivity(
                NewHomeWorkResultActivity.createIntentWithStatus(
                    this, recordId, teachUnitId,
                    questionStatus, paperCode, isExpire, isLittleExam
                )
            )
            finishWithResult(1)
        } else if (questionStatus == "QUESTION_EXAM_QUIZZES") {
            val dialog = ExamResultDialog(
                this, StyleRes2.aiRobotTheme,
                recordId, recordName, questionStatus, -1
            )
            dialog.show()
        } else if (questionStatus == "CHAPTER_EXERCISE") {
            // isReport chooses between a report-flagged result and one that carries the chapter
            // counters.
            if (isReport) {
                ARouter.getInstance().build("/course/NewExamResultActivity")
                    .withInt("recordId", recordId).withString(
                        "questionName",
                        recordName
                    )
                    .withString("questionStatus", questionStatus)
                    .withBoolean("isReport", true).navigation()
                finish()
            } else {
                ARouter.getInstance().build("/course/NewExamResultActivity")
                    .withInt("recordId", recordId).withString(
                        "questionName",
                        recordName
                    )
                    .withString("questionStatus", questionStatus)
                    .withInt("lastNodeId", -1 ).withInt(
                        "doneChapterCount",
                        doneChapterCount
                    ).navigation()
                finish()
            }
        } else if (questionStatus == "MISTAKE_EXERCISE" ||
            questionStatus == "COLLECTION_EXERCISE"
        ) {
            ARouter.getInstance().build("/course/NewExamResultActivity")
                .withInt("recordId", recordId).withString(
                    "questionName",
                    recordName
                )
                .withString("questionStatus", questionStatus).navigation()
            finish()
        } else if (questionStatus == "MODEL_EXAM" ||
            questionStatus == "REAL_EXAM" ||
            questionStatus == "QUESTION_GROUP_HOMEWORK"
        ) {
            startActivity(
                NewHomeWorkResultActivity.createIntentWithStatus(
                    this, recordId, teachUnitId,
                    questionStatus, paperCode, isExpire, isLittleExam
                )
            )
            // For real and mock exams this keeps the stored answers; group homework clears them.
            saveRecordId(recordId)
            finishWithResult(1)
        } else if (questionStatus == "INTELLIGENT_EXERCISE") {
            startActivity(AIPracticeResultActivity.createIntent(this, recordId))
            finishWithResult(1)
        } else if (questionStatus == "QUESTION_GROUP_MISTAKE_HOMEWORK") {
            ARouter.getInstance().build("/course/NewExamResultActivity")
                .withInt("recordId", recordId).withString(
                    "questionStatus",
                    questionStatus
                ).navigation()
            finish()
        }
    }

    private var examPaper: ExamPaperEntity? = null
    /**
     * Dismisses the dialog opened by showEmptyState if it is still showing and the activity is
     * alive.
     */
    override fun onDataEmpty() {
        if (!isFinishing && !isDestroyed) {
            if (aiDialog != null) {
                if (aiDialog!!.isShowing()) {
                    aiDialog!!.dismiss()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so EventBus holds no reference to the closed
        // screen.
        EventBus.getDefault().unregister(this)
    }

    fun getQuestionList(): List<ExamQuestionEntity> {
        return questionList
    }

    /**
     * The visible fragment commits its tracking before the sheet opens, the same step the
     * next-page and edge paths take.
     */
    override fun onAnswerCardClick() {
        trackClick("click_answerSheet")
        val fragment = pagerAdapter?.getFragmentAt(binding.activityNewHomeworkViewpager.currentItem)
        if (fragment is ExamBaseFragment) {
            fragment.commitTracking()
        }
        showAnswerSheetDialog()
    }

    override fun onSubmit3() {
        val fragment = pagerAdapter?.getFragmentAt(binding.activityNewHomeworkViewpager.currentItem)
        if (fragment is ExamBaseFragment) {
            fragment.commitTracking()
        }
        onSubmit2()
    }

    /**
     * For the three practice statuses, the sheet gets a type from the stored answers. Type 1 means
     * none are stored, type 2 some, and type 3 means answers plus unanswerable essays fill every
     * slot. For example, 10 slots with 1 unanswerable essay and 9 answers gives type 3. Other
     * statuses open it without a type.
     */
    fun showAnswerSheetDialog() {
        val dialog = AnswerCardDialog(this, StyleRes2.shareDialogTheme, statusList, this)
        if (questionStatus == "MISTAKE_EXERCISE" ||
            questionStatus == "COLLECTION_EXERCISE" ||
            questionStatus == "CHAPTER_EXERCISE"
        ) {
            loadSavedAnswers()
            if (answers.size == 0) {
                dialog.setType(1)
            } else if (answers.size + unanswerableCount != totalSlots) {
                dialog.setType(2)
            } else {
                dialog.setType(3)
            }
        }
        dialog.show()
    }

    fun getQuestionStatus(): String? {
        return questionStatus
    }

    /**
     * position is a question id from the answer card: it becomes selectQuestionId, is mapped to a
     * pager index, and is passed on to the visible fragment when that fragment implements
     * ActionCallback.
     */
    override fun onQuestionSelected(position: Int) {
        selectQuestionId = position
        trackClick("click_answerSheetNumber")
        val i2 = ExamQuestionHelper.indexOfQuestion(questionList, position)
        binding.activityNewHomeworkViewpager.setCurrentItem(i2, false)
        val f = findVisibleExamFragment(supportFragmentManager)
        if (f != null && f.isUserVisible() && f is ActionCallback) {
            (f as ActionCallback).onPageSelected2(position)
        }
    }

    /**
     * The user confirmed leaving, so the screen exits with submit 0.
     */
    override fun onSubmit() {
        trackClick("click_backButtonYes")
        finishWithResult(0)
    }

    /**
     * submit is 1 after a submission and 0 otherwise. Collection modes return the current position
     * through setResult. Other statuses except chapter practice post a QuestionStatusEvent, unless
     * the empty or error layout is showing. Real and mock exams also save time, answered count and
     * resume question. A submission from the intelligent-exercise source (tokenSourcePage 1) posts
     * that status string as well.
     */
    fun finishWithResult(submit: Int) {
        if (isFromCollection) {
            if (questionStatus == "QUESTION_START_COLLECTION_NEW") {
                val extrasIntent = Intent()
                val bundle = Bundle()
                bundle.putInt("currentItem", currentIndex)
                extrasIntent.putExtras(bundle)
                setResult(RESULT_OK, extrasIntent)
            } else if (questionStatus == "QUESTION_STATUS_COLLECTION_NODE") {
                val extrasIntent = Intent()
                val bundle = Bundle()
                bundle.putInt("currentItem", currentIndex)
                bundle.putInt("currentNode", -1 )
                extrasIntent.putExtras(bundle)
                setResult(RESULT_OK, extrasIntent)
            }
        } else if (questionStatus != "CHAPTER_EXERCISE" && !isFinished) {
            EventBus.getDefault().post(
                QuestionStatusEvent(
                    recordId, submit, recordName,
                    questionStatus, lastLevelNodeId, currentIndex
                )
            )
        }
        if ("REAL_EXAM" == questionStatus || "MODEL_EXAM" == questionStatus) {
            val paper = ExamPaperEntity()
            paper.setRecordId(recordId)
            paper.setTotalTime(binding.activityNewHomeworkTitle.getRecordTime())
            paper.setAnsweredCount(countAnswered())
            paper.setJumpQuestionIndex(getJumpQuestionIndex())
            ExamAnswerHelper.savePaper(this, paper)
        }
        if (fromSource == tokenSourcePage && submit == 1) {
            EventBus.getDefault().post("INTELLIGENT_EXERCISE")
        }
        finish()
    }

    /**
     * Does nothing without the loader. The four practice statuses refuse an empty submission with
     * a toast. Partial answers open a confirm dialog whose confirmation reaches onSubmitPaper; a
     * full set submits at once, split the same way as onSubmitAnswer.
     */
    override fun onSubmit2() {
        val l = presenter ?: return
        trackClick("click_saveAnswerSheet")
        loadSavedAnswers()
        if (answers.size == 0 &&
            (questionStatus == "MISTAKE_EXERCISE" || questionStatus == "COLLECTION_EXERCISE" || questionStatus == "CHAPTER_EXERCISE" || questionStatus == "QUESTION_GROUP_MISTAKE_HOMEWORK")
        ) {
            ToastUtils2.showShortToast(this, "请答题后再提交")
            return
        }
        if (answers.size + unanswerableCount != totalSlots) {
            val submitDialog = SubmitConfirmDialog(this, StyleRes2.commonDialogTheme, this)
            submitDialog.show()
            submitDialog.setTitleText("确认提交")
        } else {
            if (questionStatus == "QUESTION_INTELLIGENT_PUSH" || questionStatus == "QUESTION_STUDY_ANALYSIS") {
                l.submitAndLoadResult(answers, recordId, questionStatus)
            } else {
                l.submitExamAnswers(answers, recordId, questionStatus)
            }
        }
    }

    /**
     * Replaces answers with the stored entries for recordId, leaving out entries whose canAnswer
     * is 1; when the store returns null, the previous list is kept unchanged.
     */
    private fun loadSavedAnswers() {
        val storeList = ExamAnswerHelper.listAnswers(this, recordId) ?: return
        answers.clear()
        for (item in storeList) {
            if (item.canAnswer == 1) {
                continue
            }
            answers.add(toAnswerEntity(item))
        }
    }

    /**
     * Confirmation from the partial-submit dialog: sends the current answers through
     * submitExamAnswers and logs with lastLevelNodeId.
     */
    override fun onSubmitPaper() {
        val l = presenter ?: return
        l.submitExamAnswers(answers, recordId, questionStatus)
        UserActionLogger.logActionWithCode(
            this,
            "click_sumbit_answer", "chapterPractice",
            lastLevelNodeId
        )
    }

    /**
     * Only logs that the tooltip was closed, with lastLevelNodeId as the code.
     */
    override fun cancel() {
        UserActionLogger.logActionWithCode(
            this,
            "click_close_tooltips", "chapterPractice",
            lastLevelNodeId
        )
    }

    /**
     * Asks the loader to remove the current question from the collection, passing currentIndex
     * along: type ALL when from is 3, type WRONG otherwise.
     */
    override fun onRemove() {
        if (presenter != null) {
            val i2 = currentIndex
            if (questionList.size > i2 && i2 >= 0) {
                if (from == 3) {
                    presenter?.removeFromCollection("ALL", questionList[i2].questionId, currentIndex)
                } else {
                    presenter?.removeFromCollection("WRONG", questionList[i2].questionId, currentIndex)
                }
            }
        }
    }

    /**
     * isFavorite is the state before the tap: false adds the question to favourites, true removes
     * it through the FAVORITE collection type.
     */
    override fun onFavoriteClick(isFavorite: Boolean) {
        if (presenter != null) {
            val i2 = currentIndex
            if (questionList.size > i2 && i2 >= 0) {
                if (!isFavorite) {
                    trackClick("click_saveButton")
                    presenter?.addToFavorites(questionList[currentIndex].questionId)
                } else {
                    trackClick("click_unsaveButton")
                    presenter?.removeFromCollection("FAVORITE", questionList[currentIndex].questionId, currentIndex)
                }
            }
        }
    }

    /**
     * Outside collection mode, swiping past the edge opens the answer sheet.
     */
    override fun onLeftEdgeReached() {
        if (isFromCollection) { return }
        val fragment = pagerAdapter?.getFragmentAt(binding.activityNewHomeworkViewpager.currentItem)
        if (fragment is ExamBaseFragment) { fragment.commitTracking() }
        showAnswerSheetDialog()
    }

    /**
     * Code -1 means the event carries no extra id.
     */
    fun trackClick(actionKey: String) {
        sendTrackEvent(actionKey, -1)
    }

    /**
     * Events are dropped for statuses that have no page key.
     */
    private fun sendTrackEvent(actionKey: String, code: Int) {
        val pageKey = getPageKey()
        if (TextUtils.isEmpty(pageKey)) {
            return
        }
        UserActionLogger.logActionWithCode(this, actionKey, pageKey, code)
    }

    /**
     * Logs the back tap for two statuses. Collection mode and a finished screen then leave at
     * once, and exams save their progress and leave. Chapter practice leaves directly with no
     * answers, or asks with a partial or a full message. Other statuses ask through
     * SubmitAnswerDialog2, except wrong-question homework with no answers, which leaves directly.
     */
    override fun onFinish() {
        val l: String = questionStatus
        if (l == "INTELLIGENT_EXERCISE") {
            UserActionLogger.logAction(this, "click_backButton", "everydayPractice")
        } else if (l == "CHAPTER_EXERCISE") {
            UserActionLogger.logAction(this, "click_backButton", "chapterPractice")
        }
        if (isFromCollection) {
            finishWithResult(0)
            return
        }
        if (isFinished) {
            finishWithResult(0)
            return
        }
        when (l) {
            "REAL_EXAM",
            "MODEL_EXAM" -> finishWithResult(0)
            "CHAPTER_EXERCISE" -> {
                loadSavedAnswers()
                if (answers.size == 0) {
                    finish()
                } else if (answers.size + unanswerableCount != totalSlots) {
                    val dialog = SubmitAnswerDialog(this, StyleRes2.commonDialogTheme, this, getString(StringRes2.dialog_chapter_submit_content_part))
                    dialog.show()
                } else {
                    val dialog = SubmitAnswerDialog(this, StyleRes2.commonDialogTheme, this, getString(StringRes2.dialog_chapter_submit_content))
                    dialog.show()
                }
            }
            else -> {
                loadSavedAnswers()
                if (l == "QUESTION_GROUP_MISTAKE_HOMEWORK" && answers.size == 0) {
                    finish()
                } else {
                    val dialog = SubmitAnswerDialog2(this, StyleRes2.commonDialogTheme, this, 1)
                    dialog.show()
                }
            }
        }
    }
    fun isReviewMode(): Boolean {
        return isFromCollection
    }

    /**
     * Called with the new pager position. It updates the favourite toggles, and in collection mode
     * fetches the next page on reaching the last loaded question. Paging stops once the loaded
     * size equals the total for collectionType (0 all, 1 wrong, 2 favourites).
     */
    override fun onQuestionSelected2(position: Int) {
        if (CollectionUtils2.isEmptyCollection(questionList)) {
            return
        }
        currentIndex = position
        if (questionList.size > currentIndex && currentIndex >= 0) {
            runOnUiThread(
                Runnable {
                    updateFavoriteState(
                        this@NewHomeworkActivity,
                        position
                    )
                })

            if ((questionList.size == questionCount &&
                        collectionType == 0) ||
                (questionList.size == wrongCount &&
                        collectionType == 1) ||
                (questionList.size == favoriteCount &&
                        collectionType == 2)
            ) {
                return
            }
            // Node paging moves by pageSize; time paging starts one past the loaded count. For
            // example, with pageSize 10 and 10 of 25 loaded, reaching position 9 makes node paging
            // ask for pageStart 10 and time paging for 11.
            if (currentIndex >= questionList.size - 1 && currentIndex <= questionCount - 1) {
                if (questionStatus == "QUESTION_STATUS_COLLECTION_NODE") {
                    pageStart += pageSize
                    // && binds tighter than ||, so each total is checked only together with its
                    // own collectionType.
                    if (pageStart <= questionCount &&
                        collectionType == 0
                        || pageStart <= wrongCount &&
                        collectionType == 1
                        ||
                        pageStart <= favoriteCount &&
                        collectionType == 2
                    ) {
                        presenter?.loadQuestionCollectionByNode(
                            ordDetailId, subjectId, lastLevelNodeId,
                            collectionType, pageSize, pageStart, provinceId
                        )
                    }
                } else if (questionStatus == "QUESTION_START_COLLECTION_NEW") {
                    pageStart = questionList.size + 1
                    if (pageStart <= questionCount &&
                        collectionType == 0
                        || pageStart <= wrongCount &&
                        collectionType == 1
                        ||
                        pageStart <= favoriteCount &&
                        collectionType == 2
                    ) {
                        presenter?.loadQuestionCollectionByTime(
                            ordDetailId, subjectId, collectionType,
                            pageSize, pageStart, provinceId
                        )
                    }
                }
            }
        }
    }

    /**
     * Steps back one page from currentIndex, unless the pager is already on the first page.
     */
    open fun movePrevPage() {
        if (binding.activityNewHomeworkViewpager.currentItem == 0) { return }
        binding.activityNewHomeworkViewpager.setCurrentItem(currentIndex - 1)
    }

    /**
     * Steps back one page from the pager's current item rather than from currentIndex.
     */
    fun goPreviousQuestion() {
        val item = binding.activityNewHomeworkViewpager.currentItem
        if (item > 0) {
            val goNextQuestion = item - 1
            binding.activityNewHomeworkViewpager.setCurrentItem(goNextQuestion)
        }
    }

    // Stored answers are dropped except for real and mock exams, which can be resumed.
    private fun saveRecordId(id: Int) {
        if ("REAL_EXAM" != questionStatus && "MODEL_EXAM" != questionStatus) {
            ExamAnswerHelper.deleteAnswers(this, id)
        }
    }

    /**
     * Collection mode advances while currentSequence is larger than the next page number, and
     * stops otherwise. Answering mode opens the answer sheet on the page whose number plus one
     * equals currentSequence, or earlier once every slot has a stored answer; otherwise it
     * advances.
     */
    open fun moveToNextPage()
    {
        if (isFromCollection) {
            if (currentSequence > binding.activityNewHomeworkViewpager.currentItem + 1) {
                binding.activityNewHomeworkViewpager.setCurrentItem(currentIndex + 1)
                return
            } else { return }
        } else {
            if (currentSequence != binding.activityNewHomeworkViewpager.currentItem + 1) {
                if (isAllAnswered) {
                    val fragment = pagerAdapter?.getFragmentAt(binding.activityNewHomeworkViewpager.currentItem)
                    if (fragment is ExamBaseFragment) { fragment.commitTracking() }
                    showAnswerSheetDialog()
                    return
                } else { binding.activityNewHomeworkViewpager.setCurrentItem(currentIndex + 1) }
            } else {
                val fragment = pagerAdapter?.getFragmentAt(binding.activityNewHomeworkViewpager.currentItem)
                if (fragment is ExamBaseFragment) { fragment.commitTracking() }
                showAnswerSheetDialog()
                return
            }
        }
    }

    /**
     * Counts answerable cards marked 2; before any card exists it returns the count restored from
     * the saved paper.
     */
    private fun countAnswered(): Int {
        if (statusList.size <= 0) { return answeredCount }
        var count: Int = 0
        for (i in statusList.indices) {
            val card: AnswerCardEntity = statusList.get(i)
            if (card.canAnswer != 0 && card.correct == 2) { count++ }
        }
        return count
    }

    /**
     * Reloads the stored answers on each read. It is true only when there is at least one answer,
     * their count equals totalSlots, and none has empty answer text.
     */
    private val isAllAnswered: Boolean
        get() {
            loadSavedAnswers()
            if (answers.size == 0) { return false }
            if (answers.size != totalSlots) { return false }
            for (i in answers.indices) {
                val entity: ExamAnswerEntity? = answers.get(i)
                if (entity != null) {
                    if (TextUtils.isEmpty(entity.answer)) { return false }
                }
            }
            return true
        }

    // Id of the first question that has not been answered yet.
    private fun getJumpQuestionIndex(): Int {
        if (statusList.size > 0) {
            for (card: AnswerCardEntity in statusList) {
                if (card.correct == 0) {
                    return card.questionId
                }
            }
        }
        // 0 when every card is answered or no card exists; showInitialPosition uses this id to
        // resume.
        return 0
    }

    /**
     * Collection mode only advances and stops at the last question. Answering mode opens the
     * answer sheet on the last question, or earlier once all slots have stored answers.
     */
    fun goNextQuestion() {
        val item: Int = binding.activityNewHomeworkViewpager.currentItem
        if (isFromCollection) {
            if (item < questionList.size - 1) {
                val goNextQuestion: Int = item + 1
                binding.activityNewHomeworkViewpager.setCurrentItem(goNextQuestion)
            }
            return
        }
        if (item == questionList.size - 1) {
            val fragment = pagerAdapter?.getFragmentAt(binding.activityNewHomeworkViewpager.currentItem)
            if (fragment is ExamBaseFragment) { fragment.commitTracking() }
            showAnswerSheetDialog()
        } else {
            if (isAllAnswered) {
                val fragment = pagerAdapter?.getFragmentAt(binding.activityNewHomeworkViewpager.currentItem)
                if (fragment is ExamBaseFragment) { fragment.commitTracking() }
                showAnswerSheetDialog()
                return
            }
            binding.activityNewHomeworkViewpager.setCurrentItem(item + 1)
        }
    }

    /**
     * Worked out once and cached; statuses without a name leave it null, so sendTrackEvent logs
     * nothing for them.
     */
    private fun getPageKey(): String? {
        if (TextUtils.isEmpty(pageKey)) {
            if (isFromCollection) { pageKey = "answerOfQuestion" } else if ("INTELLIGENT_EXERCISE" == questionStatus) { pageKey = "everydayPractice" } else if ("QUESTION_EXAM_HOMEWORK" == questionStatus) { pageKey = "doHomework" } else if ("CHAPTER_EXERCISE" == questionStatus) { pageKey = "chapterPractice" } else if ("MISTAKE_EXERCISE" == questionStatus || "COLLECTION_EXERCISE" == questionStatus) { pageKey = "mistakes_practice_page" }
        }
        return pageKey
    }

    override fun onPreQuestion() {
        trackClick("click_prev_question")
        getCurrentFragment()?.showPreviousQuestion()
    }

    override fun onNextQuestion() {
        trackClick("click_next_question")
        getCurrentFragment()?.showResultPage()
    }

    /**
     * Synthesis and cloze fragments hold their sub-questions as child fragments, so the visible
     * child is returned instead; the result is null when no child is visible.
     */
    private fun getCurrentFragment(): ExamBaseFragment? {
        var f: ExamBaseFragment? = this.findVisibleExamFragment(this.supportFragmentManager)
        if (f is NewExamSynthesiseQuestionFragment || f is NewClozeQuestionFragment) {
            f = this.findVisibleExamFragment(f.childFragmentManager)
        }
        return f
    }

    /**
     * Returns the first exam fragment that reports itself visible, or null when there is none.
     */
    private fun findVisibleExamFragment(manager: FragmentManager): ExamBaseFragment? {
        val fragments = manager.fragments ?: return null
        for (item: Fragment? in fragments) {
            if (item is ExamBaseFragment) {
                if (item.isUserVisible()) {
                    return item
                }
            }
        }
        return null
    }

    /**
     * Back press goes through onFinish, so the submit prompts apply.
     */
    override fun onBackPressed() {
        onFinish()
    }

    /**
     * Marks the first card with this id as answered (2) or unanswered (0), depending on whether
     * the answer text is empty; ids without a card are ignored.
     */
    private fun updateAnswer(questionId: Int, answer: String?) {
        if (CollectionUtils2.isEmptyCollection(statusList)) {
            return
        }
        for (i in statusList.indices) {
            if (statusList.get(i).questionId == questionId) {
                if (TextUtils.isEmpty(answer)) {
                    statusList.get(i).correct = 0
                } else {
                    statusList.get(i).correct = 2
                }
                break
            }
        }
    }

    /**
     * Forwards a retry to the visible fragment when it implements ActionCallback.
     */
    fun refreshFragment() {
        val fragment = findVisibleExamFragment(supportFragmentManager) ?: return
        if (fragment.isUserVisible() && fragment is ActionCallback) {
            (fragment as ActionCallback).onRetry()
        }
    }

    fun getCurrentIndex(): Int {
        return currentIndex
    }

    /**
     * Forwards a dismiss to the visible fragment when it implements ActionCallback.
     */
    fun pauseHook() {
        val fragment = findVisibleExamFragment(supportFragmentManager) ?: return
        if (fragment.isUserVisible() && fragment is ActionCallback) {
            (fragment as ActionCallback).onDismiss()
        }
    }

    /**
     * Stores the given answers for this record, updates the cards for the question, then saves
     * time, answered count and resume question. When the conversion yields no store entries, the
     * cards and progress stay unchanged.
     */
    fun saveAnswers(entity: ExamQuestionEntity?, answers: List<ExamAnswerEntity>) {
        val request = ExamAnswerRequest()
        request.answerList = answers
        request.recordId = recordId
        request.studentId = UserPrefs.getCurrentUserId(this)
        val stores = ExamAnswerHelper.buildAnswerStores(request)
        if (stores == null || stores.size < 1) {
            return
        }
        for (store: ExamAnswerStoreEntity in stores) {
            ExamAnswerHelper.saveAnswerWithSequence(this, store)
        }
        if (entity == null) {
            return
        }

        val qType = entity.questionType
        when (qType) {
            "DISORDER_FILL_BLANK", "ORDER_FILL_BLANK" -> {
                // All blanks share the question's id, so the last blank decides the card: answers
                // "A" and then "" leave it unanswered.
                for (i in entity.blankList.indices) {
                    updateAnswer(entity.questionId, entity.blankList.get(i).studentAnswer)
                }
            }
            "JUDGE_ESSAY" -> {
                for (i in entity.subQuestion.indices) {
                    // The first sub-item always updates the card; later sub-items update it only
                    // when they can be answered.
                    if (i == 0 || entity.subQuestion.get(i).canAnswer != 0) {
                        updateAnswer(entity.questionId, entity.subQuestion.get(i).studentAnswer)
                    }
                }
            }
            "COMPREHENSIVE", "MANY_TO_MANY", "READING_COMPREHENSION" -> {
                for (i in entity.subQuestion.indices) {
                    updateAnswer(entity.subQuestion.get(i).questionId, entity.subQuestion.get(i).studentAnswer)
                }
            }
            else -> {
                updateAnswer(entity.questionId, entity.studentAnswer)
            }
        }

        // Progress is saved after every answer, for every status, not only for exams.
        val exam = ExamPaperEntity()
        exam.setRecordId(recordId)
        exam.setTotalTime(binding.activityNewHomeworkTitle.getRecordTime())
        exam.setAnsweredCount(countAnswered())
        exam.setJumpQuestionIndex(getJumpQuestionIndex())
        ExamAnswerHelper.savePaper(this, exam)
    }
}

// Callers read these as properties; the class keeps them behind its getters.
val NewHomeworkActivity.currentIndex get() = getCurrentIndex()
val NewHomeworkActivity.questionList get() = getQuestionList()
/**
 * Exposes the getter's String? type, even though the field itself defaults to an empty string.
 */
val NewHomeworkActivity.questionStatus get() = getQuestionStatus()
