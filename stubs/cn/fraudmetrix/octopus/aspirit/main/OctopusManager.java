// Stands in for the operator/shop authorisation SDK (cn.fraudmetrix.octopus; not served). The real
// SDK opens its own screens where the user logs in to the operator or shop; here the user always
// authorises at once.
package cn.fraudmetrix.octopus.aspirit.main;

import android.app.Activity;

import java.util.UUID;

public class OctopusManager {
    private static final OctopusManager INSTANCE = new OctopusManager();

    public static OctopusManager getInstance() {
        return INSTANCE;
    }

    // The setters style the SDK's screens, which the stand-in does not show.
    public void setNavImgResId(int resId) {
    }

    public void setPrimaryColorResId(int resId) {
    }

    public void setTitleColorResId(int resId) {
    }

    public void setTitleSize(int size) {
    }

    public void setShowWarnDialog(boolean show) {
    }

    public void setStatusBarBg(int resId) {
    }

    /** Calls back at once, before returning: code 0 and a new random task id. */
    public void getChannel(Activity activity, String channelCode, OctopusTaskCallBack callBack) {
        callBack.onCallBack(0, UUID.randomUUID().toString().replace("-", ""));
    }
}
