/*
 * Abstract click-listener base; subclasses supply onClick, and only a static redirect field is
 * declared.
 */
package exam.score;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 点击事件Holder
 */
public abstract class ExamClickHolder implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
}
