// Stand-in for Meituan Robust (hot-patch library, not served): the redirect a loaded patch installs.
// No patch is ever loaded here, so every class's changeQuickRedirect field stays null.
package com.meituan.robust;

public interface ChangeQuickRedirect {
    boolean isSupport(String methodName, Object[] paramArrayOfObject);

    Object accessDispatch(String methodName, Object[] paramArrayOfObject);
}
