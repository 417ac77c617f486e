/*
 * Single callback that receives a new integer index.
 */
package download.task;

/**
 * 索引回调函数
 */
public interface IndexCallback {
    void onIndexChanged(int index);
}
