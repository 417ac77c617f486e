// Stand-in for the BaiJiaYun live SDK (com.baijiahulian.livecore, live-video SDK, not served): a subscriber that hands each item to call and
// prints errors instead of throwing them.
package com.baijiahulian.livecore.utils;

import rx.Subscriber;

public abstract class LPErrorPrintSubscriber<T> extends Subscriber<T> {
    public abstract void call(T t);

    @Override
    public void onNext(T t) {
        call(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onCompleted() {
    }
}
