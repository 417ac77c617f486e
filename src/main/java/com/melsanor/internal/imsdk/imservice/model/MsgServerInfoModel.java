/*
 * Plain holder for message server address fields: a prior and a backup IP, a port, a discovery
 * string, and msfsPrior and msfsBackup strings. Unlike most models here it does not extend
 * BaseModel. It has no parsing, so values arrive only through the setters and start as null or 0.
 */
package com.melsanor.internal.imsdk.imservice.model;

import java.io.Serializable;

public class MsgServerInfoModel implements Serializable {
    private String backupIP;
    private String discovery;
    private String msfsBackup;
    private String msfsPrior;
    private int port;
    private String priorIP;

    public MsgServerInfoModel() {
    }

    public String getBackupIP() {
        return backupIP;
    }

    public String getDiscovery() {
        return discovery;
    }

    public String getMsfsBackup() {
        return msfsBackup;
    }

    public String getMsfsPrior() {
        return msfsPrior;
    }

    public int getPort() {
        return port;
    }

    public String getPriorIP() {
        return priorIP;
    }

    public void setBackupIP(String backupIP) {
        this.backupIP = backupIP;
    }

    public void setDiscovery(String discovery) {
        this.discovery = discovery;
    }

    public void setMsfsBackup(String msfsBackup) {
        this.msfsBackup = msfsBackup;
    }

    public void setMsfsPrior(String msfsPrior) {
        this.msfsPrior = msfsPrior;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setPriorIP(String priorIP) {
        this.priorIP = priorIP;
    }
}
