/*
 * Supplies the login manager with an Encryptor that AES-encrypts content using
 * AesUtil.secondaryKeyBytes. If encryption throws, the stack trace is printed and an empty string
 * is returned.
 */
package com.zenvetia.message.im.modules.encrypt;

import com.melsanor.internal.imsdk.imservice.manager.IMLoginManager;

import security.AesUtil;

public class SecretEncryptor implements IMLoginManager.Encryptor {
    @Override
    public String getEncrypted(String content) {
        return encrypt(content);
    }

    private String encrypt(final String content){
        String encodeStr = "";
        try {
            encodeStr = AesUtil.encrypt(content, AesUtil.secondaryKeyBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encodeStr;
    }
}
