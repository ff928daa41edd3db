/*
 * Defines the XMLBeans content type carried inside ReplayCompleteDocument, and adds no accessors
 * of its own beyond those it inherits from NotificationContentType. Its only members are the
 * static type field and the nested Factory, which creates empty instances or parses XML from text,
 * files, URLs, streams, readers, StAX readers and DOM nodes. Every Factory method routes through
 * getTypeLoader to the shared type system and passes the type field, so the returned object is
 * always cast to this interface. Instances can be made standalone here or created inside a
 * document through ReplayCompleteDocument.addNewReplayComplete.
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

import x0.ietfParamsXmlNsNetconfNotification1.NotificationContentType;

/**
 * Extends NotificationContentType, so any code written against that base type accepts this one as
 * well.
 */
public interface ReplayCompleteNotificationType
  extends NotificationContentType
{
  /**
   * Static entry point for creating and loading instances; callers never construct the
   * implementing class directly.
   */
  public static final class Factory
  {
    /**
     * Builds a new empty instance with the loader's default options, because null is passed where
     * options would go.
     */
    public static ReplayCompleteNotificationType newInstance()
    {
      return (ReplayCompleteNotificationType)getTypeLoader().newInstance(ReplayCompleteNotificationType.type, null);
    }
    

    /**
     * Same as newInstance() but lets the caller supply XmlOptions that control how the instance is
     * created.
     */
    public static ReplayCompleteNotificationType newInstance(XmlOptions options)
    {
      return (ReplayCompleteNotificationType)getTypeLoader().newInstance(ReplayCompleteNotificationType.type, options);
    }
    

    /**
     * Parses a string of XML; XmlException is thrown when the text cannot be read as this type.
     */
    public static ReplayCompleteNotificationType parse(String s)
      throws XmlException
    {
      return (ReplayCompleteNotificationType)getTypeLoader().parse(s, ReplayCompleteNotificationType.type, null);
    }
    

    public static ReplayCompleteNotificationType parse(String s, XmlOptions options)
      throws XmlException
    {
      return (ReplayCompleteNotificationType)getTypeLoader().parse(s, ReplayCompleteNotificationType.type, options);
    }
    

    /**
     * Reading a file can fail before parsing starts, which is why IOException is declared here in
     * addition to XmlException.
     */
    public static ReplayCompleteNotificationType parse(File file)
      throws XmlException, IOException
    {
      return (ReplayCompleteNotificationType)getTypeLoader().parse(file, ReplayCompleteNotificationType.type, null);
    }
    

    public static ReplayCompleteNotificationType parse(File file, XmlOptions options)
      throws XmlException, IOException
    {
      return (ReplayCompleteNotificationType)getTypeLoader().parse(file, ReplayCompleteNotificationType.type, options);
    }
    

    /**
     * Loads XML from a URL; as with files, IOException covers failures while fetching the content.
     */
    public static ReplayCompleteNotificationType parse(URL url)
      throws XmlException, IOException
    {
      return (ReplayCompleteNotificationType)getTypeLoader().parse(url, ReplayCompleteNotificationType.type, null);
    }
    

    public static ReplayCompleteNotificationType parse(URL url, XmlOptions options)
      throws XmlException, IOException
    {
      return (ReplayCompleteNotificationType)getTypeLoader().parse(url, ReplayCompleteNotificationType.type, options);
    }
    

    /**
     * Reads XML from an open stream; the stream is passed through to the loader along with this
     * type.
     */
    public static ReplayCompleteNotificationType parse(InputStream stream)
      throws XmlException, IOException
    {
      return (ReplayCompleteNotificationType)getTypeLoader().parse(stream, ReplayCompleteNotificationType.type, null);
    }
    
    public static ReplayCompleteNotificationType parse(InputStream stream, XmlOptions options)
      throws XmlException, IOException
    {
      return (ReplayCompleteNotificationType)getTypeLoader().parse(stream, ReplayCompleteNotificationType.type, options);
    }
    

    /**
     * Character-based counterpart of the InputStream overloads, for XML that is already decoded to
     * text.
     */
    public static ReplayCompleteNotificationType parse(Reader reader)
      throws XmlException, IOException
    {
      return (ReplayCompleteNotificationType)getTypeLoader().parse(reader, ReplayCompleteNotificationType.type, null);
    }
    

    public static ReplayCompleteNotificationType parse(Reader reader, XmlOptions options)
      throws XmlException, IOException
    {
      return (ReplayCompleteNotificationType)getTypeLoader().parse(reader, ReplayCompleteNotificationType.type, options);
    }
    

    /**
     * Continues from wherever the StAX reader currently stands, and declares only XmlException.
     */
    public static ReplayCompleteNotificationType parse(XMLStreamReader reader)
      throws XmlException
    {
      return (ReplayCompleteNotificationType)getTypeLoader().parse(reader, ReplayCompleteNotificationType.type, null);
    }
    

    public static ReplayCompleteNotificationType parse(XMLStreamReader reader, XmlOptions options)
      throws XmlException
    {
      return (ReplayCompleteNotificationType)getTypeLoader().parse(reader, ReplayCompleteNotificationType.type, options);
    }
    

    /**
     * Loads from an existing DOM node rather than from raw XML text.
     */
    public static ReplayCompleteNotificationType parse(Node node)
      throws XmlException
    {
      return (ReplayCompleteNotificationType)getTypeLoader().parse(node, ReplayCompleteNotificationType.type, null);
    }
    

    public static ReplayCompleteNotificationType parse(Node node, XmlOptions options)
      throws XmlException
    {
      return (ReplayCompleteNotificationType)getTypeLoader().parse(node, ReplayCompleteNotificationType.type, options);
    }
    

    /**
     * Synchronized on the Factory class; it returns the same static type system that the type
     * field below is resolved against.
     */
    private static synchronized TypeSystemHolder getTypeLoader()
    {
      return TypeSystemHolder.typeSystem;
    }
    

    /**
     * Private constructor keeps Factory as a collection of static methods only.
     */
    private Factory() {}
  }
  

  /**
   * Looked up once, at interface initialization, from the shared type system by a fixed handle;
   * each Factory method passes it to select this schema type.
   */
  public static final SchemaType type = (SchemaType)Factory.getTypeLoader().resolveHandle("replaycompletenotificationtypeddd1type");
}
