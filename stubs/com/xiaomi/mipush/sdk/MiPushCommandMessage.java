// Stand-in for Xiaomi MiPush's MiPushCommandMessage (com.xiaomi.mipush.sdk, not served): the
// outcome of a command such as "register".
package com.xiaomi.mipush.sdk;

import java.util.ArrayList;
import java.util.List;

public class MiPushCommandMessage {
    private String command;
    private long resultCode;
    private final List<String> commandArguments = new ArrayList<>();

    public String getCommand() { return command; }
    public void setCommand(String command) { this.command = command; }
    public long getResultCode() { return resultCode; }
    public void setResultCode(long resultCode) { this.resultCode = resultCode; }
    public List<String> getCommandArguments() { return commandArguments; }
}
