/*
 * Declares an empty class with no members or behavior.
 */
package com.zenvetia.core.ui

class ReservedLayoutHelper
