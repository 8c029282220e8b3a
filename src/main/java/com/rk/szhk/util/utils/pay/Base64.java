package com.rk.szhk.util.utils.pay;

/**
 * Standard Base64, used for the picture codes the server sends as Base64 PNG text.
 */
public final class Base64 {

    private Base64() {
    }

    /**
     * Decodes standard Base64 text (line breaks allowed) into bytes; null gives no bytes.
     */
    public static byte[] decode(String str) {
        if (str == null) {
            return new byte[0];
        }
        return android.util.Base64.decode(str, android.util.Base64.DEFAULT);
    }
}
