/*
 * Defines the reply element type. It has optional children for an ok marker and for a data
 * payload, a repeatable error child, and a message id attribute, all bound to the shared schema
 * type system through a nested factory. The static handle is resolved by name at interface
 * initialization and passed to every factory call, so results are typed as this interface. The
 * single-valued children use a read, test, replace, create, remove pattern. The error child is
 * handled by position instead. The message id is offered both as a plain string and as its schema
 * type.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

public interface RpcReplyType extends XmlObject
{
    /**
     * Factory calls read this handle, so the first one initializes the interface and runs the
     * lookup.
     */
    public static final SchemaType type = (SchemaType)
        RpcReplyType.Factory.getTypeLoader().
            resolveHandle("rpcreplytype624ctype");

    /**
     * The ok child is typed only as XmlObject, so any content is reached through the generic
     * XmlObject methods. Test it with isSetOk before relying on it.
     */
    public XmlObject getOk();

    public boolean isSetOk();

    public void setOk(XmlObject ok);

    public XmlObject addNewOk();

    public void unsetOk();

    /**
     * The error child can repeat. It is exposed as a list, as an array, and through indexed
     * methods whose positions run from zero to sizeOfRpcErrorArray minus one.
     */
    public List<RpcErrorType> getRpcErrorList();

    public RpcErrorType[] getRpcErrorArray();

    public RpcErrorType getRpcErrorArray(int i);

    public int sizeOfRpcErrorArray();

    /**
     * Replaces the whole sequence of error children with the given array.
     */
    public void setRpcErrorArray(RpcErrorType[] rpcErrorArray);

    public void setRpcErrorArray(int i, RpcErrorType rpcError);

    /**
     * Inserts a new empty error at position i and shifts later ones up. For example, with three
     * errors, inserting at 1 moves the old entries at 1 and 2 to 2 and 3, and the size becomes
     * four.
     */
    public RpcErrorType insertNewRpcError(int i);

    public RpcErrorType addNewRpcError();

    /**
     * Removing at i shifts later entries down by one. For example, removing index 0 from three
     * errors leaves the old entries 1 and 2 at 0 and 1.
     */
    public void removeRpcError(int i);

    public DataInlineType getData();

    public boolean isSetData();

    public void setData(DataInlineType data);

    public DataInlineType addNewData();

    public void unsetData();

    /**
     * Gives the message id as a plain string, while xgetMessageId returns it as its schema type
     * for type-aware use.
     */
    public String getMessageId();

    public MessageIdType xgetMessageId();

    public boolean isSetMessageId();

    public void setMessageId(String messageId);

    /**
     * Sets the message id from its schema-typed form, the counterpart of setMessageId, which takes
     * a string.
     */
    public void xsetMessageId(MessageIdType messageId);

    public void unsetMessageId();

    public static final class Factory
    {
        /**
         * This private accessor is the only path to the type system. It is static and
         * synchronized, so reads happen under the Factory class lock.
         */
        private static synchronized TypeSystemHolder getTypeLoader()
        {
          return TypeSystemHolder.typeSystem;
        }

        /**
         * Null options mean defaults. The next overload passes caller options through.
         */
        public static RpcReplyType newInstance()
        {
          return (RpcReplyType) getTypeLoader().newInstance( RpcReplyType.type, null );
        }

        public static RpcReplyType newInstance(XmlOptions options)
        {
          return (RpcReplyType) getTypeLoader().newInstance( RpcReplyType.type, options );
        }

        /**
         * Each parse overload sends its source and this type's handle to the loader and casts the
         * result. Bad XML surfaces as XmlException, and the file, URL, stream and reader forms can
         * also throw IOException.
         */
        public static RpcReplyType parse(java.lang.String xmlAsString) throws XmlException
        {
          return (RpcReplyType) getTypeLoader().parse( xmlAsString, RpcReplyType.type, null );
        }

        public static RpcReplyType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (RpcReplyType) getTypeLoader().parse( xmlAsString, RpcReplyType.type, options );
        }

        public static RpcReplyType parse(java.io.File file) throws XmlException, java.io.IOException
        {
          return (RpcReplyType) getTypeLoader().parse( file, RpcReplyType.type, null );
        }

        public static RpcReplyType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (RpcReplyType) getTypeLoader().parse( file, RpcReplyType.type, options );
        }

        public static RpcReplyType parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          return (RpcReplyType) getTypeLoader().parse( u, RpcReplyType.type, null );
        }

        public static RpcReplyType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (RpcReplyType) getTypeLoader().parse( u, RpcReplyType.type, options );
        }

        public static RpcReplyType parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          return (RpcReplyType) getTypeLoader().parse( is, RpcReplyType.type, null );
        }

        public static RpcReplyType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (RpcReplyType) getTypeLoader().parse( is, RpcReplyType.type, options );
        }

        public static RpcReplyType parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          return (RpcReplyType) getTypeLoader().parse( r, RpcReplyType.type, null );
        }

        public static RpcReplyType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (RpcReplyType) getTypeLoader().parse( r, RpcReplyType.type, options );
        }

        public static RpcReplyType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          return (RpcReplyType) getTypeLoader().parse( sr, RpcReplyType.type, null );
        }

        public static RpcReplyType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (RpcReplyType) getTypeLoader().parse( sr, RpcReplyType.type, options );
        }

        public static RpcReplyType parse(org.w3c.dom.Node node) throws XmlException
        {
          return (RpcReplyType) getTypeLoader().parse( node, RpcReplyType.type, null );
        }

        public static RpcReplyType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (RpcReplyType) getTypeLoader().parse( node, RpcReplyType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
