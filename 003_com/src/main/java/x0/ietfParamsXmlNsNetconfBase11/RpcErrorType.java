/*
 * Holds one error record as an XMLBeans object whose fields are an error type, tag and severity,
 * plus an optional app tag, path, message and info block. The record is backed by the schema type
 * stored in the static type field. The nested Factory creates empty records or parses one from
 * seven kinds of input. Every Factory method passes that type, so the shared type system builds
 * the matching object, which is then cast to this interface. ErrorMessage adds an optional lang
 * attribute to plain string content and has its own creation-only Factory.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlLanguage;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;
import org.w3c.dom.Node;

/**
 * An XML schema type.
 *
 * This is a complex type.
 */
@SuppressWarnings("unused")
public interface RpcErrorType extends XmlObject {

    /**
     * Resolved once, when the interface is first initialized, by looking up a fixed handle in the
     * type system the Factory returns. Every Factory method reads this field, so the first Factory
     * call triggers the lookup.
     */
    SchemaType type = (SchemaType) RpcErrorType.Factory.getTypeLoader().resolveHandle("rpcerrortype6c6atype");

    /**
     * Each simple element has two readers. The get form returns the plain Java value, here an enum
     * constant, and xget returns the XML object holding it; set and xset split the write side the
     * same way.
     */
    ErrorType.Enum getErrorType();
    ErrorType xgetErrorType();
    void setErrorType(ErrorType.Enum xtype);
    void xsetErrorType(ErrorType xtype);
    
    ErrorTag.Enum getErrorTag();
    ErrorTag xgetErrorTag();
    void setErrorTag(ErrorTag.Enum errorTag);
    void xsetErrorTag(ErrorTag errorTag);

    /**
     * Like type and tag, severity has no isSet or unset method, so callers can overwrite it but
     * cannot remove it through this interface.
     */
    ErrorSeverity.Enum getErrorSeverity();
    ErrorSeverity xgetErrorSeverity();
    void setErrorSeverity(ErrorSeverity.Enum errorSeverity);
    void xsetErrorSeverity(ErrorSeverity errorSeverity);

    /**
     * From here on every element also has isSet, which reports whether it is present, and unset,
     * which removes it.
     */
    String getErrorAppTag();
    XmlString xgetErrorAppTag();
    boolean isSetErrorAppTag();
    void setErrorAppTag(String errorAppTag);
    void xsetErrorAppTag(XmlString errorAppTag);
    void unsetErrorAppTag();

    String getErrorPath();
    XmlString xgetErrorPath();
    boolean isSetErrorPath();
    void setErrorPath(String errorPath);
    void xsetErrorPath(XmlString errorPath);
    void unsetErrorPath();

    /**
     * Message and info are complex children, so they have no xget/xset pair. addNew creates an
     * empty child in place for the caller to fill, while set takes an existing object.
     */
    ErrorMessage getErrorMessage();
    boolean isSetErrorMessage();
    void setErrorMessage(ErrorMessage errorMessage);
    ErrorMessage addNewErrorMessage();
    void unsetErrorMessage();

    ErrorInfoType getErrorInfo();
    boolean isSetErrorInfo();
    void setErrorInfo(ErrorInfoType errorInfo);
    ErrorInfoType addNewErrorInfo();
    void unsetErrorInfo();

    /**
     * The errorMessage element: a string with an optional lang attribute.
     */
    interface ErrorMessage extends XmlString {

        /**
         * Resolved through the nested Factory, whose loader returns the same static typeSystem as
         * the outer one, so messages and records share one type system.
         */
        SchemaType type = (SchemaType) ErrorMessage.Factory.getTypeLoader().resolveHandle("errormessage84fcelemtype");

        /**
         * The lang attribute follows the same get/xget split, with XmlLanguage as its typed form,
         * and can be dropped with unset.
         */
        String getLang();
        XmlLanguage xgetLang();
        boolean isSetLang();
        void setLang(String lang);
        void xsetLang(XmlLanguage lang);
        void unsetLang();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        @SuppressWarnings("unused")
        final class Factory {

            @SuppressWarnings("all")
            private static synchronized TypeSystemHolder getTypeLoader() {
                return TypeSystemHolder.typeSystem;
            }

            /**
             * This Factory only creates empty messages and has no parse overloads; a message can
             * also be made in place with addNewErrorMessage.
             */
            public static ErrorMessage newInstance() {
                return (ErrorMessage) getTypeLoader().newInstance(ErrorMessage.type, null);
            }
            /**
             * The no-argument form passes null options, which the type system treats as defaults.
             */
            public static ErrorMessage newInstance(XmlOptions options) {
                return (ErrorMessage) getTypeLoader().newInstance(ErrorMessage.type, options);
            }

            private Factory() { } // No instance of this class allowed

        }

    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    @SuppressWarnings("unused")
    final class Factory {

        /**
         * Private, yet the type field initializer above can call it, because nested members share
         * access within the enclosing interface.
         */
        @SuppressWarnings("all")
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }

        public static RpcErrorType newInstance() {
            return (RpcErrorType) getTypeLoader().newInstance(RpcErrorType.type, null);
        }
        public static RpcErrorType newInstance(XmlOptions options) {
            return (RpcErrorType) getTypeLoader().newInstance(RpcErrorType.type, options);
        }

        /**
         * The parse overloads differ only in their input source, and each one-argument form passes
         * null options. Malformed input surfaces as XmlException.
         */
        public static RpcErrorType parse(String xmlAsString) throws XmlException {
            return (RpcErrorType) getTypeLoader().parse(xmlAsString, RpcErrorType.type, null);
        }
        public static RpcErrorType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (RpcErrorType) getTypeLoader().parse(xmlAsString, RpcErrorType.type, options);
        }

        /**
         * Sources read from disk, network or streams can also fail with IOException, as these
         * signatures declare.
         */
        public static RpcErrorType parse(File file) throws XmlException, IOException {
            return (RpcErrorType) getTypeLoader().parse(file, RpcErrorType.type, null);
        }
        public static RpcErrorType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (RpcErrorType) getTypeLoader().parse(file, RpcErrorType.type, options);
        }

        public static RpcErrorType parse(URL u) throws XmlException, IOException {
            return (RpcErrorType) getTypeLoader().parse(u, RpcErrorType.type, null);
        }
        public static RpcErrorType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (RpcErrorType) getTypeLoader().parse(u, RpcErrorType.type, options);
        }

        public static RpcErrorType parse(InputStream is) throws XmlException, IOException {
            return (RpcErrorType) getTypeLoader().parse(is, RpcErrorType.type, null);
        }
        public static RpcErrorType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (RpcErrorType) getTypeLoader().parse(is, RpcErrorType.type, options);
        }

        public static RpcErrorType parse(Reader r) throws XmlException, IOException {
            return (RpcErrorType) getTypeLoader().parse(r, RpcErrorType.type, null);
        }
        public static RpcErrorType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (RpcErrorType) getTypeLoader().parse(r, RpcErrorType.type, options);
        }

        public static RpcErrorType parse(XMLStreamReader sr) throws XmlException {
            return (RpcErrorType) getTypeLoader().parse(sr, RpcErrorType.type, null);
        }
        public static RpcErrorType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (RpcErrorType) getTypeLoader().parse(sr, RpcErrorType.type, options);
        }

        public static RpcErrorType parse(Node node) throws XmlException {
            return (RpcErrorType) getTypeLoader().parse(node, RpcErrorType.type, null);
        }
        public static RpcErrorType parse(Node node, XmlOptions options) throws XmlException {
            return (RpcErrorType) getTypeLoader().parse(node, RpcErrorType.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
