/*
 * Binds one error report with three enumerated fields that have no isSet or unset: type, tag and
 * severity. It also has two optional strings (app tag and path), an optional message carrying an
 * optional language attribute, and an optional info block. Each optional field adds isSet and
 * unset, so check presence before reading one. Build a report by setting the three enums, then
 * adding only the optional parts that apply.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.impl.schema.ElementFactory;
import org.apache.xmlbeans.impl.xb.xmlschema.LangAttribute;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

public interface RpcErrorType extends XmlObject
{
    DocumentFactory<RpcErrorType> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "rpcerrortype6c6atype");
    SchemaType type = RpcErrorType.Factory.getType();

    /**
     * Each enum field has two views: the Enum constant for code, and the x-variant holding the
     * schema-typed object.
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
     * The message text is the inherited XmlString value, and Lang is an attribute on that same
     * element, so setting or unsetting the language leaves the text unchanged.
     */
    public static interface ErrorMessage extends XmlString
    {
        ElementFactory<ErrorMessage> Factory =
                new ElementFactory<>(TypeSystemHolder.typeSystem, "errormessage84fcelemtype");
        SchemaType type = ErrorMessage.Factory.getType();

        String getLang();

        LangAttribute.Lang xgetLang();

        boolean isSetLang();

        void setLang(String lang);

        void xsetLang(LangAttribute.Lang lang);

        void unsetLang();
    }
}
