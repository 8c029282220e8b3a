/*
 * Callback with one no-argument method, onSure, for implementers to handle.
 */
package com.rk.szhk;

public interface DialogListener {
    void onSure();
}
