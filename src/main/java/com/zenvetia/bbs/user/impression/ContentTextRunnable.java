package com.zenvetia.bbs.user.impression;

import com.zenvetia.core.ui.customView.weiboview.WeiboTextView;

/** Shows the floor's text (with its emoji and links) in the impression floor header. */
class ContentTextRunnable implements Runnable {
    private final WeiboTextView tvContent;
    private final String content;

    ContentTextRunnable(WeiboTextView tvContent, String content) {
        this.tvContent = tvContent;
        this.content = content;
    }

    @Override
    public void run() {
        tvContent.setWeiboText(content);
    }
}
