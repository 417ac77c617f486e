/*
 * Binds the views of the activity_test layout into typed fields, so callers can reach its buttons,
 * switches, radio buttons and text views without doing their own lookups. Callers normally go
 * through inflate, which inflates the layout, optionally adds it to a parent and hands the root to
 * bind. bind looks up each required child by id, then either builds the instance or throws an
 * exception naming the first view it could not find. Each static entry point first asks PatchProxy
 * for a result, and returns that result instead of running its own body when it is marked
 * isSupported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.ui.customView.switchbutton.SwitchButton;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * Static redirect handle passed to every PatchProxy.proxy call in this class; it is shared by
   * all three static factory methods.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Holds the exact view given to bind, which is the layout root, never the parent passed to
   * inflate.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button clearDbButton;

  @NonNull
  public final SwitchButton encryptSwitch;

  @NonNull
  public final Button examButton;

  @NonNull
  public final Button h5Button;

  @NonNull
  public final Button htmlButton;

  @NonNull
  public final Button matrixButton;

  @NonNull
  public final Button refreshAskListButton;

  @NonNull
  public final Button refreshFeedButton;

  @NonNull
  public final Button removeDialogButton;

  @NonNull
  public final SwitchButton statisticsSwitch;

  @NonNull
  public final Button newQuestionBankButton;

  @NonNull
  public final SwitchButton questionEncryptSwitch;

  @NonNull
  public final RadioButton debugRadio;

  @NonNull
  public final RadioButton releaseRadio;

  @NonNull
  public final RadioButton stagingRadio;

  @NonNull
  public final RadioGroup envRadioGroup;

  @NonNull
  public final LinearLayout encryptLayout;

  @NonNull
  public final TextView envTitle;

  @NonNull
  public final TextView mitokenText;

  @NonNull
  public final TextView addressText;

  /**
   * The constructor is private, so within this class only bind creates instances, and bind passes
   * each view only after its lookup returned non-null.
   */
  private ActivityTestBinding(@NonNull ScrollView rootView, @NonNull Button clearDbButton,
      @NonNull SwitchButton encryptSwitch, @NonNull Button examButton,
      @NonNull Button h5Button, @NonNull Button htmlButton, @NonNull Button matrixButton,
      @NonNull Button refreshAskListButton, @NonNull Button refreshFeedButton,
      @NonNull Button removeDialogButton, @NonNull SwitchButton statisticsSwitch,
      @NonNull Button newQuestionBankButton, @NonNull SwitchButton questionEncryptSwitch,
      @NonNull RadioButton debugRadio, @NonNull RadioButton releaseRadio,
      @NonNull RadioButton stagingRadio, @NonNull RadioGroup envRadioGroup,
      @NonNull LinearLayout encryptLayout, @NonNull TextView envTitle, @NonNull TextView mitokenText,
      @NonNull TextView addressText) {
    this.rootView = rootView;
    this.clearDbButton = clearDbButton;
    this.encryptSwitch = encryptSwitch;
    this.examButton = examButton;
    this.h5Button = h5Button;
    this.htmlButton = htmlButton;
    this.matrixButton = matrixButton;
    this.refreshAskListButton = refreshAskListButton;
    this.refreshFeedButton = refreshFeedButton;
    this.removeDialogButton = removeDialogButton;
    this.statisticsSwitch = statisticsSwitch;
    this.newQuestionBankButton = newQuestionBankButton;
    this.questionEncryptSwitch = questionEncryptSwitch;
    this.debugRadio = debugRadio;
    this.releaseRadio = releaseRadio;
    this.stagingRadio = stagingRadio;
    this.envRadioGroup = envRadioGroup;
    this.encryptLayout = encryptLayout;
    this.envTitle = envTitle;
    this.mitokenText = mitokenText;
    this.addressText = addressText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // The argument array and the matching parameter type array describe this call to
    // PatchProxy.proxy; when the returned result is marked isSupported, that result is returned
    // and the delegation below is skipped.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 667, new Class[]{LayoutInflater.class}, ActivityTestBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityTestBinding) patchProxyResult.result;
    }
    // Delegates with no parent and no attaching, so the returned root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels in the argument array as a Byte of 1 or 0, matched by Boolean.TYPE in
    // the type array.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 668, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityTestBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityTestBinding) patchProxyResult.result;
    }
    // attachToRoot stays false even when attachToParent is true. The parent still supplies layout
    // params, and the inflated root, not the parent that inflate would return when attaching, is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent whenever attachToParent is true; with a null
      // parent this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Same patch check as in the inflate methods; the lookups below run only when PatchProxy's
    // result is not supported.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 669, new Class[]{View.class}, ActivityTestBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityTestBinding) patchProxyResult.result;
    }
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is assigned before each lookup so that, after a break, it still holds the id of
            // the view that was not found. Lookups run in this fixed order, and the first failure
            // stops the rest.
            id = R.ViewIds.activity_test_btn_cleardb;
            // findChildViewById searches the children of rootView for this id and returns null
            // when no child matches.
            Button clearDbButton = ViewBindings.findChildViewById(rootView, id);
            if (clearDbButton == null) {
                break missingId;
            }

            id = R.ViewIds.activity_test_btn_encrypt;
            // Example: when the clear-db button is found but this switch is missing, the break
            // leaves id equal to activity_test_btn_encrypt, and the exception below names that
            // resource.
            SwitchButton encryptSwitch = ViewBindings.findChildViewById(rootView, id);
            if (encryptSwitch == null) {
                break missingId;
            }

            id = R.ViewIds.activity_test_btn_exam;
            Button examButton = ViewBindings.findChildViewById(rootView, id);
            if (examButton == null) {
                break missingId;
            }

            id = R.ViewIds.activity_test_btn_h5;
            Button h5Button = ViewBindings.findChildViewById(rootView, id);
            if (h5Button == null) {
                break missingId;
            }

            id = R.ViewIds.activity_test_btn_html;
            Button htmlButton = ViewBindings.findChildViewById(rootView, id);
            if (htmlButton == null) {
                break missingId;
            }

            id = R.ViewIds.activity_test_btn_matrix;
            Button matrixButton = ViewBindings.findChildViewById(rootView, id);
            if (matrixButton == null) {
                break missingId;
            }

            id = R.ViewIds.activity_test_btn_refresh_asklist;
            Button refreshAskListButton = ViewBindings.findChildViewById(rootView, id);
            if (refreshAskListButton == null) {
                break missingId;
            }

            id = R.ViewIds.activity_test_btn_refresh_feed;
            Button refreshFeedButton = ViewBindings.findChildViewById(rootView, id);
            if (refreshFeedButton == null) {
                break missingId;
            }

            id = R.ViewIds.activity_test_btn_removedialog;
            Button removeDialogButton = ViewBindings.findChildViewById(rootView, id);
            if (removeDialogButton == null) {
                break missingId;
            }

            id = R.ViewIds.activity_test_btn_statistics;
            SwitchButton statisticsSwitch = ViewBindings.findChildViewById(rootView, id);
            if (statisticsSwitch == null) {
                break missingId;
            }

            id = R.ViewIds.activity_test_new_question_bank;
            Button newQuestionBankButton = ViewBindings.findChildViewById(rootView, id);
            if (newQuestionBankButton == null) {
                break missingId;
            }

            id = R.ViewIds.activity_test_question_encrypt;
            SwitchButton questionEncryptSwitch = ViewBindings.findChildViewById(rootView, id);
            if (questionEncryptSwitch == null) {
                break missingId;
            }

            id = R.ViewIds.activity_test_radiobutton_debug;
            RadioButton debugRadio = ViewBindings.findChildViewById(rootView, id);
            if (debugRadio == null) {
                break missingId;
            }

            id = R.ViewIds.activity_test_radiobutton_release;
            RadioButton releaseRadio = ViewBindings.findChildViewById(rootView, id);
            if (releaseRadio == null) {
                break missingId;
            }

            id = R.ViewIds.activity_test_radiobutton_staging;
            RadioButton stagingRadio = ViewBindings.findChildViewById(rootView, id);
            if (stagingRadio == null) {
                break missingId;
            }

            id = R.ViewIds.activity_test_radiogroup_env;
            RadioGroup envRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (envRadioGroup == null) {
                break missingId;
            }

            id = R.ViewIds.activity_test_rl_encrypt;
            LinearLayout encryptLayout = ViewBindings.findChildViewById(rootView, id);
            if (encryptLayout == null) {
                break missingId;
            }

            id = R.ViewIds.activity_test_title_env;
            TextView envTitle = ViewBindings.findChildViewById(rootView, id);
            if (envTitle == null) {
                break missingId;
            }

            id = R.ViewIds.activity_test_tv_mitoken;
            TextView mitokenText = ViewBindings.findChildViewById(rootView, id);
            if (mitokenText == null) {
                break missingId;
            }

            // This is the last of the required lookups; the instance is built only after it also
            // succeeds.
            id = R.ViewIds.tv_test_address;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded. The cast requires the root itself to
            // be a ScrollView, otherwise ClassCastException is thrown here.
            return new ActivityTestBinding((ScrollView) rootView, clearDbButton, encryptSwitch,
                    examButton, h5Button, htmlButton, matrixButton, refreshAskListButton,
                    refreshFeedButton, removeDialogButton, statisticsSwitch, newQuestionBankButton,
                    questionEncryptSwitch, debugRadio, releaseRadio, stagingRadio, envRadioGroup,
                    encryptLayout, envTitle, mitokenText, addressText);
        }
        // Converts the numeric id left by the break into its resource name for the message;
        // getResourceName throws Resources.NotFoundException if the resources do not know that id.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as this NullPointerException, so this path never returns a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
