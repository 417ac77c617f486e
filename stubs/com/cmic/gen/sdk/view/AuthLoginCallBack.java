// Stand-in for China Mobile's one-click sign-in SDK (com.cmic.gen.sdk, not served).
package com.cmic.gen.sdk.view;

public interface AuthLoginCallBack {
}
