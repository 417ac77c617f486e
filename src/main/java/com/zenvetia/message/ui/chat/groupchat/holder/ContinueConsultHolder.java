/*
 * Shows the continue-consult notice in a chat: an optional time line, then the message content
 * followed by a colored tail. bind stores the presenter and the consult flag that a later tap on
 * the content reads. The tap resumes the consult only when the flag is set and the presenter is a
 * ConsultPresenter.
 */
package com.zenvetia.message.ui.chat.groupchat.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.utils.DateTimeUtils;
import app.base.ChatView;
import app.base.ChatPresenter;
import app.consult.ui.ConsultPresenter;

public class ContinueConsultHolder implements View.OnClickListener{

    TextView tvTime;
    TextView tvContent;

    Context mContext;

    private ChatPresenter<ChatView> mListener;

    private boolean mIsSunConsult;

    public ContinueConsultHolder(Context context, View view) {
        ButterKnife.bind(this, view);
        tvContent.setOnClickListener(this);
        mContext = context;
    }

    public void bind(MessageEntity entity, boolean isContinuous, boolean isSunConsult
            , ChatPresenter<ChatView> listener) {
        mListener = listener;
        mIsSunConsult = isSunConsult;
        // The time line is shown only when isContinuous is true, with the time formatted by
        // getRelativeDateTime.
        if (isContinuous) {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(DateTimeUtils.getRelativeDateTime(entity.getMessageTime()));
        } else {
            tvTime.setVisibility(View.GONE);
        }
        // The highlight text (kept in localPath, as ContinueConsultHolderrv reads it) is appended
        // after the content, and only that tail gets colored.
        String sb = entity.getContent() + entity.getLocalPath();
        SpannableStringBuilder ssb = new SpannableStringBuilder(sb);
        if (isSunConsult) {
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#ce0000"));
            // The span runs from the end of the content to the end of the joined text. For
            // example, content of 10 characters with a 4-character tail colors indexes 10 to 14.
            ssb.setSpan(redSpan, entity.getContent().length(), sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(ssb);
        } else {
            // Without the flag the tail gets the other color, and a tap on it has no effect.
            ForegroundColorSpan greySpan = new ForegroundColorSpan(Color.parseColor("#888888"));
            ssb.setSpan(greySpan, entity.getContent().length(), sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(ssb);
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View v) {
        if (v == tvContent) {
            // A null presenter, an unset flag or any other presenter type leaves the tap ignored.
            if (mListener != null && mIsSunConsult && (mListener instanceof ConsultPresenter)) {
                ConsultPresenter presenter = (ConsultPresenter) mListener;
                presenter.resumeConsult();
            }
        }
    }
}
