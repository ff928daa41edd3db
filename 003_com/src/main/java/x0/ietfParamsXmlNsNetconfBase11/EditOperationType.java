/*
 * Gives the NETCONF edit-operation string type as an XmlBeans value that takes one of five values:
 * merge, replace, create, delete or remove. The nested Enum class holds one instance per value in
 * a table that can be searched by string or by int code. The interface constants are looked up
 * from that table, so each constant is the stored instance and == comparisons between them work.
 * The Factory creates empty instances or parses XML from strings, files, URLs, byte streams,
 * readers, StAX readers or DOM nodes. Each Factory overload passes its input and this schema type
 * to the shared type system.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;
import org.w3c.dom.Node;

/**
 * An XML edit-operation(@urn:ietf:params:xml:ns:netconf:base:1.1).
 * <p/>
 * This is an atomic type that is a restriction of java.lang.String.
 */
public interface EditOperationType extends XmlString {
    /**
     * Resolved when the interface is first initialized; the factory methods below pass it on so
     * that each result is of this schema type.
     */
    SchemaType type = (SchemaType) EditOperationType.Factory.getTypeLoader()
        .resolveHandle("editoperationtype4a92type");
    /**
     * Enumeration value "merge".
     */
    Enum MERGE = Enum.forString("merge");
    /**
     * Enumeration value "replace".
     */
    Enum REPLACE = Enum.forString("replace");
    /**
     * Enumeration value "create".
     */
    Enum CREATE = Enum.forString("create");
    /**
     * Enumeration value "delete".
     */
    Enum DELETE = Enum.forString("delete");
    /**
     * Enumeration value "remove".
     */
    Enum REMOVE = Enum.forString("remove");
    /**
     * Int codes that must match the nested Enum's codes, since forInt looks values up in the Enum
     * table; for example, forInt(4) returns DELETE. They can be used in a switch on intValue().
     */
    int INT_MERGE = 1;
    int INT_REPLACE = 2;
    int INT_CREATE = 3;
    int INT_DELETE = 4;
    int INT_REMOVE = 5;

    /**
     * Returns the current text as one of the Enum instances, so callers can compare it with MERGE
     * and the other constants.
     */
    StringEnumAbstractBase getEnumValue();

    void setEnumValue(StringEnumAbstractBase enumValue);

    /**
     * Enumeration value class for x0.ietfParamsXmlNsNetconfBase11.EditOperationType.
     * <p/>
     */
    final class Enum extends StringEnumAbstractBase {
        static final int INT_MERGE = 1;
        static final int INT_REPLACE = 2;
        static final int INT_CREATE = 3;
        static final int INT_DELETE = 4;
        static final int INT_REMOVE = 5;
        /**
         * The table is built when Enum is first loaded, before the interface constants above call
         * forString, so each constant is the instance stored here. forInt finds only codes 1 to 5
         * and returns null for any other int.
         */
        public static final StringEnumAbstractBase.Table table = new Table(new Enum[]
            {
                new Enum("merge", INT_MERGE),
                new Enum("replace", INT_REPLACE),
                new Enum("create", INT_CREATE),
                new Enum("delete", INT_DELETE),
                new Enum("remove", INT_REMOVE),
            });
        private static final long serialVersionUID = 1L;

        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(String s) {
            // For example, forString("replace") returns REPLACE, whose intValue is 2.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so the five table entries are the only instances that code creates.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Called by Java serialization after an Enum is read back. It swaps the new copy for the
         * table instance with the same int code, so identity comparisons still hold after
         * deserialization.
         */
        private Object readResolve() {
            return forInt(intValue());
        } 
    }

    /**
     * A factory class with static methods for creating instances of this type.
     */
    final class Factory {
        /**
         * Builds an instance holding the given value straight from the schema type, without going
         * through the type system loader as the other methods do.
         */
        public static EditOperationType newValue(Object obj) {
            return (EditOperationType) type.newValue(obj);
        }

        public static EditOperationType newInstance() {
            return (EditOperationType) getTypeLoader().newInstance(type, null);
        }

        public static EditOperationType newInstance(XmlOptions options) {
            return (EditOperationType) getTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static EditOperationType parse(String xmlAsString) throws XmlException {
            // Throws XmlException when the text cannot be parsed.
            return (EditOperationType) getTypeLoader().parse(xmlAsString, type, null);
        }
        
        public static EditOperationType parse(String xmlAsString, XmlOptions options)
            throws XmlException {
            return (EditOperationType) getTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static EditOperationType parse(File file) throws XmlException, IOException {
            // The File, URL and stream overloads also throw IOException when reading the source
            // fails.
            return (EditOperationType) getTypeLoader().parse(file, type, null);
        }

        public static EditOperationType parse(File file, XmlOptions options)
            throws XmlException, IOException {
            return (EditOperationType) getTypeLoader().parse(file, type, options);
        }

        public static EditOperationType parse(URL url) throws XmlException, IOException {
            return (EditOperationType) getTypeLoader().parse(url, type, null);
        }

        public static EditOperationType parse(URL url, XmlOptions options)
            throws XmlException, IOException {
            return (EditOperationType) getTypeLoader().parse(url, type, options);
        }

        public static EditOperationType parse(InputStream inputStream)
            throws XmlException, IOException {
            return (EditOperationType) getTypeLoader().parse(inputStream, type, null);
        }

        public static EditOperationType parse(InputStream inputStream, XmlOptions options)
            throws XmlException, IOException {
            return (EditOperationType) getTypeLoader().parse(inputStream, type, options);
        }

        /**
         * @param reader a character stream from which to load the xml document
         */
        public static EditOperationType parse(Reader reader) throws XmlException, IOException {
            return (EditOperationType) getTypeLoader().parse(reader, type, null);
        }

        public static EditOperationType parse(Reader reader, XmlOptions options)
            throws XmlException, IOException {
            return (EditOperationType) getTypeLoader().parse(reader, type, options);
        }

        public static EditOperationType parse(XMLStreamReader xmlStreamReader)
            throws XmlException {
            return (EditOperationType) getTypeLoader().parse(xmlStreamReader, type, null);
        }

        public static EditOperationType parse(XMLStreamReader xmlStreamReader, XmlOptions options)
            throws XmlException {
            return (EditOperationType) getTypeLoader().parse(xmlStreamReader, type, options);
        }

        /**
         * @param node the Node to use as the root of a DOM tree of XML to parse
         */
        public static EditOperationType parse(Node node) throws XmlException {
            return (EditOperationType) getTypeLoader().parse(node, type, null);
        }

        public static EditOperationType parse(Node node, XmlOptions options) throws XmlException {
            return (EditOperationType) getTypeLoader().parse(node, type, options);
        }

        /**
         * Shared by every factory method and by the interface's type field; it returns the single
         * static type system held by the holder class.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
