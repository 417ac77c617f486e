/*
 * Shows one discussion-style exam question: either a plain essay answered in a text box, or a
 * judge-essay whose judge sub-question options are picked in a list while its essay sub-question
 * is typed below. newInstance parks the question in MemoryCache and stores only its key, onCreate
 * reads it back, and onCreateView inflates the binding and calls bindQuestion to restore stored
 * answers and set up the views. The host reads answers through isSubmittable2, getQuestion2 and
 * getAnswers2, which all take the live input text and checked options. When photos are allowed,
 * the capture button leads through a camera permission request, the camera app, compression and
 * Base64 encoding on a worker thread, and an OCR request whose text is appended to the input.
 */
package com.zenvetia.course.newExamlibrary.question;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.ColorUtils;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.core.utils.EmojiInputFilter;
import com.zenvetia.core.utils.FileShareHelper;
import com.zenvetia.core.utils.ScreenUtils3;
import com.zenvetia.core.utils.FileStorage;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.FragmentDiscussQuestionNewBinding;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.exam.ExamBaseFragment;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.exam.OnQuestionItemClickListener;
import com.zenvetia.course.exam.VerticalLineSpacingDecoration;
import com.zenvetia.course.exam.question.ChoiceQuestionRecycleAdapter;
import com.zenvetia.course.questionbank.QuestionKeys;

import app.http.RequestBuilderFactory;
import app.net.callback.RawJSONObjectCallback;
import app.cache.MemoryCache;
import app.image2.ImageCompressor;
import app.ui3.RefreshListener;
import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.StringRes2;
import app.resources.ViewIds;
import app.dialog.AnimatedLoadingDialog;

import ac.ExamUtils;

import permissions.dispatcher.PermissionRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 新开发的讨论题界面
 */
public class NewDiscussQuestionFragment extends ExamBaseFragment implements OnQuestionItemClickListener, ExamBaseFragment.HomeworkHost, RefreshListener, View.OnClickListener {
    /**
     * Passed to PatchProxy.proxy at the top of every method here; when the returned result reports
     * isSupported, the method returns that result (or simply returns) and its own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private FragmentDiscussQuestionNewBinding binding;
    /**
     * Taken from MemoryCache in onCreate; it stays null if the cached entry is gone, and then
     * onCreateView binds nothing and the answer getters return null or false.
     */
    private ExamQuestionEntity question;
    private int questionTotal;
    /**
     * Created only for judge-essay questions in bindQuestion, so it is null for plain essays and
     * getChoiceAnswer then yields null.
     */
    private ChoiceQuestionRecycleAdapter choiceAdapter;
    /**
     * When true the input box is hidden and the read-only answer text is shown instead; it is also
     * passed to the option adapter and question body.
     */
    private boolean analysisMode;
    private Context context;
    /**
     * Set by openCamera before the camera starts, and read by the worker thread in
     * onActivityResult to upload the captured image.
     */
    private File photoFile;
    private AnimatedLoadingDialog loadingDialog;
    /**
     * Built in bindQuestion only when photos are allowed, as user id, record id and question id
     * joined by underscores (for example "u1_42_7"), and sent as the OCR taskId.
     */
    private String cacheKey;
    private int recordId2; // exam record id
    /**
     * Defaults to empty so the "CHAPTER_EXERCISE" comparison in getInputText works even when no
     * status was passed in the arguments.
     */
    private String questionStatus = "";

    @Nullable
    private ExamQuestionEntity findSubQuestion(ExamQuestionEntity question, String type) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{question, type}, this, changeQuickRedirect, false, 21867, new Class[]{ExamQuestionEntity.class, String.class}, ExamQuestionEntity.class);
        if (proxyResult.isSupported) {
            return (ExamQuestionEntity) proxyResult.result;
        }
        // A question without sub-questions has nothing to search, so null is returned right away.
        if (CollectionUtils2.isEmptyCollection(question.subQuestion)) {
            return null;
        }
        // Returns the first sub-question whose type matches exactly; any later sub-question of the
        // same type is ignored.
        for (ExamQuestionEntity sub : question.subQuestion) {
            if (type.equals(sub.questionType)) {
                return sub;
            }
        }
        return null;
    }

    private String getChoiceAnswer() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21875, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Plain essay questions never create the adapter, so there is no choice answer to report.
        if (choiceAdapter == null) {
            return null;
        }
        // Joins the titles of the options checked now in the adapter, so it reflects the live
        // selection and not the stored studentAnswer.
        return ExamUtils.joinOptionTitles(choiceAdapter.getCheckedOptions());
    }

    @Nullable
    private ExamQuestionEntity findJudgeSubQuestion(ExamQuestionEntity question) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{question}, this, changeQuickRedirect, false, 21865, new Class[]{ExamQuestionEntity.class}, ExamQuestionEntity.class);
        if (proxyResult.isSupported) {
            return (ExamQuestionEntity) proxyResult.result;
        }
        // The judge part of a judge-essay is the sub-question typed "JUDGE_CHOICE".
        return findSubQuestion(question, "JUDGE_CHOICE");
    }


    /**
     * OCR识别拍摄的图片
     */
    private void uploadOcrImage(String taskId, String file) {
        if (PatchProxy.proxy(new Object[]{taskId, file}, this, changeQuickRedirect, false, 21879, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Sends the Base64 image as a form post to the OCR path; the callbacks below dismiss the
        // loading dialog shown in onActivityResult and report the outcome.
        RequestBuilderFactory
                .formBuilder()
                .setUrl(NetEnv.getApiUrl() + NetEnv.getOcrServicePath())
                .putValue("taskId", taskId)
                .putValue("imageData", file)
                .build()
                .withCache()
                .withTag()
                .execute(new RawJSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception exception, int retryTimes) {
                        if (PatchProxy.proxy(new Object[]{call, exception, new Integer(retryTimes)}, this, changeQuickRedirect, false, 21889, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        new StringBuilder().append("run: ").append(Thread.currentThread());
                        if (context != null) {
                            loadingDialog.dismiss();
                        }
                        new StringBuilder().append("onError: 拍照识别的接口请求失败：").append(exception);
                        // A failure with the network up is reported as a recognition problem,
                        // while a failure with no network asks the user to check the connection.
                        if (AppUtils2.isNetworkAvailable(context)) {
                            ToastUtils2.showShortToast(context, "识别失败，请书写工整，并正对文字拍摄");
                        } else {
                            ToastUtils2.showShortToast(context, "请检查网络设置");
                        }
                    }

                    @Override
                    public void onResponse(JSONObject result, int retryTimes) {
                        if (PatchProxy.proxy(new Object[]{result, new Integer(retryTimes)}, this, changeQuickRedirect, false, 21890, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        new StringBuilder().append("run: ").append(Thread.currentThread());
                        if (context != null) {
                            loadingDialog.dismiss();
                        }
                        new StringBuilder().append("onResponse: 拍照识别的接口请求成功：").append(result);
                        if (result == null) {
                            return;
                        }
                        // A missing "rs" reads as 0 and is treated as a failure; rs 1 is success,
                        // and any other value only dismisses the dialog.
                        int rs = result.optInt("rs");
                        if (rs == 0) {
                            ToastUtils2.showShortToast(context, "识别失败，请书写工整，并正对文字拍摄");
                        } else if (rs == 1) {
                            ToastUtils2.showShortToast(context, "识别成功");
                            JSONObject resultMessage = result.optJSONObject("resultMessage");
                            if (resultMessage == null) {
                                return;
                            }
                            String ocrResult = resultMessage.optString("ocrResult");
                            if (binding.discussQuestionInput != null) {
                                // Appends the recognized text to what is already typed instead of
                                // replacing it, then moves the cursor to the end; the length
                                // filter set in bindQuestion still caps the box at 2000
                                // characters.
                                binding.discussQuestionInput.setText(binding.discussQuestionInput.getText().append(ocrResult));
                                binding.discussQuestionInput.setSelection(binding.discussQuestionInput.length());
                            }
                        }
                    }
                });
    }

    public void requestCameraPermission() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21881, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Hands the permission flow to CameraPermissionHelper, which is called again from
        // onRequestPermissionsResult with the user's answer.
        CameraPermissionHelper.requestCameraPermission(this);
    }

    /**
     * 打开相机拍照
     */
    private void openCamera() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21877, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
        // The current time in the name gives each capture its own file, so a second photo does not
        // overwrite the first.
        String fileName = "IMG_CAMERA_PHOTO" + System.currentTimeMillis() + ".jpg";
        photoFile = new File(
                FileStorage.getInstance(getContext()).getStorageDirectory(), fileName);
        FileShareHelper fileShareHelper = FileShareHelper.INSTANCE;
        // The camera app gets a shareable Uri and not a raw path; the intent is granted Uri
        // permissions so the camera can write the full-size image there.
        Uri uri = fileShareHelper.toShareUri(getContext(), photoFile);
        getImageByCamera = fileShareHelper.grantIntentUriPermissions(context, getImageByCamera);
        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 1 is the one onActivityResult checks before starting the upload.
        startActivityForResult(getImageByCamera, 1);
    }

    private String getInputText() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21876, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        if (binding.discussQuestionInput == null) {
            return "";
        }

        // In a chapter exercise an empty plain-essay answer is reported as a single space, so the
        // answer sent and compared is never an empty string; judge-essays and other statuses
        // return the text as typed.
        if ("CHAPTER_EXERCISE".equals(questionStatus) && !isJudgeEssay(question.questionType) && TextUtils.isEmpty((binding.discussQuestionInput.getText().toString()))) {
            return " ";
        }
        return binding.discussQuestionInput.getText().toString();
    }

    private ExamQuestionEntity findEssaySubQuestion(ExamQuestionEntity question) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{question}, this, changeQuickRedirect, false, 21866, new Class[]{ExamQuestionEntity.class}, ExamQuestionEntity.class);
        if (proxyResult.isSupported) {
            return (ExamQuestionEntity) proxyResult.result;
        }
        // The written part of a judge-essay is the sub-question typed "ESSAY".
        return findSubQuestion(question, "ESSAY");
    }

    private void bindQuestion(@NonNull ExamQuestionEntity question) {
        if (PatchProxy.proxy(new Object[]{question}, this, changeQuickRedirect, false, 21863, new Class[]{ExamQuestionEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        ExamAnswerStoreEntity store;
        // Judge-essays keep answers per sub-question, so each sub-question's stored answer is
        // looked up by the parent id and that sub-question's id; a stored answer overrides the
        // entity only when it is not empty.
        if (isJudgeEssay(question.questionType)) {
            if (!CollectionUtils2.isEmptyCollection(question.subQuestion)) {
                for (ExamQuestionEntity sub : question.subQuestion) {
                    store = getAnswerStore(question.questionId, sub.questionId);
                    if (store != null && !TextUtils.isEmpty(store.getAnswer())) {
                        sub.studentAnswer = store.getAnswer();
                    }
                }
            }

            ExamQuestionEntity subQuestion = findJudgeSubQuestion(question);
            if (subQuestion != null) {
                // Marks the options matching the restored judge answer as checked before the
                // adapter is built, so the list opens showing the earlier choice.
                ExamUtils.checkOptions(subQuestion.optionList, subQuestion.studentAnswer);
            }
            binding.questionTitle.setCurQuestionName(StringRes2.question_type_judge_essay);
            binding.questionOptions.setVisibility(View.VISIBLE);
            binding.questionOptions.setNestedScrollingEnabled(false);
            choiceAdapter = new ChoiceQuestionRecycleAdapter(getContext(), question.questionType, analysisMode);
            // 20 dp turned into pixels for the option spacing; on a 2.75 density screen that is 55
            // px.
            int spanCount = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
            binding.questionOptions.addItemDecoration(new VerticalLineSpacingDecoration(spanCount));
            choiceAdapter.setItems(subQuestion == null ? null : subQuestion.optionList);
            choiceAdapter.setCallback(this);
            binding.questionOptions.setAdapter(choiceAdapter);
            String choiceAnswer = getChoiceAnswer();

            // The essay box stays disabled until a judge option is chosen; onItemClick enables it
            // once an option is clicked.
            if (TextUtils.isEmpty(choiceAnswer)) {
                binding.discussQuestionInputRelt.setEnabled(false);
                binding.discussQuestionInput.setEnabled(false);
            } else {
                binding.discussQuestionInputRelt.setEnabled(true);
                binding.discussQuestionInput.setEnabled(true);
            }
            ExamQuestionEntity subQuestion2 = findEssaySubQuestion(question);
            binding.discussQuestionInput.setText(subQuestion2 == null ? null : subQuestion2.studentAnswer);
            binding.discussQuestionAnalyContent.setText(subQuestion2 == null ? null : subQuestion2.studentAnswer);

            // Uses this.question rather than the parameter; the two are the same object when
            // called from onCreateView.
            if (this.question.canAnswer == 0) {
                binding.discussQuestionInput.setHint(StringRes2.question_discuss_judge_disable_hint);
            } else {
                binding.discussQuestionInput.setHint(StringRes2.question_discuss_judge_hint);
            }
        } else {
            // Plain essays store their answer under sub id 0.
            store = getAnswerStore(question.questionId, 0);
            if (store != null && !TextUtils.isEmpty(store.getAnswer())) {
                question.studentAnswer = store.getAnswer();
            }

            if (!TextUtils.isEmpty(question.studentAnswer)) {
                binding.discussQuestionInput.setText(question.studentAnswer);
            }
            binding.questionTitle.setCurQuestionName(StringRes2.question_type_essay);
            binding.questionOptions.setVisibility(View.GONE);
            binding.discussQuestionInputRelt.setEnabled(true);
            binding.discussQuestionInput.setEnabled(true);
            binding.discussQuestionInput.setText(question.studentAnswer);
            binding.discussQuestionAnalyContent.setText(question.studentAnswer);
            if (this.question.canAnswer == 0) {
                binding.discussQuestionInput.setHint(StringRes2.question_discuss_essay_disable_hint);
            } else {
                binding.discussQuestionInput.setHint(StringRes2.question_discuss_essay_hint);
            }
        }

        if (analysisMode) {
            binding.discussQuestionInputRelt.setVisibility(View.GONE);
            binding.discussQuestionAnalyLlyt.setVisibility(View.VISIBLE);
        } else {
            binding.discussQuestionInputRelt.setVisibility(View.VISIBLE);
            binding.discussQuestionAnalyLlyt.setVisibility(View.GONE);
        }

        ExamQuestionEntity currentQuestion = this.question;
        // Questions that cannot be answered disable the input outside analysis mode and show a
        // tip; otherwise the capture button is shown when canPhoto is 1.
        if (currentQuestion.canAnswer == 0 && !analysisMode) {
            binding.tvNonsupportAnswerTips.setVisibility(View.VISIBLE);
            binding.discussQuestionInputRelt.setEnabled(false);
            binding.discussQuestionInput.setEnabled(false);
            String getTips;
            if (isJudgeEssay(question.questionType)) {
                getTips = getString(StringRes2.question_discuss_judge_tips);
            } else {
                getTips = getString(StringRes2.question_discuss_essay_tips);
            }
            SpannableString ss = new SpannableString(getTips);
            ImageSpan imageSpan = new ImageSpan(getContext(), DrawableRes2.nonsupport_answer_icon, ImageSpan.ALIGN_BASELINE);
            // The image span replaces the first character of the tip text, so the tip string needs
            // a placeholder character at index 0 for the icon.
            ss.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvNonsupportAnswerTips.setText(ss);
        } else {
            if (currentQuestion.canPhoto == 1) {
                binding.tvCapture.setVisibility(View.VISIBLE);
                // In photo mode both character counters are hidden, leaving the capture button in
                // their place.
                binding.discussQuestionCountAll.setVisibility(View.GONE);
                binding.discussQuestionCount.setVisibility(View.GONE);
                cacheKey = UserPrefs.getCurrentUserId(context) + "_" + recordId2 + "_" + this.question.questionId;
            }
            binding.tvNonsupportAnswerTips.setVisibility(View.GONE);
        }

        // Half the screen height minus 72 dp; for example a 1920 px screen at density 3 gives 960
        // − 216 = 744 px.
        binding.discussQuestionInput.setHeight(ScreenUtils3.getScreenHeight(getHostActivity()) / 2 - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, getResources().getDisplayMetrics()));
        EmojiInputFilter filter = new EmojiInputFilter();
        // Caps the answer at 2000 characters and passes text through the emoji filter;
        // updateInputCount colors the counter when that cap is reached.
        binding.discussQuestionInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2000), filter});
        binding.questionTitle.setCurQuestionSequence(question.sequence);
        binding.questionTitle.setCurQuestionTotal(questionTotal);
        binding.questionTitle.setCurQuestionScore(question.score);
        binding.questionTitle.setClickable(true);
        binding.questionTitle.setAnswerSheetsListener(this);
        binding.questionTitle.showAnswerSheetsButton();
        binding.questionBody.onQuestionChecked(question, analysisMode);
        binding.questionScrollview.setNestedScrollingEnabled(true);
        updateInputCount();
        setInputTouchListener();
        // The watcher is added after the text has been set, so restoring the stored answer does
        // not fire it; updateInputCount is called once just above instead.
        binding.discussQuestionInput.addTextChangedListener(inputTextWatcher);
        binding.questionAnalysis.setQuestion(question);
        binding.questionAnalysis.setScrollView(binding.questionScrollview);
        binding.questionBody.setBlankEditable(false);
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 21857, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        // The attached context is kept for toasts, the loading dialog, logging and the user id
        // used in cacheKey.
        this.context = context;
    }


    public static boolean isDiscussQuestion(ExamQuestionEntity question) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{question}, null, changeQuickRedirect, true, 21859, new Class[]{ExamQuestionEntity.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // A null question is not a discussion question; otherwise the type decides.
        return question != null && isEssayType(question.questionType);
    }

    public static boolean isEssayType(@NonNull String type) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{type}, null, changeQuickRedirect, true, 21860, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else if (TextUtils.isEmpty(type)) {
            return false;
        } else {
            // Only the two types "JUDGE_ESSAY" and "ESSAY" count; an empty type is rejected before
            // comparing.
            return "JUDGE_ESSAY".equals(type) || "ESSAY".equals(type);
        }
    }

    private boolean isJudgeEssay(String type) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 21872, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        return "JUDGE_ESSAY".equals(type);
    }

    public static NewDiscussQuestionFragment newInstance(@NonNull ExamQuestionEntity question, int total, boolean analysisMode, int recordId, String questionStatus) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{question, new Integer(total), new Byte(analysisMode ? (byte) 1 : (byte) 0), new Integer(recordId), questionStatus}, null, changeQuickRedirect, true, 21858, new Class[]{ExamQuestionEntity.class, Integer.TYPE, Boolean.TYPE, Integer.TYPE, String.class}, NewDiscussQuestionFragment.class);
        if (proxyResult.isSupported) {
            return (NewDiscussQuestionFragment) proxyResult.result;
        }

        NewDiscussQuestionFragment fragment = new NewDiscussQuestionFragment();
        // The question object is not put into the Bundle; only its key is, and the object itself
        // is kept in MemoryCache so onCreate can look it up.
        String questionKey = QuestionKeys.buildKey(question);
        Bundle args = new Bundle();
        args.putString("bundleDataExt4", questionKey);
        args.putInt("bundleDataExt", total);
        args.putBoolean("bundleDataExt1", analysisMode);
        args.putInt("recordId", recordId);
        args.putString("questionStatus", questionStatus);
        fragment.setArguments(args);
        MemoryCache memoryCache = MemoryCache.getDefault();
        memoryCache.put(questionKey, question);
        // Tags the key with "NewHomeworkActivity" in the cache, grouping this entry with others
        // under that tag.
        memoryCache.addTagKey("NewHomeworkActivity", questionKey);
        return fragment;
    }

    /**
     * 上传照片
     */
    private void uploadPhoto(File imageFile) {
        if (PatchProxy.proxy(new Object[]{imageFile}, this, changeQuickRedirect, false, 21878, new Class[]{File.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no file there is nothing to upload, so only the loading dialog is closed, posted to
        // the main looper because this runs on a worker thread and views must be touched on the
        // main thread.
        if (imageFile == null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            });
            return;
        }
        File file = imageFile;
        // 250 KB is 256000 bytes; a 300000 byte photo is compressed to fit this size, while a
        // 200000 byte one is sent as taken.
        int maxSize = 250 * 1024;
        if (imageFile.length() > maxSize) {
            file = new ImageCompressor.Builder(imageFile)
                    .setMaxFileSize(maxSize)
                    .setQuality(100)
                    .build()
                    .compress();
        }
        String imgData = DensityUtils.encodeFileToBase64(file.getPath());
        // cacheKey is used as the OCR task id, so it is the key built in bindQuestion when photos
        // are allowed.
        uploadOcrImage(cacheKey, imgData);
        // The file is only scheduled for deletion when the JVM exits, not removed now.
        file.deleteOnExit();
    }

    private void setInputTouchListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21864, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.discussQuestionInput.setOnTouchListener(new View.OnTouchListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 21887, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
                // When the text box can scroll itself, the parent is asked not to steal the
                // gesture so the box scrolls inside the page scroll view; the request is released
                // on ACTION_UP.
                if (canScrollText(binding.discussQuestionInput)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false leaves normal EditText handling (cursor placement, selection) in
                // place.
                return false;
            }
        });
    }

    private void updateInputCount() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21869, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (binding.discussQuestionInput == null || binding.discussQuestionInput.getText() == null) {
            return;
        }

        // The length filter keeps this between 0 and 2000, so the red color is used only when the
        // box is exactly full.
        int inputLength = binding.discussQuestionInput.getText().length();
        binding.discussQuestionCount.setText(String.valueOf(inputLength));
        if (inputLength == 2000) {
            binding.discussQuestionCount.setTextColor(ColorUtils.getColor(getContext(), ColorRes2.color_value_ce0000));
        } else {
            binding.discussQuestionCount.setTextColor(ColorUtils.getColor(getContext(), ColorRes2.color_value_999999));
        }
    }

    /**
     * Shown when the camera permission is refused again; confirming opens the app settings with
     * request code 1001, and onActivityResult asks for the permission again when that screen
     * returns.
     */
    void showCameraPermissionDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21884, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CommonDialog dialog = new CommonDialog.Builder(getContext())
                .setTitle(getString(StringRes2.course_allow_camera_permission_title))
                .setMessage(getString(StringRes2.course_allow_camera_perfmission_content_again))
                .setMessageGravity(Gravity.START)
                .setNegativeText(getString(StringRes2.confirm))
                .setNegativeListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21893, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        Intent intent = FileShareHelper.INSTANCE.createAppSettingsIntent(getContext());
                        startActivityForResult(intent, 1001);
                    }
                })
                .setPositiveText(getString(StringRes2.cancel))
                .create();
        dialog.show();
    }

    void onQuestionReset() {
    }

    @Override
    @Nullable
    public ExamQuestionEntity getQuestion2() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21873, new Class[0], ExamQuestionEntity.class);
        if (proxyResult.isSupported) {
            return (ExamQuestionEntity) proxyResult.result;
        }

        // Answers are copied into the entity only when something changed; otherwise the question
        // is returned with the answers it already held.
        if (isSubmittable2()) {
            if (question == null) {
                return null;
            }
            if (isJudgeEssay(question.questionType)) {
                ExamQuestionEntity subQuestion2 = findEssaySubQuestion(question);
                if (subQuestion2 == null) {
                    return null;
                }
                // For judge-essays the typed text goes to the essay sub-question and the checked
                // options to the judge sub-question, leaving the parent's own studentAnswer
                // untouched.
                subQuestion2.studentAnswer = getInputText();
                ExamQuestionEntity subQuestion = findJudgeSubQuestion(question);
                if (subQuestion != null && choiceAdapter != null) {
                    subQuestion.studentAnswer = getChoiceAnswer();
                }
            } else {
                question.studentAnswer = getInputText();
            }
        }
        return question;
    }

    @Override
    @Nullable
    public List<ExamAnswerEntity> getAnswers2() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21874, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }

        if (question == null) {
            return null;
        }
        // For a judge-essay the list holds the judge answer first and then the essay answer; a
        // plain essay gets a single entry with the parent id and type.
        List<ExamAnswerEntity> result = new ArrayList<>();
        ExamAnswerEntity answerEntity = new ExamAnswerEntity();
        answerEntity.setAnswer(getInputText());
        answerEntity.setQuestionId(question.questionId);
        answerEntity.setQuestionType(question.questionType);
        answerEntity.setSequence(question.sequence);
        if (isJudgeEssay(question.questionType)) {
            ExamQuestionEntity subQuestion2 = findEssaySubQuestion(question);
            if (subQuestion2 != null) {
                answerEntity.setQuestionSubId(subQuestion2.questionId);
                answerEntity.setQuestionType(subQuestion2.questionType);
            }

            if (choiceAdapter != null) {
                String answer = getChoiceAnswer();
                ExamQuestionEntity subQuestion = findJudgeSubQuestion(question);
                // When the adapter exists but the judge sub-question is missing, the list is
                // returned as it is here, before the essay entry below is added.
                if (subQuestion == null) {
                    return result;
                }
                ExamAnswerEntity answerEntity1 = new ExamAnswerEntity();
                answerEntity1.setAnswer(answer);
                answerEntity1.setQuestionId(question.questionId);
                answerEntity1.setQuestionType(subQuestion.questionType);
                answerEntity1.setQuestionSubId(subQuestion.questionId);
                answerEntity1.setSequence(question.sequence);
                result.add(answerEntity1);
            }
        }
        result.add(answerEntity);
        return result;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        if (PatchProxy.proxy(new Object[]{itemView, new Integer(position)}, this, changeQuickRedirect, false, 21868, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ExamQuestionEntity currentQuestion = this.question;
        if (currentQuestion != null && this.question.canAnswer != 0) {
            binding.discussQuestionInputRelt.setEnabled(true);
            binding.discussQuestionInput.setEnabled(true);
        }
    }

    public boolean canScrollText(EditText v) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21870, new Class[]{EditText.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (v == null) {
            return false;
        }
        // Checks both directions, so a box scrolled to its top or bottom still counts as
        // scrollable while it has overflow in the other direction.
        return v.canScrollVertically(-1) || v.canScrollVertically(1);
    }

    @Override
    public boolean isSubmittable2() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21871, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (question == null) {
            return false;
        }
        // A judge-essay counts as changed when either the checked options or the typed text differ
        // from the stored sub-question answers; if either sub-question is missing it is never
        // submittable.
        if (isJudgeEssay(question.questionType)) {
            ExamQuestionEntity subQuestion2 = findEssaySubQuestion(question);
            ExamQuestionEntity subQuestion = findJudgeSubQuestion(question);
            if (subQuestion != null && subQuestion2 != null) {
                if (!ExamUtils.equalsIgnoreEmpty(subQuestion.studentAnswer, getChoiceAnswer())) {
                    return true;
                }
                if (!ExamUtils.equalsIgnoreEmpty(subQuestion2.studentAnswer, getInputText())) {
                    return true;
                }
            }
            return false;
        }
        // Plain essays compare the stored answer with the current text, which for an empty chapter
        // exercise input is the single space from getInputText.
        return !ExamUtils.equalsIgnoreEmpty(question.studentAnswer, getInputText());
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 21861, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            String key = args.getString("bundleDataExt4");
            // A missing key falls back to an empty key, and a cache miss leaves question null.
            question = (ExamQuestionEntity) MemoryCache.getDefault().get(key == null ? "" : key);
            questionTotal = args.getInt("bundleDataExt");
            analysisMode = args.getBoolean("bundleDataExt1");
            recordId2 = args.getInt("recordId");
            // The default keeps questionStatus non-null when the argument is absent.
            questionStatus = args.getString("questionStatus", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 21862, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        binding = FragmentDiscussQuestionNewBinding.inflate(inflater, container, false);
        // Binding is skipped for a missing or non-discussion question, leaving the inflated layout
        // with its defaults; the capture listener is set either way.
        if (question != null && isDiscussQuestion(question)) {
            bindQuestion(question);
        }
        binding.tvCapture.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 21886, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 comes back from the settings screen and retries the permission; request 1
        // is the camera and proceeds only on RESULT_OK, while a cancelled capture does nothing.
        if (requestCode != 1) {
            if (requestCode == 1001) {
                requestCameraPermission();
                return;
            }
        } else if (resultCode == Activity.RESULT_OK) {
            loadingDialog = new AnimatedLoadingDialog(context);
            loadingDialog.show();
            loadingDialog.setMessage("识别中...");
            // Compression, Base64 encoding and the upload start run off the main thread, while the
            // dialog created just above stays up until the OCR callbacks or uploadPhoto close it.
            new Thread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21894, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    new StringBuilder().append("run: ").append(Thread.currentThread());
                    uploadPhoto(photoFile);
                }
            }).start();
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21885, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the capture button is routed here, and it starts at the permission request rather
        // than opening the camera directly.
        if (v.getId() == ViewIds.tv_capture) {
            requestCameraPermission();
        }
    }

    void onCaptureClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21880, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Logs the click, then opens the camera only when the device reports a camera; any
        // exception from the check or from starting the camera is printed and the tap does nothing
        // else.
        UserActionLogger.logAction(context, "capture_click", "capture_page");
        try {
            PackageManager pm = context.getPackageManager();
            //判断系统是否有摄像头 只有在系统有摄像头的情况下才可以拍照
            if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                openCamera();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Explains why the camera is needed before the system prompt; confirm lets the request go
     * ahead and cancel stops it.
     */
    void showPermissionRationale(final PermissionRequest callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 21883, new Class[]{PermissionRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        CommonDialog dialog = new CommonDialog.Builder(getContext())
                .setTitle(getString(StringRes2.course_allow_camera_permission_title))
                .setMessage(getString(StringRes2.course_allow_camera_perfmission_content))
                .setMessageGravity(Gravity.START)
                .setNegativeText(getString(StringRes2.confirm))
                .setNegativeListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21892, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        callback.proceed();
                    }
                })
                .setPositiveText(getString(StringRes2.cancel))
                .setPositiveListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21891, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        callback.cancel();
                    }
                })
                .create();
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), permissions, grantResults}, this, changeQuickRedirect, false, 21882, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the helper can continue the camera flow or fall back to the
        // permission dialogs.
        CameraPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Keeps the character counter in step with every edit; it is added in bindQuestion after the
     * restored answer is set.
     */
    private TextWatcher inputTextWatcher = new TextWatcher() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 21888, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                return;
            }
            updateInputCount();
        }
    };
}
