package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * An XML document type.
 * A document containing one test-option element.
 *
 * This is a complex type.
 */
public interface TestOptionDocument extends XmlObject {
    /**
     * A factory for creating instances of this type.
     */

    DocumentFactory<TestOptionDocument> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem,
            "testoption317bdoctype");


    /**
     * Resolved once at interface initialisation; the getter returns the enum constant, while
     * xgetTestOption gives the XML-typed node, whose value can be checked against the schema.
     */
    SchemaType type = TestOptionDocument.Factory.getType();

    /**
     * Gets the "test-option" element
     *
     * @return the value of the element
     */
    TestOptionType.Enum getTestOption();

    /**
     * Gets (as xml) the "test-option" element
     *
     * @return the value of the element
     */
    TestOptionType xgetTestOption();

    /**
     * Sets the "test-option" element
     *
     * @param testOption the value of the element
     */
    void setTestOption(TestOptionType.Enum testOption);

    /**
     * Sets (as xml) the "test-option" element
     *
     * @param testOption the value (as xml) of the element
     */
    void xsetTestOption(TestOptionType testOption);
}
