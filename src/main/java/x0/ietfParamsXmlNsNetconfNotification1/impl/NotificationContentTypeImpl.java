/*
 * XML Type:  NotificationContentType
 * Namespace: urn:ietf:params:xml:ns:netconf:notification:1.0
 * Java type: x0.ietfParamsXmlNsNetconfNotification1.NotificationContentType
 *
 * Automatically generated - do not modify.
 */
package x0.ietfParamsXmlNsNetconfNotification1.impl;

import javax.xml.namespace.QName;
import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML NotificationContentType(@urn:ietf:params:xml:ns:netconf:notification:1.0).
 *
 * This is a complex type.
 */
public class NotificationContentTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfNotification1.NotificationContentType {
    private static final long serialVersionUID = 1L;

    /**
     * The type has no properties of its own. XMLBeans builds it from its schema type through this
     * constructor.
     */
    public NotificationContentTypeImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }
}
