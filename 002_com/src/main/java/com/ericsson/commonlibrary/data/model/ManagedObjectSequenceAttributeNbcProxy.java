/*
 * Overrides getValue on a sequence attribute so that sequences with zero or one element return the
 * single-value form instead of the JSON form. In that case it logs both forms at debug level,
 * together with the inherited attribute name. Sequences with two or more elements return the JSON
 * form unchanged.
 */
package com.ericsson.commonlibrary.data.model;

import com.ericsson.commonlibrary.managedobjects.ManagedObjectSequenceAttribute;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Proxy for {@link ManagedObjectSequenceAttribute}  to handle NBC when 
 * {@link ManagedObjectSequenceAttribute#getValue()} is called and there
 * is at most one value in the sequence.
 * 
 */
public class ManagedObjectSequenceAttributeNbcProxy extends
        ManagedObjectSequenceAttribute {
    
    private static final long serialVersionUID = -4308246424311840107L;
    
    private final static Logger LOGGER = LoggerFactory.getLogger(ManagedObjectSequenceAttributeNbcProxy.class);

    public ManagedObjectSequenceAttributeNbcProxy(String name) {
        super(name);
    }

    @Override
    public String getValue() {
        // The size comes from the inherited sequence field, so the branch follows the live
        // contents at each call.
        if (sequence.size() <= 1) {
            // The JSON form is computed here only so the debug message can show it; this branch
            // never returns it.
            final String correctFormat = getValueAsJson().toString();
            final String incorrectFormat;
            if(sequence.size() == 1){
                // With one element, for example a sequence holding "x", the caller gets the
                // element's plain value "x" rather than the JSON form.
                incorrectFormat = sequence.get(0).getValue();
            }
            else{
                // An empty sequence returns a two-character string made of two double-quote
                // characters, not an empty string.
                incorrectFormat = "\"\"";
            }
            LOGGER.debug("Is attribute of type ManagedObjectSequenceAttribute? In "
                    + "previous version of ecim-com getAttribute(String ldn, String attribute) returned "
                    + "ManagedObjectAttributeValue for sequence with one value. "
                    + "This is a bug that has now been corrected to return "
                    + "ManagedObjectSequenceAttribute. Make sure attribute name: {} "
                    + "is of ManagedObjectSequenceAttribute in test code.  Old format {}. "
                    + "New format is {}.", name, incorrectFormat, correctFormat);
            return incorrectFormat;
        }
        return getValueAsJson().toString();
    }
}
