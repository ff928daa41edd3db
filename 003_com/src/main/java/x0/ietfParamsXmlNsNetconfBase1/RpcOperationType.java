/*
 * Binds an XML type to the shared schema type system but declares no element or attribute
 * accessors of its own. Instances are therefore handled only through the methods inherited from
 * XmlObject. The static handle is resolved by name when the interface is initialized, and the
 * nested factory passes it to every create and parse call, so the results are typed as this
 * interface.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

public interface RpcOperationType extends XmlObject
{
    /**
     * Every factory method reads this handle, so any factory call first initializes the interface
     * and runs this lookup.
     */
    public static final SchemaType type = (SchemaType)
        RpcOperationType.Factory.getTypeLoader().
            resolveHandle("rpcoperationtype3b49type");

    public static final class Factory
    {
        /**
         * This single private accessor is the only route to the type system. Because it is static
         * and synchronized, the holder is read under the Factory class lock.
         */
        private static synchronized TypeSystemHolder getTypeLoader()
        {
          return TypeSystemHolder.typeSystem;
        }

        /**
         * With null options the loader uses its defaults. The overload below takes the caller's
         * options.
         */
        public static RpcOperationType newInstance()
        {
          return (RpcOperationType) getTypeLoader().newInstance( RpcOperationType.type, null );
        }

        public static RpcOperationType newInstance(XmlOptions options)
        {
          return (RpcOperationType) getTypeLoader().newInstance( RpcOperationType.type, options );
        }

        /**
         * Each parse overload gives the loader its source plus this type's handle and casts what
         * comes back. Malformed input ends in XmlException.
         */
        public static RpcOperationType parse(java.lang.String xmlAsString) throws XmlException
        {
          return (RpcOperationType) getTypeLoader().parse( xmlAsString, RpcOperationType.type, null );
        }

        public static RpcOperationType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (RpcOperationType) getTypeLoader().parse( xmlAsString, RpcOperationType.type, options );
        }

        /**
         * Sources that must be read from disk, the network, a stream or a reader also declare
         * IOException.
         */
        public static RpcOperationType parse(java.io.File file) throws XmlException, java.io.IOException
        {
          return (RpcOperationType) getTypeLoader().parse( file, RpcOperationType.type, null );
        }

        public static RpcOperationType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (RpcOperationType) getTypeLoader().parse( file, RpcOperationType.type, options );
        }

        public static RpcOperationType parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          return (RpcOperationType) getTypeLoader().parse( u, RpcOperationType.type, null );
        }

        public static RpcOperationType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (RpcOperationType) getTypeLoader().parse( u, RpcOperationType.type, options );
        }

        public static RpcOperationType parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          return (RpcOperationType) getTypeLoader().parse( is, RpcOperationType.type, null );
        }

        public static RpcOperationType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (RpcOperationType) getTypeLoader().parse( is, RpcOperationType.type, options );
        }

        public static RpcOperationType parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          return (RpcOperationType) getTypeLoader().parse( r, RpcOperationType.type, null );
        }

        public static RpcOperationType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (RpcOperationType) getTypeLoader().parse( r, RpcOperationType.type, options );
        }

        /**
         * The stream reader and DOM node variants take input that is already open or parsed, so
         * they declare only XmlException.
         */
        public static RpcOperationType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          return (RpcOperationType) getTypeLoader().parse( sr, RpcOperationType.type, null );
        }

        public static RpcOperationType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (RpcOperationType) getTypeLoader().parse( sr, RpcOperationType.type, options );
        }

        public static RpcOperationType parse(org.w3c.dom.Node node) throws XmlException
        {
          return (RpcOperationType) getTypeLoader().parse( node, RpcOperationType.type, null );
        }

        public static RpcOperationType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (RpcOperationType) getTypeLoader().parse( node, RpcOperationType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
