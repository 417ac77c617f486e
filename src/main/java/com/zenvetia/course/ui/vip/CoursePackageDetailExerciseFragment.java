/*
 * Shows the exercise tab of a course package detail screen: a left list of the package's question
 * libraries and a right list of the subjects in the chosen library, each with its question counts.
 * onCreateView reads the package from the host activity's intent, wires both lists and asks an
 * ExercisePresenter for the libraries. The presenter answers through the ExerciseView callbacks
 * showQuestionLibraries, showSubjects and showSubjectQuestionCounts, and the first two of these
 * send the next request. Replies may arrive off the main thread, so list refreshes and the loading
 * dialog are posted through runOnUiThread. currentLibraryIndex tags each subject and count request
 * and reply, so answers for a library that is no longer selected are dropped, while
 * selectedSubjectIndex carries a tapped subject through a count request to its detail page.
 */
package com.zenvetia.course.ui.vip;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.dao.CoursePackageEntity;
import com.zenvetia.core.greendao.entity.QuestionLibraryEntity;
import com.zenvetia.core.greendao.entity.SubjectEntity;
import com.zenvetia.core.greendao.entity.SubjectQuestionCountEntity;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.databinding.CourseDetailExerciseBinding;
import com.zenvetia.course.ui.vip.exercise.ExerciseSubjectDetailActivity;

import java.util.ArrayList;
import java.util.List;

import courseware.ExerciseView;
import courseware.ExercisePresenter;

import app.adapter.LeftListAdapter;
import app.adapter.SubjectListAdapter;

import app.dialog.AnimatedLoadingDialog;

/**
 * 课程套餐详情页做题Fragment
 */

public class CoursePackageDetailExerciseFragment extends Fragment implements ExerciseView{

    /**
     * Shared redirect checked at the top of every method of this class, and each anonymous class
     * below holds its own field of the same kind. While it is null the method runs its own body;
     * once it is set and PatchProxy.isSupport accepts the call, PatchProxy.accessDispatch handles
     * the call instead and the body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = CoursePackageDetailExerciseFragment.class.getSimpleName();

    /**
     * 科目列表
     */
    private List<SubjectEntity> subjects = new ArrayList<>();
    /**
     * 当前套餐的所有题库列表
     */
    private List<QuestionLibraryEntity> questionLibraries = new ArrayList<>();


    /**
     * Host activity, cast from the context in onAttach. Every list, dialog and intent call reads
     * it, so none of that works before the fragment is attached.
     */
    private Activity activity;
    /**
     * View binding inflated in onCreateView; initLists reaches both list views through it, so it
     * must exist before initLists runs.
     */
    private CourseDetailExerciseBinding binding;
    //做题presenter
    private ExercisePresenter presenter;
    private LayoutInflater layoutInflater;
    //右侧科目列表adapter
    private SubjectListAdapter subjectAdapter;
    //左侧题库listAdapter
    private LeftListAdapter questionLibraryAdapter;
    //上个页面传过来的课程套餐
    private CoursePackageEntity packageEntity;
    //当前显示的左侧列表项
    private int currentLibraryIndex;
    //loadingDialog
    private AnimatedLoadingDialog loadingDialog;
    //当前选中的科目列表项
    private int selectedSubjectIndex = -1;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When a redirect handles the call, the returned view comes from PatchProxy and none of
        // the setup below runs.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 28722, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 28722, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        this.layoutInflater = inflater;
        binding = CourseDetailExerciseBinding.inflate(inflater,container,false);
        //初始化Presenter
        presenter = new ExercisePresenter(this);
        // Order matters: the package must be read before loadQuestionLibraries receives it, and
        // initLists must build questionLibraryAdapter before showQuestionLibraries can notify it.
        loadPackageFromIntent();
        initLists();
        //显示左侧所有的题库
        presenter.loadQuestionLibraries(packageEntity);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28723, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28723, new Class[0], Void.TYPE);
            return;
        }
        super.onPause();
        // The dialog is dismissed and dropped when the fragment pauses; because the field is then
        // null, the next showLoadingDialog builds a fresh one.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * 显示套餐关联的所有题库
     * @param questionLibraries 套餐关联的题库列表
     */
    @Override
    public void showQuestionLibraries(final List<QuestionLibraryEntity> questionLibraries) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{questionLibraries}, this, changeQuickRedirect, false, 28731, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{questionLibraries}, this, changeQuickRedirect, false, 28731, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // A null reply leaves the current libraries and the adapter untouched.
        if (questionLibraries == null) {
            return;
        }

        // The presenter may answer off the main thread, so the list and the adapter are changed on
        // the UI thread.
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28740, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28740, new Class[0], Void.TYPE);
                    return;
                }
                // The field list object is refilled rather than replaced because it is the one
                // handed to LeftListAdapter in initLists. An empty reply clears the list and skips
                // the block below, so no subjects are requested.
                CoursePackageDetailExerciseFragment.this.questionLibraries.clear();
                CoursePackageDetailExerciseFragment.this.questionLibraries.addAll(questionLibraries);
                if (CoursePackageDetailExerciseFragment.this.questionLibraries != null && CoursePackageDetailExerciseFragment.this.questionLibraries.size() != 0) {
                    // The first library starts checked, and currentLibraryIndex is set back to 0
                    // to match it.
                    CoursePackageDetailExerciseFragment.this.currentLibraryIndex = 0;
                    CoursePackageDetailExerciseFragment.this.questionLibraries.get(0).setChecked(true);
                    questionLibraryAdapter.notifyDataSetChanged();
                    QuestionLibraryEntity libraryEntity = CoursePackageDetailExerciseFragment.this.questionLibraries.get(0);
                    if (libraryEntity != null) {
                        // Requesting with index 0 lets showSubjects and showSubjectQuestionCounts
                        // recognise the reply as belonging to the selected library.
                        CoursePackageDetailExerciseFragment.this.presenter.loadSubjects(CoursePackageDetailExerciseFragment.this.currentLibraryIndex, libraryEntity.getQuestionLibId());
                    }
                }
            }
        });
    }

    /**
     * The listener reads questionLibraries and currentLibraryIndex from the fragment at click
     * time, so it sees the list as it was last refilled.
     */
    private AdapterView.OnItemClickListener createQuestionLibraryItemListener() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28727, new Class[0], AdapterView.OnItemClickListener.class)) {
            return (AdapterView.OnItemClickListener) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28727, new Class[0], AdapterView.OnItemClickListener.class);
        }
        return new AdapterView.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 28739, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 28739, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE);
                    return;
                }
                // The previous library is unchecked before the tapped one is checked, so the check
                // mark moves to the tapped item. Tapping the item that is already checked unchecks
                // and rechecks it, and that tap is still logged.
                if (CoursePackageDetailExerciseFragment.this.questionLibraries != null && CoursePackageDetailExerciseFragment.this.questionLibraries.size() != 0) {
                    CoursePackageDetailExerciseFragment.this.questionLibraries.get(CoursePackageDetailExerciseFragment.this.currentLibraryIndex).setChecked(false);
                    CoursePackageDetailExerciseFragment.this.questionLibraries.get(position).setChecked(true);
                    questionLibraryAdapter.notifyDataSetChanged();
                    UserActionLogger.logActionWithCode(CoursePackageDetailExerciseFragment.this.activity, "click_tikusubject", "vipclassdetailpage", CoursePackageDetailExerciseFragment.this.questionLibraries.get(position).getQuestionLibId());
                    // Only a tap on a different library reloads subjects. For example, with
                    // library 0 current, tapping position 2 requests subjects tagged 2 and then
                    // makes 2 current, so any later reply still tagged 0 is dropped.
                    if (position == CoursePackageDetailExerciseFragment.this.currentLibraryIndex) {
                        return;
                    } else {
                        CoursePackageDetailExerciseFragment.this.presenter.loadSubjects(position, CoursePackageDetailExerciseFragment.this.questionLibraries.get(position).getQuestionLibId());
                        CoursePackageDetailExerciseFragment.this.currentLibraryIndex = position;
                    }
                }
            }
        };
    }

    private void loadPackageFromIntent() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28730, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28730, new Class[0], Void.TYPE);
        } else {
            // Reads the package parcel the previous screen put under "packageDetail"; if the extra
            // is absent, packageEntity is null and that null is what loadQuestionLibraries
            // receives.
            packageEntity = (CoursePackageEntity)activity.getIntent().getParcelableExtra("packageDetail");
        }
    }

    @Override
    public void onAttach(Context context) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, 28729, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, 28729, new Class[]{Context.class}, Void.TYPE);
        } else {
            super.onAttach(context);
            // Kept as an Activity because runOnUiThread, getIntent and startActivity are all
            // called on it.
            activity = (Activity)context;
        }
    }

    private void initLists() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28725, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28725, new Class[0], Void.TYPE);
        } else {
            // subjects is replaced by a new empty list here, before SubjectListAdapter is built on
            // it; showSubjects later clears and refills this same list object.
            subjects = new ArrayList<>();
            subjectAdapter = new SubjectListAdapter(activity,subjects);
            binding.rightListExercise.setAdapter(subjectAdapter);

            // The left list drives subject loading through its click listener, and the right list
            // opens subject detail through its own listener.
            binding.leftListExercise.setOnItemClickListener(createQuestionLibraryItemListener());
            questionLibraryAdapter = new LeftListAdapter(activity,questionLibraries);
            binding.leftListExercise.setAdapter(questionLibraryAdapter);

            binding.rightListExercise.setOnItemClickListener(createSubjectItemListener());
        }
    }

    /**
     * 点击科目item的监听事件
     * @return 科目列表的点击监听
     */
    private AdapterView.OnItemClickListener createSubjectItemListener() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28726, new Class[0], AdapterView.OnItemClickListener.class)) {
            return (AdapterView.OnItemClickListener) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28726, new Class[0], AdapterView.OnItemClickListener.class);
        }
        // The listener reads subjects and currentLibraryIndex at click time; with an empty subject
        // list a tap only records its position.
        return new AdapterView.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 28738, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 28738, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE);
                    return;
                }
                // The tapped position is recorded before the empty check, so
                // showSubjectQuestionCounts can still find the subject once an asynchronous count
                // request returns.
                selectedSubjectIndex = position;
                if (subjects != null && subjects.size() != 0) {
                    UserActionLogger.logActionWithCode(activity, "click_tikulist", "vipclassdetailpage", subjects.get(position).getSubjectId());
                    // A subject with a total of zero is not opened directly. A count request for
                    // its id alone is sent with openDetail true, and showSubjectQuestionCounts
                    // writes the single reply onto this subject and then opens its detail page.
                    if (subjects.get(position).getTotalNum() == 0) {
                        // 如果当前点击的科目的总题量为0，就自动进行智能出题
                        presenter.loadSubjectQuestionCount(currentLibraryIndex, true, String.valueOf(subjects.get(position).getSubjectId()), 1,1,0,0,0);
                    } else {
                        // With counts already known, the detail page opens at once.
                        // selectedSubjectIndex stays set, but only a count reply with openDetail
                        // true acts on it.
                        activity.startActivity(ExerciseSubjectDetailActivity.createIntent(activity,subjects.get(position)));
                    }
                }
            }
        };
    }

    public static Fragment newInstance() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 28728, new Class[0], Fragment.class)) {
            return (Fragment) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 28728, new Class[0], Fragment.class);
        }
        // Returns a plain instance with no arguments; the fragment gets its package from the host
        // activity's intent instead.
        return new CoursePackageDetailExerciseFragment();
    }

    @Override
    public void showLoading() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28733, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28733, new Class[0], Void.TYPE);
            return;
        }
        // Posts to the UI thread, and showLoadingDialog posts again, so the dialog appears only
        // after two queued steps.
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28742, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28742, new Class[0], Void.TYPE);
                } else {
                    CoursePackageDetailExerciseFragment.this.showLoadingDialog();
                }
            }
        });
    }

    public void showLoadingDialog() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28736, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28736, new Class[0], Void.TYPE);
            return;
        }
        // No dialog is shown while the activity is finishing or when the fragment is not added.
        if (!activity.isFinishing() && isAdded()) {
            activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28745, new Class[0], Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28745, new Class[0], Void.TYPE);
                        return;
                    }
                    // An existing dialog is reused unless it is already showing, so repeated calls
                    // do not open a second one. A new dialog is created only on first use or after
                    // onPause has cleared the field. Errors from show are printed and ignored,
                    // which leaves the dialog unshown.
                    if (loadingDialog == null || !loadingDialog.isShowing()) {
                        if (loadingDialog == null)
                        loadingDialog = new AnimatedLoadingDialog(activity);
                        try {
                            loadingDialog.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    public void dismissLoadingDialog() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28737, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28737, new Class[0], Void.TYPE);
        } else if (activity != null && !activity.isFinishing() && isAdded()) {
            // Dismissal is skipped when there is no activity, when it is finishing or when the
            // fragment is not added. The dialog object is kept, so showLoadingDialog can reuse it.
            activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28746, new Class[0], Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28746, new Class[0], Void.TYPE);
                        return;
                    }
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }
    }

    @Override
    public void showSubjects(int index, final List<SubjectEntity> subjectEntities) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(index), subjectEntities}, this, changeQuickRedirect, false, 28732, new Class[]{Integer.TYPE, List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(index), subjectEntities}, this, changeQuickRedirect, false, 28732, new Class[]{Integer.TYPE, List.class}, Void.TYPE);
            return;
        }
        // A reply tagged with a library that is no longer current is dropped, so a slow answer
        // cannot overwrite the subjects of the newly selected library.
        if (currentLibraryIndex != index)
        return;
        dismissLoadingOnUiThread();
        // subjectEntities must not be null, because the loop reads it. The ids are joined with a
        // trailing comma: subjects 5 and 9 give "5,9,", and an empty list gives an empty string.
        StringBuilder idsBuilder = new StringBuilder();
        for (SubjectEntity entity : subjectEntities) {
            idsBuilder.append(entity.getSubjectId()).append(",");
        }
        //加载完毕后显示右侧科目列表
        subjects.clear();
        // The shared list is refilled here, on the calling thread; only the adapter notification
        // is posted to the UI thread.
        subjects.addAll(subjectEntities);
        // After this post, a count request with openDetail false is sent for all the joined ids,
        // tagged with the current library, and showSubjectQuestionCounts matches the reply back to
        // the subjects by position.
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28741, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28741, new Class[0], Void.TYPE);
                    return;
                }
                subjectAdapter.notifyDataSetChanged();
            }
        });

        //请求套餐对应的科目题量
        presenter.loadSubjectQuestionCount(currentLibraryIndex, false, idsBuilder.toString(), 1, 1, 0, 0, 0);
    }

    public void dismissLoadingOnUiThread() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28734, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28734, new Class[0], Void.TYPE);
        } else {
            // Posts dismissLoadingDialog to the UI thread; dismissLoadingDialog checks the
            // activity state and then posts the actual dismiss once more.
            activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28743, new Class[0], Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28743, new Class[0], Void.TYPE);
                    } else {
                        CoursePackageDetailExerciseFragment.this.dismissLoadingDialog();
                    }
                }
            });
        }
    }

    /**
     * 显示科目题量，根据科目id，显示相应科目的题量
     * @param index 请求时的当前的题库位置
     * @param openDetail 是否在更新后打开选中科目的详情页
     * @param entities 各科目的题量
     */
    @Override
    public void showSubjectQuestionCounts(int index, boolean openDetail, List<SubjectQuestionCountEntity> entities) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(index), new Byte(openDetail ? (byte) 1 : (byte) 0), entities}, this, changeQuickRedirect, false, 28735, new Class[]{Integer.TYPE, Boolean.TYPE, List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(index), new Byte(openDetail ? (byte) 1 : (byte) 0), entities}, this, changeQuickRedirect, false, 28735, new Class[]{Integer.TYPE, Boolean.TYPE, List.class}, Void.TYPE);
            return;
        }
        // A stale reply is ignored without touching the subjects, and any pending selection is
        // kept as it is.
        if (index != currentLibraryIndex) {
            return;
        }
        // Counts are matched to subjects by position, entity i to subject i, so a reply whose size
        // differs from the subject list is ignored entirely, except a single count requested for
        // the selected subject, which is matched to that subject.
        boolean selectedOnly = openDetail && entities.size() == 1 && selectedSubjectIndex >= 0 && selectedSubjectIndex < subjects.size();
        // For example, with four subjects and subject 2 tapped, a one-count reply with openDetail
        // true updates subject 2. With openDetail false, a three-count reply is dropped and no
        // subject changes.
        if (!selectedOnly && subjects.size() != entities.size()) {
            return;
        }
        for (int i=0;i<entities.size();i++) {
            int testNum = entities.get(i).getTestNum();
            // Each reply entry carries tested, total and finished counts, and all three are copied
            // onto the target subject.
            int target = selectedOnly ? selectedSubjectIndex : i;
            subjects.get(target).setTestNum(testNum);
            subjects.get(target).setTotalNum(entities.get(i).getTotalNum());
            subjects.get(target).setFinishedNum(entities.get(i).getFinishedNum());
        }
        // The adapter refresh is posted to the UI thread only after the counts are written.
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28744, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28744, new Class[0], Void.TYPE);
                } else {
                    subjectAdapter.notifyDataSetChanged();
                }
            }
        });
        // Only replies with openDetail true open a page, and the index is then reset to -1, so a
        // later count refresh cannot open the same subject again.
        if (selectedSubjectIndex != -1 && openDetail) {
            activity.startActivity(ExerciseSubjectDetailActivity.createIntent(activity, subjects.get(selectedSubjectIndex)));
            selectedSubjectIndex = -1;
        }
    }

}
