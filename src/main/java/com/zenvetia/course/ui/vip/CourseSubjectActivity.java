/*
 * Shows the subjects of one course order, filtered by term. onCreate reads the intent, builds the
 * collapsing toolbar, asks CourseSubjectPresenter for the term list of orderDetailId, and then
 * builds the subject list and the term drop-down popup. The presenter answers through setTermList,
 * which adds a popup row per term, selects the term flagged current or else "all", and requests
 * that term's subjects. setSubjectList then shows either the list or the empty view.
 * selectedTermIndex is shared by the popup, the refresh button and the reload in onStart: -2
 * before terms arrive, -1 for "all", otherwise an index into terms.
 */
package com.zenvetia.course.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvetia.core.greendao.dao.CoursePackageListEntity;
import com.zenvetia.core.greendao.dao.CourseSubjectEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.ui.customView.ZenvetiaLoadingDialog;
import com.zenvetia.core.utils.PreferenceUtils;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.R;
import com.zenvetia.course.entity.TermListEntity;
import com.zenvetia.course.newquestionlibrary.chapter.AllSubjectsActivity;
import com.zenvetia.core.ui.base.BaseActivity.AppBarStateChangeListener;
import com.zenvetia.core.ui.base.BaseActivity.State;
import com.zenvetia.course.ui.vip.examplan.ExamPlanActivity;

import java.lang.reflect.Field;
import com.zenvetia.core.greendao.dao.CoursePackageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view of CourseSubjectPresenter, which delivers its results through the public set…,
 * show… and hideLoading methods below.
 */
@Deprecated
public class CourseSubjectActivity extends AppCompatActivity{
    private static final String logTag = "CourseSubjectActivity";
    private ZenvetiaLoadingDialog loadingDialog;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.spinner)
    TextView spinner;
    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.header_image)
    ImageView headerImage;
    @BindView(R.id.changeBtn)
    View changeBtn;
    @BindView(R.id.changeBtnDivider)
    View changeBtnDivider;
    @BindView(R.id.bottomBar)
    View bottomBar;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.btn_nodata)
    Button btnNodata;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.tv_package_name)
    TextView tvPackageName;
    @BindView(R.id.tv_package_name_layout)
    HorizontalScrollView tvPackageNameLayout;

    @BindView(R.id.course_subject_flushbtn)
    ImageView flushBtn;
    /**
     * Values kept in the spinner's tag: stateDefault means the popup is open, stateSelected means
     * it is closed; a null tag means it has never been opened.
     */
    private final int stateDefault = 0;
    private final int stateSelected = 1;
    private List<CourseSubjectEntity> subjects = new ArrayList<>();
    private List<TermListEntity> terms = new ArrayList<>();
    private TermListEntity selectedTerm;
    /**
     * -2 until setTermList runs, so the refresh paths can tell that no term is known yet.
     */
    private int selectedTermIndex = -2;
    private Context context;
    private CourseSubjectPresenter presenter;
    private CourseSubjectAdapter subjectAdapter;
    private PopupWindow termPopupWindow;
    private CoursePackageListEntity packageEntity;
    private List<CoursePackageEntity> questionPackages = new ArrayList<>();
    /**
     * Boxed, and unboxed with intValue/longValue in onClick; readIntent sets it to -1 when the
     * extra is absent.
     */
    Long orderDetailId ;
    String coursePackageName ;
    int expiredState ;
    int packagePosition;

    /**
     * Expanded-title draw position read by reflection when the app bar expands, used as margins
     * for the package-name label.
     */
    private float titleX = 0;
    private float titleY = 0;

    private boolean firstLoad = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.course_subject_activity);
        context = this;
        presenter = new CourseSubjectPresenter(this);
        // Binding must come before readIntent, which writes into tvPackageName.
        ButterKnife.bind(this);
        readIntent();
        initToolbar();
        // setTermList uses the popup that initViews creates, so the presenter's answer has to
        // arrive after initViews has run.
        presenter.getTermList(orderDetailId);
        initViews();
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.course_subject_backbtn);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        collapsingToolbar.setCollapsedTitleTextColor(ContextCompat.getColor(context, R.color.color_black_323232));

        //添加AppBar状态监听器
        appBarLayout.addOnOffsetChangedListener(createOffsetListener());
        headerImage.setImageResource(R.drawable.subject_header_bg);

        //禁止拖动AppBarLayout
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return false;
            }
        });
        layoutParams.setBehavior(behavior);
    }

    /**
     * Missing extras become -1; packageEntity stays null without a "CoursePackageListEntity"
     * extra, which updateChangeButtons, the material button and showNoData check for.
     */
    private void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            coursePackageName = intent.getStringExtra("coursePackageName");
            orderDetailId = intent.getLongExtra("orderDetailId", -1L);
            expiredState = intent.getIntExtra("isExpired", -1);
            packagePosition = intent.getIntExtra("position", -1);
            packageEntity = intent.getParcelableExtra("CoursePackageListEntity");
        }
        Log.i("G_C", "getInfo: "+packagePosition);

        if(coursePackageName != null){
            tvPackageName.setText(coursePackageName);
        }
    }

    /**
     * Picks one of three bands from the offset: 0 is fully expanded, an absolute offset at or
     * beyond getTotalScrollRange is collapsed, anything between is in between. With a range of 300
     * px, -300 gives collapsed and -150 the middle band.
     */
    private AppBarLayout.OnOffsetChangedListener createOffsetListener() {
        return new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    //完全展开
                    spinner.setVisibility(terms.size() == 0 ? View.INVISIBLE : View.VISIBLE);
                    toolbar.setNavigationIcon(R.drawable.course_subject_backbtn);

                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    //完全收起
                    toolbar.setNavigationIcon(R.drawable.actionbar_button_back);
                    spinner.setVisibility(View.INVISIBLE);
                    // The popup is anchored under the spinner, so it is closed as soon as the
                    // header moves away from fully expanded.
                    if (termPopupWindow != null) {
                        termPopupWindow.dismiss();
                    }
                } else {
                    //中间状态
                    toolbar.setNavigationIcon(R.drawable.course_subject_backbtn);
                    spinner.setVisibility(terms.size() == 0 ? View.INVISIBLE : View.VISIBLE);
                    if (termPopupWindow != null) {
                        termPopupWindow.dismiss();
                    }
                }
            }
        };
    }

    private void initViews() {
        // The popup and its "all" row must exist before setTermList or updateTermTextColors touch
        // its content view.
        initRecyclerView();
        initSpinnerPopup();
        initSpinnerClick();
        updateChangeButtons();

        // A second, state-based listener: it swaps between the toolbar's own title and the
        // separate package-name label positioned over the expanded header.
        appBarLayout.addOnOffsetChangedListener((new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    Log.e(logTag, "onStateChanged: 展开状态");
                    //展开时隐藏title
                    if(coursePackageName != null){
                        // A blank title hides the toolbar's text while expanded, so only the
                        // tvPackageName label shows there.
                        collapsingToolbar.setTitle(" ");
                    }
                    //反射计算title的位置坐标
                    try {
                        // Reads private fields of the material library's CollapsingTextHelper. If a
                        // class or field is missing, the exception is only logged and
                        // titleX/titleY keep their previous values.
                        Class<?> cls = Class.forName("com.google.android.material.appbar.CollapsingToolbarLayout");
                        Field helper = cls.getDeclaredField("collapsingTextHelper");
                        helper.setAccessible(true);
                        Object object = helper.get(collapsingToolbar);
                        cls = Class.forName("com.google.android.material.internal.CollapsingTextHelper");
                        Field expandedDrawX = cls.getDeclaredField("expandedDrawX");
                        Field expandedDrawY = cls.getDeclaredField("expandedDrawY");
                        expandedDrawX.setAccessible(true);
                        expandedDrawY.setAccessible(true);
                        titleX = expandedDrawX.getFloat(object);
                        titleY = expandedDrawY.getFloat(object);
                        // Lifts the label 40 px above the position where the expanded title would
                        // be drawn.
                        titleY = titleY-40;
                        Log.e(logTag, "initViews: x"+titleX );
                        Log.e(logTag, "initViews: y"+titleY );

                    } catch (NoSuchFieldException e) {
                        Log.e(logTag, "initViews: e"+e.toString() );
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        Log.e(logTag, "initViews: e"+e.toString() );
                        e.printStackTrace();
                    } catch (ClassNotFoundException e) {
                        Log.e(logTag, "initViews: e"+e.toString() );
                        e.printStackTrace();
                    }
                    tvPackageNameLayout.setVisibility(View.VISIBLE);
                    // Margins are written into the label's existing layout params in place.
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) tvPackageNameLayout.getLayoutParams();
                    layoutParams.topMargin = (int) titleY;
                    layoutParams.leftMargin = (int) titleX;

                } else if (state == State.COLLAPSED) {
                    // Nothing changes here; the label keeps the visibility set in the middle band,
                    // which the app bar passes through on its way to collapsing.
                    Log.e(logTag, "onStateChanged: 收起状态");
                } else {
                    //中间状态显示title
                    if(coursePackageName != null){
                        // In the middle band the toolbar's own title shows the package name, and
                        // the separate label is hidden.
                        collapsingToolbar.setTitle(coursePackageName);
                    }
                    Log.e(logTag, "onStateChanged: 处理状态");
                    //隐藏title
                    tvPackageNameLayout.setVisibility(View.GONE);
                }
            }
        }));
    }

    /**
     * The change-plan button and its divider appear only when getCanChangeExamPlan() is 1; without
     * packageEntity they keep their layout defaults.
     */
    private void updateChangeButtons() {
        if (packageEntity == null) return;
        changeBtn.setVisibility(packageEntity.getCanChangeExamPlan() == 1 ? View.VISIBLE : View.GONE);
        changeBtnDivider.setVisibility(packageEntity.getCanChangeExamPlan() == 1 ? View.VISIBLE : View.GONE);
    }

    private void initSpinnerPopup() {
        // Builds the popup with a single "all" row tagged -1 and sized to one 55 dp row;
        // setTermList appends term rows after it and resizes the window.
        LinearLayout popupView = new LinearLayout(context);
        popupView.setOrientation(LinearLayout.VERTICAL);
        popupView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Inflated without a parent, so the 55 dp row height is set explicitly on the item.
        View item = LayoutInflater.from(context).inflate(R.layout.course_subject_spinner_item,
                null);
        item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) DensityUtils.dipToPx(context, 55)));
        TextView itemTextView = (TextView) item.findViewById(R.id.course_subject_spinner_item_text);
        popupView.addView(item);

        termPopupWindow = new PopupWindow(popupView, DensityUtils.getScreenWidth(context),
                (int) DensityUtils.dipToPx(context, 55));
        // Any dismissal, including a tap outside the popup, sets the tag to closed and shows the
        // up arrow, so the next spinner tap reopens it.
        termPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                spinner.setTag(stateSelected);
                showSpinnerUpIcon();
            }
        });
        itemTextView.setText("全部");
        bindPopupItem(itemTextView, -1, createPopupItemClickListener());
    }

    private void initRecyclerView() {
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Puts a 20 dp gap above every item except the first.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = 0;
                } else {
                    outRect.top = (int) DensityUtils.dipToPx(context, 20);
                }
            }
        });

        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Fades the spinner out over the first 150 dp of scrolling: p = 1 - offset /
                // 150dp, clamped at 0. If 150 dp is 450 px, an offset of 225 px gives alpha 0.5
                // and 600 px gives 0.
                float y = recyclerView.computeVerticalScrollOffset();
                float p = 1 - (y / DensityUtils.dipToPx(context,150));
                Log.i("G_C", "onScrolled: "+p);
                p = p > 0 ? p : 0;
                spinner.setAlpha(p);
            }
        });

        subjectAdapter = new CourseSubjectAdapter();
        list.setAdapter(subjectAdapter);
    }

    private void initSpinnerClick() {
        // Toggles the popup from the tag: null opens it the first time, stateDefault (open) closes
        // it, stateSelected (closed) opens it again.
        spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsSender.recordEvent(context, "click_xueqi", "coursepage", -1);
                Object tag = v.getTag();
                if (tag == null) {
                    v.setTag(stateDefault);
                    showSpinnerDownIcon();
                    termPopupWindow.showAsDropDown(spinner, 0, (int) DensityUtils.dipToPx(context, 15));
                } else {
                    if ((Integer) tag == stateDefault) {
                        termPopupWindow.dismiss();
                        v.setTag(stateSelected);
                        showSpinnerUpIcon();
                    } else {
                        termPopupWindow.showAsDropDown(spinner, 0, (int) DensityUtils.dipToPx(context, 15));
                        v.setTag(stateDefault);
                        showSpinnerDownIcon();
                    }
                }
            }
        });
    }

    private void showSpinnerDownIcon() {
        Drawable d = ContextCompat.getDrawable(context, R.drawable.course_subject_down);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic size first.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        spinner.setCompoundDrawables(null, null, d, null);
    }

    private void showSpinnerUpIcon() {
        Drawable d = ContextCompat.getDrawable(context, R.drawable.course_subject_up);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        spinner.setCompoundDrawables(null, null, d, null);
    }

    /**
     * The tag holds the index into terms, or -1 for the "all" row; the click listener reads it
     * back.
     */
    private void bindPopupItem(View button, int index, View.OnClickListener listener) {
        button.setTag(index);
        button.setOnClickListener(listener);
    }

    private View.OnClickListener createPopupItemClickListener() {
        // Closes the popup, then loads subjects for the tapped row: "all" passes empty start and
        // end and term number -1, while a term passes its start, end and number. Both pass false
        // as the last argument, unlike the refresh paths.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsSender.recordEvent(context, "click_choosexq", "coursepage", -1);
                if (termPopupWindow == null) return;
                termPopupWindow.dismiss();
                spinner.setTag(stateSelected);
                showSpinnerUpIcon();

                int termArrayIndex = (Integer) v.getTag();
                selectedTermIndex = -1;
                Log.i("G_C", "getPopWindowItemClickListener: " + termArrayIndex);
                if (termArrayIndex == -1) {
                    // 全部
                    spinner.setText("全部");
                    updateTermTextColors();
                    presenter.getSubjectList(orderDetailId, "", "", -1,false);
                } else {
                    // 选中某个学期
                    selectedTermIndex = termArrayIndex;
                    updateTermTextColors();
                    TermListEntity termEntity = terms.get(termArrayIndex);
                    // A null entry returns after the colors were updated but before the spinner
                    // text changes or any request is made.
                    if (termEntity == null) return;
                    spinner.setText(termEntity.getTermCode());
                    presenter.getSubjectList(orderDetailId, termEntity.getTermStart(), termEntity.getTermEnd(),
                            termEntity.getTermNum(),false);
                }
            }
        };
    }

    /**
     * Ignores null. Row i gets tag i and sits at popup child i + 1, after the "all" row. If
     * several terms have getCurrentTerm() == 1, the last one is selected; if none does, "all" is
     * selected.
     */
    public void setTermList(List<TermListEntity> list) {
        if (list == null) return;
        terms = list;
        selectedTermIndex = -1;

        LinearLayout contentView = (LinearLayout) termPopupWindow.getContentView();

        for (int i = 0; i < terms.size(); i++) {
            TermListEntity item = terms.get(i);
            View itemView = LayoutInflater.from(context).inflate(R.layout.course_subject_spinner_item, null);
            itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) DensityUtils.dipToPx(context, 55)));
            TextView itemTextView = (TextView) itemView.findViewById(R.id.course_subject_spinner_item_text);
            itemTextView.setText(item.getTermCode());
            contentView.addView(itemView);
            bindPopupItem(itemTextView, i, createPopupItemClickListener());

            if (item.getCurrentTerm() == 1) {
                selectedTermIndex = i;
            }
        }
        if (contentView != null) {
            Log.i("G_C", "setTermList: "+contentView.getChildCount());
            // Window height grows with the rows: 3 terms plus the "all" row give 4 × 55 dp = 220
            // dp.
            termPopupWindow.setHeight(contentView.getChildCount() * (int) DensityUtils.dipToPx(context, 55));
        }
        
        if(selectedTermIndex == -1){
            updateTermTextColors();
            spinner.setText("全部");
            presenter.getSubjectList(orderDetailId, "", "", -1,false);
            // With "all" selected, the spinner is hidden when there are 0 or 1 terms; the branch
            // below leaves its visibility as it was.
            spinner.setVisibility(terms.size() == 1 | terms.size() == 0 ? View.GONE : View.VISIBLE);
        } else {
            updateTermTextColors();
            spinner.setText(this.terms.get(selectedTermIndex).getTermCode());
            TermListEntity termEntity = terms.get(selectedTermIndex);
            presenter.getSubjectList(orderDetailId, termEntity.getTermStart(), termEntity.getTermEnd(),
                    termEntity.getTermNum(),false);
        }
    }

    /**
     * Resets every row to black, then marks the selected row red. Row 0 is "all", so term index 2
     * is child 3. Callers set selectedTermIndex to -1 or a valid index first, since -2 would
     * address child -1.
     */
    private void updateTermTextColors() {
        LinearLayout contentView = (LinearLayout) termPopupWindow.getContentView();
        for (int i = 0; i < contentView.getChildCount(); i++) {
            TextView itemTextView = (TextView) contentView.getChildAt(i).findViewById(R.id.course_subject_spinner_item_text);
            itemTextView.setTextColor(ContextCompat.getColor(context, R.color.color_black_323232));
        }
        if (selectedTermIndex == -1) {
            TextView itemTextView = (TextView) contentView.getChildAt(0).findViewById(R.id.course_subject_spinner_item_text);
            itemTextView.setTextColor(ContextCompat.getColor(context, R.color._CE0000));
        } else {
            TextView itemTextView = (TextView) contentView.getChildAt(selectedTermIndex + 1).findViewById(R.id.course_subject_spinner_item_text);
            itemTextView.setTextColor(ContextCompat.getColor(context, R.color._CE0000));
        }
    }

    /** The user's packages that carry question banks, as CourseSubjectPresenter.getQuestionsData reads them. */
    public void setPackagesList(List<CoursePackageEntity> packages) {
        questionPackages = packages;
    }

    /**
     * A null or empty list shows the no-data view. The list is stored as given, and the adapter
     * counts null as 0 items.
     */
    public void setSubjectList(List<CourseSubjectEntity> subjectList) {
        if (subjectList != null && subjectList.size() != 0) {
            showContent();
        } else {
            showNoData();
        }
        this.subjects = subjectList;
        subjectAdapter.notifyDataSetChanged();
    }

    /**
     * Exam, question bank, plan change and the no-data button need orderDetailId; the materials
     * button needs packageEntity.
     */
    @OnClick({R.id.course_subject_exam, R.id.course_subject_material,
            R.id.course_subject_questionlib, R.id.course_subject_changeplan,
            R.id.course_subject_flushbtn,R.id.activity_course_packagelist_btn_nodata})
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.course_subject_exam) {
            AnalyticsSender.recordEvent(context, "click_mokao", "coursepage", -1);
            startActivity(CoursePackageExamDetailActivity.newIntent(this,orderDetailId.intValue()));
        } else if (id == R.id.course_subject_material) {
            AnalyticsSender.recordEvent(context, "click_ziliao", "coursepage", -1);
            if(packageEntity != null) {
                startActivity(CoursePackageDetailResourceActivity.newIntent(this,packageEntity.getPackageId().intValue(),1));
            }
        } else if (id == R.id.course_subject_questionlib) {
            AnalyticsSender.recordEvent(context, "click_tiku", "coursepage", -1);
            startActivity(AllSubjectsActivity.Companion.newIntent(this, orderDetailId.intValue()));
        } else if (id == R.id.course_subject_changeplan) {
            AnalyticsSender.recordEvent(context, "click_changeplan", "coursepage", -1);
            startActivity(ExamPlanActivity.Companion.createIntent(this, orderDetailId.longValue()));
        } else if (id == R.id.course_subject_flushbtn) {
            AnalyticsSender.recordEvent(context, "click_subjectfresh", "coursepage", -1);
            // Refresh is skipped until terms are known, and repeats the current selection with
            // true as the last argument.
            if (selectedTermIndex == -2) return;
            if (selectedTermIndex == -1) {
                presenter.getSubjectList(orderDetailId, "", "", -1,true);
            } else {
                TermListEntity termEntity = terms.get(selectedTermIndex);
                presenter.getSubjectList(orderDetailId, termEntity.getTermStart(), termEntity.getTermEnd(),
                        termEntity.getTermNum(),true);
            }
        } else if (id == R.id.activity_course_packagelist_btn_nodata) {
            startActivity(ExamPlanActivity.Companion.createIntent(this, orderDetailId.longValue()));
        }

    }

    /**
     * Reads the activity's subjects field directly, so setSubjectList only has to replace it and
     * notify.
     */
    class CourseSubjectAdapter extends BaseRecyclerAdapter {

        @Override
        public void _onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindSubject((SubjectViewHolder) holder, position);
        }

        @Override
        public int _getItemCount() {
            return subjects == null ? 0 : subjects.size();
        }

        @Override
        public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SubjectViewHolder(LayoutInflater.from(context).inflate(R.layout.course_subject_item, parent, false));
        }

        public void bindSubject(SubjectViewHolder holder, int position) {
            final CourseSubjectEntity subject = subjects.get(position);

            holder.nameView.setText(subject.getSubjectName());
            // The displayed lesson total comes from getTotalLessonCountOfAll, while the click
            // handler reads getTotalLessonCountOfStarted.
            holder.lessonProgressView.setText(subject.getAttendLessonCount() + "/" + subject.getTotalLessonCountOfAll());
            holder.workProgressView.setText(subject.getCompletedWorkCount() + "/" + subject.getTotalWorkCount());
            holder.examProgressView.setText(subject.getParticipateMockExamCount()
                    + "/" + subject.getTotalMockExamCount());

            String beginDate = subject.getBeginDate();
            String endDate = subject.getEndDate();
            // The date line is built only when both dates split into exactly three dash-separated
            // parts, e.g. year-month-day becomes year.month.day; otherwise timeView is not set in
            // this bind.
            String[] beginTime = beginDate.split("-");
            String[] endTime = endDate.split("-");
            if (beginTime.length == 3 & endTime.length == 3) {
                String time = "上课时间：" + beginTime[0] + "." + beginTime[1] + "." + beginTime[2] +
                        "~" + endTime[0] + "." + endTime[1] + "." + endTime[2];
                holder.timeView.setText(time);
            }

            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long subjectId = subject.getSubjectId();
                    int lessonProgress = subject.getAttendLessonCount().intValue();
                    int lessonTotal = subject.getTotalLessonCountOfStarted().intValue();
                    int workProgress = subject.getCompletedWorkCount();
                    int workTotal = subject.getTotalWorkCount();
                    int examProgress = subject.getParticipateMockExamCount();
                    int examTotal = subject.getTotalMockExamCount();

                    // For a specific term, the click stores that term in selectedTerm and then
                    // records the subject id, narrowed to int, with the analytics event.
                    if (selectedTermIndex != -2 && selectedTermIndex != -1) {
                        selectedTerm = terms.get(selectedTermIndex);
                    }

                    AnalyticsSender.recordEvent(context, "click_subject", "coursepage", (int) subjectId);
                }
            });
        }
    }

    class SubjectViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView nameView;
        TextView lessonProgressView;
        TextView workProgressView;
        TextView examProgressView;
        TextView timeView;

        /**
         * Looks up the row's views once per holder so that binding does not search the view tree
         * again.
         */
        public SubjectViewHolder(View view) {
            super(view);
            rootView = view;
            nameView = (TextView) view.findViewById(R.id.course_subject_item_text);
            lessonProgressView = (TextView) view.findViewById(R.id.course_subject_item_process1);
            workProgressView = (TextView) view.findViewById(R.id.course_subject_item_process2);
            examProgressView = (TextView) view.findViewById(R.id.course_subject_item_process3);
            timeView = (TextView) view.findViewById(R.id.course_subject_item_time);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every return to the screen, which includes coming back from ExamPlanActivity.
        refreshIfPlanChanged();
    }

    /**
     * Reloads the current selection when the preference flag "examplanhaschanged" is 1, then
     * clears the flag. If terms are not loaded yet, it returns before clearing, so a later onStart
     * tries again.
     */
    private void refreshIfPlanChanged() {
        PreferenceUtils mmkv = PreferenceUtils.getInstance(context);
        int hasChanged = mmkv.getInt("examplanhaschanged", 0);
        if (hasChanged == 1) {
            if (selectedTermIndex == -2 || terms == null) {
                return;
            }
            if (selectedTermIndex == -1) {
                presenter.getSubjectList(orderDetailId, "", "", -1,true);
            } else {
                TermListEntity termEntity = terms.get(selectedTermIndex);
                presenter.getSubjectList(orderDetailId, termEntity.getTermStart(), termEntity.getTermEnd(),
                        termEntity.getTermNum(),true);
            }
            mmkv.putInt("examplanhaschanged", 0);
        }
    }

    @Override
    public void onBackPressed() {
        AnalyticsSender.recordEvent(context, "click_ coursetypeback", "coursepage", -1);
        super.onBackPressed();
    }

    /**
     * Keeps one non-cancelable dialog for the activity; calls while it is showing, finishing or
     * destroyed do not show it again.
     */
    public void showLoading(){
        if(loadingDialog != null && loadingDialog.isShowing()){
            return;
        }

        if(loadingDialog == null){
            loadingDialog = new ZenvetiaLoadingDialog(this);
        }
        loadingDialog.setCancelable(false);
        if(!isFinishing() && !isDestroyed() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Calls after finish or destroy are ignored here; onDestroy dismisses a dialog still showing.
     */
    public void hideLoading(){
        if(isFinishing() || isDestroyed()) return;
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Unlike showNoData, this leaves the list, bottom bar and spinner as they are and hides the
     * action button.
     */
    public void showNoNetwork(){
        rlNodata.setVisibility(View.VISIBLE);
        ivNodata.setImageResource(R.drawable.zenvetia_no_network_pic);
        tvNodata.setText(R.string.no_network_tips);
        tvNodata.setVisibility(View.VISIBLE);
        btnNodata.setVisibility(View.GONE);
    }

    /**
     * Hides the list, bottom bar and spinner. When the exam plan can be changed, the button that
     * opens ExamPlanActivity replaces the hint text.
     */
    public void showNoData(){
        rlNodata.setVisibility(View.VISIBLE);
        tvNodata.setText("没有课程哦，如有问题请联系班主任");
        bottomBar.setVisibility(View.GONE);
        list.setVisibility(View.GONE);
        spinner.setVisibility(View.GONE);
        if(packageEntity != null) {
            tvNodata.setVisibility(packageEntity.getCanChangeExamPlan() == 1 ? View.GONE : View.VISIBLE);
            btnNodata.setVisibility(packageEntity.getCanChangeExamPlan() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Undoes showNoData. The spinner is made visible here even when setTermList hid it for having
     * 0 or 1 term.
     */
    public void showContent(){
        rlNodata.setVisibility(View.GONE);
        bottomBar.setVisibility(View.VISIBLE);
        list.setVisibility(View.VISIBLE);
        spinner.setVisibility(View.VISIBLE);
    }

}
