/*
 * Declares a loader for assets addressed by an int id and a name. It covers size and metadata
 * lookups, reads and writes by offset and length, an int option setter, and a thumbplayer
 * resource-loader listener. It also declares flush, close and release calls.
 */
package resource;

import com.tencent.thumbplayer.tcmedia.api.resourceloader.ITPAssetResourceLoaderListener;

public interface AssetLoader {
    public abstract void close();
    public abstract void flush();
    public abstract long getAssetSize(int id, String name);
    public abstract String getMetaString(int id, String name);
    public abstract String getMetaValue(int id, String name);
    public abstract int readAsset(int id, String name, long offset, long length);
    public abstract void release();
    public abstract int setIntOption(int id, String name, int value);
    public abstract void setListener(ITPAssetResourceLoaderListener listener);
    public abstract int writeAsset(int id, String name, long offset, long length);
}
