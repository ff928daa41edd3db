package com.ericsson.commonlibrary.managedobjects;

/**
 * Class for complex action results.
 * 
 *
 */
public class ActionResultComplex implements ActionResult {

    /**
     * Holds the attribute itself; the string form is derived from it on each call to getResult.
     */
    private ManagedObjectAttribute result;

    /**
     * Constructor for Action Result Complex
     * 
     * @param attribute
     *            A {@link ManagedObjectAttribute} containing the return value.
     */
    public ActionResultComplex(final ManagedObjectAttribute attribute) {
        this.result = attribute;
    }

    @Override
    public String getResult() {
        // Throws a NullPointerException if the attribute passed in was null.
        return result.toString();
    }

    /**
     * Get the result as a ManagedObjectAttribute
     * 
     * @return the result as a ManagedObjectAttribute
     */
    public ManagedObjectAttribute getResultAsAttribute() {
        return result;
    }

}
