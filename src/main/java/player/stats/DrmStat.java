/*
 * Collects DRM timing and capability values for ReportStats, each under its StatField name. The
 * timestamps come in start/end or send/receive marks for session opening, provisioning, key
 * exchange and prepare. Each is written by its own setter, in whatever order the caller reaches
 * those steps. The class only stores values; it computes no durations and checks no ordering
 * between them.
 */
package player.stats;

import report.ReportStats;

/**
 * DRM数据上报
 */


public class DrmStat extends ReportStats {
    /**
     * Session, provisioning and key timestamps have no initializer, so unset ones read 0, unlike
     * the -1 used for the type and support fields below.
     */
    @StatField(name = "opensessionstimems")
    private long openSessionStartMs;
    @StatField(name = "opensessionetimems")
    private long openSessionEndMs;

    /**
     * Provisioning round: get-request start and end, then send and receive marks, then start and
     * end around providing the response.
     */
    @StatField(name = "getprovisionreqstimems")
    private long getProvisionReqStartMs;
    @StatField(name = "getprovisionreqetimems")
    private long getProvisionReqEndMs;
    @StatField(name = "sendprovisionreqtimems")
    private long sendProvisionReqMs;
    @StatField(name = "recvprovisionresptimems")
    private long recvProvisionRespMs;
    @StatField(name = "provideprovisionrespstimems")
    private long provideProvisionRespStartMs;
    @StatField(name = "provideprovisionrespetimems")
    private long provideProvisionRespEndMs;

    /**
     * Key round, laid out like the provisioning fields: six values, each with its own setter.
     */
    @StatField(name = "getkeyreqstimems")
    private long getKeyReqStartMs;
    @StatField(name = "getkeyreqetimems")
    private long getKeyReqEndMs;
    @StatField(name = "sendkeyreqtimems")
    private long sendKeyReqMs;
    @StatField(name = "recvkeyresptimems")
    private long recvKeyRespMs;
    @StatField(name = "providekeyrespstimems")
    private long provideKeyRespStartMs;
    @StatField(name = "providekeyrespetimems")
    private long provideKeyRespEndMs;

    /**
     * Type, level and support flags start at -1, so a skipped setter stays distinguishable from a
     * supplied 0.
     */
    @StatField(name = "drmtype")
    private int drmType = -1;

    @StatField(name = "securelevel")
    private int secureLevel = -1;
    /**
     * Prepare start and end are set to 0 explicitly, the same as the implicit default of the
     * timestamp fields above.
     */
    @StatField(name = "preparestimems")
    private long prepareStartMs = 0L;
    @StatField(name = "prepareetimems")
    private long prepareEndMs = 0L;
    @StatField(name = "supportsecuredecoder")
    private int supportSecureDecoder = -1;
    @StatField(name = "supportsecuredecrypt")
    private int supportSecureDecrypt = -1;

    /**
     * Starts as an empty string rather than null, so it stays non-null unless setComponentName
     * receives null.
     */
    @StatField(name = "componentname")
    private String componentName = "";

    /**
     * Every setter below stores its argument without checks; calling one again overwrites the
     * earlier value.
     */
    public void setPrepareStartMs(long prepareStartMs) {
        this.prepareStartMs = prepareStartMs;
    }

    public void setPrepareEndMs(long prepareEndMs) {
        this.prepareEndMs = prepareEndMs;
    }

    public void setOpenSessionStartMs(long openSessionStartMs) {
        this.openSessionStartMs = openSessionStartMs;
    }

    public void setOpenSessionEndMs(long openSessionEndMs) {
        this.openSessionEndMs = openSessionEndMs;
    }

    public void setGetProvisionReqStartMs(long getProvisionReqStartMs) {
        this.getProvisionReqStartMs = getProvisionReqStartMs;
    }

    public void setGetProvisionReqEndMs(long getProvisionReqEndMs) {
        this.getProvisionReqEndMs = getProvisionReqEndMs;
    }

    public void setSendProvisionReqMs(long sendProvisionReqMs) {
        this.sendProvisionReqMs = sendProvisionReqMs;
    }

    public void setRecvProvisionRespMs(long recvProvisionRespMs) {
        this.recvProvisionRespMs = recvProvisionRespMs;
    }

    public void setProvideProvisionRespStartMs(long provideProvisionRespStartMs) {
        this.provideProvisionRespStartMs = provideProvisionRespStartMs;
    }

    public void setProvideProvisionRespEndMs(long provideProvisionRespEndMs) {
        this.provideProvisionRespEndMs = provideProvisionRespEndMs;
    }

    public void setGetKeyReqStartMs(long getKeyReqStartMs) {
        this.getKeyReqStartMs = getKeyReqStartMs;
    }

    public void setGetKeyReqEndMs(long getKeyReqEndMs) {
        this.getKeyReqEndMs = getKeyReqEndMs;
    }

    public void setDrmType(int drmType) {
        this.drmType = drmType;
    }

    public void setSendKeyReqMs(long sendKeyReqMs) {
        this.sendKeyReqMs = sendKeyReqMs;
    }

    public void setSecureLevel(int secureLevel) {
        this.secureLevel = secureLevel;
    }

    public void setRecvKeyRespMs(long recvKeyRespMs) {
        this.recvKeyRespMs = recvKeyRespMs;
    }

    public void setSupportSecureDecoder(int supportSecureDecoder) {
        this.supportSecureDecoder = supportSecureDecoder;
    }

    public void setProvideKeyRespStartMs(long provideKeyRespStartMs) {
        this.provideKeyRespStartMs = provideKeyRespStartMs;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public void setSupportSecureDecrypt(int supportSecureDecrypt) {
        this.supportSecureDecrypt = supportSecureDecrypt;
    }

    public void setProvideKeyRespEndMs(long provideKeyRespEndMs) {
        this.provideKeyRespEndMs = provideKeyRespEndMs;
    }
}
