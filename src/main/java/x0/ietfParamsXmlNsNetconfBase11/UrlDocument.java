package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * An XML document type.
 * A document containing one url element.
 *
 * This is a complex type.
 */
public interface UrlDocument extends XmlObject {
    /**
     * A factory for creating instances of this type.
     */

    DocumentFactory<UrlDocument> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "urlfcdadoctype");


    /**
     * Resolved once at interface initialisation; the key must match the name under which the url
     * document type is registered in the type system.
     */
    SchemaType type = UrlDocument.Factory.getType();

    /**
     * Gets the "url" element
     *
     * @return the value of the element
     */
    ConfigUriType getUrl();

    /**
     * Sets the "url" element
     *
     * @param url the value of the element
     */
    void setUrl(ConfigUriType url);

    /**
     * Appends and returns a new empty "url" element
     *
     * @return the added empty element of type ConfigUriType
     */
    ConfigUriType addNewUrl();
}
