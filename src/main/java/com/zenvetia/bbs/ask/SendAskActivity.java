/*
 * Drives the screen for posting a question: the activity binds SendAskViewModel to the layout and
 * reacts to its observable fields instead of being called back directly. A submit in the view
 * model raises showDialog and either raises uploadPics or sends the request at once; uploadPics
 * makes the activity check the chosen photos, upload them and pass the links back to submitAsk.
 * Any change of finishQuestionId closes the screen, first opening the new question when the id is
 * positive. The bottom bar reports picture, emoji, delete and panel events through
 * BottomEventListener, and these edit etAsk or open the gallery. Each method first asks PatchProxy
 * and returns at once when it reports the call as supported.
 */
package com.zenvetia.bbs.ask;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import app.image2.PhotoOrigins;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.EditLayout;
import com.zenvetia.bbs.KeyBoardEdittext;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.StringRes2;
import com.zenvetia.bbs.databinding.SendAskBinding;
import com.zenvetia.bbs.qa.QuestionDetailActivity;
import com.zenvetia.bbs.send.SectionSendPostImageLayout;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.core.utils.ToastUtils2;

import java.util.List;

@Route(path = "/bbs/sendAsk")
public class SendAskActivity extends BaseActivity
    implements SendBottomLayout.BottomEventListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  private SendAskBinding binding;
  private SendAskViewModel viewModel;
  /**
   * Null until the first upload; showUploadDialog builds a new one whenever none is showing.
   */
  private ProgressDialog progressDialog;

  /**
   * Must run before initListeners, which reads both binding and viewModel; the bottom bar is also
   * told to show its money section here.
   */
  private void initBindingAndViewModel() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7303, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    binding = DataBindingUtil.setContentView(this, LayoutIds.activity_sendask);
    viewModel = new SendAskViewModel(this);
    binding.setVmodel(viewModel);
    binding.layoutBottom.showMoneySection();
  }

  private void initListeners() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7304, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    // Wires the bottom bar to the edit area and to this activity, which receives the bar's click
    // events in the methods below.
    binding.layoutBottom.setGlobalLayoutListner(binding.layoutEdit);
    binding.layoutBottom.setBottomEventListner(this);
    binding.layoutEdit.setHideListner(new EditLayout.HideListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public boolean canHide() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7312, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
          return (Boolean) proxyResult.result;
        }
        // Hiding is only considered while the bottom bar reports the keyboard as open.
        return binding.layoutBottom.isKeyboardShowing();
      }

      @Override public boolean shouldHide(MotionEvent ev) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 7313, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
          return (Boolean) proxyResult.result;
        }
        // Each flag is the negation of a hit test, so a tap on any one of the three views keeps
        // the keyboard open.
        boolean outsideBottom = !AppUtils2.isTouchInView(binding.layoutBottom, ev);
        boolean outsideInput = !AppUtils2.isTouchInView(binding.etAsk, ev);
        boolean outsideToolbar = !AppUtils2.isTouchInView(binding.layoutToolbar, ev);

        // Hide only when the touch is outside the bottom bar, the input and the toolbar.
        return outsideBottom && outsideInput && outsideToolbar;
      }

      @Override public void hideKeyboard(Context context, IBinder token) {
        if (PatchProxy.proxy(new Object[]{context, token}, this, changeQuickRedirect, false, 7314, new Class[]{Context.class, IBinder.class}, Void.TYPE).isSupported) {
          return;
        }
        super.hideKeyboard(context, token);
      }
    });

    viewModel.uploadPics.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        if (PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false, 7315, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
          return;
        }
        // Only a change to true starts work; the resets to false in uploadImagesThenSubmit also
        // fire this callback and end here.
        if (!viewModel.uploadPics.get()) {
          return;
        }
        uploadImagesThenSubmit();
      }
    });

    viewModel.finishQuestionId.addOnPropertyChangedCallback(
        new Observable.OnPropertyChangedCallback() {
          public static ChangeQuickRedirect changeQuickRedirect;

          @Override
          public void onPropertyChanged(Observable sender, int propertyId) {
            if (PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false, 7316, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
              return;
            }
            // goBack sets -1, so a back press closes the screen without navigation; a server id
            // such as 42 opens that question first. The screen closes in both cases.
            int questionId = viewModel.finishQuestionId.get();
            if (questionId > 0) {
              Intent intent = QuestionDetailActivity.intentForId(SendAskActivity.this, questionId);
              if (intent != null) {
                startActivity(intent);
              }
            }

            SendAskActivity.this.finish();
          }
        });

    viewModel.showDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        if (PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false, 7317, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
          return;
        }
        // The dialog follows showDialog both ways, so the view model can open or close it without
        // a reference to the activity.
        if (viewModel.showDialog.get()) {
          showUploadDialog();
        } else {
          dismissUploadDialog();
        }
      }
    });
  }

  /**
   * Runs when uploadPics turns true. Every exit sets uploadPics back to false, because an
   * ObservableBoolean notifies only on a real change, and the next submit must be able to flip it
   * to true again.
   */
  private void uploadImagesThenSubmit() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7307, new Class[0], Void.TYPE).isSupported) {

      return;
    }
    List<PhotoInfo> pics = binding.layoutImage.getChosePhotoList();
    // Applies the layout's original-picture choice to the chosen photos before the size check
    // reads them.
    PhotoOrigins.setOriginSelected(pics, binding.layoutImage.isOriginPic());
    int index = PhotoOrigins.indexOfFirstLargeOrigin(pics);
    if (index > -1) {
      // index is zero-based, so a problem with the first photo is reported as 1.
      ToastUtils2.showShortToast(this,
          getString(StringRes2.upload_image_size_warn, index + 1));
      // Both flags are cleared so the dialog closes and a later submit can start a new upload.
      viewModel.showDialog.set(false);

      viewModel.uploadPics.set(false);
      return;
    }
    binding.layoutImage.uploadAll(new SectionSendPostImageLayout.ImageLinksCallback() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void onLinksReady(ImageLinkEntity[] links) {
        if (PatchProxy.proxy(new Object[]{links}, this, changeQuickRedirect, false, 7318, new Class[]{ImageLinkEntity[].class}, Void.TYPE).isSupported) {
          return;
        }
        // submitAsk keeps showDialog raised; the request callback lowers it.
        viewModel.submitAsk(links);
        viewModel.uploadPics.set(false);
      }

      @Override public void onError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7319, new Class[0], Void.TYPE).isSupported) {
          return;
        }
        // Tells the user the image upload failed and to try again later; the question is not sent.
        ToastUtils2.showShortToast(SendAskActivity.this, "图片上传失败，请稍候重试");
        viewModel.showDialog.set(false);

        viewModel.uploadPics.set(false);
      }
    });
  }

  @Override public void onPicClick() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7308, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Opens the gallery of the image layout whose chosen list uploadImagesThenSubmit later reads.
    binding.layoutImage.openGallery();
  }

  /**
   * Topic and section events are ignored on this screen.
   */
  @Override public void onTopicClick() {

  }

  @Override public void onSectionClick() {

  }

  @Override public void onEmojiClick(String text) {
    if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 7309, new Class[]{String.class}, Void.TYPE).isSupported) {
      return;
    }
    KeyBoardEdittext editText = binding.etAsk;

    // The two ends can come in either order and are -1 when the field has no selection, hence the
    // sorting and clamping at 0 below.
    int selectionA = editText.getSelectionStart();
    int selectionB = editText.getSelectionEnd();
    // Example: body "abcd" with selection 3 to 1 gives start 1 and end 3, so the new text is "a" +
    // text + "d" and the cursor lands at 1 + text.length().
    int startSelection = Math.max(0, Math.min(selectionA, selectionB));
    int endSelection = Math.max(0, Math.max(selectionA, selectionB));

    String body = editText.getText().toString();
    editText.setText(
        body.substring(0, startSelection) + text + body.substring(endSelection));
    editText.setSelection(startSelection + text.length());
  }

  @Override public void onDeleteClick() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7310, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    runOnUiThread(new Runnable() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7320, new Class[0], Void.TYPE).isSupported) {
          return;
        }
        // A synthetic DEL key-down goes through the edit text's own key handling, so it deletes as
        // the keyboard's backspace would.
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        binding.etAsk.onKeyDown(KeyEvent.KEYCODE_DEL, event);
      }
    });
  }

  @Override public void onPanelShow() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7311, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    InputMethodManager manager =
        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    // SHOW_IMPLICIT requests the soft keyboard for etAsk when the bottom panel reports it is
    // shown.
    manager.showSoftInput(binding.etAsk, InputMethodManager.SHOW_IMPLICIT);
  }

  public void dismissUploadDialog() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7306, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Returns quietly when no dialog was created or it is already closed, so showDialog may turn
    // false more than once.
    if (!(progressDialog != null && progressDialog.isShowing())) {
      return;
    }

    progressDialog.dismiss();
  }

  public void showUploadDialog() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7305, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // A dialog already on screen is kept so repeated notifications don't stack dialogs; otherwise
    // a new one replaces the old reference.
    if (progressDialog != null && progressDialog.isShowing()) {
      return;
    }
    progressDialog = new ProgressDialog(this);
    progressDialog.setMessage("上传中...");
    // Not cancelable, so the back key cannot close it while the upload or request runs.
    progressDialog.setCancelable(false);
    progressDialog.show();
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7301, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
      return;
    }
    // The binding is created before super.onCreate, and initListeners needs both it and the view
    // model, so these three calls stay in this order.
    initBindingAndViewModel();
    super.onCreate(savedInstanceState);
    initListeners();
  }

  @Override public void onStart() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7302, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    super.onStart();
  }
}
