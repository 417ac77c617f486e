package router;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * The router the app's pages open through (AppRouter and the parts call it under this name).
 */
public class Router {

    public static ARouter getInstance() {
        return ARouter.getInstance();
    }

    /** The free Q&A ask screen (bbs AskSendActivityV3) with its params, the text to ask and the pictures to attach. */
    public static Postcard buildPostcard(Map<String, String> params, String askContent, List<PhotoInfo> pics) {
        return ARouter.getInstance().build("/bbs/AskSendActivityV3")
                .withSerializable("params", new HashMap<>(params))
                .withString("askContent", askContent)
                .withParcelableArrayList("pics", new ArrayList<>(pics));
    }
}
