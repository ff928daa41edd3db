/*
 * Represents an inline filter as an XmlBeans object: an XML complex type with an optional type
 * value from the FilterType enumeration and an optional select value of any simple type. Callers
 * get instances through the nested Factory. It either creates an empty one or parses XML from a
 * string, file, URL, byte stream, character reader, StAX reader or DOM node, and it passes the
 * type constant on every call. Each property has accessors in the usual XmlBeans shape, so callers
 * can choose between plain values, typed XML wrappers, presence checks and removal.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;
import org.w3c.dom.Node;

/**
 * An XML FilterInlineType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public interface FilterInlineType extends XmlObject {

    /**
     * Resolved once, when the interface is initialized, by looking up a handle in the shared type
     * system. The private Factory.getTypeLoader can be called from here because members of a
     * nested class are visible to the enclosing interface.
     */
    SchemaType type = (SchemaType) FilterInlineType.Factory.getTypeLoader().resolveHandle(
            "filterinlinetypec3f8type");

    /**
     * getType returns the plain enumerated value, while xgetType returns the schema-typed wrapper.
     * Use isSetType to tell whether the optional value is present at all, and unsetType to remove
     * it.
     */
    FilterType.Enum getType();

    FilterType xgetType();

    boolean isSetType();

    /**
     * setType takes a plain enum constant, whereas xsetType takes an existing typed FilterType
     * object.
     */
    void setType(FilterType.Enum o);

    void xsetType(FilterType o);

    void unsetType();

    /**
     * The select value is held as XmlAnySimpleType, so it has no plain-value getter. addNewSelect
     * creates an empty value in place and returns it for filling.
     */
    XmlAnySimpleType getSelect();

    boolean isSetSelect();

    void setSelect(XmlAnySimpleType o);

    XmlAnySimpleType addNewSelect();

    void unsetSelect();

    final class Factory {
        /**
         * Synchronized static access to the single shared type system that every factory method
         * below goes through.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        /**
         * Null options make the loader use its defaults; the XmlOptions overload lets callers
         * change that behaviour.
         */
        public static FilterInlineType newInstance() {
            return (FilterInlineType) getTypeLoader().newInstance(type, null);
        }

        public static FilterInlineType newInstance(XmlOptions options) {
            return (FilterInlineType) getTypeLoader().newInstance(type, options);
        }

        /**
         * Each parse overload hands its source and the type constant to the loader and casts the
         * result. Malformed XML is reported as XmlException.
         */
        public static FilterInlineType parse(String xmlAsString) throws XmlException {
            return (FilterInlineType) getTypeLoader().parse(xmlAsString, type, null);
        }

        public static FilterInlineType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (FilterInlineType) getTypeLoader().parse(xmlAsString, type, options);
        }

        public static FilterInlineType parse(File file) throws XmlException, IOException {
            return (FilterInlineType) getTypeLoader().parse(file, type, null);
        }

        public static FilterInlineType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (FilterInlineType) getTypeLoader().parse(file, type, options);
        }

        public static FilterInlineType parse(URL url) throws XmlException, IOException {
            return (FilterInlineType) getTypeLoader().parse(url, type, null);
        }

        public static FilterInlineType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (FilterInlineType) getTypeLoader().parse(url, type, options);
        }

        public static FilterInlineType parse(InputStream inputStream) throws XmlException, IOException {
            return (FilterInlineType) getTypeLoader().parse(inputStream, type, null);
        }

        public static FilterInlineType parse(InputStream inputStream, XmlOptions options) throws XmlException,
                IOException {
            return (FilterInlineType) getTypeLoader().parse(inputStream, type, options);
        }

        public static FilterInlineType parse(Reader reader) throws XmlException, IOException {
            return (FilterInlineType) getTypeLoader().parse(reader, type, null);
        }

        public static FilterInlineType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (FilterInlineType) getTypeLoader().parse(reader, type, options);
        }

        public static FilterInlineType parse(XMLStreamReader xmlStreamReader) throws XmlException {
            return (FilterInlineType) getTypeLoader().parse(xmlStreamReader, type, null);
        }

        public static FilterInlineType parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            return (FilterInlineType) getTypeLoader().parse(xmlStreamReader, type, options);
        }

        public static FilterInlineType parse(Node node) throws XmlException {
            return (FilterInlineType) getTypeLoader().parse(node, type, null);
        }

        public static FilterInlineType parse(Node node, XmlOptions options) throws XmlException {
            return (FilterInlineType) getTypeLoader().parse(node, type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        }
    }

}
