/*
 * Wraps a PopupWindow with two learn-group choices, create and join. Each click logs an analytics
 * event tagged with the message page, opens the matching screen through the router and then closes
 * the menu. The window is built once in the constructor and afterwards only shown, queried or
 * dismissed.
 */
package com.zenvetia.message.ui.fragment.homemessage;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.zenvetia.core.utils.AnalyticsSender;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

import router.Router;

public class LearnGroupMenuPopup {

    private PopupWindow popupWindow = new PopupWindow();

    private RelativeLayout createButton;
    private RelativeLayout joinButton;

    public LearnGroupMenuPopup(Context context) {
        popupWindow.setContentView(LayoutInflater.from(context).inflate(LayoutRes2.popup_learn_group_menu, null));
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable together let the popup take input while shown and also
        // receive touches beyond its bounds.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        // The inflated layout must contain both ids as RelativeLayout views, or the casts and
        // listener calls below fail.
        createButton = (RelativeLayout) popupWindow.getContentView().findViewById(IdRes2.btn_learn_group_create);
        joinButton = (RelativeLayout) popupWindow.getContentView().findViewById(IdRes2.btn_learn_group_join);

        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsSender.sendEvent(context, "pre_create_", "messagepage");
                Router.getInstance().build("/message/LearnGroupCreatePermissionActivity").navigation();
                dismissMenu();
            }
        });

        joinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsSender.sendEvent(context, "pre_join", "messagepage");
                Router.getInstance().build("/message/LearnGroupClassChooseGoJoinActivity").navigation();
                dismissMenu();
            }
        });
    }

    public boolean isMenuShowing() {
        return popupWindow.isShowing();
    }

    public void dismissMenu() {
        popupWindow.dismiss();
    }

    public void showBelow(View parent) {
        // Anchors the popup directly under the given view with no offset, its left edge aligned to
        // the view's left edge.
        popupWindow.showAsDropDown(parent, 0, 0, Gravity.LEFT);
    }
}
