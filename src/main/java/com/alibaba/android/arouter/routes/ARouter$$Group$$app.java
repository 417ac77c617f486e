/*
 * Registers the "app" route group through ARouter's IRouteGroup interface. loadInto fills the
 * caller's atlas with one RouteMeta per lookup key, naming the activity class to open or the
 * provider class to create. Each RouteMeta is built from a route type, a target class, a path
 * string, the group name "app", an optional map of declared extras, a priority of -1 and
 * Integer.MIN_VALUE as extra. The class holds no state, so the caller only has to pass a map that
 * accepts puts.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvetia.app.serviceimpl.UnReadMessageCountServiceImpl;
import com.zenvetia.app.serviceimpl.UsNotifyCountServiceImpl;
import com.zenvetia.app.serviceimpl.UserCenterPushServiceImpl;
import com.zenvetia.app.ui.greatcourse.GreatCourseActivity;
import com.zenvetia.app.ui.homepage.ChooseMajorActivity;
import com.zenvetia.app.ui.homepage.ChooseSubjectActivity;
import com.zenvetia.app.ui.homepage.ZenvetiaProtocolActivity;
import com.zenvetia.app.ui.launching.FreeLoginActivity;
import com.zenvetia.app.ui.launching.LaunchingActivity;
import com.zenvetia.app.ui.launching.ZenvetiaSignInActivity;
import com.zenvetia.app.ui.launching.VerificationCodeActivity;
import com.zenvetia.app.ui.launching.loginhelper.LoginHelperActivity;
import com.zenvetia.app.ui.learn.CourseDirectoryActivity;
import com.zenvetia.app.ui.learn.HomeLearnSelectSubjectActivity;
import com.zenvetia.app.ui.learn.MockExamListActivity;
import com.zenvetia.app.ui.learn.SelectCityActivity;
import com.zenvetia.app.ui.learn.freeuser.PrideTroCourseActivity;
import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.app.ui.main.HomePracticeActivity;
import com.zenvetia.app.ui.main.NoobPackageActivity;
import com.zenvetia.app.ui.main.OpenPdfActivity;
import com.zenvetia.app.ui.main.collection.UserInfoCollectionActivity;
import com.zenvetia.app.ui.school.TeacherQRCodeActivity;
import com.zenvetia.app.ui.screenshot.ScreenShotFeedBackActivity;
import com.zenvetia.app.ui.screenshot.ScreenShotFeedBackDetailsActivity;
import com.zenvetia.app.ui.setting.CardDetailActivity;
import com.zenvetia.app.ui.setting.MyFriendActivity;
import com.zenvetia.app.ui.setting.MyWelfareActivity;
import com.zenvetia.app.ui.setting.ZenvetiaAmountRecordActivity;
import com.zenvetia.app.ui.setting.ZenvetiaCoinActivity;
import com.zenvetia.app.ui.setting.ZenvetiaLevelActivity;
import com.zenvetia.app.ui.setting.TodaySignCardActivity;
import com.zenvetia.app.ui.signin.NewSignCardActivity;
import com.zenvetia.app.ui.signin.SignCardActivity;
import com.zenvetia.app.ui.web.ZenvetiaWebActivity;
import com.zenvetia.app.ui.web.ZenvetiaWebNoToolbarActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup so the router can call this generated group through that interface; it
 * has no fields and only the default no-argument constructor.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Adds entries with put, so any key already in atlas is overwritten, and a second call stores
   * new RouteMeta objects under the same keys. A null atlas throws NullPointerException at the
   * first put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map means this route declares no typed extras. The third argument here is
    // the lowercase form of the key, but atlas is indexed by the key string.
    atlas.put("/app/ChooseMajorActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseMajorActivity.class, "/app/choosemajoractivity", "app", null, -1, Integer.MIN_VALUE));
    // Double-brace initialization creates an anonymous HashMap subclass whose initializer declares
    // one extra, feedbackId, with type code 3. Because it is created inside an instance method, it
    // keeps a reference to this group object.
    atlas.put("/app/FeedBackDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ScreenShotFeedBackDetailsActivity.class, "/app/feedbackdetailsactivity", "app", new HashMap<String, Integer>(){{put("feedbackId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/HomeLearnSelectSubjectActivity", RouteMeta.build(RouteType.ACTIVITY, HomeLearnSelectSubjectActivity.class, "/app/homelearnselectsubjectactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/HomePracticeActivity", RouteMeta.build(RouteType.ACTIVITY, HomePracticeActivity.class, "/app/homepracticeactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LaunchingActivity", RouteMeta.build(RouteType.ACTIVITY, LaunchingActivity.class, "/app/launchingactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MockExamListActivity", RouteMeta.build(RouteType.ACTIVITY, MockExamListActivity.class, "/app/mockexamlistactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/NoobPackageActivity", RouteMeta.build(RouteType.ACTIVITY, NoobPackageActivity.class, "/app/noobpackageactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/OpenPdfActivity", RouteMeta.build(RouteType.ACTIVITY, OpenPdfActivity.class, "/app/openpdfactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ScreenShotFeedBackActivity", RouteMeta.build(RouteType.ACTIVITY, ScreenShotFeedBackActivity.class, "/app/screenshotfeedbackactivity", "app", new HashMap<String, Integer>(){{put("image", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/SelectCityActivity", RouteMeta.build(RouteType.ACTIVITY, SelectCityActivity.class, "/app/selectcityactivity", "app", null, -1, Integer.MIN_VALUE));
    // Here and in the two web routes below, key and path differ by more than case. Code that
    // compares a RouteMeta's path with the key it was found under must not expect them to match.
    atlas.put("/app/ZenvetiaProtocolActivity", RouteMeta.build(RouteType.ACTIVITY, ZenvetiaProtocolActivity.class, "/app/sunlandprotocolactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ZenvetiaWebActivity", RouteMeta.build(RouteType.ACTIVITY, ZenvetiaWebActivity.class, "/app/sunlandwebactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ZenvetiaWebNoToolbarActivity", RouteMeta.build(RouteType.ACTIVITY, ZenvetiaWebNoToolbarActivity.class, "/app/sunlandwebnotoolbaractivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/TeacherQRCodeActivity", RouteMeta.build(RouteType.ACTIVITY, TeacherQRCodeActivity.class, "/app/teacherqrcodeactivity", "app", new HashMap<String, Integer>(){{put("QRUrl", 8); }}, -1, Integer.MIN_VALUE));
    // This entry and the next two are PROVIDER routes that register service implementations rather
    // than screens. They use the same null parameters, -1 priority and Integer.MIN_VALUE extra as
    // the activities.
    atlas.put("/app/UnReadMessageCountServiceImpl", RouteMeta.build(RouteType.PROVIDER, UnReadMessageCountServiceImpl.class, "/app/unreadmessagecountserviceimpl", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/UsNotifyCountServiceImpl", RouteMeta.build(RouteType.PROVIDER, UsNotifyCountServiceImpl.class, "/app/usnotifycountserviceimpl", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/UserCenterPushServiceImpl", RouteMeta.build(RouteType.PROVIDER, UserCenterPushServiceImpl.class, "/app/usercenterpushserviceimpl", "app", null, -1, Integer.MIN_VALUE));
    // The key reads UserInfoCollectionMainActivity while the class is UserInfoCollectionActivity,
    // so callers must use the key string exactly as written here.
    atlas.put("/app/UserInfoCollectionMainActivity", RouteMeta.build(RouteType.ACTIVITY, UserInfoCollectionActivity.class, "/app/userinfocollectionmainactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/VerificationCodeActivity", RouteMeta.build(RouteType.ACTIVITY, VerificationCodeActivity.class, "/app/verificationcodeactivity", "app", null, -1, Integer.MIN_VALUE));
    // From here most keys are lowercase. String keys compare with equals, which is case-sensitive,
    // so a lookup with /app/CardDetailActivity would find no entry.
    atlas.put("/app/carddetailactivity", RouteMeta.build(RouteType.ACTIVITY, CardDetailActivity.class, "/app/carddetailactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/choosesubjectactivity", RouteMeta.build(RouteType.ACTIVITY, ChooseSubjectActivity.class, "/app/choosesubjectactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/courseDirectoryActivity", RouteMeta.build(RouteType.ACTIVITY, CourseDirectoryActivity.class, "/app/coursedirectoryactivity", "app", null, -1, Integer.MIN_VALUE));
    // The key says prideTroCourseActivity while the path argument says freelearncourseactivity.
    // The entry is stored under the key, and the class is PrideTroCourseActivity.
    atlas.put("/app/prideTroCourseActivity", RouteMeta.build(RouteType.ACTIVITY, PrideTroCourseActivity.class, "/app/freelearncourseactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/freeloginactivity", RouteMeta.build(RouteType.ACTIVITY, FreeLoginActivity.class, "/app/freeloginactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/greatcourseactivity", RouteMeta.build(RouteType.ACTIVITY, GreatCourseActivity.class, "/app/greatcourseactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/homeactivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/app/homeactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/loginHelperActivity", RouteMeta.build(RouteType.ACTIVITY, LoginHelperActivity.class, "/app/loginhelperactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/myfriendactivity", RouteMeta.build(RouteType.ACTIVITY, MyFriendActivity.class, "/app/myfriendactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/mywelfareactivity", RouteMeta.build(RouteType.ACTIVITY, MyWelfareActivity.class, "/app/mywelfareactivity", "app", null, -1, Integer.MIN_VALUE));
    // Key newsigncardactivity targets SignCardActivity, and the next key, signcardactivity,
    // targets NewSignCardActivity. Before changing either class, check which key its callers
    // navigate with.
    atlas.put("/app/newsigncardactivity", RouteMeta.build(RouteType.ACTIVITY, SignCardActivity.class, "/app/newsigncardactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/signcardactivity", RouteMeta.build(RouteType.ACTIVITY, NewSignCardActivity.class, "/app/signcardactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/sunlandamountrecordactivity", RouteMeta.build(RouteType.ACTIVITY, ZenvetiaAmountRecordActivity.class, "/app/sunlandamountrecordactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/sunlandcoinactivity", RouteMeta.build(RouteType.ACTIVITY, ZenvetiaCoinActivity.class, "/app/sunlandcoinactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/sunlandlevelactivity", RouteMeta.build(RouteType.ACTIVITY, ZenvetiaLevelActivity.class, "/app/sunlandlevelactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/sunlandsigninactivity", RouteMeta.build(RouteType.ACTIVITY, ZenvetiaSignInActivity.class, "/app/sunlandsigninactivity", "app", null, -1, Integer.MIN_VALUE));
    // This is the last of 36 puts with distinct keys, so an empty atlas ends with 36 entries:
    // three providers and thirty-three activities.
    atlas.put("/app/todaysigncardactivity", RouteMeta.build(RouteType.ACTIVITY, TodaySignCardActivity.class, "/app/todaysigncardactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
