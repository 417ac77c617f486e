/*
 * Hosts the screen for writing an answer to a question: the question id arrives by router
 * injection and is handed to a SendAnswerViewModel. The activity wires the bottom toolbar, edit
 * layout and image layout together, then reacts to three observable fields on the view model:
 * finishActivity closes the screen, updatePics checks and uploads the chosen images before
 * submitting the answer with their links, and showDialog shows or hides a progress dialog. Toolbar
 * callbacks insert emoji at the cursor, send a backspace, open the gallery or raise the soft
 * keyboard. onCreate must inject before building the binding, because the binding step reads
 * questionId.
 */
package com.zenvetia.bbs.ask;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.EditLayout;
import com.zenvetia.bbs.KeyBoardEdittext;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.StringRes2;
import com.zenvetia.bbs.databinding.ActivitySendanswerBinding;
import com.zenvetia.bbs.send.SectionSendPostImageLayout;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;

import java.util.List;

import app.image2.PhotoOrigins;
import router.Router;

@Route(path = "/bbs/sendAnswer")
public class SendAnswerActivity extends BaseActivity implements SendBottomLayout.BottomEventListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ActivitySendanswerBinding binding;
    private SendAnswerViewModel viewModel;
    private ProgressDialog progressDialog;
    @Autowired
    int questionId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // When PatchProxy reports the call as supported, its result stands in for this body, so
        // the method returns early; every method here follows the same pattern.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7278, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        Router.getInstance().inject(this);
        // The binding and view model are created here, before super.onCreate, and bindListeners
        // runs last because it dereferences both.
        initBinding();
        super.onCreate(savedInstanceState);
        bindListeners();
    }

    private void initBinding() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7279, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_sendanswer);
        binding.layoutBottom.hideSections();
        viewModel = new SendAnswerViewModel(this);
        binding.setVmodel(viewModel);
        // Copies the injected id into the view model; with no extra in the intent this is 0.
        viewModel.questionId.set(questionId);
    }

    private void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7280, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The bottom layout watches the edit layout's layout changes, and its toolbar events come
        // back to this activity through the BottomEventListener methods below.
        binding.layoutBottom.setGlobalLayoutListner(binding.layoutEdit);
        binding.layoutBottom.setBottomEventListner(this);
        // The edit layout asks this listener whether a touch should hide the keyboard: canHide
        // gates on the keyboard being up, and shouldHide then filters the touch position.
        binding.layoutEdit.setHideListner(new EditLayout.HideListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean shouldHide(MotionEvent ev) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 7289, new Class[]{
                        MotionEvent.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return (boolean) proxyResult.result;
                }
                // Hide only for touches above the bottom of the root and outside the input and the toolbar
                return ev.getRawY() < binding.getRoot().getHeight() && !DensityUtils.isTouchInView(binding.etAnswer, ev)
                        && !DensityUtils.isTouchInView(binding.layoutToolbar, ev);
            }

            @Override
            public boolean canHide() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7288, new Class[0], Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return (boolean) proxyResult.result;
                }
                return binding.layoutBottom.isKeyboardShowing();
            }

        });
        // Any change to finishActivity closes the screen; only the value 1 also reports RESULT_OK
        // to the caller.
        viewModel.finishActivity.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (PatchProxy.proxy(new Object[]{sender, propertyId}, this, changeQuickRedirect, false, 7290, new Class[]{Observable.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (viewModel.finishActivity.get() == 1) {
                    setResult(RESULT_OK);
                }
                finish();
            }
        });
        // Runs on every change of updatePics: it first records the "original picture" choice on
        // the chosen photos and checks their sizes, and it uploads only while the flag is true.
        viewModel.updatePics.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (PatchProxy.proxy(new Object[]{sender, propertyId}, this, changeQuickRedirect, false, 7291, new Class[]{Observable.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                List<PhotoInfo> list = binding.layoutImage.getChosePhotoList();
                PhotoOrigins.setOriginSelected(list, binding.layoutImage.isOriginPic());

                // A non-negative index marks the first image that is too large to upload
                int index = PhotoOrigins.indexOfFirstLargeOrigin(list);
                if (index > -1) {
                    // The index is zero-based, so a first oversized photo at index 2 is reported
                    // to the user as number 3.
                    ToastUtils2.showShortToast(SendAnswerActivity.this,
                            getString(StringRes2.upload_image_size_warn, index + 1));
                    // Clearing both flags hides the progress dialog and leaves the answer unsent.
                    viewModel.showDialog.set(false);
                    viewModel.updatePics.set(false);
                    return;
                }

                if (viewModel.updatePics.get()) {
                    // Upload runs asynchronously; the answer is submitted only once every link is
                    // ready, and on failure the flags are reset so the user can try again.
                    binding.layoutImage.uploadAll(new SectionSendPostImageLayout.ImageLinksCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onLinksReady(ImageLinkEntity[] entitys) {
                            if (PatchProxy.proxy(new Object[]{entitys}, this, changeQuickRedirect, false, 7292, new Class[]{ImageLinkEntity[].class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // The answer is submitted before the dialog flag is cleared.
                            viewModel.submitAnswer(entitys);
                            viewModel.showDialog.set(false);
                        }

                        @Override
                        public void onError() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7293, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            viewModel.showDialog.set(false);
                            viewModel.updatePics.set(false);

                            ToastUtils2.showShortToast(SendAnswerActivity.this, "上传图片失败");
                        }
                    });

                }
            }
        });
        // Maps showDialog straight onto the progress dialog: true shows it, false dismisses it.
        viewModel.showDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (PatchProxy.proxy(new Object[]{sender, propertyId}, this, changeQuickRedirect, false, 7294, new Class[]{Observable.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (viewModel.showDialog.get()) {
                    showProgress();
                } else {
                    dismissProgress();
                }
            }
        });
    }

    /**
     * Topic and section events from the bottom layout have no effect on this screen.
     */
    @Override
    public void onTopicClick() {

    }

    @Override
    public void onSectionClick() {

    }

    @Override
    public void onPicClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7285, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.layoutImage.openGallery();
    }

    @Override
    public void onPanelShow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7286, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Raises the soft keyboard for the answer field when the bottom panel opens.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.etAnswer, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onEmojiClick(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 7283, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        KeyBoardEdittext editText = binding.etAnswer;
        // Selection start can be past end when text was selected backwards, so min and max put the
        // bounds in order. For "abcd" with selection 3 to 1 and emoji "X", start is 1 and end is
        // 3, the text becomes "aXd" and the cursor lands at 2.
        int start = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        String content = editText.getText().toString();
        content = content.substring(0, start) + text + content.substring(end);
        // The whole text is replaced with the joined string, and the cursor is then placed right
        // after the inserted emoji.
        editText.setText(content);
        editText.setSelection(start + text.length());
    }

    @Override
    public void onDeleteClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7284, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Feeds a synthetic DEL key-down to the answer field on the UI thread, so it deletes
        // exactly as a hardware backspace would, whether a selection exists or only a cursor.
        runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7295, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                binding.etAnswer.onKeyDown(KeyEvent.KEYCODE_DEL, keyEvent);
            }
        });
    }

    public void showProgress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7281, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Returns early while a dialog is already up, so repeated true values never stack dialogs.
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("上传中...");
        // Not cancelable, so the user cannot dismiss it while the upload is running; only
        // showDialog turning false closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void dismissProgress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7282, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Does nothing when no dialog was ever created or it is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
