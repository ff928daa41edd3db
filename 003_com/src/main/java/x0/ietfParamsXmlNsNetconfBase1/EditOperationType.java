/*
 * Models a simple string type limited to four values: merge, replace, create and delete. Each
 * value has a shared Enum constant and an int code. The nested Enum builds one table mapping both
 * the strings and the codes to four canonical instances, and the constants at the top are read out
 * of that table. Callers can compare values by identity or switch on the int codes. Factory
 * creates or parses instances of this type, and newValue wraps an existing Java value into it.
 */
package x0.ietfParamsXmlNsNetconfBase1;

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
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;
import org.w3c.dom.Node;

public interface EditOperationType extends XmlString
{
    /**
     * Resolved once from the shared type system by its handle; Factory and newValue use it to bind
     * results to this restricted string type.
     */
    public static final SchemaType type = (SchemaType) EditOperationType.Factory.getTypeLoader().resolveHandle("editoperationtype4a92type");
    /**
     * Obtained from the table through forString, so MERGE is the same object that
     * Enum.forString("merge") or Enum.forInt(1) returns, and == is a valid comparison.
     */
    public static final Enum MERGE = Enum.forString("merge");
    public static final Enum REPLACE = Enum.forString("replace");
    public static final Enum CREATE = Enum.forString("create");
    public static final Enum DELETE = Enum.forString("delete");
    /**
     * These codes match the numbers given to each Enum in the table. For example,
     * REPLACE.intValue() returns 2, which equals INT_REPLACE, so a switch on intValue() can use
     * these constants as case labels.
     */
    public static final int INT_MERGE = 1;
    public static final int INT_REPLACE = 2;
    public static final int INT_CREATE = 3;
    public static final int INT_DELETE = 4;
    
    /**
     * Returns the value as its enum base type; callers cast to Enum to reach MERGE, REPLACE,
     * CREATE or DELETE.
     */
    StringEnumAbstractBase getEnumValue();
    
    /**
     * Sets the string content from an enum instance, the counterpart of getEnumValue.
     */
    void setEnumValue(final StringEnumAbstractBase p0);
    
    public static final class Factory
    {
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }
        
        /**
         * Unlike the other Factory methods, this one goes straight to the schema type's newValue
         * instead of the type loader, turning a Java object into a value of this type.
         */
        public static EditOperationType newValue(final Object o) {
            return (EditOperationType) EditOperationType.type.newValue(o);
        }
        
        /**
         * Null options mean the loader's defaults.
         */
        public static EditOperationType newInstance() {
            return (EditOperationType) getTypeLoader().newInstance(EditOperationType.type, null);
        }
        
        public static EditOperationType newInstance(final XmlOptions xmlOptions) {
            return (EditOperationType) getTypeLoader().newInstance(EditOperationType.type, xmlOptions);
        }
        
        /**
         * Parses text into this type; input the loader cannot parse as this type raises
         * XmlException.
         */
        public static EditOperationType parse(final String s) throws XmlException {
            return (EditOperationType) getTypeLoader().parse(s, EditOperationType.type, null);
        }
        
        public static EditOperationType parse(final String s, final XmlOptions xmlOptions) throws XmlException {
            return (EditOperationType) getTypeLoader().parse(s, EditOperationType.type, xmlOptions);
        }
        
        /**
         * The File, URL, InputStream and Reader overloads also declare IOException for failures
         * while reading the source.
         */
        public static EditOperationType parse(final File file) throws XmlException, IOException {
            return (EditOperationType) getTypeLoader().parse(file, EditOperationType.type, null);
        }
        
        public static EditOperationType parse(final File file, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (EditOperationType) getTypeLoader().parse(file, EditOperationType.type, xmlOptions);
        }
        
        public static EditOperationType parse(final URL url) throws XmlException, IOException {
            return (EditOperationType) getTypeLoader().parse(url, EditOperationType.type, null);
        }
        
        public static EditOperationType parse(final URL url, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (EditOperationType) getTypeLoader().parse(url, EditOperationType.type, xmlOptions);
        }
        
        public static EditOperationType parse(final InputStream inputStream) throws XmlException, IOException {
            return (EditOperationType) getTypeLoader().parse(inputStream, EditOperationType.type, null);
        }
        
        public static EditOperationType parse(final InputStream inputStream, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (EditOperationType) getTypeLoader().parse(inputStream, EditOperationType.type, xmlOptions);
        }
        
        public static EditOperationType parse(final Reader reader) throws XmlException, IOException {
            return (EditOperationType) getTypeLoader().parse(reader, EditOperationType.type, null);
        }
        
        public static EditOperationType parse(final Reader reader, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (EditOperationType) getTypeLoader().parse(reader, EditOperationType.type, xmlOptions);
        }
        
        /**
         * The XMLStreamReader and Node overloads declare only XmlException, as no further I/O is
         * needed.
         */
        public static EditOperationType parse(final XMLStreamReader xmlStreamReader) throws XmlException {
            return (EditOperationType) getTypeLoader().parse(xmlStreamReader, EditOperationType.type, null);
        }
        
        public static EditOperationType parse(final XMLStreamReader xmlStreamReader, final XmlOptions xmlOptions) throws XmlException {
            return (EditOperationType) getTypeLoader().parse(xmlStreamReader, EditOperationType.type, xmlOptions);
        }
        
        public static EditOperationType parse(final Node node) throws XmlException {
            return (EditOperationType) getTypeLoader().parse(node, EditOperationType.type, null);
        }
        
        public static EditOperationType parse(final Node node, final XmlOptions xmlOptions) throws XmlException {
            return (EditOperationType) getTypeLoader().parse(node, EditOperationType.type, xmlOptions);
        }
        
        /**
         * Private so Factory holds only static methods.
         */
        private Factory() {
        }
    }
    
    /**
     * Holds the canonical instances of the four values. Instances exist only through the table
     * built in the static block, because the constructor is private.
     */
    public static final class Enum extends StringEnumAbstractBase
    {
        /**
         * Package-visible copies of the same codes, 1 to 4, the numbers given to each instance in
         * the static block.
         */
        static final int INT_MERGE = 1;
        static final int INT_REPLACE = 2;
        static final int INT_CREATE = 3;
        static final int INT_DELETE = 4;
        /**
         * Indexes the four instances by string and by int code; both forString and forInt read
         * from it.
         */
        public static final StringEnumAbstractBase.Table table;
        /**
         * Fixed serial version; readResolve below keeps deserialized values canonical.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Looks the string up in the table; forString("delete") returns the instance built with
         * code 4, the same object as DELETE.
         */
        public static Enum forString(final String s) {
            return (Enum) Enum.table.forString(s);
        }
        
        /**
         * Looks the code up in the table; forInt(3) returns the "create" instance, the same object
         * as CREATE.
         */
        public static Enum forInt(final int n) {
            return (Enum) Enum.table.forInt(n);
        }
        
        /**
         * Private, so the four instances in the table are the only ones ever constructed.
         */
        private Enum(final String s, final int n) {
            super(s, n);
        }
        
        /**
         * On deserialization the fresh copy is swapped for the table's instance with the same
         * code, so == and identity-based switches still hold. A copy with code 2, for example,
         * resolves to REPLACE.
         */
        private Object readResolve() {
            return forInt(this.intValue());
        }
        
        static {
            // Builds the table once, when the class is initialised, pairing each string with its
            // code: merge 1, replace 2, create 3, delete 4.
            table = new StringEnumAbstractBase.Table(new Enum[] { new Enum("merge", 1), new Enum("replace", 2), new Enum("create", 3), new Enum("delete", 4) });
        }
    }
}
