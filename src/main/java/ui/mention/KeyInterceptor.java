/*
 * Contract for handling a key pressed in a SelectableEditor, returning a boolean.
 */
package ui.mention;

import android.view.KeyEvent;

/**
 * @说明：EditText拦截删除键
 */
public interface KeyInterceptor {
    boolean onKey(SelectableEditor editor, int keyCode, KeyEvent event);
}
