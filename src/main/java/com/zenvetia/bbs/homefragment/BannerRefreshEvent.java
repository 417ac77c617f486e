package com.zenvetia.bbs.homefragment;

/** EventBus message: the home banner's pictures changed and should be loaded again. */
public class BannerRefreshEvent {
}
