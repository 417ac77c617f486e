/*
 * Shows the LINK_EXERCISE exercise list as grouped rows inside ExtraWorkListActivity. A tapped row
 * opens either a result screen or a homework screen. onAttach captures the host activity.
 * onCreateView reads the ordDetailId, subjectId and termNum arguments, builds the view model and
 * wires the RecyclerView. onStart then requests the list each time the fragment starts. The view
 * model reports back through the listener methods: onSuccess refills the list shown by the adapter
 * and decoration, while onDataFailed and onRequestError replace the list with an empty or
 * no-network view.
 */
package com.zenvetia.course.newquestionlibrary.extra;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.StringRes2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseFragment;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.course.databinding.FragmentGroupWorkBinding;
import com.zenvetia.course.entity.GroupWorkItemEntity;
import com.zenvetia.course.newExamlibrary.questionResult.NewHomeWorkResultActivity;

import java.util.ArrayList;
import java.util.List;

import router.Router;

public class GroupLinkFragment extends BaseFragment implements ExtraWorkListViewModel.ExtraWorkListListener, GroupWorkAdapter.OnItemClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    private int ordDetailId;
    private int subjectId;
    private int termNum;

    private ExtraWorkListViewModel viewModel;

    /**
     * The same instance is passed to the adapter and the decoration during setup, and onSuccess
     * refills it in place rather than assigning a new list.
     */
    private List<GroupWorkItemEntity> items = new ArrayList<>();
    private FragmentGroupWorkBinding binding;
    /**
     * Set in onAttach only when the host is an ExtraWorkListActivity; later methods pass it as the
     * context for views, resources and navigation.
     */
    private ExtraWorkListActivity activity;
    private GroupWorkAdapter adapter;
    private GroupItemDecoration itemDecoration;

    private void readArguments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22618, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // getArguments must return a bundle here; a missing key reads as 0.
        Bundle bundle = getArguments();
        ordDetailId = bundle.getInt("ordDetailId");
        subjectId = bundle.getInt("subjectId");
        termNum = bundle.getInt("termNum");
    }

    private void setupRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22617, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.rv.setLayoutManager(new LinearLayoutManager(activity));
        // The decoration's onDrawOver requires a LinearLayoutManager, which is set on the line
        // above.
        itemDecoration = new GroupItemDecoration(activity, items);
        binding.rv.addItemDecoration(itemDecoration);
        adapter = new GroupWorkAdapter(activity, items);
        adapter.setItemClickListener(this);
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void onDataFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22621, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.rv.setVisibility(View.GONE);
        binding.viewEmpty.setVisibility(View.VISIBLE);
        // This is the no-data variant, with no retry button and the empty picture; onRequestError
        // shows the network variant instead.
        binding.viewEmpty.setBackground(ContextCompat.getColor(activity, ColorRes2.color_value_f8f8f8));
        binding.viewEmpty.setButtonVisible(false);
        binding.viewEmpty.setNoNetworkPicture(DrawableRes2.zenvetia_empty_pic);
        // The tips text is set only while the activity exists and the fragment is added; otherwise
        // the view keeps its earlier tips.
        if (this.activity != null && this.isAdded()) {
            binding.viewEmpty.setNoNetworkTips(this.activity.getString(StringRes2.group_work_empty_tips));
        }
    }

    @Override
    public void onItemClick(View v, GroupWorkItemEntity entity) {
        if (PatchProxy.proxy(new Object[]{v, entity}, this, changeQuickRedirect, false, 22622, new Class[]{View.class, GroupWorkItemEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Logs an analytics event carrying the paper code before navigating.
        AnalyticsSender.logActionInternal(activity, "click_group_link", "class_exercises_list_page", entity.getPaperCode());
        // hasDone equal to 1 opens the result screen for the entry's record; any other value opens
        // the homework screen through the router. Both pass -1, the paper code and
        // QUESTION_EXAM_HOMEWORK.
        if (entity.getHasDone() == 1) {
            startActivity(NewHomeWorkResultActivity.createIntent(activity, entity.getRecordId(), -1, "QUESTION_EXAM_HOMEWORK", entity.getPaperCode()));
        } else {
            Router.getInstance().build("/course/NewHomeworkActivity")
                    .withInt("teachUnitId", -1)
                    .withInt("from", 1)
                    .withString("paperCode", entity.getPaperCode())
                    .withString("questionStatus", "QUESTION_EXAM_HOMEWORK")
                    .navigation();
        }
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 22614, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        if (context instanceof ExtraWorkListActivity) {
            this.activity = (ExtraWorkListActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Object[] objArr = {inflater, container, savedInstanceState};
        ChangeQuickRedirect changeQuickRedirect = GroupLinkFragment.changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = LayoutInflater.class;
        clsArr[1] = ViewGroup.class;
        clsArr[2] = Bundle.class;
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 22615, clsArr, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The binding must exist before setupRecyclerView, and readArguments must run before any
        // request uses the ids.
        binding = FragmentGroupWorkBinding.inflate(inflater, container, false);
        readArguments();
        // The view model is rebuilt each time the view is created and is later used by onStart and
        // the retry listener.
        viewModel = new ExtraWorkListViewModel(activity);
        viewModel.setListener(this);
        setupRecyclerView();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22616, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
        // The request runs on every onStart, including after returning from a screen opened by
        // onItemClick, so the list is fetched again each time.
        viewModel.getAfterClassExerciseList(ordDetailId, subjectId, termNum, "LINK_EXERCISE");
    }

    @Override
    public void onSuccess(List<GroupWorkItemEntity> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 22619, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        binding.rv.setVisibility(View.VISIBLE);
        binding.viewEmpty.setVisibility(View.GONE);
        // Clears and refills the shared list, points the decoration at it, then notifies the
        // adapter so rows, offsets and headers are recomputed together.
        this.items.clear();
        this.items.addAll(items);
        itemDecoration.setItems(this.items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22620, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.rv.setVisibility(View.GONE);
        binding.viewEmpty.setVisibility(View.VISIBLE);
        binding.viewEmpty.setBackground(ContextCompat.getColor(activity, ColorRes2.color_value_f8f8f8));
        // This is the network-error variant; its retry button repeats the LINK_EXERCISE request
        // with the same three ids.
        binding.viewEmpty.setButtonVisible(true);
        binding.viewEmpty.setNoNetworkPicture(DrawableRes2.zenvetia_no_network_pic);
        binding.viewEmpty.setNoNetworkTips(activity.getString(StringRes2.no_network_tips));
        binding.viewEmpty.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22623, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                viewModel.getAfterClassExerciseList(ordDetailId, subjectId, termNum, "LINK_EXERCISE");
            }
        });
    }
}
