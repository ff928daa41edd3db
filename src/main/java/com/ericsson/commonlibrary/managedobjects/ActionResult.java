package com.ericsson.commonlibrary.managedobjects;

import java.io.Serializable;

/**
 * Interface to flag action results.
 * 
 *
 */
public interface ActionResult extends Serializable {

    /**
     * Get the result as a string value
     * 
     * @return result as a string value
     */
    String getResult();
}
