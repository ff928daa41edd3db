package com.ericsson.commonlibrary.managedobjects;

/**
 * Class for simple String action results.
 * 
 *
 */
public class ActionResultSimple implements ActionResult {
    /**
     * Stored unchanged and may be null.
     */
    private String result;

    /**
     * Constructor for Action Result Simple
     * 
     * @param result The result as a string
     */
    public ActionResultSimple(final String result) {
        this.result = result;
    }

    @Override
    public String getResult() {
        return result;
    }

}
