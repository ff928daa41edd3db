/*
 * Wraps a whole XML document whose single root is a reply element, and ties it to the shared
 * schema type system through a nested factory. The static handle is resolved by name when the
 * interface is first initialized. Each factory method passes that handle to the loader, so created
 * or parsed documents come back as this interface. A caller usually parses a document here, then
 * descends into the reply through getRpcReply to reach its contents. The root has no isSet or
 * unset pair, unlike the optional children in the other types.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

public interface RpcReplyDocument extends XmlObject
{
    /**
     * The factory depends on this field. Any factory call initializes the interface and performs
     * this lookup before building or parsing.
     */
    public static final SchemaType type = (SchemaType)
        RpcReplyDocument.Factory.getTypeLoader().
            resolveHandle("rpcreplyc02ddoctype");

    /**
     * Returns the reply element at the document root. The reply's own accessors expose its
     * children and attribute.
     */
    public RpcReplyType getRpcReply();

    public void setRpcReply(RpcReplyType rpcReply);

    /**
     * Creates the root reply element in place and returns it for filling in. This is the usual
     * first step after newInstance when building a reply from scratch.
     */
    public RpcReplyType addNewRpcReply();

    public static final class Factory
    {
        /**
         * All creation and parsing goes through this private accessor. Because it is static and
         * synchronized, the holder is read under the Factory class lock.
         */
        private static synchronized TypeSystemHolder getTypeLoader()
        {
          return TypeSystemHolder.typeSystem;
        }

        /**
         * Null options select defaults. The next overload passes the caller's options.
         */
        public static RpcReplyDocument newInstance()
        {
          return (RpcReplyDocument) getTypeLoader().newInstance( RpcReplyDocument.type, null );
        }

        public static RpcReplyDocument newInstance(XmlOptions options)
        {
          return (RpcReplyDocument) getTypeLoader().newInstance( RpcReplyDocument.type, options );
        }

        /**
         * Each parse overload sends its source and this document type's handle to the loader, then
         * casts the result. Malformed XML is reported as XmlException.
         */
        public static RpcReplyDocument parse(java.lang.String xmlAsString) throws XmlException
        {
          return (RpcReplyDocument) getTypeLoader().parse( xmlAsString, RpcReplyDocument.type, null );
        }

        public static RpcReplyDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (RpcReplyDocument) getTypeLoader().parse( xmlAsString, RpcReplyDocument.type, options );
        }

        /**
         * Reading from a file, URL, stream or reader can also fail with IOException.
         */
        public static RpcReplyDocument parse(java.io.File file) throws XmlException, java.io.IOException
        {
          return (RpcReplyDocument) getTypeLoader().parse( file, RpcReplyDocument.type, null );
        }

        public static RpcReplyDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (RpcReplyDocument) getTypeLoader().parse( file, RpcReplyDocument.type, options );
        }

        public static RpcReplyDocument parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          return (RpcReplyDocument) getTypeLoader().parse( u, RpcReplyDocument.type, null );
        }

        public static RpcReplyDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (RpcReplyDocument) getTypeLoader().parse( u, RpcReplyDocument.type, options );
        }

        public static RpcReplyDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          return (RpcReplyDocument) getTypeLoader().parse( is, RpcReplyDocument.type, null );
        }

        public static RpcReplyDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (RpcReplyDocument) getTypeLoader().parse( is, RpcReplyDocument.type, options );
        }

        public static RpcReplyDocument parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          return (RpcReplyDocument) getTypeLoader().parse( r, RpcReplyDocument.type, null );
        }

        public static RpcReplyDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (RpcReplyDocument) getTypeLoader().parse( r, RpcReplyDocument.type, options );
        }

        /**
         * The stream reader and DOM node forms take input already open or built, so only
         * XmlException is declared.
         */
        public static RpcReplyDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          return (RpcReplyDocument) getTypeLoader().parse( sr, RpcReplyDocument.type, null );
        }

        public static RpcReplyDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (RpcReplyDocument) getTypeLoader().parse( sr, RpcReplyDocument.type, options );
        }

        public static RpcReplyDocument parse(org.w3c.dom.Node node) throws XmlException
        {
          return (RpcReplyDocument) getTypeLoader().parse( node, RpcReplyDocument.type, null );
        }

        public static RpcReplyDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (RpcReplyDocument) getTypeLoader().parse( node, RpcReplyDocument.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
