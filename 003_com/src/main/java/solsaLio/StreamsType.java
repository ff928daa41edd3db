/*
 * Models a container of repeated StreamType children as an XMLBeans object, with indexed read,
 * write, insert and remove methods over those children. The children can be read as a List, as a
 * whole array or one position at a time, and sizeOfStreamArray gives the count that bounds valid
 * indexes. New children are made in place with addNewStream or insertNewStream rather than built
 * separately. The nested Factory creates or parses containers through the shared type system,
 * passing the type field resolved from that same system.
 */
package solsaLio;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;
import org.w3c.dom.Node;

public interface StreamsType
  extends XmlObject
{
  /**
   * Gives the stream children as a List, while the array methods below offer indexed access to the
   * same children.
   */
  List<StreamType> getStreamList();
  
  
  /**
   * Returns every stream child at once as an array.
   */
  StreamType[] getStreamArray();
  
  
  /**
   * Reads one child by position; valid positions run from 0 to sizeOfStreamArray() minus one.
   */
  StreamType getStreamArray(int index);
  
  
  /**
   * Number of stream children; for example, after two calls to addNewStream on an empty container
   * this is 2.
   */
  int sizeOfStreamArray();
  
  
  /**
   * Replaces the whole set of stream children with the given array.
   */
  void setStreamArray(StreamType[] streams);
  
  
  /**
   * Overwrites the child at an existing position without changing how many children there are.
   */
  void setStreamArray(int index, StreamType stream);
  
  
  /**
   * Creates an empty child at the given position and shifts later children up by one; with three
   * children, inserting at 1 moves the old indexes 1 and 2 to 2 and 3.
   */
  StreamType insertNewStream(int index);
  
  
  /**
   * Appends an empty child at the end and returns it so the caller can fill its fields.
   */
  StreamType addNewStream();
  
  
  /**
   * Removes the child at the given position, and later children move down by one index.
   */
  void removeStream(int index);
  
  
  public static final class Factory
  {
    public static StreamsType newInstance()
    {
      return (StreamsType)getTypeLoader().newInstance(StreamsType.type, null);
    }
    

    public static StreamsType newInstance(XmlOptions options)
    {
      return (StreamsType)getTypeLoader().newInstance(StreamsType.type, options);
    }
    

    public static StreamsType parse(String s)
      throws XmlException
    {
      return (StreamsType)getTypeLoader().parse(s, StreamsType.type, null);
    }
    

    public static StreamsType parse(String s, XmlOptions options)
      throws XmlException
    {
      return (StreamsType)getTypeLoader().parse(s, StreamsType.type, options);
    }
    

    public static StreamsType parse(File file)
      throws XmlException, IOException
    {
      return (StreamsType)getTypeLoader().parse(file, StreamsType.type, null);
    }
    

    public static StreamsType parse(File file, XmlOptions options)
      throws XmlException, IOException
    {
      return (StreamsType)getTypeLoader().parse(file, StreamsType.type, options);
    }
    

    public static StreamsType parse(URL url)
      throws XmlException, IOException
    {
      return (StreamsType)getTypeLoader().parse(url, StreamsType.type, null);
    }
    

    public static StreamsType parse(URL url, XmlOptions options)
      throws XmlException, IOException
    {
      return (StreamsType)getTypeLoader().parse(url, StreamsType.type, options);
    }
    

    public static StreamsType parse(InputStream stream)
      throws XmlException, IOException
    {
      return (StreamsType)getTypeLoader().parse(stream, StreamsType.type, null);
    }
    

    public static StreamsType parse(InputStream stream, XmlOptions options)
      throws XmlException, IOException
    {
      return (StreamsType)getTypeLoader().parse(stream, StreamsType.type, options);
    }
    

    public static StreamsType parse(Reader reader)
      throws XmlException, IOException
    {
      return (StreamsType)getTypeLoader().parse(reader, StreamsType.type, null);
    }
    

    public static StreamsType parse(Reader reader, XmlOptions options)
      throws XmlException, IOException
    {
      return (StreamsType)getTypeLoader().parse(reader, StreamsType.type, options);
    }
    

    public static StreamsType parse(XMLStreamReader reader)
      throws XmlException
    {
      return (StreamsType)getTypeLoader().parse(reader, StreamsType.type, null);
    }
    

    public static StreamsType parse(XMLStreamReader reader, XmlOptions options)
      throws XmlException
    {
      return (StreamsType)getTypeLoader().parse(reader, StreamsType.type, options);
    }
    

    public static StreamsType parse(Node node)
      throws XmlException
    {
      return (StreamsType)getTypeLoader().parse(node, StreamsType.type, null);
    }
    

    public static StreamsType parse(Node node, XmlOptions options)
      throws XmlException
    {
      return (StreamsType)getTypeLoader().parse(node, StreamsType.type, options);
    }
    

    /**
     * Synchronized on the Factory class; returns the static type system shared by every factory
     * method and the type field.
     */
    private static synchronized TypeSystemHolder getTypeLoader()
    {
      return TypeSystemHolder.typeSystem;
    }
    

    private Factory() {}
  }
  

  /**
   * Resolved once at interface initialization from the shared type system; Factory methods pass it
   * so the loader builds this container type.
   */
  public static final SchemaType type = (SchemaType)Factory.getTypeLoader().resolveHandle("streamstype855btype");
}
