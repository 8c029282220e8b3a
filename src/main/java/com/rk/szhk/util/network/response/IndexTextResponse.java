/*
 * Holds five strings read back through getters only; no constructor or setter assigns them here,
 * so each stays null unless written by reflection.
 */
package com.rk.szhk.util.network.response;

/**
 * 首页文字
 */

public class IndexTextResponse {
    private String buttonText;

    private String titleText;
    private String priceText;
    private String leftTitleText;
    private String rightTitleText;

    public String getButtonText() {
        return buttonText;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getPriceText() {
        return priceText;
    }

    public String getLeftTitleText() {
        return leftTitleText;
    }

    public String getRightTitleText() {
        return rightTitleText;
    }
}
