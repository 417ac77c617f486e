package com.zenvetia.core;

/**
 * Marks a view model bound to a layout.
 */
public interface IViewModel {
}
