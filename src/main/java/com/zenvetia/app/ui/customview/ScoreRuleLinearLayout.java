/*
 * Inflates one score-rule row into itself and provides setters that fill its three text fields: a
 * rule name, an experience value and a maximum experience. Each constructor runs init, which
 * merges score_rule_layout into this LinearLayout and caches the three TextViews, so the setters
 * can be used at any time after construction. The experience field keeps its colours from the
 * layout, so the int setter can switch to a fixed colour for negative values and switch back.
 * setBackground picks a background colour from a category code.
 */
package com.zenvetia.app.ui.customview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R;

public class ScoreRuleLinearLayout extends LinearLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView ruleNameView;

    private TextView experienceView;

    private TextView maxExperienceView;

    /**
     * The experience field's text colours from the layout, saved so that a non-negative value can
     * restore them after a negative one changed the colour.
     */
    private ColorStateList experienceColors;

    private LayoutInflater inflater;

    private View rootView;

    public ScoreRuleLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public ScoreRuleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScoreRuleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 2017, new Class[]{Context.class}, void.class).isSupported){
            return;
        }
        inflater = LayoutInflater.from(context);
        // Inflating with this view as root attaches the layout's views to this LinearLayout and
        // returns this view itself.
        rootView = inflater.inflate(R.layout.score_rule_layout, this);
        ruleNameView = (TextView) rootView.findViewById(R.id.tv_rule_name);
        experienceView = (TextView) rootView.findViewById(R.id.tv_experience);
        maxExperienceView = (TextView) rootView.findViewById(R.id.tv_max_experience);
        experienceColors = experienceView.getTextColors();
    }

    public void setRuleName(String ruleName) {
        if (PatchProxy.proxy(new Object[]{ruleName}, this, changeQuickRedirect, false, 2018, new Class[]{String.class}, void.class).isSupported){
            return;
        }
        ruleNameView.setText(ruleName);
    }

    public void setExperience(int experience) {
        if (PatchProxy.proxy(new Object[]{new Integer(experience)}, this, changeQuickRedirect, false, 2019, new Class[]{int.class}, void.class).isSupported){
            return;
        }
        // Example: -5 shows "-5" in #ce0000, while 0 and 10 show "+0" and "+10" in the saved
        // colours.
        if (experience < 0) {
            experienceView.setTextColor(Color.parseColor("#ce0000"));
            experienceView.setText(String.valueOf(experience));
        } else {
            experienceView.setTextColor(experienceColors);
            experienceView.setText("+" + experience);
        }
    }

    /**
     * Sets the text as given and leaves the colour alone, so a colour applied by the int overload
     * for a negative value stays.
     */
    public void setExperience(String experience) {
        if (PatchProxy.proxy(new Object[]{experience}, this, changeQuickRedirect, false, 2021, new Class[]{String.class}, void.class).isSupported){
            return;
        }
        experienceView.setText(experience);
    }

    public void setMaxExperience(int maxExperience) {
        if (PatchProxy.proxy(new Object[]{new Integer(maxExperience)}, this, changeQuickRedirect, false, 2020, new Class[]{int.class}, void.class).isSupported){
            return;
        }
        maxExperienceView.setText(String.valueOf(maxExperience));
    }

    public void setMaxExperience(String maxExperience) {
        if (PatchProxy.proxy(new Object[]{maxExperience}, this, changeQuickRedirect, false, 2022, new Class[]{String.class}, void.class).isSupported){
            return;
        }
        maxExperienceView.setText(maxExperience);
    }

    /**
     * A String overload of the View setter name; it does not replace View.setBackground(Drawable).
     * RT_SHEQU and RT_PORTAL share a colour, and any other code, including null, leaves the
     * current background unchanged.
     */
    public void setBackground(String letterTitle) {
        if (PatchProxy.proxy(new Object[]{letterTitle}, this, changeQuickRedirect, false, 2023, new Class[]{String.class}, void.class).isSupported){
            return;
        }
        if ("RT_SHEQU".equals(letterTitle)) {
            setBackgroundResource(R.color.color_value_fdf7f7);
        } else if ("RT_COURSE".equals(letterTitle)) {
            setBackgroundResource(R.color.color_value_f4f7fc);
        } else if ("RT_TIKU".equals(letterTitle)) {
            setBackgroundResource(R.color.color_value_fff9ef);
        } else if ("RT_PORTAL".equals(letterTitle)) {
            setBackgroundResource(R.color.color_value_fdf7f7);
        }
    }
}
