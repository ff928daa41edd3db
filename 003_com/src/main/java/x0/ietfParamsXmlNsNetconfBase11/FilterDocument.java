/*
 * Gives typed XmlBeans access to a document whose root holds a filter element of FilterInlineType.
 * It also offers a factory that creates empty documents or parses them from strings, files, URLs,
 * byte streams, readers, StAX readers and DOM nodes. Each factory call fetches the shared type
 * system through getTypeLoader and passes the static type field, so the loader builds or parses
 * against this document's schema type. Callers obtain a document from the factory, then reach the
 * filter through getFilter, setFilter or addNewFilter.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * Extends XmlObject, so besides the filter accessors an instance also supports the generic
 * XmlBeans operations such as cursors, copying and saving.
 */
public interface FilterDocument extends org.apache.xmlbeans.XmlObject {
  /**
   * Resolved once, when the interface is initialised, by looking up a fixed handle in the shared
   * type system and casting the result. Every factory method below passes this value, which is why
   * the objects they return carry this document type.
   */
  public static final org.apache.xmlbeans.SchemaType type =
      (org.apache.xmlbeans.SchemaType)
          FilterDocument.Factory.getTypeLoader().resolveHandle("filterdcb5doctype");

  /**
   * Reads the root filter element. A document from newInstance() starts without one, so populate
   * it through setFilter or addNewFilter before relying on this.
   */
  public x0.ietfParamsXmlNsNetconfBase11.FilterInlineType getFilter();

  /**
   * Puts the given filter's content in place as the document's root filter element.
   */
  public void setFilter(x0.ietfParamsXmlNsNetconfBase11.FilterInlineType filter);

  /**
   * Appends a fresh, empty filter element and returns it, so the caller can fill it in place while
   * building a document from scratch.
   */
  public x0.ietfParamsXmlNsNetconfBase11.FilterInlineType addNewFilter();

  /** A factory class with static methods for creating instances of this type. */
  public static final class Factory {
    /**
     * Synchronized accessor for the one shared type system. The static type field and every
     * newInstance and parse method obtain their loader here.
     */
    private static synchronized TypeSystemHolder getTypeLoader() {
      return TypeSystemHolder.typeSystem;
    }

    /**
     * Passes null options, so the new empty document is created with XmlBeans defaults.
     */
    public static x0.ietfParamsXmlNsNetconfBase11.FilterDocument newInstance() {
      return (x0.ietfParamsXmlNsNetconfBase11.FilterDocument)
          getTypeLoader().newInstance(type, null);
    }

    /**
     * Same as the no-argument form, but forwards the caller's XmlOptions to the loader.
     */
    public static x0.ietfParamsXmlNsNetconfBase11.FilterDocument newInstance(
        org.apache.xmlbeans.XmlOptions options) {
      return (x0.ietfParamsXmlNsNetconfBase11.FilterDocument)
          getTypeLoader().newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static x0.ietfParamsXmlNsNetconfBase11.FilterDocument parse(
        java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses the whole string as XML of this document type. Input that cannot be parsed surfaces
      // as XmlException, as declared.
      return (x0.ietfParamsXmlNsNetconfBase11.FilterDocument)
          getTypeLoader().parse(xmlAsString, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.FilterDocument parse(
        java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      // String parse with caller-supplied options. A null here matches the one-argument form,
      // which passes null itself.
      return (x0.ietfParamsXmlNsNetconfBase11.FilterDocument)
          getTypeLoader().parse(xmlAsString, type, options);
    }

    /** @param file the file from which to load an xml document */
    public static x0.ietfParamsXmlNsNetconfBase11.FilterDocument parse(java.io.File file)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads the file and parses its content. Failures reading the file come back as IOException,
      // and content problems come back as XmlException.
      return (x0.ietfParamsXmlNsNetconfBase11.FilterDocument) getTypeLoader().parse(file, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.FilterDocument parse(
        java.io.File file, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // File parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.FilterDocument)
          getTypeLoader().parse(file, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.FilterDocument parse(java.net.URL u)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Loads the content behind the URL and parses it as with the file form.
      return (x0.ietfParamsXmlNsNetconfBase11.FilterDocument) getTypeLoader().parse(u, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.FilterDocument parse(
        java.net.URL u, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // URL parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.FilterDocument)
          getTypeLoader().parse(u, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.FilterDocument parse(java.io.InputStream is)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Parses raw bytes from the stream, so the XML parser determines the character decoding.
      return (x0.ietfParamsXmlNsNetconfBase11.FilterDocument)
          getTypeLoader().parse(is, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.FilterDocument parse(
        java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Stream parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.FilterDocument)
          getTypeLoader().parse(is, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.FilterDocument parse(java.io.Reader r)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Parses characters that the reader has already decoded.
      return (x0.ietfParamsXmlNsNetconfBase11.FilterDocument) getTypeLoader().parse(r, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.FilterDocument parse(
        java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reader parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.FilterDocument)
          getTypeLoader().parse(r, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.FilterDocument parse(
        javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Builds the document from a StAX reader that the caller supplies. This form and the DOM
      // forms declare no IOException because they open no resource themselves.
      return (x0.ietfParamsXmlNsNetconfBase11.FilterDocument) getTypeLoader().parse(sr, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.FilterDocument parse(
        javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      // StAX parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.FilterDocument)
          getTypeLoader().parse(sr, type, options);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.FilterDocument parse(org.w3c.dom.Node node)
        throws org.apache.xmlbeans.XmlException {
      // Converts an existing DOM node into a typed document of this type.
      return (x0.ietfParamsXmlNsNetconfBase11.FilterDocument)
          getTypeLoader().parse(node, type, null);
    }

    public static x0.ietfParamsXmlNsNetconfBase11.FilterDocument parse(
        org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      // DOM parse with caller-supplied options.
      return (x0.ietfParamsXmlNsNetconfBase11.FilterDocument)
          getTypeLoader().parse(node, type, options);
    }

    private Factory() {} // No instance of this class allowed
  }
}
