/*
 * Profile screen for one user id: a header with avatar, badges, counters and follow and message
 * buttons above a tabbed pager. onCreate builds the view binding, creates UserProfilePresenter
 * with this activity as its PersonDetailView, and asks it for data on otherUserId. The results
 * come back through the PersonDetailView callbacks, which fill the views. The profileType and
 * accountType fields are set in showIds and decide which badge, counters, tabs and send-message
 * action appear, so showIds must run before showPersonDetail, showCounts and showLabels. Selecting
 * a page re-limits header scrolling for that tab, and header button clicks pass through
 * onViewClicked.
 */
package com.zenvetia.bbs.user.profile;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.DrawableRes;
import com.zenvetia.bbs.StringRes;
import com.zenvetia.bbs.StyleIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.databinding.ActivityUserNewProfileBinding;
import com.zenvetia.bbs.user.CounselorImpressionListFragment;
import com.zenvetia.bbs.user.consult.SubscribeConsultActivity;
import com.zenvetia.bbs.user.medal.MedalActivity;
import com.zenvetia.core.FragmentAdapter;
import com.zenvetia.core.greendao.entity.PersonDetailEntity;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.service.channelservice.SingleChannelService;
import com.zenvetia.core.ui.LoginCheckClickListener;
import com.zenvetia.core.ui.LoginPrompt;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.gallery.ImageGalleryActivity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.router.messageservice.StartChatService;

import app.user.UserMarkDialog;
import app.router.ZenvetiaRouter;
import app.dialog.ScrollHelper.ScrollHost;
import app.userprofile.ContentView;
import app.userprofile.PersonDetailView;
import app.userprofile.Refreshable;
import app.userprofile.UserProfilePresenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/bbs/user")
public class UserProfileNewActivity extends BaseActivity implements PersonDetailView, ViewPager.OnPageChangeListener {
  /**
   * Every method starts with PatchProxy.proxy; when the result's isSupported is true, the call was
   * handled through this field and the method body is skipped.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private ActivityUserNewProfileBinding binding;
  private ContentView presenter;
  /**
   * Set by the generated injector from the "otherUserId" Intent extra. It is the key for every
   * presenter call, avatar URL and route in this screen.
   */
  @Autowired
  int otherUserId;
  /**
   * Per-tab cache of the computed header scroll limit, indexed like the pager's pages; -1 means
   * not computed yet. There are three entries because setupViewPager adds at most three tabs.
   */
  private final int[] tabScrollOffsets = new int[]{-1, -1, -1};
  /**
   * First element of the array given to showIds. 0, 1 and 2 choose the avatar mark, and 2 switches
   * the screen to the teacher layout (questions tab, no level, academy and ascription).
   */
  private int profileType;
  /**
   * Second element of the array given to showIds. Together with profileType 2, the value 3 adds
   * the impression tab, the impression-score counter and the consult-booking send action.
   */
  private int accountType;
  /**
   * Filled by the injector through the route path; it stays null if the lookup finds nothing,
   * which startChat checks for.
   */
  @Autowired(name = "/message/StartChatServiceImpl")
  public StartChatService chatService;
  @Autowired(name = "/message/SingleChannelServiceImpl")
  SingleChannelService channelService;

  private void updateEditVisibility() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12424, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // The edit button appears only when the viewed id equals the stored own id and a login is
    // present. Any other case hides it with GONE, so it takes no space.
    boolean isMe = otherUserId == UserPrefs.getUserId(this);
    boolean isLogin = UserPrefs.isLoggedIn(this);
    binding.edit.setVisibility(isMe && isLogin ? View.VISIBLE : View.GONE);
  }

  private void openMedal() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12431, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    UserActionLogger.logAction(this, "View medal", "mypage");
    startActivity(MedalActivity.newIntent(this, String.valueOf(otherUserId)));
  }

  private void loadProfile() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12417, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Starts the presenter's loading for this user; the answers arrive later through the
    // PersonDetailView callbacks.
    presenter.showCount(otherUserId);
  }

  private void startConsult() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12435, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // A null or unavailable channel service gets the offline toast instead of a session lookup.
    if (channelService != null && channelService.isAvailable()) {
      List<ConsultSessionEntity> sessionEntities = channelService.getConsultSessions();
      if (CollectionUtils2.isEmptyCollection(sessionEntities)) {
        ToastUtils2.showShortToast(this, getString(StringRes.txt_no_consults_tips));
      } else if (sessionEntities.size() == 1) {
        ZenvetiaRouter.openTeacherConsultSession(sessionEntities.get(0));
      } else {
        sessionEntities.toString();
        ZenvetiaRouter.openConsultMajor((ArrayList) sessionEntities);
      }
    } else {
      ToastUtils2.showShortToast(this, getString(StringRes.txt_im_offline_tip));
    }
  }

  private void onMedalClick(View view) {
    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12440, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    openMedal();
  }

  /**
   * Bound to the introduce text only when a user has more than one class name, so the dialog lists
   * all of them.
   */
  private void onClassNameClick(List list, View it) {
    if (PatchProxy.proxy(new Object[]{list, it}, this, changeQuickRedirect, false, 12441, new Class[]{List.class, View.class}, Void.TYPE).isSupported) {
      return;
    }
    showListDialog(list);
  }

  private void bindClickListeners() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12418, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // All seven views share onViewClicked, which branches on the view id and applies the login
    // check first.
    binding.layoutPresent.setOnClickListener(this::onViewClicked);
    binding.sendMessage.setOnClickListener(this::onViewClicked);
    binding.follow.setOnClickListener(this::onViewClicked);
    binding.back.setOnClickListener(this::onViewClicked);
    binding.edit.setOnClickListener(this::onViewClicked);
    binding.headerImage.setOnClickListener(this::onViewClicked);
    binding.userLevel.setOnClickListener(this::onViewClicked);
  }

  private void updateHeaderMark(int type) {
    if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 12421, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
      return;
    }
    // The avatar is always reloaded from the id-derived URL, whatever the type.
    String url = UserPrefs.buildUserUrlById(otherUserId);
    binding.headerImage.setImageURI(url);
    switch (type) {
      case 0:
        binding.headerMark.setVisibility(View.GONE);
        return;
      case 1:
        binding.headerMark.setVisibility(View.VISIBLE);
        binding.headerMark.setImageResource(DrawableRes.zenvetia_vip);
        return;
      case 2:
        binding.headerMark.setVisibility(View.VISIBLE);
        binding.headerMark.setImageResource(DrawableRes.teacher);
        return;
      // Types other than 0, 1 and 2 leave the mark's visibility as it was.
      default:
        return;
    }
  }

  private void setCountItem(ViewGroup parent, String label, String value) {
    if (PatchProxy.proxy(new Object[]{parent, label, value}, this, changeQuickRedirect, false, 12430, new Class[]{ViewGroup.class, String.class, String.class}, Void.TYPE).isSupported) {
      return;
    }
    // Each counter layout is expected to hold the number at child 0 and its caption at child 1. A
    // child that is missing or not a TextView is silently skipped.
    View count = parent.getChildAt(0);
    if (count instanceof TextView) {
      ((TextView) count).setText(value);
    }
    View labelView = parent.getChildAt(1);
    if (labelView instanceof TextView) {
      ((TextView) labelView).setText(label);
    }
  }

  /**
   * The message tab is always index 0, which is why onActivityResult refreshes getItem(0). A
   * teacher's (profileType 2) questions and answers are index 1, and the impression tab, index 2,
   * is added only for profileType 2 with accountType 3.
   */
  private void setupViewPager(PersonDetailEntity model) {
    if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 12423, new Class[]{PersonDetailEntity.class}, Void.TYPE).isSupported) {
      return;
    }
    // Titles and fragments are added in pairs, so index i in both lists describes the same tab.
    List<String> titles = new ArrayList<>(1);
    List<Fragment> fragments = new ArrayList<>(1);
    titles.add("社区消息");
    fragments.add(UserProfileMessageFragment.newInstance(otherUserId, model.getNickname(), model.getGradeCode(), profileType));
    if (profileType == 2) {
      titles.add("问答");
      Bundle args = new Bundle();
      args.putInt("teacherId", otherUserId);
      Fragment questions = new UserProfileQuestionFragment();
      questions.setArguments(args);
      fragments.add(questions);
    }
    if (profileType == 2 && accountType == 3) {
      titles.add("印象");
      String counselor = model.getEmail();
      fragments.add(CounselorImpressionListFragment.newInstance(otherUserId, stripEmailDomain(counselor)));
    }
    binding.viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), titles, fragments));
    // Keeps every tab alive off screen. Because of this, adapter.getItem(index) in updateTabScroll
    // and onActivityResult keeps returning the fragment being shown.
    binding.viewPager.setOffscreenPageLimit(fragments.size());
    binding.indicator.setUpWithViewPager(binding.viewPager);
    // Computes the scroll limit for the first tab right away, because attaching the listener below
    // does not fire onPageSelected for the initial page.
    updateTabScroll(0);
    binding.viewPager.addOnPageChangeListener(this);
  }

  private void showListDialog(List<String> data) {
    if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 12427, new Class[]{List.class}, Void.TYPE).isSupported) {
      return;
    }
    UserMarkDialog dialog = new UserMarkDialog(this, StyleIds.commonDialogTheme, data);
    dialog.show();
  }

  /**
   * Returns the part before the first "@": "name@host" gives "name". An address without "@" comes
   * back unchanged, and null or empty gives "".
   */
  private String stripEmailDomain(String email) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{email}, this, changeQuickRedirect, false, 12425, new Class[]{String.class}, String.class);
    if (result.isSupported) {
      return (String) result.result;
    } else if (TextUtils.isEmpty(email)) {
      return "";
    } else {
      int index = email.indexOf("@");
      return email.contains("@") ? email.substring(0, index) : email;
    }
  }

  public void startChat(int userId, String userName) {
    if (PatchProxy.proxy(new Object[]{userId, userName}, this, changeQuickRedirect, false, 12434, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
      return;
    }
    if (chatService != null) {
      // The profile type is passed along with the id and name. Nothing happens when no chat
      // service was injected.
      chatService.startChat(userId, userName, profileType);
    }
  }

  @Override
  public void showNames(String[] names) {
    if (PatchProxy.proxy(new Object[]{names}, this, changeQuickRedirect, false, 12429, new Class[]{String[].class}, Void.TYPE).isSupported) {
      return;
    }
    // The array must hold at least four entries; the third and fourth counters are shown here.
    setCountItem(binding.layoutFirstCount, "课时", names[0]);
    setCountItem(binding.layoutSecondCount, "做题", names[1]);
    binding.layoutThirdCount.setVisibility(View.VISIBLE);
    binding.lineBelongThirdCount.setVisibility(View.VISIBLE);
    setCountItem(binding.layoutThirdCount, "发帖", names[2]);
    binding.layoutFourthCount.setVisibility(View.VISIBLE);
    binding.lineBelongFourthCount.setVisibility(View.VISIBLE);
    setCountItem(binding.layoutFourthCount, "勋章", names[3]);
    // The medal counter's click is wrapped in LoginCheckClickListener rather than going through
    // onViewClicked.
    binding.layoutFourthCount.setOnClickListener(new LoginCheckClickListener(this::onMedalClick));
  }

  @Override
  public void showToast(String msg) {
    if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 12433, new Class[]{String.class}, Void.TYPE).isSupported) {
      return;
    }
    ToastUtils2.showShortToast(this, msg);
  }

  @Override
  public void showCounts(int followStatus, int chatStatus) {
    if (PatchProxy.proxy(new Object[]{followStatus, chatStatus}, this, changeQuickRedirect, false, 12432, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
      return;
    }
    binding.sendMessage.setVisibility(View.VISIBLE);
    // An accountType 3 teacher profile relabels the send button. onViewClicked then routes it to
    // consult booking instead of chat.
    if (accountType == 3 && profileType == 2) {
      binding.sendMessage.setText("预约咨询");
    }
    binding.follow.setVisibility(View.VISIBLE);
    binding.follow.setText(followStatus == 0 ? "关注" : "已关注");
    // The tags keep the statuses for onViewClicked. A follow tag of 0 means not yet followed, and
    // the send tag picks consult (1) or chat (0).
    binding.follow.setTag(followStatus);
    binding.sendMessage.setTag(chatStatus);
    // Chat status 3 hides the send button entirely, even after it was made visible above.
    if (chatStatus == 3) {
      binding.sendMessage.setVisibility(View.GONE);
    }
  }

  @Override
  public void showLabels(String[] praisedList) {
    if (PatchProxy.proxy(new Object[]{praisedList}, this, changeQuickRedirect, false, 12428, new Class[]{String[].class}, Void.TYPE).isSupported) {
      return;
    }
    // Needs two entries, or three when accountType is 3. Other account types show the present
    // (gift) entry instead of a third counter.
    setCountItem(binding.layoutFirstCount, "获赞", praisedList[0]);
    setCountItem(binding.layoutSecondCount, "粉丝", praisedList[1]);
    if (accountType == 3) {
      binding.layoutThirdCount.setVisibility(View.VISIBLE);
      binding.lineBelongThirdCount.setVisibility(View.VISIBLE);
      setCountItem(binding.layoutThirdCount, "印象分", praisedList[2]);
    } else {
      binding.linePresent.setVisibility(View.VISIBLE);
      binding.layoutPresent.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Limits how far the header may scroll for the selected tab, so that short
   * tab content does not leave empty space below it.
   */
  public void updateTabScroll(int index) {
    if (PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 12426, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
      return;
    }
    // Before setupViewPager has set an adapter there are no tabs, so nothing is limited.
    FragmentAdapter adapter = (FragmentAdapter) binding.viewPager.getAdapter();
    if (adapter == null) {
      return;
    }
    // Every fragment in the pager must implement ScrollHost; otherwise this cast throws.
    ScrollHost host = (ScrollHost) adapter.getItem(index);
    binding.scrollContainer.getHelper().setHost(host);
    View scrollView = host.getScrollView();
    // A tab whose scroll view is not a RecyclerView gets an unlimited header scroll.
    if (scrollView == null || !(scrollView instanceof RecyclerView)) {
      binding.scrollContainer.resetMaxScrollY();
      return;
    }
    int cachedOffset = tabScrollOffsets[index];
    // Only the "content is tall enough" case is cached (as topHeight). Shorter tabs are measured
    // again on each selection.
    if (cachedOffset != -1) {
      binding.scrollContainer.setMaxScrollY(cachedOffset);
      return;
    }
    RecyclerView recyclerView = (RecyclerView) scrollView;
    int containerHeight = binding.scrollContainer.getMeasuredHeight();
    int topHeight = binding.scrollContainer.getChildAt(0).getMeasuredHeight();
    // stickPoint is the container height left below the header. Example: a container of 1000 and a
    // header of 400 give 600.
    int stickPoint = containerHeight - topHeight;
    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    int lastVisible = layoutManager.findLastVisibleItemPosition();
    int offset = 0;
    // Adds up the heights of laid-out items up to the last visible one. The test below is
    // equivalent to offset >= stickPoint. With 1000/400, items totalling 600 give 600 + 400 - 600
    // = 400 >= 400, so the header may scroll fully.
    for (int i = 0; i <= lastVisible; i++) {
      View child = layoutManager.findViewByPosition(i);
      if (child == null || child.getVisibility() == View.GONE) {
        continue;
      }
      offset += child.getMeasuredHeight();
      int absOffset = offset + topHeight;
      int float_exceed = absOffset - stickPoint;
      if (float_exceed >= topHeight) {
        tabScrollOffsets[index] = topHeight;
        binding.scrollContainer.resetMaxScrollY();
        return;
      }
    }
    // Content shorter than stickPoint can only scroll by its overflow. With header 400 and items
    // of 300, extra is 700, so the limit is 700 - 600 = 100. Items of 150 give 550 <= 600 and a
    // limit of 0.
    int extra = topHeight + offset;
    if (extra <= stickPoint) {
      binding.scrollContainer.setMaxScrollY(0);
      return;
    } else {
      int floatHeight = extra - stickPoint;
      binding.scrollContainer.setMaxScrollY(floatHeight);
    }
  }

  @Override
  public void showPersonDetail(PersonDetailEntity model, boolean updatePraise) {
    if (PatchProxy.proxy(new Object[]{model, updatePraise ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 12422, new Class[]{PersonDetailEntity.class, Boolean.TYPE}, Void.TYPE).isSupported) {
      return;
    }
    binding.userNickname.setText(model.getNickname());
    if (profileType == 2) {
      binding.userLevel.setVisibility(View.GONE);
    } else {
      binding.userLevel.setVisibility(View.VISIBLE);
      binding.userLevel.setText(getResources().getString(StringRes.mine_grade_code, String.valueOf(model.getGradeCode())));
    }
    String realName = model.getUserName();
    binding.realName.setText(realName);
    String gender = model.getSex();
    // Only "FEMALE" and "MALE" show a mark; any other string hides it.
    switch (gender) {
      case "FEMALE":
        binding.sexMark.setVisibility(View.VISIBLE);
        binding.sexMark.setImageResource(DrawableRes.sex_women);
        break;
      case "MALE":
        binding.sexMark.setVisibility(View.VISIBLE);
        binding.sexMark.setImageResource(DrawableRes.sex_man);
        break;
      default:
        binding.sexMark.setVisibility(View.GONE);
    }
    binding.signature.setText(model.getSignature());
    // A praise-only refresh, as requested from onActivityResult, stops after the name, level,
    // gender and signature. It leaves the tabs and the rest of the header untouched.
    if (updatePraise) {
      return;
    }
    updateEditVisibility();
    boolean showAcademy = model.isShowAcademy();
    String academy = model.getGraduateAcademy();
    if (profileType == 2 && showAcademy && !TextUtils.isEmpty(academy)) {
      binding.school.setVisibility(View.VISIBLE);
      binding.school.setText("毕业于：" + academy);
    } else {
      binding.school.setVisibility(View.GONE);
    }
    String mark = model.getAscription();
    if (profileType == 2) {
      if (!TextUtils.isEmpty(mark)) {
        binding.introduce.setText(mark);
      } else {
        binding.introduce.setVisibility(View.GONE);
      }
      // For teachers the presenter is asked for further data, keyed by the id, the email's local
      // part and the account type.
      presenter.showMessage(otherUserId, stripEmailDomain(model.getEmail()), accountType);
    } else {
      List<String> classNames = model.getClassNameList();
      if (classNames == null || classNames.isEmpty()) {
        binding.introduce.setVisibility(View.GONE);
      } else {
        String firstClassName = classNames.get(0);
        if (!TextUtils.isEmpty(firstClassName)) {
          binding.introduce.setVisibility(View.VISIBLE);
          binding.introduce.setText(firstClassName);
        } else {
          binding.introduce.setVisibility(View.GONE);
        }
        // An arrow and a click handler are added only when there is more to show than the first
        // class name.
        if (classNames.size() > 1) {
          Drawable drawable = getResources().getDrawable(DrawableRes.arrow_more);
          binding.introduce.setCompoundDrawablePadding((int) DensityUtils.dipToPx(this, 4.0F));
          binding.introduce.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
          binding.introduce.setOnClickListener(it -> onClassNameClick(classNames, it));
        }
      }
    }
    // When a teacher is viewing their own profile, the loaded fields are copied into the local
    // preferences so they match what the server returned.
    if (otherUserId == UserPrefs.getUserId(this) && profileType == 2) {
      UserPrefs.setSex(this, gender);
      UserPrefs.setUserName(this, realName);
      UserPrefs.setUserMark(this, mark);
      UserPrefs.setCollege(this, academy);
      UserPrefs.setShowCollege(this, showAcademy);
      UserPrefs.setConstellation(this, model.getConstellation());
      UserPrefs.setHobby(this, model.getHobby());
    }
    // Runs on every full (non-praise) detail update and rebuilds the adapter from the current
    // profileType and accountType.
    setupViewPager(model);
  }

  @Override
  public void showIds(int[] typeAndAccount) {
    if (PatchProxy.proxy(new Object[]{typeAndAccount}, this, changeQuickRedirect, false, 12420, new Class[]{int[].class}, Void.TYPE).isSupported) {
      return;
    }
    // Both types are stored before any later callback reads them; the array needs at least two
    // entries.
    profileType = typeAndAccount[0];
    accountType = typeAndAccount[1];
    updateHeaderMark(profileType);
    presenter.setPraised(otherUserId, false);
    if (profileType != 2) {
      presenter.showEmpty(otherUserId);
    }
    // This request is skipped on the user's own profile.
    if (otherUserId != UserPrefs.getUserId(this)) {
      presenter.showRange(otherUserId, typeAndAccount[0], typeAndAccount[1]);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, changeQuickRedirect, false, 12439, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
      return;
    }
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      // Request code 100 is the one used when opening the settings screen from the edit button. On
      // return, the avatar, praise data and first tab are refreshed.
      case 100: {
        // After onDestroy the presenter is null, so a late result is ignored.
        if (presenter == null) {
          return;
        }
        String url = UserPrefs.buildUserUrlById(otherUserId);
        binding.headerImage.setImageURI(url);
        presenter.setPraised(otherUserId, true);
        PagerAdapter adapter = binding.viewPager.getAdapter();
        if (adapter != null) {
          ((Refreshable) ((FragmentAdapter) adapter).getItem(0)).onRefresh();
        }
        break;
      }
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12416, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
      return;
    }
    super.onCreate(savedInstanceState);
    binding = ActivityUserNewProfileBinding.inflate(LayoutInflater.from(this));
    this.setContentView(binding.getRoot());
    // The presenter must exist before loadProfile, which calls it at once.
    presenter = new UserProfilePresenter(this, this);
    // The header cannot scroll until a tab's limit has been computed in updateTabScroll.
    binding.scrollContainer.setMaxScrollY(0);
    loadProfile();
    bindClickListeners();
  }

  @Override
  public void onDestroy() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12437, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    super.onDestroy();
    // Detaches before dropping the reference, so the presenter can stop calling back into this
    // activity.
    presenter.detach();
    presenter = null;
  }

  @Override
  public void onPageScrollStateChanged(int i) {
  }

  @Override
  public void onPageScrolled(int i, float v, int i1) {
  }

  @Override
  public void onPageSelected(int i) {
    if (PatchProxy.proxy(new Object[]{i}, this, changeQuickRedirect, false, 12438, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
      return;
    }
    updateTabScroll(i);
  }

  @Override
  public void onResume() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12436, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    super.onResume();
    UserPrefs.setPageKey(this, "personal_homepage");
  }

  public void onViewClicked(View view) {
    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12419, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    int id = view.getId();
    // Every action except back needs a login. Without one, the login dialog is shown and nothing
    // else happens.
    if (!UserPrefs.isLoggedIn(this) && id != ViewIds.back) {
      LoginPrompt.showLoginDialog(this);
      return;
    }
    if (id == ViewIds.layout_present) {
      ARouter.getInstance().build("/gift/send").withString("teacherId", String.valueOf(otherUserId)).navigation();
    } else if (id == ViewIds.send_message) {
      // 个人
      if (profileType != 2) {
        // A current user whose stored identity is 3 is refused chat with non-teacher profiles.
        if (UserPrefs.getIdentity(this) == 3) {
          ToastUtils2.showShortToast(this, getString(StringRes.refuse_chat_tips));
        } else {
          String name = binding.userNickname.getText().toString();
          startChat(otherUserId, name);
        }
      } else {
        // 老师(包括辅导员)
        // 辅导员
        if (accountType == 3) {
          startActivity(SubscribeConsultActivity.newIntent(this, String.valueOf(otherUserId)));
        } else {
          Object tag = view.getTag();
          // A missing tag (showCounts not yet called) or a status other than 0 or 1 does nothing.
          if (tag != null && tag instanceof Integer) {
            int status = (int) tag;
            if (status == 1) {
              startConsult();
            } else if (status == 0) {
              String name = binding.userNickname.getText().toString();
              startChat(otherUserId, name);
            }
          }
        }
      }
    } else if (id == ViewIds.follow) {
      Object tag = view.getTag();
      if (tag == null || !(tag instanceof Integer)) {
        return;
      }
      // The tag holds the current follow state, and the presenter gets the opposite. A tag of 0
      // (not following) sends 1, and any other value sends 0.
      if (((int) tag) != 0) {
        presenter.showPageInfo(otherUserId, 0);
      } else {
        presenter.showPageInfo(otherUserId, 1);
      }
    } else if (id == ViewIds.back) {
      finish();
    } else if (id == ViewIds.edit) {
      UserActionLogger.logAction(this, "Edit information", "mypage");
      // Opened with request code 100 so that onActivityResult refreshes this screen on return.
      ARouter.getInstance().build("/bbs/personalsettingactivity").navigation(this, 100);
    } else if (id == ViewIds.header_image) {
      UserActionLogger.logActionWithCode(this, "clickavatar", "personal_homepage", otherUserId);
      // The gallery gets a one-image list holding the id-derived avatar URL, starting at position
      // 0.
      ArrayList<String> images = new ArrayList<>(1);
      String url = UserPrefs.buildUserUrlById(otherUserId);
      images.add(url);
      startActivity(ImageGalleryActivity.createUrlIntent(this, images, 0));
    } else if (id == ViewIds.user_level) {
      UserActionLogger.logAction(this, "view level", "mypage");
      ARouter.getInstance().build("/app/sunlandlevelactivity")
        .withInt("userId", otherUserId)
        .navigation();
    }
  }
}
