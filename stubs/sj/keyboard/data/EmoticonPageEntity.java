// Stand-in for XhsEmoticonsKeyboard (sj.keyboard, not served): one page of emoticons (line rows of row cells) and the view made for it.
package sj.keyboard.data;

import android.view.View;
import android.view.ViewGroup;
import java.util.List;
import sj.keyboard.interfaces.PageViewInstantiateListener;

public class EmoticonPageEntity<T> {
    public enum DelBtnStatus { GONE, FOLLOW, LAST }

    private final List<T> emoticonList;
    private final int line;
    private final int row;
    private final DelBtnStatus delBtnStatus;
    private final PageViewInstantiateListener<EmoticonPageEntity> instantiateListener;
    private View rootView;

    EmoticonPageEntity(List<T> emoticonList, int line, int row, DelBtnStatus delBtnStatus,
            PageViewInstantiateListener<EmoticonPageEntity> instantiateListener) {
        this.emoticonList = emoticonList;
        this.line = line;
        this.row = row;
        this.delBtnStatus = delBtnStatus;
        this.instantiateListener = instantiateListener;
    }

    public List<T> getEmoticonList() { return emoticonList; }
    public int getLine() { return line; }
    public int getRow() { return row; }
    public DelBtnStatus getDelBtnStatus() { return delBtnStatus; }
    public View getRootView() { return rootView; }
    public void setRootView(View rootView) { this.rootView = rootView; }

    public View instantiateItem(ViewGroup container, int position) {
        return instantiateListener != null ? instantiateListener.instantiateItem(container, position, this) : rootView;
    }
}
