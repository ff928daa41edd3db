/*
 * Models one stream entry as an XMLBeans object with five fields: a name typed as StreamNameType,
 * a description, a replay-support flag and two optional date-times. Each field has a plain
 * accessor pair that converts to Java values (String, boolean, Calendar) and an x-prefixed pair
 * that works with the XMLBeans schema object itself. The two date-time fields also have isSet and
 * unset methods, which is how callers tell an absent element from a present one. The nested
 * Factory creates or parses instances through the shared type system, using the type field
 * resolved from that same system.
 */
package solsaLio;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.Calendar;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;
import org.w3c.dom.Node;

import x0.ietfParamsXmlNsNetconfNotification1.StreamNameType;

public interface StreamType
  extends XmlObject
{
  
  /**
   * Returns the name as a Java String; use xgetName when the schema-typed StreamNameType value is
   * needed instead.
   */
  String getName();
  
  
  /**
   * Gives the name as its schema type, StreamNameType, rather than converting it to a String.
   */
  StreamNameType xgetName();
  
  
  void setName(String name);
  
  
  /**
   * Writes a StreamNameType value directly, avoiding the String conversion that setName performs.
   */
  void xsetName(StreamNameType name);
  
  
  /**
   * Description as a plain String; xgetDescription returns the same value as an XmlString.
   */
  String getDescription();
  
  
  XmlString xgetDescription();
  
  
  void setDescription(String description);
  
  
  void xsetDescription(XmlString description);
  
  
  /**
   * Converted to a Java primitive, so unlike xgetReplaySupport it cannot return an XmlBoolean
   * object.
   */
  boolean getReplaySupport();
  
  
  XmlBoolean xgetReplaySupport();
  
  
  void setReplaySupport(boolean replaySupport);
  
  
  void xsetReplaySupport(XmlBoolean replaySupport);
  
  
  /**
   * Optional field: check isSetReplayLogCreationTime before reading if absence must be told apart
   * from a value.
   */
  Calendar getReplayLogCreationTime();
  
  
  XmlDateTime xgetReplayLogCreationTime();
  
  
  /**
   * Reports whether the creation-time element is present; unsetReplayLogCreationTime is the call
   * that clears it.
   */
  boolean isSetReplayLogCreationTime();
  
  
  void setReplayLogCreationTime(Calendar replayLogCreationTime);
  
  
  void xsetReplayLogCreationTime(XmlDateTime replayLogCreationTime);
  
  
  /**
   * Removes the creation-time element, after which isSetReplayLogCreationTime reports false.
   */
  void unsetReplayLogCreationTime();
  
  
  /**
   * Second optional date-time; it follows the same isSet and unset pattern as the creation time
   * above.
   */
  Calendar getReplayLogAgedTime();
  
  
  XmlDateTime xgetReplayLogAgedTime();
  
  
  /**
   * Reports whether the aged-time element is present.
   */
  boolean isSetReplayLogAgedTime();
  
  
  void setReplayLogAgedTime(Calendar replayLogAgedTime);
  
  
  void xsetReplayLogAgedTime(XmlDateTime replayLogAgedTime);
  
  
  /**
   * Removes the aged-time element so that isSetReplayLogAgedTime reports false.
   */
  void unsetReplayLogAgedTime();
  
  
  /**
   * Creates empty StreamType objects or parses them from XML sources, always through getTypeLoader
   * and the type field.
   */
  public static final class Factory
  {
    public static StreamType newInstance()
    {
      return (StreamType)getTypeLoader().newInstance(StreamType.type, null);
    }
    

    public static StreamType newInstance(XmlOptions options)
    {
      return (StreamType)getTypeLoader().newInstance(StreamType.type, options);
    }
    

    /**
     * Parses XML text into a StreamType; XmlException is thrown when it cannot be loaded as this
     * type.
     */
    public static StreamType parse(String s)
      throws XmlException
    {
      return (StreamType)getTypeLoader().parse(s, StreamType.type, null);
    }
    

    public static StreamType parse(String s, XmlOptions options)
      throws XmlException
    {
      return (StreamType)getTypeLoader().parse(s, StreamType.type, options);
    }
    

    /**
     * IOException is declared because the file has to be read before parsing; XmlException covers
     * the content.
     */
    public static StreamType parse(File file)
      throws XmlException, IOException
    {
      return (StreamType)getTypeLoader().parse(file, StreamType.type, null);
    }
    

    public static StreamType parse(File file, XmlOptions options)
      throws XmlException, IOException
    {
      return (StreamType)getTypeLoader().parse(file, StreamType.type, options);
    }
    

    public static StreamType parse(URL url)
      throws XmlException, IOException
    {
      return (StreamType)getTypeLoader().parse(url, StreamType.type, null);
    }
    

    public static StreamType parse(URL url, XmlOptions options)
      throws XmlException, IOException
    {
      return (StreamType)getTypeLoader().parse(url, StreamType.type, options);
    }
    

    public static StreamType parse(InputStream stream)
      throws XmlException, IOException
    {
      return (StreamType)getTypeLoader().parse(stream, StreamType.type, null);
    }
    

    public static StreamType parse(InputStream stream, XmlOptions options)
      throws XmlException, IOException
    {
      return (StreamType)getTypeLoader().parse(stream, StreamType.type, options);
    }
    

    public static StreamType parse(Reader reader)
      throws XmlException, IOException
    {
      return (StreamType)getTypeLoader().parse(reader, StreamType.type, null);
    }
    

    public static StreamType parse(Reader reader, XmlOptions options)
      throws XmlException, IOException
    {
      return (StreamType)getTypeLoader().parse(reader, StreamType.type, options);
    }
    

    public static StreamType parse(XMLStreamReader reader)
      throws XmlException
    {
      return (StreamType)getTypeLoader().parse(reader, StreamType.type, null);
    }
    

    public static StreamType parse(XMLStreamReader reader, XmlOptions options)
      throws XmlException
    {
      return (StreamType)getTypeLoader().parse(reader, StreamType.type, options);
    }
    

    public static StreamType parse(Node node)
      throws XmlException
    {
      return (StreamType)getTypeLoader().parse(node, StreamType.type, null);
    }
    

    public static StreamType parse(Node node, XmlOptions options)
      throws XmlException
    {
      return (StreamType)getTypeLoader().parse(node, StreamType.type, options);
    }
    

    /**
     * Synchronized on the Factory class and returns the shared static type system used by every
     * factory method and by the type field.
     */
    private static synchronized TypeSystemHolder getTypeLoader()
    {
      return TypeSystemHolder.typeSystem;
    }
    

    /**
     * Private so Factory is never instantiated.
     */
    private Factory() {}
  }
  

  /**
   * Resolved once at interface initialization from the shared type system; each Factory call
   * passes it to pick this schema type.
   */
  public static final SchemaType type = (SchemaType)Factory.getTypeLoader().resolveHandle("streamtype867ctype");
}
