/*
 * Describes the unlock operation type: an RPC operation whose one child element, target, says what
 * is to be unlocked. It also offers static ways to create or parse instances of that type. The
 * type constant is resolved once from the shared type system, and every Factory method passes it,
 * with optional XmlOptions, to that type system's newInstance or parse. Callers get an instance
 * from Factory, then read or fill target through getTarget, setTarget or addNewTarget.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML unlockType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public interface UnlockType extends RpcOperationType {
  /**
   * Resolved by handle when the interface is first initialised. Each Factory method hands this
   * value to the type loader so the returned object has this schema type, which the casts to
   * UnlockType rely on.
   */
  public static final org.apache.xmlbeans.SchemaType type =
      (org.apache.xmlbeans.SchemaType)UnlockType.Factory.getTypeLoader()
          .resolveHandle("unlocktypeb54btype");

  /**
   * Gets the "target" element
   */
  RpcOperationTargetType getTarget();

  /**
   * Sets the "target" element
   */
  void setTarget(RpcOperationTargetType target);

  /**
   * Appends and returns a new empty "target" element
   */
  RpcOperationTargetType addNewTarget();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory {
    /**
     * Factory holds only static methods, so its private constructor keeps it from being
     * instantiated.
     */
    private Factory() {}

    /**
     * Creates an empty instance with default options, since null is passed in place of XmlOptions.
     */
    public static UnlockType newInstance() {
      return (UnlockType)getTypeLoader().newInstance(type, null);
    }

    /**
     * Same as newInstance() but forwards the caller's XmlOptions to the type loader.
     */
    public static UnlockType newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (UnlockType)getTypeLoader().newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static UnlockType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses the whole string as XML of this type with default options. Malformed XML is
      // reported through XmlException.
      return (UnlockType)getTypeLoader().parse(xmlAsString, type, null);
    }

    public static UnlockType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (UnlockType)getTypeLoader().parse(xmlAsString, type, options);
    }

    /** @param file the file from which to load an xml document */
    public static UnlockType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The File, URL, InputStream and Reader overloads also declare IOException for failures
      // while reading the source, on top of XmlException for bad XML.
      return (UnlockType)getTypeLoader().parse(file, type, null);
    }

    public static UnlockType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (UnlockType)getTypeLoader().parse(file, type, options);
    }

    public static UnlockType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (UnlockType)getTypeLoader().parse(u, type, null);
    }

    public static UnlockType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (UnlockType)getTypeLoader().parse(u, type, options);
    }

    public static UnlockType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (UnlockType)getTypeLoader().parse(is, type, null);
    }

    public static UnlockType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (UnlockType)getTypeLoader().parse(is, type, options);
    }

    public static UnlockType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (UnlockType)getTypeLoader().parse(r, type, null);
    }

    public static UnlockType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (UnlockType)getTypeLoader().parse(r, type, options);
    }

    /**
     * The XMLStreamReader and Node overloads declare only XmlException, because the caller
     * supplies input that is already being read.
     */
    public static UnlockType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (UnlockType)getTypeLoader().parse(sr, type, null);
    }

    public static UnlockType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (UnlockType)getTypeLoader().parse(sr, type, options);
    }

    /**
     * Builds the instance from an existing DOM node instead of raw text.
     */
    public static UnlockType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (UnlockType)getTypeLoader().parse(node, type, null);
    }

    public static UnlockType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (UnlockType)getTypeLoader().parse(node, type, options);
    }

    /**
     * The one access point to the shared type system, used both by the type field's initializer
     * and by every factory method. Being synchronized on the Factory class, concurrent callers
     * take turns only for this short field read.
     */
    private static synchronized TypeSystemHolder getTypeLoader() {
      return TypeSystemHolder.typeSystem;
    }
  }
}
