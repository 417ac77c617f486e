/*
 * Declares an empty public class with no fields, methods or supertype.
 */
package com.zenvetia.app;

public class WeiboEntryActivity {
}
