// Stand-in for China Mobile's one-click sign-in SDK (com.cmic.gen.sdk, not served): the look of
// the carrier sign-in page, which this build never shows; the builder keeps only the listeners.
package com.cmic.gen.sdk.view;

import android.view.View;

/**
 * In the SDK these settings style the carrier sign-in page. Here every styling setter ignores its
 * arguments and just returns the builder. Only the agreement-not-ticked listener and the login
 * button listener are stored, in fields that have no getter.
 */
public class GenAuthThemeConfig {
    private final GenAuthLoginListener authLoginListener;
    private final GenLoginClickListener loginClickListener;

    private GenAuthThemeConfig(Builder builder) {
        authLoginListener = builder.authLoginListener;
        loginClickListener = builder.loginClickListener;
    }

    public static class Builder {
        private GenAuthLoginListener authLoginListener;
        private GenLoginClickListener loginClickListener;

        public Builder setStatusBar(int color, boolean lightColor) { return this; }
        public Builder setClauseStatusColor(int color) { return this; }
        public Builder setNavHidden(boolean hidden) { return this; }
        public Builder setAuthContentView(View view) { return this; }
        public Builder setNumberSize(int size, boolean bold) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumFieldOffsetY_B(int offset) { return this; }
        public Builder displayLogo(boolean display) { return this; }
        public Builder setLogBtnImgPath(String path) { return this; }
        public Builder setLogBtnText(String text, int color, int size, boolean bold) { return this; }
        public Builder setLogBtn(int width, int height) { return this; }
        public Builder setLogBtnOffsetY_B(int offset) { return this; }
        public Builder setLogBtnMargin(int left, int right) { return this; }
        public Builder setCheckTipText(String text) { return this; }
        public Builder setCheckBoxImgPath(String checked, String unchecked, int width, int height) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setCheckBoxAccurateClick(boolean accurate) { return this; }
        public Builder setPrivacyPageFullScreen(boolean fullScreen) { return this; }
        public Builder setPrivacyAlignment(String text, String name1, String url1, String name2, String url2,
                String name3, String url3, String name4, String url4) { return this; }
        public Builder setPrivacyText(int size, int baseColor, int clauseColor, boolean gravityCenter, boolean bold) { return this; }
        public Builder setPrivacyMargin(int left, int right) { return this; }
        public Builder setPrivacyOffsetY_B(int offset) { return this; }
        public Builder setBackButton(boolean enabled) { return this; }
        public Builder setWebDomStorage(boolean enabled) { return this; }
        public Builder setPrivacyAnimation(String animation) { return this; }
        public Builder setThemeId(int themeId) { return this; }

        public Builder setGenAuthLoginListener(GenAuthLoginListener listener) {
            authLoginListener = listener;
            return this;
        }

        public Builder setLogBtnClickListener(GenLoginClickListener listener) {
            loginClickListener = listener;
            return this;
        }

        public GenAuthThemeConfig build() {
            return new GenAuthThemeConfig(this);
        }
    }
}
