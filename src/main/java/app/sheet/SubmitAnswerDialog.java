/*
 * A confirmation dialog for submitting answers. onCreate inflates the layout and binds the title,
 * cancel and submit views. A click on submit notifies the SubmitListener and then closes the
 * dialog, while cancel only closes it. Each method first asks Robust's PatchProxy for a redirect
 * and skips its own body when one handles the call.
 */
package app.sheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class SubmitAnswerDialog extends Dialog implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    TextView titleView;
    TextView cancelView;
    TextView submitView;
    private Context context;
    private SubmitListener listener;

    /**
     * listener may be null; submit then just closes the dialog.
     */
    public SubmitAnswerDialog(@NonNull Context context, @StyleRes int themeResId, SubmitListener listener) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21671, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // The view fields stay null until onCreate has run this lookup.
            titleView = findViewById(ViewIds.item_quizzes_submit_title);
            cancelView = findViewById(ViewIds.item_quizzes_submit_cancel);
            submitView = findViewById(ViewIds.item_quizzes_submit_btn);
            cancelView.setOnClickListener(this);
            submitView.setOnClickListener(this);
        }

    }

    private void closeDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21672, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // cancel() also invokes any registered OnCancelListener before dismissing, so the
            // submit and cancel buttons both go through that path.
            this.cancel();
        }

    }

    /**
     * Dereferences titleView, so it needs onCreate to have run first, for example after show(); an
     * earlier call throws NullPointerException.
     */
    public void setTitleText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 21674, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        } else {
            titleView.setText(text);
        }

    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21673, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        } else {
            int id = v.getId();
            if (id == ViewIds.item_quizzes_submit_cancel) {
                closeDialog();
            } else if (id == ViewIds.item_quizzes_submit_btn) {
                // The listener runs before closeDialog, while the dialog is still showing. Clicks
                // on any other view id are ignored.
                if (listener != null)
                    listener.onSubmitAnswer();
                closeDialog();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 21670, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        } else {
            super.onCreate(savedInstanceState);
            // setContentView must come before initViews, since findViewById searches the content
            // view it installs.
            setContentView(LayoutIds.item_new_quizzes_submit_answer);
            initViews();
        }

    }
}
