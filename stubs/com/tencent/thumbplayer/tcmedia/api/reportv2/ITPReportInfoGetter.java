// Stand-in for Tencent ThumbPlayer (com.tencent.thumbplayer.tcmedia, player SDK, not served):
// a report hook type of the app's report interface.
package com.tencent.thumbplayer.tcmedia.api.reportv2;

public interface ITPReportInfoGetter {
}
