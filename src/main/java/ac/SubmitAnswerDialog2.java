/*
 * Confirmation dialog asking whether to leave without submitting, warning that the answers won't
 * be kept. onCreate inflates the view binding and only then wires both buttons. The cancel button
 * logs an analytics action chosen by type and closes. The submit button runs the listener's
 * onSubmit and then closes. Both paths close through cancel(), so any cancel listener set on the
 * dialog fires too.
 */
package ac;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import app.resources.ViewIds;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.course.databinding.ItemNewQuizzesSubmitAnswerBinding;

public class SubmitAnswerDialog2 extends Dialog implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    //由0或1表示是课堂测试还是课后作业
    private int type;
    private SubmitListener listener;
    /**
     * Null until onCreate inflates it; initView dereferences it, so it must run after inflation.
     */
    private ItemNewQuizzesSubmitAnswerBinding binding;

    public SubmitAnswerDialog2(@NonNull Context context, @StyleRes int themeResId, SubmitListener listener, int type) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21541, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.itemQuizzesSubmitCancel.setOnClickListener(this);
        binding.itemQuizzesSubmitBtn.setOnClickListener(this);
        binding.itemQuizzesSubmitContent.setText("还未提交，退出后将不保存做题记录，确认退出？");

    }

    private void dismissDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21542, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // cancel() rather than dismiss(), so an OnCancelListener registered on the dialog is
        // notified as well as the dismiss listener.
        this.cancel();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21543, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = v.getId();
        if (id == ViewIds.item_quizzes_submit_cancel) {
            // 0 tags the event doClassWork and 1 doHomework; any other value closes without
            // logging.
            if (type == 0) {
                AnalyticsSender.logAction(context, "click_backButtonNo", "doClassWork");
            } else if (type == 1) {
                AnalyticsSender.logAction(context, "click_backButtonNo", "doHomework");
            }
            dismissDialog();

        } else if (id == ViewIds.item_quizzes_submit_btn) {
            // The listener runs before the dialog closes; a null listener just closes it.
            if (listener != null) {
                listener.onSubmit();
            }
            dismissDialog();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 21540, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Inflation must come first because setContentView and initView both read the binding.
        binding = ItemNewQuizzesSubmitAnswerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

}
