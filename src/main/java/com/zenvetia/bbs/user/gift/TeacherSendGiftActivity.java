/*
 * Lets the user pick a gift from a server-supplied list, set a count and spend that many coins to
 * send it to the teacher whose id was injected into teacherId. onCreate sets the view, then starts
 * the gift list and balance requests. Only after that does initGiftList create the adapter that
 * the list callback fills, so that callback must run after onCreate returns. Selection, the plus
 * and minus buttons and the list callback all keep giftPrice, giftCount and totalPrice in step,
 * and sendGift reads them. A successful send plays a fly-in animation and reloads the balance.
 */
package com.zenvetia.bbs.user.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.zenvetia.bbs.databinding.ActivitySendGiftBinding;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.greendao.entity.GiftListEntity;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.AppUtils2;

import http.Http;

import app.net.callback.JSONObjectCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Description: 向老师赠送礼物的页面
 */
@Route(path = "/gift/send")
public class TeacherSendGiftActivity extends BaseActivity {

    private int giftPrice;
    private int giftCount;
    /**
     * Always giftPrice times giftCount, recomputed wherever either changes. For a 20-coin gift at
     * count 3 it is 60, and sendGift sends its negation as the amount spent.
     */
    private int totalPrice;
    private ActivitySendGiftBinding binding;
    private SendGiftAdapter adapter;
    /**
     * Null until the gift list response arrives; the adapter positions passed to selectGift index
     * into it.
     */
    private List<GiftListEntity.ResultListEntity> giftList;
    /**
     * Null until a gift is tapped or the first gift is picked by default; sendGift does nothing
     * while it is null.
     */
    private GiftListEntity.ResultListEntity selectedGift;
    /**
     * Set from the intent extra by the ARouter injector. sendGift compares it to the current user
     * id and parses it as the int relId.
     */
    @Autowired
    String teacherId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding and content view are set before super.onCreate. initViews runs after it
        // because it reads the inherited customActionBar.
        binding = ActivitySendGiftBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        initViews();
        loadGiftList();
        loadZenvetiaAmount();
        initGiftList();
    }

    private void initGiftList() {
        adapter = new SendGiftAdapter(this);
        // Four gifts per row. The adapter reports a tapped position, which selectGift maps back
        // into giftList.
        binding.sendGiftGiftlist.setLayoutManager(new GridLayoutManager(this, 4));
        binding.sendGiftGiftlist.setAdapter(adapter);
        adapter.setOnGiftSelectedListener(this::selectGift);
    }

    private void initViews() {
        TextView titleTv = customActionBar.findViewById(ViewIds.actionbarTitle);
        titleTv.setText("送礼物");
        // Stays hidden until the start callback in playGiftAnimation shows it.
        binding.sendGiftAnimationView
                .setVisibility(View.INVISIBLE);

        binding.sendGiftBottomSend.setOnClickListener(this::onSendClick);
        binding.sendGiftBottomPlus.setOnClickListener(this::onPlusClick);
        binding.sendGiftBottomSub.setOnClickListener(this::onMinusClick);
    }

    /**
     * Taps before the list has loaded are ignored. Choosing a gift resets the count to 1, so the
     * bottom total shows the unit price: a 20-coin gift shows 20, 1 and 20学币/个.
     */
    private void selectGift(int position) {
        if (giftList != null) {
            selectedGift = giftList.get(position);
            binding.sendGiftShowing.setImageURI(selectedGift.getProdImage());
            binding.sendGiftAnimationView.setImageURI(selectedGift.getProdImage());
            giftPrice = selectedGift.getProdPrice();
            binding.sendGiftBottomText.setText(giftPrice + "");
            giftCount = 1;
            binding.sendGiftBottomNumber.setText(giftCount + "");
            totalPrice = giftPrice * giftCount;
            binding.sendGiftSinglePrice.setText(giftPrice + "学币/个");
        }
    }

    private void onSendClick(View v) {
        sendGift();
    }

    /**
     * There is no upper limit, and each tap recomputes the total: for a 20-coin gift, going from 2
     * to 3 shows 60.
     */
    private void onPlusClick(View v) {
        giftCount++;
        binding.sendGiftBottomNumber.setText(String.valueOf(giftCount));
        totalPrice = giftPrice * giftCount;
        binding.sendGiftBottomText.setText(totalPrice + "");
    }

    private void onMinusClick(View v) {
        giftCount--;
        // The count is clamped at 0 rather than 1. At 0 the total shows 0 and sendGift returns
        // without sending.
        if (giftCount <= 0) {
            giftCount = 0;
        }
        binding.sendGiftBottomNumber.setText(String.valueOf(giftCount));
        totalPrice = giftPrice * giftCount;
        binding.sendGiftBottomText.setText(totalPrice + "");
    }


    /**
     * 加载用户余额
     */
    private void loadZenvetiaAmount() {
        // Fetches the coin balance of the logged-in user; optInt yields 0 when zenvetiaAmount is
        // absent. It runs on create and again after each successful send.
        Http.newJsonBuilder()
                .url("mobile_um/score_system/getUserCurrentZenvetiaAmount")
                .putString("userId", String.valueOf(UserPrefs.getUserId(this)))
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        int amount = response.optInt("zenvetiaAmount");
                        binding.sendGiftSunlandamount.setText(String.valueOf(amount));
                    }
                });
    }

    private void loadGiftList() {
        // Requests only the first page of up to 50 gifts, so any gifts beyond that never reach the
        // grid.
        Http.newJsonBuilder()
                .url("mobile_um/gift_system/getGiftList")
                .putString("userId", String.valueOf(UserPrefs.getUserId(this)))
                .putInt("pageNo", 1)
                .putInt("pageSize", 50)
                .withContext(this)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        new StringBuilder().append("getGiftList: ").append(e.getMessage());
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        new StringBuilder().append("getGiftList: ").append(response);
                        Gson gson = new Gson();
                        // Parses the whole response body with Gson into GiftListEntity and keeps
                        // its result list.
                        GiftListEntity giftListEntity = gson.fromJson(response.toString(), GiftListEntity.class);
                        giftList = giftListEntity.getResultList();
                        // The adapter gets the list even when it is null or empty. In that case
                        // the method returns with no gift selected, so sendGift stays blocked.
                        adapter.setGifts(giftList);
                        if (giftList == null || giftList.size() == 0) {
                            return;
                        }
                        // Picks the first gift with count 1 by default, matching what selectGift
                        // does for a tap.
                        selectedGift = giftList.get(0);

                        String url = selectedGift.getProdImage();
                        binding.sendGiftAnimationView.setImageURI(url);
                        binding.sendGiftShowing.setImageURI(url);

                        giftPrice = selectedGift.getProdPrice();
                        binding.sendGiftSinglePrice.setText(giftPrice + "学币/个");
                        binding.sendGiftBottomText.setText(selectedGift.getProdPrice() + "");
                        binding.sendGiftBottomNumber.setText("1");
                        giftCount = 1;
                        totalPrice = selectedGift.getProdPrice();
                    }
                });
    }

    private void sendGift() {
        // The guards run in order. Sending to oneself shows a toast, while a zero count or no
        // selected gift returns silently, and none of them shows the loading state.
        if (String.valueOf(UserPrefs.getUserId(this)).equals(teacherId)) {
            ToastUtils2.showToast(this, "您不能给自己本人赠送礼物。");
            return;
        }
        if (giftCount == 0) {
            return;
        }
        if (selectedGift == null) {
            return;
        }
        showLoading();
        String userId = String.valueOf(UserPrefs.getUserId(this));
        // The signed string joins the user id, the negated total, the channel name and the
        // environment's sign key. For example, user 42 spending 30 gives 42-30CS_APP_ANDROID
        // followed by the key. zenvetiaAmount below carries the same negated value.
        String encrypt = userId + (-totalPrice) + "CS_APP_ANDROID" + NetEnv.getSignKey();
        String encryptStr = AppUtils2.encryptString(encrypt);
        // Spends the coins and records the gift in one request. relId needs teacherId to parse as
        // an int; a null or non-numeric value makes Integer.parseInt throw while the request is
        // built, after showLoading has already run.
        Http.newJsonBuilder()
                .url("mobile_um/score_system/addScoreRecordForQAndA")
                .putString("userId", String.valueOf(UserPrefs.getUserId(this)))
                .putString("ruleCode", "COURSE_USEGIFT")
                .putInt("zenvetiaAmount", -totalPrice)
                .putInt("giftId", selectedGift.getProdId())
                .putInt("giftCount", giftCount)
                .putInt("giftValue", selectedGift.getProdPrice())
                .putString("giftImage", selectedGift.getProdImage())
                .putInt("source", 1)
                .putString("encryptStr", encryptStr)
                .putString("mobile", UserPrefs.getMobile(this))
                .putString("channelSource", "CS_APP_ANDROID")
                .putInt("relId", Integer.parseInt(teacherId))
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        new StringBuilder().append("sendGift: ").append(e.getMessage());
                        // Loading is hidden on both failure and success.
                        hideLoading();
                        ToastUtils2.showToast(TeacherSendGiftActivity.this, "赠送失败，您的学币已返回给您");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        new StringBuilder().append("sendGift: ").append(response);
                        hideLoading();

                        ToastUtils2.showToast(TeacherSendGiftActivity.this, "赠送成功");

                        // On success the animation plays, then the balance is queried again so the
                        // shown amount reflects the spend.
                        playGiftAnimation();
                        loadZenvetiaAmount();
                    }
                });

    }

    private void playGiftAnimation() {
        int height = AppUtils2.getScreenHeight(this);
        int width = AppUtils2.getScreenWidth(this);

        // The view moves from its laid-out position up and to the left by half the screen minus
        // 100dp on each axis. On a 1080x1920 screen where 100dp is 300px, it ends at translation
        // (-240, -660).
        int defaultSize = (int) AppUtils2.dipToPx(this, 100);
        // 标准位移
        int translationX = width / 2 - defaultSize;
        int translationY = height / 2 - defaultSize;

        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(binding.sendGiftAnimationView, "translationX", 0f, -translationX);
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(binding.sendGiftAnimationView, "translationY", 0f, -translationY);

        // Fade and scale run from 0 to 1 together with the move, so the gift grows into view as it
        // flies.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(binding.sendGiftAnimationView, "alpha", 0f, 1f);
        // 标准大小
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(binding.sendGiftAnimationView, "scaleX", 0f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(binding.sendGiftAnimationView, "scaleY", 0f, 1f);


        // This local listener hides the adapter field inside this method. Through the inverted
        // flag of setSendEnabled, the start callback disables the send button and the delayed
        // reset enables it again.
        AnimatorListenerAdapter adapter = new AnimatorListenerAdapter() {
            private void resetAnimation() {
                binding.sendGiftAnimationView.setVisibility(View.INVISIBLE);
                setSendEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The gift stays visible at its end position for 2000 ms before the reset hides it
                // and re-enables sending.
                binding.sendGiftAnimationView.postDelayed(this::resetAnimation, 2000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // Cancel keeps the button disabled. An AnimatorSet also calls onAnimationEnd after
                // a cancel, which schedules the same reset.
                setSendEnabled(true);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.sendGiftAnimationView.setVisibility(View.VISIBLE);
                setSendEnabled(true);
            }
        };

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translationXAnimator, translationYAnimator,
                alphaAnimator, scaleXAnimator, scaleYAnimator);
        animatorSet.addListener(adapter);
        // All five animators take the 1000 ms duration set on the AnimatorSet and start together.
        animatorSet.setDuration(1000).start();
    }

    // true disables the send button, false enables it again
    private void setSendEnabled(boolean enabled) {
        if (enabled) {
            binding.sendGiftBottomSend.setEnabled(false);
        } else {
            binding.sendGiftBottomSend.setEnabled(true);
        }
    }


}
