/*
 * Provides typed XmlBeans access to a filter element whose only modelled content is an optional
 * type value drawn from the FilterType enumeration. A nested factory creates empty instances or
 * parses them from each supported input kind. It fetches the shared type system through
 * getTypeLoader and always passes the static type field. FilterDocument and the get-config and get
 * operation types hand out instances of this interface through their filter accessors.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * Extends XmlObject, so instances also support generic XmlBeans navigation, copying and saving in
 * addition to the type accessors.
 */
public interface FilterInlineType extends org.apache.xmlbeans.XmlObject {
  /**
   * Looked up by a fixed handle when the interface initialises. Every newInstance and parse call
   * below passes it, so their results are typed as this filter type.
   */
  public static final org.apache.xmlbeans.SchemaType type =
      (org.apache.xmlbeans.SchemaType)
          FilterInlineType.Factory.getTypeLoader().resolveHandle("filterinlinetypec3f8type");

  /**
   * Returns the type value as a FilterType.Enum constant. Use isSetType first to tell an absent
   * value apart from a present one.
   */
  public x0.ietfParamsXmlNsNetconfBase11.FilterType.Enum getType();

  /**
   * Returns the value as its schema-typed XmlBeans object rather than as a plain enum constant.
   * This lets a caller validate the value or work with it as XML.
   */
  public x0.ietfParamsXmlNsNetconfBase11.FilterType xgetType();

  /**
   * Reports whether a type value is present. The value is optional, as the matching unsetType
   * shows.
   */
  public boolean isSetType();

  /**
   * Stores the given enumeration constant as the type value.
   */
  public void setType(x0.ietfParamsXmlNsNetconfBase11.FilterType.Enum typeClass);

  /**
   * Sets the value from a schema-typed FilterType object, the counterpart of xgetType.
   */
  public void xsetType(x0.ietfParamsXmlNsNetconfBase11.FilterType typeClass);

  /**
   * Removes the type value, so isSetType reports false afterwards.
   */
  public void unsetType();

  /** A factory class with static methods for creating instances of this type. */
  public static final class Factory {
    /**
     * Synchronized accessor for the shared type system, used both by the static type field and by
     * each factory method.
     */
    private static synchronized TypeSystemHolder getTypeLoader() {
      return TypeSystemHolder.typeSystem;
    }

    /**
     * Null options mean the empty instance is created with XmlBeans defaults.
     */
    public static x0.ietfParamsXmlNsNetconfBase11.FilterInlineType newInstance() {
      return (x0.ietfParamsXmlNsNetconfBase11.FilterInlineType)
          getTypeLoader().newInstance(type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.FilterInlineType newInstance(
        org.apache.xmlbeans.XmlOptions options) {
      // Forwards the caller's XmlOptions when creating the empty instance.
      return (x0.ietfParamsXmlNsNetconfBase11.FilterInlineType)
          getTypeLoader().newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static x0.ietfParamsXmlNsNetconfBase11.FilterInlineType parse(
        java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses the string as XML of this filter type. Parse failures surface as XmlException.
      return (x0.ietfParamsXmlNsNetconfBase11.FilterInlineType)
          getTypeLoader().parse(xmlAsString, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.FilterInlineType parse(
        java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      // String parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.FilterInlineType)
          getTypeLoader().parse(xmlAsString, type, options);
    }

    /** @param file the file from which to load an xml document */
    public static x0.ietfParamsXmlNsNetconfBase11.FilterInlineType parse(java.io.File file)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads and parses the file. Read errors raise IOException, and content errors raise
      // XmlException.
      return (x0.ietfParamsXmlNsNetconfBase11.FilterInlineType)
          getTypeLoader().parse(file, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.FilterInlineType parse(
        java.io.File file, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // File parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.FilterInlineType)
          getTypeLoader().parse(file, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.FilterInlineType parse(java.net.URL u)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Parses the content found at the URL, the same way as the file form.
      return (x0.ietfParamsXmlNsNetconfBase11.FilterInlineType) getTypeLoader().parse(u, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.FilterInlineType parse(
        java.net.URL u, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // URL parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.FilterInlineType)
          getTypeLoader().parse(u, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.FilterInlineType parse(java.io.InputStream is)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads bytes from the stream and leaves character decoding to the XML parser.
      return (x0.ietfParamsXmlNsNetconfBase11.FilterInlineType)
          getTypeLoader().parse(is, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.FilterInlineType parse(
        java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Stream parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.FilterInlineType)
          getTypeLoader().parse(is, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.FilterInlineType parse(java.io.Reader r)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads already-decoded characters from the reader.
      return (x0.ietfParamsXmlNsNetconfBase11.FilterInlineType)
          getTypeLoader().parse(r, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.FilterInlineType parse(
        java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reader parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.FilterInlineType)
          getTypeLoader().parse(r, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.FilterInlineType parse(
        javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Reads the element from a StAX reader that the caller supplies, without opening a resource,
      // so no IOException is declared.
      return (x0.ietfParamsXmlNsNetconfBase11.FilterInlineType)
          getTypeLoader().parse(sr, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.FilterInlineType parse(
        javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      // StAX parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.FilterInlineType)
          getTypeLoader().parse(sr, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.FilterInlineType parse(org.w3c.dom.Node node)
        throws org.apache.xmlbeans.XmlException {
      // Converts an existing DOM node into a typed filter instance.
      return (x0.ietfParamsXmlNsNetconfBase11.FilterInlineType)
          getTypeLoader().parse(node, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.FilterInlineType parse(
        org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      // DOM parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.FilterInlineType)
          getTypeLoader().parse(node, type, options);
    }

    private Factory() {} // No instance of this class allowed
  }
}
