// Stand-in for XhsEmoticonsKeyboard (sj.keyboard, not served): a set of emoticon pages with its tab icon; the Builder cuts the
// emoticon list into pages of line x row cells (one cell kept for the delete button when LAST).
package sj.keyboard.data;

import java.util.ArrayList;
import java.util.List;
import sj.keyboard.interfaces.PageViewInstantiateListener;

public class EmoticonPageSetEntity<T> {
    private final List<EmoticonPageEntity<T>> pageEntityList;
    private final String iconUri;

    private EmoticonPageSetEntity(List<EmoticonPageEntity<T>> pages, String iconUri) {
        this.pageEntityList = pages;
        this.iconUri = iconUri;
    }

    public List<EmoticonPageEntity<T>> getPageEntityList() {
        return pageEntityList;
    }

    public static class Builder<T> {
        private int line;
        private int row;
        private List<T> emoticonList = new ArrayList<>();
        private EmoticonPageEntity.DelBtnStatus delBtnStatus = EmoticonPageEntity.DelBtnStatus.GONE;
        private PageViewInstantiateListener<EmoticonPageEntity> instantiateListener;
        private String iconUri;

        public Builder<T> setLine(int line) { this.line = line; return this; }
        public Builder<T> setRow(int row) { this.row = row; return this; }
        public Builder<T> setEmoticonList(List<T> list) { emoticonList = list; return this; }
        public Builder<T> setShowDelBtn(EmoticonPageEntity.DelBtnStatus status) { delBtnStatus = status; return this; }
        public Builder<T> setIconUri(String uri) { iconUri = uri; return this; }

        public Builder<T> setIPageViewInstantiateItem(PageViewInstantiateListener<EmoticonPageEntity> listener) {
            instantiateListener = listener;
            return this;
        }

        public EmoticonPageSetEntity<T> build() {
            int perPage = Math.max(1, line * row - (delBtnStatus == EmoticonPageEntity.DelBtnStatus.LAST ? 1 : 0));
            List<EmoticonPageEntity<T>> pages = new ArrayList<>();
            for (int from = 0; from < emoticonList.size(); from += perPage) {
                List<T> page = new ArrayList<>(emoticonList.subList(from, Math.min(emoticonList.size(), from + perPage)));
                pages.add(new EmoticonPageEntity<>(page, line, row, delBtnStatus, instantiateListener));
            }
            return new EmoticonPageSetEntity<>(pages, iconUri);
        }
    }
}
