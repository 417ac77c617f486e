/*
 * Five chat kinds as plain constants, with no fields or methods.
 */
package com.zenvetia.core;

public enum ChatType {
    SINGLE, GROUP, TEACHER, DUTY_TEACHER, COUNSELOR
}
