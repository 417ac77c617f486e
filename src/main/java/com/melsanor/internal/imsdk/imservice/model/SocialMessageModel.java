package com.melsanor.internal.imsdk.imservice.model;

import com.melsanor.internal.imsdk.protobuf.IMMessage;

/**
 * A push of the social (community) system to the app user: the text, its raw bytes and the IM id.
 */
public class SocialMessageModel extends BaseModel {

    private final int imid;
    private final String content;
    private final byte[] originContent;

    public SocialMessageModel(IMMessage.IMMsgFromSystem2App msg) {
        imid = msg.getImId();
        originContent = msg.getData().toByteArray();
        content = msg.getData().toStringUtf8();
    }

    public int getImid() {
        return imid;
    }

    public String getContent() {
        return content;
    }

    public byte[] getOriginContent() {
        return originContent;
    }
}
