// Stand-in for WeBank's face verification SDK's WbFaceVerifyResult (com.webank.facelight, not served).
package com.webank.facelight.contants;

public class WbFaceVerifyResult {
    private final boolean success;
    private final WbFaceError error;

    public WbFaceVerifyResult(boolean success, WbFaceError error) {
        this.success = success;
        this.error = error;
    }

    public boolean isSuccess() { return success; }
    public WbFaceError getError() { return error; }
}
