// Stand-in for XhsEmoticonsKeyboard (sj.keyboard, not served): the chat input bar above its function panels. Subclasses inflate
// the bar (inflateKeyboardBar) and find its views (initView); the emoticon panel (-1) comes from
// inflateFunc() and shows the pages of the PageSetAdapter given to setAdapter().
package sj.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.viewpager.widget.ViewPager;
import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.EmoticonsFuncView;
import sj.keyboard.widget.FuncLayout;

/**
 * This stub extends RelativeLayout and never detects the soft keyboard or its height, which the
 * library's keyboard tracks itself.
 */
public class XhsEmoticonsKeyBoard extends RelativeLayout implements View.OnClickListener,
        EmoticonsEditText.OnBackKeyClickListener, FuncLayout.OnFuncChangeListener {
    public static final int FUNC_TYPE_EMOTION = -1;
    public static final int FUNC_TYPE_APPPS = -2;

    public interface OnKbBtnClickListener {
        void onClickBefore();
    }

    protected LayoutInflater mInflater;
    protected ImageView mBtnFace;
    protected ImageView mBtnMultimedia;
    protected Button mBtnSend;
    protected EmoticonsEditText mEtChat;
    protected FuncLayout mLyKvml;
    protected RelativeLayout emotionKbLayout;
    protected OnKbBtnClickListener mOnKbBtnClickListener;
    protected int specialId;
    private View emoticonFuncView;

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        // Both hooks are empty here, unlike the library, which inflates the bar and finds its
        // views; mEtChat and mLyKvml stay null unless a subclass sets them.
        inflateKeyboardBar();
        initView();
        initFuncView();
    }

    public void inflateKeyboardBar() {
    }

    public View inflateFunc() {
        return new EmoticonsFuncView(getContext());
    }

    public void initView() {
    }

    protected void initFuncView() {
        if (mLyKvml == null) return;
        emoticonFuncView = inflateFunc();
        mLyKvml.addFuncView(FUNC_TYPE_EMOTION, emoticonFuncView);
        mLyKvml.setOnFuncChangeListener(this);
    }

    public void setAdapter(PageSetAdapter pageSetAdapter) {
        ViewPager pager = findPager(emoticonFuncView);
        if (pager != null) pager.setAdapter(pageSetAdapter);
    }

    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) return (ViewPager) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager found = findPager(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public void addFuncView(View view) {
        if (mLyKvml != null) mLyKvml.addFuncView(FUNC_TYPE_APPPS, view);
    }

    public void addOnFuncKeyBoardListener(FuncLayout.OnFuncKeyBoardListener listener) {
        if (mLyKvml != null) mLyKvml.addOnKeyBoardListener(listener);
    }

    public void setOnKbBtnClickListener(OnKbBtnClickListener listener) {
        mOnKbBtnClickListener = listener;
    }

    public void setSpecialId(int specialId) {
        this.specialId = specialId;
    }

    public void toggleFuncView(int key) {
        if (mLyKvml != null) mLyKvml.toggleFuncView(key, true, mEtChat);
    }

    /** Whether the panel below the bar (soft keyboard space or a function panel) is open. */
    public boolean isShowKeyBoardOrEmoji() {
        return mLyKvml != null && mLyKvml.isShown();
    }

    public void showEmojiKb() {
        toggleFuncView(FUNC_TYPE_EMOTION);
    }

    public void setFuncViewHeight(int height) {
        if (mLyKvml != null) mLyKvml.updateHeight(height);
    }

    public void reset() {
        EmoticonsKeyboardUtils.closeSoftKeyboard(getContext());
        if (mLyKvml != null) mLyKvml.hideAllFuncView();
    }

    public void OnSoftClose() {
        if (mLyKvml != null && mLyKvml.getCurrentFuncKey() == FuncLayout.DEF_KEY) mLyKvml.setVisibility(GONE);
    }

    @Override
    public void onFuncChange(int key) {
    }

    @Override
    public void onBackKeyClick() {
        if (mLyKvml != null && mLyKvml.isShown()) reset();
    }

    @Override
    public void onClick(View v) {
    }

    public void showText() {
    }

    public void showVoice() {
    }

    public void checkVoice() {
    }

    public EmoticonsEditText getEtChat() {
        return mEtChat;
    }

    public Button getBtnSend() {
        return mBtnSend;
    }

    public RelativeLayout getEmotionKbLayout() {
        return emotionKbLayout;
    }
}
