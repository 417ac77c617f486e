/*
 * Shows a two-pane chapter practice screen: chapters on the left, the last-level knowledge nodes
 * of the selected chapter on the right, and a bar for resuming or starting practice.
 * ChapterExercisePresenter loads the data and calls back into the ChapterExerciseView methods.
 * showChapterList selects the first chapter and asks for its nodes, which arrive in
 * showRightExerciseNodes, while showLastExercise sets up the bar. The chapters and nodes lists are
 * shared by reference with the adapters and the title decoration, so they are only cleared and
 * refilled, never replaced. EventBus events received between onCreateView and onDestroyView update
 * node progress or open exercises, and clicks on nodes and the bar open the exercise or result
 * screens.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.param.BuryingPointParam;
import com.zenvetia.core.ui.base.BaseFragment;
import com.zenvetia.core.utils.BuryingPointReporter;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.ChapterLeftBinding;
import com.zenvetia.course.entity.ChapterEntity;
import com.zenvetia.course.entity.ChapterLastExerciseEntity;
import com.zenvetia.course.entity.NodeEntity;
import com.zenvetia.course.entity.QuestionDetailEvent;
import com.zenvetia.course.entity.QuestionStatusEvent;
import com.zenvetia.course.entity.RealExamEntity;

import app.resources.DrawableRes2;
import app.resources.StringRes2;
import app.resources.ViewIds;
import app.router.ZenvetiaRouter;
import slog.SlogReporter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChapterLeftFragment extends BaseFragment implements ChapterExercisePresenter.ChapterExerciseView, ChapterListener, ChapterSelectListener, View.OnClickListener {

    /**
     * Set in onAttach and used for the layout managers, adapters, user id lookups and toasts;
     * several callbacks return early while it is null.
     */
    private Context context;

    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Backing list of leftAdapter, so it is changed in place with clear and addAll to keep the
     * adapter's reference valid.
     */
    private List<ChapterEntity> chapters = new ArrayList<ChapterEntity>();
    /**
     * Same instance as the list held by rightAdapter and titleDecoration. showRightExerciseNodes
     * refills it in place and questionEventBus edits its items in place.
     */
    private List<NodeEntity> nodes = new ArrayList<NodeEntity>();


    //订单ID
    private int ordDetailId;
    //科目ID
    private int subjectId;

    /**
     * Latest result from queryNextExerciseNode; onClick does nothing while it is null.
     */
    private ChapterLastExerciseEntity lastExercise = null;

    /**
     * Created in onActivityCreated, which runs before onStart in the fragment lifecycle, so
     * onStart can already use it.
     */
    private ChapterExercisePresenter presenter;

    //是否是过期用户
    private Boolean isExpire = false;

    /**
     * Read from the arguments and passed to the exercise routes opened by onNodeClick and onClick.
     */
    private Boolean littleExam = false;

    /**
     * Set only when the host activity implements PageListener; it receives the count from
     * showChapterList.
     */
    private PageListener hostListener;

    private ChapterLeftAdapter leftAdapter;


    /**
     * Chapter whose nodes the right list shows; onStart queries again with its first-level node
     * id.
     */
    private ChapterEntity currentChapter;


    private ChapterRightAdapter rightAdapter;
    private TitleItemDecoration titleDecoration;

    private ChapterLeftBinding binding;

    /**
     * -1 until showChapterList selects a chapter, then the index of the selected chapter;
     * onChapterClick ignores clicks on this index.
     */
    private int selectedChapterIndex = -1;

    /**
     * Copies the launch arguments into fields. getArguments() must be non-null, and a missing key
     * yields 0 or false. This runs in onCreateView, so the ids are set before onActivityCreated
     * uses them in the first query.
     */
    private void readArguments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22125, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Bundle bundle = getArguments();
        ordDetailId = bundle.getInt("ordDetailId");
        subjectId = bundle.getInt("subjectId");
        isExpire = bundle.getBoolean("isExpire");
        littleExam = bundle.getBoolean("littleExam");
    }


    /**
     * Inflates the binding first, because every later step touches its views. Then it registers
     * for EventBus events, reads the arguments and sets up the lists and click listeners.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 22122, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        binding = ChapterLeftBinding.inflate(getLayoutInflater(), container, false);
        EventBus.getDefault().register(this);
        readArguments();
        initRecyclerViews();
        bindClickListeners();
        return binding.getRoot();
    }

    /**
     * Both adapters and the title decoration receive the fragment's own lists. Later in-place
     * updates plus notifyDataSetChanged are therefore all a redraw needs.
     */
    private void initRecyclerViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22126, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.rvLeft.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        leftAdapter = new ChapterLeftAdapter(context, chapters, this);
        binding.rvLeft.setAdapter(leftAdapter);
        binding.rvRight.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        titleDecoration = new TitleItemDecoration(context, nodes, true);
        binding.rvRight.addItemDecoration(titleDecoration);
        rightAdapter = new ChapterRightAdapter(context, nodes, this);
        binding.rvRight.setAdapter(rightAdapter);
    }

    /**
     * Both bar buttons go to onClick, which tells them apart by view id.
     */
    private void bindClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22127, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.llLastPractise.setOnClickListener(this);
        binding.llStartPractise.setOnClickListener(this);
    }

    /**
     * Each start reloads the resume bar. Once a chapter is selected, it also reloads that
     * chapter's nodes, so counts changed elsewhere show again.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22124, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
        int userId = UserPrefs.getUserId(context);
        presenter.queryNextExerciseNode(userId, ordDetailId, subjectId);
        // Before showChapterList has run, there is no chapter to reload.
        if (selectedChapterIndex != -1 && currentChapter != null) {
            presenter.queryRightExerciseNodes(userId, currentChapter.getFirstLevelNodeId(), selectedChapterIndex);
        }
    }

    /**
     * Creates the presenter and starts the first load, the subject's chapter list, which comes
     * back through showChapterList.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 22123, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        presenter = new ChapterExercisePresenter(this);
        int userId = UserPrefs.getUserId(context);
        presenter.querySubjectExerciseNodes(userId, ordDetailId, subjectId);
    }

    /**
     * Passes the count to the host first, even when the list is empty. A null or empty list shows
     * the empty state through onSuccess. Otherwise the first chapter is flagged selected, the
     * shared list is refilled, and that chapter's nodes are requested with index 0.
     */
    @Override
    public void showChapterList(int count, List<ChapterEntity> entities) {
        if (PatchProxy.proxy(new Object[]{new Integer(count), entities}, this, changeQuickRedirect, false, 22128, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (hostListener != null) {
            hostListener.onPageSelected(count);
        }
        if (null == entities || entities.size() == 0) {
            onSuccess();
        } else {
            ChapterEntity first = entities.get(0);
            currentChapter = first;
            first.setSelected(true);
            chapters.clear();
            chapters.addAll(entities);
            leftAdapter.notifyDataSetChanged();

            selectedChapterIndex = 0;
            presenter.queryRightExerciseNodes(UserPrefs.getUserId(context), first.getFirstLevelNodeId(), 0);
        }
    }

    /**
     * Drops the result once the fragment is no longer added, since the lists and binding belong to
     * a view that may be gone. The parameter shadows the field, so this.nodes is the shared list.
     * That list is refilled in place and handed to titleDecoration before the redraw.
     */
    @Override
    public void showRightExerciseNodes(List<NodeEntity> nodes, int chapterIndex) {
        if (PatchProxy.proxy(new Object[]{nodes, new Integer(chapterIndex)}, this, changeQuickRedirect, false, 22129, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (null == context || !this.isAdded()) return;
        this.nodes.clear();
        this.nodes.addAll(nodes);
        titleDecoration.setNodes(this.nodes);
        rightAdapter.notifyDataSetChanged();

        selectedChapterIndex = chapterIndex;
    }

    /**
     * A click on the chapter already selected is ignored. A chapter with zero questions only shows
     * a toast saying it has no questions and keeps the old selection. Any other chapter takes the
     * highlight, becomes currentChapter and has its nodes requested.
     */
    @Override
    public void onChapterClick(ChapterEntity entity, int index) {
        if (PatchProxy.proxy(new Object[]{entity, new Integer(index)}, this, changeQuickRedirect, false, 22134, new Class[]{ChapterEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (selectedChapterIndex == index) return;
        if (entity.getQuestionCount() == 0) {
            ToastUtils2.showToast(context, "该章节下暂无题，请练习其他题目");
        } else {
            selectChapter(index);
            this.currentChapter = entity;
            presenter.queryRightExerciseNodes(UserPrefs.getUserId(context), entity.getFirstLevelNodeId(), index);
        }
    }

    /**
     * Required by ChapterExerciseView; left empty because this screen shows no real exam papers.
     */
    @Override
    public void showRealExamPapers(int type, List<RealExamEntity> entities) {
        //do nothing
    }

    /**
     * Stores the entity even when it is null, so onClick always sees the latest value. A last node
     * id of -1 means no earlier practice. If the next node id is also -1, the resume bar is
     * hidden; otherwise the start button takes its place. Any other last node id shows the resume
     * bar with that node's name and the continue text.
     */
    @Override
    public void showLastExercise(ChapterLastExerciseEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 22131, new Class[]{ChapterLastExerciseEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        this.lastExercise = entity;
        if (entity == null) return;
        if (entity.getLastExerciseNodeId() == -1) {
            if (entity.getNextKnowledgeNodeId() == -1) {
                binding.llLastPractise.setVisibility(View.GONE);
            } else {
                binding.tvRecordName.setVisibility(View.GONE);
                binding.tvContinue.setText("开始练习");
                binding.llLastPractise.setVisibility(View.GONE);
                binding.llStartPractise.setVisibility(View.VISIBLE);
            }
        } else {
            binding.llLastPractise.setVisibility(View.VISIBLE);
            binding.llStartPractise.setVisibility(View.GONE);
            binding.tvRecordName.setVisibility(View.VISIBLE);
            String nodeName = entity.getLastExerciseNodeName();
            binding.tvRecordName.setText(nodeName);
            binding.tvContinue.setText("继续练习");
        }
    }


    /**
     * For expired users a tracking report is sent before any other check. A node with no questions
     * shows a toast. A node whose done count equals its question count, for example 12 of 12,
     * opens the result screen. Any other node sends a page-entry report and opens the exercise
     * screen.
     */
    @Override
    public void onNodeClick(NodeEntity entity, int position) {
        if (PatchProxy.proxy(new Object[]{entity, new Integer(position)}, this, changeQuickRedirect, false, 22136, new Class[]{NodeEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isExpire) {
            BuryingPointReporter.reportBuryingPoint(new BuryingPointParam("", "V8.0.0过服题库-章节练习", "点击", ""));
        }
        if (null == entity) return;
        if (entity.getQuestionCount() == 0) {
            ToastUtils2.showToast(context, "该章节下暂无题，请练习其他题目");
        } else if (entity.getDoneQuestionCount() == entity.getQuestionCount()) {
            ZenvetiaRouter.openExamWorkResultByLevel(entity.getLastLevelNodeId(), subjectId, "CHAPTER_EXERCISE", isExpire, littleExam);
        } else {
            SlogReporter.report(context, "enter_zjlx_page");
            ZenvetiaRouter.openExamWorkWithExpire(entity.getLastLevelNodeId(), 0, "CHAPTER_EXERCISE", subjectId, isExpire, littleExam);
        }
    }

    /**
     * Both buttons depend on lastExercise, so clicks before the first showLastExercise, or after a
     * null one, do nothing. The start button always opens the next knowledge node directly.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22137, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (lastExercise == null) return;
        int nextId = lastExercise.getNextKnowledgeNodeId();
        int hasFinish = 0;
        int lastId = 0;
        if (v.getId() == ViewIds.ll_last_practise) {
            hasFinish = lastExercise.getHasFinish();
            lastId = lastExercise.getLastExerciseNodeId();
            if (hasFinish == 0 || nextId != -1) {
                SlogReporter.report(context, "enter_zjlx_page");
                // hasFinish 0 resumes the last node, and any other value moves on to the next
                // node. Moving on runs only when a next node exists (nextId not -1).
                // Otherwise a toast says this is the last knowledge point.
                ZenvetiaRouter.openExamWorkWithExpire(hasFinish == 0 ? lastId : nextId, 0, "CHAPTER_EXERCISE", subjectId, isExpire, littleExam);
            } else {
                ToastUtils2.showToast(context, "已经是最后一个知识点了");
            }
        } else if (v.getId() == ViewIds.ll_start_practise) {
            ZenvetiaRouter.openExamWorkWithExpire(nextId, 0, "CHAPTER_EXERCISE", subjectId, isExpire, littleExam);
        }
    }

    /**
     * Keeps the context for later use. It also takes the host as hostListener only if the host
     * implements PageListener, so a different host gets no count callbacks.
     */
    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 22121, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        this.context = context;
        if (context instanceof PageListener) {
            this.hostListener = (PageListener) context;
        }
    }

    /**
     * Left empty; nothing on this screen responds to it.
     */
    @Override
    public void showFooterEnd() {
        //nothing
    }

    /**
     * showChapterList calls it for an empty chapter list. It shows the empty picture and tips
     * unless the fragment is detached.
     */
    @Override
    public void onSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22132, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (null == context || !this.isAdded()) return;
        showEmptyState(DrawableRes2.zenvetia_empty_pic, getString(StringRes2.chapter_empty_tips));
    }

    /**
     * Same guard as onSuccess, but shows the problem picture and the no-network tips.
     */
    @Override
    public void onFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22133, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (null == context || !this.isAdded()) return;
        showEmptyState(DrawableRes2.zenvetia_has_problem_pic, getString(StringRes2.chapter_no_net_tips));
    }

    /**
     * Unregisters the subscription made in onCreateView. EventBus rejects a second register of the
     * same subscriber, so a recreated view can register again.
     */
    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22142, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replaces the content with the no-data view. It hides both lists and the resume bar, hides
     * the view's button, and sets the given picture and tips.
     */
    private void showEmptyState(int drawableId, String tips) {
        if (PatchProxy.proxy(new Object[]{new Integer(drawableId), tips}, this, changeQuickRedirect, false, 22141, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        binding.viewNoData.setVisibility(View.VISIBLE);
        binding.rvLeft.setVisibility(View.GONE);
        binding.rvRight.setVisibility(View.GONE);
        binding.llLastPractise.setVisibility(View.GONE);
        binding.viewNoData.setButtonVisible(false);
        binding.viewNoData.setNoNetworkPicture(drawableId);
        binding.viewNoData.setNoNetworkTips(tips);
    }


    /**
     * Runs on the main thread. It opens the exercise for the event's last node and ignores the
     * event while the context is unset or the event is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void questionDetailEventBus(QuestionDetailEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 22140, new Class[]{QuestionDetailEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null == context || null == event) return;
        ZenvetiaRouter.openExamWorkWithSubject(event.getLastNodeId(), 0, "CHAPTER_EXERCISE", subjectId);
    }

    /**
     * Only chapter exercise events are handled. The visible node list is searched first, and a
     * match there is updated and redrawn. Otherwise the node lists kept inside each chapter are
     * searched, and the first match is updated without a redraw because it is not on screen. In
     * both passes only the first match changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void questionEventBus(QuestionStatusEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 22138, new Class[]{QuestionStatusEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!"CHAPTER_EXERCISE".equals(event.getExerciseType())) return;
        for (int i = 0; i < nodes.size(); i++) {
            NodeEntity node = nodes.get(i);
            if (null != node && node.getLastLevelNodeId() == event.getLastLevelNodeId()) {
                updateNodeStatus(event, node);
                rightAdapter.notifyDataSetChanged();
                return;
            }
        }
        for (int i = 0; i < chapters.size(); i++) {
            ChapterEntity chapterEntity = chapters.get(i);
            if (null == chapterEntity) continue;
            List<NodeEntity> lastNodeEntitys = chapterEntity.getLastLevelNodeList();
            if (lastNodeEntitys == null || lastNodeEntitys.size() == 0) continue;
            for (int j = 0; j < lastNodeEntitys.size(); j++) {
                NodeEntity nodeEntity = lastNodeEntitys.get(j);
                if (nodeEntity.getLastLevelNodeId() == event.getLastLevelNodeId()) {
                    updateNodeStatus(event, nodeEntity);
                    return;
                }
            }
        }
    }

    /**
     * A finished node (hasFinish 1) gets a done count equal to its question count, for example 20
     * of 20, which makes onNodeClick open the result screen. For any other value the done count
     * comes from getDoneChapterCount.
     */
    private void updateNodeStatus(QuestionStatusEvent event, NodeEntity nodeEntity) {
        if (PatchProxy.proxy(new Object[]{event, nodeEntity}, this, changeQuickRedirect, false, 22139, new Class[]{QuestionStatusEvent.class, NodeEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event.getHasFinish() == 1) {
            nodeEntity.setDoneQuestionCount(nodeEntity.getQuestionCount());
        } else {
            nodeEntity.setDoneQuestionCount(event.getDoneChapterCount());
        }

    }

    /**
     * Flags only the chapter at position as selected and clears the flag on all others, then
     * redraws the left list. A position outside the list clears every flag.
     */
    private void selectChapter(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 22135, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        for (int i = 0; i < chapters.size(); i++) {
            ChapterEntity entity = chapters.get(i);
            if (i == position) {
                entity.setSelected(true);
            } else {
                entity.setSelected(false);
            }
        }
        leftAdapter.notifyDataSetChanged();

    }

}
