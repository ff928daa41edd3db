/*
 * Defines an XML element type with two optional children, a config name and a URL. A nested
 * factory binds the type to the shared schema type system. The static type handle is resolved by
 * name through the factory's loader when the interface is first initialized. Every factory method
 * then supplies that handle, so new and parsed objects come back typed as this interface. Each
 * child offers the same five operations: read, test presence, replace, append a fresh empty one,
 * and remove.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

public interface RpcOperationTargetType extends XmlObject
{
    /**
     * This lookup runs once, at interface initialization. The factory methods depend on it,
     * because each one passes this handle to the loader.
     */
    public static final SchemaType type = (SchemaType)
        RpcOperationTargetType.Factory.getTypeLoader().
            resolveHandle("rpcoperationtargettype973atype");

    /**
     * Use isSetConfigName to tell an absent child from a present one before relying on what this
     * returns.
     */
    public ConfigNameType getConfigName();

    public boolean isSetConfigName();

    public void setConfigName(ConfigNameType configName);

    /**
     * Builds the config-name child in place and returns it for the caller to fill in, which avoids
     * constructing a separate object for setConfigName.
     */
    public ConfigNameType addNewConfigName();

    public void unsetConfigName();

    /**
     * The url accessors mirror the config-name group one for one.
     */
    public ConfigURIType getUrl();

    public boolean isSetUrl();

    public void setUrl(ConfigURIType url);

    public ConfigURIType addNewUrl();

    public void unsetUrl();

    public static final class Factory
    {
        /**
         * All factory methods share this accessor. Since it is static and synchronized, reads of
         * the holder happen under the Factory class lock, and its private access keeps the raw
         * loader out of callers' reach.
         */
        private static synchronized TypeSystemHolder getTypeLoader()
        {
          return TypeSystemHolder.typeSystem;
        }

        /**
         * Passing null selects default options. The next overload accepts caller-supplied options.
         */
        public static RpcOperationTargetType newInstance()
        {
          return (RpcOperationTargetType) getTypeLoader().newInstance( RpcOperationTargetType.type, null );
        }

        public static RpcOperationTargetType newInstance(XmlOptions options)
        {
          return (RpcOperationTargetType) getTypeLoader().newInstance( RpcOperationTargetType.type, options );
        }

        /**
         * Every parse overload pairs its source with this type's handle and casts the loader's
         * result to this interface. Unparseable input is reported as XmlException.
         */
        public static RpcOperationTargetType parse(java.lang.String xmlAsString) throws XmlException
        {
          return (RpcOperationTargetType) getTypeLoader().parse( xmlAsString, RpcOperationTargetType.type, null );
        }

        public static RpcOperationTargetType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (RpcOperationTargetType) getTypeLoader().parse( xmlAsString, RpcOperationTargetType.type, options );
        }

        /**
         * The file, URL, stream and reader sources also declare IOException for failures while the
         * data is read.
         */
        public static RpcOperationTargetType parse(java.io.File file) throws XmlException, java.io.IOException
        {
          return (RpcOperationTargetType) getTypeLoader().parse( file, RpcOperationTargetType.type, null );
        }

        public static RpcOperationTargetType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (RpcOperationTargetType) getTypeLoader().parse( file, RpcOperationTargetType.type, options );
        }

        public static RpcOperationTargetType parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          return (RpcOperationTargetType) getTypeLoader().parse( u, RpcOperationTargetType.type, null );
        }

        public static RpcOperationTargetType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (RpcOperationTargetType) getTypeLoader().parse( u, RpcOperationTargetType.type, options );
        }

        public static RpcOperationTargetType parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          return (RpcOperationTargetType) getTypeLoader().parse( is, RpcOperationTargetType.type, null );
        }

        public static RpcOperationTargetType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (RpcOperationTargetType) getTypeLoader().parse( is, RpcOperationTargetType.type, options );
        }

        public static RpcOperationTargetType parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          return (RpcOperationTargetType) getTypeLoader().parse( r, RpcOperationTargetType.type, null );
        }

        public static RpcOperationTargetType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (RpcOperationTargetType) getTypeLoader().parse( r, RpcOperationTargetType.type, options );
        }

        /**
         * The XML stream reader and DOM node forms work on input already in memory or open, so
         * only XmlException is declared.
         */
        public static RpcOperationTargetType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          return (RpcOperationTargetType) getTypeLoader().parse( sr, RpcOperationTargetType.type, null );
        }

        public static RpcOperationTargetType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (RpcOperationTargetType) getTypeLoader().parse( sr, RpcOperationTargetType.type, options );
        }

        public static RpcOperationTargetType parse(org.w3c.dom.Node node) throws XmlException
        {
          return (RpcOperationTargetType) getTypeLoader().parse( node, RpcOperationTargetType.type, null );
        }

        public static RpcOperationTargetType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (RpcOperationTargetType) getTypeLoader().parse( node, RpcOperationTargetType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
