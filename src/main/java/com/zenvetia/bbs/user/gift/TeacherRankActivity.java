/*
 * Shows the gift ranking for one teacher as a vertical list, under a header describing that
 * teacher. onCreate binds the views, reads userId from the intent, sets the title and footer text,
 * and prepares the list with a scroll listener. It then starts two independent requests: the
 * ranking, handled by GiftRankCallback, and the profile, handled by PersonInfoCallback. Both
 * callbacks receive this activity, and bindPersonInfo turns the profile into header content.
 */
package com.zenvetia.bbs.user.gift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.DrawableIds;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.greendao.entity.PersonDetailEntity;
import com.zenvetia.core.net.http.HttpRequestBuilder;
import com.zenvetia.core.net.http.HttpRequestFactory;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserUtils;

/**
 * Opened through the ARouter path /gift/rank; unlike the gift list, userId is expected as a String
 * extra.
 */
@Route(path = "/gift/rank")
public class TeacherRankActivity extends BaseActivity {
  RecyclerView list;
  TeacherGiftRankAdapter adapter;
  SimpleDraweeView headerPortrait;
  TextView headerName;
  ImageView sexImage;
  TextView headerIdentity;
  TextView bottomText;
  View headerLayout;
  /**
   * May be null when the intent has no userId extra; it is sent as-is to both requests.
   */
  @Autowired public String userId;
  Context context;

  /**
   * Shows the loading indicator before the request. The first request carries the fixed integer
   * parameters offset 1 and limit 51.
   */
  private void loadRank() {
    showLoading();
    HttpRequestBuilder builder = HttpRequestFactory.newRequest();
    builder.setUrl("mobile_um/gift_system/getGiftRankByUserId");
    builder.addParam("userId", userId);
    builder.addIntParam("offset", 1);
    builder.addIntParam("limit", 51);
    builder.setContext(this);
    builder.build().execute(new GiftRankCallback(this));
  }

  /**
   * Reads the same extra the autowired injector would. If the extra is missing, userId becomes
   * null.
   */
  private void readUserIdFromIntent() {
    Intent intent = getIntent();
    if (intent != null) {
      userId = intent.getStringExtra("userId");
    }
  }

  private void initList() {
    LinearLayoutManager layout = new LinearLayoutManager(this);
    list.setLayoutManager(layout);
    adapter = new TeacherGiftRankAdapter(this);
    list.setAdapter(adapter);
    // RankScrollListener is given this activity so that it can react to list scrolling.
    list.addOnScrollListener(new RankScrollListener(this));
  }

  private void initTitleBar() {
    TextView title = customActionBar.findViewById(ViewIds.actionbarTitle);
    title.setText("排行榜");
    // bottomText is a bound view, so this must run after ButterKnife.bind.
    bottomText.setText("礼物所值乐学元只计算送给该老师的礼物");
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // The layout is set first because ButterKnife.bind looks up list, bottomText and the header
    // views in it.
    setContentView(LayoutIds.activity_gift_rank);
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    context = this;
    readUserIdFromIntent();
    initTitleBar();
    initList();
    loadRank();

    // Uses the same userId as the ranking, so the header describes the teacher whose ranking is
    // listed.
    loadPersonInfo(userId);
  }

  /**
   * Unlike loadRank, this request sets no context and shows no loading indicator.
   */
  public void loadPersonInfo(String userId) {
    HttpRequestBuilder builder = HttpRequestFactory.newRequest();
    builder.setUrl("mobile_um/userManage/getPersonalInfo");
    builder.addParam("userId", userId);
    builder.build().execute(new PersonInfoCallback(this));
  }

  /**
   * A null entity leaves the whole header untouched.
   */
  void bindPersonInfo(PersonDetailEntity entity) {
    if (entity == null) {
      return;
    }

    headerName.setText(entity.getNickname());

    // The portrait URI is built from the entity's userId by UserUtils.
    headerPortrait.setImageURI(UserUtils.getPortraitUri(entity.getUserId()));

    headerIdentity.setText(entity.getAscription());

    // Only the exact strings "MALE" and "FEMALE" show an icon. Any other value, including null,
    // makes the icon INVISIBLE, so its space is still kept.
    String sex = entity.getSex();
    if ("MALE".equals(sex)) {
      sexImage.setVisibility(View.VISIBLE);
      sexImage.setImageResource(DrawableIds.img_sex_man);
    } else if ("FEMALE".equals(sex)) {
      sexImage.setVisibility(View.VISIBLE);
      sexImage.setImageResource(DrawableIds.img_sex_woman);
    } else {
      sexImage.setVisibility(View.INVISIBLE);
    }
  }
}
