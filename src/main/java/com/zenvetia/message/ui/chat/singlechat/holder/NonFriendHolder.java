/*
 * Shows a plain notice line in a chat: bind formats the time with TimeUtil.getDateForIM and sets
 * the content text as given.
 */
package com.zenvetia.message.ui.chat.singlechat.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvetia.app.R;
import com.zenvetia.core.utils.TimeUtil;

public class NonFriendHolder {
    @BindView(R.id.ll_top)
    TextView tvTime;

    @BindView(R.id.reLayout_favorite)
    TextView tvContent;

    /**
     * bind works only after ButterKnife.bind has filled both TextView fields here.
     */
    public NonFriendHolder(View rootView){
        ButterKnife.bind(this, rootView);
    }

    public void bind(String time, String content){
        tvTime.setText(TimeUtil.getDateForIM(time));
        tvContent.setText(content);
    }
}
