/*
 * Gives typed XmlBeans access to a get operation body whose only modelled child is an optional
 * filter of FilterInlineType. Unlike GetConfigType, it has no source element, so the filter
 * accessors with their presence check and removal are its whole content API. A nested factory
 * creates or parses instances by fetching the shared type system through getTypeLoader and passing
 * the static type field. GetDocument hands out this type from its root accessors.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * Extends RpcOperationType, so a get body is accepted wherever that general operation type is.
 */
public interface GetType extends RpcOperationType {
  /**
   * Resolved from a fixed handle when the interface initialises. Passed to every factory call so
   * that results carry this get type.
   */
  public static final org.apache.xmlbeans.SchemaType type =
      (org.apache.xmlbeans.SchemaType)
          GetType.Factory.getTypeLoader().resolveHandle("gettype6eabtype");

  /**
   * Reads the optional filter. Use isSetFilter to learn whether one is present before relying on
   * it.
   */
  public x0.ietfParamsXmlNsNetconfBase11.FilterInlineType getFilter();

  /**
   * Reports whether the filter element is present.
   */
  public boolean isSetFilter();

  /**
   * Stores the given filter as this operation's filter element.
   */
  public void setFilter(x0.ietfParamsXmlNsNetconfBase11.FilterInlineType filter);

  /**
   * Adds an empty filter and returns it for in-place filling.
   */
  public x0.ietfParamsXmlNsNetconfBase11.FilterInlineType addNewFilter();

  /**
   * Removes the filter, after which isSetFilter reports false.
   */
  public void unsetFilter();

  /** A factory class with static methods for creating instances of this type. */
  public static final class Factory {
    /**
     * Synchronized accessor for the shared type system behind the type field and all factory
     * methods.
     */
    private static synchronized TypeSystemHolder getTypeLoader() {
      return TypeSystemHolder.typeSystem;
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetType newInstance() {
      // Null options give the new empty instance XmlBeans defaults.
      return (x0.ietfParamsXmlNsNetconfBase11.GetType) getTypeLoader().newInstance(type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetType newInstance(
        org.apache.xmlbeans.XmlOptions options) {
      // Creates the empty instance with caller-supplied XmlOptions.
      return (x0.ietfParamsXmlNsNetconfBase11.GetType) getTypeLoader().newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static x0.ietfParamsXmlNsNetconfBase11.GetType parse(java.lang.String xmlAsString)
        throws org.apache.xmlbeans.XmlException {
      // Parses the string as XML of this get type. Errors raise XmlException.
      return (x0.ietfParamsXmlNsNetconfBase11.GetType) getTypeLoader().parse(xmlAsString, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetType parse(
        java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      // String parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.GetType)
          getTypeLoader().parse(xmlAsString, type, options);
    }

    /** @param file the file from which to load an xml document */
    public static x0.ietfParamsXmlNsNetconfBase11.GetType parse(java.io.File file)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads and parses the file. Read errors raise IOException, and content errors raise
      // XmlException.
      return (x0.ietfParamsXmlNsNetconfBase11.GetType) getTypeLoader().parse(file, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetType parse(
        java.io.File file, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // File parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.GetType) getTypeLoader().parse(file, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetType parse(java.net.URL u)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Parses the content loaded from the URL.
      return (x0.ietfParamsXmlNsNetconfBase11.GetType) getTypeLoader().parse(u, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetType parse(
        java.net.URL u, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // URL parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.GetType) getTypeLoader().parse(u, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetType parse(java.io.InputStream is)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Parses bytes from the stream, leaving decoding to the XML parser.
      return (x0.ietfParamsXmlNsNetconfBase11.GetType) getTypeLoader().parse(is, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetType parse(
        java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Stream parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.GetType) getTypeLoader().parse(is, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetType parse(java.io.Reader r)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Parses characters from the reader.
      return (x0.ietfParamsXmlNsNetconfBase11.GetType) getTypeLoader().parse(r, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetType parse(
        java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reader parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.GetType) getTypeLoader().parse(r, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetType parse(
        javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Reads from a caller-supplied StAX reader, so only XmlException is declared.
      return (x0.ietfParamsXmlNsNetconfBase11.GetType)
          getTypeLoader().parse(sr, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetType parse(
        javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      // StAX parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.GetType)
          getTypeLoader().parse(sr, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetType parse(org.w3c.dom.Node node)
        throws org.apache.xmlbeans.XmlException {
      // Converts an existing DOM node into a typed get body.
      return (x0.ietfParamsXmlNsNetconfBase11.GetType) getTypeLoader().parse(node, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetType parse(
        org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      // DOM parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.GetType)
          getTypeLoader().parse(node, type, options);
    }

    private Factory() {} // No instance of this class allowed
  }
}
