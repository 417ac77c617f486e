/*
 * Shows a five-option rating control inside a chat message and, while it is still open, sends the
 * picked score to the server. bindCommand uses the message type to make the control either
 * read-only, showing the stored score, or live; a pick in the live group builds a new entity and
 * hands it to submitScore. submitScore posts the fields over HTTP behind a loading dialog, and its
 * callbacks route to showScoreError or showScoreSuccess, both of which run on the activity's UI
 * thread. On success the local database row for the message is marked as rated, so later binds
 * show the read-only state.
 */
package com.zenvetia.message.ui.chat.singlechat.holder;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvetia.app.R;
import com.zenvetia.core.greendao.dao.ChatMessageEntity;
import com.zenvetia.core.greendao.dao.ChatMessageToUserEntity;
import com.zenvetia.app.ChatMessageToUserEntityDao;
import app.dao.DaoSession;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.ui.customView.ZenvetiaLoadingDialog;
import com.zenvetia.core.utils.TimeUtil;
import com.zenvetia.core.utils.Utils;

import okhttp3.Call;

import org.json.JSONObject;

public class CommandHolder {

    private Context context;
    private View rootView;
    private String tag = "CommandHolder";
    /**
     * Parallel with radioIds: index j holds the button for score j + 1, so rbt1 at index 0 stands
     * for score 1 and rbt5 at index 4 for score 5.
     */
    private RadioButton[] radioButtons;
    /**
     * Matched against the checked id in the change listener; its order must match radioButtons, or
     * a pick would submit the wrong score.
     */
    private int[] radioIds;
    /**
     * Replaced on every submitScore call; the result handlers dismiss whichever dialog was created
     * last.
     */
    private ZenvetiaLoadingDialog loadingDialog;
    @BindView(R.id.ll_top)
    TextView tvTime;
    @BindView(R.id.activity_baijia_video_guide_the_figure_choose_line)
    TextView commandTitle;
    @BindView(R.id.dialogBtn)
    RadioButton rbt5;
    @BindView(R.id.area)
    RadioButton rbt4;
    @BindView(R.id.et_area)
    RadioButton rbt3;
    @BindView(R.id.arrow)
    RadioButton rbt2;
    @BindView(R.id.textDialogTips)
    RadioButton rbt1;
    @BindView(R.id.tv_user_phone)
    RadioGroup commandGroup;

    /**
     * context must be an Activity, because both result handlers cast it to reach the UI thread.
     */
    public CommandHolder(Context context, View rootView){
        this.context = context;
        this.rootView = rootView;
        // Must run before the arrays are built, since the arrays read the bound button fields,
        // which are null until binding.
        ButterKnife.bind(this, rootView);
        radioButtons = new RadioButton[]{rbt1, rbt2, rbt3, rbt4,
                rbt5};
        radioIds = new int[]{com.zenvetia.message.R.id.rbt1, com.zenvetia.message.R.id.rbt2,
                com.zenvetia.message.R.id.rbt3, com.zenvetia.message.R.id.rbt4,
                com.zenvetia.message.R.id.rbt5};
        // Turns off long presses on the group and on each button; taps on the buttons still work.
        commandGroup.setLongClickable(false);
        commandGroup.setClickable(false);
        for (int i = 0; i < radioButtons.length; i++){
            radioButtons[i].setLongClickable(false);
        }
    }

    /**
     * Can be called again on the same holder for another message, so it resets the listener,
     * title, checks and clickability each time instead of relying on earlier state.
     */
    public void bindCommand(final ChatMessageToUserEntity messageToUser, final ChatMessageEntity message){
        Log.d("command", "ChatMessageToUserEntity old:"+messageToUser.toString());
        final int messageType = messageToUser.getMessageType();
        tvTime.setText(TimeUtil.getDateForIM(messageToUser.getSendTime()));
        // Detaches the previous listener first, so the setChecked and clearCheck calls below
        // cannot trigger a submission for the old message.
        commandGroup.setOnCheckedChangeListener(null);
        // message type 7: the score has already been submitted
        if (messageType == 7){
            // A stored score s checks button s - 1: for score 3 the third button is checked, and a
            // score outside 1 to 5 leaves every button unchecked.
            int intValue = messageToUser.getScore();
            commandTitle.setText(context.getResources().getString(com.zenvetia.message.R.string.command_finished));
            for (int i = 0; i < radioButtons.length; i++){
                if (i == intValue - 1){
                    radioButtons[i].setChecked(true);
                }else {
                    radioButtons[i].setChecked(false);
                }
                radioButtons[i].setClickable(false);
            }
        }else {
            commandTitle.setText(context.getResources().getString(com.zenvetia.message.R.string.command_to_teacher));
            // Clears any check left over from a previous binding before the new listener is
            // attached.
            commandGroup.clearCheck();
            for (int i = 0; i < radioButtons.length; i++){
                radioButtons[i].setClickable(true);
            }
            commandGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // Finds the index of the checked id, and an id not in radioIds submits
                    // nothing; picking rbt4 gives j = 3 and a score of 4.
                    for (int j = 0; j < radioIds.length; j++){
                        if (radioIds[j] == i){
                            // A fresh entity carries the submission: the message id and send time
                            // come from messageToUser, and the user fields come from message.
                            ChatMessageToUserEntity item = new ChatMessageToUserEntity();
                            item.setMessageId(messageToUser.getMessageId());
                            item.setFromUserId(message.getFromUserId());
                            item.setFromUserNickName(message.getFromUserNickName());
                            item.setToUserAccount(message.getToUserAccount());
                            item.setToUserNickName(message.getToUserNickName());
                            item.setScore(j + 1);
                            item.setSendTime(messageToUser.getSendTime());
                            Log.d("command", "ChatMessageToUserEntity new:" + item.toString());
                            submitScore(item);
                        }
                    }
                }
            });
        }
    }

    /**
     * Opens a new loading dialog before the request; it stays up until one of the callbacks
     * dismisses it.
     */
    public void submitScore(final ChatMessageToUserEntity messageToUser){
        loadingDialog = new ZenvetiaLoadingDialog(context);
        loadingDialog.show();
        loadingDialog.setLoadingText("正在评价...");
        // Posts every field of the entity, plus the OS and app version, to the command endpoint.
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_MESSAGE_SEND_COMMAND)
                .putParams("messageId", messageToUser.getMessageId())
                .putParams("fromUserId", messageToUser.getFromUserId())
                .putParams("fromUserNickName", messageToUser.getFromUserNickName())
                .putParams("toUserAccount", messageToUser.getToUserAccount())
                .putParams("toUserNickName", messageToUser.getToUserNickName())
                .putParams("Score", messageToUser.getScore())
                .putParams("sendTime", messageToUser.getSendTime())
                .putParams("osVersion", Utils.getOsVersion())
                .putParams("appVersion", Utils.getAppVersionName())
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        handleResponse(response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showScoreError("评价失败！ ");
                    }

                    // The response body is not read; reaching onResponse is enough to report
                    // success with the submitted score and message id.
                    public void handleResponse(JSONObject jsonObject, int id){
                        showScoreSuccess("评价成功", messageToUser.getScore().intValue(), messageToUser.getMessageId());
                    }
                });
    }

    /**
     * The cast means context must be an Activity, otherwise it throws ClassCastException; the
     * dialog and buttons are then updated on the UI thread.
     */
    private void showScoreError(final String message){
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.setLoadingText(message);
                loadingDialog.dismiss();
                Toast toast = Toast.makeText(context, "评价失败", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                // Unchecks and re-enables every button so the user can pick again; the listener
                // set in bindCommand stays attached.
                for (int j = 0; j < radioIds.length; j++){
                    radioButtons[j].setClickable(true);
                    radioButtons[j].setChecked(false);
                }
            }
        });
    }

    /**
     * Receives the submitted score and message id rather than the entity, and like showScoreError
     * it needs context to be an Activity.
     */
    private void showScoreSuccess(final String message, final int score, final int messageId){
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.setLoadingText(message);
                Toast toast = Toast.makeText(context, "您对班主任本次服务的评价打分是："+ score
                        +"分。感谢您的评价，我们将不断努力提升产品和服务质量，为您提供更好的服务！", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                loadingDialog.dismiss();
                // Checks button score - 1 and makes the other buttons unclickable; the chosen
                // button's clickability is left as it was.
                for (int j = 0; j < radioIds.length; j++){
                    if (score - 1 == j){
                        radioButtons[j].setChecked(true);

                    }else{
                        radioButtons[j].setChecked(false);
                        radioButtons[j].setClickable(false);
                    }
                }
                // Persists the result so the next bindCommand for this message takes the type 7
                // branch; if there is no session or no row with this messageId, nothing is stored.
                DaoSession session = DaoUtil.getDaoSession(context);
                if (session != null){
                    // greenDAO's unique() expects at most one row per messageId.
                    ChatMessageToUserEntity item = session.getChatMessageToUserEntityDao()
                            .queryBuilder()
                            .where(ChatMessageToUserEntityDao.Properties.MessageId.eq(messageId))
                            .unique();
                    if (item != null){
                        item.setMessageType(7);
                        item.setScore(score);
                        session.getChatMessageToUserEntityDao().update(item);
                    }
                }
            }
        });
    }
}
