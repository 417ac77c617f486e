/*
 * Shows one impression and its comments, with a reply bar that takes text, emoji and up to nine
 * photos. onCreate creates an ImpressionDetailPresenter. The activity asks it for the impression
 * and comments when it starts, for more comments when scrolling nears the end, and to upload or
 * send replies. The public methods such as bindHeader, showLoadingFooter, showNoMoreFooter,
 * onSubmitSuccess and onUploadFailed update the screen and the paging flags. The soft keyboard,
 * the emoji panel and the photo panel share the area below the edit text. The isKeyboardShown and
 * panel flags, plus two pending flags, let onGlobalLayout open a requested panel only after the
 * keyboard is seen closed.
 */
package com.zenvetia.bbs.user.impression;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.bbs.DrawableIds;
import com.zenvetia.bbs.EditLayout;
import com.zenvetia.bbs.EmojiClickListener;
import com.zenvetia.bbs.KeyBoardEdittext;
import com.zenvetia.bbs.KeyboardEmojiPager;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.PostListFooterView;
import com.zenvetia.bbs.StringIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.send.SectionAddImageView;
import com.zenvetia.core.PostListView;
import com.zenvetia.core.greendao.entity.ImpressionByIdEntity;
import com.zenvetia.core.ui.GalleryImageLoader;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.viewpagerindicator.CirclePageIndicator;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.LoginUtils;
import com.zenvetia.core.utils.ThemeConfigHolder;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.UserUtils;
import app.image2.PhotoOrigins;

import java.util.ArrayList;
import java.util.List;

/**
 * Observes editLayout's layout passes to detect the keyboard, receives emoji and delete taps from
 * the emoji pager, and handles clicks on the reply bar's controls.
 */
@Route(path = "/impression/detail")
public class ImpressionDetailActivity extends BaseActivity
    implements
    ViewTreeObserver.OnGlobalLayoutListener,
    EmojiClickListener,
    View.OnClickListener {

	PostListView listView;
	RelativeLayout rlBottom;
	TextView tvCount;
	LinearLayout llNull;
	KeyBoardEdittext editText;
	RelativeLayout rlMain;
	EditLayout editLayout;
	Context context;
	Unbinder unbinder;
	Button btnSend;
	ImageView ivMore;
	ImageView ivEmoji;
	RelativeLayout layoutBottom;

	ViewStub viewStubEmoji;
	ViewStub viewStubImage;

	/**
	 * Filled from the intent extra named "id"; every presenter request about the impression uses
	 * it.
	 */
	@Autowired(name = "id") public int impressionId;
	/**
	 * The impression's author. It is compared with the logged-in user to decide whether the delete
	 * action is offered.
	 */
	@Autowired public int otherUserId;

	private ImpressionDetailHeaderView headerView;
	private PostListFooterView footerView;
	private RelativeLayout emojiLayout;

	private ImpressionDetailPresenter presenter;

	/**
	 * Once true, the scroll listener never requests another page.
	 */
	private boolean isEnd;
	/**
	 * Prevents duplicate page requests. It is set when a request starts and cleared by
	 * showLoadingFooter or showNoMoreFooter.
	 */
	private boolean isLoading = false;
	boolean isKeyboardShown = false;
	/**
	 * Zero means not yet measured; onGlobalLayout sets it once, to 600 or 450 pixels.
	 */
	private int keyboardHeightThreshold = 0;
	boolean isMorePanelShown = false;
	boolean isEmojiPanelShown = false;
	/**
	 * 是否选择显示原图
	 */
	boolean isOriginalPic;
	/**
	 * 已经选中的图片源
	 */
	List<PhotoInfo> selectedPhotos = new ArrayList<>();
	/**
	 * 图片显示容器
	 */
	private LinearLayout imagesLayout;
	/**
	 * 用于添加图片
	 */
	private ImageView addImageView;
	/**
	 * These two flags record a panel requested while the keyboard was up; onGlobalLayout opens
	 * that panel once the keyboard is seen closed.
	 */
	private boolean isEmojiPending = false;
	private boolean isMorePending = false;
	private Dialog loadingDialog;
	private KeyboardEmojiPager emojiPager;
	private CirclePageIndicator pageIndicator;
	private RelativeLayout moreLayout;

	/**
	 * Receives the photos picked in openGallery.
	 */
	private GalleryFinal.OnHanlderResultCallback galleryCallback =
			new GalleryResultCallback(this);

	private void initLoadMoreListener() {
		// Requests the next comment page when fewer than five rows remain below the visible ones.
		// It does so only when the list holds more than its header and footer rows.
		listView.addScrollListener((view, firstVisibleItem, visibleItemCount, totalItemCount, scrollState) -> {
			final ListView refreshableView = listView.getRefreshableView();
			if (refreshableView == null) {
				return;
			}
			if (isEnd) {
				return;
			}
			if (isLoading) {
				return;
			}

			if (totalItemCount
					> refreshableView.getHeaderViewsCount() + refreshableView.getFooterViewsCount()) {
				// Rows remaining below the visible window. Example: 30 items, first visible 20 and
				// 8 visible give 2, so a request is made; first visible 10 gives 12, so nothing
				// happens.
				int diff = totalItemCount - firstVisibleItem - visibleItemCount;
				Log.i("G_C", "addPreLoadListner: " + diff);
				if (diff >= 5) {
					return;
				}
				presenter.getComByImpresId(impressionId);
				// Blocks further requests from later scroll events until the presenter's result
				// resets the flag.
				isLoading = true;
			}
		});
	}

	private void hideKeyboard() {
		runOnUiThread(() -> {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
		});
	}

	/**
	 * Rebuilds the thumbnail row from selectedPhotos and updates tvCount, which is hidden at zero.
	 */
	final void refreshImages() {
		if (selectedPhotos == null) {
			return;
		}
		final int size = selectedPhotos.size();
		if (size < 0) {
			return;
		}
		if(size ==0){
			tvCount.setVisibility(View.GONE);
		}else{
			tvCount.setVisibility(View.VISIBLE);
			tvCount.setText(String.valueOf(size));
		}
		// Removes every child except the last, so the thumbnails are always inserted before that
		// surviving child.
		while (imagesLayout.getChildCount() > 1) {
			imagesLayout.removeViewAt(0);
		}

		for (int i = 0, index = 0; i < size; i++, index++) {
			SectionAddImageView selectPic = new SectionAddImageView(this);
			selectPic.setImageInfo(selectedPhotos.get(i));
			// Deleting a thumbnail removes its photo from the selection and rebuilds the whole
			// row.
			selectPic.setOnPhotoDeleteListner(info -> {
				if (selectedPhotos != null) {
					selectedPhotos.remove(info);
				}
				refreshImages();
			});

			imagesLayout.addView(selectPic, index);
		}
		// The add button disappears at nine photos, the same maximum openGallery allows.
		if (selectedPhotos.size() >=9) {
			addImageView.setVisibility(View.GONE);
		} else {
			addImageView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * initEmojiPanel runs first, so emojiLayout exists even if the panel was never opened; the
	 * button icon returns to the emoji drawable.
	 */
	private void hideEmojiPanel() {
		initEmojiPanel();
		emojiLayout.setVisibility(View.GONE);
		isEmojiPanelShown = false;
		runOnUiThread(() -> ivEmoji.setImageResource(DrawableIds.fragment_section_post_detail_drawable_emoji));
	}

	private void hideMorePanel() {
		runOnUiThread(() -> {
			moreLayout.setVisibility(View.GONE);
			isMorePanelShown = false;
		});
	}

	/**
	 * A ViewStub can be inflated only once, so a non-null emojiPager marks the stub as already
	 * inflated.
	 */
	private void initEmojiPanel() {
		if (emojiPager == null) {
			viewStubEmoji.inflate();
			emojiLayout =
					(RelativeLayout) editLayout.findViewById(ViewIds.viewstub_section_post_layout);
			emojiPager =
					(KeyboardEmojiPager) editLayout.findViewById(ViewIds.viewstub_section_post_emojilayout);
			pageIndicator =
					(CirclePageIndicator) editLayout.findViewById(ViewIds.viewstub_section_post_indicator);
			pageIndicator.setViewPager(emojiPager);
			emojiPager.setEmojiClickListner(this);
		}
	}

	private void initTitleBar() {
		TextView title = (TextView) customActionBar.findViewById(ViewIds.actionbarTitle);
		title.setText("印象详情");

		TextView btn = (TextView) customActionBar.findViewById(ViewIds.headerRightText);
		// Leaves the right-hand header text untouched unless the logged-in user's id equals
		// otherUserId.
		if(UserUtils.getIntUserId(context) != otherUserId){
			return;
		}
		btn.setVisibility(View.VISIBLE);
		btn.setText("删除");
		// Deletion goes to the presenter only after the user confirms the dialog.
		btn.setOnClickListener(v -> new AlertDialog.Builder(context)
				.setMessage("确定要删除印象吗?")
				.setNegativeButton("取消",null)
				.setPositiveButton("确定", (dialog, which) -> presenter.delelteImpres())
				.show());
	}

	private void initListView() {
		// Views are bound here, so initTitleBar, which runs earlier, may only use customActionBar,
		// and all later steps may use bound fields.
		unbinder = ButterKnife.bind(this);
		headerView = new ImpressionDetailHeaderView(this);
		listView.getRefreshableView().addHeaderView(headerView);

		footerView = new PostListFooterView(context);
		listView.getRefreshableView().addFooterView(footerView);

		// The refresh listener and the adapter come from the presenter, so onCreate must create it
		// before calling this.
		listView.setOnRefreshListener(presenter.getRefreshListener());

		ImpressionDetailAdapter adapter = presenter.getAdapter();
		if (adapter != null) {
			listView.setAdapter(adapter);
		}

		// The image stub is inflated eagerly, unlike the emoji stub, because initListeners and
		// refreshImages use addImageView and imagesLayout.
		viewStubImage.inflate();
		moreLayout = (RelativeLayout) findViewById(ViewIds.viewstub_section_post_editlayout_rl_more);
		imagesLayout =
				(LinearLayout) findViewById(ViewIds.viewstub_section_post_editlayout_ll_images);
		addImageView =
				(ImageView) findViewById(ViewIds.viewstub_section_post_editlayout_iv_addimage);
	}

	/**
	 * Must follow initListView, because addImageView exists only after the image stub is inflated.
	 */
	private void initListeners() {
		ivMore.setOnClickListener(this);
		tvCount.setOnClickListener(this);
		btnSend.setOnClickListener(this);
		addImageView.setOnClickListener(this);
		ivEmoji.setOnClickListener(this);
		editLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
		editLayout.setHideListner(new DetailEditLayoutHideListener(this));
		initLoadMoreListener();
	}

	private void submitImpression() {
		// A reply is refused only when both the text and the photo list are empty.
		if (editText.length() <= 0) {
			if (selectedPhotos == null || selectedPhotos.size() == 0) {
				ToastUtils.showToast(this, "跟贴内容和图片不能全部为空");
				return;
			}
		}

		if (selectedPhotos != null && selectedPhotos.size() > 0) {
			// Records the original-picture choice on the selection, then finds the first photo
			// PhotoOrigins rejects as too large.
			PhotoOrigins.setOriginSelected(selectedPhotos, isOriginalPic);

			int wrongIndex = PhotoOrigins.indexOfFirstLargeOrigin(selectedPhotos);
			if (wrongIndex > -1) {
				ToastUtils.showToast(this,
						getString(StringIds.upload_image_size_warn, wrongIndex + 1));
				return;
			}
		}
		// Any dialog still showing is dismissed before a new non-cancelable one replaces it. Only
		// dismissLoading, onSubmitSuccess or onUploadFailed close it.
		runOnUiThread(() -> {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			loadingDialog = new ProgressDialog(context);
			((ProgressDialog) loadingDialog).setMessage("上传中......");
			loadingDialog.setCancelable(false);
			loadingDialog.show();
		});

		// Replies with photos go through uploadPictures with the text; text-only replies are sent
		// directly with a null third argument.
		if (selectedPhotos != null && selectedPhotos.size() > 0) {
			presenter.uploadPictures(selectedPhotos, editText.getText().toString());
		} else {
			presenter.sendComByImpresId(impressionId, editText.getText().toString(), null);
		}
	}

	private void toggleEmojiPanel() {
		// With the keyboard up, the panel is only marked pending. onGlobalLayout calls this method
		// again once the keyboard is seen closed.
		if (isKeyboardShown) {
			isEmojiPending = true;
			hideKeyboard();
			return;
		}
		initEmojiPanel();
		emojiLayout.setVisibility(View.VISIBLE);
		isEmojiPanelShown = true;
		// The emoji and photo panels never stay open together.
		if (isMorePanelShown) {
			hideMorePanel();
		}
		runOnUiThread(() -> ivEmoji.setImageResource(DrawableIds.fragment_section_post_detail_drawable_keyboard));
	}

	private void showMorePanel() {
		runOnUiThread(() -> {
			// With the keyboard up, the panel is marked pending instead of shown. isMorePanelShown
			// is set at once in both cases.
			if (isKeyboardShown) {
				isMorePending = true;
			} else {
				moreLayout.setVisibility(View.VISIBLE);
			}
			hideKeyboard();
			isMorePanelShown = true;

			if (isEmojiPanelShown) {
				hideEmojiPanel();
			}
		});
	}

	/**
	 * A second tap on the emoji button swaps the panel back for the keyboard.
	 */
	private void onEmojiButtonClick() {
		if (isEmojiPanelShown) {
			hideEmojiPanel();
			showKeyboard();
		} else {
			toggleEmojiPanel();
		}
	}

	private void toggleMorePanel() {
		if (isMorePanelShown) {
			hideMorePanel();
		} else {
			showMorePanel();
		}
	}

	private void openGallery() {
		FunctionConfig.Builder builder = new FunctionConfig.Builder();
		GalleryImageLoader galleryImageLoader = new GalleryImageLoader(ImpressionDetailActivity.this);

		// Nine matches the limit at which refreshImages hides the add button.
		builder.setMutiSelectMaxSize(9);
		//裁剪相关配置
		builder.setEnableRotate(true);//允许旋转
		builder.setRotateReplaceSource(true);

		//摄像头配置
		builder.setEnableCamera(true);

		// The current selection and original-picture flag are passed in, so the gallery opens with
		// them preselected.
		builder.setSelected(selectedPhotos);
		builder.setSelectOriginPic(isOriginalPic);
		builder.setEnableOrigin(true);
		FunctionConfig functionConfig = builder.build();

		// GalleryFinal is reinitialised on every call before opening multi-select with request
		// code 1001; results go to galleryCallback.
		GalleryFinal.init(new CoreConfig.Builder(this, galleryImageLoader, ThemeConfigHolder.getTheme())
				.setFunctionConfig(functionConfig)
				.setPauseOnScrollListener(null)
				.setNoAnimcation(true)
				.build());
		GalleryFinal.openGalleryMuti(1001, functionConfig, galleryCallback);
	}

	public void dismissLoading() {
		runOnUiThread(() -> {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
		});
	}

	public void onSubmitSuccess() {
		runOnUiThread(() -> {
			// Does nothing if the activity is already finishing.
			if (isFinishing()) {
				return;
			}

			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}

			hideKeyboard();
			// Clears the text, the photos and both panels so the bar is ready for a new reply.
			editText.clearText();
			tvCount.setText("");
			tvCount.setVisibility(View.GONE);
			selectedPhotos.clear();
			refreshImages();
			hideMorePanel();
			hideEmojiPanel();
		});
	}

	/**
	 * Keeps the text and the photos, so the user can retry.
	 */
	public void onUploadFailed() {
		runOnUiThread(() -> {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			ToastUtils.showToast(context, "图片上传失败,请稍后重试");
		});
	}

	public void showKeyboard() {
		if (editText == null) {
			return;
		}

		// Logged-out users are sent to login instead of getting the keyboard.
		if (UserUtils.isLoggedIn(this)) {
			editText.setFocusableInTouchMode(true);
			editText.requestFocus();
			final InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
		} else {
			LoginUtils.toLogin(this);
		}
	}

	@Override
	public void onDeleteClick() {
		runOnUiThread(() -> {
			// Deletes by simulating a Delete key press on the edit text, the same as a hardware
			// key.
			KeyEvent deleteEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
			editText.onKeyDown(KeyEvent.KEYCODE_DEL, deleteEvent);
		});
	}

	public void finishRefresh() {
		runOnUiThread(() -> listView.onRefreshComplete());
	}

	@Override
	public void onEmojiClick(String key) {
		if (editText != null) {
			String content = editText.getText().toString();
			int start = editText.getSelectionStart();
			int end = editText.getSelectionEnd();
			// Replaces the selected range with the key. Example: "abcd" with selection 1 to 3 and
			// key "[k]" gives "a[k]d", and the cursor moves to 1 + 3 = 4.
			editText.setText(
					content.subSequence(0, start) + key + content.substring(end,
							content.length()));
			editText.setSelection(start + key.length());
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ViewIds.include_section_post_editlayout_btn_send) {
			submitImpression();
		} else if (id == ViewIds.viewstub_section_post_editlayout_iv_addimage) {
			openGallery();
		} else if (id == ViewIds.include_section_post_editlayout_iv_emoji) {
			onEmojiButtonClick();
		} else if (id == ViewIds.include_section_post_editlayout_iv_more || id == ViewIds.include_section_post_editlayout_tv_count || id == ViewIds.include_section_post_editlayout_edittext) {
			toggleMorePanel();
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// The launch intent is injected before the presenter exists and before initTitleBar
		// compares otherUserId.
		setContentView(LayoutIds.activity_impression_detail);
		super.onCreate(savedInstanceState);
		context = this;
		ARouter.getInstance().inject(this);
		// The presenter must exist before initListView, which takes its refresh listener and
		// adapter.
		presenter = new ImpressionDetailPresenter(this);
		initTitleBar();
		initListView();
		initListeners();
	}

	@Override
	protected void onDestroy() {
		// Closes a still-showing upload dialog so it is not left on a destroyed window.
		dismissLoading();

		super.onDestroy();
	}

	@Override
	public void onGlobalLayout() {
		// Treats the gap between the root view height and editLayout's height as the keyboard's
		// height.
		final int height = editLayout.getRootView().getHeight() - editLayout.getHeight();

		// A zero gap is ignored and leaves every flag unchanged.
		if (height == 0) {
			return;
		}

		// Measured once: 600 if the second value from DensityUtils.getScreenSize exceeds 1920,
		// else 450. With 2340 there, a gap of 700 counts as keyboard shown and 500 as closed.
		if (keyboardHeightThreshold == 0) {
			final int[] screenDimension = DensityUtils.getScreenSize(this);
			if (screenDimension[1] > 1920) {
				keyboardHeightThreshold = 600;
			} else {
				keyboardHeightThreshold = 450;
			}
		}

		// A shown keyboard closes both panels; a closed keyboard opens whichever panel was waiting
		// for it.
		if (height > keyboardHeightThreshold) {
			isKeyboardShown = true;
			if (isMorePanelShown) {
				hideMorePanel();
			}
			if (isEmojiPanelShown) {
				hideEmojiPanel();
			}
		} else {
			isKeyboardShown = false;

			if (isMorePending) {
				isMorePending = false;
				showMorePanel();
			}
			if (isEmojiPending) {
				isEmojiPending = false;
				toggleEmojiPanel();
			}
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start, not only the first, so the impression and the comments are
		// requested again each time.
		presenter.getImpressionByImpresId(impressionId);
		presenter.getComByImpresId(impressionId);
	}

	/**
	 * Hides the whole main area behind the empty state.
	 */
	public void showEmptyView() {
		llNull.setVisibility(View.VISIBLE);
		rlMain.setVisibility(View.GONE);
	}

	public void showLoadingFooter() {
		footerView.setVisibility(View.VISIBLE);
		footerView.setLoading();
		// Clears isLoading so the scroll listener may request the next page.
		isLoading = false;
	}

	public void showNoMoreFooter() {
		footerView.setVisibility(View.VISIBLE);
		footerView.setEnd("没有更多内容了");
		// Sets isEnd, which stops the scroll listener from requesting more pages.
		isEnd = true;
		isLoading = false;
	}

	public void bindHeader(ImpressionByIdEntity entity) {
		headerView.setEntity(entity);
	}
}
