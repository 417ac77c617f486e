// Stand-in for Meituan Robust (hot-patch library, not served): the answer of PatchProxy.proxy.
package com.meituan.robust;

public class PatchProxyResult {
    public boolean isSupported;
    public Object result;
}
