/*
 * Displays a group's shared files as a RecyclerView list and handles taps on them. setMessages
 * installs the list and redraws it. _onCreateViewHolder inflates a row binding, and
 * _onBindViewHolder hands each MessageListBean to GroupFileViewHolder.bindData, which fills in the
 * time, sender, name, extension, size and icon, then attaches a click listener. A tap first
 * reports an analytics event through openFileByType and reportFileOpen, tagged with this adapter's
 * groupId. It then either routes to the download screen with a ChatMessageToUserEntity or shows a
 * toast when the file can't be previewed. Each method other than the constructors first offers its
 * call to PatchProxy and returns the dispatched result when that call is supported.
 */
package com.zenvetia.message.ui.groupfile;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.ChatMessageToUserEntity;
import com.zenvetia.core.greendao.entity.GroupFileEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.core.utils.DateFormatter;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.message.databinding.ItemGroupFileBinding;
import com.zenvetia.message.ui.activity.ChatFileDownloadActivity;

import java.util.ArrayList;
import java.util.List;

import app.res2.LayoutRes2;

import chatimage.ChatImageHelper;

import com.facebook.common.util.UriUtil;

import router.Router;

public class GroupFileAdapter extends BaseRecyclerAdapter<GroupFileAdapter.GroupFileViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Row data. It starts empty, is replaced by reference in setMessages, and is indexed directly
     * by position in _onBindViewHolder.
     */
    private List<GroupFileEntity.MessageListBean> messages = new ArrayList<>();
    /**
     * Reassigned on every _onCreateViewHolder call, so it only refers to the most recently
     * inflated row; binding and clicks go through each holder's own binding instead.
     */
    private ItemGroupFileBinding binding;
    /**
     * Used for the toast on files that can't be previewed and as the analytics context in
     * reportFileOpen.
     */
    private Context context;
    /**
     * The group whose files are listed; it is sent with every analytics event and narrowed to int
     * there.
     */
    private long groupId;

    public GroupFileAdapter(Context context, long groupId) {
        this.context = context;
        this.groupId = groupId;
    }

    @Override
    public int _getItemCount() {
        // When the PatchProxy dispatch reports the call as supported, its result is returned in
        // place of the body below; the same guard opens the other methods.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36891, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // A null list, which setMessages(null) would leave, counts as zero rows.
        return messages != null ? messages.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 36892, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        binding = DataBindingUtil.inflate((LayoutInflater.from(parent.getContext())), LayoutRes2.item_group_file, parent, false);
        return new GroupFileViewHolder(parent.getContext(), binding);
    }

    @Override
    public void _onBindViewHolder(GroupFileViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 36893, new Class[]{GroupFileViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Captured as final for the listener. Each rebind installs a new listener, so a recycled
        // row never acts on the message of the row it showed before.
        final GroupFileEntity.MessageListBean message = messages.get(position);
        holder.bindData(message);
        holder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 36896, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                GroupFileEntity.MessageListBean.MessageDataBean messageData = message.getMessage_data();
                // A row without message data does nothing on tap, not even the analytics report.
                if (messageData == null) {
                    return;
                }
                String fileName = messageData.getFileName();
                // The analytics event goes out for every tap that has data, whether or not the
                // file can then be opened.
                openFileByType(fileName);
                // A previewable file is packed into a ChatMessageToUserEntity and passed as a
                // Parcelable to the download screen by route path; any other file gets a toast
                // saying the phone cannot open it.
                if (ChatFileDownloadActivity.isPreviewableFile(fileName)) {
                    ChatMessageToUserEntity chatMsgEntity = new ChatMessageToUserEntity();
                    chatMsgEntity.setMessageId(chatMsgEntity.getMessageId());
                    chatMsgEntity.setFileName(fileName);
                    // The file size is narrowed to int for the entity, so sizes above
                    // Integer.MAX_VALUE bytes wrap around.
                    chatMsgEntity.setFileSize((int) messageData.getFileSize());
                    chatMsgEntity.setFileUrl(messageData.getFileUrl());
                    Router.getInstance().build("/message/ChatFileDownloadActivity")
                            .withParcelable("chatMsgEntity", chatMsgEntity)
                            .navigation();
                } else {
                    ToastUtils2.showShortToast(context, "手机不支持打开该文件！");
                }
            }
        });
    }

    public void setMessages(List<GroupFileEntity.MessageListBean> messages) {
        if(PatchProxy.proxy(new Object[]{messages}, this, changeQuickRedirect, false, 36890, new Class[]{List.class}, Void.TYPE).isSupported){
            return;
        }
        // Stores the caller's list itself rather than a copy, so later changes the caller makes to
        // it reach the adapter; notifyDataSetChanged then redraws every row.
        this.messages = messages;
        notifyDataSetChanged();
    }


    public static class GroupFileViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ItemGroupFileBinding binding;
        private Context context;
        /**
         * One image helper per holder, used to load the sender's avatar by sender id.
         */
        private ChatImageHelper helper = new ChatImageHelper();

        public GroupFileViewHolder(Context context, ItemGroupFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }

        private String extractExtension(String fileUrl){
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fileUrl}, this, changeQuickRedirect, false, 36898, new Class[]{String.class}, String.class);
            if(proxyResult.isSupported){
                return (String) proxyResult.result;
            }
            String[] result;
            // An empty or null URL yields null, which bindData shows as FILE.
            if (TextUtils.isEmpty(fileUrl)) {
                return null;
            }
            // Splits on literal dots and keeps the last piece. For example,
            // "files/report.final.pdf" gives pdf, while "readme" gives a single piece and so null.
            // split drops trailing empty pieces, so "name." also gives null.
            result = fileUrl.split("\\.");
            return result.length >= 2 ? result[result.length - 1] : null;
        }

        public void bindData(GroupFileEntity.MessageListBean message) {
            if(PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 36897, new Class[]{GroupFileEntity.MessageListBean.class}, Void.TYPE).isSupported){
                return;
            }
            // create_ts is treated as seconds and scaled to milliseconds before formatting; for
            // example, 1234 becomes 1234000.
            binding.timeText.setText(DateFormatter.formatDateTimeFull(message.getCreate_ts() * 1000L));
            helper.loadAvatar(binding.avatar, message.getSender_id());
            binding.senderNameText.setText(message.getSender_name());
            GroupFileEntity.MessageListBean.MessageDataBean messageData = message.getMessage_data();
            if (messageData != null) {
                binding.fileNameText.setText(messageData.getFileName());
                // The type label comes from the URL's extension, whereas the icon below is chosen
                // from the file name.
                String type = extractExtension(messageData.getFileUrl());
                binding.fileTypeText.setText(TextUtils.isEmpty(type) ? "FILE" : type);
                binding.fileSizeText.setText(AppUtils2.formatFileSize(messageData.getFileSize()));
                binding.fileIcon.setImageURI(UriUtil.getUriForResourceId(ChatFileDownloadActivity.getFileIcon(messageData.getFileName())));
            } else {
                binding.fileNameText.setText(null);
                binding.fileTypeText.setText(null);
                binding.fileSizeText.setText(null);
                binding.fileIcon.setImageURI("");
            }
        }
    }

    // Reports an analytics event chosen by the file's extension
    private void openFileByType(String fileName) {
        // Matching is case-sensitive and doesn't require the dot. For example, "Report.PDF" falls
        // through to viewfile, while any name ending in docx gets viewwordfile.
        if (PatchProxy.proxy(new Object[]{fileName}, this, changeQuickRedirect, false, 36895, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(fileName)) {
            reportFileOpen("viewfile");
        } else if (fileName.endsWith("doc") || fileName.endsWith("docx")) {
            reportFileOpen("viewwordfile");
        } else if (fileName.endsWith("xls") || fileName.endsWith("xlsx")) {
            reportFileOpen("viewexcelfile");
        } else if (fileName.endsWith("ppt") || fileName.endsWith("pptx")) {
            reportFileOpen("viewpptfile");
        } else if (fileName.endsWith("pdf")) {
            reportFileOpen("viewpdffile");
        } else if (fileName.endsWith("zip")) {
            reportFileOpen("viewzipfile");
        } else {
            reportFileOpen("viewfile");
        }
    }

    private void reportFileOpen(String action) {
        if (PatchProxy.proxy(new Object[]{action}, this, changeQuickRedirect, false, 36894, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Logs the action for the groupfilepage page with the group id cast to int, which keeps
        // only its low 32 bits.
        AnalyticsSender.logActionWithCode(context, action, "groupfilepage", (int) groupId);
    }
}
