/*
 * Describes one error entry. Error type, tag and severity have no isSet or unset methods, while
 * app tag, path, message and info are optional and come with both. Each enumerated field offers
 * get and set with its Enum constant, and xget and xset with the schema-typed value. The nested
 * ErrorMessage is a string element that may carry an optional language attribute.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.impl.schema.ElementFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML RpcErrorType.
 */
public interface RpcErrorType extends org.apache.xmlbeans.XmlObject {
    public static final DocumentFactory<RpcErrorType> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "rpcerrortype6c6atype");
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    /**
     * Returns an ErrorType.Enum constant, so compare it against those constants rather than
     * against strings.
     */
    ErrorType.Enum getErrorType();

    ErrorType xgetErrorType();

    void setErrorType(ErrorType.Enum errorType);

    void xsetErrorType(ErrorType errorType);

    ErrorTag.Enum getErrorTag();

    ErrorTag xgetErrorTag();

    void setErrorTag(ErrorTag.Enum errorTag);

    void xsetErrorTag(ErrorTag errorTag);

    ErrorSeverity.Enum getErrorSeverity();

    ErrorSeverity xgetErrorSeverity();

    void setErrorSeverity(ErrorSeverity.Enum errorSeverity);

    void xsetErrorSeverity(ErrorSeverity errorSeverity);

    String getErrorAppTag();

    org.apache.xmlbeans.XmlString xgetErrorAppTag();

    boolean isSetErrorAppTag();

    void setErrorAppTag(String errorAppTag);

    void xsetErrorAppTag(org.apache.xmlbeans.XmlString errorAppTag);

    void unsetErrorAppTag();

    String getErrorPath();

    org.apache.xmlbeans.XmlString xgetErrorPath();

    boolean isSetErrorPath();

    void setErrorPath(String errorPath);

    void xsetErrorPath(org.apache.xmlbeans.XmlString errorPath);

    void unsetErrorPath();

    /**
     * ErrorMessage carries both text and an attribute, so it comes back as an element object. Its
     * text is read and written through the XmlString methods it inherits.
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
     * An XML error message element.
     *
     * This is an atomic type that is a restriction of xs:string.
     */
    interface ErrorMessage extends org.apache.xmlbeans.XmlString {
        public static final ElementFactory<ErrorMessage> Factory =
                new ElementFactory<>(TypeSystemHolder.typeSystem, "errormessage84fcelemtype");
        public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

        /**
         * Reads the xml:lang attribute as a plain string, while xgetLang gives the typed
         * LangAttribute.Lang form. Check isSetLang first, since the attribute is optional.
         */
        String getLang();

        org.apache.xmlbeans.impl.xb.xmlschema.LangAttribute.Lang xgetLang();

        boolean isSetLang();

        void setLang(String lang);

        void xsetLang(org.apache.xmlbeans.impl.xb.xmlschema.LangAttribute.Lang lang);

        void unsetLang();
    }
}
