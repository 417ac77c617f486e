/*
 * Renders a user's level header: an avatar, a level badge whose background depends on the level
 * band, total and today's experience, and a strip of five level circles joined by line views. The
 * constructors size the circle and line arrays and fill them from the inflated layout. Callers
 * then call setUserInfo, which starts the avatar load and an asynchronous level request. A usable
 * response feeds setLevel, which parses the grade and calls setColor, and then showExperience. On
 * error or an empty response, the views keep their layout defaults.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.finalteam.galleryfinal.utils.MD5Coder;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserPrefs;

import app.net.callback.JSONObjectCallback;
import http.Http;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class LevelHeaderView extends RelativeLayout {
    /**
     * Static hook that PatchProxy checks at the top of each method, including those of the
     * anonymous callback; a handled call skips the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private int userId;
    private SimpleDraweeView avatar;
    private ImageView levelBg;
    private TextView levelText;
    private TextView totalExpText;
    private TextView todayExpText;
    /**
     * Circles and lines are indexed in layout order; setColor styles lines[i] together with
     * circles[i] for i from 0 to 4 and handles lines[5] separately.
     */
    private TextView[] circles;
    private View[] lines;

    public LevelHeaderView(Context context) {
        super(context);
        init(context);
    }

    public LevelHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LevelHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 5869, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        this.context = context;
        // The array sizes must match the six line ids and five circle ids looked up in initViews,
        // and the arrays must exist before initViews writes into them.
        lines = new View[6];
        circles = new TextView[5];
        initViews();
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5871, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.level_header_view, this);
        avatar = view.findViewById(R.id.level_avatar);
        levelBg = view.findViewById(R.id.iv_level_bg);
        levelText = view.findViewById(R.id.tv_level);
        totalExpText = view.findViewById(R.id.tv_total_exp);
        todayExpText = view.findViewById(R.id.tv_today_exp);

        lines[0] = view.findViewById(R.id.level_line_01);
        lines[1] = view.findViewById(R.id.level_line_02);
        lines[2] = view.findViewById(R.id.level_line_03);
        lines[3] = view.findViewById(R.id.level_line_04);
        lines[4] = view.findViewById(R.id.level_line_05);
        lines[5] = view.findViewById(R.id.level_line_06);
        circles[0] = view.findViewById(R.id.level_circle_01);
        circles[1] = view.findViewById(R.id.level_circle_02);
        circles[2] = view.findViewById(R.id.level_circle_03);
        circles[3] = view.findViewById(R.id.level_circle_04);
        circles[4] = view.findViewById(R.id.level_circle_05);
    }

    /**
     * Nothing loads until this is called; calling it again requests both the avatar and the level
     * for the new id.
     */
    public void setUserInfo(int userId) {
        if (PatchProxy.proxy(new Object[]{new Integer(userId)}, this, changeQuickRedirect, false, 5870, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.userId = userId;
        getAvatar();
        getLevelInfo();
    }

    private void getAvatar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5872, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String photoUrl = UserPrefs.buildUserUrlById(userId);
        // The decode target is 60dp in pixels, for example 180px at 3x density, so Fresco resizes
        // the image to that square instead of decoding it at full size.
        int size = (int) DensityUtils.dipToPx(context, 60f);
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(photoUrl)).setResizeOptions(new ResizeOptions(size, size)).setProgressiveRenderingEnabled(true).build();
        DraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(request).build();
        avatar.setController(controller);
    }

    private void getLevelInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5873, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final String url = "mobile_um/score_system/getUserCurrentAccount.action";
        // The request sends the user id plus an MD5 digest of the id joined with a fixed suffix
        // string; the result arrives in the callback below.
        Http.newJsonBuilder().url(url)
                .putParam("userId", userId)
                .addParam("encryptStr", MD5Coder.getMD5Code(userId + "ENCRYPT_SALT_PLACEHOLDER"))
                .build().execute(new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 5877, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 5878, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // A null object or one with no keys leaves the header untouched.
                if (response == null || response.length() < 1) {
                    return;
                }
                try {
                    // totalExperience and gradeCode are required: if either is missing, a
                    // JSONException skips both setLevel and showExperience. A missing
                    // todayExperience defaults to 0.0.
                    double totalExperience = response.getDouble("totalExperience");
                    double todayExperience = response.has("todayExperience") ? response.getDouble("todayExperience") : 0.0;
                    String gradeCode = response.getString("gradeCode");
                    setLevel(gradeCode);
                    showExperience(totalExperience, todayExperience);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setLevel(String gradeCode) {
        if (PatchProxy.proxy(new Object[]{gradeCode}, this, changeQuickRedirect, false, 5875, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The label first shows the raw grade string. If parsing fails, the label is rewritten
        // with 0 and level-0 styling follows, so "abc" displays as grade 0.
        levelText.setText(context.getString(R.string.mine_grade_code, gradeCode));
        int i = 0;
        try {
            i = Integer.parseInt(gradeCode);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            levelText.setText(context.getString(R.string.mine_grade_code, i + ""));
        }
        // Badge background bands: 5 or below (including 0 and negatives) uses the first image,
        // 6-10 the second, and 11 and above the third.
        if (i <= 5)
            levelBg.setBackgroundResource(R.drawable.new_level_01);
        else if (i <= 10)
            levelBg.setBackgroundResource(R.drawable.new_level_02);
        else
            levelBg.setBackgroundResource(R.drawable.new_level_03);
        setColor(i);
    }

    // The five circles show the levels from level - 2 to level + 2; higher levels are grayed out.
    private void setColor(int level) {
        if (PatchProxy.proxy(new Object[]{new Integer(level)}, this, changeQuickRedirect, false, 5876, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int curLevel = 0;
        // Circle i holds level - 2 + i. For level 7 the circles read 5, 6, 7, 8, 9: 5 is blue, 6
        // and 7 are yellow, and 8 and 9 end up gray.
        for (int i = 0; i < circles.length; ++i) {
            if (i == 0) curLevel = level - 2;
            if (i == 1) curLevel = level - 1;
            if (i == 2) {
                curLevel = level;
                // Near the ends, an extra line is hidden: level 0 hides lines[2], level 1 hides
                // lines[1], and any level above 13 hides lines[5].
                if (level == 0) lines[2].setVisibility(GONE);
                if (level == 1) lines[1].setVisibility(GONE);
                if (level > 13) lines[5].setVisibility(GONE);
            }
            if (i == 3) curLevel = level + 1;
            if (i == 4) curLevel = level + 2;
            circles[i].setText(context.getString(R.string.level_bg_text, curLevel));
            // A circle outside 0-15 is hidden along with its line. For example, level 0 hides
            // circles 0 and 1 (levels -2 and -1), and level 15 hides circles 3 and 4 (levels 16
            // and 17).
            if (curLevel >= 0 && curLevel <= 5) {
                circles[i].setBackgroundResource(R.drawable.level_circle_blue_bg);
                lines[i].setBackgroundResource(R.color.color_value_6bbfff);
            } else if (curLevel > 5 && curLevel <= 10) {
                circles[i].setBackgroundResource(R.drawable.level_circle_yellow_bg);
                lines[i].setBackgroundResource(R.color.color_value_fdb829);
            } else if (curLevel > 10 && curLevel <= 15) {
                circles[i].setBackgroundResource(R.drawable.level_circle_red_bg);
                lines[i].setBackgroundResource(R.color.color_value_ff9865);
            } else {
                circles[i].setVisibility(GONE);
                lines[i].setVisibility(GONE);
            }
            // A level above the current one gets gray over its band color, on the circle, its text
            // and its line; lines[5] turns gray whenever any circle does.
            if (curLevel > level) {
                circles[i].setBackgroundResource(R.drawable.level_circle_gray_bg);
                circles[i].setTextColor(Color.parseColor("#999999"));
                lines[i].setBackgroundColor(Color.parseColor("#DFDFDF"));
                lines[5].setBackgroundColor(Color.parseColor("#DFDFDF"));
            }
        }
    }

    private void showExperience(double totalExperience, double todayExperience) {
        if (PatchProxy.proxy(new Object[]{new Double(totalExperience), new Double(todayExperience)}, this, changeQuickRedirect, false, 5874, new Class[]{Double.TYPE, Double.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The int cast truncates toward zero before formatting, so 12.9 experience displays as 12.
        totalExpText.setText(context.getString(R.string.level_total_exp, (int) totalExperience));
        todayExpText.setText(context.getString(R.string.level_today_exp, (int) todayExperience));
    }
}
