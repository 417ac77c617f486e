/*
 * Builds a detail screen for one class item from four intent extras (item number, region id,
 * region name, package id) and fills it section by section. onCreate reads the extras, creates a
 * ClassDetailLoader with the item number and region, prepares two grid lists and a footer view,
 * wires clicks and scrolling, and only then asks the loader for item detail, class type, insurance
 * and activities. The public show and hide methods fill or remove sections; showClassDetail also
 * stores the entity that the sign-up button later hands to order confirmation. Two tabs scroll the
 * page to the top or to the plan container, and a scroll listener recolours the tabs to match the
 * position.
 */
package com.zenvetia.mall.mall.classdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.ClassDetailProductBriefEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.NoConflicScrollView;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.mall.databinding.ActivityClassDetailBinding;
import com.zenvetia.mall.entity.ClassDetailEntity;
import com.zenvetia.mall.entity.InsuranceShowInfo;
import com.zenvetia.mall.entity.activity.PayGiftActivityEntity;
import com.zenvetia.mall.mall.GiftShowActivity;
import com.zenvetia.mall.order.OrderConfirmActivity;

import classdetail.ClassDetailLoader;

import java.util.List;

import router.AppRouter;

import app.res3.ViewIds;
import app.res3.LayoutIds;

/**
 * 班型详情页
 */
public class ClassDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Hot-patch hook shared by this class and its anonymous listeners; a supported proxy result
     * makes the method return without running its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ActivityClassDetailBinding binding;
    /**
     * Read from the intent in readIntentExtras; 0 when the extra is missing.
     */
    private int regionId;
    private String itemNo;
    private String regionName;
    private int packageId;
    /**
     * Set by showClassDetail; while it is null, sign-up taps are ignored.
     */
    private ClassDetailEntity classEntity;
    private ClassDetailLoader presenter;
    private ClassDetailAdapter serviceAdapter;
    private ClassDetailAdapter applicantAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this,
                changeQuickRedirect, false, 32549, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The binding exists before super.onCreate runs, so the layout's views are already in
        // place during the base class's creation.
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_class_detail);
        super.onCreate(savedInstanceState);
        // Extras must be read before the loader and footer are built, because both take itemNo and
        // regionId.
        readIntentExtras();
        presenter = new ClassDetailLoader(this, itemNo, regionId);
        initRecyclerViews();
        setListeners();
        // Loading comes last, after the adapters exist, because showBrief writes into
        // serviceAdapter and applicantAdapter and would fail on null adapters.
        loadData();
    }

    private void loadData() {
        if (PatchProxy.proxy(new Object[]{}, this,
                changeQuickRedirect, false, 32553, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The four loads are issued back to back; this class imposes no order among them.
        presenter.loadItemDetail();
        presenter.loadClassType();
        presenter.loadInsurance();
        presenter.loadActivities();
    }

    private void initRecyclerViews() {
        if (PatchProxy.proxy(new Object[]{}, this,
                changeQuickRedirect, false, 32551, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Both lists use two-column grids and start empty until showBrief passes them items.
        binding.recyclerService.setLayoutManager(new GridLayoutManager(this, 2));
        serviceAdapter = new ClassDetailAdapter();
        binding.recyclerService.setAdapter(serviceAdapter);

        binding.recyclerApplicant.setLayoutManager(new GridLayoutManager(this, 2));
        applicantAdapter = new ClassDetailAdapter();
        binding.recyclerApplicant.setAdapter(applicantAdapter);

        // The region id is handed to the footer as text, so 12 becomes "12"; the footer sits in
        // llPlanContainer, which is the target of the plan tab.
        ClassDetailFootView footView = new ClassDetailFootView(this, itemNo, packageId, regionId + "");
        binding.llPlanContainer.addView(footView);
    }

    public static Intent newIntent(Context context, String itemNo, int regionId, String regionName, int packageId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, itemNo, regionId, regionName, packageId}, null,
                changeQuickRedirect, true, 32548, new Class[]{Context.class, String.class, int.class, String.class, int.class}, Intent.class);
        if (proxyResult.isSupported) {
            return (Intent) proxyResult.result;
        }
        // These four keys must match the ones read in readIntentExtras.
        Intent intent = new Intent();
        intent.setClass(context, ClassDetailActivity.class);
        intent.putExtra("regionId", regionId);
        intent.putExtra("regionName", regionName);
        intent.putExtra("packageId", packageId);
        intent.putExtra("itemNo", itemNo);
        return intent;
    }

    private void readIntentExtras() {
        if (PatchProxy.proxy(new Object[]{}, this,
                changeQuickRedirect, false, 32550, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        itemNo = getIntent().getStringExtra("itemNo");
        // Missing int extras come back as 0 and missing strings as null; a null regionName later
        // blocks sign-up in onClick.
        regionId = getIntent().getIntExtra("regionId", 0);
        regionName = getIntent().getStringExtra("regionName");
        packageId = getIntent().getIntExtra("packageId", 0);
    }

    private void setListeners() {
        if (PatchProxy.proxy(new Object[]{}, this,
                changeQuickRedirect, false, 32552, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        binding.rlPlanClassDetail.setOnClickListener(this);
        binding.rlBriefClassDetail.setOnClickListener(this);
        binding.tvContinuePlaySchool.setOnClickListener(this);
        binding.ivSignUpClassDetail.setOnClickListener(this);
        // Recomputes the tab highlight from on-screen positions on every scroll change.
        binding.scrollView.setScrollViewListener(new NoConflicScrollView.OnScrollViewChangedListener() {
            @Override
            public void onScrollChanged3(NoConflicScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (PatchProxy.proxy(new Object[]{scrollView, x, y, oldx, oldy}, this,
                        changeQuickRedirect, false, 32563, new Class[]{NoConflicScrollView.class, int.class, int.class, int.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                // planLocationI receives the screen position of briefIndicator, and briefLocationI
                // that of the video area rlVideo.
                int[] planLocationI = new int[2];
                binding.briefIndicator.getLocationOnScreen(planLocationI);

                int[] briefLocationI = new int[2];
                binding.rlVideo.getLocationOnScreen(briefLocationI);

                int[] originLocationI = new int[2];
                binding.llPlanContainer.getLocationOnScreen(originLocationI);

                // Only the vertical screen coordinate, index 1, takes part in the comparison.
                int planLocationY = planLocationI[1];
                int briefLocationY = briefLocationI[1];
                int originLocationY = originLocationI[1];

                // The brief tab is highlighted when the video area's top lies 2 to 30 pixels below
                // the indicator; for example an indicator at y=200 and video at y=215 passes
                // because 202 <= 215 <= 230.
                if (planLocationY + 2 <= briefLocationY && briefLocationY <= planLocationY + 30) {
                    binding.tvPlanTab.setTextColor(Color.parseColor("#323232"));
                    binding.planIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));

                    binding.tvBriefTab.setTextColor(Color.parseColor("#DE4F64"));
                    binding.briefIndicator.setBackgroundColor(Color.parseColor("#DE4F64"));
                } else if (planLocationY + 2 >= originLocationY) {
                    binding.tvPlanTab.setTextColor(Color.parseColor("#DE4F64"));
                    binding.planIndicator.setBackgroundColor(Color.parseColor("#DE4F64"));

                    binding.tvBriefTab.setTextColor(Color.parseColor("#323232"));
                    binding.briefIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            }
        });
    }


    /**
     * Expects a non-null list; an empty list hides both the title and the list, and a non-empty
     * one builds a fresh layout manager and adapter on each call.
     */
    public void showInsurance(List<InsuranceShowInfo> insuranceShowInfoList) {
        if (PatchProxy.proxy(new Object[]{insuranceShowInfoList}, this,
                changeQuickRedirect, false, 32560, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }

        boolean shouldShow = !insuranceShowInfoList.isEmpty();
        binding.insuranceTitle.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        RecyclerView insuranceRecycler = findViewById(ViewIds.recycler_insurance);
        insuranceRecycler.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        if (shouldShow) {
            // Vertical scrolling is switched off so the list does not scroll by itself inside the
            // page's scroll view.
            insuranceRecycler.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // The adapter also receives itemNo and regionId from the intent extras, so the extras
            // must already be read.
            ClassDetailInsuranceAdapter insuranceAdapter = new ClassDetailInsuranceAdapter(this, insuranceShowInfoList, itemNo, regionId);
            insuranceRecycler.setAdapter(insuranceAdapter);
        }
    }

    /**
     * 展示简介模块：课程亮点、学习目标、对应服务和报名人群
     *
     * @param entity entity
     */
    public void showBrief(ClassDetailProductBriefEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this,
                changeQuickRedirect, false, 32558, new Class[]{ClassDetailProductBriefEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // 展示课程亮点
        if (entity.getClassTypeFeature() != null && !entity.getClassTypeFeature().equals("")) {
            binding.tvFeature.setText(entity.getClassTypeFeature());
        } else {
            binding.rlFeature.setVisibility(View.GONE);
        }
        // 展示学习目标
        if (entity.getLearningTarget() != null && !entity.getLearningTarget().equals("")) {
            binding.tvLearningTarget.setText(entity.getLearningTarget());
        } else {
            binding.rlLearningTarget.setVisibility(View.GONE);
        }
        // 展示服务内容
        String serviceStr = entity.getCorrespondingService();
        if (serviceStr != null && !serviceStr.equals("")) {
            // Entries are separated by semicolons, so "A;B;C" gives three grid cells; split drops
            // trailing empty strings, so "A;B;" gives two, while "A;;B" keeps an empty middle
            // cell.
            String[] services = serviceStr.split(";");
            serviceAdapter.setItems(services);
        } else {
            binding.rlService.setVisibility(View.GONE);
        }
        // 展示报名人群
        String applicantStr = entity.getApplicationPeople();
        if (applicantStr != null && !applicantStr.equals("")) {
            String[] applicants = applicantStr.split(";");
            applicantAdapter.setItems(applicants);
        } else {
            binding.rlApplicant.setVisibility(View.GONE);
        }
    }

    public void showClassDetail(ClassDetailEntity classDetailEntity) {
        if (PatchProxy.proxy(new Object[]{classDetailEntity}, this,
                changeQuickRedirect, false, 32557, new Class[]{ClassDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is assigned before the null check, so a null argument also clears an entity
        // stored earlier and disables sign-up.
        classEntity = classDetailEntity;
        if (classEntity == null) {
            return;
        }
        if (classDetailEntity.getVideoUrl() != null && !classDetailEntity.getVideoUrl().equals("")) {
            binding.rlVideo.setVisibility(View.VISIBLE);
            final String videoUrl = classDetailEntity.getVideoUrl();
            // When presenter.isWifi() is true the player is set up and started by simulating a tap
            // on its start button; otherwise the player is hidden behind the continue-play panel
            // and only set up, waiting for the continue tap handled in onClick.
            if (presenter.isWifi()) {
                binding.videoPlayer.setUp(videoUrl, "", 0);
                binding.videoPlayer.startButton.performClick();
            } else {
                binding.videoPlayer.setVisibility(View.GONE);
                binding.rlContinuePlay.setVisibility(View.VISIBLE);
                binding.videoPlayer.setUp(videoUrl, "", 0);
            }
            // Full-screen taps open the router's player with the same URL in place of the player's
            // own full-screen handling; videoUrl is final so the listener can capture it.
            binding.videoPlayer.fullscreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this,
                            changeQuickRedirect, false, 32566, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    AppRouter.openFullScreenPlayer(videoUrl, "");
                }
            });
        } else {
            binding.rlVideo.setVisibility(View.GONE);
        }

        binding.tvItemName.setText(classDetailEntity.getItemName());
        binding.tvPrice.setText(classDetailEntity.getPrice() + "");

        binding.tvLearnerCount.setText("在学人数:" + (classDetailEntity.getDefaultSales() + classDetailEntity.getSales()));

        // The loan badge shows only when isSupportLoan returns exactly 1; every other value hides
        // it.
        binding.tvSupportLoan.setVisibility(classDetailEntity.isSupportLoan() == 1 ? View.VISIBLE : View.GONE);

        // An empty or null picture URL hides the picture area without attempting a load.
        if (TextUtils.isEmpty(classDetailEntity.getMobilePicUrl())) {
            binding.rlClassPic.setVisibility(View.GONE);
        } else {
            // Any exception while setting the image hides the picture area instead of letting the
            // screen fail.
            try {
                binding.ivClassPic.setImageURI(classDetailEntity.getMobilePicUrl());
            }catch (Exception e) {
                binding.rlClassPic.setVisibility(View.GONE);
            }
        }
    }

    public void hideGiftEntry() {
        if (PatchProxy.proxy(new Object[]{}, this,
                changeQuickRedirect, false, 32561, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Also reached from showGift when no gift entity is given.
        binding.rlGift.setVisibility(View.GONE);
    }

    @Override
    public void initActionbarView(View actionbarView) {
        if (PatchProxy.proxy(new Object[]{actionbarView}, this,
                changeQuickRedirect, false, 32555, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base class sets up the action bar first; only the title text is replaced here.
        super.initActionbarView(actionbarView);
        TextView titleView = actionbarView.findViewById(ViewIds.actionbarTitle);
        titleView.setText("班型详情");
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this,
                changeQuickRedirect, false, 32556, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        final int id = v.getId();
        // Scrolling is posted to the scroll view so it runs later on the UI thread, after this
        // click has been handled; tab colours are set directly in the same task rather than left
        // to the scroll listener.
        if (id == ViewIds.rl_plan_class_detail) {
            binding.scrollView.post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[]{}, this,
                            changeQuickRedirect, false, 32564, new Class[]{}, Void.TYPE).isSupported) {
                        return;
                    }
                    binding.scrollView.smoothScrollTo(0, binding.llPlanContainer.getTop());

                    binding.tvPlanTab.setTextColor(Color.parseColor("#DE4F64"));
                    binding.planIndicator.setBackgroundColor(Color.parseColor("#DE4F64"));

                    binding.tvBriefTab.setTextColor(Color.parseColor("#323232"));
                    binding.briefIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            });
        } else if (id == ViewIds.rl_brief_class_detail) {
            binding.scrollView.post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[]{}, this,
                            changeQuickRedirect, false, 32565, new Class[]{}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Scrolling to 0 returns to the top of the page, where the brief content
                    // begins.
                    binding.scrollView.smoothScrollTo(0, 0);
                    binding.tvPlanTab.setTextColor(Color.parseColor("#323232"));
                    binding.planIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));

                    binding.tvBriefTab.setTextColor(Color.parseColor("#DE4F64"));
                    binding.briefIndicator.setBackgroundColor(Color.parseColor("#DE4F64"));
                }
            });
        } else if (id == ViewIds.tv_continue_play_school) {
            // Acts only while the continue-play panel is visible, that is after the non-isWifi
            // branch of showClassDetail; it then reveals and starts the player that was already
            // set up.
            if (binding.rlContinuePlay.getVisibility() == View.VISIBLE) {
                binding.rlContinuePlay.setVisibility(View.GONE);
                binding.videoPlayer.setVisibility(View.VISIBLE);
                binding.videoPlayer.startVideo();
            }
        } else if (id == ViewIds.iv_sign_up_class_detail) {
            // Sign-up needs both a loaded entity and a non-empty region name, otherwise the tap is
            // ignored; the purchase click is logged only after the order screen is launched.
            if (classEntity != null && !TextUtils.isEmpty(regionName)) {
                OrderConfirmActivity.launch(this, classEntity, regionId, regionName);
                UserActionLogger.logActionInternal(getApplicationContext(), "click_buy", "productdetail_page", itemNo);
            }
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[]{}, this,
                changeQuickRedirect, false, 32554, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        // Every Jzvd player is released whenever the activity pauses, so playback stops as soon as
        // the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    public void hideDetailSections() {
        if (PatchProxy.proxy(new Object[]{}, this,
                changeQuickRedirect, false, 32559, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Hides the same four sections that showBrief can hide one at a time.
        binding.rlFeature.setVisibility(View.GONE);
        binding.rlService.setVisibility(View.GONE);
        binding.rlApplicant.setVisibility(View.GONE);
        binding.rlLearningTarget.setVisibility(View.GONE);
    }

    public void showGift(final PayGiftActivityEntity giftEntity) {
        if (PatchProxy.proxy(new Object[]{giftEntity}, this,
                changeQuickRedirect, false, 32562, new Class[]{PayGiftActivityEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null gift hides the entry; otherwise the entry is shown and a tap opens the gift
        // screen for this entity, which is final so the listener can capture it.
        if (null == giftEntity) {
            hideGiftEntry();
        } else {
            binding.rlGift.setVisibility(View.VISIBLE);
            binding.tvGiftName.setText(giftEntity.getActivityName());
            binding.tvGiftLabel.setText(giftEntity.getActivityLabel());
            binding.rlGift.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this,
                            changeQuickRedirect, false, 32567, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    GiftShowActivity.start(ClassDetailActivity.this, giftEntity);
                }
            });

        }
    }

}
