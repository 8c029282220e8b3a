// Stands in for the operator/shop authorisation SDK's callback (cn.fraudmetrix.octopus; not
// served).
package cn.fraudmetrix.octopus.aspirit.main;

public interface OctopusTaskCallBack {
    /** code 0: the user authorised; taskId names the task for the app's server. */
    void onCallBack(int code, String taskId);
}
