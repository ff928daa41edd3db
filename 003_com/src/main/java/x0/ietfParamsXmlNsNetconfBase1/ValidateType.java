/*
 * Describes the validate operation type: an RPC operation with one child element, source, naming
 * what should be validated. It also gives static ways to build or parse instances. Factory methods
 * all pass the type constant and any XmlOptions to the shared type system, and the result is cast
 * to ValidateType. A caller creates or parses an instance, then works on source through getSource,
 * setSource or addNewSource.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML validateType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public interface ValidateType extends RpcOperationType {
  /**
   * Resolved once by handle during interface initialisation. Each Factory call supplies it so the
   * loader returns objects of this schema type, making the casts in Factory valid.
   */
  public static final org.apache.xmlbeans.SchemaType type =
      (org.apache.xmlbeans.SchemaType)ValidateType.Factory.getTypeLoader()
          .resolveHandle("validatetype15ddtype");

  /**
   * Gets the "source" element
   */
  RpcOperationSourceType getSource();

  /**
   * Sets the "source" element
   */
  void setSource(RpcOperationSourceType source);

  /**
   * Appends and returns a new empty "source" element
   */
  RpcOperationSourceType addNewSource();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory {
    /**
     * Factory has only static members, and the private constructor stops instances of it.
     */
    private Factory() {}

    /**
     * Builds an empty instance with default options, because null stands in for XmlOptions.
     */
    public static ValidateType newInstance() {
      return (ValidateType)getTypeLoader().newInstance(type, null);
    }

    /**
     * Same as the no-argument form but uses the caller's XmlOptions.
     */
    public static ValidateType newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (ValidateType)getTypeLoader().newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static ValidateType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses the entire string as this type with default options. Input that is not well-formed
      // XML raises XmlException.
      return (ValidateType)getTypeLoader().parse(xmlAsString, type, null);
    }

    public static ValidateType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (ValidateType)getTypeLoader().parse(xmlAsString, type, options);
    }

    /** @param file the file from which to load an xml document */
    public static ValidateType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ValidateType)getTypeLoader().parse(file, type, null);
    }

    public static ValidateType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ValidateType)getTypeLoader().parse(file, type, options);
    }

    public static ValidateType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ValidateType)getTypeLoader().parse(u, type, null);
    }

    public static ValidateType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ValidateType)getTypeLoader().parse(u, type, options);
    }

    public static ValidateType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ValidateType)getTypeLoader().parse(is, type, null);
    }

    public static ValidateType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ValidateType)getTypeLoader().parse(is, type, options);
    }

    public static ValidateType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ValidateType)getTypeLoader().parse(r, type, null);
    }

    public static ValidateType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ValidateType)getTypeLoader().parse(r, type, options);
    }

    /**
     * The XMLStreamReader forms read from a reader the caller provides and declare only
     * XmlException.
     */
    public static ValidateType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (ValidateType)getTypeLoader().parse(sr, type, null);
    }

    public static ValidateType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (ValidateType)getTypeLoader().parse(sr, type, options);
    }

    /**
     * The Node forms build the instance from an existing DOM tree and declare only XmlException.
     */
    public static ValidateType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (ValidateType)getTypeLoader().parse(node, type, null);
    }

    public static ValidateType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (ValidateType)getTypeLoader().parse(node, type, options);
    }

    /**
     * The single path to the shared type system, used both by the type field's initializer and by
     * every factory method. It is synchronized on Factory, so concurrent calls take turns for this
     * short read.
     */
    private static synchronized TypeSystemHolder getTypeLoader() {
      return TypeSystemHolder.typeSystem;
    }
  }
}
