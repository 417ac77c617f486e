/*
 * The editor operations the mention helpers rely on: the editable text, its length and colour, and
 * reading or setting the selection.
 */
package ui.mention;

import android.text.Editable;

/**
 * @说明：访问EditView的可选择部分
 */
public interface SelectableEditor {
    Editable getEditableText();

    int getSelectionEnd();

    int getSelectionStart();

    void setSelection(int start, int stop);

    void setSelection(int index);

    int length();

    int getCurrentTextColor();
}
