/*
 * Name and evaluation price can only be set; the class declares no getters for them.
 */
package com.rk.szhk.util.network.request;

public class EvaluateDetailRequest {

    private String name;
    private String evaluationPrice;

    public void setName(String name) {
        this.name = name;
    }

    public void setEvaluationPrice(String evaluationPrice) {
        this.evaluationPrice = evaluationPrice;
    }
}
