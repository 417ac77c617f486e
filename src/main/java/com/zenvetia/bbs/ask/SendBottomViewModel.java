/*
 * Holds the observable state behind the bottom bar and its panels, and turns button clicks into
 * state changes that SendBottomLayout acts on. The emoji and money buttons toggle their panel;
 * while the keyboard is up they only mark the panel pending and request a keyboard hide through
 * showOrHideKeyboard, and showStubs opens it after the layout sees the keyboard close. Picture,
 * topic and section clicks go to the BottomEventListener. Picking a score checks it against
 * haveMoney before storing it in chooseMoney.
 */
package com.zenvetia.bbs.ask;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zenvetia.core.IViewModel;
import com.zenvetia.core.utils.ToastUtils2;

import org.json.JSONArray;

public class SendBottomViewModel implements IViewModel {
    private Context context;
    private SendBottomLayout.BottomEventListener listner;
    public final ObservableBoolean showStub = new ObservableBoolean(false);
    public final ObservableBoolean showSection = new ObservableBoolean();
    public final ObservableBoolean showTopic = new ObservableBoolean();
    public final ObservableBoolean showMoney = new ObservableBoolean();
    public final ObservableInt chooseMoney = new ObservableInt();
    public final ObservableBoolean isKeyboardShow = new ObservableBoolean(false);
    /**
     * Command read by SendBottomLayout: 1 asks for showPanel, 2 for a keyboard hide, and the
     * layout resets it to 0 after handling either.
     */
    public final ObservableInt showOrHideKeyboard = new ObservableInt();
    /**
     * Panels to open after the keyboard hides; showStubs is the only method that acts on and
     * clears them.
     */
    public boolean pendingShowEmoji = false;
    public boolean pendingShowAsk = false;
    public final ObservableBoolean showStubEmoji = new ObservableBoolean();
    public final ObservableBoolean showStubAsk = new ObservableBoolean();
    public final ObservableInt haveMoney = new ObservableInt();
    public final ObservableField<JSONArray> levels = new ObservableField<>();

    public SendBottomViewModel(Context context) {
        this.context = context;
    }

    /**
     * The two panels exclude each other, so opening this one clears the money panel and its
     * pending flag. With the keyboard up, pendingShowEmoji is set, the keyboard hides, the layout
     * listener calls showStubs and the emoji panel opens. With the keyboard down, a second tap
     * closes the panel and sends 1.
     */
    public void emojiClick(View view) {
        showStub.set(true);
        showStubAsk.set(false);
        pendingShowAsk = false;
        if (isKeyboardShow.get()) {
            pendingShowEmoji = true;
            showOrHideKeyboard.set(2);
        } else {
            if (showStubEmoji.get()) {
                showStubEmoji.set(false);
                showOrHideKeyboard.set(1);
            } else {
                showStubEmoji.set(true);
            }
        }
    }

    public void picClick(View view) {
        if(listner != null){
            listner.onPicClick();
        }
    }

    public void sectionClick(View view) {
        if(listner != null) {
            listner.onSectionClick();
        }
    }

    /**
     * Builds a new field from the current haveMoney on each call, wrapping the number in a font
     * tag and parsing the text as HTML, so the result holds the balance as of that call.
     */
    public ObservableField<Spanned> getHaveMoney() {
        String type = "<font color='#E26666'>" + haveMoney.get() + "</font>";
        String result = "可用启明元：" + type;
        return new ObservableField<>(Html.fromHtml(result));
    }

    /**
     * Called when the keyboard appears; the pending flags are left as they are for showStubs to
     * use.
     */
    public void hideStubs() {
        showStubEmoji.set(false);
        showStubAsk.set(false);
    }

    public void moneyClick(View view) {
        showStub.set(true);
        showStubEmoji.set(false);
        pendingShowEmoji = false;
        if (isKeyboardShow.get()) {
            pendingShowAsk = true;
            showOrHideKeyboard.set(2);
        } else {
            if (showStubAsk.get()) {
                showStubAsk.set(false);
                showOrHideKeyboard.set(1);
            } else {
                showStubAsk.set(true);
            }
        }

    }

    public void topicClick(View view) {
        if(listner != null){
            listner.onTopicClick();
        }
    }

    public void setBottomEventListner(SendBottomLayout.BottomEventListener listner) {
        this.listner = listner;
    }

    public void setMoneyLevel(JSONArray levels) {
        this.levels.set(levels);
    }

    /**
     * Called when the keyboard closes; both pending flags are cleared afterwards, so each request
     * opens a panel at most once.
     */
    public void showStubs() {
        if (pendingShowAsk) {
            showStubAsk.set(true);
        }
        if (pendingShowEmoji) {
            showStubEmoji.set(true);
        }
        pendingShowAsk = false;
        pendingShowEmoji = false;
    }

    /**
     * Example: with haveMoney 50, a score of 80 shows a toast and leaves chooseMoney unchanged,
     * while 30 is stored, closes the money panel and sends command 1.
     */
    public void moneyClick(View v, int score) {
        if (score > this.haveMoney.get()) {
            ToastUtils2.showShortToast(context, "启明元余额不足，去赚点再来吧～");
            return;
        }
        chooseMoney.set(score);
        showStubAsk.set(false);
        showOrHideKeyboard.set(1);
    }
}
