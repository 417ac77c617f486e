package com.zenvetia.core;

/**
 * Marks a data class that is filled from JSON by name, so its fields must keep their names.
 */
public interface IKeepEntity {
}
