/*
 * Backs the rpc-reply content model with an XmlBeans store. It covers optional ok and data
 * children, repeating rpc-error and rpcResponse children, and a message-id attribute. Every
 * accessor locks the object's monitor and checks that the object is still attached before touching
 * the store, and no child values are held in fields. The two repeating children can be reached
 * three ways: indexed methods, array snapshots and live List views. The List views route every
 * operation back through the indexed methods. message-id has a plain String view and a typed
 * MessageIdType view over the same attribute node.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.DataInlineType;
import x0.ietfParamsXmlNsNetconfBase11.MessageIdType;
import x0.ietfParamsXmlNsNetconfBase11.RpcErrorType;
import x0.ietfParamsXmlNsNetconfBase11.RpcReplyType;
import x0.ietfParamsXmlNsNetconfBase11.RpcResponseType;

/**
 * Implementation of the RpcReplyType complex type.
 */
public class RpcReplyTypeImpl extends XmlComplexContentImpl implements RpcReplyType
{
    private static final long serialVersionUID = 1L;
    
    public RpcReplyTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each child kind below is matched by exactly one name; unlike the target and rpc types, no
     * name sets are used here.
     */
    private static final javax.xml.namespace.QName OK = new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "ok");
    private static final javax.xml.namespace.QName RPC_ERROR = new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpc-error");
    private static final javax.xml.namespace.QName RPC_RESPONSE = new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpcResponse");
    private static final javax.xml.namespace.QName DATA = new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "data");
    private static final javax.xml.namespace.QName MESSAGE_ID = new javax.xml.namespace.QName("", "message-id");
    
    
    /**
     * Gets the "ok" element
     */
    @Override
    public org.apache.xmlbeans.XmlObject getOk()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // Returns the first ok child or null; ok has no typed content in this model, so it
            // comes back as a plain XmlObject.
            target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(OK, 0);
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
    @Override
    public boolean isSetOk()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one ok child exists.
            return get_store().count_elements(OK) != 0;
        }
    }
    
    /**
     * Sets the "ok" element
     */
    @Override
    public void setOk(org.apache.xmlbeans.XmlObject ok)
    {
        // Singleton setter: acts only on position 0, copying ok's content into the existing ok
        // element or into a new one when there is none.
        generatedSetterHelperImpl(ok, OK, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ok" element
     */
    @Override
    public org.apache.xmlbeans.XmlObject addNewOk()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // Appends without checking, so a second call leaves two ok children, and getOk,
            // isSetOk and unsetOk all act on the first.
            target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(OK);
            return target;
        }
    }
    
    /**
     * Unsets the "ok" element
     */
    @Override
    public void unsetOk()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first ok element.
            get_store().remove_element(OK, 0);
        }
    }
    
    /**
     * Gets a List of "rpc-error" elements
     */
    @Override
    public java.util.List<RpcErrorType> getRpcErrorList()
    {
        // The local list class stores no elements itself; each method calls back into the
        // enclosing object, so the view stays live and its size follows the XML.
        final class RpcErrorList extends java.util.AbstractList<RpcErrorType>
        {
            @Override
            public RpcErrorType get(int i)
                { return RpcReplyTypeImpl.this.getRpcErrorArray(i); }
            
            @Override
            public RpcErrorType set(int i, RpcErrorType o)
            {
                // Reading first makes a bad index throw IndexOutOfBoundsException before anything
                // is written.
                RpcErrorType old = RpcReplyTypeImpl.this.getRpcErrorArray(i);
                RpcReplyTypeImpl.this.setRpcErrorArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, RpcErrorType o)
                { RpcReplyTypeImpl.this.insertNewRpcError(i).set(o); }
            
            @Override
            public RpcErrorType remove(int i)
            {
                // Read before removal so the element can be returned; a bad index throws here
                // before the store changes.
                RpcErrorType old = RpcReplyTypeImpl.this.getRpcErrorArray(i);
                RpcReplyTypeImpl.this.removeRpcError(i);
                return old;
            }
            
            @Override
            public int size()
                { return RpcReplyTypeImpl.this.sizeOfRpcErrorArray(); }
            
        }
        
        // The monitor is held only while the view is created; later calls on the returned list run
        // outside this block.
        synchronized (monitor())
        {
            check_orphaned();
            return new RpcErrorList();
        }
    }
    
    /**
     * Gets array of all "rpc-error" elements
     */
    @Override
    public RpcErrorType[] getRpcErrorArray()
    {
        // Builds a new array of the rpc-error children present right now; the empty array only
        // supplies the element type, and later changes to the XML do not resize the returned
        // array.
        return getXmlObjectArray(RPC_ERROR, new RpcErrorType[0]);
    }
    
    /**
     * Gets ith "rpc-error" element
     */
    @Override
    public RpcErrorType getRpcErrorArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcErrorType target = null;
            // find_element_user gives null past the last match, and that becomes
            // IndexOutOfBoundsException; with two rpc-error children, index 2 throws.
            target = (RpcErrorType)get_store().find_element_user(RPC_ERROR, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "rpc-error" element
     */
    @Override
    public int sizeOfRpcErrorArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only children named rpc-error, not ok, data or rpcResponse.
            return get_store().count_elements(RPC_ERROR);
        }
    }
    
    /**
     * Sets array of all "rpc-error" element
     */
    @Override
    public void setRpcErrorArray(RpcErrorType[] rpcErrorArray)
    {
        // Checks attachment, then passes the whole array to the XmlBeans helper, which makes the
        // rpc-error children match the array in order and number.
        check_orphaned();
        arraySetterHelper(rpcErrorArray, RPC_ERROR);
    }
    
    /**
     * Sets ith "rpc-error" element
     */
    @Override
    public void setRpcErrorArray(int i, RpcErrorType rpcError)
    {
        // Array-item setter: copies into the existing ith rpc-error instead of inserting a new
        // one.
        generatedSetterHelperImpl(rpcError, RPC_ERROR, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "rpc-error" element
     */
    @Override
    public RpcErrorType insertNewRpcError(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcErrorType target = null;
            // The new element goes before the current ith rpc-error, and later ones move up by one
            // index.
            target = (RpcErrorType)get_store().insert_element_user(RPC_ERROR, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "rpc-error" element
     */
    @Override
    public RpcErrorType addNewRpcError()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcErrorType target = null;
            // Appends after the existing rpc-error children and returns the empty node for the
            // caller to fill.
            target = (RpcErrorType)get_store().add_element_user(RPC_ERROR);
            return target;
        }
    }
    
    /**
     * Removes the ith "rpc-error" element
     */
    @Override
    public void removeRpcError(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith rpc-error; later ones move down by one index.
            get_store().remove_element(RPC_ERROR, i);
        }
    }
    
    /**
     * Gets a List of "rpcResponse" elements
     */
    @Override
    public java.util.List<RpcResponseType> getRpcResponseList()
    {
        // Same live-view pattern as getRpcErrorList, delegating to the rpcResponse methods.
        final class RpcResponseList extends java.util.AbstractList<RpcResponseType>
        {
            @Override
            public RpcResponseType get(int i)
                { return RpcReplyTypeImpl.this.getRpcResponseArray(i); }
            
            @Override
            public RpcResponseType set(int i, RpcResponseType o)
            {
                RpcResponseType old = RpcReplyTypeImpl.this.getRpcResponseArray(i);
                RpcReplyTypeImpl.this.setRpcResponseArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, RpcResponseType o)
                { RpcReplyTypeImpl.this.insertNewRpcResponse(i).set(o); }
            
            @Override
            public RpcResponseType remove(int i)
            {
                RpcResponseType old = RpcReplyTypeImpl.this.getRpcResponseArray(i);
                RpcReplyTypeImpl.this.removeRpcResponse(i);
                return old;
            }
            
            @Override
            public int size()
                { return RpcReplyTypeImpl.this.sizeOfRpcResponseArray(); }
            
        }
        
        // As with the error list, only the view's creation runs under the monitor.
        synchronized (monitor())
        {
            check_orphaned();
            return new RpcResponseList();
        }
    }
    
    /**
     * Gets array of all "rpcResponse" elements
     */
    @Override
    public RpcResponseType[] getRpcResponseArray()
    {
        // Array snapshot of the rpcResponse children, built at call time.
        return getXmlObjectArray(RPC_RESPONSE, new RpcResponseType[0]);
    }
    
    /**
     * Gets ith "rpcResponse" element
     */
    @Override
    public RpcResponseType getRpcResponseArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcResponseType target = null;
            // A missing ith rpcResponse raises IndexOutOfBoundsException, whereas the singleton
            // getters return null when their element is absent.
            target = (RpcResponseType)get_store().find_element_user(RPC_RESPONSE, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "rpcResponse" element
     */
    @Override
    public int sizeOfRpcResponseArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RPC_RESPONSE);
        }
    }
    
    /**
     * Sets array of all "rpcResponse" element
     */
    @Override
    public void setRpcResponseArray(RpcResponseType[] rpcResponseArray)
    {
        check_orphaned();
        // Replaces the whole run of rpcResponse children with copies of the array entries, in
        // array order.
        arraySetterHelper(rpcResponseArray, RPC_RESPONSE);
    }
    
    /**
     * Sets ith "rpcResponse" element
     */
    @Override
    public void setRpcResponseArray(int i, RpcResponseType rpcResponse)
    {
        // Copies into the existing ith rpcResponse rather than adding one.
        generatedSetterHelperImpl(rpcResponse, RPC_RESPONSE, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "rpcResponse" element
     */
    @Override
    public RpcResponseType insertNewRpcResponse(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcResponseType target = null;
            // Inserts at position i among the rpcResponse children, moving later ones up.
            target = (RpcResponseType)get_store().insert_element_user(RPC_RESPONSE, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "rpcResponse" element
     */
    @Override
    public RpcResponseType addNewRpcResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcResponseType target = null;
            // Appends after the existing rpcResponse children.
            target = (RpcResponseType)get_store().add_element_user(RPC_RESPONSE);
            return target;
        }
    }
    
    /**
     * Removes the ith "rpcResponse" element
     */
    @Override
    public void removeRpcResponse(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the ith rpcResponse.
            get_store().remove_element(RPC_RESPONSE, i);
        }
    }
    
    /**
     * Gets the "data" element
     */
    @Override
    public DataInlineType getData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DataInlineType target = null;
            // Returns the first data child, or null when there is none.
            target = (DataInlineType)get_store().find_element_user(DATA, 0);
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
    @Override
    public boolean isSetData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DATA) != 0;
        }
    }
    
    /**
     * Sets the "data" element
     */
    @Override
    public void setData(DataInlineType data)
    {
        // Singleton setter for data; acts only on position 0.
        generatedSetterHelperImpl(data, DATA, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "data" element
     */
    @Override
    public DataInlineType addNewData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DataInlineType target = null;
            // Appends a new data child even when one already exists.
            target = (DataInlineType)get_store().add_element_user(DATA);
            return target;
        }
    }
    
    /**
     * Unsets the "data" element
     */
    @Override
    public void unsetData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first data child.
            get_store().remove_element(DATA, 0);
        }
    }
    
    /**
     * Gets the "message-id" attribute
     */
    @Override
    public java.lang.String getMessageId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Read as a SimpleValue so that its text can be taken; null means the attribute is
            // absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MESSAGE_ID);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "message-id" attribute
     */
    @Override
    public MessageIdType xgetMessageId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessageIdType target = null;
            // Same attribute node as getMessageId, typed as MessageIdType; a missing attribute
            // gives null through the cast.
            target = (MessageIdType)get_store().find_attribute_user(MESSAGE_ID);
            return target;
        }
    }
    
    /**
     * True if has "message-id" attribute
     */
    @Override
    public boolean isSetMessageId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test that looks the attribute up without creating it.
            return get_store().find_attribute_user(MESSAGE_ID) != null;
        }
    }
    
    /**
     * Sets the "message-id" attribute
     */
    @Override
    public void setMessageId(java.lang.String messageId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the attribute when present and creates it only when missing, so repeated
            // calls overwrite a single message-id.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MESSAGE_ID);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MESSAGE_ID);
            }
            target.setStringValue(messageId);
        }
    }
    
    /**
     * Sets (as xml) the "message-id" attribute
     */
    @Override
    public void xsetMessageId(MessageIdType messageId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessageIdType target = null;
            target = (MessageIdType)get_store().find_attribute_user(MESSAGE_ID);
            if (target == null)
            {
                target = (MessageIdType)get_store().add_attribute_user(MESSAGE_ID);
            }
            // Copies the typed value's content into the attribute node held by this element.
            target.set(messageId);
        }
    }
    
    /**
     * Unsets the "message-id" attribute
     */
    @Override
    public void unsetMessageId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getMessageId and xgetMessageId return null and isSetMessageId returns
            // false.
            get_store().remove_attribute(MESSAGE_ID);
        }
    }
}
