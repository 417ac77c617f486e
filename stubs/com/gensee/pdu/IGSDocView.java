// Stand-in for the Gensee live/VOD SDK (com.gensee, live-video SDK, not served): the document view type that its listeners receive.
package com.gensee.pdu;

public interface IGSDocView {
}
