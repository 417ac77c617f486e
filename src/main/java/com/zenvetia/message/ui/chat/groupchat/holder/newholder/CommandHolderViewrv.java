/*
 * View holder for a command message row that shows a title, a time label and up to five radio
 * options in a group. The constructor looks the views up through bindViews, then builds arrays
 * pairing each option button with its id in order from 1 to 5. It turns off long clicks on the
 * group and on every button, and plain clicks on the group.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.res2.IdRes2;

public class CommandHolderViewrv extends BaseChatAdapterHolderrv {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String TAG = "CommandHolderView";
    private View itemView;
    private Context context;
    private RadioButton[] optionButtons;
    private int[] optionIds;

    TextView timeView;
    TextView titleView;
    RadioButton option5;
    RadioButton option4;
    RadioButton option3;
    RadioButton option2;
    RadioButton option1;
    RadioGroup optionGroup;
    public CommandHolderViewrv(View itemView) {
        super(itemView);
        // Has to run before the arrays are built, because the array copies the button references
        // as they are at that moment and would otherwise hold nulls.
        bindViews(itemView);
        context = itemView.getContext();
        this.itemView = itemView;
        optionButtons = new RadioButton[]{option1, option2, option3, option4, option5};
        optionIds = new int[]{IdRes2.rbt1, IdRes2.rbt2, IdRes2.rbt3, IdRes2.rbt4, IdRes2.rbt5};
        optionGroup.setLongClickable(false);
        optionGroup.setClickable(false);
        for (int i = 0; i < optionButtons.length; i++) {
            optionButtons[i].setLongClickable(false);
        }
    }

    private void bindViews(View bannerView) {
        // Like the base holder's methods, it returns early when a patch handles the call, leaving
        // every view field null.
        if (PatchProxy.proxy(new Object[]{bannerView}, this, changeQuickRedirect, false, 35867, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        timeView = (TextView) bannerView.findViewById(IdRes2.tv_time);
        titleView = (TextView) bannerView.findViewById(IdRes2.command_title);
        option5 = (RadioButton) bannerView.findViewById(IdRes2.rbt5);
        option4 = (RadioButton) bannerView.findViewById(IdRes2.rbt4);
        option3 = (RadioButton) bannerView.findViewById(IdRes2.rbt3);
        option2 = (RadioButton) bannerView.findViewById(IdRes2.rbt2);
        option1 = (RadioButton) bannerView.findViewById(IdRes2.rbt1);
        optionGroup = (RadioGroup) bannerView.findViewById(IdRes2.command_group);
    }
}
