/*
 * Empty class with no members, so nothing in it runs.
 */
package com.zenvetia.core.net.OkHttp;

public class ZenvetiaUnSafeOkHttp {
}
