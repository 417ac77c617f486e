/*
 * Drives the free-course home screen: four course lists, a city picker and two promotional entries
 * that are shown only when the stored order count is zero. onViewCreated sets up the RecyclerViews
 * and close toggles, builds a FreeCourseRegionLoader around this fragment, and hands it the last
 * known location. The public methods setCourseData, showContent, showEmptyView and setCityName
 * update the screen from outside. Choosing a city starts HomeFreeCourseLocationActivity with
 * request code 1, and onActivityResult reloads the courses for the returned name. Lists two and
 * three start collapsed to four rows, and expanding one puts the other back to its collapsed copy.
 */
package com.zenvetia.bbs.homefreecourse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.location.FreeCourseRegionLoader;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LocationUtils;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.databinding.FragmentHomeFreeCourseBbsBinding;
import com.zenvetia.core.greendao.entity.HomeFreeCourseEntiy;
import com.zenvetia.core.net.HttpUrls;
import com.zenvetia.core.ui.FreeSelfStudyClassesDialog;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.LoginUtils;
import com.zenvetia.core.utils.StatisticsUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import app.router.WebActivityBuilder;

@Route(path = "/bbs/HomeFreeCourseFragment")
public class HomeFreeCourseFragment extends Fragment implements View.OnClickListener {
    /**
     * Static hook that every PatchProxy.proxy call below receives; when a call reports
     * isSupported, the method returns at once and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private FreeCourseRegionLoader freeCoursePresenter;
    private Context context;
    private FragmentHomeFreeCourseBbsBinding binding;
    /**
     * adapter1 shows typeId 1, adapter2 and adapter3 show typeIds 2 and 3 with the same adapter
     * class, and gridAdapter shows typeId 4.
     */
    private HomeFreeCourseAdapter adapter1;
    private HomeFreeCourseAdapter2 adapter2, adapter3;
    private HomeFreeCourseAdapter3 gridAdapter;

    /**
     * Full per-typeId lists from the last setCourseData, kept as public observable lists on the
     * fragment that binding.setView(this) exposes.
     */
    public ObservableArrayList<HomeFreeCourseEntiy.CourseDetail> topCourses = new ObservableArrayList<>();
    public ObservableArrayList<HomeFreeCourseEntiy.CourseDetail> courseList2 = new ObservableArrayList<>();
    /**
     * Holds the first four items of courseList2 when that list has more than four, and is cleared
     * when it has four or fewer, so an empty copy means the list has no collapsed state.
     */
    private List<HomeFreeCourseEntiy.CourseDetail> collapsedList2 = new ArrayList<>();
    public ObservableArrayList<HomeFreeCourseEntiy.CourseDetail> courseList3 = new ObservableArrayList<>();
    private List<HomeFreeCourseEntiy.CourseDetail> collapsedList3 = new ArrayList<>();
    public ObservableArrayList<HomeFreeCourseEntiy.CourseDetail> courseList4 = new ObservableArrayList<>();

    /**
     * lazyLoad does its one-time work only after userVisible and resumed are both true, and
     * lazyLoaded stops it from running a second time.
     */
    private boolean lazyLoaded;
    private boolean userVisible;
    private boolean resumed;
    /**
     * Passed unchanged to every adapter update, including the ones made later from onClick.
     */
    private int pageFlag;
    /**
     * True while list two shows its four-row copy or has no copy; onClick sets it to false when
     * the full list is shown, and setCourseData resets it to true.
     */
    private boolean expanded1 = true;
    private boolean expanded2 = true;
    /**
     * An empty value makes openLocationPicker send a fixed default city instead.
     */
    public ObservableField<String> cityName = new ObservableField<>();

    /**
     * Must run after freeCoursePresenter is created, because it passes the location from
     * LocationUtils straight to the loader.
     */
    private void requestLocation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10266, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Location location = LocationUtils.getLastLocation(context);
        freeCoursePresenter.handleLocation(location);
    }

    private void initData() {
    }

    /**
     * Lists one to three scroll vertically and list four is a two-column grid. The two promotional
     * views are shown, and their show events logged, only when the order count is zero.
     */
    private void initRecyclerViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10268, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.rvHomeFreeCourse1.setLayoutManager(new LinearLayoutManager(context));
        binding.rvHomeFreeCourse2.setLayoutManager(new LinearLayoutManager(context));
        binding.rvHomeFreeCourse3.setLayoutManager(new LinearLayoutManager(context));
        binding.rvHomeFreeCourse4.setLayoutManager(new GridLayoutManager(context, 2));
        adapter1 = new HomeFreeCourseAdapter(context);
        adapter2 = new HomeFreeCourseAdapter2(context);
        adapter3 = new HomeFreeCourseAdapter2(context);
        gridAdapter = new HomeFreeCourseAdapter3(context);
        binding.rvHomeFreeCourse1.setAdapter(adapter1);
        binding.rvHomeFreeCourse2.setAdapter(adapter2);
        binding.rvHomeFreeCourse3.setAdapter(adapter3);
        binding.rvHomeFreeCourse4.setAdapter(gridAdapter);

        // For example, an order sum of 0 logs group_entry_show and shows freeClass, and any other
        // value hides it without logging.
        if (UserPrefs.getOrderSum(getActivity()) == 0) {
            Properties properties = new Properties();
            properties.setProperty("id", "2");
            UserActionLogger.logActionInternal(getActivity(), "group_entry_show", "course_free", "2");
            binding.freeClass.setVisibility(View.VISIBLE);
        } else {
            binding.freeClass.setVisibility(View.GONE);
        }
        binding.freeClass.setOnClickListener(view -> {
            showWechatGroupDialog(view);
        });
        if (UserPrefs.getOrderSum(getContext()) == 0) {
            binding.ivMajorTest.setVisibility(View.VISIBLE);
            binding.ivMajorTest.setOnClickListener(view -> {
                openMajorAssessment(view);
            });
            StatisticsUtils2.logEvent("major_assess_show", "studypage");
        } else {
            binding.ivMajorTest.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog is shown only while the fragment has an activity, but the click is logged in
     * every case.
     */
    private void showWechatGroupDialog(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 10279, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        DialogFragment wechatGroupDialog = FreeSelfStudyClassesDialog.Companion.newInstance(true);
        if (getActivity() != null) {
            wechatGroupDialog.show(getActivity().getSupportFragmentManager(), "");
        }
        Properties properties = new Properties();
        properties.setProperty("id", "2");
        UserActionLogger.logActionInternal(getActivity(), "click_to_wechatgro", "course_free", "2");
    }

    /**
     * A logged-in user is sent to the appraisal web page and any other user to login; the click
     * event is logged on both paths.
     */
    private void openMajorAssessment(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 10278, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (UserPrefs.isLoggedIn(getContext())) {
            new WebActivityBuilder().setUrl(HttpUrls.getAppraisalUrl()).setTitle("专业选择测评").navigate();
        } else {
            LoginUtils.toLogin(getContext());
        }
        StatisticsUtils2.logEvent("click_major_assess", "studypage");
    }

    private void scrollToTop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10277, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.slContentHomeFree.fullScroll(View.FOCUS_UP);
    }

    /**
     * Starts the freeClass animation once, and only when the fragment is both visible to the user
     * and resumed.
     */
    private void lazyLoad() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10265, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (userVisible && resumed && !lazyLoaded) {
            lazyLoaded = true;
            binding.freeClass.playAnimation();
        }
    }

    /**
     * Both toggles share onClick, which tells them apart by view id.
     */
    private void bindCloseListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10267, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.llClose1.setOnClickListener(this);
        binding.llClose2.setOnClickListener(this);
    }

    /**
     * Each entry whose typeId is 1 to 4 replaces the matching list with its majorList. Other
     * typeIds are ignored, and lists whose typeId is missing keep their earlier contents. Lists
     * two and three with more than four items show only the first four and reveal their toggle.
     * For example, seven type-2 items make collapsedList2 hold items 0 to 3 and make llClose1
     * visible. Afterwards both toggles are reset to the collapsed state.
     */
    public void setCourseData(List<HomeFreeCourseEntiy> courses, int pageFlag) {
        if (PatchProxy.proxy(new Object[]{courses, Integer.valueOf(pageFlag)}, this, changeQuickRedirect, false, 10269, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.pageFlag = pageFlag;
        for (int i = 0; i < courses.size(); i++) {
            int typeId = courses.get(i).getTypeId();
            if (typeId == 1) {
                topCourses.clear();
                List<HomeFreeCourseEntiy.CourseDetail> majorList1 = courses.get(i).getMajorList();
                topCourses.addAll(majorList1);
            } else if (typeId == 2) {
                courseList2.clear();
                List<HomeFreeCourseEntiy.CourseDetail> majorList2 = courses.get(i).getMajorList();
                courseList2.addAll(majorList2);
            } else if (typeId == 3) {
                courseList3.clear();
                List<HomeFreeCourseEntiy.CourseDetail> majorList3 = courses.get(i).getMajorList();
                courseList3.addAll(majorList3);
            } else if (typeId == 4) {
                courseList4.clear();
                List<HomeFreeCourseEntiy.CourseDetail> majorList4 = courses.get(i).getMajorList();
                courseList4.addAll(majorList4);
            }
        }

        // The title and grid for type 4 are only ever made visible here and are never hidden
        // again.
        if (!CollectionUtils2.isEmptyCollection(courseList4)) {
            binding.tvTitle4.setVisibility(View.VISIBLE);
            binding.rvHomeFreeCourse4.setVisibility(View.VISIBLE);
        }
        // An empty list skips its adapter update, so that adapter keeps showing its previous rows.
        if (!CollectionUtils2.isEmptyCollection(topCourses)) {
            adapter1.updateCourses(topCourses, 1, pageFlag);
        }
        //超过4条时先只显示前4条
        if (!CollectionUtils2.isEmptyCollection(courseList2)) {
            // With four or fewer items the toggle is hidden and the copy is cleared; onClick reads
            // the empty copy as a sign that there is no other list to collapse.
            if (courseList2.size() <= 4) {
                binding.llClose1.setVisibility(View.GONE);
                collapsedList2.clear();
                adapter2.updateCourses(courseList2, 2, pageFlag);
            } else {
                binding.llClose1.setVisibility(View.VISIBLE);
                collapsedList2.clear();
                // Reading indexes 0 to 3 cannot go out of bounds, because this branch runs only
                // when the size is above four.
                for (int i = 0; i < 4; i++) {
                    collapsedList2.add(courseList2.get(i));
                }
                adapter2.updateCourses(collapsedList2, 2, pageFlag);
            }
        }
        if (!CollectionUtils2.isEmptyCollection(courseList3)) {
            if (courseList3.size() <= 4) {
                binding.llClose2.setVisibility(View.GONE);
                collapsedList3.clear();
                adapter3.updateCourses(courseList3, 3, pageFlag);
            } else {
                binding.llClose2.setVisibility(View.VISIBLE);
                collapsedList3.clear();
                for (int i = 0; i < 4; i++) {
                    collapsedList3.add(courseList3.get(i));
                }
                adapter3.updateCourses(collapsedList3, 3, pageFlag);
            }
        }
        if (!CollectionUtils2.isEmptyCollection(courseList4)) {
            gridAdapter.updateCourses(courseList4, 4, pageFlag);
        }
        //修正收起闭合图标
        expanded1 = true;
        // The adapters now show collapsed copies or full short lists, so both flags and icons go
        // back to the collapsed state.
        expanded2 = true;
        binding.ivClose1.setImageResource(R.drawable.iv_close1);
        binding.ivClose2.setImageResource(R.drawable.iv_close1);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10270, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Pressing llClose1 while expanded1 is true shows all of courseList2 with the iv_close2
        // icon. If collapsedList3 is non-empty, list three is also put back to its four rows.
        // Pressing it again shows collapsedList2 again. llClose2 mirrors this for list three,
        // collapsing list two when collapsedList2 is non-empty.
        int id = v.getId();
        if (id == R.id.ll_close1) {//第一个列表展开/收起
            if (expanded1) {
                UserActionLogger.logAction(context, "click_zhankaib", "course_free");
                expanded1 = false;
                binding.ivClose1.setImageResource(R.drawable.iv_close2);
                adapter2.updateCourses(courseList2, 2, pageFlag);

                //收起另一个列表
                if (collapsedList3 == null || collapsedList3.size() == 0) {
                    return;
                }
                expanded2 = true;
                binding.ivClose2.setImageResource(R.drawable.iv_close1);
                adapter3.updateCourses(collapsedList3, 3, pageFlag);
            } else {
                UserActionLogger.logAction(context, "click_zhedieb", "course_free");
                expanded1 = true;
                binding.ivClose1.setImageResource(R.drawable.iv_close1);
                adapter2.updateCourses(collapsedList2, 2, pageFlag);
            }
        } else if (id == R.id.ll_close2) {//第二个列表展开/收起
            if (expanded2) {
                UserActionLogger.logAction(context, "click_zhankaiz", "course_free");
                expanded2 = false;
                binding.ivClose2.setImageResource(R.drawable.iv_close2);
                adapter3.updateCourses(courseList3, 3, pageFlag);
                //收起另一个列表
                if (!CollectionUtils2.isEmptyCollection(collapsedList2)) {
                    expanded1 = true;
                    binding.ivClose1.setImageResource(R.drawable.iv_close1);
                    adapter2.updateCourses(collapsedList2, 2, pageFlag);
                }
            } else {
                UserActionLogger.logAction(context, "click_zhediez", "course_free");
                expanded2 = true;
                binding.ivClose2.setImageResource(R.drawable.iv_close1);
                adapter3.updateCourses(collapsedList3, 3, pageFlag);
            }
        }
    }

    /**
     * This is the opposite of showEmptyView: it hides the empty placeholder and shows the
     * scrolling content.
     */
    public void showContent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10275, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.llHomeFreeNull.setVisibility(View.GONE);
        binding.slContentHomeFree.setVisibility(View.VISIBLE);
    }

    public void openLocationPicker() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10271, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        UserActionLogger.logAction(context, "click_diyu", "course_free");
        Intent intent = new Intent(context, HomeFreeCourseLocationActivity.class);
        // The extra name currentCityName must match what HomeFreeCourseLocationActivity reads, and
        // request code 1 must match the check in onActivityResult.
        if (TextUtils.isEmpty(cityName.get())) {
            intent.putExtra("currentCityName", "北京市");
        } else {
            intent.putExtra("currentCityName", cityName.get());
        }
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, changeQuickRedirect, false, 10273, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Other request codes and cancelled results are ignored; on RESULT_OK the returned Intent
        // is read without a null check.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            //修改定位，切换城市
            String cityName = data.getStringExtra("cityName");
            // Unlike setCityName, this path also updates the location label and scrolls back to
            // the top.
            this.cityName.set(cityName);
            binding.tvLocationFreeCourse.setText(cityName);
            freeCoursePresenter.loadFreeCourses(cityName);
            //滚动到顶部
            binding.slContentHomeFree.post(() -> scrollToTop());
        }
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 10260, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        // This context is later used for the layout managers, the adapters, the loader and the
        // logging calls.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 10261, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // When the inflater is null, it falls back to one built from the stored context.
        binding = DataBindingUtil.inflate(inflater == null ? LayoutInflater.from(context) : inflater,
                R.layout.fragment_home_free_course_bbs,
                container,
                false);
        binding.setView(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10263, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // This flag only records the state; lazyLoad is called from setUserVisibleHint, so the
        // animation starts on a visibility hint that arrives after resume.
        resumed = true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 10262, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the loader must exist before requestLocation runs, and the adapters must
        // exist before any setCourseData call.
        initData();
        freeCoursePresenter = new FreeCourseRegionLoader(context, this);
        initRecyclerViews();
        bindCloseListeners();
        requestLocation();
    }

    public void setCityName(String cityName) {
        if (PatchProxy.proxy(new Object[]{cityName}, this, changeQuickRedirect, false, 10272, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Updates the observable name and reloads the courses, but leaves the location label and
        // scroll position as they are.
        this.cityName.set(cityName);
        freeCoursePresenter.loadFreeCourses(cityName);
    }

    public void showEmptyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10274, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.llHomeFreeNull.setVisibility(View.VISIBLE);
        binding.slContentHomeFree.setVisibility(View.GONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The boolean is boxed as a Byte for the proxy call. On the normal path the hint is
        // recorded and lazyLoad is tried again.
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10264, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        lazyLoad();
    }


}
