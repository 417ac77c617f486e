/*
 * Callback receiving a WheelView and an int scrolling progress.
 */
package ui.wheel;

import com.zenvetia.core.ui.customView.pickerViewWheel.WheelView;

public interface WheelScrollListener {

    void onScrollingProgress(WheelView wheel, int progress);
}
