/*
 * Shows a transcript dialog that either offers a choice between having scores and having none, or
 * reports whether adding a ticket succeeded. newInstance packs the mode string and the success
 * flag into the fragment arguments. onCreateView inflates the binding and wires the two choice
 * views to onClick, onViewCreated reads the arguments to pick which panel is visible, and onStart
 * sizes the window. Clicks are forwarded to a ScoreChoiceListener that the caller sets with
 * setScoreChoiceListener. Each guarded method first asks PatchProxy whether a replacement is
 * registered on changeQuickRedirect, and returns that outcome instead of running its own body when
 * the result is supported.
 */
package com.zenvetia.course.ui.transcript;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.databinding.TscriptDialogLayoutBinding;

import app.resources.DrawableRes2;
import app.resources.StringRes2;
import app.resources.ViewIds;

public class TscriptDialogFragment extends DialogFragment implements View.OnClickListener{
    /**
     * Passed into every PatchProxy.proxy call in this class; a supported result from the proxy
     * replaces the body of the method that asked.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set in onCreateView; bindClickListeners, showAddResult and onViewCreated dereference it, so
     * they depend on onCreateView having run first.
     */
    private TscriptDialogLayoutBinding binding;
    private String type;
    private Context context;
    /**
     * Filled from the arguments only in the choose_service mode; in every other mode it keeps its
     * default of false.
     */
    private boolean addSuccess;
    private ScoreChoiceListener listener;

    /**
     * Callbacks for the two choice views: onHasScoresClick for tv_has_scores and onNoScoresClick
     * for tv_no_scores.
     */
    public interface ScoreChoiceListener {
        void onHasScoresClick();
        void onNoScoresClick();
    }

    private void bindClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25713, new Class[0], void.class).isSupported) {
            return;
        }
        // Both views share this fragment as their listener, and onClick tells them apart by view
        // id.
        binding.tvHasScores.setOnClickListener(this);
        binding.tvNoScores.setOnClickListener(this);
    }

    /**
     * isReport is stored under the key addSuccess, which onViewCreated reads back only when type
     * is choose_service.
     */
    public static TscriptDialogFragment newInstance(String type, boolean isReport) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type, new Byte(isReport ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 25710, new Class[]{String.class, boolean.class}, TscriptDialogFragment.class);
        if (result.isSupported) {
            return (TscriptDialogFragment) result.result;
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putBoolean("addSuccess", isReport);
        TscriptDialogFragment fragment = new TscriptDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showAddResult(boolean isSuccess) {
        if (PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 25715,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // Success and failure differ only in the icon and the two strings, and both branches set
        // the same three views.
        if (isSuccess) {
            binding.ivAddIcon.setImageResource(DrawableRes2.icon_right_tscript);
            binding.tvAddWarning.setText(getString(StringRes2.tscript_add_success));
            binding.tvAddDetail.setText(getString(StringRes2.tscript_add_success_detail));
        } else {
            binding.ivAddIcon.setImageResource(DrawableRes2.icon_error_tscript);
            binding.tvAddWarning.setText(getString(StringRes2.tscript_add_failed));
            binding.tvAddDetail.setText(getString(StringRes2.tscript_add_failed_detail));
        }
    }

    public void setScoreChoiceListener(ScoreChoiceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 25708, new Class[]{Context.class},
                void.class).isSupported) {
            return;
        }
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25717, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // Without a registered listener, taps are ignored instead of failing.
        if (listener == null) {
            return;
        }

        // A view id matching neither choice view does nothing.
        if (v.getId() == ViewIds.tv_has_scores) {
            listener.onHasScoresClick();
        } else if (v.getId() == ViewIds.tv_no_scores) {
            listener.onNoScoresClick();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
                changeQuickRedirect, false, 25712, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Inflated with attachToRoot false, because the dialog places the returned root view
        // itself.
        binding = TscriptDialogLayoutBinding.inflate(getLayoutInflater(), container, false);
        // Listeners are attached right after inflation, since binding is null before this point.
        bindClickListeners();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25711, new Class[0], void.class).isSupported) {
            return;
        }
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Clears the default window background so that only the inflated layout draws.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            DisplayMetrics dp = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dp);

            // 72% of the screen width, truncated toward zero: a 1080-pixel-wide screen gives 1080
            // × 0.72 = 777.6, so 777 pixels, while the height follows the content.
            int width = (int) (dp.widthPixels * 0.72);
            dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 25714,
                new Class[]{View.class, Bundle.class}, void.class).isSupported) {
            return;
        }
        // With no arguments, neither panel is switched and the layout keeps its inflated
        // visibility.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        type = bundle.getString("type");
        // add_ticketId_result shows the choice panel; choose_service shows the add-result panel
        // and fills it from addSuccess; any other type leaves both panels as inflated.
        if ("add_ticketId_result".equals(type)) {
            binding.llAddTicket.setVisibility(View.GONE);
            binding.llChooseService.setVisibility(View.VISIBLE);
        } else if ("choose_service".equals(type)) {
            addSuccess = bundle.getBoolean("addSuccess");
            binding.llChooseService.setVisibility(View.GONE);
            binding.llAddTicket.setVisibility(View.VISIBLE);
            showAddResult(addSuccess);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (PatchProxy.proxy(new Object[]{manager, tag}, this, changeQuickRedirect, false, 25716,
                new Class[]{FragmentManager.class, String.class}, void.class).isSupported) {
            return;
        }
        // Any exception thrown while showing is caught and printed, so a failed show leaves the
        // dialog undisplayed without crashing the caller.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
