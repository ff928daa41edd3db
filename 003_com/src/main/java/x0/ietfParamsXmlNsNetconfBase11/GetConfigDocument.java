/*
 * Gives typed XmlBeans access to a document whose root element is a get-config operation of
 * GetConfigType, along with a factory that builds or parses such documents. The interface extends
 * RpcOperationDocument, so a value of this type can be handled wherever that more general
 * operation document is expected. Each factory method fetches the shared type system through
 * getTypeLoader and passes this interface's own static type field. A typical build is
 * newInstance(), then addNewGetConfig(), then filling in source and optional filter on the
 * returned GetConfigType.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * Specialises RpcOperationDocument with accessors for the get-config root element.
 */
public interface GetConfigDocument extends RpcOperationDocument {
  /**
   * Resolved once from a fixed handle when the interface initialises. Passing it to the loader is
   * what makes factory results GetConfigDocument instances rather than the broader parent type.
   */
  public static final org.apache.xmlbeans.SchemaType type =
      (org.apache.xmlbeans.SchemaType)
          GetConfigDocument.Factory.getTypeLoader().resolveHandle("getconfig2956doctype");

  /**
   * Reads the get-config root element. A newly created document has none until setGetConfig or
   * addNewGetConfig is called.
   */
  public x0.ietfParamsXmlNsNetconfBase11.GetConfigType getGetConfig();

  /**
   * Places the given get-config content as the document's root element.
   */
  public void setGetConfig(x0.ietfParamsXmlNsNetconfBase11.GetConfigType getConfig);

  /**
   * Appends an empty get-config element and returns it for in-place population.
   */
  public x0.ietfParamsXmlNsNetconfBase11.GetConfigType addNewGetConfig();

  /** A factory class with static methods for creating instances of this type. */
  public static final class Factory {
    /**
     * Synchronized accessor for the one shared type system behind the type field and all factory
     * methods.
     */
    private static synchronized TypeSystemHolder getTypeLoader() {
      return TypeSystemHolder.typeSystem;
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument newInstance() {
      // With null options, the empty document is created using XmlBeans defaults.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument)
          getTypeLoader().newInstance(type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument newInstance(
        org.apache.xmlbeans.XmlOptions options) {
      // Creates the empty document with the caller's XmlOptions.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument)
          getTypeLoader().newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument parse(
        java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses the string as a get-config document. Parse failures raise XmlException.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument)
          getTypeLoader().parse(xmlAsString, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument parse(
        java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      // String parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument)
          getTypeLoader().parse(xmlAsString, type, options);
    }

    /** @param file the file from which to load an xml document */
    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument parse(java.io.File file)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads the file and parses it. Read failures raise IOException, and content failures raise
      // XmlException.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument)
          getTypeLoader().parse(file, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument parse(
        java.io.File file, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // File parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument)
          getTypeLoader().parse(file, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument parse(java.net.URL u)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Parses the content retrieved from the URL.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument) getTypeLoader().parse(u, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument parse(
        java.net.URL u, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // URL parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument)
          getTypeLoader().parse(u, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument parse(java.io.InputStream is)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Parses bytes from the stream, leaving character decoding to the XML parser.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument)
          getTypeLoader().parse(is, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument parse(
        java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Stream parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument)
          getTypeLoader().parse(is, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument parse(java.io.Reader r)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Parses characters already decoded by the reader.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument) getTypeLoader().parse(r, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument parse(
        java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reader parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument)
          getTypeLoader().parse(r, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument parse(
        javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Builds the document from a caller-supplied StAX reader. No IOException is declared because
      // no resource is opened here.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument) getTypeLoader().parse(sr, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument parse(
        javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      // StAX parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument)
          getTypeLoader().parse(sr, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument parse(org.w3c.dom.Node node)
        throws org.apache.xmlbeans.XmlException {
      // Converts an existing DOM node into a typed get-config document.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument)
          getTypeLoader().parse(node, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument parse(
        org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      // DOM parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument)
          getTypeLoader().parse(node, type, options);
    }

    private Factory() {} // No instance of this class allowed
  }
}
