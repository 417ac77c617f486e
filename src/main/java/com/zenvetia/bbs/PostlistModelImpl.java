/*
 * Contract for refreshing a post list and fetching its posts.
 */
package com.zenvetia.bbs;

/**
 * 下拉刷新和上拉加载接口
 */

public interface PostlistModelImpl {
    void refreshList();
    void getPostList();
}
