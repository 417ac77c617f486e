/*
 * Shows one course package's modules in an expandable list, where each module's courses are
 * fetched only when it is first opened, lets the user filter modules by name, and opens the right
 * video screen when a course is tapped. onCreateView reads the arguments, builds the adapter and
 * listeners, then loadModules shows any cached modules before deciding whether to ask the
 * presenter for fresh ones. Results come back through setModuleList and setModuleTeachUnitList,
 * which fill mListAllModules and mMap. Every list change goes through updateListViewUI, which
 * expands one group, refreshes the adapter and toggles the empty view.
 */
package com.zenvetia.course.ui.vip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvetia.app.R;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.dao.CoursePackageEntity;
import com.zenvetia.core.greendao.dao.ModuleEntity;
import com.zenvetia.core.utils.CollectionUtil;
import com.zenvetia.core.utils.T;
import com.zenvetia.core.utils.TimeUtil;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.course.entity.NewScheduleListEntity;
import com.zenvetia.course.ui.video.BaiJiaMakeMissedLessonActivity;
import com.zenvetia.course.ui.video.BaiJiaOnliveVideoActivity;
import com.zenvetia.course.ui.video.BaiJiaPointVideoActivity;
import com.zenvetia.course.ui.video.GenseeMakeMissedLessonActivity;
import com.zenvetia.course.ui.video.GenseeOnliveVideoActivity;
import com.zenvetia.course.ui.video.GenseePointVideoActivity;
import com.zenvetia.course.ui.video.ZalreRexOnliveVideoActivity;
import com.zenvetia.course.ui.video.ZalreRexPointVideoActivity;
import com.zenvetia.course.ui.video.ZalrerexMakeMissedLessonActivity;
import com.zenvetia.course.ui.video.VideoMakeMissdLessonLintener;
import com.zenvetia.course.ui.video.VideoMakeMissdlessonDialog;
import com.tencent.stat.StatService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程包详情页-课程(模块&单元)
 */
public class CoursePackageDetailCourseFragment extends Fragment implements TextView.OnEditorActionListener, TextWatcher, VideoMakeMissdLessonLintener {
    /**
     * Upper bound on the trimmed search text length, enforced in afterTextChanged.
     */
    private static final int MAX_CHARS = 30;

    /**
     * Set in onAttach and returned by getContext, so it is null before the fragment is attached.
     */
    private Activity act;
    private CoursePackageDetailCoursePresenter presenter;
    private CoursePackageDetailCourseAdapter mAdapter;

    /**
     * Groups currently handed to the adapter; it is changed in place with clear and addAll, never
     * reassigned, whether it holds all modules or search hits.
     */
    private List<ModuleEntity> mListToShow = new ArrayList<>(); //数据源
    private List<ModuleEntity> mListSearched = new ArrayList<>();   //存储搜索到的所有模块

    /**
     * Every module of the package as last loaded; searches always filter this list, not the one on
     * screen.
     */
    private final List<ModuleEntity> mListAllModules = new ArrayList<>();
    /**
     * Courses per module, keyed by the module id turned into a String; a missing key means that
     * module's courses have not been fetched yet.
     */
    private final Map<String, List<CourseEntity>> mMap = new HashMap<>();
    /**
     * Module of the last child tapped while the package was expired.
     */
    private ModuleEntity moduleEntity = null;

    //拓展列表
    @BindView(R.id.activity_gensee_video_gift_full_screen_anim)
    protected ExpandableListView expListView;

    @BindView(R.id.activity_gensee_video_gift_show_layout)
    protected EditText et_search;

    @BindView(R.id.activity_gensee_video_guide_the_figure_choose_line)
    protected ImageView iv_delete;

    @BindView(R.id.activity_gensee_red_envelope_image)
    protected TextView tv_cancel;

    @OnClick(R.id.course_detail_search_text)
    protected void showCancel() {
        AnalyticsSender.recordAction(act, "search_class", "vipclassdetailpage");
        // Only shows the cancel button; the list is not changed until a search or cancel runs.
        tv_cancel.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.course_detail_search_delete)
    protected void delete() {

        // Changing the text fires afterTextChanged, which hides the delete icon once the field is
        // empty.
        et_search.setText("");
    }

    @OnClick(R.id.course_detail_search_cancel)
    protected void cancel() {
        String text = "";
        // Clearing the field also hides the delete icon through afterTextChanged, then the full
        // module list comes back with no keyword to highlight.
        et_search.setText(text);
        tv_cancel.setVisibility(View.GONE);
        mListToShow.clear();
        mListToShow.addAll(mListAllModules);
        updateListViewUI(text);
    }

    @BindView(R.id.activity_gensee_video_gift_full_screen_anim_layout)
    protected View nodata;

    @BindView(R.id.activity_gensee_video_make_title)
    protected TextView tv_remind;

    private CoursePackageEntity mPackageEntity;
    /**
     * Read from the arguments; when true, loadModules fetches from the server even if cached
     * modules exist.
     */
    private boolean isCoursePackageUpdated;  //课程包是否被更新

    /**
     * Arguments are stored under the keys that getPackageEntity reads back, so the two must stay
     * in step.
     */
    public static CoursePackageDetailCourseFragment newInstance(CoursePackageEntity entity, boolean isCoursePackageUpdated) {
        CoursePackageDetailCourseFragment fragment = new CoursePackageDetailCourseFragment();
        Bundle args = new Bundle();
        args.putParcelable("packageDetail", entity);
        args.putBoolean("isCoursePackageUpdated", isCoursePackageUpdated);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        act = (Activity) context;
    }

    @Override
    public Context getContext() {
        return act;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order below matters: mPackageEntity must be read from the arguments before the
        // adapter is built and before loadModules, since both use it.
        presenter = new CoursePackageDetailCoursePresenter(this);
        View view = inflater.inflate(com.zenvetia.course.R.layout.course_detail_course, container, false);
        ButterKnife.bind(this, view);
        getPackageEntity();
        expListView.setDividerHeight(0);
        mAdapter = new CoursePackageDetailCourseAdapter(act, mListToShow, mMap,mPackageEntity);
        expListView.setAdapter(mAdapter);
        setSearchListener();
        setListViewListener();
        loadModules();
        return view;
    }

    /**
     * Cached modules are shown at once with packageId 0 and needUpdateDB false, so they are not
     * written back. A server request follows when the cache is empty, when the package was flagged
     * as updated, or when CourseDBHelper.isCoursePkNeedUpdate says so. Only in the last case,
     * where no request is made, is the activity told here that the refresh has finished.
     */
    public void loadModules() {
        //1. 先从数据库查询本地数据
        List<ModuleEntity> modules = CourseDBHelper.loadCoursePksModules(act, mPackageEntity.getPackageId());
        //1.1 如果数据库没有，去网络
        if (CollectionUtil.isEmpty(modules)) {
            requestServerModules();
        }
        //1.2 否则
        else {
            setModuleList(modules, 0, false);
            //1.2.1 如果课程包被更新了
            if (isCoursePackageUpdated) {
                requestServerModules();
            }
            //1.2.2 如果课程包没有更新
            else {
                //1.2.2.1 判断课程数据是否需要更新，是=>去网络
                if (CourseDBHelper.isCoursePkNeedUpdate(act, 6, 2)) {
                    requestServerModules();
                }
                //1.2.2.2 否，进行界面刷新
                else {
                    ((CoursePackageDetailActivity) act).onModulesRefreshFinished();
                }
            }
        }
    }

    /**
     * Does nothing if the arguments carried no package.
     */
    public void requestServerModules() {
        if (mPackageEntity != null) {
            presenter.getModuleList(mPackageEntity);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * The delete icon is shown only while there is text. When the trimmed text is longer than 30
     * characters, the untrimmed text is cut to its first 30 characters and the cursor moves to the
     * end. For example, 31 characters become 30. The setText call runs this method again, which
     * then sees 30 characters and stops. Because the trimmed length is over 30, the untrimmed
     * string is too, so substring cannot go out of range.
     */
    @Override
    public void afterTextChanged(Editable s) {
        //input delete action
        if (!TextUtils.isEmpty(s)) {
            iv_delete.setVisibility(View.VISIBLE);
        } else
            iv_delete.setVisibility(View.INVISIBLE);
        //字数限制
        if (et_search.isFocused() && et_search.getText().toString().trim().length() > MAX_CHARS) {
            et_search.setText(s.toString().substring(0, MAX_CHARS));
            et_search.setSelection(MAX_CHARS);
            T.showShort(getContext(), "内容不能超过" + MAX_CHARS + "个字哦");
        }
    }

    /**
     * Returns true only for the keyboard's search action, which consumes it; any other action is
     * left to the default handling.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean isComplete = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            isComplete = true;
            performSearch();
        }
        return isComplete;
    }

    private void performSearch() {
        StatService.trackCustomEvent(getContext(), "VIP list-search");
        AnalyticsSender.recordAction(act, "search_class ", "vipclassdetailpage", -1);
        // Focus is cleared before the keyboard is hidden, so afterTextChanged no longer applies
        // the length limit while the search runs.
        et_search.clearFocus();
        hideKeyboard();
        String textToSearch = et_search.getText().toString();
        searchText(textToSearch);
    }

    private void hideKeyboard() {
        InputMethodManager in = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        in.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
    }

    /**
     * An empty query only shows a toast and leaves the list as it is. Otherwise the match is a
     * case-sensitive substring test on each module name over all modules. For example, "数" matches
     * "数学" and "数量". An empty result leads to the no-match message through updateNoDataRemind.
     */
    private void searchText(String text) {
        if (TextUtils.isEmpty(text)) {
            T.showShort(getContext(), "请输入搜索内容");
        } else {
            mListSearched.clear();
            for (ModuleEntity entity : mListAllModules) {
                if (entity.getModuleName().contains(text)) {
                    mListSearched.add(entity);
                }
            }
            showResult(text);
        }
    }

    private void showResult(String keyword) {
        mListToShow.clear();
        mListToShow.addAll(mListSearched);
        updateListViewUI(keyword);
    }


    private void setSearchListener() {
        et_search.setOnEditorActionListener(this);
        et_search.addTextChangedListener(this);
    }

    private void setListViewListener() {
        // The group's state is checked before the default toggle runs. An expanded group is about
        // to collapse, and a collapsed one is about to open, which is the only case that fetches
        // its courses. Returning false lets the list perform the expand or collapse itself.
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (parent.isGroupExpanded(groupPosition)) {//展开
                    StatService.trackCustomEvent(getContext(), "lessonlist-fold");
                    AnalyticsSender.recordAction(act, "close_module", "vipclassdetailpage", mListToShow.get(groupPosition).getModuleId());
                } else {    //折叠
                    StatService.trackCustomEvent(getContext(), "lessonlist-unfold");
                    AnalyticsSender.recordAction(act, "enable_module", "vipclassdetailpage",
                            mListToShow.get(groupPosition).getModuleId());
                    //去网络请求的一定是折叠=>展开的情况
                    getModuleTeachUnitList(groupPosition);
                }
                return false;//先记录下点击事件，再去请求网络
            }
        });


        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                // A value of 1 means the package is expired: instead of playing, a dialog offers
                // the course by its id. The child is looked up in mMap under the module id key.
                if (mPackageEntity.getIsExpired() == 1) {
                    // 课程已过期
                    moduleEntity = mListToShow.get(groupPosition);
                    List<CourseEntity> courseEntities = mMap.get("" + moduleEntity.getModuleId());
                    CourseEntity c = courseEntities.get(childPosition);
                    if (c != null) {
                        String packageName = TextUtils.isEmpty(mPackageEntity.getPackageName()) ? "课程" : mPackageEntity.getPackageName();
                        CourseOutOfDateDialog dateDialog = new CourseOutOfDateDialog(act, com.zenvetia.course.R.style.shareDialogTheme, "您购买的" + packageName
                                + "已过服务期，课程已移至【精品课】平台，点击前往观看", c.getCourseId() + "", false);
                        dateDialog.show();
                    }
                } else {
                    startNewActivity(groupPosition, childPosition);
                }
                return false;
            }
        });
    }

    /**
     * The class time is expected as "start-end" and is split on "-". For example, "19:00-21:00"
     * gives "19:00" and "21:00", and each is prefixed with attendClassDate and a space. The live
     * status selects the screen. Status 0 opens the live screen only when minutesSinceNow of the
     * start is 60 or less. Status 1 opens it at once. Statuses 2 and 3 pass 3 once minutesSinceNow
     * of the end is at most -30. Status 4 plays a replay or offers the make-up dialog. Other
     * values open nothing.
     */
    private void startNewActivity(int groupPosition, int childPosition) {
        String moduleNmae = mListToShow.get(groupPosition).getModuleName();
        CourseEntity course = (CourseEntity) mAdapter.getChild(groupPosition, childPosition);
        int courseLiveStatus = course.getCourseLiveStatus();
        String liveProvider = course.getLiveProvider();
        course.getCourseOnShowId();
        course.getPlayWebcastId();
        String date = course.getAttendClassDate();
        String time = course.getAttendClassTime();
        String classStartTime = getClassStartTime(time);
        String classEndTime = getClassEndTime(time);
        String startClassTime = date + " " + classStartTime;
        String endClassTime = date + " " + classEndTime;

        Intent intent = null;
        // Each branch leaves intent null when it only shows a toast, so the launch step below is
        // skipped.
        switch (courseLiveStatus) {
            case 0:
                if (TimeUtil.minutesSinceNow(startClassTime) > 60L) {
                    Toast.makeText(getContext(), "直播尚未开始，请稍候", Toast.LENGTH_SHORT).show();
                } else {
                    //记录onLive状态
                    intent = getOnliveIntentByProvider(liveProvider, course, 0);
                    if (act != null) {
                        AnalyticsSender.recordAction(act, "watch_live", "vipclassdetailpage", course.getCourseId());
                    }

                }
                break;
            case 1:
                //正在直播不用判断,记录onLive状态
                intent = getOnliveIntentByProvider(liveProvider, course, 1);
                if (act != null) {
                    AnalyticsSender.recordAction(act, "watch_live", "vipclassdetailpage", course.getCourseId());
                }
                break;
            case 2:
            case 3:
                if (TimeUtil.minutesSinceNow(endClassTime) > -30L) {
                    Toast.makeText(getContext(), "课程正在录制中，暂无法观看", Toast.LENGTH_SHORT).show();
                } else {
                    //记录回放状态
                    intent = getOnliveIntentByProvider(liveProvider, course, 3);
                    if (act != null) {
                        AnalyticsSender.recordAction(act, "watch_live", "vipclassdetailpage", course.getCourseId());
                    }
                }
                break;
            case 4:
                // With no make-up webcast id the replay opens directly. Otherwise the dialog is
                // shown and the method returns early, so the launch and "lessonlist-playlesson"
                // tracking below do not run; the dialog's choice comes back through
                // hightMarksModeOnClick or MakeMissedModeOnclick.
                if (TextUtils.isEmpty(course.getPlayWebcastIdForMakeUp())) {
                    //普通模式
                    intent = getPointIntentByProvider(liveProvider, course, moduleNmae, 4);
                    if (act != null) {
                        AnalyticsSender.recordAction(act, "click_replays", "vipclassdetailpage", course.getCourseId());
                    }
                } else {
                    if (act != null) {
                        AnalyticsSender.recordAction(act, "my_makeup_mode", "personalcenter_mycourse", course.getCourseId());
                        VideoMakeMissdlessonDialog dialog = new VideoMakeMissdlessonDialog(act, com.zenvetia.course.R.style.shareDialogTheme, course, moduleNmae);
                        dialog.setVIdeoMakeMissedLessonLintener(this);
                        dialog.show();
                        return;
                    } else {
                        return;
                    }

                }
        }
        if (intent != null) {
            StatService.trackCustomEvent(getContext(), "lessonlist-playlesson");
            startActivity(intent);
        }

    }

    /**
     * Maps the provider string to that provider's live screen. A null or empty provider, or a
     * detached fragment, shows a toast. An unrecognised provider string returns null with no
     * message. The two methods below follow the same pattern for replay and make-up screens.
     */
    private Intent getOnliveIntentByProvider(String liveProvider, CourseEntity course, int courseLiveStatus) {
        Intent intent = null;
        if (liveProvider == null || liveProvider.equals("") || act == null) {
            Toast.makeText(act, "未获取到直播信息", Toast.LENGTH_SHORT).show();
        } else if (liveProvider.equals("gensee")) {
            intent = GenseeOnliveVideoActivity.newIntent(act, course, courseLiveStatus);
        } else if (liveProvider.equals("talk-fun")) {
            intent = ZalreRexOnliveVideoActivity.newIntent(act, course, courseLiveStatus);
        } else if (liveProvider.equals("baijia")) {
            intent = BaiJiaOnliveVideoActivity.newIntent(act, course, courseLiveStatus);
        }
        return intent;
    }

    private Intent getPointIntentByProvider(String liveProvider, CourseEntity course, String moduleName, int courseLiveStatus) {
        Intent intent = null;
        if (liveProvider == null || liveProvider.equals("") || act == null) {
            Toast.makeText(act, "未获取到录播信息", Toast.LENGTH_SHORT).show();
        } else if (liveProvider.equals("gensee")) {
            intent = GenseePointVideoActivity.newIntent(act, course, moduleName, courseLiveStatus);
        } else if (liveProvider.equals("talk-fun")) {
            intent = ZalreRexPointVideoActivity.newIntent(act, course, moduleName, courseLiveStatus);
        } else if (liveProvider.equals("baijia")) {
            intent = BaiJiaPointVideoActivity.newIntent(act, course, moduleName, courseLiveStatus);
        }
        return intent;
    }

    private Intent getMakeUpIntentByProvider(String liveProvider, CourseEntity course, String moduleName, int courseLiveStatus) {
        Intent intent = null;
        if (liveProvider == null || liveProvider.equals("") || act == null) {
            Toast.makeText(act, "未获取到录播信息", Toast.LENGTH_SHORT).show();
        } else if (liveProvider.equals("gensee")) {
            intent = GenseeMakeMissedLessonActivity.newIntent(act, course, moduleName, courseLiveStatus);
        } else if (liveProvider.equals("talk-fun")) {
            intent = ZalrerexMakeMissedLessonActivity.newIntent(act, course, moduleName, courseLiveStatus);
        } else if (liveProvider.equals("baijia")) {
            intent = BaiJiaMakeMissedLessonActivity.newIntent(act, course, moduleName, courseLiveStatus);
        }
        return intent;
    }

    /**
     * The order matters: the keyword goes to the adapter first, then a group is expanded, then the
     * adapter refreshes, then the empty view is set from the new list size.
     */
    private void updateListViewUI(String text) {
        mAdapter.updateKeyword(text);
        updateExpandStatus();
        mAdapter.notifyDataSetChanged();
        updateNoDataRemind();
    }

    /**
     * When nothing is shown, an empty package and a search with no match get different messages,
     * told apart by whether mListAllModules is empty.
     */
    private void updateNoDataRemind() {
        if (mListToShow.size() == 0) {
            nodata.setVisibility(View.VISIBLE);
            expListView.setVisibility(View.INVISIBLE);
            if (mListAllModules.size() == 0) {
                tv_remind.setText("该课程包下暂时无课程");
            } else {
                tv_remind.setText("暂无该课程，请重新输入");
            }
        } else {
            nodata.setVisibility(View.INVISIBLE);
            expListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Expands the first module whose getIsPresent is true, or the first module if none is. For
     * example, in [A, B(present), C] it picks index 1, scrolls to it and fetches its courses if
     * they are not cached yet.
     */
    private void updateExpandStatus() {
        if (mListToShow.size() != 0) {
            int expandableIndex = 0;
            for (int i = 0; i < mListToShow.size(); i++) {
                ModuleEntity entity = mListToShow.get(i);
                if (entity.getIsPresent()) {
                    expandableIndex = i;
                    break;
                }
            }
            ModuleEntity entity = mListToShow.get(expandableIndex);
            expListView.expandGroup(expandableIndex);
            expListView.setSelectedGroup(expandableIndex);
            if (mMap.get("" + entity.getModuleId()) == null) {
                getModuleTeachUnitList(expandableIndex);
            }
        }

    }

    private String getClassStartTime(String s) {
        String[] split = s.split("-");
        return split[0];
    }

    private String getClassEndTime(String s) {
        String[] split = s.split("-");
        return split[1];
    }

    /**
     * Replaces both lists and clears any search keyword. The list is saved to the database under
     * packageId only when needUpdateDB is true.
     */
    public void setModuleList(List<ModuleEntity> list, int packageId, boolean needUpdateDB) {
        mListAllModules.clear();
        mListAllModules.addAll(list);
        mListToShow.clear();
        mListToShow.addAll(mListAllModules);
        updateListViewUI("");
        if (needUpdateDB) {
            CourseDBHelper.saveCoursePksModules2DB(act, list, packageId);
        }
    }

    public void onRequestFinished(){
        ((CoursePackageDetailActivity) act).onModulesRefreshFinished();
    }

    /**
     * Stores a module's courses under its id string; a second result for the same module
     * overwrites the first.
     */
    public synchronized void setModuleTeachUnitList(ModuleEntity entity, List<CourseEntity> list) {
        mMap.put("" + entity.getModuleId(), list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Requests a module's courses only when none are cached, so opening a group again makes no new
     * request. The package's isOld and orderDetailId values are passed along with the module.
     */
    private void getModuleTeachUnitList(int positon) {
        int isOld = mPackageEntity.getIsOld();
        int orderDetailId = mPackageEntity.getOrderDetailId();
        ModuleEntity entity = mListToShow.get(positon);
        if (mMap.get("" + entity.getModuleId()) == null) {
            presenter.getModuleTeachUnits(isOld, orderDetailId, mListToShow.get(positon));
        }
    }

    private void getPackageEntity() {
        mPackageEntity = (CoursePackageEntity) getArguments().getParcelable("packageDetail");
        isCoursePackageUpdated = getArguments().getBoolean("isCoursePackageUpdated");
    }

    /**
     * Chosen from the make-up dialog: opens the normal replay screen with status 4.
     */
    @Override
    public void hightMarksModeOnClick(String liveProvider, CourseEntity course, String moduleName) {
        Intent intent = getPointIntentByProvider(liveProvider, course, moduleName, 4);
        if (intent != null) {
            startActivity(intent);
        }
        if (act != null) {
            AnalyticsSender.recordAction(act, "homepage_makeup_mode", "homepage_mycourse", course.getCourseId());
        }
    }

    /**
     * Chosen from the make-up dialog: opens the make-up screen for the course's provider with
     * status 4.
     */
    @Override
    public void MakeMissedModeOnclick(String liveProvider, CourseEntity course, String moduleName) {
        Intent intent = getMakeUpIntentByProvider(liveProvider, course, moduleName, 4);
        if (intent != null) {
            startActivity(intent);
        }
        if (act != null) {
            AnalyticsSender.recordAction(act, "homepage_replay_mode", "homepage_mycourse", course.getCourseId());
        }
    }

    /**
     * The calendar variants of the dialog callbacks do nothing on this screen.
     */
    @Override
    public void hightMarksModeOnClickForCalendar(String liveProvider, NewScheduleListEntity.DataEntity course, String moduleName) {

    }

    @Override
    public void MakeMissedModeOnclickForCalendar(String liveProvider, NewScheduleListEntity.DataEntity course, String moduleName) {

    }
}
