/*
 * Gives typed XmlBeans access to a document whose root element is a get operation of GetType, plus
 * a factory that creates or parses such documents from strings, files, URLs, streams, readers,
 * StAX readers and DOM nodes. As a subtype of RpcOperationDocument, a GetDocument can stand in
 * wherever that parent document type is expected. Every factory call obtains the shared type
 * system through getTypeLoader and passes this interface's static type field. Building one usually
 * means newInstance(), then addNewGet(), then optionally adding a filter on the returned GetType.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * Narrows RpcOperationDocument to documents whose root is the get operation.
 */
public interface GetDocument extends RpcOperationDocument {
  /**
   * Fetched once from a fixed handle when the interface initialises. Supplying it to the loader
   * makes every factory result a GetDocument.
   */
  public static final org.apache.xmlbeans.SchemaType type =
      (org.apache.xmlbeans.SchemaType)
          GetDocument.Factory.getTypeLoader().resolveHandle("get93c1doctype");

  /**
   * Reads the get root element. A newly created document lacks one until setGet or addNewGet runs.
   */
  public x0.ietfParamsXmlNsNetconfBase11.GetType getGet();

  /**
   * Places the given get content as the root element.
   */
  public void setGet(x0.ietfParamsXmlNsNetconfBase11.GetType get);

  /**
   * Appends an empty get element and returns it so the caller can fill it in place.
   */
  public x0.ietfParamsXmlNsNetconfBase11.GetType addNewGet();

  /** A factory class with static methods for creating instances of this type. */
  public static final class Factory {
    /**
     * Synchronized accessor returning the single shared type system.
     */
    private static synchronized TypeSystemHolder getTypeLoader() {
      return TypeSystemHolder.typeSystem;
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetDocument newInstance() {
      // Null options yield an empty document with XmlBeans defaults.
      return (x0.ietfParamsXmlNsNetconfBase11.GetDocument) getTypeLoader().newInstance(type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetDocument newInstance(
        org.apache.xmlbeans.XmlOptions options) {
      // Creates the empty document using the caller's XmlOptions.
      return (x0.ietfParamsXmlNsNetconfBase11.GetDocument) getTypeLoader().newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static x0.ietfParamsXmlNsNetconfBase11.GetDocument parse(java.lang.String xmlAsString)
        throws org.apache.xmlbeans.XmlException {
      // Parses the string as a get document. Parse failures raise XmlException.
      return (x0.ietfParamsXmlNsNetconfBase11.GetDocument)
          getTypeLoader().parse(xmlAsString, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetDocument parse(
        java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      // String parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.GetDocument)
          getTypeLoader().parse(xmlAsString, type, options);
    }

    /** @param file the file from which to load an xml document */
    public static x0.ietfParamsXmlNsNetconfBase11.GetDocument parse(java.io.File file)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads the file and parses it. Read problems raise IOException, and content problems raise
      // XmlException.
      return (x0.ietfParamsXmlNsNetconfBase11.GetDocument) getTypeLoader().parse(file, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetDocument parse(
        java.io.File file, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // File parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.GetDocument) getTypeLoader().parse(file, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetDocument parse(java.net.URL u)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Parses the content retrieved from the URL.
      return (x0.ietfParamsXmlNsNetconfBase11.GetDocument) getTypeLoader().parse(u, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetDocument parse(
        java.net.URL u, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // URL parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.GetDocument) getTypeLoader().parse(u, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetDocument parse(java.io.InputStream is)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Parses bytes from the stream and leaves decoding to the XML parser.
      return (x0.ietfParamsXmlNsNetconfBase11.GetDocument) getTypeLoader().parse(is, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetDocument parse(
        java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Stream parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.GetDocument) getTypeLoader().parse(is, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetDocument parse(java.io.Reader r)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Parses characters already decoded by the reader.
      return (x0.ietfParamsXmlNsNetconfBase11.GetDocument) getTypeLoader().parse(r, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetDocument parse(
        java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reader parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.GetDocument) getTypeLoader().parse(r, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetDocument parse(
        javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Builds the document from a caller-supplied StAX reader. No resource is opened, so no
      // IOException is declared.
      return (x0.ietfParamsXmlNsNetconfBase11.GetDocument)
          getTypeLoader().parse(sr, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetDocument parse(
        javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      // StAX parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.GetDocument)
          getTypeLoader().parse(sr, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetDocument parse(org.w3c.dom.Node node)
        throws org.apache.xmlbeans.XmlException {
      // Converts an existing DOM node into a typed get document.
      return (x0.ietfParamsXmlNsNetconfBase11.GetDocument) getTypeLoader().parse(node, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.GetDocument parse(
        org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      // DOM parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.GetDocument)
          getTypeLoader().parse(node, type, options);
    }

    private Factory() {} // No instance of this class allowed
  }
}
