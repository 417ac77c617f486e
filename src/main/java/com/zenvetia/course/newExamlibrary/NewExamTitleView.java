/*
 * Title bar view that inflates its own layout, routes taps on five icons to an ExamTitleListener,
 * and runs an elapsed-time display. configure sets the listener, the back icon, the favorite state
 * and which icons show for a mode. startTimer or startTimerFrom sets the timer base and starts it,
 * and getRecordTime reads the elapsed time back from that base.
 */
package com.zenvetia.course.newExamlibrary;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.resources.DrawableRes2;
import app.resources.ViewIds;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.databinding.NewExamTitleBinding;

/**
 * <p>
 * 题目顶部标题栏，带计时器
 */

public class NewExamTitleView extends RelativeLayout implements View.OnClickListener {
  /**
   * Shared with every PatchProxy.proxy call below; a supported result replaces the method's own
   * body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private NewExamTitleBinding binding;
  /**
   * Captured when the view is constructed, not when the timer starts, so time between construction
   * and startTimer is counted too.
   */
  private long recordStartTime = SystemClock.elapsedRealtime();
  private Context context;
  private ExamTitleListener listener;
  /**
   * Sent to the listener as the state before the tap; the icon changes only when setFavorite is
   * called.
   */
  private boolean isFavorite;
  private boolean titleOnlyMode = false;

  public interface ExamTitleListener {
    void onReportError();

    void onRemove();

    void onAnswerCardClick();

    void onFinish();

    void onFavoriteClick(boolean isFavorite);
  }

  public NewExamTitleView(Context context) {
    this(context, null);
  }

  public NewExamTitleView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * inflateLayout must run before bindClickListeners, which uses the binding.
   */
  public NewExamTitleView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.context = context;
    inflateLayout();
    bindClickListeners();
  }

  private void inflateLayout() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21513, new Class[0], void.class).isSupported) {
      return;
    }
    // Inflated without attaching and then added, so the layout root becomes a child of this
    // RelativeLayout.
    binding = NewExamTitleBinding.inflate(LayoutInflater.from(context), this, false);
    addView(binding.getRoot());
  }

  private void bindClickListeners() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21514, new Class[0], void.class).isSupported) {
      return;
    }
    binding.ivBack.setOnClickListener(this);
    binding.ivReportError.setOnClickListener(this);
    binding.ivFavorite.setOnClickListener(this);
    binding.ivAnswerCard.setOnClickListener(this);
    binding.ivRemove.setOnClickListener(this);
  }

  /**
   * Hides the whole right-hand icon group, timer included, and shows only the title text.
   */
  public void showTitleOnly() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21522, new Class[0], void.class).isSupported) {
      return;
    }
    titleOnlyMode = true;
    binding.titleContent.setVisibility(View.VISIBLE);
    binding.llRightIcon.setVisibility(View.GONE);
  }

  /**
   * reportErrorUseCloseIcon only swaps the back icon's image, and a tap on it still calls
   * onFinish. Mode 0 hides the right icon group, 2 hides the answer card and timer, and 3 also
   * shows remove and hides favorite; other values keep the layout's visibility.
   */
  public void configure(boolean reportErrorUseCloseIcon, int mode, boolean isFavorite,
                        ExamTitleListener listener) {
    if (PatchProxy.proxy(new Object[]{new Byte(reportErrorUseCloseIcon ? (byte) 1 : (byte) 0), new Integer(mode), new Byte(isFavorite ? (byte) 1 : (byte) 0), listener}, this,
            changeQuickRedirect, false, 21515, new Class[]{boolean.class, int.class, boolean.class, ExamTitleListener.class}, void.class).isSupported) {
      return;
    }
    this.isFavorite = isFavorite;
    this.listener = listener;
    if (reportErrorUseCloseIcon) {
      binding.ivBack.setImageResource(DrawableRes2.exam_close_grey);
    } else {
      binding.ivBack.setImageResource(DrawableRes2.back_black);
    }
    setFavorite(isFavorite);
    switch (mode) {
      case 0:
        binding.llRightIcon.setVisibility(View.GONE);
        break;
      case 2:
        binding.ivAnswerCard.setVisibility(View.GONE);
        binding.timer.setVisibility(View.GONE);
        break;
      case 3:
        binding.ivAnswerCard.setVisibility(View.GONE);
        binding.timer.setVisibility(View.GONE);
        binding.ivRemove.setVisibility(View.VISIBLE);
        binding.ivFavorite.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * 开始计时，相当于 startTimerFrom(0)
   */
  public void startTimer() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21517, new Class[0], void.class).isSupported) {
      return;
    }
    startTimerFrom(0);
  }

  /**
   * 从已经过去的时间开始继续计时
   *
   * @param pastTime 已经过去的时间(ms)
   */
  public void startTimerFrom(long pastTime) {
    if (PatchProxy.proxy(new Object[]{new Long(pastTime)}, this, changeQuickRedirect, false, 21518,
            new Class[]{long.class}, void.class).isSupported) {
      return;
    }
    // Each call subtracts again, so repeated calls add up. Example: built at 100000 ms and started
    // with 30000 ms, the base becomes 70000, and at 105000 ms the timer shows 35 s.
    recordStartTime -= pastTime;
    binding.timer.setBase(recordStartTime);
    binding.timer.start();
  }

  public void setFavorite(boolean isFavorite) {
    if (PatchProxy.proxy(new Object[]{new Byte(isFavorite ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 21516,
            new Class[]{boolean.class}, void.class).isSupported) {
      return;
    }
    this.isFavorite = isFavorite;
    if (isFavorite) {
      binding.ivFavorite.setImageResource(DrawableRes2.exam_favorite_done);
    } else {
      binding.ivFavorite.setImageResource(DrawableRes2.exam_favorite);
    }
  }

  /**
   * 获取计时的时间
   *
   * @return 目前已经进行了多长时间(ms)
   */
  public long getRecordTime() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21519, new Class[0], long.class);
    if (result.isSupported) {
      return (Long) result.result;
    }
    // Measured from the timer's base, so it includes any pastTime given to startTimerFrom.
    return SystemClock.elapsedRealtime() - binding.timer.getBase();
  }

  public void setTitle(String title) {
    if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 21524, new Class[]{String.class},
            void.class).isSupported) {
      return;
    }
    binding.titleContent.setText(title);
  }

  @Override
  public void onClick(View v) {
    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21521, new Class[]{View.class},
            void.class).isSupported) {
      return;
    }
    // Unmatched ids do nothing, and each branch is skipped while no listener has been set through
    // configure.
    int id = v.getId();
    if (id == ViewIds.iv_back) {
      if (listener != null) listener.onFinish();
    } else if (id == ViewIds.iv_report_error) {
      if (listener != null) listener.onReportError();
    } else if (id == ViewIds.iv_favorite) {
      if (listener != null) listener.onFavoriteClick(isFavorite);
    } else if (id == ViewIds.iv_answer_card) {
      if (listener != null) listener.onAnswerCardClick();
    } else if (id == ViewIds.iv_remove) {
      if (listener != null) listener.onRemove();
    }
  }
}
