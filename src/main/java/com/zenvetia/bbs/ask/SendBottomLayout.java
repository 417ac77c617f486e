/*
 * Runs the bottom send bar: it inflates the bar's binding, creates its SendBottomViewModel and
 * turns that view model's observable fields into view actions. Clicks in the view model set
 * showStub, which inflates the lazily loaded panel stub, and showOrHideKeyboard, whose values 1
 * and 2 are turned here into a showPanel call or a keyboard hide. A global layout listener on an
 * EditLayout infers the soft keyboard's state from a height gap and feeds it back through
 * isKeyboardShow, hideStubs and showStubs, so a panel requested while the keyboard was up opens
 * once it closes. The chosen score is exposed to two-way data binding through the scores
 * attribute, with chooseMoney changes reported through the scoresAttrChanged listener.
 */
package com.zenvetia.bbs.ask;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.Observable;

import com.zenvetia.bbs.EditLayout;
import com.zenvetia.bbs.EmojiClickListener;
import com.zenvetia.bbs.databinding.SendBottomBinding;
import com.zenvetia.bbs.databinding.SendBottomStubBinding;
import com.zenvetia.core.utils.DensityUtils;

public class SendBottomLayout extends FrameLayout implements ViewStub.OnInflateListener {
    private SendBottomViewModel viewModel;
    private SendBottomBinding binding;
    private Context context;
    private SendBottomStubBinding stubBinding;
    private BottomEventListener bottomEventListener;
    /**
     * Set on the first layout pass with a non-zero height gap, from the screen height, then reused
     * for every later pass.
     */
    private int keyboardHeightThreshold = 0;
    private SendBottomPresenter moneyPanel;
    public SendBottomLayout(@NonNull Context context) {
        this(context, null);
    }

    public SendBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SendBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Runs from every constructor; the view model is created before any callback is registered, so
     * each callback can read it.
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = SendBottomBinding.inflate(inflater);
        View view = binding.getRoot();
        addView(view);
        viewModel = new SendBottomViewModel(context);
        binding.setVmodel(viewModel);

        // Registered before the stub can inflate, so onInflate receives the inflated view and
        // binds it to this same view model.
        binding.layoutViewstub.setOnInflateListener(this);

        // ObservableBoolean notifies only on a real change, so this fires when showStub goes from
        // false to true; getViewStub returns null once the stub has inflated, so a repeat never
        // inflates it twice.
        viewModel.showStub.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                ViewStub stub = binding.layoutViewstub.getViewStub();
                if (stub != null) {
                    stub.inflate();
                }
            }
        });

        // Acts as a command channel from the view model: 1 calls showPanel, 2 hides the soft
        // keyboard, and any other value, including the 0 written below, returns without action.
        viewModel.showOrHideKeyboard.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                int result = viewModel.showOrHideKeyboard.get();
                if (result == 1) {
                    showPanel();
                } else if (result == 2) {
                    hideKeyboard();
                } else {
                    return;
                }
                // Reset so that the same request can be made again
                viewModel.showOrHideKeyboard.set(0);
            }
        });


        // When the view model records a new score, the listener installed by
        // setScoresChangedListener tells data binding to read it back through getScores.
        viewModel.chooseMoney.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (scoresChangeListener != null) {
                    scoresChangeListener.onChange();
                }
            }
        });
    }

    /**
     * Uses the window token of the bar's root view to pick the window whose soft input is hidden.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }

    /**
     * Read side of two-way binding for scores; it returns chooseMoney, which moneyClick(View, int)
     * in SendBottomViewModel sets.
     */
    @InverseBindingAdapter(attribute = "scores", event = "scoresAttrChanged")
    public static int getScores(SendBottomLayout layout) {
        return layout.getScoresValue();
    }

    public int getScoresValue() {
        return viewModel.chooseMoney.get();
    }

    public boolean isKeyboardShowing() {
        return viewModel.isKeyboardShow.get();
    }

    @BindingAdapter(value = {"scores"})
    public static void setScores(SendBottomLayout layout, int scores) {
    }

    /**
     * Sets all three section flags false together.
     */
    public void hideSections() {
        viewModel.showSection.set(false);
        viewModel.showTopic.set(false);
        viewModel.showMoney.set(false);
    }

    /**
     * Sets only the money flag true and builds a SendBottomPresenter sharing this bar's view
     * model; each call replaces the previous presenter.
     */
    public void showMoneySection() {
        viewModel.showSection.set(false);
        viewModel.showTopic.set(false);
        viewModel.showMoney.set(true);
        moneyPanel = new SendBottomPresenter(context, viewModel);
    }

    /**
     * Installs the binding's listener as the single OnScoresChangeListener; a later call replaces
     * the earlier one.
     */
    @BindingAdapter(value = "scoresAttrChanged")
    public static void setScoresChangedListener(SendBottomLayout layout, final InverseBindingListener listener) {
        layout.setOnScoresChangeListner(new OnScoresChangeListener() {
            @Override
            public void onChange() {
                listener.onChange();
            }
        });
    }

    public void showPanel() {
        if (bottomEventListener != null) {
            bottomEventListener.onPanelShow();
        }
    }

    /**
     * bottomEventListener is still null here if the stub inflates before setBottomEventListner is
     * called; that setter then applies the listener to the emoji pager because stubBinding exists
     * by then.
     */
    @Override
    public void onInflate(ViewStub viewStub, View view) {
        stubBinding = (SendBottomStubBinding) DataBindingUtil.bind(view);
        stubBinding.setVmodel(viewModel);
        stubBinding.pagerEmoji.setEmojiClickListner(bottomEventListener);
    }

    /**
     * Works before or after the stub inflates: the emoji pager is updated only once stubBinding
     * exists, and the view model keeps the listener for its picture, topic and section clicks.
     */
    public void setBottomEventListner(BottomEventListener listner) {
        bottomEventListener = listner;
        if (stubBinding != null) {
            stubBinding.pagerEmoji.setEmojiClickListner(listner);
        }
        if (viewModel != null) {
            viewModel.setBottomEventListner(listner);
        }
    }

    /**
     * Each call adds another listener to the EditLayout's observer, and this class never removes
     * one.
     */
    public void setGlobalLayoutListner(final EditLayout editLayout) {
        ViewTreeObserver observer = editLayout.getViewTreeObserver();
        final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View rootView = editLayout.getRootView();

                // The gap between the root view and the edit layout is taken as the keyboard
                // height; a gap of 0 means nothing covers the layout, and the pass is ignored.
                int heightDifference = rootView.getHeight() - editLayout.getHeight();
                if (heightDifference == 0) {
                    return;
                }
                // Example: a screen 2340 px tall gets a threshold of 600, so a gap of 800 counts
                // as the keyboard shown and a gap of 300 as hidden; a 1920 px screen gets 450.
                if (keyboardHeightThreshold == 0) {
                    int Height = DensityUtils.getScreenSize(context)[1];
                    keyboardHeightThreshold = Height > 1920 ? 600 : 450;
                }
                boolean isKeyboardShown = heightDifference > keyboardHeightThreshold;
                // Only transitions are acted on: the early returns keep repeated layout passes
                // from re-running hideStubs or showStubs while the state is unchanged. Showing the
                // keyboard closes both panels, and hiding it lets showStubs open whichever panel
                // emojiClick or moneyClick left pending.
                if (isKeyboardShown) {
                    if (viewModel.isKeyboardShow.get()) {
                        return;
                    }
                    viewModel.isKeyboardShow.set(true);
                    viewModel.hideStubs();
                } else {
                    if (!viewModel.isKeyboardShow.get()) {
                        return;
                    }
                    viewModel.isKeyboardShow.set(false);
                    viewModel.showStubs();
                }
            }
        };
        observer.addOnGlobalLayoutListener(listener);
    }

    public interface OnScoresChangeListener {
        void onChange();
    }

    private OnScoresChangeListener scoresChangeListener;

    public void setOnScoresChangeListner(OnScoresChangeListener listner) {
        this.scoresChangeListener = listner;
    }

    /**
     * Extends EmojiClickListener so the same object can be handed both to the view model and to
     * the emoji pager.
     */
    public interface BottomEventListener extends EmojiClickListener {
        void onPicClick();

        void onTopicClick();

        void onSectionClick();

        void onPanelShow();
    }
}
