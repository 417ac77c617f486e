// Stand-in for the Gensee live/VOD SDK (com.gensee, live-video SDK, not served): a record the SDK's callbacks carry.
package com.gensee.entity;

public class QAMsg {
}
