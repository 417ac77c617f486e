// Stand-in for the own live SDK's room login reply (com.melsanor.live.entity, SDK not served): code (1 = signed in),
// desc, and the room: mode (3 = HLS), name, status (1 waiting, 2 on air, 3 paused, 4 ended, 5 closed), pull urls,
// and for a recorded room its VOD source (appId, fileId, psign, duration).
package com.melsanor.live.entity;

public class LoginReplyEntity {
    private int code;
    private String desc;
    private RoomInfo roomInfo;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public RoomInfo getRoomInfo() { return roomInfo; }
    public void setRoomInfo(RoomInfo roomInfo) { this.roomInfo = roomInfo; }

    public static class RoomInfo {
        private Integer roomMode;
        private String name;
        private Integer status;
        private String hlsPullUrl;
        private String flvPullUrl;
        private Vods vods;

        public Integer getRoomMode() { return roomMode; }
        public void setRoomMode(Integer roomMode) { this.roomMode = roomMode; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public Integer getStatus() { return status; }
        public void setStatus(Integer status) { this.status = status; }
        public String getHlsPullUrl() { return hlsPullUrl; }
        public void setHlsPullUrl(String hlsPullUrl) { this.hlsPullUrl = hlsPullUrl; }
        public String getFlvPullUrl() { return flvPullUrl; }
        public void setFlvPullUrl(String flvPullUrl) { this.flvPullUrl = flvPullUrl; }
        public Vods getVods() { return vods; }
        public void setVods(Vods vods) { this.vods = vods; }
    }

    public static class Vods {
        private String appId;
        private String fileId;
        private String psign;
        private Long duration;

        public String getAppId() { return appId; }
        public void setAppId(String appId) { this.appId = appId; }
        public String getFileId() { return fileId; }
        public void setFileId(String fileId) { this.fileId = fileId; }
        public String getPsign() { return psign; }
        public void setPsign(String psign) { this.psign = psign; }
        public Long getDuration() { return duration; }
        public void setDuration(Long duration) { this.duration = duration; }
    }
}
