// Stand-in for the BaiJiaYun live SDK (com.baijiahulian.livecore, live-video SDK, not served): a login of the same account elsewhere.
package com.baijiahulian.livecore.models.imodels;

public interface ILoginConflictModel {
}
