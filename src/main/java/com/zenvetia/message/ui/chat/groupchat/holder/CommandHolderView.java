/*
 * Binds five radio buttons, a title and a time view from an inflated row. It keeps the buttons and
 * their resource ids in the same order, rbt1 to rbt5. The group and each button are made not
 * long-clickable, and the group is also made not clickable.
 */
package com.zenvetia.message.ui.chat.groupchat.holder;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenvetia.message.ResourceIds;

@Deprecated
public class CommandHolderView {
    private String TAG = "CommandHolderView";

    private View mView;
    private Context mContext;

    TextView tvTime;
    TextView commandTitle;
    RadioButton rbt5;
    RadioButton rbt4;
    RadioButton rbt3;
    RadioButton rbt2;
    RadioButton rbt1;
    RadioGroup commandGroup;

    private RadioButton[] mRadioButtons;
    private int[] mRadioIds;

    public CommandHolderView(Context context, View view) {
        mContext = context;
        mView = view;
        ButterKnife.bind(this, view);
        mRadioButtons = new RadioButton[]{rbt1, rbt2, rbt3, rbt4, rbt5};
        // Index i of this array holds the id of the button at index i of mRadioButtons.
        mRadioIds = new int[]{ResourceIds.rbt1, ResourceIds.rbt2, ResourceIds.rbt3, ResourceIds.rbt4, ResourceIds.rbt5};
        commandGroup.setLongClickable(false);
        commandGroup.setClickable(false);
        for (int i = 0; i < mRadioButtons.length; i ++) {
            mRadioButtons[i].setLongClickable(false);
        }
    }

}
