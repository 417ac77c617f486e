/*
 * Plain mutable record for one link span in text: a TYPE_ code, its text, a URL and start/end
 * offsets, with factories that preset the type.
 */
package com.zenvetia.core.ui.customView.weiboview;

public class WeiboLinkSpec {

    public static final int TYPE_WEBLINK = 1;
    public static final int TYPE_AT = 2;
    public static final int TYPE_TOPIC = 3;
    public static final int TYPE_COLLAPSE = 4;
    public static final int TYPE_USERNAME = 5;

    public int type;
    public String content;
    public String url;
    public int start;
    public int end;

    public static WeiboLinkSpec obtainUserSpec(String nameUrl) {
        WeiboLinkSpec linkSpec = new WeiboLinkSpec();
        linkSpec.type = TYPE_USERNAME;
        linkSpec.url = nameUrl;
        return linkSpec;
    }


    /**
     * Only the type is set here; content and url stay null and start and end stay 0.
     */
    public static WeiboLinkSpec obtainCollapseSpec() {
        WeiboLinkSpec tmp = new WeiboLinkSpec();
        tmp.type = TYPE_COLLAPSE;
        return tmp;
    }
}
