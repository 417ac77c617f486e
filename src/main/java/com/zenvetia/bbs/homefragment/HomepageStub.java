/*
 * Declares HomepageStub, a public class with no fields or methods.
 */
package com.zenvetia.bbs.homefragment;

public class HomepageStub {
}
