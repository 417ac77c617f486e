// Stand-in for WeBank's face verification SDK (com.webank.facelight, not served). This build has
// no face verification: signing in to the SDK fails, so no face is ever verified.
package com.webank.facelight.tools;

import android.content.Context;
import android.os.Bundle;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.ui.FaceVerifyStatus;
import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private static final WbFaceError UNAVAILABLE =
            new WbFaceError(WbFaceError.WBFaceErrorDomainLoginNetwork, "41000", "face verification not available", "no face SDK");

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /**
     * Stays false even after initSdk, because the stub never completes a sign-in.
     */
    public boolean isInit() {
        return false;
    }

    /**
     * The SDK signs in with the Bundle and then calls onLoginSuccess, but this stub ignores both
     * context and Bundle and calls onLoginFailed at once, with code 41000.
     */
    public void initSdk(Context context, Bundle data, WbCloudFaceVeirfyLoginListner listener) {
        listener.onLoginFailed(UNAVAILABLE);
    }

    /**
     * This reports a failed result with the same error at once, where the SDK would open its
     * verification screen.
     */
    public void startWbFaceVeirifySdk(Context context, WbCloudFaceVeirfyResultListener listener) {
        listener.onFinish(new WbFaceVerifyResult(false, UNAVAILABLE));
    }

    public static class InputData implements Serializable {
        public final String faceId, agreementNo, openApiAppId, openApiAppVersion, openApiNonce, openApiUserId, openApiSign, keyLicence;
        public final FaceVerifyStatus.Mode verifyMode;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion, String openApiNonce,
                String openApiUserId, String openApiSign, FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }

        @Override
        public String toString() {
            return "InputData{faceId=" + faceId + ", agreementNo=" + agreementNo + ", userId=" + openApiUserId + ", mode=" + verifyMode + "}";
        }
    }
}
