/*
 * Forwards a tap on an emoticon cell to the displayer's click listener. It passes the bound
 * entity, the displayer's position value and whether the cell is the delete button, and does
 * nothing when no listener was given.
 */
package emoticon;

import android.view.View;

import sj.keyboard.data.EmoticonEntity;

public class EmoticonItemClickListener implements View.OnClickListener {

    final EmoticonDisplayer displayer;
    final EmoticonEntity entity;
    final boolean flag;

    EmoticonItemClickListener(EmoticonDisplayer displayer, EmoticonEntity entity, boolean actionDelete) {
        this.displayer = displayer;
        this.entity = entity;
        flag = actionDelete;
    }

    @Override
    public void onClick(View v) {
        if (displayer.clickListener != null) {
            displayer.clickListener.onEmoticonClick(entity, displayer.position, flag);
        }
    }
}
