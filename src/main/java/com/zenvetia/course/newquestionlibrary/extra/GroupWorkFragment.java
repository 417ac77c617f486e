/*
 * Lists group exercises for one order detail, subject and term, and opens the exercise that is
 * tapped. onAttach keeps the host activity, onCreateView reads the three ids from the arguments,
 * creates the view model and wires the RecyclerView, and onStart then asks the view model for the
 * "GROUP_EXERCISE" list. The view model answers through onSuccess, onRequestError or onDataFailed,
 * which switch between the list and the empty view. The fragment, the adapter and the item
 * decoration share one list instance, so results are copied into it rather than replacing it.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseFragment;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.course.databinding.FragmentGroupWorkBinding;
import com.zenvetia.course.entity.GroupWorkItemEntity;

import java.util.ArrayList;
import java.util.List;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.StringRes2;

import app.router.ZenvetiaRouter;

public class GroupWorkFragment extends BaseFragment implements ExtraWorkListViewModel.ExtraWorkListListener, GroupWorkAdapter.OnItemClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private FragmentGroupWorkBinding binding;
    /**
     * Stays null unless the context given to onAttach is an ExtraWorkListActivity; it serves as
     * the context for the view model, layout manager, adapter and strings.
     */
    private ExtraWorkListActivity activity;
    private ExtraWorkListViewModel viewModel;
    private GroupWorkAdapter adapter;
    /**
     * Created once and never reassigned, because the adapter and the decoration hold this same
     * reference.
     */
    private List<GroupWorkItemEntity> items = new ArrayList<>();
    private GroupItemDecoration decoration;
    /**
     * Read from the arguments Bundle and sent unchanged with every list request.
     */
    private int orderDetailId, subjectId, termNum;

    @Override
    public void onAttach(Context context) {

        PatchProxyResult method_methodResult = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect,
                false, 22629, new Class[]{Context.class}, void.class);
        if (method_methodResult.isSupported) {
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

        PatchProxyResult method_methodResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState},
                this, changeQuickRedirect, false, 22630,
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (method_methodResult.isSupported) {
            Object object = method_methodResult.result;
            return ((View) object);
        }

            binding = FragmentGroupWorkBinding.inflate(inflater, container, false);
            // Runs before onStart sends the request, so the ids are already set by then.
            readArguments();
            viewModel = new ExtraWorkListViewModel(activity);
            // Registered before the first request in onStart, so every reply reaches this
            // fragment.
            viewModel.setListener(this);
            initRecyclerView();
            return binding.getRoot();
    }

    private void readArguments() {

        PatchProxyResult method_methodResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22633,
                new Class[0], void.class);
        if (method_methodResult.isSupported) {
            return;
        }

            Bundle bundle = getArguments();
            // getArguments() must be non-null here, and Bundle.getInt reads a missing key as 0.
            // The key is "ordDetailId", which differs from the field name.
            orderDetailId = bundle.getInt("ordDetailId");
            subjectId = bundle.getInt("subjectId");
            termNum = bundle.getInt("termNum");
    }

    private void initRecyclerView() {

        PatchProxyResult method_methodResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22632,
                new Class[0], void.class);
        if (method_methodResult.isSupported) {
            return;
        }

            binding.rv.setLayoutManager(new LinearLayoutManager(activity));
            // The decoration is kept in a field so onSuccess can hand it new items; it gets the
            // same list the adapter uses.
            binding.rv.addItemDecoration(decoration = new GroupItemDecoration(activity, items));
            adapter = new GroupWorkAdapter(activity, items);
            adapter.setItemClickListener(this);
            binding.rv.setAdapter(adapter);
    }


    @Override
    public void onStart() {

        PatchProxyResult method_methodResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22631,
                new Class[0], void.class);
        if (method_methodResult.isSupported) {
            return;
        }

            super.onStart();
            // Runs on every start, so coming back to the fragment reloads the list.
            viewModel.getAfterClassExerciseList(orderDetailId, subjectId, termNum, "GROUP_EXERCISE");
    }

    @Override
    public void onSuccess(List<GroupWorkItemEntity> list) {

        PatchProxyResult method_methodResult = PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false,
                22634, new Class[]{List.class}, void.class);
        if (method_methodResult.isSupported) {
            return;
        }

            binding.rv.setVisibility(View.VISIBLE);
            binding.viewEmpty.setVisibility(View.GONE);
            // The list is cleared and refilled in place instead of replaced, so the adapter's
            // reference stays valid; notifyDataSetChanged then rebinds every row, which also
            // recomputes every divider.
            items.clear();
            items.addAll(list);
            decoration.setItems(items);
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestError() {

        PatchProxyResult method_methodResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22635,
                new Class[0], void.class);
        if (method_methodResult.isSupported) {
            return;
        }

            binding.rv.setVisibility(View.GONE);
            binding.viewEmpty.setVisibility(View.VISIBLE);
            binding.viewEmpty.setBackground(ContextCompat.getColor(activity, ColorRes2.color_value_f8f8f8));
            // In the error state the refresh button is shown, and tapping it repeats the same
            // request with the same three ids.
            binding.viewEmpty.setButtonVisible(true);
            binding.viewEmpty.setNoNetworkPicture(DrawableRes2.zenvetia_no_network_pic);
            binding.viewEmpty.setNoNetworkTips(activity.getString(StringRes2.no_network_tips));
            binding.viewEmpty.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onRefresh() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22638, new Class[0],
                                void.class).isSupported) {
                            return;
                        }
                        // A successful retry lands in onSuccess, which shows the list again.
                        viewModel.getAfterClassExerciseList(orderDetailId, subjectId, termNum, "GROUP_EXERCISE");
                }
            });
    }

    @Override
    public void onDataFailed() {

        PatchProxyResult method_methodResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22636,
                new Class[0], void.class);
        if (method_methodResult.isSupported) {
            return;
        }

            binding.rv.setVisibility(View.GONE);
            binding.viewEmpty.setVisibility(View.VISIBLE);
            binding.viewEmpty.setBackground(ContextCompat.getColor(activity, ColorRes2.color_value_f8f8f8));
            // In the no-data state, unlike onRequestError, the refresh button stays hidden and the
            // empty-list picture is shown.
            binding.viewEmpty.setButtonVisible(false);
            binding.viewEmpty.setNoNetworkPicture(DrawableRes2.zenvetia_empty_pic);
            // The tip text is set only while the fragment is attached and activity is known;
            // otherwise the view's tip text is left unchanged.
            if (activity != null && isAdded()) {
                binding.viewEmpty.setNoNetworkTips(activity.getString(StringRes2.group_work_empty_tips));
            }
    }

    @Override
    public void onItemClick(View view, GroupWorkItemEntity entity) {

        PatchProxyResult method_methodResult = PatchProxy.proxy(new Object[]{view, entity}, this, changeQuickRedirect,
                false, 22637, new Class[]{View.class, GroupWorkItemEntity.class}, void.class);
        if (method_methodResult.isSupported) {
            return;
        }

            // The click is logged with the paper code before navigating. The router then gets the
            // round id, paper code, paper name and group id from the tapped entity, plus the fixed
            // values true, false and 0.
            AnalyticsSender.logAction(activity, "click_group_homework",
                    "class_exercises_list_page", entity.getPaperCode());
            ZenvetiaRouter.openGroupExerciseHomework(activity,
                    entity.getRoundId(), entity.getPaperCode(), entity.getPaperName(), entity.getGroupId(),
                    true, false, 0);
    }
}
