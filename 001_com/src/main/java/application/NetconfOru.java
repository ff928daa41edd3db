/*
 * Adapts the Netconf11 interface onto YANG actions that a NetconfYangClient runs against one radio
 * managed object, so a YANG handler built on it can fetch data and schemas from that radio. Only
 * get with string or list-of-string filters and getSchema by identifier reach the client. Each of
 * them runs a get-command or get-schema-command action on the LDN held in oradioLdn, reads the
 * data value from the action output, and wraps it in a NETCONF rpc-reply. getNetconfProperties
 * returns the properties given at construction, and most other operations throw
 * UnsupportedOperationException. setOradioLdn must be called before a request so the action
 * targets the intended radio.
 */
package application;

import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueAttribute;
import com.ericsson.commonlibrary.netconf.EditConfigParams;
import com.ericsson.commonlibrary.netconf.GetConfigParams;
import com.ericsson.commonlibrary.netconf.GetParams;
import com.ericsson.commonlibrary.netconf.Netconf11;
import com.ericsson.commonlibrary.netconf.enums.DatastoreName;
import com.ericsson.commonlibrary.netconf.enums.OperationType;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.exceptions.ParseException;
import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.rpc.NetconfRpc;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.netconf.transport.ConnectionEventListener;
import com.ericsson.commonlibrary.yang.ActionOutput;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType;
import x0.ietfParamsXmlNsNetconfBase1.FilterType;
import x0.ietfParamsXmlNsNetconfBase1.TestOptionType;

public class NetconfOru implements Netconf11 {

  /**
   * Base 1.0 namespace that buildFilter uses to find the rpc and get elements of the built
   * message; the reply strings repeat the same URI inline.
   */
  private static final String NETCONF_BASE_1_0 = "urn:ietf:params:xml:ns:netconf:base:1.0";
  /**
   * LDN of the radio managed object that each action runs on; setOradioLdn replaces it, so a
   * request goes to whichever radio was set last.
   */
  private String oradioLdn = "";
  /**
   * Performs the actions; it is the only route to the radio in this class.
   */
  NetconfYangClient client;
  /**
   * Returned unchanged by getNetconfProperties.
   */
  NetconfProperties properties;

  /**
   * Keeps both references; nothing is sent until get or getSchema is called.
   */
  public NetconfOru(NetconfYangClient client, NetconfProperties properties) {
    this.client = client;
    this.properties = properties;

  }

  /**
   * Builds the text for UnsupportedOperationException; for example, method commit gives Method
   * 'commit' is not supported.
   */
  private String getMsgUnsupported(String method) {
    return "Method '" + method + "' is not supported.";
  }

  @Override
  public RpcReply cancelCommit() throws NetconfException {
    // The empty anonymous class is declared inside this method, so getEnclosingMethod().getName()
    // yields the current method's name, here cancelCommit; the other unsupported methods use the
    // same pattern to name themselves without a hard-coded string.
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }

  @Override
  public RpcReply cancelPersistConfirmedCommit(String persistId) throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }

  @Override
  public RpcReply confirmedCommit(Long confirmedCommitTimeout) throws NetconfException {
    // Returns null without calling the client, unlike the other commit operations here, which
    // throw.
    return null;
  }

  @Override
  public RpcReply persistConfirmedCommit(String persistId) throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }

  @Override
  public RpcReply confirmPersistConfirmedCommit(String persistId) throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }

  @Override
  public NetconfProperties getNetconfProperties() {
    return properties;
  }

  @Override
  public List<String> getServerCapabilities() {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }

  @Override
  public List<String> getActiveCapabilities() {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }

  @Override
  public long getSessionId() {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }

  @Override
  public boolean isConnected() {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }

  @Override
  public RpcReply send(String netconfMessage) throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }

  @Override
  public RpcReply action(XmlObject data) throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }

  @Override
  public RpcReply getSchema(XmlObject data) throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }

  @Override
  public RpcReply copyConfig(DatastoreName target, DatastoreName source) throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }

  @Override
  public RpcReply deleteConfig(DatastoreName target) throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }


  @Override
  public RpcReply lock(DatastoreName target) throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }

  @Override
  public RpcReply validate(DatastoreName target) throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }

  @Override
  public RpcReply unlock(DatastoreName target) throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }

  @Override
  public RpcReply commit() throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }

  @Override
  public RpcReply discardChanges() throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }


  @Override
  public RpcReply killSession(Long sessionId) throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }

  @Override
  public RpcReply closeSession() throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }

  @Override
  public RpcReply action(String data) throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }

  @Override
  public RpcReply getSchema(String identifier, String version) throws NetconfException {
    // The action parameters are a struct named after the action, holding a single identifier
    // member.
    ManagedObjectStructAttribute struct = new ManagedObjectStructAttribute("get-schema-command");
    struct.addMember(new ManagedObjectValueAttribute("identifier", identifier));
    // Runs the schema action on the current radio LDN; the action output carries the schema as its
    // data value.
    ActionReplyWrapper replyWrapper = client.performAction(oradioLdn, "get-schema-command",  struct);

    String data = ((ActionOutput)replyWrapper.yangReply().getActionOutput().get()).getValue("data");
    // Wrap the schema text in CDATA so it is kept as-is inside the reply
    data = data.replaceAll("<data xmlns=[^>]*>|<data>", "<data><![CDATA[");
    // Closes the CDATA section opened above; replaceAll rewrites every matching start and end tag,
    // so <data xmlns="u">module m {}</data> becomes <data><![CDATA[module m {}]]></data>, and the
    // namespace attribute is dropped.
    data = data.replaceAll("</data>", "]]></data>");
    // The reply carries message-id 1 and the base 1.0 namespace whatever request led here;
    // newRpcReply turns the string into an RpcReply.
    RpcReply reply = NetconfRpc.newRpcReply("<rpc-reply message-id=\"1\" xmlns=\"urn:ietf:params:xml:ns:netconf:base:1.0\">"+ data + "</rpc-reply>");
    return reply;
  }


  @Override
  public void disconnect() {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }

  @Override
  public void subscribeConnectionEventListener(ConnectionEventListener connectionEventListener) {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }


  @Override
  public void unsubscribeConnectionEventListener(ConnectionEventListener connectionEventListener) {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }


  @Override
  public RpcReply editConfig(XmlObject dataConfig, DatastoreName target,
      DefaultOperationType.Enum defaultOperationType, ErrorOptionType.Enum errorOptiontype,
      TestOptionType.Enum testOptiontype) throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }


  @Override
  public RpcReply editConfig(XmlObject dataConfig, DatastoreName target,
      DefaultOperationType.Enum defaultOperationType, ErrorOptionType.Enum errorOptiontype,
      TestOptionType.Enum testOptiontype, boolean differentiateOperations) throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }


  @Override
  public RpcReply editConfig(List<XmlObject> dataConfigs, DatastoreName target,
      DefaultOperationType.Enum defaultOperationType, ErrorOptionType.Enum errorOptiontype,
      TestOptionType.Enum testOptiontype) throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }


  @Override
  public RpcReply editConfig(List<XmlObject> dataConfigs, DatastoreName target,
      DefaultOperationType.Enum defaultOperationType, ErrorOptionType.Enum errorOptiontype,
      TestOptionType.Enum testOptiontype, boolean differentiateOperations) throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }


  @Override
  public <T> RpcReply editConfig(List<T> immutables, Class<T> type,
      DatastoreName target, DefaultOperationType.Enum defaultOperationType,
      ErrorOptionType.Enum errorOptiontype, TestOptionType.Enum testOptiontype,
      boolean differentiateOperations) throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }


  @Override
  public RpcReply editConfig(String dataConfig, DatastoreName target,
      DefaultOperationType.Enum defaultOperationType, ErrorOptionType.Enum errorOptiontype,
      TestOptionType.Enum testOptiontype, boolean differentiateOperations) throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }


  @Override
  public RpcReply editConfig(String dataConfig, DatastoreName target,
      DefaultOperationType.Enum defaultOperationType, ErrorOptionType.Enum errorOptiontype,
      TestOptionType.Enum testOptiontype) throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }


  @Override
  public RpcReply editConfig(EditConfigParams<?> editConfigParams) throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }


  @Override
  public RpcReply getConfig(XmlObject dataConfig, DatastoreName source, FilterType.Enum filterType)
      throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }

  @Override
  public RpcReply getConfig(GetConfigParams<?> getConfigParams) throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }


  @Override
  public RpcReply get(XmlObject dataConfig, FilterType.Enum filterType) throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }


  @Override
  public RpcReply getConfig(String dataConfig, DatastoreName source, FilterType.Enum filterType)
      throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }


  @Override
  public RpcReply get(String dataConfig, FilterType.Enum filterType) throws NetconfException {
    // The literal none selects an unfiltered get: get-command runs with no parameter struct, so no
    // filter is sent. Any other value, including the empty string, is treated as one XML filter
    // fragment.
    if ("none".equals(dataConfig)) {
      ActionReplyWrapper replyWrapper = client.performAction(oradioLdn, "get-command");
      // Unlike getSchema, this path inserts the data value into the reply unchanged, with no CDATA
      // wrapping.
      String data = ((ActionOutput) replyWrapper.yangReply().getActionOutput().get()).getValue("data");
      RpcReply reply = NetconfRpc.newRpcReply("<rpc-reply message-id=\"1\" xmlns=\"urn:ietf:params:xml:ns:netconf:base:1.0\">"+ data + "</rpc-reply>");
      return reply;
    }
    // Delegates to the list overload with a one-element list, so both paths share one
    // filter-building step.
    return get(Arrays.asList(dataConfig), filterType);
  }

  @Override
  public RpcReply get(List<String> dataConfigs, FilterType.Enum filterType) throws NetconfException {
    // Every string is parsed and combined by buildFilter; a string that fails to parse raises
    // ParseException before any action runs.
    XmlObject filter = buildFilter(dataConfigs, filterType);
    ManagedObjectStructAttribute struct = new ManagedObjectStructAttribute("get-command");
    // The filter travels as the serialized text of the element that buildFilter returns, in a
    // member named filter inside a struct named after the action.
    struct.addMember(new ManagedObjectValueAttribute("filter", filter.toString()));
    // Runs get-command on the radio LDN last set through setOradioLdn.
    ActionReplyWrapper replyWrapper = client.performAction(oradioLdn, "get-command", struct);
    String data = ((ActionOutput) replyWrapper.yangReply().getActionOutput().get()).getValue("data");
    // Uses the same fixed rpc-reply envelope as the other get path and getSchema.
    RpcReply reply = NetconfRpc.newRpcReply("<rpc-reply message-id=\"1\" xmlns=\"urn:ietf:params:xml:ns:netconf:base:1.0\">"+ data + "</rpc-reply>");
    return reply;
  }


  @Override
  public RpcReply rpc(String rpcMessage) throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }


  @Override
  public RpcReply get(GetParams<?> getParams) throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }


  @Override
  public RpcReply get(String expression, FilterType.Enum xpath,
      Map<String, String> namespacePrefixMap) throws NetconfException {
    throw new UnsupportedOperationException(getMsgUnsupported(new Object() {}.getClass().getEnclosingMethod().getName()));
  }

  
  /**
   * Builds a full NETCONF get message through MessageBuilder from the parsed fragments and the
   * filter type, then goes to its first rpc child and that element's first get child, both in the
   * base 1.0 namespace. It returns the get element, not the whole message. If either child is
   * missing, indexing [0] on the empty array throws ArrayIndexOutOfBoundsException.
   */
  private XmlObject buildFilter(List<String> dataConfigs, FilterType.Enum filterType)
      throws ParseException {
    List<XmlObject> dataConfigObjects = parseXmlsToXmlObjects(dataConfigs);
    XmlObject message = new MessageBuilder().setOperation(OperationType.GET)
        .setDataList(dataConfigObjects).setFilterType(filterType).build();
    XmlObject filter = message.selectChildren(new QName(NETCONF_BASE_1_0, "rpc"))[0]
        .selectChildren(NETCONF_BASE_1_0, "get")[0];
    return filter;
  }

  /**
   * Parses each string in order and skips null results, so the output keeps input order. The first
   * string that fails to parse ends the loop with ParseException, and an empty input list gives an
   * empty list.
   */
  List<XmlObject> parseXmlsToXmlObjects(List<String> dataConfigs) throws ParseException {
    List<XmlObject> xmlObjects = new ArrayList<XmlObject>();
    for (String dataConfig : dataConfigs) {
      XmlObject xmlObject = parseXmlString(dataConfig);
      if (xmlObject != null) {
        xmlObjects.add(xmlObject);
      }
    }
    return xmlObjects;
  }


  /**
   * Empty text yields a fresh empty XmlObject instead of a parse error, so an empty filter still
   * adds an element to the list. Other text goes to XmlObject.Factory.parse, and an XmlException
   * is rethrown as ParseException whose message ends with the offending text.
   */
  XmlObject parseXmlString(String dataXml) throws ParseException {
    if (dataXml.isEmpty()) {
      return XmlObject.Factory.newInstance();
    }
    XmlObject xmlObject;
    try {
      xmlObject = XmlObject.Factory.parse(dataXml);
    } catch (XmlException e) {
      throw new ParseException(
          "Failed to parse the configuration data to a XmlObject\n" + dataXml, e);
    }
    return xmlObject;
  }

  /**
   * Sets the radio LDN for all later actions; NetconfYangClientOru calls this before each lookup
   * to switch radios.
   */
  public void setOradioLdn(String oradioLdn) {
    this.oradioLdn = oradioLdn;
  }
}
