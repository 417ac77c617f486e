/*
 * Binds a single topic row: the nested view holder takes a TopicEntity, builds a fresh
 * ItemClassifyTopicViewModel from it and hands that model to the row's data binding. The view
 * model copies the entity into observable fields, formats the title and participation count for
 * display, and handles a row click by marking the topic read and opening its detail screen through
 * BbsNavigator.
 */
package com.zenvetia.bbs.topic;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.databinding.ItemClassifyTopicBinding;
import com.zenvetia.core.IViewModel;
import com.zenvetia.core.greendao.entity.TopicEntity;

import app.router.BbsNavigator;

public class ItemClassifyTopicViewModel implements IViewModel{
    private static final String TAG = "ItemClassifyTopicViewModel";
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * These fields mirror one TopicEntity and are filled only by setData.
     */
    public ObservableInt topicId = new ObservableInt();
    public ObservableField<String> topicTitle = new ObservableField<>();
    public ObservableField<String> topicBrief = new ObservableField<>();
    public ObservableInt discussCount = new ObservableInt();
    public ObservableField<String> mediaLinks = new ObservableField<>();
    public ObservableBoolean isConcerned = new ObservableBoolean();
    public ObservableBoolean isPostedRead = new ObservableBoolean();
    private Context context;

    public ItemClassifyTopicViewModel(Context context){
        this.context = context;
    }

    public ObservableField<String> getDiscussCount(){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11791, new Class[0], ObservableField.class);
        if (proxyResult.isSupported) {
            return (ObservableField) proxyResult.result;
        }

        // Built from the current count at call time, e.g. a discussCount of 12 yields "12人参与讨论";
        // the returned field is a new object each call, not linked to discussCount.
        return new ObservableField<>(discussCount.get()+"人参与讨论");
    }

    public ObservableField<String> getTopicTitle(){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11790, new Class[0], ObservableField.class);
        if (proxyResult.isSupported) {
            return (ObservableField) proxyResult.result;
        }

        // Wraps the title in hash signs, so "Travel" is shown as "#Travel#"; like getDiscussCount
        // it returns a new field on every call.
        return new ObservableField<>("#"+topicTitle.get()+"#");
    }

        public void intentTopic(View view){
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11792, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }

            // The read flag is set only on this view model; the entity is not touched, so a rebind
            // from the same entity restores the entity's own value.
            isPostedRead.set(true);
            BbsNavigator.openTopicDetail(topicId.get());
        }

        public void setData(TopicEntity topicEntity){
            if (PatchProxy.proxy(new Object[]{topicEntity}, this, changeQuickRedirect, false, 11789, new Class[]{TopicEntity.class}, Void.TYPE).isSupported) {
                return;
            }

            // A null entity leaves every field at its current value.
            if(topicEntity == null){
                return;
            }

            topicId.set(topicEntity.getTopicId());
            topicTitle.set(topicEntity.getTopicTitle());
            topicBrief.set(topicEntity.getTopicBrief());
            discussCount.set(topicEntity.getDiscussCount());
            isConcerned.set(topicEntity.isConcerned());
            isPostedRead.set(topicEntity.isPostedRead());
            mediaLinks.set(topicEntity.getMediaLinks());
        }

    public static class ItemClassifyTopicViewHolder extends RecyclerView.ViewHolder{
        public static ChangeQuickRedirect changeQuickRedirect;
        private ItemClassifyTopicBinding binding;
        private Context context;

        public ItemClassifyTopicViewHolder(ItemClassifyTopicBinding binding){
            super(binding.getRoot());
            this.binding = binding;
            this.context = binding.getRoot().getContext();
        }

        public static void bindHolder(RecyclerView.ViewHolder holder,TopicEntity topicEntity) {
            // Static entry point used by the list adapter; any null holder or holder of another
            // type is silently ignored.
            if (PatchProxy.proxy(new Object[]{holder, topicEntity}, null, changeQuickRedirect, true, 11794, new Class[]{RecyclerView.ViewHolder.class, TopicEntity.class}, Void.TYPE).isSupported || holder == null || !(holder instanceof ItemClassifyTopicViewHolder)) {
                return;
            }
            ((ItemClassifyTopicViewHolder)holder).bindEntity(topicEntity);
        }

        public void bindEntity(TopicEntity topicEntity){
            if (PatchProxy.proxy(new Object[]{topicEntity}, this, changeQuickRedirect, false, 11793, new Class[]{TopicEntity.class}, Void.TYPE).isSupported || topicEntity == null) {
                return;
            }

                // A new view model is created on every bind, so state such as a click-set read
                // flag does not carry over to a recycled row.
                ItemClassifyTopicViewModel viewModel = new ItemClassifyTopicViewModel(context);
                viewModel.setData(topicEntity);
                binding.setVmodel(viewModel);
                // Applies the bindings immediately instead of on the next frame, so a recycled row
                // does not briefly show the previous topic.
                binding.executePendingBindings();

        }
    }
}
