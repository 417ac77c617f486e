/*
 * Drives the daily sign-in screen by filling observable fields and binding views from server
 * responses. The constructor shows any cached background, sets up the day strip and the no-network
 * retry, then starts three independent requests: background image, sign-in record and motto. Both
 * the sign-in and the make-up sign-in responses pass through setData. setData stores the make-up
 * flag and signYN, and updateCard and showResignDialog then read that shared state. Each method
 * first offers the call to PatchProxy and returns early when a registered redirect handles it.
 * getReSignInInfo and getQrCode are not started by the constructor and run only when called.
 */
package com.zenvetia.app.ui.signin;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.ActivitySignCardBinding;
import com.zenvetia.app.util.DateUtils2;
import com.zenvetia.core.greendao.entity.OptEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import app.resources.TitleModel;
import app.net.callback.JSONArrayCallback;
import app.net.callback.JSONObjectCallback;
import app.net.callback.RawJSONObjectCallback;
import app.http.BodyRequest;
import app.http.RequestBuilderFactory;
import http.Http;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 每日一签业务逻辑
 */
public class SignCardViewModel extends TitleModel {

    /**
     * Static redirect hook passed to every PatchProxy.proxy call here, including those inside the
     * anonymous callbacks. When it supports a method's id, that method skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The hosting activity, used for preferences, strings, the loading indicator, theme switching
     * and showing the QR code. getSignInInfo and getReSignInInfo send nothing while it is null.
     */
    private SignCardActivity context;
    private SignBannerAdapter adapter;

    private ActivitySignCardBinding binding;
    private SignDayAdapter signDayAdapter;

    public ObservableField<String> curruentMonth = new ObservableField<String>("");
    public ObservableField<String> curruentDay = new ObservableField<>();
    /**
     * Holds the series-day count as a decimal string, because startRotate parses it back with
     * Integer.parseInt.
     */
    public ObservableField<String> continueSignDay = new ObservableField<>();
    /**
     * After an animated sign-in this holds the balance minus the award, not the server's current
     * amount.
     */
    public ObservableField<String> currentZenvetiaAmount = new ObservableField<>();
    public ObservableField<String> awardZenvetiaAmount = new ObservableField<>("");
    /**
     * Set by showResignDialog to either the literal make-up label or the sign-rule string.
     */
    public ObservableField<String> surpriseDays = new ObservableField<>();
    /**
     * 当前时间 英文格式
     */
    public ObservableField<String> englishDay = new ObservableField<>();

    /**
     * 是否弹出补签弹窗
     */
    private ObservableInt replenishSignIn = new ObservableInt();

    /**
     * 上次补签中奖的天数
     */
    private ObservableInt reSignBreakDay = new ObservableInt();

    /**
     * 本次补签中奖的天数
     */
    private ObservableInt reSignUpDay = new ObservableInt();

    /**
     * 本次补签中奖的第纳尔
     */
    private ObservableInt reSignAmount = new ObservableInt();

    /**
     * The same list instance is handed to SignBannerAdapter, so clearing or adding here changes
     * what the banner shows. getTodayMotto keeps at most one entry in it.
     */
    private List<OptEntity> todayMottos = new ArrayList<>();
    /**
     * Latest parsed sign-in or make-up response. It is still null when initCalendar builds the day
     * adapter.
     */
    private SignInfoEntity signInfoEntity;
    private FlipAnimation rotateAnimation;
    private AlphaAnimation animation;
    /**
     * Copied from the entity in setData before updateCard reads it to choose between animated and
     * direct display.
     */
    private int signYN;
    /**
     * Passed as setData's fromYN. Only DAY_SIGN also refreshes the date fields.
     */
    private static final int DAY_SIGN = 1;
    private static final int DAY_RESIGN = 2;


    /**
     * The requests are asynchronous, so their callbacks run after initCalendar and onRefresh have
     * created the adapter and the retry listener.
     */
    SignCardViewModel(SignCardActivity context, ActivitySignCardBinding binding) {
        this.context = context;
        this.binding = binding;
        // Shows the background URL saved by an earlier setSignBg right away, before getSignImage
        // answers. An empty stored value skips this.
        if (!"".equals(UserPrefs.getSignBgUrl(context))) {
            binding.backgroundImage.setImageURI(UserPrefs.getSignBgUrl(context));
        }
        initCalendar();
        onRefresh();
        getSignImage();
        getSignInInfo();
        getTodayMotto();
    }

    private void initCalendar() {
        // If the redirect supports this method id, it has already handled the call and the body
        // below is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6482, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // signInfoEntity is null at this point, so the strip starts with zero items until
        // updateCard calls setSignInfo.
        signDayAdapter = new SignDayAdapter(context, signInfoEntity);
        binding.signDayRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.signDayRecycler.setAdapter(signDayAdapter);
    }

    /**
     * 页面刷新
     */
    private void onRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6483, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A retry hides the no-network layout and re-requests only the sign-in record. The
        // background and motto are not requested again.
        binding.noNetworkLayout.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6495, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                binding.noNetworkLayout.setVisibility(View.GONE);
                getSignInInfo();
            }
        });
    }

    /**
     * 补签点击（空实现）
     */
    public void onResignClick(View view) {
    }

    /**
     * 设置签到信息
     *
     * @param signInfoEntity
     * @param fromYN
     */
    private void setData(SignInfoEntity signInfoEntity, int fromYN) {
        if (PatchProxy.proxy(new Object[]{signInfoEntity, Integer.valueOf(fromYN)}, this, changeQuickRedirect, false, 6484, new Class[]{SignInfoEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null entity, for example from a failed JSON conversion, leaves every field unchanged.
        if (signInfoEntity == null) {
            return;
        }
        // Both values must be stored before updateCard and showResignDialog run, because those
        // methods read them rather than the entity.
        replenishSignIn.set(signInfoEntity.getReplenishSignIn());
        signYN = signInfoEntity.getSignYN();
        // A make-up response (DAY_RESIGN) keeps the date fields from the last normal sign-in.
        if (fromYN == DAY_SIGN) {
            updateDate(signInfoEntity);
        }
        updateCard(signInfoEntity);
        showResignDialog(signInfoEntity);
    }

    /**
     * 设置签到背景
     *
     * @param infoImage
     */
    private void setSignBg(String infoImage) {
        if (PatchProxy.proxy(new Object[]{infoImage}, this, changeQuickRedirect, false, 6481, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Saving the URL lets the next constructor call show this image before the network
        // answers.
        UserPrefs.setSignBgUrl(context, infoImage);
        binding.backgroundImage.setImageURI(infoImage);
    }

    /**
     * 设置今日金言
     */
    private void setTodayMottos() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6480, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The adapter is built once around the shared todayMottos list. Later calls reuse it and
        // set it on the pager again, so the pager rebinds to the list's current contents.
        if (adapter == null) {
            adapter = new SignBannerAdapter(context, todayMottos);
        }
        binding.bannerPager.setAdapter(adapter);
    }

    /**
     * 弹出补签弹窗
     *
     * @param info
     */
    private void showResignDialog(SignInfoEntity info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 6487, new Class[]{SignInfoEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        // With flag 1, the label switches to make-up and the three make-up numbers are copied. If
        // the entity has no make-up info, the label still changes but the numbers keep their
        // previous values. Any other flag value shows the rule text. Only fields are set here.
        if (replenishSignIn.get() == 1) {
            surpriseDays.set("补签");
            if (info.getReplenishSignInInfo() == null) {
                return;
            }
            reSignBreakDay.set(info.getReplenishSignInInfo().getBreakupDays());
            reSignUpDay.set(info.getReplenishSignInInfo().getSeriesDays());
            reSignAmount.set(info.getReplenishSignInInfo().getUseZenvetiaAmount());
        } else {
            surpriseDays.set(context.getString(R.string.day_sign_rule));
        }
    }

    /**
     * 闪烁弹窗按键
     *
     * @param view
     */
    private void showTwinkle(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6492, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Fades from 0.1 to full opacity over 500 ms. A repeat count of 1 plays it twice, about
        // 1000 ms in total.
        animation = new AlphaAnimation(0.1f, 1.0f);    //从0.1透明度逐渐变为完全不透明，时长0.5秒
        animation.setDuration(500);
        animation.setRepeatCount(1);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // The animation is attached to the view and then started explicitly.
        view.setAnimation(animation);
        animation.start();
    }

    /**
     * 翻转连续签到天数
     *
     * @param textView
     */
    private void startRotate(final TextView textView) {
        if (PatchProxy.proxy(new Object[]{textView}, this, changeQuickRedirect, false, 6493, new Class[]{TextView.class}, Void.TYPE).isSupported) {
            return;
        }
        // The text shows one less than continueSignDay when the flip starts and the real value
        // when it ends. For example, "7" shows 6 and then 7. continueSignDay must already hold a
        // decimal integer, or parseInt throws inside the listener.
        rotateAnimation = new FlipAnimation();
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 6504, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                textView.setText(String.valueOf((Integer.parseInt(continueSignDay.get())) - 1));
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 6505, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                int signDay = Integer.parseInt(continueSignDay.get());
                String day = String.valueOf(signDay);
                textView.setText(day);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        textView.startAnimation(rotateAnimation);
    }

    /**
     * 更新签到卡片(签到日历 金额 天数)
     *
     * @param info
     */
    private void updateCard(SignInfoEntity info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 6486, new Class[]{SignInfoEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Hands the new entity to the day strip, which redraws every cell.
        if (signDayAdapter != null) {
            signDayAdapter.setSignInfo(info);
        }
        awardZenvetiaAmount.set(String.valueOf(info.getAwardZenvetiaAmount()));
        // The animated branch runs only when signYN is 1 and the make-up flag is 0. For example,
        // with signYN 1, flag 0, series 7, current 120 and award 20, the count flips from 6 to 7
        // and the balance shows "100". Every other combination sets the text and the server
        // balance directly.
        if (signYN != 1 || replenishSignIn.get() != 0) {
            continueSignDay.set(String.valueOf(info.getSeriesDays()));
            // Set on the view directly, because no animation listener will update it in this
            // branch.
            binding.continueSignDayText.setText(continueSignDay.get());
            currentZenvetiaAmount.set(String.valueOf(info.getCurrentZenvetiaAmount()));
        } else {
            continueSignDay.set(String.valueOf(info.getSeriesDays()));
            currentZenvetiaAmount.set(String.valueOf(info.getCurrentZenvetiaAmount() - info.getAwardZenvetiaAmount()));
            startRotate(binding.continueSignDayText);
        }
    }

    /**
     * 更新日期时间
     *
     * @param info
     */
    private void updateDate(SignInfoEntity info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 6485, new Class[]{SignInfoEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The three parts are cut from the server's date string. The month must parse as an
        // integer for getMonthName, or parseInt throws.
        String currentDate = info.getCurrentDate();
        String day = DateUtils2.getDatePart(currentDate, 5);
        String month = DateUtils2.getDatePart(currentDate, 2);
        String year = DateUtils2.getDatePart(currentDate, 1);
        curruentMonth.set(month);
        curruentDay.set(day);
        // Builds the English line as the fixed prefix, then the year, a slash and the month name.
        englishDay.set("ONE  DAY  " + year + "/" + DateUtils2.getMonthName(Integer.parseInt(month), false));
    }

    /**
     * 获取今日金言
     */
    public void getTodayMotto() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6490, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same endpoint as getSignImage, told apart only by infoType 5 instead of 4.
        Http.newJsonBuilder()
                .url(ApiUrls.signInfo)
                .putParam("userId", UserPrefs.getCurrentUserId(context))
                .putInt("infoType", 5)
                .withContext(context)
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors are ignored, so the banner keeps whatever it last showed.
                        if (PatchProxy.proxy(new Object[]{call, e, Integer.valueOf(id)}, this, changeQuickRedirect, false, 6500, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                    }

                    @Override
                    public void onResponse(JSONArray response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, Integer.valueOf(id)}, this, changeQuickRedirect, false, 6501, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        new StringBuilder().append("getTodayMotto: ").append(response.toString());
                        List<OptEntity> optEntities = OptEntity.parseJsonArray(response);
                        // The list is cleared before the empty check. An empty response leaves the
                        // list empty and does not call setTodayMottos.
                        todayMottos.clear();
                        if (CollectionUtils2.isEmptyCollection(optEntities)) {
                            return;
                        }
                        // Only the first motto is kept, even when the server returns several.
                        OptEntity entity = optEntities.get(0);
                        todayMottos.add(entity);
                        setTodayMottos();
                    }
                });
    }

    /**
     * 获取签到信息
     */
    public void getSignInInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6488, new Class[0], Void.TYPE).isSupported || context == null) {
            return;
        }
        // Every outcome of the request ends with hideLoading, including a null response.
        context.showLoading();
        // Uses a relative path and UserPrefs.getUserId, where the infoType requests use
        // ApiUrls.signInfo and getCurrentUserId.
        Http.newJsonBuilder()
                .url("mobile_um/sign/userSignIn")
                .addParam("userId", UserPrefs.getUserId(context))
                .putParam("channelCode", "CS_APP_ANDROID")
                .withContext(context)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, Integer.valueOf(id)}, this, changeQuickRedirect, false, 6497, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        context.hideLoading();
                        // A failed request leaves the screen in the light theme. Only a non-null
                        // response switches it to dark.
                        context.switchToLightTheme();
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, Integer.valueOf(id)}, this, changeQuickRedirect, false, 6496, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        context.hideLoading();
                        new StringBuilder().append("onResponse: 获取签到接口信息成功").append(response);
                        if (response == null) {
                            return;
                        }
                        context.switchToDarkTheme();
                        // Stored in the field so that later code reads the same entity. The
                        // literal 1 equals DAY_SIGN, so the date fields refresh too.
                        signInfoEntity = JsonUtils.jsonToBean(response.toString(), SignInfoEntity.class);
                        setData(signInfoEntity, 1);
                    }
                });
    }

    /**
     * 获取补签信息
     */
    public void getReSignInInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6489, new Class[0], Void.TYPE).isSupported || context == null) {
            return;
        }
        // Every outcome of the request ends with hideLoading, including a null response.
        context.showLoading();
        Http.newJsonBuilder()
                .url("mobile_um/sign/userReplenishSignIn")
                .addParam("userId", UserPrefs.getUserId(context))
                .putParam("channelCode", "CS_APP_ANDROID")
                .withContext(context)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, Integer.valueOf(id)}, this, changeQuickRedirect, false, 6499, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        context.hideLoading();
                        // A transport error only shows the fixed failure toast. The card and the
                        // make-up fields stay as they were.
                        ToastUtils2.showShortToast(context, "补签失败！");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, Integer.valueOf(id)}, this, changeQuickRedirect, false, 6498, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        context.hideLoading();
                        new StringBuilder().append("onResponse: 获取补签信息成功").append(response);
                        if (response == null) {
                            return;
                        }
                        // optInt gives 0 and optString gives "" when the key is absent. A response
                        // without the flag therefore takes the last branch and shows an empty
                        // toast.
                        int replenishSignInFail = response.optInt("replenishSignInFail");
                        String replenishSignInFailStr = response.optString("failMessage");
                        // The flag 1 is treated as success: the whole response is parsed as a
                        // SignInfoEntity and redrawn without touching the date. The flag 2 is
                        // silent. Any other value shows the server's failMessage.
                        if (replenishSignInFail == 1) {
                            ToastUtils2.showShortToast(context, "补签成功！");
                            signInfoEntity = JsonUtils.jsonToBean(response.toString(), SignInfoEntity.class);
                            setData(signInfoEntity, DAY_RESIGN);
                        } else if (replenishSignInFail != 2) {
                            ToastUtils2.showShortToast(context, replenishSignInFailStr);
                        }
                    }
                });
    }

    /**
     * 獲取簽到背景圖
     */
    public void getSignImage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6491, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Asks for infoType 4, keeps only the first entry's image URL, and ignores errors and
        // empty lists.
        Http.newJsonBuilder()
                .url(ApiUrls.signInfo)
                .putParam("userId", UserPrefs.getCurrentUserId(context))
                .putInt("infoType", 4)
                .withContext(context)
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, Integer.valueOf(id)}, this, changeQuickRedirect, false, 6502, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                    }

                    @Override
                    public void onResponse(JSONArray response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, Integer.valueOf(id)}, this, changeQuickRedirect, false, 6503, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        new StringBuilder().append("获取今日签到背景： ").append(response.toString());
                        List<OptEntity> optEntities = OptEntity.parseJsonArray(response);
                        if (CollectionUtils2.isEmptyCollection(optEntities)) {
                            return;
                        }
                        OptEntity entity = optEntities.get(0);
                        setSignBg(entity.infoImage);
                    }
                });
    }


    /**
     * 获取二维码图片
     */
    public void getQrCode() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6494, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A form request to the API base URL, sending the current user id as stuId.
        RequestBuilderFactory.formBuilder()
                .setUrlPath(NetEnv.getApiUrl(), "/operationSv/invite/getQrCode")
                .setBodyType(BodyRequest.BodyType.CommonType)
                .putValue("stuId", UserPrefs.getCurrentUserId(context))
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, Integer.valueOf(id)}, this, changeQuickRedirect, false, 6506, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Skips a null response or an object with no keys.
                        if (response == null || response.length() < 1) {
                            return;
                        }
                        try {
                            // Reads the Base64 text in the "data" field and decodes the bytes as a
                            // bitmap. Any exception while decoding or showing it is printed and
                            // dropped.
                            byte[] bytes = Base64.decode(response.optString("data"), Base64.DEFAULT);
                            Bitmap qrCodeImage = BitmapFactory.decodeStream(new ByteArrayInputStream(bytes));
                            context.showQrCode(qrCodeImage);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


}
