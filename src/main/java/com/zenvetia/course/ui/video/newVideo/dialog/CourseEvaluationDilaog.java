/*
 * Shows a bottom-anchored, full-width dialog that rates a course's teacher. It collects a star
 * score, a three-level unit design score, feedback labels and free text into a
 * VideoEvaluationViewModel. onCreateView inflates the binding; onViewCreated then fills the course
 * header, builds the view model and the two-column label grid, and wires the listeners, in that
 * order, because each step uses what the one before it set. The stars, buttons and text input all
 * write observable fields on the view model, and canSubmit reads those fields to decide when the
 * label area expands. When the view model's submitted flag turns true the dialog dismisses itself,
 * and onDismiss clears unsaved input and detaches that callback.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.entity.FeedBackLabelsEntity;
import com.zenvetia.core.utils.AppInfo;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.course.databinding.DialogTeacherEvaluationBinding;
import com.zenvetia.course.ui.customView.CustomRatingBar;

import java.util.ArrayList;
import java.util.List;

import app.resources.StringRes2;
import app.resources.StyleRes2;
import app.resources.ViewIds;

/**
 * Each method begins with a PatchProxy check. When the proxy reports the call as supported, the
 * method returns at once, with the proxy's result where there is one, and its own body does not
 * run.
 */
public class CourseEvaluationDilaog extends DialogFragment implements View.OnClickListener, CustomRatingBar.OnRatingChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only by the three-argument constructor. With the no-argument constructor, context,
     * course and teacherType stay null, null and 0.
     */
    private Context context;
    private CourseEntity course;
    /**
     * In bindCourseInfo, 0 picks the this-teacher prompt and 1 the last-teacher prompt; any other
     * value leaves that text as the layout defines it.
     */
    private int teacherType;
    /**
     * Assigned in onCreateView. Every later lifecycle step and listener reaches the views through
     * it, so none of them may run before inflation.
     */
    private DialogTeacherEvaluationBinding binding;
    private VideoEvaluationViewModel viewModel;
    private List<FeedBackLabelsEntity> feedbackLabels1 = new ArrayList<>();
    private List<FeedBackLabelsEntity> feedbackLabels2 = new ArrayList<>();
    private List<FeedBackLabelsEntity> feedbackLabels3 = new ArrayList<>();
    private List<FeedBackLabelsEntity> feedbackLabels4 = new ArrayList<>();
    private List<FeedBackLabelsEntity> feedbackLabels5 = new ArrayList<>();
    private List<FeedBackLabelsEntity> feedbackLabels6 = new ArrayList<>();
    /**
     * Kept so onDismiss can remove the same callback instance that registerListener added to the
     * submitted flag.
     */
    private Observable.OnPropertyChangedCallback propertyCallback;

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28244, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
        // super.onStart shows the dialog, so the window changes below apply to the live window;
        // getDialog must be non-null at this point.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 28246, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Order matters here. registerListener reads viewModel, which setupViewModelAndAdapter
        // assigns, so swapping those two calls would throw a NullPointerException.
        bindCourseInfo();
        setupViewModelAndAdapter();
        registerListener();
    }

    private boolean canSubmit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28250, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Since && binds tighter than ||, this is true when a star score and at least one label
        // are chosen, or when text is entered and a unit design score is chosen. Example: stars 4,
        // no labels, text "ok" and unit score 0 give false; tapping the satisfied button sets the
        // unit score to 3 and makes it true.
        return viewModel.getScore2().get() != 0 && !CollectionUtils2.isEmptyCollection(viewModel.getSelectedLabels()) || (!TextUtils.isEmpty(viewModel.getFeedbackInput().get()) && viewModel.getUnitDesignScore().get() != 0);
    }


    private void setupViewModelAndAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28248, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The provider is scoped to this fragment and returns an instance it already stores, so
        // the factory's create runs only when none exists yet.
        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{modelClass}, this, changeQuickRedirect, false, 28256, new Class[]{Class.class}, ViewModel.class);
                if (result.isSupported) {
                    return (T) result.result;
                }
                // A null course passes course id 0.
                return (T) new VideoEvaluationViewModel(context, course == null ? 0 : course.getCourseId());
            }
        }).get(VideoEvaluationViewModel.class);
        // Handing the view model to the binding lets the layout's expressions read its observable
        // fields.
        binding.setVmodel(viewModel);

        // Two labels per row.
        binding.recylerItems.setLayoutManager(new GridLayoutManager(context, 2));
        VideoEvaluationAdapterNew vean = new VideoEvaluationAdapterNew(AppInfo.getInstance().getApplication(), viewModel);
        binding.recylerItems.setAdapter(vean);

    }


    private void registerListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28249, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no stored record, the star bar is editable and reports to onRatingChanged. With a
        // record, it shows the saved score, ignores touches and has no listener.
        if (viewModel.getRecord().get() == null) {
            binding.ratingbar.setmClickable(true);
            binding.ratingbar.setOnRatingChangeListener(this);
        } else {
            binding.ratingbar.setmClickable(false);
            binding.ratingbar.setStar(viewModel.getRecord().get().getScore());
            binding.ratingbar.setOnRatingChangeListener(null);
        }
        propertyCallback = new Observable.OnPropertyChangedCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false, 28257, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Resetting the flag after dismissing lets a later submit trigger this again, and
                // any notification caused by the reset fails this check.
                if (viewModel.getSubmitted().get()) {
                    CourseEvaluationDilaog.this.dismissAllowingStateLoss();
                    viewModel.getSubmitted().set(false);
                }
            }
        };
        viewModel.getSubmitted().addOnPropertyChangedCallback(propertyCallback);
        binding.setClickListener(this);
        binding.etInput.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 28258, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Non-empty text expands the labels only when canSubmit holds, for example after
                // typing while a unit score of 2 is already chosen. Emptied text collapses them
                // only when no label is selected, so a chosen label keeps them open.
                if (s.length() > 0) {
                    if (canSubmit()) {
                        viewModel.getLabelsExpanded().set(true);
                    }
                } else {
                    if (CollectionUtils2.isEmptyCollection(viewModel.getSelectedLabels())) {
                        viewModel.getLabelsExpanded().set(false);
                    }

                }
            }

        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 28255, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDismiss(dialog);
        // Only a new evaluation is reset; with a stored record the view model keeps its values.
        // Zeroing the score, text, labels and unit score lets the dialog start empty if this view
        // model is used again.
        if (viewModel.getRecord().get() == null) {
            viewModel.getScore2().set(0);
            viewModel.getFeedbackInput().set("");
            viewModel.getSelectedLabels().clear();
            viewModel.getUnitDesignScore().set(0);
        }
        // Detaching stops later changes to submitted from dismissing this fragment.
        viewModel.getSubmitted().removeOnPropertyChangedCallback(propertyCallback);

    }

    //fill the teacher course info
    public void bindCourseInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28252, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (course != null) {
            binding.imgHeadicon.setImageURI(course.getTeacherAvatar());
            // The header shows the teacher name and the class date joined by a single space.
            binding.tvTeacherName.setText(new StringBuilder().append(course.getCourseTeacherName()).append(" ").append(course.getAttendClassDate()));
            binding.tvCoursename.setText(course.getCourseName());
        }

        // 0: ask about this teacher, 1: ask about the last teacher
        if (this.teacherType == 0) {
            binding.tvYips.setText(StringRes2.satisfied_to_this_teacher);
        } else if (teacherType == 1) {
            binding.tvYips.setText(StringRes2.satisfied_to_last_teacher);
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 28253, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = v.getId();
        // The back and more-operation views both only dismiss.
        if (id == ViewIds.dialog_back) {
            dismissAllowingStateLoss();
        } else if (id == ViewIds.iv_more_operation_feedback) {
            dismissAllowingStateLoss();
        } else if (id == ViewIds.btn_not_satisfied) {
            binding.btnSatisfied.setSelected(false);
            binding.tvSatisfied.setSelected(false);
            binding.btnJustSatisfied.setSelected(false);
            binding.tvJustSatisfied.setSelected(false);
            binding.btnNotSatisfied.setSelected(true);
            binding.tvNotSatisfied.setSelected(true);
            viewModel.getUnitDesignScore().set(1);
        } else if (id == ViewIds.btn_satisfied) {
            binding.btnSatisfied.setSelected(true);
            binding.tvSatisfied.setSelected(true);
            binding.btnJustSatisfied.setSelected(false);
            binding.tvJustSatisfied.setSelected(false);
            binding.btnNotSatisfied.setSelected(false);
            binding.tvNotSatisfied.setSelected(false);
            viewModel.getUnitDesignScore().set(3);
        } else if (id == ViewIds.btn_just_satisfied) {
            binding.btnSatisfied.setSelected(false);
            binding.tvSatisfied.setSelected(false);
            binding.btnJustSatisfied.setSelected(true);
            binding.tvJustSatisfied.setSelected(true);
            binding.btnNotSatisfied.setSelected(false);
            binding.tvNotSatisfied.setSelected(false);
            viewModel.getUnitDesignScore().set(2);
        }
        // Runs after every click, including the dismissing ones. A choice that completes
        // canSubmit's conditions expands the label area; this step never collapses it.
        if (canSubmit()) {
            viewModel.getLabelsExpanded().set(true);
        }
    }

    /**
     * Fragments need a public no-argument constructor for the framework to recreate them. An
     * instance built this way has no context or course, and teacherType is 0.
     */
    public CourseEvaluationDilaog() {

    }

    public CourseEvaluationDilaog(@NonNull Context context, CourseEntity course, int teacherType) {
        this.context = context;
        this.course = course;
        this.teacherType = teacherType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 28245, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, StyleRes2.videoDialogPortraitTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 28247, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        // Inflated without attaching to container; the returned root becomes the dialog's content.
        binding = DialogTeacherEvaluationBinding.inflate(getLayoutInflater(),container,false);
        return binding.getRoot();
    }


    @Override
    public void onRatingChanged(int score) {
        if (PatchProxy.proxy(new Object[]{new Integer(score)}, this, changeQuickRedirect, false, 28254, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        viewModel.getScore2().set(score);
        binding.tvShow.setVisibility(View.VISIBLE);
        // Stars map to the level texts in reverse: 1 gives level five and 5 gives level one.
        // Scores 1 to 3 use the not-satisfied hint and 4 to 5 the satisfied hint. Any other score,
        // such as 0, is still stored but leaves both texts unchanged.
        switch (score) {
            case 1:
                viewModel.getFeedback2().set(getString(StringRes2.tips_level_five));
                viewModel.getHint().set(getString(StringRes2.tips_not_satisfied));
                break;
            case 2:
                viewModel.getFeedback2().set(getString(StringRes2.tips_level_four));
                viewModel.getHint().set(getString(StringRes2.tips_not_satisfied));
                break;
            case 3:
                viewModel.getFeedback2().set(getString(StringRes2.tips_level_three));
                viewModel.getHint().set(getString(StringRes2.tips_not_satisfied));
                break;
            case 4:
                viewModel.getFeedback2().set(getString(StringRes2.tips_level_two));
                viewModel.getHint().set(getString(StringRes2.tips_satisfied));
                break;
            case 5:
                viewModel.getFeedback2().set(getString(StringRes2.tips_level_one));
                viewModel.getHint().set(getString(StringRes2.tips_satisfied));
                break;
        }
    }


}
