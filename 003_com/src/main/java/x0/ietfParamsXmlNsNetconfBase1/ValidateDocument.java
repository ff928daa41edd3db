/*
 * Describes an XML document whose root is a single validate element and gives static ways to
 * create or parse such documents. Callers get a document from Factory, then read, replace or
 * append the root through getValidate, setValidate or addNewValidate, whose value is a
 * ValidateType. Every Factory method hands the type constant and optional XmlOptions to the shared
 * type system, so each result is typed as this document and can be cast safely to
 * ValidateDocument.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * A document containing one validate(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public interface ValidateDocument extends RpcOperationDocument {
  /**
   * Looked up by handle once, when the interface initialises. Passing this value to newInstance
   * and parse is what makes the loader produce a ValidateDocument rather than a generic XmlObject.
   */
  public static final org.apache.xmlbeans.SchemaType type =
      (org.apache.xmlbeans.SchemaType)ValidateDocument.Factory.getTypeLoader()
          .resolveHandle("validate6a13doctype");

  /**
   * Gets the "validate" element
   */
  ValidateType getValidate();

  /**
   * Sets the "validate" element
   */
  void setValidate(ValidateType validate);

  /**
   * Appends and returns a new empty "validate" element
   */
  ValidateType addNewValidate();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory {
    /**
     * A private constructor keeps Factory a holder of static methods only.
     */
    private Factory() {}

    /**
     * Returns an empty document with default options (null XmlOptions). The validate element must
     * then be added with addNewValidate or setValidate.
     */
    public static ValidateDocument newInstance() {
      return (ValidateDocument)getTypeLoader().newInstance(type, null);
    }

    /**
     * Like newInstance() but applies the XmlOptions given by the caller.
     */
    public static ValidateDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (ValidateDocument)getTypeLoader().newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static ValidateDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses the full string as a validate document with default options. Text that is not
      // well-formed XML fails with XmlException.
      return (ValidateDocument)getTypeLoader().parse(xmlAsString, type, null);
    }

    public static ValidateDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (ValidateDocument)getTypeLoader().parse(xmlAsString, type, options);
    }

    /** @param file the file from which to load an xml document */
    public static ValidateDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ValidateDocument)getTypeLoader().parse(file, type, null);
    }

    public static ValidateDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ValidateDocument)getTypeLoader().parse(file, type, options);
    }

    public static ValidateDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ValidateDocument)getTypeLoader().parse(u, type, null);
    }

    public static ValidateDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ValidateDocument)getTypeLoader().parse(u, type, options);
    }

    public static ValidateDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ValidateDocument)getTypeLoader().parse(is, type, null);
    }

    public static ValidateDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ValidateDocument)getTypeLoader().parse(is, type, options);
    }

    public static ValidateDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ValidateDocument)getTypeLoader().parse(r, type, null);
    }

    public static ValidateDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ValidateDocument)getTypeLoader().parse(r, type, options);
    }

    /**
     * Reads from an XMLStreamReader the caller already holds. Only XmlException is declared here.
     */
    public static ValidateDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (ValidateDocument)getTypeLoader().parse(sr, type, null);
    }

    public static ValidateDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (ValidateDocument)getTypeLoader().parse(sr, type, options);
    }

    /**
     * Wraps parsing of an existing DOM node. Only XmlException is declared here.
     */
    public static ValidateDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (ValidateDocument)getTypeLoader().parse(node, type, null);
    }

    public static ValidateDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (ValidateDocument)getTypeLoader().parse(node, type, options);
    }

    /**
     * Returns the shared type system holder, also reached from the type field's initializer. It is
     * synchronized on Factory, so concurrent callers take turns for this single read.
     */
    private static synchronized TypeSystemHolder getTypeLoader() {
      return TypeSystemHolder.typeSystem;
    }
  }
}
