// Stand-in for the own live SDK's "live begins" message (com.melsanor.live.entity, SDK not served): the pull urls.
package com.melsanor.live.entity;

public class BeginLiveEntity {
    private String hlsPullUrl;
    private String flvPullUrl;

    public String getHlsPullUrl() { return hlsPullUrl; }
    public void setHlsPullUrl(String hlsPullUrl) { this.hlsPullUrl = hlsPullUrl; }
    public String getFlvPullUrl() { return flvPullUrl; }
    public void setFlvPullUrl(String flvPullUrl) { this.flvPullUrl = flvPullUrl; }
}
