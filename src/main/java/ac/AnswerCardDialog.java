/*
 * Bottom-anchored dialog that shows an exam's answer cards in a grid and reports either the
 * question the user picks or a request to submit. The caller builds it with the card list and an
 * AnswerCardListener and may call setType before showing it. onCreate then inflates the binding,
 * sizes the window, labels the submit button by type and fills the list. A card choice arrives at
 * onCardSelected and submit or cancel clicks arrive at onClick; each outcome goes to the listener
 * before the dialog cancels itself. Methods guarded by PatchProxy.proxy return early, skipping
 * their body, when it reports the call as supported.
 */
package ac;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.resources.ViewIds;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.course.databinding.ItemNewExamAnswerCardDialogBinding;
import com.zenvetia.course.newExamlibrary.NewExamAnswerCardAdapter;

import java.util.List;

public class AnswerCardDialog extends Dialog implements AnswerCardCallback, View.OnClickListener {
    /**
     * Static hook handed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private NewExamAnswerCardAdapter adapter;
    private ItemNewExamAnswerCardDialogBinding binding;
    private Context context;
    private AnswerCardListener listener;
    private List<AnswerCardEntity> questions;
    /**
     * Submit-button mode, read once by setupButtons during onCreate; 1, 2 and 3 pick a label, and
     * any other value keeps the layout's own.
     */
    private int type;

    public AnswerCardDialog(@NonNull Context context2, @StyleRes int i, List<AnswerCardEntity> questions2, AnswerCardListener examListListener2) {
        super(context2, i);
        this.context = context2;
        this.listener = examListListener2;
        this.questions = questions2;
    }

    /**
     * Call this before the dialog is first shown, because setupButtons runs only from onCreate and
     * a later change never reaches the button.
     */
    public void setType(int type2) {
        this.type = type2;
    }

    private void setupButtons() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21393, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.binding.itemNewExamSubmitBtn.setOnClickListener(this);
        this.binding.itemNewExamCancel.setOnClickListener(this);
        int i = this.type;
        // Type 1 both relabels and disables submit, so taps on submit don't reach onClick in that
        // mode.
        if (i == 1) {
            setSubmitText("请先做题");
            disableSubmit();
        } else if (i == 2) {
            setSubmitText("提交已做并查看解析");
        } else if (i == 3) {
            setSubmitText("提交并查看全部解析");
        }
    }

    private void disableSubmit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21392, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.binding.itemNewExamSubmitBtn.setEnabled(false);
    }

    private void setSubmitText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 21391, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.binding.itemNewExamSubmitBtn.setText(text);
    }

    @Override
    public void onCardSelected(int position) {
        // Without a listener the selection is dropped and the dialog stays open.
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 21395, new Class[]{Integer.TYPE}, Void.TYPE).isSupported || this.listener == null) {
            return;
        }
        this.listener.onQuestionSelected(position);
        // Closing after forwarding means the listener receives the position while the dialog is
        // still showing.
        dismissDialog();
    }

    public void dismissDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21396, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // cancel() runs any OnCancelListener before dismissing, unlike a bare dismiss().
        cancel();
    }

    /**
     * Needs the binding created in onCreate; calling it earlier throws a NullPointerException.
     */
    public void setupList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21394, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Hands this dialog, an AnswerCardCallback, to the adapter together with the questions
        // list given to the constructor.
        this.adapter = new NewExamAnswerCardAdapter(this.context, this.questions, this, false);
        this.binding.itemNewExamAnswerCardList.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        // Five columns, so 12 cards lay out as rows of 5, 5 and 2.
        this.binding.itemNewExamAnswerCardList.setLayoutManager(new GridLayoutManager(this.context, 5));
        this.binding.itemNewExamAnswerCardList.setAdapter(this.adapter);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21397, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = v.getId();
        if (id == ViewIds.item_new_exam_submit_btn) {
            // With no listener a submit click does nothing and the dialog stays open, while the
            // cancel button always closes it.
            if (this.listener != null) {
                this.listener.onSubmit2();
                dismissDialog();
            }
        } else if (id == ViewIds.item_new_exam_cancel) {
            dismissDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 21390, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The binding must exist before setupButtons and setupList run, since both read views from
        // it.
        this.binding = ItemNewExamAnswerCardDialogBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Bottom gravity with full width and wrapped height gives a panel pinned to the bottom
            // edge of the screen.
            window.setGravity(Gravity.BOTTOM);
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        setupButtons();
        setupList();
    }
}
