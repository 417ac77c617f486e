/*
 * Marker interface that adds nothing to ChatView. It only names the view type ConsultPresenter
 * drives.
 */
package app.consult;

import app.base.ChatView;

public interface ConsultView extends ChatView {

}
