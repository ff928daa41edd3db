/*
 * Gives typed XmlBeans access to a get-config operation body, which holds a source element of
 * RpcOperationSourceType and an optional filter of FilterInlineType. The source accessors have no
 * isSet or unset pair while the filter accessors do, so only the filter can be queried for
 * presence and removed. A nested factory creates or parses instances by passing the static type
 * field to the shared type system obtained through getTypeLoader. GetConfigDocument returns this
 * type from its root accessors.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * Extends RpcOperationType, so a get-config body can also be used wherever that general operation
 * type is accepted.
 */
public interface GetConfigType extends RpcOperationType {
  /**
   * Looked up from a fixed handle at interface initialisation and passed to every factory call, so
   * parsed and new objects carry this get-config type.
   */
  public static final org.apache.xmlbeans.SchemaType type =
      (org.apache.xmlbeans.SchemaType)
          GetConfigType.Factory.getTypeLoader().resolveHandle("getconfigtype454dtype");

  /**
   * Reads the source element. It has no presence check, so a fresh instance should receive one
   * through setSource or addNewSource before use.
   */
  public x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType getSource();

  /**
   * Replaces the source element's content with the given value.
   */
  public void setSource(x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType source);

  /**
   * Appends an empty source element and returns it so the caller can fill it in place.
   */
  public x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType addNewSource();

  /**
   * Reads the optional filter. Check isSetFilter first to tell an absent filter from a present
   * one.
   */
  public x0.ietfParamsXmlNsNetconfBase11.FilterInlineType getFilter();

  /**
   * Reports whether a filter element is present.
   */
  public boolean isSetFilter();

  /**
   * Stores the given filter as this operation's filter element.
   */
  public void setFilter(x0.ietfParamsXmlNsNetconfBase11.FilterInlineType filter);

  /**
   * Adds an empty filter and returns it for in-place filling, for example to then call setType on
   * it.
   */
  public x0.ietfParamsXmlNsNetconfBase11.FilterInlineType addNewFilter();

  /**
   * Removes the filter, after which isSetFilter reports false.
   */
  public void unsetFilter();

  /** A factory class with static methods for creating instances of this type. */
  public static final class Factory {
    /**
     * Synchronized accessor for the shared type system used by the type field and every factory
     * method.
     */
    private static synchronized TypeSystemHolder getTypeLoader() {
      return TypeSystemHolder.typeSystem;
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigType newInstance() {
      // Null options mean XmlBeans defaults for the new empty instance.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigType) getTypeLoader().newInstance(type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigType newInstance(
        org.apache.xmlbeans.XmlOptions options) {
      // Creates the empty instance with caller-supplied XmlOptions.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigType) getTypeLoader().newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigType parse(java.lang.String xmlAsString)
        throws org.apache.xmlbeans.XmlException {
      // Parses the string as XML of this get-config type. Parse errors raise XmlException.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigType)
          getTypeLoader().parse(xmlAsString, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigType parse(
        java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      // String parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigType)
          getTypeLoader().parse(xmlAsString, type, options);
    }

    /** @param file the file from which to load an xml document */
    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigType parse(java.io.File file)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads and parses the file. Read errors raise IOException, and content errors raise
      // XmlException.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigType) getTypeLoader().parse(file, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigType parse(
        java.io.File file, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // File parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigType) getTypeLoader().parse(file, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigType parse(java.net.URL u)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Parses the content loaded from the URL.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigType) getTypeLoader().parse(u, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigType parse(
        java.net.URL u, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // URL parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigType) getTypeLoader().parse(u, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigType parse(java.io.InputStream is)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Parses bytes from the stream and lets the XML parser handle decoding.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigType)
          getTypeLoader().parse(is, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigType parse(
        java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Stream parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigType)
          getTypeLoader().parse(is, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigType parse(java.io.Reader r)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Parses characters from the reader.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigType) getTypeLoader().parse(r, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigType parse(
        java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reader parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigType) getTypeLoader().parse(r, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigType parse(
        javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Reads from a caller-supplied StAX reader, so only XmlException is declared.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigType)
          getTypeLoader().parse(sr, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigType parse(
        javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      // StAX parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigType)
          getTypeLoader().parse(sr, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigType parse(org.w3c.dom.Node node)
        throws org.apache.xmlbeans.XmlException {
      // Converts an existing DOM node into a typed get-config body.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigType)
          getTypeLoader().parse(node, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigType parse(
        org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      // DOM parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigType)
          getTypeLoader().parse(node, type, options);
    }

    private Factory() {} // No instance of this class allowed
  }
}
