/*
 * Collects the image links returned by one picture upload into a list shared by every upload of
 * the same batch and raises a shared one-element counter. When the counter reaches the batch
 * total, it hands the reply text, rich text, all gathered links and mentioned users to the
 * presenter's submitReply. An upload error only tells the activity, if present, that the upload
 * failed.
 */
package com.zenvetia.bbs.post;

import com.zenvetia.core.greendao.entity.ImageLinkEntity;

import app.net.callback.JSONArrayCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

public class PhotoUploadCallback extends JSONArrayCallback {

    final PostDetailPresenter presenter;
    final List links;
    /**
     * One-element array owned by the batch, so every callback of that batch increments the same
     * count.
     */
    final int[] counter;
    final int total;
    final String content;
    final String richText;
    final List atUsers;

    PhotoUploadCallback(PostDetailPresenter postDetailPresenter, List imagelinks, int[] ints,
                        int size, String replyText, String rich, List userlist) {
        presenter = postDetailPresenter;
        links = imagelinks;
        counter = ints;
        total = size;
        content = replyText;
        richText = rich;
        atUsers = userlist;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (presenter.activity != null) {
            presenter.activity.onUploadFailedUi();
        }
    }

    @Override
    public void onResponse(JSONArray ja, int id) {
        List<ImageLinkEntity> imageLinkEntities = ImageLinkEntity.parseJsonArray(ja);
        links.addAll(imageLinkEntities);
        counter[0] += 1;

        if (counter[0] == total) { // upload complete
            presenter.submitReply(content, richText, links, atUsers);
        }
    }
}
