/*
 * The data returned by submitEvaluate: a numeric id plus the phone's described state. That state
 * covers storage, colour, screen, service history and function problems, all kept as text.
 */
package com.rk.szhk.util.network.response;

public class EvaluateResponse {

    private int id;
    private String storageCapacity;
    private String color;
    private String screenShow;
    private String serviceHistory;
    private String functionQuestion;

    public int getId() {
        return id;
    }

    public String getStorageCapacity() {
        return storageCapacity;
    }

    public String getColor() {
        return color;
    }

    public String getScreenShow() {
        return screenShow;
    }

    public String getServiceHistory() {
        return serviceHistory;
    }

    public String getFunctionQuestion() {
        return functionQuestion;
    }
}
