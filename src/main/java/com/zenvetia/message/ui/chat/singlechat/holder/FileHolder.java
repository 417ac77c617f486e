/*
 * Shows a file message in a chat: send time, a type icon, name, size and the sender's avatar, and
 * it opens a download screen when the file row is tapped. bindFile fills the views from the
 * message, picking the icon with iconForFileName and the avatar from the from code and the url
 * given to setAvatarUrl. A tap passes the message to the download route only for a fixed list of
 * name endings; other names get a toast.
 */
package com.zenvetia.message.ui.chat.singlechat.holder;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.dao.ChatMessageToUserEntity;
import com.zenvetia.core.utils.TimeUtil;
import com.zenvetia.core.utils.Utils;

public class FileHolder {

    @BindView(R.id.et_receive_name)
    TextView fileSize;
    @BindView(R.id.et_Address)
    SimpleDraweeView senderAvatar;
    @BindView(R.id.tv_course_number)
    ImageView fileImg;
    @BindView(com.zenvetia.message.R.id.search_close_btn)
    TextView fileName;
    @BindView(R.id.ll_top)
    TextView tvTime;
    @BindView(R.id.tv_course_name)
    RelativeLayout fileLayout;

    private Context context;
    /**
     * Read only in bindFile, and only when from is neither 0 nor 1; call setAvatarUrl before
     * bindFile for it to take effect.
     */
    private String avatarUrl;

    public FileHolder(Context context, View rootView){
        this.context = context;
        ButterKnife.bind(this, rootView);
    }

    public void setAvatarUrl(String url){
        avatarUrl = url;
    }

    public void bindFile(final ChatMessageToUserEntity message, int from){
        tvTime.setText(TimeUtil.getDateForIM(message.getSendTime()));
        final String name = message.getFileName();
        Log.d("FileHolder","file name: " + name);
        fileImg.setBackgroundResource(iconForFileName(message.getFileName()));
        fileName.setText(message.getFileName());
        // The size is read as an int and then widened to a Long for formatting.
        fileSize.setText(Utils.getSize(Long.valueOf(message.getFileSize().intValue())));
        // from 1 uses the teacher icon and from 0 the default avatar; any other value, for example
        // 2, uses avatarUrl, or the default avatar if avatarUrl is null or empty.
        Uri uri = !TextUtils.isEmpty(avatarUrl) ? Uri.parse(avatarUrl) : Uri
                .parse("res:///" + com.zenvetia.message.R.drawable.button_avatar_default);
        if (from == 1){
            uri = Uri.parse("res:///" + com.zenvetia.message.R.drawable.ic_teacher_online);
        }else if(from == 0){
            uri = Uri.parse("res:///" + com.zenvetia.message.R.drawable.button_avatar_default);
        }
        senderAvatar.setImageURI(uri);
        fileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Endings are matched with case-sensitive endsWith and no dot, so "report.pdf"
                // opens, "REPORT.PDF" gets the toast, and a null name always gets the toast.
                if (name == null || !name.endsWith("doc") && !name.endsWith("docx") && !name.endsWith("xls")
                        && !name
                        .endsWith("xlsx") && !name.endsWith("ppt") && !name.endsWith("pptx") && !name
                        .endsWith("pdf") && !name.endsWith("txt") && !name.endsWith("mp3") && !name
                        .endsWith("mp4") && !name.endsWith("zip") && !name
                        .endsWith("rar") && !name.endsWith("png") && !name.endsWith("jpg") && !name
                        .endsWith("jpeg") && !name.endsWith("gif") && !name.endsWith("bmp") && !name
                        .endsWith("wmv")){
                    Toast.makeText(context, "手机不支持打开该文件！", Toast.LENGTH_SHORT).show();
                } else {
                    // Hands the whole message as a parcelable to the download screen through
                    // ARouter.
                    ARouter.getInstance().build("/message/ChatFileDownloadActivity")
                            .withParcelable("chatMsgEntity", message)
                            .navigation();
                }
            }
        });
    }

    /**
     * Checks suffixes in order and returns the first match; a null name gets the PDF icon, and a
     * name ending in "pptx" matches none of the tests and gets the default icon.
     */
    private int iconForFileName(String fileName){
        if (fileName == null){
            return com.zenvetia.message.R.drawable.file_pdf;
        }
        else if (fileName.endsWith("pdf")){
            return com.zenvetia.message.R.drawable.file_pdf;
        }else if(fileName.endsWith("ppt")){
            return com.zenvetia.message.R.drawable.file_ppt;
        }else if(fileName.endsWith("doc")||fileName.endsWith("docx")){
            return com.zenvetia.message.R.drawable.file_word;
        }else if(fileName.endsWith("xls")||fileName.endsWith("xlsx")){
            return com.zenvetia.message.R.drawable.file_excel;
        }else if(fileName.endsWith("png")||fileName.endsWith("jpg") || fileName.endsWith("jpeg")
                || fileName
                .endsWith("gif") || fileName.endsWith("bmp")){
            return com.zenvetia.message.R.drawable.file_image;
        }
        return com.zenvetia.message.R.drawable.chat_file_default;
    }

}
