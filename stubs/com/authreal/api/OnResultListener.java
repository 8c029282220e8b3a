// Stands in for the face identity SDK's result callback (com.authreal.api; not served).
package com.authreal.api;

public interface OnResultListener {
    /** message: the result JSON; "result_auth" is "T" when the check passed. */
    void onResult(String message);
}
