/*
 * Holds the view fields of a shared-question card: title, content, image, container layout and
 * play icon. It passes a null context and view to the base holder, and both overridden hooks throw
 * AbstractMethodError when called.
 */
package com.zenvetia.message.ui.chat.groupchat.holder;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class QAShareHolderView extends BaseHolderView {
    TextView mShareTitle;
    TextView mShareContent;
    SimpleDraweeView mShareImg;
    RelativeLayout mShareRl;
    ImageView mPlayView;
   protected QAShareHolderView(){
       super(null, null);
   }

    @Override
    protected void setAnimating(boolean isAnimating) {
        throw new AbstractMethodError();
    }

    @Override
    protected boolean isAnimatable() {
        throw new AbstractMethodError();
    }
}
