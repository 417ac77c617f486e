/*
 * Declares an empty public class with no fields or methods.
 */
package com.zenvetia.bbs;

public class ViewModel {
}
