/*
 * Shows a swipeable pager of a user's medals passed in through the intent, with an area below it
 * where the signed-in user can toggle whether an owned medal is displayed. onCreate inflates the
 * binding and styles the action bar. It then reads the intent extras into medalList and a copy,
 * medalPageList, builds the pager, draws the bottom area for page 0 and moves to the requested
 * medal. Each page selection calls updateBottomUi, which records medalId and currentPosition; the
 * show button and the share icon later read those two fields. A successful display toggle flips
 * the entity's flag, adjusts a cached display count in shared preferences and redraws the bottom
 * area.
 */
package com.zenvetia.bbs.user.medal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.databinding.ActivityMedalDetailBinding;
import com.zenvetia.core.greendao.entity.MineMedalEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.RawJSONObjectCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import router.Router;

@Route(path = "/user/medaldetail")
public class MedalDetailActivity extends BaseActivity {
    /**
     * Handle passed to each PatchProxy.proxy call in this class; whenever the returned result
     * reports isSupported, the method returns at once (with the redirected result where it has
     * one) and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String userId;
    /**
     * Id of the medal on the current page, set by updateBottomUi and sent by
     * updateMedalDisplayStatus.
     */
    private int medalId;
    /**
     * True only when the viewed user id equals the current user's id; when false, updateBottomUi
     * hides the share icon, both buttons and the tip.
     */
    private boolean isSelf;
    private boolean isDisplayed;//该勋章是否正在展示
    private ArrayList<MineMedalEntity> medalList;
    /**
     * Index of the page last passed to updateBottomUi; onShareClicked and the display-toggle
     * response both read the entity at this index.
     */
    private int currentPosition;
    /**
     * True only while the pager is in the dragging state; onShowClicked ignores taps while it is
     * set.
     */
    private boolean pageScrolling;

    private MedalDetailPageAdapter pageAdapter;
    private ImageView headerRightImage;
    /**
     * Filled from medalList by fillMedalList; updateBottomUi reads its entries and only proceeds
     * when it holds exactly three. The capacity of 3 is only a sizing hint.
     */
    private List<MineMedalEntity> medalPageList = new ArrayList<>(3);
    private ActivityMedalDetailBinding binding;
    /**
     * -1 means no medal was requested; otherwise onCreate moves the pager to the page whose medal
     * has this id.
     */
    private int targetMedalId = -1;

    /**
     * An absent medal id (default -1) returns before the null checks, so fillMedalList and the
     * isSelf assignment are skipped, leaving medalPageList empty and isSelf false.
     */
    private void loadIntentData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12331, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            userId = intent.getStringExtra("medal_detail_userid");
            // The extra is the ArrayList that createIntent stored under the same key.
            medalList = (ArrayList<MineMedalEntity>) intent.getSerializableExtra("medal_list");
            final int medalId = intent.getIntExtra("medal_detail_medalId", -1);
            if (medalId == -1) {
                return;
            }
            targetMedalId = medalId;
        }
        if (userId == null || medalList == null) {
            return;
        }
        fillMedalList();
        new StringBuilder().append("getInfo: ").append(medalList);
        isSelf = userId.equals(UserPrefs.getCurrentUserId(this));
    }

    /**
     * Makes the action bar background transparent, hides the back button while still giving it a
     * click handler, and shows the right header image with the share drawable. When
     * customActionBar is null nothing is set up and headerRightImage stays null.
     */
    private void initActionBar2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12329, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (customActionBar != null) {
            customActionBar.setBackground(null);
            customActionBar.findViewById(ViewIds.actionbarButtonBack).setVisibility(View.INVISIBLE);
            headerRightImage = (ImageView) customActionBar.findViewById(ViewIds.headerRightImage);
            headerRightImage.setVisibility(View.VISIBLE);
            headerRightImage.setImageResource(DrawableRes2.medal_share);
            customActionBar.findViewById(ViewIds.actionbarButtonBack).setOnClickListener(this::onBackClicked);
        }
    }

    /**
     * Selecting a page moves the red indicator and redraws the bottom area for that page;
     * scroll-state changes keep pageScrolling current.
     */
    private void initViewPager() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12328, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        pageAdapter = new MedalDetailPageAdapter();
        binding.medalDetailPager.setAdapter(pageAdapter);
        binding.medalDetailPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 12339, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The indicator is moved before the null check, so it follows the pager even when
                // there is no medal list.
                binding.medalDetailPointer.setRedPosition(position);
                if (medalList == null) {
                    return;
                }
                updateBottomUi(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 12340, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Only dragging counts as scrolling; settling and idle both clear the flag.
                pageScrolling = state == ViewPager.SCROLL_STATE_DRAGGING;
            }
        });
    }

    /**
     * Routed through onBackPressed so that result code 2 is set before the activity closes.
     */
    private void onBackClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12335, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        onBackPressed();

    }

    /**
     * Finishes directly, without setting the result code that onBackPressed sets.
     */
    private void onCloseClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12338, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        finish();
    }


    /**
     * Passes the share URLs and name of the medal at currentPosition under the three keys that
     * MedalShareActivity.onCreate reads.
     */
    private void onShareClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12336, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(this, MedalShareActivity.class);
        intent.putExtra("medal_share_url_qrcode", medalList.get(currentPosition).getMedalShareWithoutQrcodeUrl());
        intent.putExtra("medal_share_url", medalList.get(currentPosition).getMedalShareUrl());
        intent.putExtra("medal_share_name", medalList.get(currentPosition).getMedalName());
        startActivity(intent);
    }

    /**
     * The three extra keys must match those read in loadIntentData. Example: createIntent(ctx,
     * list, 7, "u1") opens the detail for user "u1" with the pager moved to the medal whose id is
     * 7.
     */
    public static Intent createIntent(Context context, ArrayList<MineMedalEntity> medalList, int medalId, String userId) {
        Intent intent;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, medalList, new Integer(medalId), userId}, null, changeQuickRedirect, true, 12325, new Class[]{Context.class, ArrayList.class, Integer.TYPE, String.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        intent = new Intent();
        intent.putExtra("medal_list", medalList);
        intent.putExtra("medal_detail_userid", userId);
        intent.putExtra("medal_detail_medalId", medalId);
        intent.setClass(context, MedalDetailActivity.class);
        return intent;
    }

    /**
     * copy the medal list into the page list
     */
    private void fillMedalList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12332, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        medalPageList.addAll(medalList);
    }

    private void bindClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12327, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.medalDetailFinish.setOnClickListener(this::onCloseClicked);
        binding.medalBtnShow.setOnClickListener(this::onShowClicked);
        // The share icon is looked up again by id on the activity's view tree rather than through
        // headerRightImage.
        findViewById(ViewIds.headerRightImage).setOnClickListener(this::onShareClicked);
    }

    private void onShowClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12337, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // A tap during a drag does not send a toggle request.
        if (pageScrolling) {
            return;
        }
        updateMedalDisplayStatus();
    }

    /**
     * Redraws the area below the pager for the page at position and records it as current. Owned
     * medals show the toggle button, labelled from their display flag. Unowned medals show the
     * user's progress text in medalBtnShow1 instead.
     */
    private void updateBottomUi(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 12330, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Any size other than three, including the empty list left when the intent lacks a medal
        // id, returns without touching the views, medalId or currentPosition.
        if (medalPageList.size() != 3) {
            return;
        }
        final MineMedalEntity medalEntity = medalPageList.get(position);
        if (medalEntity == null) {
            return;
        }
        medalId = medalEntity.getMedalId();
        currentPosition = position;
        if (medalEntity.getIsOwn() == 1) {
            headerRightImage.setVisibility(View.VISIBLE);
            binding.medalBtnShow.setVisibility(View.VISIBLE);
            binding.medalBtnShow1.setVisibility(View.GONE);
            isDisplayed = medalEntity.getIsDisplay() == 1;
            binding.medalBtnShow.setText(isDisplayed ? "取消展示" : "专属展示");
            // -1 when no count has been stored, which never reaches the limit of 3.
            final int displayMedalCount = SharedPrefsHelper.getInstance(this).getInt("display_medal_count", -1);
            new StringBuilder().append("setBelowUI displayMedalCount: ").append(displayMedalCount);
            // Example: owned, isDisplay 0 and a stored count of 3 hide medalBtnShow, show
            // medalBtnShow1 with the limit text and show the tip; with isDisplay 1 the button
            // stays so the medal can still be withdrawn.
            if (!isDisplayed && displayMedalCount >= 3) {
                binding.medalBtnShow.setVisibility(View.GONE);
                binding.medalBtnShow1.setVisibility(View.VISIBLE);
                binding.medalBtnShow1.setText("展示数量达到上限");
                binding.medalDetailTip.setVisibility(View.VISIBLE);
            } else {
                binding.medalDetailTip.setVisibility(View.INVISIBLE);
            }
        } else {
            headerRightImage.setVisibility(View.GONE);
            binding.medalDetailTip.setVisibility(View.INVISIBLE);
            binding.medalBtnShow1.setVisibility(View.VISIBLE);
            binding.medalBtnShow.setVisibility(View.GONE);
            binding.medalBtnShow1.setText(medalEntity.getUserCurrentData());
        }
        binding.medalDetailTextMid.setText(medalEntity.getMedalRemark());
        // Runs after the branches above so that, for another user's medals, its hiding overrides
        // whatever they made visible.
        if (!isSelf) {
            headerRightImage.setVisibility(View.GONE);
            binding.medalBtnShow.setVisibility(View.GONE);
            binding.medalBtnShow1.setVisibility(View.GONE);
            binding.medalDetailTip.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sends the current user's id and the current medalId to the display-status endpoint; only a
     * response with rs equal to 1 changes local state.
     */
    private void updateMedalDisplayStatus() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12333, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url("mobile_um/personal_homepage/updateUserMedalDisplayStatus")
                .addParam("userId", UserPrefs.getCurrentUserId(this))
                .addIntParam("medalId", medalId)
                .build()
                .execute(new RawJSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 12341, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        new StringBuilder().append("updateMedalStatusonResponse: ").append(response);
                        int status = response.optInt("rs");
                        if (status != 1) {
                            return;
                        }
                        // Reads from medalList while updateBottomUi reads medalPageList;
                        // ArrayList.addAll copied the same entity references, so the flipped flag
                        // is seen by both.
                        MineMedalEntity entity = medalList.get(currentPosition);
                        entity.setIsDisplay(entity.getIsDisplay() == 1 ? 0 : 1);
                        final SharedPrefsHelper sharedPrefsHelper = SharedPrefsHelper.getInstance(MedalDetailActivity.this);
                        final int displayMedalCount = sharedPrefsHelper.getInt("display_medal_count", -1);
                        // When no count is cached, the method returns here, so the stored count
                        // stays unset and the bottom area is not redrawn.
                        if (displayMedalCount == -1) {
                            return;
                        }
                        new StringBuilder().append("displayMedalCount update: ").append(displayMedalCount);
                        // Example: a stored count of 2 with the medal now displayed stores 3,
                        // after which other owned, undisplayed medals show the limit text.
                        sharedPrefsHelper.putInt("display_medal_count", entity.getIsDisplay() == 1 ? displayMedalCount + 1 : displayMedalCount - 1);
                        updateBottomUi(currentPosition);
                    }
                });

    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12334, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // the result has to be set before finishing, else it is not delivered
        setResult(2);
        super.onBackPressed();
    }

    /**
     * The order matters: initActionBar2 sets headerRightImage, which updateBottomUi(0) uses, and
     * loadIntentData must fill medalList before the adapter's getCount is asked for it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12326, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        binding = ActivityMedalDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);

        initActionBar2();
        loadIntentData();
        initViewPager();
        updateBottomUi(0);

        if (targetMedalId == -1) {
            return;
        }
        // setCurrentItem to a page other than the current one fires onPageSelected, which redraws
        // the bottom area for the requested medal.
        for (int i = 0; i < medalList.size(); ++i) {
            if (medalList.get(i).getMedalId() == targetMedalId) {
                binding.medalDetailPager.setCurrentItem(i);
            }
        }
        bindClickListeners();

    }

    /**
     * Inflates one page per entry of medalList, showing the medal's image and bold name.
     */
    public class MedalDetailPageAdapter extends PagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        private MedalDetailPageAdapter() {
        }

        @Override
        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12342, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            return medalList != null ? medalList.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is identified by its own root view, which instantiateItem returns.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and recreate every page whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 12343, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            View pageView = LayoutInflater.from(MedalDetailActivity.this).inflate(LayoutIds.medal_item_viewpager, container, false);
            container.addView(pageView);
            SimpleDraweeView imageView = (SimpleDraweeView) pageView.findViewById(ViewIds.medal_detail_viewpager_image);
            TextView textView = (TextView) pageView.findViewById(ViewIds.medal_detail_title);
            pageView.findViewById(ViewIds.medal_detail_viewpager_layout).setBackgroundResource(DrawableRes2.medal_detail_layout_bg);
            if (medalList == null) {
                return null;
            }
            MineMedalEntity medalEntity = medalList.get(position);
            if (medalEntity != null) {
                // Owned medals show the colour image, others the grey one.
                String bitmapUrl = medalEntity.getIsOwn() == 1 ? medalEntity.getMedalColorUrl() : medalEntity.getMedalGreyUrl();
                imageView.setImageURI(bitmapUrl);
                textView.getPaint().setFakeBoldText(true);
                textView.setText(medalEntity.getMedalName());
            }
            return pageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 12344, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                return;
            }
            // Removes the page view that instantiateItem added to the container.
            container.removeView((View) object);
        }
    }

}
