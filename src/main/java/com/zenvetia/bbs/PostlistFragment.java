/*
 * Hosts a post list in a PostRecyclerView, with a floating coupon button that slides out and back,
 * and a coupon dialog anchored near that button. ARouter fills type in onCreate, and onCreateView
 * builds the data binding and both view models using the context stored in onAttach. onStart
 * attaches the scroll, scroll-state and touch listeners, and onDestroyView unbinds and releases
 * the coupon view model. PostlistCouponViewModel reports back through the CouponView methods,
 * which forward coupon lists to PostlistViewModel and run the button animations. couponShown and
 * couponOffsetY carry the button's state between the hide and show calls.
 */
package com.zenvetia.bbs;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.zenvetia.bbs.binding.FragmentPostlistBinding;
import com.zenvetia.bbs.feed.PostLayoutManager;
import com.zenvetia.bbs.homefragment.HomeCouponDialog;
import com.zenvetia.bbs.viewmodel.PostlistCouponViewModel;
import com.zenvetia.bbs.viewmodel.PostlistViewModel;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.greendao.entity.CouponItemEntity;
import com.zenvetia.core.ui.base.BaseFragment;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.UserUtils;

import java.util.List;

/**
 * Deprecated route. It implements CouponView so coupon loading and scrolling can toggle the
 * coupon button and fill the list.
 */
@Deprecated
@Route(path = "/bbs/postlist")
public class PostlistFragment extends BaseFragment implements PostlistCouponViewModel.CouponView {

    private final String tag = PostlistFragment.class.getSimpleName();

    int touchSlop;
    int screenHeight;
    PostlistViewModel viewModel;
    private FragmentPostlistBinding binding;

    @Autowired
    String type;
    boolean pendingScroll;
    private Context context;
    int scrollOffset = 0;

    private PostlistCouponViewModel couponViewModel;
    private HomeCouponDialog couponDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here because view-model creation, the touch-slop and screen-height lookups and
        // the coupon bookkeeping all read this field.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onCreateView, so type is already filled when the view is
        // built.
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPostlistBinding.inflate(inflater, container, false);

        viewModel = new PostlistViewModel(context, getChildFragmentManager());
        couponViewModel = new PostlistCouponViewModel(this);

        binding.setVmodel(viewModel);
        binding.setFragment(this);

        binding.fragmentPostlistview.getRefreshableView().setLayoutManager(new PostLayoutManager(context));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
        // Both references are nulled after release, so the CouponView callbacks only have a
        // binding and view model between onCreateView and onDestroyView.
        couponViewModel.release();

        binding = null;
        couponViewModel = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        registerListner();
    }

    private void registerListner() {
        initListeners();
        addScrollListener();
    }

    private void addScrollListener() {
        // Passes the list's scroll events to the coupon view model's onScroll listener.
        binding.fragmentPostlistview.addScrollListener(couponViewModel.onScroll);
    }

    private void initListeners() {
        PostRecyclerView postListView = binding.fragmentPostlistview;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // Screen height in pixels and the system touch slop are stored in fields before the
        // listeners below are created.
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        postListView.addScrollListener(new PostlistScrollListener(this, postListView));
        postListView.addScrollStateListener(new PostlistScrollHandler(this));
        postListView.getRefreshableView().setOnTouchListener(new PostlistTouchListener(this));
    }

    @Override
    public void refreshCouponView() {
        View btnCoupon = binding.fragmentPostlistBtnCoupon;
        int width = btnCoupon.getWidth();
        int height = btnCoupon.getHeight();
        // The anchor point is half the button's width to the left of it and half its height below
        // its top; a 100 by 80 button at x 600, y 1000 gives toX 550 and toY 1040.
        showCouponDialog(btnCoupon.getX() - width / 2, btnCoupon.getY() + height / 2);
    }

    public void showCouponDialog(float toX, float toY) {
        // Returns early only when the host activity exists and is finishing; a null activity does
        // not stop the method.
        if (getActivity() != null && getActivity().isFinishing())
            return;

        // One dialog instance is reused: an existing one is dismissed, then given fresh
        // coordinates and added again.
        if (couponDialog != null) {
            couponDialog.dismiss();
        } else {
            couponDialog = new HomeCouponDialog();
        }

        Bundle bundle = new Bundle();
        bundle.putFloat("toX", toX);
        bundle.putFloat("toY", toY);
        couponDialog.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(couponDialog, PostlistFragment.class.getSimpleName());
        // A failed commit is swallowed, and the coupon is still recorded as shown below.
        try {
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }
        UserUtils.setHomeCouponShown(context, true);
    }
    /**
     * Starts true, so showCouponButton does nothing until hideCouponButton has run and set
     * couponOffsetY.
     */
    private boolean couponShown = true;
    private float couponOffsetY = 0;

    @Override
    public void showCouponList(List<CouponItemEntity> coupons) {
        viewModel.setCoupons(coupons);
    }

    @Override
    public void onCouponsEmpty() {
        viewModel.removeCoupons();
    }

    @Override
    public void hideCouponButton() {
        if (!couponShown) {
            return;
        }
        // Computed once, on the first hide, as the distance from the button's top to the bottom of
        // the screen; a 1920-pixel screen with the button at y 1700 gives 220.
        if (couponOffsetY == 0) {
            couponOffsetY = DensityUtils.getScreenHeight(context) - binding.fragmentPostlistBtnCoupon.getY();
        }
        couponViewModel.couponVisible.set(true);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.fragmentPostlistBtnCoupon, "alpha", 1f, 0f);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(binding.fragmentPostlistBtnCoupon, "translationY", 0f, couponOffsetY);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(300);
        // The button fades out and slides down together over 300 ms; couponShown then turns false,
        // so repeated hide calls do nothing.
        animatorSet.playTogether(alpha, translationY);
        animatorSet.start();

        couponShown = false;
    }

    @Override
    public void showCouponButton() {
        if (couponShown) {
            return;
        }
        couponViewModel.couponVisible.set(true);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.fragmentPostlistBtnCoupon, "alpha", 0f, 1f);
        // Reverses the hide animation, sliding back from the stored offset to 0 while fading in.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(binding.fragmentPostlistBtnCoupon, "translationY", couponOffsetY, 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(300);
        animatorSet.playTogether(alpha, translationY);
        animatorSet.start();
        couponShown = true;
    }

    public void onBackToTopClick(View view) {
        StatisticsUtils.trackEvent(context, "returntop", "homepage");
        viewModel.style.upVisible.set(false);
        // Jumps straight to the first item rather than scrolling smoothly.
        binding.fragmentPostlistview.getRefreshableView().scrollToPosition(0);
        try {
            // The app bar is looked up by the tag "appBarLayout" anywhere in the activity's
            // window; if getActivity() is null or no matching view exists, the exception is
            // printed and the list stays scrolled to the top.
            AppBarLayout appbar = (AppBarLayout) getActivity().getWindow().getDecorView().findViewWithTag("appBarLayout");
            appbar.setExpanded(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
