package solsaLio;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * A document containing one netconf(@urn:ietf:params:xml:ns:netmod:notification) element.
 *
 * This is a complex type.
 */
public interface NetconfDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * The handle string ties this document factory to the shared compiled type system and must
     * match an entry there.
     */
    public static final DocumentFactory<solsaLio.NetconfDocument> Factory =
        new DocumentFactory<solsaLio.NetconfDocument>( TypeSystemHolder.typeSystem, "netconfffd7doctype" );
    /**
     * Computed once at interface load and shared by all documents of this kind.
     */
    SchemaType type = Factory.getType();

    /**
     * Gets the "netconf" element
     */
    solsaLio.NetconfType getNetconf();

    /**
     * Sets the "netconf" element
     */
    void setNetconf(solsaLio.NetconfType netconf);

    /**
     * Appends and returns a new empty "netconf" element
     */
    solsaLio.NetconfType addNewNetconf();
}
