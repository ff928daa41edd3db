/*
 * Binds the NETCONF hello element of namespace urn:ietf:params:xml:ns:netconf:base:1.0 to Java
 * objects on top of the Apache XMLBeans store. The outer document holds a hello element, HelloImpl
 * holds a capabilities element and a session-id number that can be unset, and CapabilitiesImpl
 * holds a repeating run of capability URI strings. Every accessor reads or writes child nodes
 * through get_store(), keyed by a static QName, so the store rather than any Java field is the
 * state these methods share. Most methods first lock on monitor() and call check_orphaned(), so
 * callers on one document are serialized and a detached object fails before the store is touched.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * An XML hello(@urn:ietf:params:xml:ns:netconf:base:1.0).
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
     * Qualified name used as the key for every store lookup of the hello child; the namespace must
     * match the incoming XML exactly, or no lookup finds anything.
     */
    private static final javax.xml.namespace.QName HELLO$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "hello");
    
    
    /**
     * Gets the "hello" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello getHello()
    {
        // Holding the document lock keeps another thread from replacing or removing the hello
        // child between the lookup and the return.
        synchronized (monitor())
        {
            // Fails fast if this object has been detached from its document, instead of reading a
            // store it no longer belongs to.
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello target = null;
            // Index 0 asks for the first hello child; find_element_user yields null when there is
            // none.
            target = (x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello)get_store().find_element_user(HELLO$0, 0);
            // Both branches return the same value, so a document without a hello child gives the
            // caller null.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "hello" element
     */
    @Override
    public void setHello(x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello hello)
    {
        // The singleton setter kind writes the given value into the first hello child, creating
        // that child first when the document has none.
        generatedSetterHelperImpl(hello, HELLO$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "hello" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello addNewHello()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello target = null;
            // add_element_user appends even when a hello child already exists, so calling this on
            // a filled document leaves two hello elements, and getHello keeps returning the first.
            target = (x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello)get_store().add_element_user(HELLO$0);
            return target;
        }
    }
    /**
     * An XML hello(@urn:ietf:params:xml:ns:netconf:base:1.0).
     *
     * This is a complex type.
     */
    public static class HelloImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello
    {
        private static final long serialVersionUID = 1L;

        public HelloImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }

        /**
         * Keys the lookups of the capabilities child; it shares the NETCONF base namespace with
         * the session-id name below.
         */
        private static final javax.xml.namespace.QName CAPABILITIES$0 = 
            new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "capabilities");
        /**
         * Keys every session-id read, write, count and removal in this class.
         */
        private static final javax.xml.namespace.QName SESSIONID$2 = 
            new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "session-id");
        
        
        /**
         * Gets the "capabilities" element
         */
        @Override
        public x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello.Capabilities getCapabilities()
        {
            synchronized (monitor())
            {
                check_orphaned();
                x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello.Capabilities target = null;
                // The first capabilities child is returned, or null when absent; there is no isSet
                // method, so a null check is the way to test presence.
                target = (x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello.Capabilities)get_store().find_element_user(CAPABILITIES$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "capabilities" element
         */
        @Override
        public void setCapabilities(x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello.Capabilities capabilities)
        {
            // Writes into the first capabilities child, or creates it, under the same singleton
            // rule as setHello.
            generatedSetterHelperImpl(capabilities, CAPABILITIES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "capabilities" element
         */
        @Override
        public x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello.Capabilities addNewCapabilities()
        {
            synchronized (monitor())
            {
                check_orphaned();
                x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello.Capabilities target = null;
                // Appends unconditionally, so a second call yields a second capabilities child
                // that getCapabilities does not return.
                target = (x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello.Capabilities)get_store().add_element_user(CAPABILITIES$0);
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
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SESSIONID$2, 0);
                // A missing session-id reads as 0L, so a caller cannot tell an absent element from
                // an explicit zero without isSetSessionId().
                if (target == null)
                {
                    return 0L;
                }
                // Converting the element text to a long is done by getLongValue; any failure to
                // convert comes from that call, not from this method.
                return target.getLongValue();
            }
        }
        
        /**
         * Gets (as xml) the "session-id" element
         */
        @Override
        public x0.ietfParamsXmlNsNetconfBase1.SessionId xgetSessionId()
        {
            // Unlike getSessionId, this returns null when the element is missing and hands out the
            // typed SessionId node itself.
            synchronized (monitor())
            {
                check_orphaned();
                x0.ietfParamsXmlNsNetconfBase1.SessionId target = null;
                target = (x0.ietfParamsXmlNsNetconfBase1.SessionId)get_store().find_element_user(SESSIONID$2, 0);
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
                // Any count above zero counts as set, so duplicate session-id children still
                // report true.
                return get_store().count_elements(SESSIONID$2) != 0;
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
                // The first existing session-id child is reused and one is added only when none
                // exists, so repeated calls overwrite; for example setSessionId(42) on a bare
                // hello adds one element reading 42, and a later setSessionId(7) rewrites that
                // same element to 7.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SESSIONID$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SESSIONID$2);
                }
                target.setLongValue(sessionId);
            }
        }
        
        /**
         * Sets (as xml) the "session-id" element
         */
        @Override
        public void xsetSessionId(x0.ietfParamsXmlNsNetconfBase1.SessionId sessionId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                x0.ietfParamsXmlNsNetconfBase1.SessionId target = null;
                target = (x0.ietfParamsXmlNsNetconfBase1.SessionId)get_store().find_element_user(SESSIONID$2, 0);
                if (target == null)
                {
                    target = (x0.ietfParamsXmlNsNetconfBase1.SessionId)get_store().add_element_user(SESSIONID$2);
                }
                // set copies the argument's value into the store's own child, so the document
                // never holds the argument object itself.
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
                // Removes the child at index 0 only; if several session-id children exist,
                // isSetSessionId still reports true afterwards.
                get_store().remove_element(SESSIONID$2, 0);
            }
        }
        /**
         * An XML capabilities(@urn:ietf:params:xml:ns:netconf:base:1.0).
         *
         * This is a complex type.
         */
        public static class CapabilitiesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfBase1.HelloDocument.Hello.Capabilities
        {
            private static final long serialVersionUID = 1L;

            public CapabilitiesImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }

            /**
             * Keys every capability lookup; the list views, the arrays and the indexed methods all
             * address the same run of children through it.
             */
            private static final javax.xml.namespace.QName CAPABILITY$0 = 
                new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "capability");
            
            
            /**
             * Gets a List of "capability" elements
             */
            @Override
            public java.util.List<String> getCapabilityList()
            {
                // Live list view: it stores no elements of its own, and each call goes back to the
                // indexed accessors, so it sees later changes to the document and writes through
                // to it.
                final class CapabilityList extends java.util.AbstractList<String>
                {
                    /**
                     * An index past the end surfaces as the IndexOutOfBoundsException thrown by
                     * getCapabilityArray(int).
                     */
                    @Override
                    public String get(int i)
                        { return CapabilitiesImpl.this.getCapabilityArray(i); }
                    
                    @Override
                    public String set(int i, final String o)
                    {
                        // The old text is read before overwriting so that set can return the
                        // previous element, as List requires.
                        String old = CapabilitiesImpl.this.getCapabilityArray(i);
                        CapabilitiesImpl.this.setCapabilityArray(i, o);
                        return old;
                    }
                    
                    @Override
                    public void add(int i, final String o)
                        { CapabilitiesImpl.this.insertCapability(i, o); }
                    
                    @Override
                    public String remove(int i)
                    {
                        // The old value is captured first because after removeCapability the index
                        // i refers to the next capability.
                        String old = CapabilitiesImpl.this.getCapabilityArray(i);
                        CapabilitiesImpl.this.removeCapability(i);
                        return old;
                    }
                    
                    @Override
                    public int size()
                        { return CapabilitiesImpl.this.sizeOfCapabilityArray(); }
                    
                }
                
                // Only creating the view is locked; each later list call takes the lock separately
                // through the accessor it delegates to, so a sequence of list calls is not atomic
                // as a whole.
                synchronized (monitor())
                {
                    check_orphaned();
                    return new CapabilityList();
                }
            }
            
            /**
             * Gets array of all "capability" elements
             */
            @Override
            public String[] getCapabilityArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Snapshot: all capability nodes are collected in document order and their
                    // text copied into a new array; for example two children give a length-2
                    // array, and none gives an empty array, not null.
                    java.util.List<org.apache.xmlbeans.SimpleValue> targetList = new java.util.ArrayList<>();
                    get_store().find_all_element_users(CAPABILITY$0, targetList);
                    String[] result = new String[targetList.size()];
                    for (int i = 0, len = targetList.size() ; i < len ; i++)
                        result[i] = targetList.get(i).getStringValue();
                    return result;
                }
            }
            
            /**
             * Gets ith "capability" element
             */
            @Override
            public String getCapabilityArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CAPABILITY$0, i);
                    // find_element_user returns null past the last child, which becomes
                    // IndexOutOfBoundsException here; with three capabilities, i = 3 throws.
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets a List of (as xml) "capability" elements
             */
            @Override
            public java.util.List<org.apache.xmlbeans.XmlAnyURI> xgetCapabilityList()
            {
                // Same live-view pattern as getCapabilityList, but it hands out the XmlAnyURI
                // nodes themselves, so changing a returned node changes the document.
                final class CapabilityList extends java.util.AbstractList<org.apache.xmlbeans.XmlAnyURI>
                {
                    @Override
                    public org.apache.xmlbeans.XmlAnyURI get(int i)
                        { return CapabilitiesImpl.this.xgetCapabilityArray(i); }
                    
                    @Override
                    public org.apache.xmlbeans.XmlAnyURI set(int i, final org.apache.xmlbeans.XmlAnyURI o)
                    {
                        org.apache.xmlbeans.XmlAnyURI old = CapabilitiesImpl.this.xgetCapabilityArray(i);
                        CapabilitiesImpl.this.xsetCapabilityArray(i, o);
                        return old;
                    }
                    
                    @Override
                    public void add(int i, final org.apache.xmlbeans.XmlAnyURI o)
                        { CapabilitiesImpl.this.insertNewCapability(i).set(o); }
                    
                    @Override
                    public org.apache.xmlbeans.XmlAnyURI remove(int i)
                    {
                        // Captured before removal, as in the string view, since the index then
                        // points at the following capability.
                        org.apache.xmlbeans.XmlAnyURI old = CapabilitiesImpl.this.xgetCapabilityArray(i);
                        CapabilitiesImpl.this.removeCapability(i);
                        return old;
                    }
                    
                    @Override
                    public int size()
                        { return CapabilitiesImpl.this.sizeOfCapabilityArray(); }
                    
                }
                
                synchronized (monitor())
                {
                    check_orphaned();
                    return new CapabilityList();
                }
            }
            
            /**
             * Gets (as xml) array of all "capability" elements
             */
            @Override
            public org.apache.xmlbeans.XmlAnyURI[] xgetCapabilityArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List<org.apache.xmlbeans.XmlAnyURI> targetList = new java.util.ArrayList<>();
                    get_store().find_all_element_users(CAPABILITY$0, targetList);
                    org.apache.xmlbeans.XmlAnyURI[] result = new org.apache.xmlbeans.XmlAnyURI[targetList.size()];
                    // toArray fills the presized array with the store's own nodes; unlike
                    // getCapabilityArray, editing an element here edits the document.
                    targetList.toArray(result);
                    return result;
                }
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
                    target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(CAPABILITY$0, i);
                    // Same bounds rule as the string getter: a missing index throws instead of
                    // returning null.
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
                    return get_store().count_elements(CAPABILITY$0);
                }
            }
            
            /**
             * Sets array of all "capability" element
             */
            @Override
            public void setCapabilityArray(String[] capabilityArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // arraySetterHelper replaces the whole run of capability children with one per
                    // array entry, in array order.
                    arraySetterHelper(capabilityArray, CAPABILITY$0);
                }
            }
            
            /**
             * Sets ith "capability" element
             */
            @Override
            public void setCapabilityArray(int i, String capability)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CAPABILITY$0, i);
                    // Only an existing position can be set; to grow the run, use insertCapability
                    // or addCapability.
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
            public void xsetCapabilityArray(org.apache.xmlbeans.XmlAnyURI[] capabilityArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Same whole-run replacement as setCapabilityArray, with the values taken from
                    // XmlAnyURI nodes.
                    arraySetterHelper(capabilityArray, CAPABILITY$0);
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
                    target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(CAPABILITY$0, i);
                    // A missing index throws; otherwise the argument's value is copied into the
                    // existing node.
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
            public void insertCapability(int i, String capability)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // The new child goes before the current ith capability, shifting it and later
                    // ones up by one; inserting "x" at 0 into [a, b] gives [x, a, b].
                    org.apache.xmlbeans.SimpleValue target = 
                        (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(CAPABILITY$0, i);
                    // Creating the node and setting its text both happen under one lock, so no
                    // other locked caller sees the empty node.
                    target.setStringValue(capability);
                }
            }
            
            /**
             * Appends the value as the last "capability" element
             */
            @Override
            public void addCapability(String capability)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Appends after the last capability, so the new value always ends up at index
                    // sizeOfCapabilityArray() - 1.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CAPABILITY$0);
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
                    // The empty node is returned for the caller to fill; until then the document
                    // holds a capability with no text.
                    target = (org.apache.xmlbeans.XmlAnyURI)get_store().insert_element_user(CAPABILITY$0, i);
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
                    // Appended at the end and left empty, like insertNewCapability.
                    target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(CAPABILITY$0);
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
                    // Later capabilities shift down by one, so removing inside a loop over rising
                    // indexes skips the element after each removed one.
                    get_store().remove_element(CAPABILITY$0, i);
                }
            }
            
        }
        
    }
}
