/*
 * A title and its text, read-only through getters; no setters exist.
 */
package com.rk.szhk.util.network.response;

public class AgreementResponse {

    private String title;
    private String text;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
