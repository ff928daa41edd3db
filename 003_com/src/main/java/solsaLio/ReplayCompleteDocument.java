/*
 * Defines an XMLBeans document type whose one top-level element holds a
 * ReplayCompleteNotificationType, read with getReplayComplete, replaced with setReplayComplete or
 * created in place with addNewReplayComplete. Because it extends NotificationContentDocument, an
 * instance can be passed wherever that document type is accepted. The nested Factory builds and
 * parses instances: each method fetches the shared type system through getTypeLoader, hands it the
 * static type field together with the caller's options, and casts the XmlObject it gets back. The
 * type field is resolved through the same Factory.getTypeLoader when the interface is initialized,
 * so both depend on that one holder being loadable.
 */
package solsaLio;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;
import org.w3c.dom.Node;

import x0.ietfParamsXmlNsNetconfNotification1.NotificationContentDocument;

public interface ReplayCompleteDocument
  extends NotificationContentDocument
{
  
  ReplayCompleteNotificationType getReplayComplete();
  
  
  /**
   * Use this to install a value built elsewhere; use addNewReplayComplete instead to build the
   * element directly inside this document.
   */
  void setReplayComplete(ReplayCompleteNotificationType replayComplete);
  
  
  /**
   * Creates an empty replay-complete element in this document and returns it, so its content can
   * be filled without a separate set call.
   */
  ReplayCompleteNotificationType addNewReplayComplete();
  
  
  public static final class Factory
  {
    /**
     * Passing null options lets the type loader apply its defaults; the cast holds because the
     * loader is asked for exactly this interface's schema type.
     */
    public static ReplayCompleteDocument newInstance()
    {
      return (ReplayCompleteDocument)getTypeLoader().newInstance(ReplayCompleteDocument.type, null);
    }
    

    public static ReplayCompleteDocument newInstance(XmlOptions options)
    {
      return (ReplayCompleteDocument)getTypeLoader().newInstance(ReplayCompleteDocument.type, options);
    }
    

    /**
     * Parses XML text against this document type; XmlException signals text that cannot be loaded
     * as this type.
     */
    public static ReplayCompleteDocument parse(String s)
      throws XmlException
    {
      return (ReplayCompleteDocument)getTypeLoader().parse(s, ReplayCompleteDocument.type, null);
    }
    

    public static ReplayCompleteDocument parse(String s, XmlOptions options)
      throws XmlException
    {
      return (ReplayCompleteDocument)getTypeLoader().parse(s, ReplayCompleteDocument.type, options);
    }
    

    /**
     * The File, URL, InputStream and Reader overloads also declare IOException, because the loader
     * must read from an outside source before it can check the content.
     */
    public static ReplayCompleteDocument parse(File file)
      throws XmlException, IOException
    {
      return (ReplayCompleteDocument)getTypeLoader().parse(file, ReplayCompleteDocument.type, null);
    }
    

    public static ReplayCompleteDocument parse(File file, XmlOptions options)
      throws XmlException, IOException
    {
      return (ReplayCompleteDocument)getTypeLoader().parse(file, ReplayCompleteDocument.type, options);
    }
    

    public static ReplayCompleteDocument parse(URL url)
      throws XmlException, IOException
    {
      return (ReplayCompleteDocument)getTypeLoader().parse(url, ReplayCompleteDocument.type, null);
    }
    

    public static ReplayCompleteDocument parse(URL url, XmlOptions options)
      throws XmlException, IOException
    {
      return (ReplayCompleteDocument)getTypeLoader().parse(url, ReplayCompleteDocument.type, options);
    }
    

    public static ReplayCompleteDocument parse(InputStream stream)
      throws XmlException, IOException
    {
      return (ReplayCompleteDocument)getTypeLoader().parse(stream, ReplayCompleteDocument.type, null);
    }
    

    public static ReplayCompleteDocument parse(InputStream stream, XmlOptions options)
      throws XmlException, IOException
    {
      return (ReplayCompleteDocument)getTypeLoader().parse(stream, ReplayCompleteDocument.type, options);
    }
    

    public static ReplayCompleteDocument parse(Reader reader)
      throws XmlException, IOException
    {
      return (ReplayCompleteDocument)getTypeLoader().parse(reader, ReplayCompleteDocument.type, null);
    }
    

    public static ReplayCompleteDocument parse(Reader reader, XmlOptions options)
      throws XmlException, IOException
    {
      return (ReplayCompleteDocument)getTypeLoader().parse(reader, ReplayCompleteDocument.type, options);
    }
    

    /**
     * Reads from the stream reader's current position; only XmlException is declared, matching the
     * Node overloads below.
     */
    public static ReplayCompleteDocument parse(XMLStreamReader reader)
      throws XmlException
    {
      return (ReplayCompleteDocument)getTypeLoader().parse(reader, ReplayCompleteDocument.type, null);
    }
    

    public static ReplayCompleteDocument parse(XMLStreamReader reader, XmlOptions options)
      throws XmlException
    {
      return (ReplayCompleteDocument)getTypeLoader().parse(reader, ReplayCompleteDocument.type, options);
    }
    

    public static ReplayCompleteDocument parse(Node node)
      throws XmlException
    {
      return (ReplayCompleteDocument)getTypeLoader().parse(node, ReplayCompleteDocument.type, null);
    }
    

    public static ReplayCompleteDocument parse(Node node, XmlOptions options)
      throws XmlException
    {
      return (ReplayCompleteDocument)getTypeLoader().parse(node, ReplayCompleteDocument.type, options);
    }
    

    /**
     * Synchronized on the Factory class, so concurrent callers take turns reading the static
     * holder; every factory method and the type field below obtain the type system only through
     * here.
     */
    private static synchronized TypeSystemHolder getTypeLoader()
    {
      return TypeSystemHolder.typeSystem;
    }
    

    /**
     * Private so Factory is never instantiated and serves only as a holder for static methods.
     */
    private Factory() {}
  }
  

  /**
   * Resolved once, when the interface is initialized, by looking a fixed handle up in the shared
   * type system; every Factory call passes this value so the loader knows which schema type to
   * create or parse into.
   */
  public static final SchemaType type = (SchemaType)Factory.getTypeLoader().resolveHandle("replaycomplete1fe6doctype");
}
