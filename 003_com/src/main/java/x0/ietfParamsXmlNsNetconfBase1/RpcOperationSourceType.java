/*
 * Defines an XML element type with three optional children: an inline config, a config name and a
 * URL. A nested factory binds the type to a shared schema type system. The static type handle is
 * resolved once, when the interface is first initialized, by asking the factory's loader for a
 * named handle. Each factory method passes that handle on, so new and parsed objects come back as
 * this type. Each child has the same five operations: read it, test whether it is present, replace
 * it, append a fresh empty one, and remove it. The interface holds no state of its own beyond the
 * handle.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

public interface RpcOperationSourceType extends XmlObject
{
    /**
     * The factory methods read this field, so the first call into the factory initializes the
     * interface and runs this lookup before any object is built.
     */
    public static final SchemaType type = (SchemaType)
        RpcOperationSourceType.Factory.getTypeLoader().
            resolveHandle("rpcoperationsourcetype66c4type");

    /**
     * Call isSetConfig first when absence matters, so a missing child is not read as if it were
     * present.
     */
    public ConfigInlineType getConfig();

    public boolean isSetConfig();

    public void setConfig(ConfigInlineType config);

    /**
     * Creates an empty config child in place and returns it to be filled in, instead of building
     * one elsewhere and handing it to setConfig.
     */
    public ConfigInlineType addNewConfig();

    public void unsetConfig();

    /**
     * The config-name and url groups below follow the same read, test, replace, create and remove
     * pattern as config.
     */
    public ConfigNameType getConfigName();

    public boolean isSetConfigName();

    public void setConfigName(ConfigNameType configName);

    public ConfigNameType addNewConfigName();

    public void unsetConfigName();

    public ConfigURIType getUrl();

    public boolean isSetUrl();

    public void setUrl(ConfigURIType url);

    public ConfigURIType addNewUrl();

    public void unsetUrl();

    public static final class Factory
    {
        /**
         * Every factory method reaches the type system through this accessor. Being static and
         * synchronized, it reads the holder under the Factory class lock. Being private, it leaves
         * callers only the typed entry points.
         */
        private static synchronized TypeSystemHolder getTypeLoader()
        {
          return TypeSystemHolder.typeSystem;
        }

        /**
         * The null argument means default options. The overload below lets the caller supply
         * options instead.
         */
        public static RpcOperationSourceType newInstance()
        {
          return (RpcOperationSourceType) getTypeLoader().newInstance( RpcOperationSourceType.type, null );
        }

        public static RpcOperationSourceType newInstance(XmlOptions options)
        {
          return (RpcOperationSourceType) getTypeLoader().newInstance( RpcOperationSourceType.type, options );
        }

        /**
         * Each parse overload hands its source and this type's handle to the loader, then casts
         * the result to this interface. Malformed input surfaces as XmlException.
         */
        public static RpcOperationSourceType parse(java.lang.String xmlAsString) throws XmlException
        {
          return (RpcOperationSourceType) getTypeLoader().parse( xmlAsString, RpcOperationSourceType.type, null );
        }

        public static RpcOperationSourceType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (RpcOperationSourceType) getTypeLoader().parse( xmlAsString, RpcOperationSourceType.type, options );
        }

        /**
         * The file, URL, stream and reader forms can also fail with IOException while the source
         * is read, which is why they declare it in addition to XmlException.
         */
        public static RpcOperationSourceType parse(java.io.File file) throws XmlException, java.io.IOException
        {
          return (RpcOperationSourceType) getTypeLoader().parse( file, RpcOperationSourceType.type, null );
        }

        public static RpcOperationSourceType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (RpcOperationSourceType) getTypeLoader().parse( file, RpcOperationSourceType.type, options );
        }

        public static RpcOperationSourceType parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          return (RpcOperationSourceType) getTypeLoader().parse( u, RpcOperationSourceType.type, null );
        }

        public static RpcOperationSourceType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (RpcOperationSourceType) getTypeLoader().parse( u, RpcOperationSourceType.type, options );
        }

        public static RpcOperationSourceType parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          return (RpcOperationSourceType) getTypeLoader().parse( is, RpcOperationSourceType.type, null );
        }

        public static RpcOperationSourceType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (RpcOperationSourceType) getTypeLoader().parse( is, RpcOperationSourceType.type, options );
        }

        public static RpcOperationSourceType parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          return (RpcOperationSourceType) getTypeLoader().parse( r, RpcOperationSourceType.type, null );
        }

        public static RpcOperationSourceType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (RpcOperationSourceType) getTypeLoader().parse( r, RpcOperationSourceType.type, options );
        }

        /**
         * The streaming and DOM forms read from input that is already open or built, so they
         * declare only XmlException.
         */
        public static RpcOperationSourceType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          return (RpcOperationSourceType) getTypeLoader().parse( sr, RpcOperationSourceType.type, null );
        }

        public static RpcOperationSourceType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (RpcOperationSourceType) getTypeLoader().parse( sr, RpcOperationSourceType.type, options );
        }

        public static RpcOperationSourceType parse(org.w3c.dom.Node node) throws XmlException
        {
          return (RpcOperationSourceType) getTypeLoader().parse( node, RpcOperationSourceType.type, null );
        }

        public static RpcOperationSourceType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (RpcOperationSourceType) getTypeLoader().parse( node, RpcOperationSourceType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
