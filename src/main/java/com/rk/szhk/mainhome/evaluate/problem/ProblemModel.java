/*
 * Pairs a title fixed at construction with a select flag that starts false; only the flag can
 * change afterwards, through setSelect.
 */
package com.rk.szhk.mainhome.evaluate.problem;

/**
 * A functional problem the user can tick.
 */
public class ProblemModel {

    private String title;
    private boolean select;

    public ProblemModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
