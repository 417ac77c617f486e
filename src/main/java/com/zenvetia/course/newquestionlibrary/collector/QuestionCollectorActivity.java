/*
 * Shows a student's question collections as a horizontal strip of packages above a vertical list
 * of terms, each term listing its subjects with a collected-question count. onCreate builds both
 * lists, then requests the packages; once they arrive, the first package is selected and its terms
 * are requested, unless it is frozen. Tapping a package records its index in selectedPosition,
 * clears the term list, and either shows the frozen notice or requests that package's terms.
 * Tapping a subject row opens QuestionCollectorDetailActivity for the current ordDetailId and that
 * subject. Both callbacks and both adapters share the packageList, termList, ordDetailId and
 * selectedPosition fields.
 */
package com.zenvetia.course.newquestionlibrary.collector;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.PackageInfoEntity;
import com.zenvetia.course.entity.QuestionCollectorEntity;

import app.net.callback.JSONArrayCallback;
import app.net.callback.JSONObjectCallback;

import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.StringRes2;
import app.resources.ViewIds;

import http.Http;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The route annotation registers this activity under the given path. Every method and callback
 * begins with a PatchProxy.proxy guard; when its result reports isSupported, that result replaces
 * the rest of the body.
 */
@Route(path = "/course/QuestionCollectorActivity")
public class QuestionCollectorActivity extends BaseActivity {

    /**
     * Passed as the redirect argument to every PatchProxy.proxy guard in this class; each nested
     * class declares its own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private RecyclerView packageListView;
    private RecyclerView courseListView;
    private CourseAdapter courseAdapter;
    private PackageAdapter packageAdapter;
    /**
     * Read by CourseAdapter. It is replaced wholesale by each accepted course response and cleared
     * in place when a package is tapped or a frozen package is shown.
     */
    private List<QuestionCollectorEntity.TermListEntity> termList = new ArrayList<>();
    private Context context;
    /**
     * Package cards cycle through these three backgrounds by position modulo 3.
     */
    private int[] backgroundResIds = {DrawableRes2.tiku_list_bg_a,
            DrawableRes2.tiku_list_bg_b, DrawableRes2.tiku_list_bg_c};
    /**
     * Stays null until the package response is parsed; PackageAdapter reports zero items until
     * then.
     */
    private List<PackageInfoEntity> packageList;
    /**
     * The ordDetailId of the most recent course request. Course callbacks compare against it to
     * drop late responses, and subject clicks pass it to the detail screen.
     */
    private int ordDetailId;
    private ZenvetiaNoNetworkLayout emptyView;
    /**
     * Index of the package showing the selected icon. It starts at 0, which matches the first
     * package whose courses load automatically.
     */
    private int selectedPosition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this,
                changeQuickRedirect, false, 22497, new Class[]{Bundle.class},
                Void.TYPE).isSupported) {
            return;
        }
        // Views are found and adapters attached before any request goes out, because the network
        // callbacks call notifyDataSetChanged on both adapters and toggle emptyView.
        setContentView(LayoutIds.activity_question_collector);
        super.onCreate(savedInstanceState);
        context = this;
        initViews();
        loadData();
    }

    /**
     * The only entry to the load chain: packages first, and course loading is started from inside
     * the package callback.
     */
    private void loadData() {
        if (PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 22500, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        loadPackages();
    }

    /**
     * Builds the decoration for the course list. It adds 22dp of top space above the first term
     * only; the draw hooks add nothing beyond the superclass.
     */
    private RecyclerView.ItemDecoration createItemDecoration() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 22499, new Class[0],
                RecyclerView.ItemDecoration.class);
        if (result.isSupported) {
            return (RecyclerView.ItemDecoration) result.result;
        }
        return new RecyclerView.ItemDecoration() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this,
                        changeQuickRedirect, false, 22509,
                        new Class[]{Rect.class, View.class,
                                RecyclerView.class, RecyclerView.State.class},
                        Void.TYPE).isSupported) {
                    return;
                }

                // getChildAdapterPosition is compared with 0 so the gap appears once, above the
                // whole list, and not above every term card.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = (int) DensityUtils.dpToPx(context, 22.0F);
                }
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{c, parent, state}, this,
                        changeQuickRedirect, false, 22507,
                        new Class[]{Canvas.class, RecyclerView.class,
                                RecyclerView.State.class},
                        Void.TYPE).isSupported) {
                    return;
                }
                super.onDraw(c, parent, state);
            }

            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{c, parent, state}, this,
                        changeQuickRedirect, false, 22508,
                        new Class[]{Canvas.class, RecyclerView.class,
                                RecyclerView.State.class},
                        Void.TYPE).isSupported) {
                    return;
                }
                super.onDrawOver(c, parent, state);
            }
        };
    }

    /**
     * Requests every package for the current user id and fills packageList. It then decides from
     * the first package whether to load its courses or show the frozen notice.
     */
    private void loadPackages() {
        if (PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 22502, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/common/queryStuAllPackages")
                .putParams("studentId", UserPrefs.getUserId(context))
                .build()
                .execute(new JSONArrayCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 22513, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A failed package request shows the no-network picture and tip; a null
                        // exception then ends the handler.
                        showEmpty(DrawableRes2.zenvetia_no_network_pic, getString(StringRes2.no_network_tips));
                        if (e == null) {
                            return;
                        }
                        new StringBuilder().append("onError: ").append(e.getMessage());
                    }

                    @Override
                    public void onResponse(JSONArray response, int i) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(i)}, this, changeQuickRedirect, false, 22512, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Null or zero-length responses show the empty picture with the
                        // collection-empty tip and leave packageList untouched.
                        if (response == null || response.length() < 1) {
                            showEmpty(DrawableRes2.zenvetia_empty_pic, getString(StringRes2.collection_empty_tips));
                            return;
                        }

                        TypeToken<List<PackageInfoEntity>> listType = new TypeToken<List<PackageInfoEntity>>(){

                        };
                        // The parsed list replaces packageList entirely, and the notify redraws
                        // the strip, so index 0 gets the selected icon because selectedPosition
                        // starts at 0.
                        packageList = JsonUtils.fromJsonList(response.toString(), listType);
                        packageAdapter.notifyDataSetChanged();

                        //加载第一个套餐的课程信息
                        PackageInfoEntity packageInfoEntity = packageList.get(0);
                        // A null first entry stops the chain here, so no course request is made
                        // and the course area keeps its current state.
                        if (packageInfoEntity == null) return;

                        String stuPackageStatus = packageInfoEntity.getStuPackageStatus();
                        // A frozen first package clears any shown terms before the frozen picture
                        // appears; every other status reveals the course list and requests its
                        // terms.
                        if ("FREEZED".equals(stuPackageStatus)) {
                            clearCourses();
                            showEmpty(DrawableRes2.zenvetia_frozen_pic, getString(StringRes2.question_record_freezed_tips));
                        } else {
                            showContent();
                            loadCourses(packageInfoEntity.getOrdDetailId());
                        }
                    }
                });
    }

    /**
     * Empties termList in place and redraws the course list, so no stale term cards remain behind
     * the empty view.
     */
    private void clearCourses() {
        if (PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 22506, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        if (termList != null) {
            termList.clear();
        }
        courseAdapter.notifyDataSetChanged();
    }

    /**
     * Requests the term and subject collection for one package. Results are applied only if
     * ordDetailId still equals the id this request was sent with.
     */
    private void loadCourses(int ordDetailId) {
        if (PatchProxy.proxy(new Object[]{new Integer(ordDetailId)}, this,
                changeQuickRedirect, false, 22501, new Class[]{int.class},
                Void.TYPE).isSupported) {
            return;
        }
        // Set before the request goes out, so a quick second tap replaces the value that the first
        // request's callbacks will compare against.
        QuestionCollectorActivity.this.ordDetailId = ordDetailId;
        final int requestedOrdDetailId = ordDetailId;

        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/questionCollection/queryStuQuestionCollectionInfo")
                .putParams("studentId", UserPrefs.getUserId(context))
                .putParams("ordDetailId", ordDetailId)
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 22511, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Drops late replies. For example, tapping a package with id 5 and then
                        // one with id 9 sets the field to 9; when id 5's error or response
                        // arrives, 5 != 9 and it returns without touching the views.
                        if (requestedOrdDetailId != QuestionCollectorActivity.this.ordDetailId) {
                            return;
                        }
                        if (e == null) {
                            return;
                        }
                        new StringBuilder().append("onError: ").append(e.getMessage());
                        // Here the no-network view appears only when an exception object is
                        // present, unlike the package error handler, which shows it before
                        // checking.
                        showEmpty(DrawableRes2.zenvetia_no_network_pic, getString(StringRes2.no_network_tips));
                    }

                    @Override
                    public void onResponse(JSONObject response, int i) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(i)}, this, changeQuickRedirect, false, 22510, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (requestedOrdDetailId != QuestionCollectorActivity.this.ordDetailId) {
                            return;
                        }
                        // An empty reply leaves the current views and termList as they were.
                        if (response == null || response.length() < 1) {
                            return;
                        }

                        QuestionCollectorEntity questionCollectorEntity = JsonUtils.jsonToBean(response.toString(), QuestionCollectorEntity.class);
                        termList = questionCollectorEntity.getTermList();
                        if (termList == null || termList.size() == 0) {
                            //判断该套餐下无数据
                            showEmpty(-1, "");
                        } else {
                            showContent();
                        }
                        // Runs after both branches, so the list redraws with the new terms or with
                        // the empty list behind the empty view.
                        courseAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Hides the empty view and shows the course list; the package strip is never hidden by it or
     * by showEmpty.
     */
    private void showContent() {
        if (PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 22505, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        emptyView.setVisibility(View.GONE);
        courseListView.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the action bar title and binds both RecyclerViews to new adapters, which read the
     * activity's list fields directly.
     */
    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 22498, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        TextView title = (TextView) customActionBar.findViewById(ViewIds.actionbarTitle);
        if (title != null) {
            title.setText(getString(StringRes2.new_question_my_questions));
        }

        emptyView = (ZenvetiaNoNetworkLayout) findViewById(ViewIds.question_empty_view);

        packageAdapter = new PackageAdapter();
        packageListView = (RecyclerView) findViewById(ViewIds.question_package_list);
        // The package strip scrolls horizontally; its adapter starts with zero items because
        // packageList is still null.
        packageListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        packageListView.setAdapter(packageAdapter);

        courseAdapter = new CourseAdapter();
        courseListView = (RecyclerView) findViewById(ViewIds.question_course_list);
        // The course list is vertical and gets the first-item top gap from createItemDecoration.
        courseListView.setLayoutManager(new LinearLayoutManager(this));
        courseListView.addItemDecoration(createItemDecoration());
        courseListView.setAdapter(courseAdapter);
    }

    /**
     * Swaps the course list for the empty view with the given picture and tip, and hides the empty
     * view's button.
     */
    private void showEmpty(int resId, String tips) {
        if (PatchProxy.proxy(new Object[]{new Integer(resId), tips}, this,
                changeQuickRedirect, false, 22503, new Class[]{int.class, String.class},
                Void.TYPE).isSupported) {
            return;
        }

        // A null or empty tip falls back to a built-in default message, which is how showEmpty(-1,
        // "") for a package without terms still shows text.
        if (tips == null || tips.isEmpty()) {
            emptyView.setNoNetworkTips("您暂时还没有做过题呢~");
        } else {
            emptyView.setNoNetworkTips(tips);
        }
        emptyView.setVisibility(View.VISIBLE);
        courseListView.setVisibility(View.GONE);
        emptyView.setButtonVisible(false);

        // -1 leaves the empty view's current picture in place; any other value is set as the
        // picture.
        if (resId != -1) {
            emptyView.setNoNetworkPicture(resId);
        }
    }

    /**
     * Binds one term card per termList entry; it holds no data of its own and reads termList on
     * every call.
     */
    public class CourseAdapter extends RecyclerView.Adapter<CourseVH> {

        public static ChangeQuickRedirect changeQuickRedirect;

        CourseAdapter() {
        }

        @Override
        public void onBindViewHolder(CourseVH holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this,
                    changeQuickRedirect, false, 22515,
                    new Class[]{CourseVH.class, int.class},
                    Void.TYPE).isSupported) {
                return;
            }
            // termList can be null after a response whose getTermList returned null, so binding
            // checks it; getItemCount returns 0 in that case.
            if (termList == null) return;
            QuestionCollectorEntity.TermListEntity termListEntity = termList.get(position);
            if (termListEntity == null) return;
            holder.bindData(termListEntity);
        }

        @Override
        public CourseVH onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                    changeQuickRedirect, false, 22514, new Class[]{ViewGroup.class, int.class},
                    CourseVH.class);
            if (result.isSupported) {
                return (CourseVH) result.result;
            }
            return new CourseVH(LayoutInflater.from(context).inflate(LayoutIds.question_collector_course_item,
                    parent, false));
        }

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this,
                    changeQuickRedirect, false, 22516, new Class[0],
                    Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            return termList != null ? termList.size() : 0;
        }
    }

    /**
     * Binds one card per packageList entry, passing the position so the card can pick its
     * background and selected state.
     */
    public class PackageAdapter extends RecyclerView.Adapter<PackageVH> {

        public static ChangeQuickRedirect changeQuickRedirect;

        PackageAdapter() {
        }

        @Override
        public void onBindViewHolder(PackageVH holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this,
                    changeQuickRedirect, false, 22522,
                    new Class[]{PackageVH.class, int.class},
                    Void.TYPE).isSupported) {
                return;
            }
            if (packageList == null) return;
            PackageInfoEntity packageInfoEntity = packageList.get(position);
            if (packageInfoEntity == null) return;
            holder.bindData(packageInfoEntity, position);
        }

        @Override
        public PackageVH onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                    changeQuickRedirect, false, 22521, new Class[]{ViewGroup.class, int.class},
                    PackageVH.class);
            if (result.isSupported) {
                return (PackageVH) result.result;
            }
            return new PackageVH(LayoutInflater.from(context).inflate(LayoutIds.question_collector_package_item, parent, false));
        }

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this,
                    changeQuickRedirect, false, 22523, new Class[0],
                    Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            return packageList != null ? packageList.size() : 0;
        }
    }

    /**
     * One package card. Because holders are recycled, each bind overwrites the name, background,
     * selected icon, status label and click listeners.
     */
    public class PackageVH extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;
        private TextView packageNameView;
        private View rootView;
        private ImageView statusIconView;
        private ImageView selectedIconView;

        /**
         * Written on each bind and read by the click listener when it fires, so a recycled holder
         * reports the package it currently shows.
         */
        private int position;
        private PackageInfoEntity packageInfo;
        private final String paidStatus = "PAID";
        private final String freezedStatus = "FREEZED";
        private final String expiredStatus = "EXPIRED";

        PackageVH(View itemView) {
            super(itemView);
            packageNameView = (TextView) itemView.findViewById(ViewIds.collector_item_packagename);
            selectedIconView = (ImageView) itemView.findViewById(ViewIds.iv_selected);
            statusIconView = (ImageView) itemView.findViewById(ViewIds.iv_subject_status);
            rootView = itemView;
        }

        void bindData(PackageInfoEntity packageInfoEntity, int position) {
            if (PatchProxy.proxy(new Object[]{packageInfoEntity, new Integer(position)}, this,
                    changeQuickRedirect, false, 22524,
                    new Class[]{PackageInfoEntity.class, int.class},
                    Void.TYPE).isSupported) {
                return;
            }
            packageNameView.setText(packageInfoEntity.getPackageName());
            // Picks a background by position, for example position 4 gives 4 % 3 = 1, which is
            // tiku_list_bg_b.
            int bgResId = position % 3;
            packageInfo = packageInfoEntity;
            this.position = position;

            rootView.setBackgroundResource(backgroundResIds[bgResId]);

            String stuPackageStatus = packageInfoEntity.getStuPackageStatus();

            // Only the card whose position equals selectedPosition shows the check icon; taps
            // redraw the whole strip so the icon moves.
            selectedIconView.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);

            // PAID hides the status label, FREEZED shows the frozen label and EXPIRED shows the
            // invalid label.
            if (paidStatus.equals(stuPackageStatus)) {
                statusIconView.setVisibility(View.GONE);
            } else if (freezedStatus.equals(stuPackageStatus)) {
                statusIconView.setVisibility(View.VISIBLE);
                statusIconView.setImageResource(DrawableRes2.lable_frozen);
            } else if (expiredStatus.equals(stuPackageStatus)) {
                statusIconView.setVisibility(View.VISIBLE);
                statusIconView.setImageResource(DrawableRes2.lable_invalid);
            }

            // Both the card and its name text get the same listener, so a tap on either selects
            // the package.
            setClickListeners(rootView, packageNameView);
        }

        /**
         * Builds a single listener shared by the given views. It reads this holder's position and
         * packageInfo fields at click time.
         */
        void setClickListeners(View... views) {
            if (PatchProxy.proxy(new Object[]{views}, this,
                    changeQuickRedirect, false, 22525, new Class[]{View[].class},
                    Void.TYPE).isSupported) {
                return;
            }
            View.OnClickListener listener = new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false,
                            22526, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Order matters: the selection index is updated and the old terms are cleared
                    // and redrawn before the new request starts, so the previous package's
                    // subjects never show under the new selection.
                    selectedPosition = position;
                    if (termList != null) {
                        termList.clear();
                        courseAdapter.notifyDataSetChanged();
                    }
                    // The strip redraw moves the selected icon, then the tapped card is scrolled
                    // in to half the screen width minus half of 150dp. For example, a 1080px
                    // screen at density 3 gives 540 - 450/2 = 315px from the left edge, which
                    // centers a card that is 150dp wide.
                    packageAdapter.notifyDataSetChanged();
                    ((LinearLayoutManager) packageListView.getLayoutManager())
                            .scrollToPositionWithOffset(position, (int) (DensityUtils.getScreenWidth(context) / 2
                                    - DensityUtils.dpToPx(context, 150.0F) / 2.0F));
                    // Same branch as the first-package load: frozen clears the terms and shows the
                    // frozen notice; anything else shows the list and requests the courses.
                    String stuPackageStatus = packageInfo.getStuPackageStatus();
                    if (freezedStatus.equals(stuPackageStatus)) {
                        //如果套餐被冻结，则清空课程列表，提示被冻结了
                        clearCourses();
                        showEmpty(DrawableRes2.zenvetia_frozen_pic, getString(StringRes2.question_record_freezed_tips));
                    } else {
                        showContent();
                        loadCourses(packageInfo.getOrdDetailId());
                    }
                }
            };
            // Every view passed in gets the same listener instance.
            for (View view : views) {
                view.setOnClickListener(listener);
            }
        }

    }

    /**
     * One term card. The item view itself is the vertical container; its first child is kept, and
     * one subject row is appended per subject on each bind.
     */
    public class CourseVH extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;
        private TextView termNameView; //学期名

        private LinearLayout subjectContainer;

        CourseVH(View itemView) {
            super(itemView);
            termNameView = (TextView) itemView.findViewById(ViewIds.collector_course_termname);
            // The cast means the course item layout's root must be a LinearLayout, or holder
            // creation throws.
            subjectContainer = (LinearLayout) itemView;
        }

        void bindData(final QuestionCollectorEntity.TermListEntity termListEntity) {
            if (PatchProxy.proxy(new Object[]{termListEntity}, this,
                    changeQuickRedirect, false, 22517,
                    new Class[]{QuestionCollectorEntity.TermListEntity.class},
                    Void.TYPE).isSupported) {
                return;
            }
            termNameView.setText(termListEntity.getTerm());
            // A term with no subjects hides both its name and the whole card, yet the card still
            // takes a slot in the adapter.
            if (termListEntity.getSubjectList() == null || termListEntity.getSubjectList().size() == 0) {
                termNameView.setVisibility(View.GONE);
                subjectContainer.setVisibility(View.GONE);
            } else {
                termNameView.setVisibility(View.VISIBLE);
                subjectContainer.setVisibility(View.VISIBLE);
            }


            // Children are copied to a list first because removeView shifts indices. With four
            // children, index 0 is kept and the rows at 1, 2 and 3 are removed, so rebinding a
            // recycled card does not stack old subject rows.
            int childCount = subjectContainer.getChildCount();
            List<View> childItems = new ArrayList<>();
            for (int i = 0; i < childCount; i++) {
                childItems.add(subjectContainer.getChildAt(i));
            }
            for (int k = 0; k < childCount; k++) {
                if (k != 0)
                    subjectContainer.removeView(childItems.get(k));
            }
            List<QuestionCollectorEntity.TermListEntity.SubjectListEntity> subjectList = termListEntity.getSubjectList();
            // Null subjects end binding after the cleanup; null entries inside the list are
            // skipped one by one below.
            if (subjectList == null) return;
            for (int j = 0; j < subjectList.size(); j++) {
                final QuestionCollectorEntity.TermListEntity.SubjectListEntity subjectListEntity = subjectList.get(j);
                if (subjectListEntity == null) continue;
                // Inflated with no parent, so the row's size comes from the layout params set
                // below, not from the layout root.
                View subjectItem = LayoutInflater.from(context).inflate(LayoutIds.question_collector_subject_item,
                        null);
                TextView subjectNameView = (TextView) subjectItem.findViewById(ViewIds.collector_course_subjectname);
                TextView numberView = (TextView) subjectItem.findViewById(ViewIds.collector_course_number);
                ImageView courseCoverView = (ImageView) subjectItem.findViewById(ViewIds.collector_course_image);

                subjectNameView.setText(subjectListEntity.getSubjectName() == null ? "" : subjectListEntity.getSubjectName());
                // The count is shown as its plain decimal string.
                numberView.setText(String.valueOf(subjectListEntity.getQuestionCollectionCount()));

                setClickListeners(subjectListEntity.getSubjectId(), subjectItem, subjectNameView, numberView, courseCoverView);
                // Every subject row is given full width and a height of 48dp converted to pixels.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DensityUtils.dpToPx(context, 48.0F));
                subjectItem.setLayoutParams(layoutParams);
                subjectContainer.addView(subjectItem);
            }
        }

        /**
         * Gives the row, its name, count and cover one listener that opens the detail screen for
         * this subjectId.
         */
        private void setClickListeners(final int subjectId, View... views) {
            if (PatchProxy.proxy(new Object[]{new Integer(subjectId), views}, this,
                    changeQuickRedirect, false, 22518, new Class[]{Integer.TYPE, View[].class},
                    Void.TYPE).isSupported) {
                return;
            }
            View.OnClickListener listener = new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22520,
                            new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // ordDetailId is read from the activity when the tap happens, not when the row
                    // was bound; the last argument is always 0.
                    Intent intent = QuestionCollectorDetailActivity.createIntent(context, ordDetailId, subjectId, 0);
                    startActivity(intent);
                }
            };
            for (View view : views) {
                view.setOnClickListener(listener);
            }
        }
    }
}
