/*
 * Shows one recommended-course category as six picture slots, filled from a module list, above a
 * ListView of course packages. onCreate reads the title, category id and advice flag from the
 * launching Intent, creates the presenter with that id and attaches an adapter that shares
 * mListPackage. Data arrives through the public setters, and the list setters post their work to
 * the UI thread. updatePictures and OnClick both map sorted positions 0 to 5 to the same six
 * views, so the two must change together. Picture taps open a forum post, row taps open the course
 * market, and the consult tap asks the presenter for a consultant.
 */
package com.zenvetia.course.ui.vip;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.dao.ChatMessageEntity;
import com.zenvetia.core.greendao.dao.CoursePackageWithIconEntity;
import com.zenvetia.core.greendao.entity.AdviceChatEntity;
import com.zenvetia.core.greendao.entity.BrandVipModuleEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.LoginPromptHelper;
import com.tencent.stat.StatService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * VIP首页-推荐课程列表-推荐课程详情页面
 *
 */

@Deprecated
public class CourseRecommendDetailActivity extends BaseActivity {

    /**
     * Hidden in initView when the Intent's receiveAdvice extra is exactly "N".
     */
    @BindView(R.id.activity_homework_result_tv_total_number)
    TextView mTextAsk;

    @BindView(R.id.course_recommend_detail_iv_left)
    SimpleDraweeView mImageLeft;

    @BindView(R.id.course_recommend_detail_iv_mid01)
    SimpleDraweeView mImageMid01;

    @BindView(R.id.activity_homework_result_tv_right_number_concreat)
    ListView mListView;

    @BindView(com.zenvetia.course.R.id.course_recommend_detail_iv_mid02)
    SimpleDraweeView mImageMid02;

    @BindView(com.zenvetia.course.R.id.course_recommend_detail_iv_mid03)
    SimpleDraweeView mImageMid03;

    @BindView(R.id.course_recommend_detail_iv_right01)
    SimpleDraweeView mImageRight01;

    @BindView(R.id.course_recommend_detail_iv_right02)
    SimpleDraweeView mImageRight02;

    /**
     * Caption for the module at sorted index 4; it is hidden when that module is missing.
     */
    @BindView(R.id.activity_homework_ranklist_tv_first)
    TextView mTextRight01;

    /**
     * Caption for the module at sorted index 5; it is hidden when that module is missing.
     */
    @BindView(R.id.activity_homework_ranklist_rv_rank)
    TextView mTextMid01;

    private CourseRecommendDetaiPresenter presenter;

    /**
     * Modules sorted by position, where index i feeds one fixed picture slot. Each update replaces
     * the whole list rather than appending to it.
     */
    private final List<BrandVipModuleEntity> mListPicture = new ArrayList<>();

    /**
     * The adapter holds this same list object, so rows are added by appending here and calling
     * notifyDataSetChanged.
     */
    private final List<CoursePackageWithIconEntity> mListPackage = new ArrayList<>();

    /**
     * Last value passed to setChatMessage, stored even when it is null.
     */
    private AdviceChatEntity adviceChatEntity;

    private String receiveAdvice;

    /**
     * Sorts modules by their position string parsed as an int, ascending. For example, "3" against
     * "1" gives 3 - 1 = 2, so "1" comes first. Empty positions sort after numbered ones. Positions
     * that are equal compare as 0, and Collections.sort is stable, so those entries keep the order
     * they arrived in.
     */
    Comparator<BrandVipModuleEntity> comparator = new Comparator<BrandVipModuleEntity>() {

        @Override
        public int compare(BrandVipModuleEntity objA, BrandVipModuleEntity objB) {
            // 按 position 升序排列
            if (objA.getPosition().equals(objB.getPosition())) {
                return 0;
            } else if (objA.getPosition().equals("")) {
                return 1;
            } else if (objB.getPosition().equals("")) {
                return -1;
            } else {
                // Reached only when both positions are non-empty. A non-numeric position makes
                // parseInt throw NumberFormatException, which propagates out of Collections.sort
                // in setBrandVipModule.
                return Integer.parseInt(objA.getPosition()) - Integer.parseInt(objB.getPosition());
            }
        }
    };


    /**
     * Slots map to module indices exactly as updatePictures draws them: left 0, right02 1, mid02
     * 2, mid03 3, right01 4, mid01 5. A slot whose module was missing lost its click listener in
     * updatePictures, and a later update does not restore it, so taps only reach here from filled
     * slots.
     */
    @OnClick({R.id.course_recommend_detail_iv_left,
            R.id.course_recommend_detail_iv_right01,
            R.id.course_recommend_detail_iv_right02,
            R.id.course_recommend_detail_iv_mid01,
            R.id.course_recommend_detail_iv_mid02,
            R.id.course_recommend_detail_iv_mid03})
    void OnClick(View view) {
        // Nothing is loaded until setBrandVipModule has run, so taps before that do nothing.
        if (mListPicture == null || mListPicture.size() == 0) {
            return;
        }
        // Stays 0 if the view id matches none of the branches below.
        int  postMasterId = 0;
        if (view.getId() == com.zenvetia.course.R.id.course_recommend_detail_iv_left) {
            postMasterId = mListPicture.get(0).getPostMasterId();
        } else if (view.getId() == com.zenvetia.course.R.id.course_recommend_detail_iv_right01) {
            postMasterId = mListPicture.get(4).getPostMasterId();
        } else if (view.getId() == com.zenvetia.course.R.id.course_recommend_detail_iv_right02) {
            postMasterId = mListPicture.get(1).getPostMasterId();
        } else if (view.getId() == com.zenvetia.course.R.id.course_recommend_detail_iv_mid01) {
            postMasterId = mListPicture.get(5).getPostMasterId();
        } else if (view.getId() == com.zenvetia.course.R.id.course_recommend_detail_iv_mid02) {
            postMasterId = mListPicture.get(2).getPostMasterId();
        } else if (view.getId() == com.zenvetia.course.R.id.course_recommend_detail_iv_mid03) {
            postMasterId = mListPicture.get(3).getPostMasterId();
        }
        StatService.trackCustomEvent(this, "VIPhome-lesson-enternote");
        ARouter.getInstance().build("/bbs/postdetail").withInt("postMasterId", postMasterId).navigation();
    }

    /**
     * position is the ListView row, which is also the index into mListPackage because the adapter
     * renders that same list in order.
     */
    @OnItemClick(R.id.activity_homework_result_tv_right_number_concreat)
    void OnItemClick(int position) {

        CoursePackageWithIconEntity coursePackageWithIconEntity = mListPackage.get(position);
        String packageLink = coursePackageWithIconEntity.getPackageLink();

        Intent intent = new Intent(this, CourseMarketActivity.class);
        intent.putExtra("LINK", packageLink);
        startActivity(intent);
    }

    /**
     * Always records the event. Only a logged-in user triggers the presenter's consultant request;
     * anyone else gets the login dialog and no request is made.
     */
    @OnClick(R.id.activity_homework_result_ll_reviewpaper)
    void onClick() {

        StatService.trackCustomEvent(this, "VIPhome-lesson-consult");
        if (AccountUtils.getLoginStatus(this)) {
            presenter.getVIPConsultor(this);
        } else {
            LoginPromptHelper.showLoginDialog(this);
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so BaseActivity's setup already sees it;
        // customActionBar is read right after that call.
        setContentView(com.zenvetia.course.R.layout.course_recommend_detail);
        super.onCreate(savedInstanceState);
        // The categoryName extra becomes the action bar title, and when it is absent the title is
        // left unchanged.
        String courseId = getIntent().getStringExtra("categoryName");
        if (courseId != null) {
            ((TextView) customActionBar.findViewById(com.zenvetia.course.R.id.actionbarTitle)).setText(courseId);
        }
        // The presenter receives -1 when the Intent carries no categoryId.
        int courseRecommendType = getIntent().getIntExtra("categoryId", -1);
        presenter = new CourseRecommendDetaiPresenter(this, courseRecommendType);
        receiveAdvice = getIntent().getStringExtra("receiveAdvice");
        // initView performs the ButterKnife binding, so mListView can only be used after this
        // call.
        initView();
        mListView.setAdapter(new CourseRecommendDetailAdapter(this, mListPackage));
    }

    private void initView() {
        ButterKnife.bind(this);
        // The comparison is made on the literal, so a null receiveAdvice keeps mTextAsk visible.
        if ("N".equals(receiveAdvice)) {
            mTextAsk.setVisibility(View.GONE);
        }
    }

    /**
     * Goes through runOnUiThread so callers on any thread can use it; the Runnable runs at once
     * when already on the UI thread.
     */
    public void setBrandVipModule(final List<BrandVipModuleEntity> brandVipModuleList) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clearing first means each call fully replaces the previous modules.
                mListPicture.clear();
                mListPicture.addAll(brandVipModuleList);
                // Sorting must come before updatePictures because slots are picked by index.
                // Example: positions "2", "", "1" become "1", "2", "", so the left slot shows the
                // module with position "1".
                Collections.sort(mListPicture, comparator);
                updatePictures(mListPicture);
            }
        });
    }

    /**
     * Appends without clearing, so each call adds rows after those already shown. The adapter sees
     * them because it holds this same list.
     */
    public void setCoursePackageWithIcon(final List<CoursePackageWithIconEntity> coursePackageList) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mListPackage.addAll(coursePackageList);
                ((BaseAdapter) mListView.getAdapter()).notifyDataSetChanged();
            }
        });
    }

    /**
     * Runs on the calling thread, unlike the other setters. For a non-null entity, the advice's
     * user fields become the sender and its chat-user fields the recipient. Package, role and
     * teacher ids are copied too. The chat screen then opens with isFromCounselor true and
     * isOnLine -1.
     */
    public void setChatMessage(AdviceChatEntity adviceChatEntity) {
        this.adviceChatEntity = adviceChatEntity;
        if (this.adviceChatEntity != null) {
            ChatMessageEntity chatMessage = new ChatMessageEntity();
            chatMessage.setFromUserId(adviceChatEntity.getUserId());
            chatMessage.setFromUserAccount(adviceChatEntity.getUserAccount());
            chatMessage.setFromUserNickName(adviceChatEntity.getUserNickName());
            chatMessage.setToUserId(adviceChatEntity.getChatUserId());
            chatMessage.setToUserAccount(adviceChatEntity.getChatUserAccount());
            chatMessage.setToUserNickName(adviceChatEntity.getChatUserNickName());
            chatMessage.setPackageID(adviceChatEntity.getPackageID());
            chatMessage.setPackageName(adviceChatEntity.getPackageName());
            chatMessage.setRole(adviceChatEntity.getRole());
            chatMessage.setTeacherID(adviceChatEntity.getTeacherID());
            ARouter.getInstance().build("/message/ChatActivity")
                    .withParcelable("chatEntity", chatMessage)
                    .withBoolean("isFromCounselor", true)
                    .withInt("isOnLine",-1)
                    .navigation();
        }
    }

    /**
     * Each slot has its own try, so a missing index or a bad image source in one slot leaves the
     * others intact. A failure removes that slot's click listener and, for indices 4 and 5, hides
     * the caption. Example: with three modules, indices 0 to 2 fill left, right02 and mid02.
     * Mid03, right01 and mid01 then fail on get and lose their clicks.
     */
    private void updatePictures(List<BrandVipModuleEntity> modules) {
        if (modules == null || modules.size() == 0) {
            return;
        }
        try {
            BrandVipModuleEntity moduleLeft = modules.get(0);
            mImageLeft.setImageURI(Uri.parse(moduleLeft.getImageSrc()));
        } catch (Exception e) {
            mImageLeft.setOnClickListener(null);
        }
        try {
            BrandVipModuleEntity moduleRight01 = modules.get(4);
            mImageRight01.setImageURI(Uri.parse(moduleRight01.getImageSrc()));
            mTextRight01.setText(moduleRight01.getModuleName());
            // Set visible explicitly because an earlier call with fewer modules may have hidden
            // it.
            mTextRight01.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            mImageRight01.setOnClickListener(null);
            mTextRight01.setVisibility(View.GONE);
        }
        try {
            BrandVipModuleEntity moduleRight02 = modules.get(1);
            mImageRight02.setImageURI(Uri.parse(moduleRight02.getImageSrc()));
        } catch (Exception e) {
            mImageRight02.setOnClickListener(null);
        }
        try {
            BrandVipModuleEntity moduleMid01 = modules.get(5);
            mImageMid01.setImageURI(Uri.parse(moduleMid01.getImageSrc()));
            mTextMid01.setText(moduleMid01.getModuleName());
            // Set visible explicitly because an earlier call with fewer modules may have hidden
            // it.
            mTextMid01.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            mImageMid01.setOnClickListener(null);
            mTextMid01.setVisibility(View.GONE);
        }
        try {
            BrandVipModuleEntity moduleMid02 = modules.get(2);
            mImageMid02.setImageURI(Uri.parse(moduleMid02.getImageSrc()));
        } catch (Exception e) {
            mImageMid02.setOnClickListener(null);
        }
        try {
            BrandVipModuleEntity moduleMid03 = modules.get(3);
            mImageMid03.setImageURI(Uri.parse(moduleMid03.getImageSrc()));
        } catch (Exception e) {
            mImageMid03.setOnClickListener(null);
        }
    }
}
