/*
 * Shows one blank of an exam question as single-line text with an underline drawn in onDraw, and
 * swaps in an inline editor when tapped. A caller builds it with create, then calls bind with the
 * question, the blank's index and a click listener. bind either clears the text or, once lock has
 * been called, shows the student's answer colored by correctness. Taps go through onClick, which
 * notifies the listener and, while unlocked, calls toggleEditor to add or remove a separate edit
 * view in the same parent. The focused and locked flags decide the underline color, and the
 * sequence set by bind makes setText prefix a number.
 */
package com.zenvetia.course.exam;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.DensityUtils;

import java.util.List;

public class ExamBlankView extends AppCompatTextView implements PopupWindow.OnDismissListener, View.OnClickListener,ViewTreeObserver.OnGlobalLayoutListener {

    @Override
    public void onGlobalLayout() {
        // Each PatchProxy check here and below hands the call to an installed redirect first; when
        // it reports the call supported, the method returns at once, or returns the redirect's
        // result, and its own body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20717, new Class[0], Void.TYPE).isSupported) {
            return;
        }
    }

    /**
     * Static redirect handle passed to every PatchProxy check in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Receives the index given to bind whenever the blank is tapped, whether it is locked or not.
     */
    public interface OnBlankClickListener {
        public void onBlankClick(int position);
    }

    /**
     * Set by bind; refreshAnswer reads either blankList or subQuestion from it.
     */
    private ExamQuestionEntity question;
    /**
     * Index of this blank, used against blankList or subQuestion depending on which list the
     * question carries.
     */
    private int position;
    /**
     * Underline thickness in pixels; the constructor replaces the default with 1dp converted, e.g.
     * 3px at density 3.
     */
    private int strokeWidth = 1;
    /**
     * Set only through setFocused; it picks the underline color while unlocked.
     */
    private boolean focused = false;
    /**
     * Once true, taps no longer open the editor, bind shows graded answers and the underline
     * switches to its locked color.
     */
    private boolean locked = false;
    /**
     * setText puts this number before the text when it is above zero; bind resets it to -1 and
     * then fills it only for sub-question types.
     */
    private int sequence = -1;
    /**
     * True while the edit view from toggleEditor is in the parent; onDismiss also clears it.
     */
    private boolean editing = false;
    private int counter = 0;
    /**
     * The edit view most recently created by toggleEditor, removed again on the next toggle.
     */
    private EditText editText;
    private OnBlankClickListener listener;
    private static final String tag = ExamBlankView.class.getSimpleName();
    private Context context;

    public ExamBlankView(Context context) {
        this(context, null);
    }

    /**
     * Builds a view styled as a blank: a freshly generated id, centered single-line text ending in
     * an ellipsis when too long, and no padding or font padding so the text sits close to the
     * underline.
     */
    public static ExamBlankView create(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 20709, new Class[]{Context.class}, ExamBlankView.class);
        if (result.isSupported) {
            return (ExamBlankView) result.result;
        }
        ExamBlankView view = new ExamBlankView(context);
        view.setId(View.generateViewId());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#6BBFFF"));
        view.setTextSize(14);
        view.setPadding(0, 0, 0, 0);
        view.setBackgroundColor(Color.parseColor("#FFFFFF"));
        view.setMaxLines(1);
        view.setSingleLine(true);
        view.setIncludeFontPadding(false);
        view.setEllipsize(TextUtils.TruncateAt.END);
        return view;
    }

    public ExamBlankView(Context context, AttributeSet attrs) {
        // Uses the edit-text style attribute so the view is styled like a text field even though
        // it is not editable.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ExamBlankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        strokeWidth = (int) DensityUtils.dpToPx(context, 1.0F);
        // Clearing the styled background leaves the onDraw underline as the only mark of the
        // blank.
        setBackground(null);
        setFocusable(true);
        // Focusable, but not in touch mode, so the first tap reaches onClick instead of only
        // taking focus.
        setFocusableInTouchMode(false);
        setOnClickListener(this);
    }

    @Override
    public void onAttachedToWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20705, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onAttachedToWindow();
        Context context = getContext();
        // Only an Activity context gives access to the decor view; with any other context no
        // listener is added, and onDetachedFromWindow repeats the same check so adding and
        // removing stay paired.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            View decorView = activity.getWindow().getDecorView();
            ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Removes the listener added on attach so the decor view's observer no longer holds this
        // view after it leaves the window.
        Context context = getContext();
        if (context instanceof Activity) {
            ((Activity) context).getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Shows the stored answer for this blank in the correct or the wrong color; when the answer is
     * null, text and color stay as they were. Expects question to have been set by bind.
     */
    private void refreshAnswer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20711, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Questions that carry blankList are read from it; otherwise the position indexes
        // subQuestion instead.
        if (!CollectionUtils.isEmptyCollection(question.blankList)) {
            List<ExamOptionEntity> options = question.optionList;
            // Returns early when position is past the end of blankList.
            if (position >= question.blankList.size()) {
                return;
            }
            ExamBlankEntity blankQuestion = question.blankList.get(position);
            if (blankQuestion != null && blankQuestion.studentAnswer != null) {
                // Here grading comes from the blank's own correct flag, not from comparing
                // strings.
                if (blankQuestion.correct) {
                    setTextColor(Color.parseColor("#50BD72"));
                } else {
                    setTextColor(Color.parseColor("#CE0000"));
                }

                if (!TextUtils.isEmpty(blankQuestion.studentAnswer)) {
                    setText(blankQuestion.studentAnswer);
                } else {
                    setText("");
                }
            }
        } else {
            if (!CollectionUtils.isEmptyCollection(question.subQuestion)) {
                ExamQuestionEntity subQuestion = question.subQuestion.get(position);
                if (subQuestion != null && subQuestion.answer != null && subQuestion.studentAnswer != null) {
                    // For sub-questions correctness is decided by exact, case-sensitive text
                    // equality, so "Cat" against "cat" shows in the wrong color.
                    if (TextUtils.equals(subQuestion.answer, subQuestion.studentAnswer)) {
                        setTextColor(Color.parseColor("#50BD72"));
                    } else {
                        setTextColor(Color.parseColor("#CE0000"));
                    }
                    if (!TextUtils.isEmpty(subQuestion.studentAnswer)) {
                        setText(subQuestion.studentAnswer);
                    } else {
                        setText("");
                    }
                }
            }
        }
    }

    /**
     * Back to the unanswered state: default color and empty text, which still shows the sequence
     * prefix when one is set.
     */
    private void resetText() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20712, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setTextColor(Color.parseColor("#6BBFFF"));
        setText("");
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 20716, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        Log.e(tag, "onClick: ");
        // The listener hears every tap, even on a locked blank; only the editor toggle is skipped
        // when locked.
        if (listener != null) {
            listener.onBlankClick(position);
        }
        if (!locked) {
            toggleEditor();
        }
    }

    /**
     * Every call builds a new edit view wired back to this blank, so toggleEditor never reuses the
     * previous one.
     */
    private EditText getEditText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20714, new Class[0], EditText.class);
        if (result.isSupported) {
            return (EditText) result.result;
        }
        ExamBlankEditView view = new ExamBlankEditView(context, this);
        return view;
    }

    /**
     * Binds this view, possibly reused, to one blank; call lock first if graded answers should
     * appear, since lock alone does not refresh the text.
     */
    public void bind(ExamQuestionEntity entity, int position, OnBlankClickListener listener) {
        if (PatchProxy.proxy(new Object[]{entity, new Integer(position), listener}, this, changeQuickRedirect, false, 20710, new Class[]{ExamQuestionEntity.class, Integer.TYPE, OnBlankClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.question = entity;
        this.position = position;
        this.listener = listener;
        // Reset first so a reused view does not keep the prefix of an earlier question.
        this.sequence = -1;
        if (question != null) {
            // Only these two types number their parts; e.g. a sub-question with sequence 2 makes
            // every later setText render "2 " before the text.
            if (TextUtils.equals(question.questionType, "READING_COMPREHENSION") || TextUtils.equals(question.questionType, "MANY_TO_MANY")) {
                if (!CollectionUtils.isEmptyCollection(question.subQuestion)) {
                    ExamQuestionEntity subQuestion = question.subQuestion.get(position);
                    if (subQuestion != null) {
                        this.sequence = subQuestion.sequence;
                    }
                }
            }
        }
        if (locked) {
            refreshAnswer();
        } else {
            resetText();
        }
    }

    /**
     * Switches to review mode; requestLayout and invalidate make onDraw repaint the underline in
     * the locked color.
     */
    public void lock() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20708, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        locked = true;
        requestLayout();
        invalidate();
    }

    public void toggleEditor() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20713, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ViewParent parent = getParent();
        // Without a parent there is nowhere to place the editor, so nothing happens.
        if (parent == null) {
            return;
        }
        if (editing) {
            ((ViewGroup) parent).removeView(editText);
            editing = false;
            return;
        } else {
            // Opening moves the current text into a fresh editor and empties this view, so the
            // same words are not shown twice.
            editText = getEditText();
            editText.setText(getText());
            setText("");
            // Sharing the layout params gives the editor the same size and placement rules as this
            // blank; addView appends it as the parent's last child. The parent must be a ViewGroup
            // for the cast.
            editText.setLayoutParams(getLayoutParams());
            ((ViewGroup) parent).addView(editText);
            editText.requestFocus();
            editing = true;
        }
    }

    @Override
    public void onDismiss() {
        // Only clears the flag; it does not remove any editor view from the parent.
        editing = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 20706, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        // The underline runs at y = measured height + top padding, from the left padding to width
        // minus right padding plus horizontal scroll; e.g. height 60, no padding, width 200 and no
        // scroll give a line from (0,60) to (200,60).
        int width = getWidth();
        int height = getMeasuredHeight();
        Paint paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        // Unlocked blanks use one color when focused and another when not; locked blanks always
        // use a third color.
        if (!locked) {
            String paintColor = focused ? "#6BBFFF" : "#353E54";
            paint.setColor(Color.parseColor(paintColor));
        } else {
            paint.setColor(Color.parseColor("#D9D9D9"));
        }
        canvas.drawLine(getPaddingLeft(), height + getPaddingTop(), width - getPaddingRight() + getScrollX(), height + getPaddingTop(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 20715, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Touch handling stays with TextView; its result is only logged before being returned.
        boolean flag = super.onTouchEvent(event);
        Log.e(tag, "onTouchEvent: " + tag + "  ------> " + flag);
        return flag;
    }

    public void setFocused(boolean focused) {
        if (PatchProxy.proxy(new Object[]{new Byte(focused ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 20704, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // This is the class's own focus flag, not Android view focus; the redraw updates the
        // underline color.
        this.focused = focused;
        requestLayout();
        invalidate();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (PatchProxy.proxy(new Object[]{text, type}, this, changeQuickRedirect, false, 20707, new Class[]{CharSequence.class, BufferType.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null text or buffer type is ignored, leaving the previous text on screen.
        if (text == null || type == null) {
            return;
        }
        // Prefix the sub-question sequence number when one is known
        if (sequence > 0) {
            // E.g. sequence 3 and text "cat" build a font tag around "3 " followed by "cat", so
            // the number has its own color; the text itself is parsed as HTML too.
            super.setText(Html.fromHtml("<font color='#353E54'>" + this.sequence + " " + "</font>" + text), type);
        } else {
            super.setText(text, type);
        }
    }

}
