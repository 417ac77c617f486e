/*
 * Declares no members, so it behaves exactly like BasePlayerView.
 */
package livevideo;

import player.BasePlayerView;

public class LivePlayerView extends BasePlayerView {
}
