// Stand-in for the BaiJiaYun live SDK (com.baijiahulian.livecore, live-video SDK, not served): a subscriber for a back-pressure-buffered stream:
// each item goes to call, errors are printed.
package com.baijiahulian.livecore.utils;

public abstract class LPBackPressureBufferedSubscriber<T> extends LPErrorPrintSubscriber<T> {
}
