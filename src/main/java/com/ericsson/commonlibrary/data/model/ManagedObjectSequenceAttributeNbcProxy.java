/*
 * Sequence attribute whose getValue keeps the older plain-value format for sequences with zero or
 * one element, and logs the JSON form at debug level for comparison. Sequences with two or more
 * elements return the JSON text.
 */
package com.ericsson.commonlibrary.data.model;

import com.ericsson.commonlibrary.managedobjects.ManagedObjectSequenceAttribute;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ManagedObjectSequenceAttributeNbcProxy extends ManagedObjectSequenceAttribute {
    private static final Logger LOGGER = LoggerFactory.getLogger(ManagedObjectSequenceAttributeNbcProxy.class);

    public ManagedObjectSequenceAttributeNbcProxy(final String name) {
        super(name);
    }

    @Override
    public String getValue() {
        String value;
        String oldValue;

        // With one element holding "5", the result is "5" rather than the JSON form. An empty
        // sequence returns the two-character string of two double quotes.
        if (sequence.size() <= 1) {
            value = getValueAsJson().toString();
            if (sequence.size() == 1) {
                oldValue = sequence.get(0).getValue();
            } else {
                oldValue = "\"\"";
            }
            LOGGER.debug("Is attribute of type ManagedObjectSequenceAttribute? In previous version of ecim-com getAttribute(String ldn, String attribute) returned ManagedObjectAttributeValue for sequence with one value. "
                            + "This is a bug that has now been corrected to return ManagedObjectSequenceAttribute. Make sure attribute name: "
                            + "{} is of ManagedObjectSequenceAttribute in test code.  Old format {}. New format is {}.", name, oldValue, value);
            return oldValue;
        }

        // Reached only when the sequence has at least two elements.
        return getValueAsJson().toString();
    }
}
