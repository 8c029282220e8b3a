package com.rk.szhk.util.base;

/**
 * Marker for the view side of every screen contract.
 */
public interface BaseView {
}
