// Stand-in for the BaiJiaYun live SDK (com.baijiahulian.livecore, live-video SDK, not served): the document (PPT) area of a room. Without a
// live service no document is loaded: the area stays blank.
package com.baijiahulian.livecore.ppt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import com.baijiahulian.livecore.context.LiveRoom;

public class LPPPTFragment extends Fragment {
    private LiveRoom liveRoom;
    private boolean flingEnable = true;

    public static LPPPTFragment newInstance(LiveRoom liveRoom) {
        LPPPTFragment fragment = new LPPPTFragment();
        fragment.setLiveRoom(liveRoom);
        return fragment;
    }

    public void setLiveRoom(LiveRoom liveRoom) {
        this.liveRoom = liveRoom;
    }

    public void setFlingEnable(boolean enable) {
        flingEnable = enable;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
