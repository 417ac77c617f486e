package ui.wheel;

import com.zenvetia.core.ui.customView.pickerViewWheel.WheelView;

/**
 * Notified when a wheel's current item changes, with the scrolling value and position.
 */
public interface WheelChangeListener {

    /**
     Callback method to be invoked when current item changed
     * @param wheel the wheel view whose state has changed
     */
    void onChanged(WheelView wheel, int scrollingValue, int position);
}
