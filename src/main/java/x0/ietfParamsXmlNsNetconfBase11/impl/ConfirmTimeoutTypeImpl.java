/*
 * Atomic schema value holding a long, with facet checks inherited from the XmlBeans long holder;
 * CommitTypeImpl returns it from xgetConfirmTimeout.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaLongHolderEx;

import x0.ietfParamsXmlNsNetconfBase11.ConfirmTimeoutType;

/**
 * This is an atomic type.
 */
public class ConfirmTimeoutTypeImpl extends JavaLongHolderEx implements ConfirmTimeoutType {
    private static final long serialVersionUID = 1L;

    public ConfirmTimeoutTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    /**
     * Lets subclasses pass their own complex flag to the long holder.
     */
    protected ConfirmTimeoutTypeImpl(SchemaType sType, boolean complex) {
        super(sType, complex);
    }
}
