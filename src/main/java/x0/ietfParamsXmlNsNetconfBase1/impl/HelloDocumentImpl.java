/*
 * Reads and builds the hello message document at three levels: the outer class holds the hello
 * root, the nested HelloImpl holds a capabilities element and an optional numeric session-id, and
 * the nested CapabilitiesImpl holds an ordered list of capability URI strings. Each level finds
 * its children in the XMLBeans store by the qualified names in its own PROPERTY_QNAME array. Every
 * accessor first takes the monitor lock and checks the object is still attached. Capabilities can
 * be used by index, as snapshot arrays, or as live lists that call back into the indexed methods;
 * session-id comes both as a Java long and as its schema-typed XML object.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import x0.ietfParamsXmlNsNetconfBase1.SessionId;

/**
 * A document containing one hello(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class HelloDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfBase1.HelloDocument
{
    private static final long serialVersionUID = 1L;
    
    public HelloDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Single entry naming the hello root; HelloImpl and CapabilitiesImpl declare their own arrays
     * with the same name, which hide this one inside them.
     */
    private static final javax.xml.namespace.QName[] PROPERTY_QNAME = new javax.xml.namespace.QName[] {
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "hello"),
    };
    
    
    /**
     * Gets the "hello" element
     */
    @Override
    public Hello getHello()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Hello target = null;
            // Null when the document has no hello root.
            target = (Hello)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return (target == null) ? null : target;
        }
    }
    
    /**
     * Sets the "hello" element
     */
    @Override
    public void setHello(Hello hello)
    {
        // Overwrites the first hello element from the argument, creating it if needed.
        generatedSetterHelperImpl(hello, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "hello" element
     */
    @Override
    public Hello addNewHello()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Hello target = null;
            // Appends another hello element every time rather than reusing an existing one.
            target = (Hello)get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
    /**
     * An XML hello(@urn:ietf:params:xml:ns:netconf:base:1.0).
     *
     * This is a complex type.
     */
    public static class HelloImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements Hello
    {
        private static final long serialVersionUID = 1L;
        
        public HelloImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Index 0 is capabilities and index 1 is session-id; these hide the outer document's
         * array, so the indexes here refer only to the children of hello.
         */
        private static final javax.xml.namespace.QName[] PROPERTY_QNAME = new javax.xml.namespace.QName[] {
            new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "capabilities"),
            new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "session-id"),
        };
        
        
        /**
         * Gets the "capabilities" element
         */
        @Override
        public Capabilities getCapabilities()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Capabilities target = null;
                // Null when the hello element carries no capabilities.
                target = (Capabilities)get_store().find_element_user(PROPERTY_QNAME[0], 0);
                return (target == null) ? null : target;
            }
        }
        
        /**
         * Sets the "capabilities" element
         */
        @Override
        public void setCapabilities(Capabilities capabilities)
        {
            // Replaces the first capabilities element's content, or creates that element.
            generatedSetterHelperImpl(capabilities, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "capabilities" element
         */
        @Override
        public Capabilities addNewCapabilities()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Capabilities target = null;
                // Appends a further capabilities element on each call.
                target = (Capabilities)get_store().add_element_user(PROPERTY_QNAME[0]);
                return target;
            }
        }
        
        /**
         * Gets the "session-id" element
         */
        @Override
        public long getSessionId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the session-id as a plain SimpleValue so that XMLBeans can convert its
                // text straight to a long.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[1], 0);
                if (target == null)
                {
                    // An absent session-id reads as 0, which is the same as an explicit 0;
                    // isSetSessionId tells the two apart.
                    return 0L;
                }
                return target.getLongValue();
            }
        }
        
        /**
         * Gets (as xml) the "session-id" element
         */
        @Override
        public SessionId xgetSessionId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SessionId target = null;
                // Unlike getSessionId, this returns null rather than 0 when the element is
                // missing.
                target = (SessionId)get_store().find_element_user(PROPERTY_QNAME[1], 0);
                return target;
            }
        }
        
        /**
         * True if has "session-id" element
         */
        @Override
        public boolean isSetSessionId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Zero session-id children means the value is unset.
                return get_store().count_elements(PROPERTY_QNAME[1]) != 0;
            }
        }
        
        /**
         * Sets the "session-id" element
         */
        @Override
        public void setSessionId(long sessionId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Finds any existing session-id first, so repeated calls update one element
                // instead of adding more.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[1], 0);
                if (target == null)
                {
                    // Created only on the first call; later calls go straight to the update below.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROPERTY_QNAME[1]);
                }
                // Example: setSessionId(42) on a hello without a session-id creates the element
                // and writes 42; a second call with 7 rewrites that same element to 7.
                target.setLongValue(sessionId);
            }
        }
        
        /**
         * Sets (as xml) the "session-id" element
         */
        @Override
        public void xsetSessionId(SessionId sessionId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SessionId target = null;
                // Same find-or-create path as setSessionId, but the content is set from the
                // schema-typed object instead of a long.
                target = (SessionId)get_store().find_element_user(PROPERTY_QNAME[1], 0);
                if (target == null)
                {
                    target = (SessionId)get_store().add_element_user(PROPERTY_QNAME[1]);
                }
                target.set(sessionId);
            }
        }
        
        /**
         * Unsets the "session-id" element
         */
        @Override
        public void unsetSessionId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first session-id; when it was the only one, getSessionId then
                // returns 0 and xgetSessionId returns null.
                get_store().remove_element(PROPERTY_QNAME[1], 0);
            }
        }
        /**
         * An XML capabilities(@urn:ietf:params:xml:ns:netconf:base:1.0).
         *
         * This is a complex type.
         */
        public static class CapabilitiesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements Capabilities
        {
            private static final long serialVersionUID = 1L;
            
            public CapabilitiesImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The only entry names the capability element; every index and array length counts
             * positions among these elements alone.
             */
            private static final javax.xml.namespace.QName[] PROPERTY_QNAME = new javax.xml.namespace.QName[] {
                new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "capability"),
            };
            
            
            /**
             * Gets a list of all "capability" elements
             */
            @Override
            public java.util.List<java.lang.String> getCapabilityList()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Returns a live view rather than a snapshot: reads, writes, inserts, removals
                    // and size on the list each call the matching method below, so changes made
                    // through the list edit the XML directly. The lock here covers only building
                    // the view, and each later list call takes the lock again inside the delegated
                    // method.
                    return new org.apache.xmlbeans.impl.values.JavaListObject<>(
                        this::getCapabilityArray,
                        this::setCapabilityArray,
                        this::insertCapability,
                        this::removeCapability,
                        this::sizeOfCapabilityArray
                    );
                }
            }
            
            /**
             * Gets array of all "capability" elements
             */
            @Override
            public java.lang.String[] getCapabilityArray()
            {
                // Builds a new array of every capability's string value in document order; later
                // changes to the XML do not alter the returned array.
                return getObjectArray(PROPERTY_QNAME[0], org.apache.xmlbeans.SimpleValue::getStringValue, java.lang.String[]::new);
            }
            
            /**
             * Gets ith "capability" element
             */
            @Override
            public java.lang.String getCapabilityArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // find_element_user gives null when i is past the last capability, which
                    // becomes IndexOutOfBoundsException; for example, with three capabilities i =
                    // 3 throws.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[0], i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) a list of all "capability" elements
             */
            @Override
            public java.util.List<org.apache.xmlbeans.XmlAnyURI> xgetCapabilityList()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Same live-list pattern as getCapabilityList, but over the XmlAnyURI element
                    // objects, with inserts going through insertNewCapability.
                    return new org.apache.xmlbeans.impl.values.JavaListXmlObject<>(
                        this::xgetCapabilityArray,
                        this::xsetCapabilityArray,
                        this::insertNewCapability,
                        this::removeCapability,
                        this::sizeOfCapabilityArray
                    );
                }
            }
            
            /**
             * Gets (as xml) array of all "capability" elements
             */
            @Override
            public org.apache.xmlbeans.XmlAnyURI[] xgetCapabilityArray()
            {
                // The array's length is fixed when it is built, but its entries are the element
                // objects themselves, so setting a value on one of them edits the document.
                return xgetArray(PROPERTY_QNAME[0], org.apache.xmlbeans.XmlAnyURI[]::new);
            }
            
            /**
             * Gets (as xml) ith "capability" element
             */
            @Override
            public org.apache.xmlbeans.XmlAnyURI xgetCapabilityArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlAnyURI target = null;
                    // Valid positions run from 0 to the count minus one, checked the same way as
                    // in getCapabilityArray(int).
                    target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(PROPERTY_QNAME[0], i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "capability" element
             */
            @Override
            public int sizeOfCapabilityArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // This count bounds every valid index for the indexed getters and setters.
                    return get_store().count_elements(PROPERTY_QNAME[0]);
                }
            }
            
            /**
             * Sets array of all "capability" element
             */
            @Override
            public void setCapabilityArray(java.lang.String[] capabilityArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // arraySetterHelper makes the number of capability elements match the array
                    // length and writes each string in order; for example, two existing elements
                    // and a three-element array leave three elements.
                    arraySetterHelper(capabilityArray, PROPERTY_QNAME[0]);
                }
            }
            
            /**
             * Sets ith "capability" element
             */
            @Override
            public void setCapabilityArray(int i, java.lang.String capability)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Writes only to an existing position and never creates one, so an index equal
                    // to the count throws instead of appending.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[0], i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.setStringValue(capability);
                }
            }
            
            /**
             * Sets (as xml) array of all "capability" element
             */
            @Override
            public void xsetCapabilityArray(org.apache.xmlbeans.XmlAnyURI[]capabilityArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Same resize-and-write step as the string form, but taking XmlAnyURI values.
                    arraySetterHelper(capabilityArray, PROPERTY_QNAME[0]);
                }
            }
            
            /**
             * Sets (as xml) ith "capability" element
             */
            @Override
            public void xsetCapabilityArray(int i, org.apache.xmlbeans.XmlAnyURI capability)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlAnyURI target = null;
                    // An index out of range throws, as in the string setter.
                    target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(PROPERTY_QNAME[0], i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(capability);
                }
            }
            
            /**
             * Inserts the value as the ith "capability" element
             */
            @Override
            public void insertCapability(int i, java.lang.String capability)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Places a new element at position i and shifts the later ones up by one; for
                    // example, inserting "x" at 0 into [a, b] gives [x, a, b].
                    target = (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(PROPERTY_QNAME[0], i);
                    target.setStringValue(capability);
                }
            }
            
            /**
             * Appends the value as the last "capability" element
             */
            @Override
            public void addCapability(java.lang.String capability)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Appends after the last capability, so the new value is found at index
                    // sizeOfCapabilityArray() minus one.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROPERTY_QNAME[0]);
                    target.setStringValue(capability);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "capability" element
             */
            @Override
            public org.apache.xmlbeans.XmlAnyURI insertNewCapability(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlAnyURI target = null;
                    // The returned element is empty and stays so until the caller sets a value on
                    // it.
                    target = (org.apache.xmlbeans.XmlAnyURI)get_store().insert_element_user(PROPERTY_QNAME[0], i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "capability" element
             */
            @Override
            public org.apache.xmlbeans.XmlAnyURI addNewCapability()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlAnyURI target = null;
                    // The appended element is empty until the caller sets it.
                    target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(PROPERTY_QNAME[0]);
                    return target;
                }
            }
            
            /**
             * Removes the ith "capability" element
             */
            @Override
            public void removeCapability(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the i-th capability and shifts the later ones down; removing index 0
                    // from [a, b, c] leaves [b, c].
                    get_store().remove_element(PROPERTY_QNAME[0], i);
                }
            }
        }
    }
}
