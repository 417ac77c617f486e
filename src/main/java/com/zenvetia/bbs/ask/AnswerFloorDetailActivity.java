/*
 * Shows one answer floor: a pull-to-refresh list of replies with a header view and a status
 * footer, above a reply edit box with an emoji panel. The static start methods put commentId, and
 * optionally a showKeyboard flag, into the intent. onCreate builds the binding, creates the
 * AnswerFloorViewModel in initViews and wires everything in bindObservers. From then on the view
 * model drives the screen through observable fields the activity watches, and the activity sends
 * scroll, refresh, layout and button events back to it. Keyboard visibility is inferred from
 * window heights in onGlobalLayout and stored in the view model.
 */
package com.zenvetia.bbs.ask;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.EditLayout;
import com.zenvetia.bbs.EmojiClickListener;
import com.zenvetia.bbs.KeyBoardEdittext;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.PostListFooterView;
import com.zenvetia.bbs.databinding.ActivityAnswerfloorDetailBinding;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.DensityUtils;

import org.json.JSONObject;

@Route(path = "/bbs/answerFloor")
public class AnswerFloorDetailActivity extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    public static void start(@NonNull Context context, int commentId) {
        // When a hot patch is registered in changeQuickRedirect, PatchProxy.proxy runs the patched
        // version and reports isSupported, so the method returns without running its own body;
        // every method in this class opens with the same guard.
        if(PatchProxy.proxy(new Object[]{context, new Integer(commentId)}, null, changeQuickRedirect, true, 7164, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A zero id launches nothing, and initViews also falls back to 0 when the extra is absent,
        // so 0 stands for no comment.
        if (commentId == 0) return;

        Intent intent = new Intent();
        intent.setClass(context, AnswerFloorDetailActivity.class);
        intent.putExtra("commentId",commentId);
        context.startActivity(intent);
    }

    /**
     * Same as start, but also sets showKeyboard to true, which onStart reads to focus the edit box
     * and open the soft keyboard one second after the activity starts.
     */
    public static void startWithKeyboard(@NonNull Context context, int commentId) {
        if(PatchProxy.proxy(new Object[]{context, new Integer(commentId)}, null, changeQuickRedirect, true, 7165, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (commentId == 0) return;

        Intent intent = new Intent();
        intent.setClass(context, AnswerFloorDetailActivity.class);
        intent.putExtra("commentId",commentId);
        intent.putExtra("showKeyboard",true);
        context.startActivity(intent);
    }

    /**
     * Created first in onCreate, because initViews and bindObservers reach every view through it.
     */
    private ActivityAnswerfloorDetailBinding binding;
    /**
     * Holds the screen state; the observers in bindObservers read its fields, and onGlobalLayout
     * and the listeners write keyboard and emoji state back into it.
     */
    private AnswerFloorViewModel viewModel;
    private AnswerFloorHeaderView headerView;
    private PostListFooterView footerView;
    /**
     * Created lazily in showFooterClick and reused on later calls, so repeated footer state
     * changes do not build new listeners.
     */
    private View.OnClickListener footerClickListener;
    /**
     * Must run after the binding exists and before bindObservers, whose callbacks use viewModel,
     * headerView and footerView. fromInteract is read here, so it has to hold its injected value
     * by now; commentId falls back to 0 when the extra is missing.
     */
    private void initViews() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7168, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        viewModel = new AnswerFloorViewModel(this);
        viewModel.showOriginQuestion.set(fromInteract);
        viewModel.commentId.set(getIntent().getIntExtra("commentId",0));
        binding.setVmodel(viewModel);

        headerView = new AnswerFloorHeaderView(this, viewModel);

        footerView = new PostListFooterView(this);
    }

    /**
     * Connects view model fields to views, and views back to the view model. Data-binding
     * observables notify only when their value actually changes, so fields used as one-shot
     * requests are reset after handling; otherwise a second identical request would not notify.
     */
    private void bindObservers() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7169, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each new adapter gets the header and footer attached before it is set on the inner
        // RecyclerView, so both show from its first layout.
        viewModel.adapter.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false, 7190, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                viewModel.adapter.get().addHeader(headerView);
                viewModel.adapter.get().addFooter(footerView);

                binding.recyclerView.getRefreshableView().setAdapter(viewModel.adapter.get());
            }
        });

        binding.recyclerView.addScrollListener(new PostRecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScroll(PostRecyclerView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollY) {
                if(PatchProxy.proxy(new Object[]{view, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount), new Integer(scrollY)}, this, changeQuickRedirect, false, 7191, new Class[]{PostRecyclerView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                RecyclerView recyclerView = view.getRefreshableView();
                if (recyclerView == null) {
                    return;
                }

                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (!(adapter instanceof BaseRecyclerAdapter)) {
                    return;
                }

                BaseRecyclerAdapter baseAdapter = (BaseRecyclerAdapter)adapter;

                // Skips while a page is loading, and while the list holds only header and footer
                // rows, for example a total of 2 with one header and one footer.
                if (viewModel.isLoading.get()) return;
                if (totalItemCount <= baseAdapter.getHeaderCount() + baseAdapter.getFooterCount()) return;

                // Load more when fewer than 5 items remain below the visible ones
                if (totalItemCount - firstVisibleItem - visibleItemCount >= 5) return;

                // Example: 30 items with the first visible at 20 and 6 visible leaves 4 below,
                // which is under 5, so the next page is requested.
                viewModel.getComments();
            }
        });
        binding.recyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                if(PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 7192, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The pull-down spinner is stopped later by the refreshComplte observer, not here.
                viewModel.refresh();
            }
        });

        viewModel.footerState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false, 7193, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // 1 shows the loading footer, 2 the end-of-list text and 3 a footer whose tap
                // loads again; any other value leaves the footer as it is.
                int state = viewModel.footerState.get();
                if (state == 1) {
                    showFooterLoading();
                } else if (state == 2) {
                    showFooterEnd();
                } else if (state == 3) {
                    showFooterClick();
                }
            }
        });

        viewModel.delete.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public void onPropertyChanged(Observable sender, int i) {
                if(PatchProxy.proxy(new Object[]{sender, new Integer(i)}, this, changeQuickRedirect, false, 7194, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                JSONObject object = viewModel.delete.get();
                // A non-null object asks for confirmation before deleting the reply it describes;
                // null is ignored.
                if (object == null) return;
                showDeleteConfirm(object);
            }
        });

        viewModel.refreshComplte.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public void onPropertyChanged(Observable sender, int i) {
                if(PatchProxy.proxy(new Object[]{sender, new Integer(i)}, this, changeQuickRedirect, false, 7195, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                boolean refreshed = viewModel.refreshComplte.get();
                // Resetting to false after stopping the spinner lets the next true notify again;
                // the notification caused by the reset itself sees false and returns here.
                if (!refreshed) return;
                binding.recyclerView.onRefreshComplete();
                viewModel.refreshComplte.set(false);
            }
        });

        binding.pagerEmoji.setEmojiClickListner(new EmojiClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onDeleteClick() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7197, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7198, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // A synthetic DEL key-down is passed to the edit text, so the emoji
                        // panel's delete button removes text the same way as the backspace key.
                        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                        binding.edittext.onKeyDown(KeyEvent.KEYCODE_DEL, event);
                    }
                });
            }

            @Override
            public void onEmojiClick(String emoji) {
                if(PatchProxy.proxy(new Object[]{emoji}, this, changeQuickRedirect, false, 7196, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                KeyBoardEdittext editText = binding.edittext;
                int start = editText.getSelectionStart();
                int end = editText.getSelectionEnd();
                String text = editText.getText().toString();
                // The emoji replaces the current selection and the cursor moves to just after it:
                // text hello with selection 1 to 3 and emoji xy gives hxylo, with the cursor at 3.
                editText.setText(text.substring(0, start) + emoji + text.substring(end));
                editText.setSelection(start + emoji.length());
            }
        });


        viewModel.showOrHideKeyboard.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            public static ChangeQuickRedirect changeQuickRedirect;

            public void onPropertyChanged(Observable sender, int propertyId) {
                if(PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false, 7199, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // 1 opens and 2 closes the keyboard, then the field is reset to 0 so the same
                // request can fire again; the reset notifies once more, reaches the else branch
                // and stops there.
                int action = viewModel.showOrHideKeyboard.get();
                if (action == 1) {
                    showKeyboard();
                } else if (action == 2) {
                    hideKeyboard();
                } else {
                    return;
                }

                viewModel.showOrHideKeyboard.set(0);
            }
        });

        // From here on, onGlobalLayout runs after each layout pass of the window, and that is
        // where keyboard visibility is tracked.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);

        binding.main.setHideListner(new EditLayout.HideListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public boolean shouldHide(MotionEvent event) {
                PatchProxyResult proxy_result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 7180, new Class[]{MotionEvent.class}, Boolean.TYPE);
                if (proxy_result.isSupported) {
                    return ((Boolean) proxy_result.result).booleanValue();
                }
                // Touches inside layoutTool return false, and touches anywhere else return true.
                return !DensityUtils.isTouchInView(binding.layoutTool, event);
            }

            @Override
            public void hideKeyboard(Context context, IBinder binder) {
                if (PatchProxy.proxy(new Object[]{context, binder}, this, changeQuickRedirect, false, 7181, new Class[]{Context.class, IBinder.class}, Void.TYPE).isSupported) {
                    return;
                }
                // An open emoji panel is closed first; the soft keyboard is hidden only when no
                // panel is showing.
                if (viewModel.showStubEmoji.get()) {
                    viewModel.showStubEmoji.set(false);
                } else {
                    super.hideKeyboard(context, binder);
                }
            }

            @Override
            public boolean canHide() {
                PatchProxyResult proxy_result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7179, new Class[0], Boolean.TYPE);
                if (proxy_result.isSupported) {
                    return ((Boolean) proxy_result.result).booleanValue();
                }
                // Hiding applies only while the keyboard or the emoji panel is visible.
                return viewModel.isKeyboardShow.get() || viewModel.showStubEmoji.get();
            }
        });

        viewModel.hint.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (PatchProxy.proxy(new Object[]{observable, new Integer(i)}, this, changeQuickRedirect, false, 7182, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Any change to the hint opens the keyboard, so setting a reply target, as onStart
                // does, also prompts for typing.
                showKeyboard();
            }
        });

        viewModel.goBack.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (PatchProxy.proxy(new Object[]{observable, new Integer(i)}, this, changeQuickRedirect, false, 7183, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Only a true value closes the activity.
                if (viewModel.goBack.get()) {
                    finish();
                }
            }
        });

        viewModel.showDeleteDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (PatchProxy.proxy(new Object[]{observable, new Integer(i)}, this, changeQuickRedirect, false, 7184, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                boolean pressed = viewModel.showDeleteDialog.get();
                // Only a true value opens the dialog. The positive button, labelled 取消, and a
                // cancel of the dialog both set the flag back to false, while the negative button,
                // labelled 确定, calls deleteComment.
                if (!pressed) return;

                CommonDialog.Builder builder = new CommonDialog.Builder(AnswerFloorDetailActivity.this);

                builder.setMessage("评论删除后无法恢复，确定删除？")
                        .setPositiveText("取消").setPositiveListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    public void onClick(View view) {
                        if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7187, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        viewModel.showDeleteDialog.set(false);
                    }
                })
                        .setNegativeText("确定").setNegativeListener(new View.OnClickListener() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7186, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        viewModel.deleteComment();
                    }
                });
                builder.setOnCancelListener2(new DialogInterface.OnCancelListener() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if(PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 7185, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        viewModel.showDeleteDialog.set(false);
                    }
                });
                builder.create().show();
            }
        });
    }

    private void showDeleteConfirm(JSONObject json) {
        if(PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 7172, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the negative button, labelled 删除, has a listener, and it passes the same json to
        // deleteJson; the positive button is given no listener here.
        if (json == null) return;
        CommonDialog.Builder b = new CommonDialog.Builder(this);
        b.setMessage("确定删除回复的内容吗？").setPositiveText("取消")
                .setNegativeText("删除")
                .setNegativeListener(new View.OnClickListener() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7188, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        viewModel.deleteJson(json);
                    }
                });

        b.create().show();
    }
    /**
     * Called by the hint and showOrHideKeyboard observers and by the delayed task in onStart.
     */
    @UiThread
    public void showKeyboard() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7170, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The request only has effect while the edit
        // text holds focus.
        inputManager.showSoftInput(binding.edittext, InputMethodManager.SHOW_IMPLICIT);
    }
    public void hideKeyboard() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7171, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the window token of the binding root, with flags 0, so the input is hidden whether
        // it was shown explicitly or implicitly.
        inputManager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if(PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7166, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The three steps keep this order: initViews needs the binding, and bindObservers needs
        // the view model and header and footer that initViews creates.
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_answerfloor_detail);
        super.onCreate(savedInstanceState);
        this.context = this;
        initViews();
        bindObservers();
    }
    @Override
    public void onGlobalLayout() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7176, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        View decorView = getWindow().getDecorView();
        ViewGroup content = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View userRoot = content.getChildAt(0);

        // diff is how much shorter the first child of the content frame is than the decor view;
        // for example, a decor of 2000 and a child of 1300 give 700.
        int diff = decorView.getHeight() - userRoot.getHeight();

        // A zero difference returns early, so on such a pass neither keyboard flag changes.
        if (diff == 0) return;

        // Height difference above which the soft keyboard counts as shown
        if (keyboardThreshold == 0) {
            // Computed once and then cached, with 0 meaning not yet computed. A second
            // getScreenSize value above 1920 selects 600, otherwise 450, so a diff of 700 counts
            // as shown on either and a diff of 500 only when 450 applies.
            keyboardThreshold = DensityUtils.getScreenSize(this)[1] > 1920 ? 600 : 450;
        }
        // An open keyboard closes the emoji panel. When the keyboard closes and
        // showEmojiAfterKeyboard was requested, the panel opens in its place and the request is
        // cleared, so it happens only once.
        if (diff > keyboardThreshold) {
            viewModel.isKeyboardShow.set(true);
            viewModel.showStubEmoji.set(false);
        } else {
            viewModel.isKeyboardShow.set(false);
            if (viewModel.showEmojiAfterKeyboard.get()) {
                viewModel.showEmojiAfterKeyboard.set(false);
                viewModel.showStubEmoji.set(true);
            }
        }
    }
    /**
     * Filled by the injector from extras of the same names. nickName, replyPostReplyId,
     * replyUserId and commentId reach the view model only in onStart, and only when fromInteract
     * is true.
     */
    @Autowired
    public String nickName;
    @Autowired
    public boolean fromInteract;
    @Autowired
    public int replyPostReplyId;
    @Autowired
    public int replyUserId;
    @Autowired
    public int commentId;
    /**
     * Pixel height difference above which onGlobalLayout treats the keyboard as shown.
     */
    private int keyboardThreshold;

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7167, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Runs on every start, so with fromInteract set the reply target and the hint text are
        // applied again each time the activity returns to the foreground; a changed hint also
        // opens the keyboard through the hint observer.
        super.onStart();
        if(fromInteract){
            viewModel.commentId.set(commentId);
            viewModel.replyToReplyId = replyPostReplyId;
            viewModel.replyToUserId = replyUserId;
            viewModel.hint.set("回复"+nickName);
        }
        boolean shouldShowKeyboard = getIntent().getBooleanExtra("showKeyboard", false);
        if (shouldShowKeyboard) {
            // After 1000 ms the edit box is clicked, made focusable in touch mode and focused
            // before showKeyboard is called, in that order.
            this.binding.edittext.postDelayed(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7178, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    AnswerFloorDetailActivity.this.binding.edittext.performClick();
                    AnswerFloorDetailActivity.this.binding.edittext.setFocusableInTouchMode(true);
                    AnswerFloorDetailActivity.this.binding.edittext.requestFocus();
                    showKeyboard();
                }
            }, 1000);
        }
    }

    /**
     * Shows a footer whose tap calls getComments to load the next page; the listener is set again
     * on every call, but the same instance is reused.
     */
    public void showFooterClick() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7175, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.footerClickListener == null) {
            this.footerClickListener = new View.OnClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7189, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    viewModel.getComments();
                }
            };
        }
        footerView.setVisibility(View.VISIBLE);
        footerView.setClick(footerClickListener);
    }

    public void showFooterEnd() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7174, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Shown when footerState is 2; the footer keeps no click action of its own here.
        footerView.setVisibility(View.VISIBLE);
        footerView.setEnd("已展示完，去别处看看吧");
    }

    public void showFooterLoading() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7173, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Shown when footerState is 1, while a page is being loaded.
        footerView.setVisibility(View.VISIBLE);
        footerView.setLoading();
    }
}
