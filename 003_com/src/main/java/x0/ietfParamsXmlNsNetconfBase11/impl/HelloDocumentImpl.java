/*
 * Models a NETCONF hello document in three nested layers. The document holds one hello element;
 * hello holds a capabilities element and an optional numeric session-id; capabilities holds a
 * repeatable list of capability URI strings. Every accessor locks the object's monitor, confirms
 * with check_orphaned that the node is still attached to its document, and reads or edits children
 * through the XMLBeans store by qualified name and index. Capability values can be reached as
 * plain strings or as XmlAnyURI objects: singly by index, as whole arrays, or through live List
 * views that route each operation back to the indexed methods.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

/**
 * An XML hello(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a document type.
 */
public class HelloDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfBase11.HelloDocument {
    private static final long serialVersionUID = 1L;

    public HelloDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified with the NETCONF base namespace; a hello element in another namespace or in none
     * is not matched.
     */
    private static final javax.xml.namespace.QName HELLO$0 =
            new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "hello");

    /**
     * Gets the "hello" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello getHello() {
        synchronized (monitor()) {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello target = null;
            // Reads only the first hello element; null means the document has no root yet, so
            // builders call addNewHello first.
            target = (x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello) get_store().find_element_user(HELLO$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "hello" element
     */
    @Override
    public void setHello(x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello hello) {
        // Sets the content of the existing hello or creates it, so the document keeps one root,
        // while addNewHello appends unconditionally.
        generatedSetterHelperImpl(hello, HELLO$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "hello" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello addNewHello() {
        synchronized (monitor()) {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello target = null;
            target = (x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello) get_store().add_element_user(HELLO$0);
            return target;
        }
    }
    /**
     * An XML hello(@urn:ietf:params:xml:ns:netconf:base:1.0).
     *
     * This is a complex type.
     */
    public static class HelloImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello {
        private static final long serialVersionUID = 1L;

        public HelloImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType);
        }

        /**
         * Both child names share the NETCONF base namespace. The getters read capabilities and
         * session-id at index 0 only, so extra copies are ignored.
         */
        private static final javax.xml.namespace.QName CAPABILITIES$0 =
                new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "capabilities");
        private static final javax.xml.namespace.QName SESSIONID$2 =
                new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "session-id");


        /**
         * Gets the "capabilities" element
         */
        @Override
        public x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello.Capabilities getCapabilities() {
            synchronized (monitor()) {
                check_orphaned();
                x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello.Capabilities target = null;
                // Null when the hello carries no capabilities element yet.
                target = (x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello.Capabilities) get_store().find_element_user(CAPABILITIES$0, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Sets the "capabilities" element
         */
        @Override
        public void setCapabilities(x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello.Capabilities capabilities) {
            // Reuses or creates the first capabilities element and sets its content from the
            // argument.
            generatedSetterHelperImpl(capabilities, CAPABILITIES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "capabilities" element
         */
        @Override
        public x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello.Capabilities addNewCapabilities() {
            synchronized (monitor()) {
                check_orphaned();
                x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello.Capabilities target = null;
                // Appends a fresh, empty capabilities element; fill it through addCapability or
                // the list views.
                target = (x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello.Capabilities) get_store().add_element_user(CAPABILITIES$0);
                return target;
            }
        }

        /**
         * Gets the "session-id" element
         */
        @Override
        public long getSessionId() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The element is read as a SimpleValue so its text converts straight to a long.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SESSIONID$2, 0);
                // A missing session-id yields 0L, which cannot be told apart from an explicit 0,
                // so callers that care use isSetSessionId.
                if (target == null) {
                    return 0L;
                }
                return target.getLongValue();
            }
        }

        /**
         * Gets (as xml) the "session-id" element
         */
        @Override
        public x0.ietfParamsXmlNsNetconfBase11.SessionId xgetSessionId() {
            synchronized (monitor()) {
                check_orphaned();
                x0.ietfParamsXmlNsNetconfBase11.SessionId target = null;
                // Unlike getSessionId, this returns null rather than 0 when the element is absent,
                // and no schema default is consulted.
                target = (x0.ietfParamsXmlNsNetconfBase11.SessionId) get_store().find_element_user(SESSIONID$2, 0);
                return target;
            }
        }

        /**
         * True if has "session-id" element
         */
        @Override
        public boolean isSetSessionId() {
            synchronized (monitor()) {
                check_orphaned();
                // True when at least one session-id child exists, regardless of its value.
                return get_store().count_elements(SESSIONID$2) != 0;
            }
        }

        /**
         * Sets the "session-id" element
         */
        @Override
        public void setSessionId(long sessionId) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Updates the first session-id in place or creates it, so repeated calls keep a
                // single element; for example, setting 7 then 9 leaves one element holding 9.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SESSIONID$2, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(SESSIONID$2);
                }
                target.setLongValue(sessionId);
            }
        }

        /**
         * Sets (as xml) the "session-id" element
         */
        @Override
        public void xsetSessionId(x0.ietfParamsXmlNsNetconfBase11.SessionId sessionId) {
            synchronized (monitor()) {
                check_orphaned();
                x0.ietfParamsXmlNsNetconfBase11.SessionId target = null;
                // Same find-or-create path as setSessionId, but copies the content of an XML
                // SessionId value instead of converting a long.
                target = (x0.ietfParamsXmlNsNetconfBase11.SessionId) get_store().find_element_user(SESSIONID$2, 0);
                if (target == null) {
                    target = (x0.ietfParamsXmlNsNetconfBase11.SessionId) get_store().add_element_user(SESSIONID$2);
                }
                target.set(sessionId);
            }
        }

        /**
         * Unsets the "session-id" element
         */
        @Override
        public void unsetSessionId() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the first session-id child; afterwards, if none remains,
                // getSessionId returns 0 and xgetSessionId returns null.
                get_store().remove_element(SESSIONID$2, 0);
            }
        }
        /**
         * An XML capabilities(@urn:ietf:params:xml:ns:netconf:base:1.0).
         *
         * This is a complex type.
         */
        public static class CapabilitiesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfBase11.HelloDocument.Hello.Capabilities {
            private static final long serialVersionUID = 1L;

            public CapabilitiesImpl(org.apache.xmlbeans.SchemaType sType) {
                super(sType);
            }

            /**
             * Each capability is a separate repeated child element with this name; its position
             * among them is the index used by the indexed accessors.
             */
            private static final javax.xml.namespace.QName CAPABILITY$0 =
                    new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "capability");


            /**
             * Gets a List of "capability" elements
             */
            @Override
            public java.util.List<java.lang.String> getCapabilityList() {
                // Defines a live view rather than a snapshot. Every List call goes back to the
                // indexed methods, so the view always reflects the current XML and changes made
                // through it edit the document.
                final class CapabilityList extends java.util.AbstractList<java.lang.String> {
                    @Override
                    public java.lang.String get(int i) {
                        // Throws IndexOutOfBoundsException, through getCapabilityArray, for an
                        // index with no element.
                        return CapabilitiesImpl.this.getCapabilityArray(i);
                    }

                    @Override
                    public java.lang.String set(int i, java.lang.String capability) {
                        // Reads the old value before overwriting so set can return it; with
                        // entries [a, b], set(1, "c") returns "b" and leaves [a, c].
                        java.lang.String old = CapabilitiesImpl.this.getCapabilityArray(i);
                        CapabilitiesImpl.this.setCapabilityArray(i, capability);
                        return old;
                    }

                    @Override
                    public void add(int i, java.lang.String capability) {
                        // Inserts rather than appends, so add(0, x) shifts existing entries up by
                        // one; AbstractList routes add(x) here with the current size as the index.
                        CapabilitiesImpl.this.insertCapability(i, capability);
                    }

                    @Override
                    public java.lang.String remove(int i) {
                        // Captures the value first because it is gone after removal; with [a, b],
                        // remove(0) returns "a" and size drops from 2 to 1.
                        java.lang.String old = CapabilitiesImpl.this.getCapabilityArray(i);
                        CapabilitiesImpl.this.removeCapability(i);
                        return old;
                    }

                    @Override
                    public int size() {
                        // Size is recounted from the store on each call, so the view never caches
                        // a length.
                        return CapabilitiesImpl.this.sizeOfCapabilityArray();
                    }
                }

                // Only the creation of the view is locked. Each later list operation locks
                // separately inside the methods it calls, so a set or remove spans two locked
                // steps.
                synchronized (monitor()) {
                    check_orphaned();
                    return new CapabilityList();
                }
            }

            /**
             * Gets array of all "capability" elements
             */
            @Override
            public java.lang.String[] getCapabilityArray() {
                // Copies every capability's string value into a new array in document order; later
                // edits do not change the returned array.
                return getObjectArray(CAPABILITY$0, org.apache.xmlbeans.SimpleValue::getStringValue, java.lang.String[]::new);
            }

            /**
             * Gets ith "capability" element
             */
            @Override
            public java.lang.String getCapabilityArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Index i counts only capability children. If no element exists at i, for
                    // example when i equals the size, this raises IndexOutOfBoundsException
                    // instead of returning null.
                    target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CAPABILITY$0, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Gets (as xml) a List of "capability" elements
             */
            @Override
            public java.util.List<org.apache.xmlbeans.XmlAnyURI> xgetCapabilityList() {
                // Same live view as getCapabilityList, but each entry is the XmlAnyURI object
                // itself, so edits to a returned element change the document directly.
                final class CapabilityList extends java.util.AbstractList<org.apache.xmlbeans.XmlAnyURI> {
                    @Override
                    public org.apache.xmlbeans.XmlAnyURI get(int i) {
                        return CapabilitiesImpl.this.xgetCapabilityArray(i);
                    }

                    @Override
                    public org.apache.xmlbeans.XmlAnyURI set(int i, org.apache.xmlbeans.XmlAnyURI capability) {
                        org.apache.xmlbeans.XmlAnyURI old = CapabilitiesImpl.this.xgetCapabilityArray(i);
                        CapabilitiesImpl.this.xsetCapabilityArray(i, capability);
                        return old;
                    }

                    @Override
                    public void add(int i, org.apache.xmlbeans.XmlAnyURI capability) {
                        // Inserts an empty element at i and then copies the given value into it,
                        // so the argument object is not placed in the document itself.
                        CapabilitiesImpl.this.insertNewCapability(i).set(capability);
                    }

                    @Override
                    public org.apache.xmlbeans.XmlAnyURI remove(int i) {
                        // Grabs the element before removing it, because the index refers to a
                        // different element afterwards.
                        org.apache.xmlbeans.XmlAnyURI old = CapabilitiesImpl.this.xgetCapabilityArray(i);
                        CapabilitiesImpl.this.removeCapability(i);
                        return old;
                    }

                    @Override
                    public int size() {
                        return CapabilitiesImpl.this.sizeOfCapabilityArray();
                    }
                }

                synchronized (monitor()) {
                    check_orphaned();
                    return new CapabilityList();
                }
            }

            /**
             * Gets (as xml) array of all "capability" elements
             */
            @Override
            public org.apache.xmlbeans.XmlAnyURI[] xgetCapabilityArray() {
                // Collects the capability element objects themselves into a new array, in document
                // order.
                return xgetArray(CAPABILITY$0, org.apache.xmlbeans.XmlAnyURI[]::new);
            }

            /**
             * Gets (as xml) ith "capability" element
             */
            @Override
            public org.apache.xmlbeans.XmlAnyURI xgetCapabilityArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.XmlAnyURI target = null;
                    // Returns the stored element, not a copy, so changes to it write through to
                    // the document.
                    target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(CAPABILITY$0, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Returns number of "capability" element
             */
            @Override
            public int sizeOfCapabilityArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(CAPABILITY$0);
                }
            }

            /**
             * Sets array of all "capability" element
             */
            @Override
            public void setCapabilityArray(java.lang.String[] capabilityArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    // The array helper makes the capability children match the given strings, so
                    // an array of length 2 leaves exactly two capability elements.
                    arraySetterHelper(capabilityArray, CAPABILITY$0);
                }
            }

            /**
             * Sets ith "capability" element
             */
            @Override
            public void setCapabilityArray(int i, java.lang.String capability) {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Only overwrites an existing entry; to grow the list, use insertCapability or
                    // addCapability.
                    target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CAPABILITY$0, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    target.setStringValue(capability);
                }
            }

            /**
             * Sets (as xml) array of all "capability" element
             */
            @Override
            public void xsetCapabilityArray(org.apache.xmlbeans.XmlAnyURI[] capabilityArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    // Like the string version, but each element's content is taken from the given
                    // XmlAnyURI objects.
                    arraySetterHelper(capabilityArray, CAPABILITY$0);
                }
            }

            /**
             * Sets (as xml) ith "capability" element
             */
            @Override
            public void xsetCapabilityArray(int i, org.apache.xmlbeans.XmlAnyURI capability) {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.XmlAnyURI target = null;
                    // Requires an existing element at i; content is copied from the argument via
                    // set.
                    target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(CAPABILITY$0, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(capability);
                }
            }

            /**
             * Inserts the value as the ith "capability" element
             */
            @Override
            public void insertCapability(int i, java.lang.String capability) {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Creates the new element at position i, shifting later capabilities, then
                    // fills in its text.
                    target = (org.apache.xmlbeans.SimpleValue) get_store().insert_element_user(CAPABILITY$0, i);
                    target.setStringValue(capability);
                }
            }

            /**
             * Appends the value as the last "capability" element
             */
            @Override
            public void addCapability(java.lang.String capability) {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Appends after the current last capability, so with three entries the new one
                    // gets index 3.
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(CAPABILITY$0);
                    target.setStringValue(capability);
                }
            }

            /**
             * Inserts and returns a new empty value (as xml) as the ith "capability" element
             */
            @Override
            public org.apache.xmlbeans.XmlAnyURI insertNewCapability(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.XmlAnyURI target = null;
                    // Returns the inserted element empty; its value stays unset until the caller
                    // sets it.
                    target = (org.apache.xmlbeans.XmlAnyURI) get_store().insert_element_user(CAPABILITY$0, i);
                    return target;
                }
            }

            /**
             * Appends and returns a new empty value (as xml) as the last "capability" element
             */
            @Override
            public org.apache.xmlbeans.XmlAnyURI addNewCapability() {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.XmlAnyURI target = null;
                    // Appending counterpart of insertNewCapability; the caller fills in the
                    // returned element.
                    target = (org.apache.xmlbeans.XmlAnyURI) get_store().add_element_user(CAPABILITY$0);
                    return target;
                }
            }

            /**
             * Removes the ith "capability" element
             */
            @Override
            public void removeCapability(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    // Later capabilities move down by one, so index i then refers to what was at i
                    // + 1.
                    get_store().remove_element(CAPABILITY$0, i);
                }
            }
        }
    }
}
