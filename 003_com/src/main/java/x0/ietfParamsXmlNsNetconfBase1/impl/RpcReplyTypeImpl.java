/*
 * Gives typed access to a NETCONF rpc-reply element: an optional ok child, any number of rpc-error
 * children, an optional data child and an unqualified message-id attribute. All values live in the
 * XMLBeans store reached through get_store(). Most methods lock on monitor(), call check_orphaned
 * to reject a detached object, and then find, count, add, insert or remove children by QName. The
 * rpc-error children can be read as a snapshot array or through a live List view whose methods
 * call back into the indexed array methods here, so both paths share the same store.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * An XML rpc-reply(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class RpcReplyTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfBase1.RpcReplyType
{
    private static final long serialVersionUID = 1L;
    
    public RpcReplyTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName OK$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "ok");
    private static final javax.xml.namespace.QName RPCERROR$2 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpc-error");
    private static final javax.xml.namespace.QName DATA$4 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "data");
    /**
     * Empty namespace, so message-id is matched as an unqualified attribute rather than one in the
     * NETCONF namespace.
     */
    private static final javax.xml.namespace.QName MESSAGEID$6 = 
        new javax.xml.namespace.QName("", "message-id");
    
    
    /**
     * Gets the "ok" element
     */
    public org.apache.xmlbeans.XmlObject getOk()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // Returns the first ok child as an untyped XmlObject, or null when there is none.
            target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(OK$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ok" element
     */
    public boolean isSetOk()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more ok children; with none the count is 0.
            return get_store().count_elements(OK$0) != 0;
        }
    }
    
    /**
     * Sets the "ok" element
     */
    public void setOk(org.apache.xmlbeans.XmlObject ok)
    {
        // Kind 1 marks ok as a single element: the helper reuses the existing child or adds one,
        // then copies the argument's content into it.
        generatedSetterHelperImpl(ok, OK$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "ok" element
     */
    public org.apache.xmlbeans.XmlObject addNewOk()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // Appends without checking for an existing ok child.
            target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(OK$0);
            return target;
        }
    }
    
    /**
     * Unsets the "ok" element
     */
    public void unsetOk()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index 0 removes only the first ok child.
            get_store().remove_element(OK$0, 0);
        }
    }
    
    /**
     * Gets a List of "rpc-error" elements
     */
    public java.util.List<x0.ietfParamsXmlNsNetconfBase1.RpcErrorType> getRpcErrorList()
    {
        // Live view with no storage of its own: each operation reads or writes the store through
        // this object's indexed methods, so edits made through the list show up in the XML and the
        // other way round. Each delegated call takes the lock separately, so a series of list
        // calls is not one atomic step.
        final class RpcErrorList extends java.util.AbstractList<x0.ietfParamsXmlNsNetconfBase1.RpcErrorType>
        {
            public x0.ietfParamsXmlNsNetconfBase1.RpcErrorType get(int i)
                { return RpcReplyTypeImpl.this.getRpcErrorArray(i); }
            
            public x0.ietfParamsXmlNsNetconfBase1.RpcErrorType set(int i, x0.ietfParamsXmlNsNetconfBase1.RpcErrorType o)
            {
                // The old element is fetched before it is overwritten so it can be returned, as
                // List.set requires.
                x0.ietfParamsXmlNsNetconfBase1.RpcErrorType old = RpcReplyTypeImpl.this.getRpcErrorArray(i);
                RpcReplyTypeImpl.this.setRpcErrorArray(i, o);
                return old;
            }
            
            public void add(int i, x0.ietfParamsXmlNsNetconfBase1.RpcErrorType o)
                { RpcReplyTypeImpl.this.insertNewRpcError(i).set(o); }
            
            public x0.ietfParamsXmlNsNetconfBase1.RpcErrorType remove(int i)
            {
                // Read before removal, because once element i is removed, index i points at the
                // element that followed it.
                x0.ietfParamsXmlNsNetconfBase1.RpcErrorType old = RpcReplyTypeImpl.this.getRpcErrorArray(i);
                RpcReplyTypeImpl.this.removeRpcError(i);
                return old;
            }
            
            public int size()
                { return RpcReplyTypeImpl.this.sizeOfRpcErrorArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // The lock covers only the orphan check and creation of the view, not later list
            // operations.
            return new RpcErrorList();
        }
    }
    
    /**
     * Gets array of all "rpc-error" elements
     */
    public x0.ietfParamsXmlNsNetconfBase1.RpcErrorType[] getRpcErrorArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every rpc-error child, in document order, into a temporary list.
            get_store().find_all_element_users(RPCERROR$2, targetList);
            // Sizing the array exactly lets toArray fill it in place; e.g. three rpc-error
            // children give an array of length 3. The array is a snapshot: adding or removing
            // children later does not change it.
            x0.ietfParamsXmlNsNetconfBase1.RpcErrorType[] result = new x0.ietfParamsXmlNsNetconfBase1.RpcErrorType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "rpc-error" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.RpcErrorType getRpcErrorArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.RpcErrorType target = null;
            target = (x0.ietfParamsXmlNsNetconfBase1.RpcErrorType)get_store().find_element_user(RPCERROR$2, i);
            if (target == null)
            {
                // A null lookup means there is no child at index i; e.g. i = 2 when only two exist
                // (indices 0 and 1).
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "rpc-error" element
     */
    public int sizeOfRpcErrorArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only rpc-error children, not ok or data.
            return get_store().count_elements(RPCERROR$2);
        }
    }
    
    /**
     * Sets array of all "rpc-error" element
     */
    public void setRpcErrorArray(x0.ietfParamsXmlNsNetconfBase1.RpcErrorType[] rpcErrorArray)
    {
        // Runs outside any synchronized block; arraySetterHelper then makes the rpc-error children
        // match the given array in count and order.
        check_orphaned();
        arraySetterHelper(rpcErrorArray, RPCERROR$2);
    }
    
    /**
     * Sets ith "rpc-error" element
     */
    public void setRpcErrorArray(int i, x0.ietfParamsXmlNsNetconfBase1.RpcErrorType rpcError)
    {
        // Kind 2 marks an array item, so the helper writes into the existing rpc-error at index i
        // rather than treating it as a single element.
        generatedSetterHelperImpl(rpcError, RPCERROR$2, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "rpc-error" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.RpcErrorType insertNewRpcError(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.RpcErrorType target = null;
            // Inserts before the current i-th rpc-error; e.g. with three children, i = 1 puts the
            // new one second and moves the old second and third to indices 2 and 3.
            target = (x0.ietfParamsXmlNsNetconfBase1.RpcErrorType)get_store().insert_element_user(RPCERROR$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "rpc-error" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.RpcErrorType addNewRpcError()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.RpcErrorType target = null;
            // Placed after the last existing rpc-error child.
            target = (x0.ietfParamsXmlNsNetconfBase1.RpcErrorType)get_store().add_element_user(RPCERROR$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "rpc-error" element
     */
    public void removeRpcError(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th rpc-error; each later one moves down by one index.
            get_store().remove_element(RPCERROR$2, i);
        }
    }
    
    /**
     * Gets the "data" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.DataInlineType getData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.DataInlineType target = null;
            // data is optional; a null lookup means no data child exists.
            target = (x0.ietfParamsXmlNsNetconfBase1.DataInlineType)get_store().find_element_user(DATA$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "data" element
     */
    public boolean isSetData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DATA$4) != 0;
        }
    }
    
    /**
     * Sets the "data" element
     */
    public void setData(x0.ietfParamsXmlNsNetconfBase1.DataInlineType data)
    {
        // Kind 1: the helper reuses or creates the single data child, then copies the value in.
        generatedSetterHelperImpl(data, DATA$4, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "data" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.DataInlineType addNewData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.DataInlineType target = null;
            target = (x0.ietfParamsXmlNsNetconfBase1.DataInlineType)get_store().add_element_user(DATA$4);
            return target;
        }
    }
    
    /**
     * Unsets the "data" element
     */
    public void unsetData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first data child only.
            get_store().remove_element(DATA$4, 0);
        }
    }
    
    /**
     * Gets the "message-id" attribute
     */
    public java.lang.String getMessageId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Attributes are looked up by name alone, with no index, since an element carries at
            // most one attribute of a given name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MESSAGEID$6);
            if (target == null)
            {
                return null;
            }
            // Returns the attribute's text; an absent attribute has already yielded null above.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "message-id" attribute
     */
    public x0.ietfParamsXmlNsNetconfBase1.MessageIdType xgetMessageId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.MessageIdType target = null;
            // Returns the typed attribute, or null when it is absent.
            target = (x0.ietfParamsXmlNsNetconfBase1.MessageIdType)get_store().find_attribute_user(MESSAGEID$6);
            return target;
        }
    }
    
    /**
     * True if has "message-id" attribute
     */
    public boolean isSetMessageId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by lookup rather than by counting, since there can be only one
            // such attribute.
            return get_store().find_attribute_user(MESSAGEID$6) != null;
        }
    }
    
    /**
     * Sets the "message-id" attribute
     */
    public void setMessageId(java.lang.String messageId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MESSAGEID$6);
            // The attribute is created only when absent, so a second call overwrites it rather
            // than adding another.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MESSAGEID$6);
            }
            target.setStringValue(messageId);
        }
    }
    
    /**
     * Sets (as xml) the "message-id" attribute
     */
    public void xsetMessageId(x0.ietfParamsXmlNsNetconfBase1.MessageIdType messageId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.MessageIdType target = null;
            target = (x0.ietfParamsXmlNsNetconfBase1.MessageIdType)get_store().find_attribute_user(MESSAGEID$6);
            if (target == null)
            {
                target = (x0.ietfParamsXmlNsNetconfBase1.MessageIdType)get_store().add_attribute_user(MESSAGEID$6);
            }
            // Copies the typed value's content into the stored attribute.
            target.set(messageId);
        }
    }
    
    /**
     * Unsets the "message-id" attribute
     */
    public void unsetMessageId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getMessageId returns null and isSetMessageId returns false.
            get_store().remove_attribute(MESSAGEID$6);
        }
    }
}
