package com.zenvetia.bbs.homefragment;

/** Delayed preload of the home post list: asks for the next page once the delay has passed. */
class PostPreloadRunnable implements Runnable {
    private final HomepageFragment fragment;

    PostPreloadRunnable(HomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.presenter != null) {
            fragment.presenter.loadPostList();
        }
    }
}
