/*
 * Shows a forum section's post list with a header and footer, loads it through SectionPresenter
 * and switches section when an album tag is tapped. onCreate injects the albumId and childAlbumId
 * extras, binds views, builds the adapter around the shared posts list, attaches the scroll and
 * touch listeners, and then starts the first load. updateSectionData and onAlbumClick choose
 * parent or child loading by whether the child id is zero. Screens opened with request code 1000
 * make presenter.refresh run when they return RESULT_OK. After onDestroy, the presenter, the list
 * and the adapter are null.
 */
package com.zenvetia.bbs.section;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.bbs.HandleClick;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.PostAdapter;
import com.zenvetia.bbs.PostListFooterView;
import com.zenvetia.bbs.R2;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.feed.PostLayoutManager;
import com.zenvetia.bbs.share.ShareDialog;
import app.router.BbsNavigator;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.greendao.entity.AlbumTag;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.ZenvetiaLoadingDialog;
import com.zenvetia.core.ui.gallery.ImageGalleryActivity;
import com.zenvetia.core.ui.gallery.ImageGalleryCallback;
import com.zenvetia.core.utils.BaseDialog;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.LoginUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.UserUtils;
import com.tencent.stat.StatService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@Deprecated
public class SectionInfoActivity extends BaseActivity
		implements HandleClick, ImageGalleryCallback, View.OnClickListener, SectionTagLayout.OnAlbumClickListener {

	@Autowired
	int albumId; // 父版id
	@Autowired
	int childAlbumId; // 子版id

	/**
	 * The toolbar views are assigned in initActionbarView, and setToolbarAlpha needs mainView and
	 * dividerView to be set by then.
	 */
	private View mainView;
	private TextView titleView;
	private View dividerView;
	private String sectionName;
	private String selectedKeyword;
	Unbinder unbinder;

	@BindView(R2.id.fragment_section_info_layout_outter)
	LinearLayout layoutOutter;

	@BindView(R2.id.fragment_section_info_refresh)
	PostRecyclerView listView;

	@BindView(R2.id.fragment_section_info_btn_backToTop)
	Button btn2Top;

	ImageView backButton;
	ImageView writePostButton;

	SectionInfoHeaderView headerView;
	private PostListFooterView footerView;
	PostAdapter postAdapter;

	/**
	 * Set to 125dp in pixels by initRefresh.
	 */
	float headerHeight = 0;
	boolean hasHeader = false;
	int scrollOffset = 0;

	SectionPresenter presenter;
	boolean isLoading;
	/**
	 * touchSlop and screenHeight are filled in setupScrollListeners before any listener is
	 * attached.
	 */
	int touchSlop;
	int screenHeight;

	private ZenvetiaLoadingDialog loadingDialog;

	private PostDetailEntity sharedPost;
	/**
	 * The adapter receives this same list through setItems, so onAlbumClick clears it in place
	 * rather than replacing it.
	 */
	private List<JSONObject> posts = new ArrayList<>();

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		setContentView(LayoutIds.fragment_section_info);
		super.onCreate(savedInstanceState);
		// Injection has to come before initRefresh, because updateSectionData reads albumId and
		// childAlbumId.
		ARouter.getInstance().inject(this);

		// Binding fills listView and btn2Top, which initAdapter and setupViews use right after.
		unbinder = ButterKnife.bind(this);
		presenter = new SectionPresenter(this);

		// initAdapter creates headerView and footerView, which updateSectionData (reached through
		// initRefresh) uses at once.
		initAdapter();
		setupViews();
		initRefresh();

		StatService.trackCustomEvent(this, "SectionInfoActivity", "");
	}

	private void setupScrollListeners() {
		screenHeight = getResources().getDisplayMetrics().heightPixels;
		final ViewConfiguration configuration = ViewConfiguration.get(this);
		touchSlop = configuration.getScaledTouchSlop();
		//scroll listeners
		listView.addScrollListener(new ScrollListener(this));
		// Three scroll listeners are attached in all: this one and ScrollListener here, then
		// LoadListener and PageListener from setupViews.
		listView.addScrollListener(new PageStateListener(this));
		// touch listeners
		listView.getRefreshableView().setOnTouchListener(new TouchListener(this));
	}

	private void setupPageListener() {
		listView.addScrollListener(new PageListener(this));
	}

	private void setupLoadListener() {
		listView.addScrollListener(new LoadListener(this));
	}

	private void initRefresh() {
		headerHeight = DensityUtils.dpToPx(this, 125.0F);
		listView.setOnRefreshListener(presenter.getRefreshListener());

		updateSectionData();
	}

	private void initAdapter() {
		footerView = new PostListFooterView(this);
		postAdapter = new PostAdapter(this, "SectionInfoActivity");
		headerView = new SectionInfoHeaderView(this, this);
		postAdapter.addHeader(headerView);
		postAdapter.addFooter(footerView);
		postAdapter.setFromHomepage(false);
		postAdapter.setHandleClick(this);
		postAdapter.setItems(posts);

		listView.setAdapter(postAdapter);
		listView.getRefreshableView().setLayoutManager(new PostLayoutManager(this));

	}

	private void setupViews() {
		btn2Top.setOnClickListener(this);
		setupScrollListeners();
		setupLoadListener();
		setupPageListener();
	}

	/**
	 * With no network, only the header is told and the footer is hidden, and no load starts. For
	 * example, albumId 5 and childAlbumId 0 lead to loadParentAlbum(5), then loadSectionInfo(5, 0)
	 * and updateSection(5, 0).
	 */
	public void updateSectionData() {

		boolean succeeded = DensityUtils.isNetworkAvailable(this);
		headerView.setNetworkAvailable(succeeded);

		if (!succeeded) {
			footerView.setVisibility(View.GONE);
			return;
		} else {
			footerView.setVisibility(View.VISIBLE);
		}

		// The loading dialog is shown before the presenter null check, so a null presenter leaves
		// it showing.
		showLoading();

		if (presenter == null) {
			return;
		}

		if (childAlbumId == 0) {
			presenter.loadParentAlbum(albumId);
		} else {
			presenter.loadChildAlbum(childAlbumId);
		}

		presenter.loadSectionInfo(albumId, childAlbumId);
		presenter.updateSection(albumId, childAlbumId);
	}

	public void writePost() {

		StatisticsUtils.recordAction(this, "posting", "bbs_section_homepage");

		StatService.trackCustomEvent(this, "bbs-section-write");
		// A user who is not logged in goes to login, and no post screen opens.
		if (!UserUtils.isLoggedIn(this)) {
			LoginUtils.toLogin(this);
			return;
		}

		// Request code 1000 makes onActivityResult refresh the list when the post is sent with
		// RESULT_OK.
		BbsNavigator
				.buildSendPostWithAlbumPostcard(albumId, childAlbumId, sectionName, "", "")
				.navigation(this, 1000);
	}

	@Override
	public void onPostLabelClick(String labelTxt) {
		// Only records a statistic, keyed by the current child section id.
		StatisticsUtils.recordActionWithId(this, "click_postlabel", "bbs_section_homepage", childAlbumId);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request code 1000 is also used when a post detail is opened, so a RESULT_OK return from
		// there refreshes as well.
		if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
			if (presenter != null) {
				presenter.refresh();
			}
		}
	}

	@Override
	public void onAlbumClick(AlbumTag tag) {

		if (presenter == null) {
			return;
		}

		// The list is emptied and redrawn before the new posts load, so old posts don't stay on
		// screen.
		selectedKeyword = null;
		if (posts == null) {
			posts = new ArrayList<>();
		} else {
			posts.clear();
		}
		postAdapter.notifyDataSetChanged();

		// A null tag, or a tag whose child id is 0, means the parent section. For example, a tag
		// with parent 3 and child 0 loads parent posts for 3 and sets albumId to 3 and
		// childAlbumId to 0. A null tag uses parent id 0.
		if (tag == null || tag.getAlbumChildId() == 0) {
			presenter.loadParentPosts(tag == null ? 0 : tag.getAlbumParentId(), 0, "");
		} else {
			presenter.loadChildPosts(tag.getAlbumChildId(), "");
		}

		if (tag == null || tag.getAlbumChildId() == 0) {
			albumId = tag == null ? 0 : tag.getAlbumParentId();
			childAlbumId = 0;

			presenter.updateSection(albumId, childAlbumId);
			presenter.loadParentAlbum(albumId);

			StatisticsUtils.recordActionWithId(this, "click_fathersection",
					"bbs_section_homepage", albumId);
		} else {
			// In the child branch albumId keeps its previous value, and only the child id changes.
			childAlbumId = tag.getAlbumChildId();
			presenter.updateSection(albumId, childAlbumId);
			presenter.loadChildAlbum(childAlbumId);

			StatisticsUtils.recordActionWithId(this, "click_childsection",
					"bbs_section_homepage", childAlbumId);
		}

		StatService.trackCustomEvent(this, "bbs-section-changesection");
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		if (id == ViewIds.toolbar_bbs_iv_back) {
			onBackPressed();
		} else if (id == ViewIds.toolbar_bbs_btn_write_post) {
			writePost();
		} else if (id == ViewIds.fragment_section_info_btn_backToTop) {
			StatService.trackCustomEvent(this, "bbs_section_backtotop");
			StatisticsUtils.recordAction(this, "returntop",
					"bbs_section_homepage");
			// The button is hidden before the list jumps back to its first row.
			btn2Top.setVisibility(View.GONE);
			listView.getRefreshableView().scrollToPosition(0);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		if (unbinder != null) {
			unbinder.unbind();
		}
		if (posts != null) {
			posts.clear();
		}
		// After this, refreshOnResume and onAlbumClick would find a null adapter or list.
		posts = null;
		if (presenter != null) {
			presenter.release();
		}
		presenter = null;
		postAdapter = null;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onPostDelete(final PostDetailEntity entity) {
		// The post is deleted only if the user confirms, through DeletePostListener. The message
		// warns that deleting the post also deletes all its replies.
		BaseDialog.Builder builder = new BaseDialog.Builder(this);
		builder.setMessage("删除此贴子后，其中的所有回复都会被删除");
		builder.setCancelText("取消");
		builder.setConfirmText("确定");
		builder.setConfirmListener(new DeletePostListener(this, entity));
		builder.create().show();
	}

	@Override
	public void onResume() {
		super.onResume();
		refreshOnResume();
		UserUtils.setCurrentPage(this, "bbs_section_homepage");
	}

	// Back on the page, the rows are redrawn, so praise and follow changes made on an opened post show.
	void refreshOnResume() {
		postAdapter.notifyDataSetChanged();
	}

	@Override
	public void onShareClick(PostDetailEntity entity) {
		// if not logged in, login
		if (!UserUtils.isLoggedIn(this)) {
			LoginUtils.toLogin(this);
			return;
		}

		// Toggles the praise: isPraise 1 sends -1 and isPraise 0 sends 1. Any other value sends
		// nothing.
		if (entity.getIsPraise() == 1) {
			this.presenter.praisePost(entity.getPostMasterId(), -1, UserUtils.getUserId(this));
		} else if (entity.getIsPraise() == 0) {
			this.presenter.praisePost(entity.getPostMasterId(), 1, UserUtils.getUserId(this));
		}

	}

	@Override
	public int getActionbarLayoutId() {
		return LayoutIds.toolbar_bbs_section_info;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

////////////  HandleClick ///////////////////////////////////////////////////////////////////////////////

	@Override
	public void onUpClick(int postId) {
		ARouter.getInstance().build("/bbs/postdetail")
				.withInt("postMasterId", postId)
				.navigation(SectionInfoActivity.this, 1000);
		StatService.trackCustomEvent(this, "bbs_up");
	}

	@Override
	public void praisePost(PostDetailEntity entity) {
		// Opens the share dialog rather than sending a praise.
		sharePost(entity);
	}

	@Override
	public void toCardDetail(int prodId, int categoryId) {

		// This opens without a request code, so its return doesn't refresh the list.
		ARouter.getInstance().build("/app/carddetailactivity")
				.withInt("pageType", 3)
				.withInt("categoryId", categoryId)
				.withInt("prodId", prodId)
				.navigation();

	}

	@Override
	public void toPostDetail(int postId) {
		ARouter.getInstance().build("/bbs/postdetail")
				.withInt("postMasterId", postId)
				.navigation(SectionInfoActivity.this, 1000);
		StatService.trackCustomEvent(this, "bbs_topostdetail");
	}

	@Override
	public void toSection(int albumId, int childAlbumId) {
		ARouter.getInstance().build("/bbs/section")
				.withInt("albumId", albumId)
				.withInt("childAlbumId", childAlbumId)
				.navigation();
	}

	@Override
	public void toUser(int otherUserId) {
		ARouter.getInstance().build("/bbs/user")
				.withInt("otherUserId", otherUserId)
				.navigation();
		StatService.trackCustomEvent(this, "bbs_avatar");
	}

	@Override
	public void toWebView(String url, String title) {}

////////////  Others ////////////////////////////////////////////////////////////////////////////////

	// alpha (0..1) becomes the two-digit hex alpha of the toolbar and divider colors
	public void setToolbarAlpha(float alpha) {

		// For example, alpha 0.5 gives 127.5, which casts to 127, or "7f", giving "#7fFFFFFF".
		float val = alpha * 255;
		String hex = "";
		// Values below 16 have one hex digit, so a zero is added in front. For example, alpha 0.05
		// gives 12, or "c", which becomes "0c". Alpha must stay within 0..1, or the hex grows past
		// two digits and the color string stops being #AARRGGBB.
		if (val < 16) {
			hex = "0" + Integer.toHexString((int) val);
		} else {
			hex = Integer.toHexString((int) val);
		}
		final String colorWhite = "#" + hex + "FFFFFF";
		mainView.setBackgroundColor(Color.parseColor(colorWhite));
		final String colorDD = "#" + hex + "DDDDDD";
		dividerView.setBackgroundColor(Color.parseColor(colorDD));
	}

	private void sharePost(PostDetailEntity entity) {
		if (entity == null) {
			return;
		}
		// The entity is kept in sharedPost, and SharePlatformListener receives only the post id.
		this.sharedPost = entity;

		final int postId = this.sharedPost.getPostMasterId();

		StatisticsUtils.recordActionWithId(SectionInfoActivity.this,
				"Share", "Post detail", postId);

		ShareDialog.Builder builder = new ShareDialog.Builder(this);
		builder.setPostInfo(entity, new SharePlatformListener(this, postId));

		builder.create().show();
	}

	@Override
	public void openImageGallery(ArrayList<String> arrayList, int selectedIndex) {
		// If either the image list or the gallery intent is null, nothing opens.
		if (arrayList == null) {
			return;
		}

		Intent launchIntent = ImageGalleryActivity
				.newIntent(this, arrayList, selectedIndex);
		if (launchIntent == null) {
			return;
		}
		startActivity(launchIntent);
	}

	@Override
	public void initActionbarView(View view) {
		super.initActionbarView(view);
		mainView = findViewById(ViewIds.toolbar_section_info_main);
		titleView = (TextView) findViewById(ViewIds.toolbar_bbs_tv_title);
		dividerView = findViewById(ViewIds.toolbar_section_info_divider);
		backButton = (ImageView) findViewById(ViewIds.toolbar_bbs_iv_back);
		writePostButton = (ImageView) findViewById(ViewIds.toolbar_bbs_btn_write_post);

		// Back and write-post taps both go to onClick, which sorts them by view id.
		findViewById(ViewIds.toolbar_bbs_iv_back).setOnClickListener(this);
		findViewById(ViewIds.toolbar_bbs_btn_write_post).setOnClickListener(this);
	}

	@Override
	public void showLoading() {
		// Only one dialog is ever created and reused, so repeated calls never stack dialogs.
		// onDestroy dismisses it.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			return;
		}
		if (loadingDialog == null) {
			loadingDialog = new ZenvetiaLoadingDialog(this);
		}
		loadingDialog.show();
	}

}
