package com.ericsson.commonlibrary.managedobjects;

/**
 * Holds the start of an LDN (the root MO's LDN, or a first MO type and name) from which an LDN is built.
 */
public class MoLdnBuilder {

    private final String ldn;

    /**
     * @param rootLdn
     *            the LDN of the root MO.
     */
    public MoLdnBuilder(final String rootLdn) {
        this.ldn = rootLdn;
    }

    /**
     * @param firstMoType
     *            type of the first MO of the LDN.
     * @param firstMoName
     *            name of the first MO of the LDN.
     */
    public MoLdnBuilder(final String firstMoType, final String firstMoName) {
        // Joins the parts with "=", e.g. ("Equipment", "1") gives "Equipment=1". Nothing is
        // checked or escaped, and a null part becomes the text "null".
        this(firstMoType + "=" + firstMoName);
    }
}
