// Stand-in for the BaiJiaYun live SDK (com.baijiahulian.livecore, live-video SDK, not served): the speaker queue of a room (who is on audio/video).
// Without a live service the queue is empty.
package com.baijiahulian.livecore.viewmodels;

import com.baijiahulian.livecore.models.imodels.IMediaModel;
import java.util.ArrayList;
import java.util.List;
import rx.Observable;
import rx.subjects.PublishSubject;

public class SpeakQueueVM {
    private final PublishSubject<List<IMediaModel>> activeUsers = PublishSubject.create();
    private final PublishSubject<IMediaModel> mediaNew = PublishSubject.create();
    private final PublishSubject<IMediaModel> mediaChange = PublishSubject.create();

    public Observable<List<IMediaModel>> getObservableOfActiveUsers() {
        return activeUsers;
    }

    public Observable<IMediaModel> getObservableOfMediaNew() {
        return mediaNew;
    }

    public Observable<IMediaModel> getObservableOfMediaChange() {
        return mediaChange;
    }

    public void requestActiveUsers() {
        activeUsers.onNext(new ArrayList<IMediaModel>());
    }

    public void close() {
        activeUsers.onCompleted();
        mediaNew.onCompleted();
        mediaChange.onCompleted();
    }
}
