/*
 * Shows one chat file attachment and downloads it through ChatFileDownloadPresenter. onCreate
 * builds the view, creates the presenter and calls startDownload. startDownload turns the routed
 * chatMessage into an index record and a courseware record, saves both, resets the view and
 * requests the file. showDownloadState redraws the text, bar and status icon from any record
 * passed to it, and keeps that record in downloadEntity. onClick acts on that stored record by its
 * status, while the static helpers map file names to icons and to preview support.
 */
package com.zenvetia.message.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.greendao.dao.ChatMessageToUserEntity;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.ClickThrottle;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.message.R;
import com.zenvetia.message.databinding.ActivityChatFileDownloadBinding;

import java.math.BigDecimal;

import message.download.ChatFileDownloadPresenter;

@Route(path = "/message/ChatFileDownloadActivity")
public class ChatFileDownloadActivity extends BaseActivity implements View.OnClickListener {

	@Autowired
	ChatMessageToUserEntity chatMessage;

	/**
	 * The last record given to showDownloadState; while it is null or has no status, every click
	 * is ignored.
	 */
	private DownloadIndexEntity downloadEntity;

	private ClickThrottle clickThrottle;

	private ActivityChatFileDownloadBinding binding;
	private ChatFileDownloadPresenter downloadManager;
	/**
	 * Status codes follow the comments below; paused (2), failed (5) and any unknown code all
	 * share the resume drawable.
	 */
	private int getStatusIcon(int status) {
		int result = 0;
		switch (status) {
			// 等待状态
			case 1:
				result = R.drawable.chat_file_down_wait;
				break;
			// 下载中
			case 3:
				result = R.drawable.chat_file_down_pause;
				break;
			// 已暂停
			case 2:
				result = R.drawable.chat_file_down_resume;
				break;
			// 下载完成
			case 4:
				result = R.drawable.down_loading_done_old;
				break;
			// 下载失败
			case 5:
				result = R.drawable.chat_file_down_resume;
				break;
			default:
				result = R.drawable.chat_file_down_resume;
		}
		return result;
	}

	/**
	 * Matching is by case-sensitive suffix without a dot, so "a.PDF" and "a.pptx" get the generic
	 * icon, while "mypdf" gets the PDF one.
	 */
	public static int getFileIcon(String filename) {
		int fileIconResId = 0;
		if (TextUtils.isEmpty(filename)) {
			fileIconResId = R.drawable.iv_group_file_file;
		} else {
			if (filename.endsWith("pdf")) {
				fileIconResId = R.drawable.iv_group_file_pdf;
			} else if (filename.endsWith("ppt")) {
				fileIconResId = R.drawable.iv_group_file_ppt;
			} else if (filename.endsWith("doc") || filename.endsWith("docx")) {
				fileIconResId = R.drawable.iv_group_file_word;
			} else if (filename.endsWith("xls") || filename.endsWith("xlsx")) {
				fileIconResId = R.drawable.iv_group_file_excel;
			} else if (filename.endsWith("zip")) {
				fileIconResId = R.drawable.iv_group_file_zip;
			} else if (filename.endsWith("rar")) {
				fileIconResId = R.drawable.iv_group_file_rar;
			} else if (filename.endsWith("txt")) {
				fileIconResId = R.drawable.iv_group_file_txt;
			} else if (filename.endsWith("mp3")) {
				fileIconResId = R.drawable.iv_group_file_mp3;
			} else if (filename.endsWith("mp4")) {
				fileIconResId = R.drawable.iv_group_file_mp4;
			} else if (filename.endsWith("png") || filename.endsWith("jpg") || filename.endsWith("jpeg")
					|| filename.endsWith("gif") || filename.endsWith("bmp")) {
				fileIconResId = R.drawable.iv_group_file_pic;
			} else {
				fileIconResId = R.drawable.iv_group_file_file;
			}
		}

		return fileIconResId;
	}

	/**
	 * Does nothing without a message or a non-empty file URL; otherwise the presenter is asked for
	 * the file only after both records are saved and the view shows zero progress.
	 */
	private void startDownload() {
		if (chatMessage == null) {
			return;
		}
		String longUrl = chatMessage.getFileUrl();
		if (TextUtils.isEmpty(longUrl)) {
			return;
		}
		// The text between the last "/" and the last "." of the URL, or to the end when the last
		// segment has no ".". For example, ".../files/abc123.pdf" gives "abc123".
		int slashIndex = longUrl.lastIndexOf("/") + 1;
		int dotIndex = longUrl.lastIndexOf(".");
		// A dot before the last slash, as in a host name, fails the dotIndex >= slashIndex test,
		// so the segment runs to the end of the URL.
		String shortUrl = longUrl.substring(slashIndex, dotIndex >= slashIndex ? dotIndex : longUrl.length());
		//保存到下载管理器中
		DownloadIndexEntity downloadIndex = new DownloadIndexEntity();
		downloadIndex.setCreateTime(DateTimeUtils.formatDateTime(System.currentTimeMillis()));
		downloadIndex.setBundleId(chatMessage.getMessageId());
		downloadIndex.setBundleName(chatMessage.getFileName());
		// For "abc123" and "report.pdf" this gives "acme_abc123#report.pdf", and the courseware
		// record copies it below.
		downloadIndex.setFileName("acme_" + shortUrl + "#" + chatMessage.getFileName());
		downloadIndex.setFilePath(chatMessage.getFileUrl());
		downloadIndex.setSize((long)chatMessage.getFileSize().intValue());

		downloadManager.saveIndexEntity(downloadIndex);
		DownloadCoursewareEntity downCour = new DownloadCoursewareEntity();
		downCour.setFileName(downloadIndex.getFileName());
		downCour.setFilePath(downloadIndex.getFilePath());
		downCour.setBundleId(downloadIndex.getBundleId());
		downCour.setBundleName(downloadIndex.getBundleName());
		downCour.setCourseType("courseware");
		downCour.setSubjectName("群文件");
		downCour.setSubjectId(10000);
		downloadManager.saveCoursewareEntity(downCour);


		// The initial text shows 0 of the full size, formatted the same way showDownloadState
		// formats later progress.
		binding.fileDownload.setText("正在下载...(" + DensityUtils.formatFileSize(0L)
				+ "/" + DensityUtils.formatFileSize(Long.valueOf(chatMessage.getFileSize().intValue())) + ")");
		binding.fileName.setText(chatMessage.getFileName());
		binding.fileDownProgress.setProgress(0);
		int iconId = getFileIcon(chatMessage.getFileName());
		binding.fileTypeImg.setBackgroundResource(iconId);
		//开始下载
		downloadManager.onFileRequested(downloadIndex);
	}

	private void bindClickListeners() {
		binding.fileDownStatusImg.setOnClickListener(this);
		binding.fileDownload.setOnClickListener(this);
		binding.fileTypeImg.setOnClickListener(this);
		binding.fileName.setOnClickListener(this);
	}

	/**
	 * True when the name ends with any listed suffix; this list also has "pptx" and "wmv", which
	 * getFileIcon lacks, and empty or null input gives false.
	 */
	public static boolean isPreviewableFile(String extension) {
		if (TextUtils.isEmpty(extension)) {
			return false;
		} else {
			if (!extension.endsWith("doc") && !extension.endsWith("docx")) {
				if (!extension.endsWith("xls") && !extension.endsWith("xlsx")) {
					if (!extension.endsWith("ppt") && !extension.endsWith("pptx")) {
						if (!extension.endsWith("pdf")) {
							if (!extension.endsWith("txt") && !extension.endsWith("mp3") && !extension.endsWith("mp4")) {
								if (!extension.endsWith("zip") && !extension.endsWith("rar")) {
									if (!extension.endsWith("png") && !extension.endsWith("jpg") && !extension.endsWith("jpeg")
											&& !extension.endsWith("gif") && !extension.endsWith("bmp")) {
										if (!extension.endsWith("wmv")) {
											return false;
										}
									}

								}
							}

						}

					}

				}

			}

		}
		return true;
	}

	private void initTitle() {
		TextView titlebar = (TextView) customActionBar.findViewById(R.id.actionbarTitle);
		titlebar.setText("文件下载");
	}

	/**
	 * Returns value1 / value2 as a whole percent, rounded half-up to power decimal places and then
	 * truncated. For 2500 of 10000 with power 4 this gives 0.2500 and then 25, and for 1 of 3 it
	 * gives 0.3333 and then 33. A negative power or a zero divisor is caught here, and the method
	 * returns 0.
	 */
	public int calculatePercent(double value1, double value2, int power) {
		int result = 0;
		try {
			if (power < 0) {
				throw new IllegalArgumentException("The scale must be a positive integer or zero");
			} else if (value2 == 0) {
				throw new IllegalArgumentException("The divisor cant be zero");
			} else {

				// Building from Double.toString keeps short decimals exact instead of expanding
				// the binary double.
				BigDecimal bigDecimal = new BigDecimal(Double.toString(value1));
				BigDecimal bigDecimal2 = new BigDecimal(Double.toString(value2));
				double res = bigDecimal.divide(bigDecimal2, power, BigDecimal.ROUND_HALF_UP).doubleValue();
				new StringBuilder().append("res:").append(res);
				result = (int) (res * 100);
				return result;
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * A null record or null status changes nothing. Status 4 shows the total size, a full bar and
	 * the location tip. Statuses 2 and 5 show bytes so far against the total. Any other status,
	 * such as 1 or 3, is drawn as downloading. For example, an endPos of 512000 out of 2048000
	 * sets the bar to 25.
	 */
	public void showDownloadState(DownloadIndexEntity downloadIndex) {
		if (downloadIndex != null && downloadIndex.getStatus() != null) {
			downloadEntity = downloadIndex;
			if (downloadIndex.getStatus().intValue() == 4) {
				binding.fileDownload.setText("下载完成 " + DensityUtils.formatFileSize(downloadIndex.getSize()));
				binding.fileDownProgress.setProgress(100);
				binding.fileLocTips.setVisibility(View.VISIBLE);
			} else if (downloadIndex.getStatus().intValue() == 2) {
				binding.fileDownload.setText("已暂停下载(" + DensityUtils.formatFileSize(downloadIndex.getEndPos())
						+ "/" + DensityUtils.formatFileSize(downloadIndex.getSize()) + ")");
				binding.fileDownProgress.setProgress(calculatePercent(downloadIndex.getEndPos().longValue(), downloadIndex.getSize().longValue(), 4));
			} else if (downloadIndex.getStatus().intValue() == 5) {
				binding.fileDownload.setText("下载出错了...(" + DensityUtils.formatFileSize(downloadIndex.getEndPos())
						+ "/" + DensityUtils.formatFileSize(downloadIndex.getSize()) + ")");
				binding.fileDownProgress.setProgress(calculatePercent(downloadIndex.getEndPos().longValue(), downloadIndex.getSize().longValue(), 4));
			} else {
				binding.fileDownload.setText("正在下载...(" + DensityUtils.formatFileSize(downloadIndex.getEndPos())
						+ "/" + DensityUtils.formatFileSize(downloadIndex.getSize()) + ")");
				binding.fileDownProgress.setProgress(calculatePercent(downloadIndex.getEndPos().longValue(), downloadIndex.getSize().longValue(), 4));
			}

			// The icon is set for every status, after the text and bar.
			binding.fileDownStatusImg.setBackgroundResource(this.getStatusIcon(downloadIndex.getStatus().intValue()));
		}
	}

	@Override
	public void onClick(View v) {
		if (downloadEntity != null && downloadEntity.getStatus() != null) {
			// Taps that the throttle reports as repeats are dropped before any task action.
			if (clickThrottle != null && clickThrottle.isRepeatedClick()) {
				return;
			}

			// In states 3 and 2 the tap calls startTask and swaps the icon at once; downloadEntity
			// itself changes only when showDownloadState is called again.
			if (v.getId() == R.id.file_down_status_img) {
				if (downloadEntity.getStatus().intValue() == 3) {
					downloadManager.startTask(downloadEntity);
					binding.fileDownStatusImg.setBackgroundResource(R.drawable.chat_file_down_resume);
				} else if (downloadEntity.getStatus().intValue() == 2) {
					downloadManager.startTask(downloadEntity);
					binding.fileDownStatusImg.setBackgroundResource(R.drawable.chat_file_down_pause);
				} else if (downloadEntity.getStatus().intValue() == 4) {
					downloadManager.openFile(downloadEntity);
				} else if (downloadEntity.getStatus().intValue() == 5) {
					// A failed download is retried only when the network check passes; otherwise a
					// toast is shown.
					if (DensityUtils.isNetworkAvailable(this)) {
						downloadManager.startTask(downloadEntity);
					} else {
						ToastUtils2.showShortToast(this, "下载出错了，请检查网络连接！");
					}
				}
			} else if (v.getId() == R.id.file_type_img) {
				if (downloadEntity.getStatus().intValue() == 4) {
					downloadManager.openFile(downloadEntity);
				}
			} else if (v.getId() == R.id.file_name) {
				if (downloadEntity.getStatus().intValue() == 4) {
					downloadManager.openFile(downloadEntity);
				}
			}

		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		binding = ActivityChatFileDownloadBinding.inflate(LayoutInflater.from(this));
		setContentView(binding.getRoot());
		super.onCreate(savedInstanceState);
		initTitle();
		// The presenter must exist before startDownload, which saves to it and requests the file
		// through it.
		downloadManager = new ChatFileDownloadPresenter(this);
		startDownload();
		// The throttle and listeners are set after the download starts; onClick still checks
		// clickThrottle for null.
		clickThrottle = new ClickThrottle(2000);
		bindClickListeners();
	}
}
