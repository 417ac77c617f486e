/*
 * Shows the signed-in user's course packages as a list with a quiz progress bar on each row, and
 * opens a package's question library when a row is tapped. onCreate builds the list first, then
 * either shows a login prompt or fetches packages. The package fetch fills the shared packages
 * list and starts one progress request per row. Each progress response writes a percentage into
 * progressMap under the row's position, and the adapter reads that same map by position. A single
 * loading dialog is shown and dismissed through runOnUiThread.
 */
package com.zenvetia.course.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.greendao.dao.CoursePackageEntity;
import com.zenvetia.core.greendao.daoutils.CoursePackageEntityUtil;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.CoursePackagelistBinding;

import app.net.callback.JSONArrayCallback;
import app.net.callback.JSONObjectCallback;
import app.dialog.AnimatedLoadingDialog;
import http.Http;
import app.quiz.QuestionCache;
import app.resources.DrawableRes2;
import app.resources.StringRes2;
import app.resources.ViewIds;
import router.AppRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/course/coursequestionsactivity")
public class CourseQuestionsActivity extends BaseActivity implements CourseQuestionsAdapter.OnItemClickListener{

  private static final String TAG = "CourseQuestionsActivity";
  /**
   * Backing list handed to the adapter by reference, so it is cleared and refilled in place rather
   * than replaced.
   */
  private List<CoursePackageEntity> packages = new ArrayList<>();
  private RecyclerView recyclerView;
  private CourseQuestionsAdapter adapter;
  /**
   * Raw server array kept so onItemClick can pass it, with the row position, to QuestionCache.
   */
  private JSONArray packageArray;
  //主要记录每个课程包的答题进度
  private Map<Integer, Integer> progressMap = new HashMap<>();
  /**
   * Created lazily on the first showLoading and reused after that.
   */
  private AnimatedLoadingDialog loadingDialog;
  private Context context;
  private CoursePackagelistBinding binding;
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    // The binding is kept because the show* methods toggle its views.
    setContentView((binding = CoursePackagelistBinding.inflate(getLayoutInflater())).getRoot());
    super.onCreate(savedInstanceState);
    context = this;
    // Must run before any request, because the response callbacks call
    // adapter.notifyDataSetChanged and setProgressMap.
    initViews();
    // Signed-out users get the placeholder with the login button and no request is sent. That
    // button is wired in initViews.
    if (!UserPrefs.isLoggedIn(this)) {
      //未登录
      binding.mSwipeLayout.setVisibility(View.GONE);
      binding.activityCoursePackagelistRlNodata.setVisibility(View.VISIBLE);
      binding.activityCoursePackagelistIvNodata.setImageResource(DrawableRes2.zenvetia_build_pic);
      binding.activityCoursePackagelistBtnLogin.setVisibility(View.VISIBLE);
      binding.activityCoursePackagelistTvNodata.setText("您尚未登录\n不能使用题库哦");
    } else {
      initTitleBar();
    }
  }

  @Override public void onStart() {
    super.onStart();
  }

  private void initTitleBar() {

    // The title bar is only set up for signed-in users, and it is what starts the package request.
    loadUserPackages();
    TextView title = customActionBar.findViewById(ViewIds.actionbarTitle);
    title.setText("题库");
  }

  /**
   * 加载用户的课程包列表
   */
  private void loadUserPackages() {
    // On success, replaces the package list and sends one progress request per package. A null or
    // empty array shows the empty view. The adapter is notified once the list is refilled, and
    // each progress response refreshes the rows again through setProgressMap.
    showLoading();
    Http.newJsonBuilder().url("mobile_uc/my_lesson/getUserPackages.action")
        .addParam("userId", UserPrefs.getCurrentUserId(this)).build()
        .execute(new JSONArrayCallback() {
          @Override public void onError(Call call, Exception e, int id) {
            dismissLoadingDialog();
            //网络链接失败
            showNetworkError();
          }

          @Override public void onResponse(JSONArray packageArray, int id) {
            dismissLoadingDialog();
            if (packageArray == null || packageArray.length() < 1) {
              //仅在联网获取后有效
              showEmptyView();
              return;
            } else {
              showContent();
              try {
                // The array is stored before parsing, so it is replaced even if parsing throws.
                CourseQuestionsActivity.this.packageArray = packageArray;
                List<CoursePackageEntity> coursePackages = CoursePackageEntityUtil.parseFromJsonArray(packageArray);
                // Parsing runs before clear(), so a JSONException leaves the old list contents in
                // place.
                CourseQuestionsActivity.this.packages.clear();
                CourseQuestionsActivity.this.packages.addAll(coursePackages);
                adapter.notifyDataSetChanged();
                // Passing the loop index ties each progress response to its row, whatever order
                // the responses come back in.
                for (int i = 0; i < CourseQuestionsActivity.this.packages.size(); i++) {
                  CoursePackageEntity coursePackage = CourseQuestionsActivity.this.packages.get(
                      i);
                  loadProgress(coursePackage, i);
                }
              } catch (JSONException e) {
                e.printStackTrace();
              }
            }
          }
        });
  }

  /**
   * @param coursePackageEntity 待获取题库进度的课程包
   * @param position 该课程包在存放课程包列表的list中的position
   */
  private void loadProgress(CoursePackageEntity coursePackageEntity, final int position) {
    // One request per package. The three entity fields identify which library's progress to
    // return.
    Http.newJsonBuilder().url("mobile_uc/my_tiku/retrieveQuestionLibraryProgres.action")
        .addParam("userId", UserPrefs.getCurrentUserId(this))
        .putParam("packageId", coursePackageEntity.getPackageId())
        .putParam("orderDetailId", coursePackageEntity.getOrderDetailId())
        .putParam("isOld", coursePackageEntity.getIsOld()).build()
        .execute(new JSONObjectCallback() {
          @Override public void onError(Call call, Exception e, int id) {
            super.onError(call, e, id);
          }

          @Override public void onResponse(JSONObject response, int id) {

            try {
              int finishedNum = response.getInt("finishedNum");
              int totalNum = response.getInt("totalNum");
              // Guards the division below. A library with no questions shows 0%.
              if (totalNum == 0) {
                progressMap.put(position, 0);
              } else {
                // Integer percentage that truncates, for example 7 finished of 30 gives 700 / 30 =
                // 23.
                progressMap.put(position, finishedNum * 100 / totalNum);
              }
              // progressMap is the same object the adapter already holds, so this call mainly
              // forces every row to rebind.
              adapter.setProgressMap(progressMap);
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }
        });
  }

  private void initViews() {
    binding.mSwipeLayout.setEnabled(false);
    recyclerView = (RecyclerView) findViewById(ViewIds.course_package_recyclertview);
    adapter = new CourseQuestionsAdapter(this, this, packages, progressMap);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the first row gets a density-scaled gap of 10 dp. Later rows get a fixed 20 px.
        if (parent.getChildAdapterPosition(view) != 0) {
          outRect.top = 20;
        } else {
          outRect.top = (int) DensityUtils.dipToPx(context, 10f);
        }
      }
    });
    // This one button serves as the login prompt and also as "refresh" on the network error view,
    // so it checks login state again on each click.
    binding.activityCoursePackagelistBtnLogin.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!UserPrefs.isLoggedIn(CourseQuestionsActivity.this)) {
          AppRouter.jumpToWechatLogin(CourseQuestionsActivity.this);
        } else {
          // Signed-in users with a failed fetch retry here, and the loading dialog is shown again.
          loadUserPackages();
        }
      }
    });
  }

  //网络链接成功后调用显示
  private void showContent() {
    binding.mSwipeLayout.setVisibility(View.VISIBLE);
    binding.activityCoursePackagelistRlNodata.setVisibility(View.GONE);
  }

  /**
   * 无课程包时显示
   */
  private void showEmptyView() {
    binding.mSwipeLayout.setVisibility(View.GONE);
    binding.activityCoursePackagelistRlNodata.setVisibility(View.VISIBLE);
    binding.activityCoursePackagelistIvNodata.setImageResource(DrawableRes2.zenvetia_build_pic);
    // No login or retry action is offered when the list is simply empty.
    binding.activityCoursePackagelistBtnLogin.setVisibility(View.GONE);
    binding.activityCoursePackagelistTvNodata.setText("免费题库正在构建,请耐心等待");
  }

  /**
   * 网络连接失败时显示
   */
  private void showNetworkError() {
    binding.mSwipeLayout.setVisibility(View.GONE);
    binding.activityCoursePackagelistRlNodata.setVisibility(View.VISIBLE);
    binding.activityCoursePackagelistIvNodata.setImageResource(DrawableRes2.zenvetia_no_network_pic);
    binding.activityCoursePackagelistTvNodata.setText(StringRes2.no_network_tips);
    binding.activityCoursePackagelistBtnLogin.setVisibility(View.VISIBLE);
    // The button label becomes a refresh label, and the click handler in initViews then reloads.
    binding.activityCoursePackagelistBtnLogin.setText(StringRes2.refresh_btn);
  }

  public void dismissLoadingDialog() {
    runOnUiThread(new Runnable() {
      @Override public void run() {
        // Skipped while finishing, so no dialog dismiss happens on a window that is going away.
        if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
          loadingDialog.dismiss();
        }
      }
    });
  }

  @Override public void onDestroy() {
    // Dismissed before super.onDestroy so the dialog's window does not outlive the activity.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
    super.onDestroy();
  }

  @Override public void showLoading() {
    runOnUiThread(new Runnable() {
      @Override public void run() {
        // Does nothing if the dialog is already up, so repeated calls give one dialog, and does
        // nothing while finishing.
        if ((loadingDialog != null && loadingDialog.isShowing()) || isFinishing()) {
          return;
        }
        if (loadingDialog == null) {
          loadingDialog = new AnimatedLoadingDialog(CourseQuestionsActivity.this);
        }
        loadingDialog.show();
      }
    });
  }

  // 列表上题库点击事件
  @Override public void onItemClick(int position) {
    // The position is used both in the raw packageArray and in the parsed packages list.
    QuestionCache.saveCollegeFromJson(this, packageArray, position);
    Intent intent = new Intent();
    intent.setClass(CourseQuestionsActivity.this, QuestionLibActivity.class);
    // QuestionLibActivity reads this extra with getParcelableExtra and uses its name as the title.
    intent.putExtra("packageDetail", packages.get(position));
    startActivity(intent);
  }
}
