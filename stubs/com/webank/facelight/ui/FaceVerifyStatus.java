// Stand-in for WeBank's face verification SDK (com.webank.facelight, not served).
package com.webank.facelight.ui;

public class FaceVerifyStatus {
    public enum Mode { ACT, NUM, REFLECTION }
}
