// Stand-in for the BaiJiaYun live SDK (com.baijiahulian.livecore, live-video SDK, not served): its constants.
package com.baijiahulian.livecore.context;

public class LPConstants {
    public enum LPUserType { Student, Teacher, Assistant, Visitor }

    public enum LPLinkType { TCP, UDP }

    public enum LPDeployType { Test, Beta, Product }
}
