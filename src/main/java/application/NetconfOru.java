/*
 * Serves a subset of NETCONF calls by turning each into a YANG action on one managed object and
 * wrapping the action's "data" output in an rpc-reply. For filtered get requests, the filter XML
 * goes to MessageBuilder, which builds a full get rpc; the inner get element is taken out of that
 * rpc and its text is sent as the "filter" member of a "get-command" struct through
 * client.performAction. getSchema takes the same route with "get-schema-command" and wraps its
 * result in CDATA. Every action targets whatever oradioLdn holds at call time, so setOradioLdn
 * must be called before requests that need a different object.
 */
package application;

import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueAttribute;
import com.ericsson.commonlibrary.netconf.EditConfigParams;
import com.ericsson.commonlibrary.netconf.GetConfigParams;
import com.ericsson.commonlibrary.netconf.GetOperationParams;
import com.ericsson.commonlibrary.netconf.GetParams;
import com.ericsson.commonlibrary.netconf.MessageBuilder;
import com.ericsson.commonlibrary.netconf.Netconf11;
import com.ericsson.commonlibrary.netconf.enums.DatastoreName;
import com.ericsson.commonlibrary.netconf.enums.OperationType;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.exceptions.ParseException;
import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.rpc.NetconfRpc;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;
import com.ericsson.commonlibrary.netconf.transport.ConnectionEventListener;
import com.ericsson.commonlibrary.netconf.types.WithDefaultsType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType;
import x0.ietfParamsXmlNsNetconfBase1.FilterType;
import x0.ietfParamsXmlNsNetconfBase1.TestOptionType;

/**
 * Adapts the Netconf11 interface onto YANG actions sent through NetconfYangClient. Only
 * getSchema(String, String), the get overloads taking strings, a list of strings,
 * GetParams or GetOperationParams, and getNetconfProperties do real work. confirmedCommit and
 * editConfig(EditConfigParams) return null, and every other method throws
 * UnsupportedOperationException.
 */
public class NetconfOru implements Netconf11 {
    /**
     * Namespace used both to find the rpc and get elements in messages built by MessageBuilder and
     * as the xmlns of every rpc-reply built here.
     */
    private static final String NETCONF_BASE_1_0 = "urn:ietf:params:xml:ns:netconf:base:1.0";

    /**
     * Target LDN passed to every performAction call; it is read on each request, so a later
     * setOradioLdn redirects all later calls.
     */
    private String oradioLdn="";
    /**
     * Carries every supported request; getSchema and the get overloads that do real work all go
     * through its performAction.
     */
    NetconfYangClient client;
    /**
     * Returned as-is by getNetconfProperties; nothing else in this class reads it.
     */
    NetconfProperties properties;

    /**
     * Stores both collaborators without checks; a null client only fails later, when a get or
     * getSchema call uses it.
     */
    public NetconfOru(NetconfYangClient client, NetconfProperties properties) {
        this.client = client;
        this.properties = properties;
    }

    /**
     * Builds the message for each UnsupportedOperationException, e.g. "Method 'commit' is not
     * supported.".
     */
    private String getMsgUnsupported(String method) {
        return "Method '" + method + "' is not supported.";
    }

    @Override
    public RpcReply cancelCommit() throws NetconfException {
        // The empty anonymous Object subclass declared inside the method makes getEnclosingMethod
        // return this method, so the exception names it without a hard-coded string; the other
        // unsupported methods repeat this pattern, each with its own anonymous class.
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public RpcReply cancelPersistConfirmedCommit(String persistId) throws NetconfException {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public RpcReply persistConfirmedCommit(String persist) throws NetconfException {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public RpcReply confirmPersistConfirmedCommit(String persistId) throws NetconfException {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public NetconfProperties getNetconfProperties() {
        return this.properties;
    }

    @Override
    public List<String> getServerCapabilities() {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public List<String> getActiveCapabilities() {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public List<String> getClientCapabilities() {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public WithDefaultsType getWithDefaultsStrategy() {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public long getSessionId() {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public boolean isConnected() {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public RpcReply send(String netconfMessage) throws NetconfException {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public RpcReply action(XmlObject data) throws NetconfException {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public RpcReply getSchema(XmlObject data) throws NetconfException {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public RpcReply copyConfig(DatastoreName target, DatastoreName source) throws NetconfException {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public RpcReply deleteConfig(DatastoreName target) throws NetconfException {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public RpcReply lock(DatastoreName target) throws NetconfException {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public RpcReply validate(DatastoreName target) throws NetconfException {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public RpcReply unlock(DatastoreName target) throws NetconfException {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public RpcReply commit() throws NetconfException {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public RpcReply confirmedCommit(Long timeout) throws NetconfException {
        return null;
    }

    @Override
    public RpcReply discardChanges() throws NetconfException {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public RpcReply killSession(Long sessionId) throws NetconfException {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public RpcReply closeSession() throws NetconfException {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public RpcReply action(String data) throws NetconfException {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    /**
     * Sends only the identifier as a member of the get-schema-command struct and returns the
     * schema text from the action output as an rpc-reply.
     */
    @Override
    public RpcReply getSchema(String identifier, String version) throws NetconfException {
        ManagedObjectStructAttribute struct = new ManagedObjectStructAttribute("get-schema-command");
        struct.addMember(new ManagedObjectValueAttribute("identifier", identifier));
        ActionReplyWrapper replyWrapper = client.performAction(oradioLdn, "get-schema-command", struct);
        // The "data" value holds the schema inside a data element. The two replacements below turn
        // e.g. <data xmlns="x">module m {}</data> into <data><![CDATA[module m {}]]></data>,
        // dropping any attributes on the opening tag; the closing tag is replaced only when it
        // ends the string, with trailing whitespace allowed.
        String data = replyWrapper.yangReply().getActionOutput().get().getValue("data");
        // Wrap the schema text in CDATA so it survives being embedded in the rpc-reply
        data = data
        .replaceFirst("<data xmlns=[^>]*>|<data>", "<data><![CDATA[")
        .replaceFirst("</data>\\s*$", "]]></data>");
        // The message-id is fixed at "1" whatever the request, and the data text is put in by
        // string concatenation without escaping.
        return NetconfRpc
                .newRpcReply("<rpc-reply message-id=\"1\" xmlns=\"" + NETCONF_BASE_1_0 + "\">" + data + "</rpc-reply>");
    }

    @Override
    public void disconnect() {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public void subscribeConnectionEventListener(ConnectionEventListener connectionEventListener) {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public void unsubscribeConnectionEventListener(ConnectionEventListener connectionEventListener) {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public RpcReply editConfig(XmlObject dataConfig, DatastoreName target, DefaultOperationType.Enum defaultOperationType, ErrorOptionType.Enum errorOptiontype, TestOptionType.Enum testOptiontype) throws NetconfException {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public RpcReply editConfig(XmlObject dataConfig, DatastoreName target, DefaultOperationType.Enum defaultOperationType, ErrorOptionType.Enum errorOptiontype, TestOptionType.Enum testOptiontype, boolean hasOperationAttribute) throws NetconfException {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public RpcReply editConfig(List<XmlObject> dataConfigs, DatastoreName target, DefaultOperationType.Enum defaultOperationType, ErrorOptionType.Enum errorOptiontype, TestOptionType.Enum testOptiontype) throws NetconfException {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public RpcReply editConfig(List<XmlObject> dataConfigs, DatastoreName target, DefaultOperationType.Enum defaultOperationType, ErrorOptionType.Enum errorOptiontype, TestOptionType.Enum testOptiontype, boolean hasOperationAttribute) throws NetconfException {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public <T> RpcReply editConfig(List<T> dataConfigs, Class<T> type, DatastoreName target, DefaultOperationType.Enum defaultOperationType, ErrorOptionType.Enum errorOptiontype, TestOptionType.Enum testOptiontype, boolean hasOperationAttribute) throws NetconfException {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public RpcReply editConfig(String dataConfig, DatastoreName target, DefaultOperationType.Enum defaultOperationType, ErrorOptionType.Enum errorOptiontype, TestOptionType.Enum testOptiontype, boolean hasOperationAttribute) throws NetconfException {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public RpcReply editConfig(String dataConfig, DatastoreName target, DefaultOperationType.Enum defaultOperationType, ErrorOptionType.Enum errorOptiontype, TestOptionType.Enum testOptiontype) throws NetconfException {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public RpcReply editConfig(EditConfigParams editConfigParams) throws NetconfException {
        return null;
    }

    @Override
    public RpcReply getConfig(XmlObject dataConfig, DatastoreName source, FilterType.Enum filterType) throws NetconfException {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public RpcReply getConfig(GetConfigParams<?> getConfigParams) throws NetconfException {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public RpcReply get(XmlObject dataConfig, FilterType.Enum filterType) throws NetconfException {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public RpcReply getConfig(String dataConfig, DatastoreName source, FilterType.Enum filterType) throws NetconfException {
    	throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    /**
     * The literal "none" asks for everything: get-command is sent without a filter struct. Any
     * other string, including an empty one, is wrapped in a one-element list and handled by the
     * list overload.
     */
    @Override
    public RpcReply get(String dataConfig, FilterType.Enum filterType) throws NetconfException {
    	if ("none".equals(dataConfig)) {
    		// This two-argument performAction carries no struct, so the device receives no filter
    		// member.
    		ActionReplyWrapper replyWrapper = client.performAction(oradioLdn, "get-command");
    		String data = replyWrapper.yangReply().getActionOutput().get().getValue("data");
    		// Same reply wrapping as the filtered path, with message-id fixed at "1".
    		return NetconfRpc
                    .newRpcReply("<rpc-reply message-id=\"1\" xmlns=\"" + NETCONF_BASE_1_0 + "\">" + data + "</rpc-reply>");
    	}
        return get(Arrays.asList(dataConfig), filterType);
    }

    /**
     * Each string is parsed before anything is sent, so one malformed filter raises ParseException
     * and no action reaches the client. The parsed objects are merged into a single get element
     * whose text becomes the one "filter" member.
     */
    @Override
    public RpcReply get(List<String> dataConfigs, FilterType.Enum filterType) throws NetconfException {
        // The get element extracted here, not just the user's filter, is what gets serialized, so
        // the device receives the get wrapper MessageBuilder produced for the given filter type.
        XmlObject filter = buildFilterOld(dataConfigs, filterType);
        ManagedObjectStructAttribute struct = new ManagedObjectStructAttribute("get-command");
        // toString gives the XmlObject's text form; the action carries the filter as a plain
        // string value.
        struct.addMember(new ManagedObjectValueAttribute("filter", filter.toString()));
        ActionReplyWrapper replyWrapper = client.performAction(oradioLdn, "get-command", struct);
        // The reply's "data" value is copied unchanged into the rpc-reply; unlike getSchema, no
        // CDATA wrapping is applied.
        String data = replyWrapper.yangReply().getActionOutput().get().getValue("data");
        return NetconfRpc
                .newRpcReply("<rpc-reply message-id=\"1\" xmlns=\"" + NETCONF_BASE_1_0 + "\">" + data + "</rpc-reply>");
    }

    @Override
    public RpcReply rpc(String message) throws NetconfException {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    @Override
    public RpcReply get(GetParams<?> getParams) throws NetconfException {
        // The YANG handler asks with GetParams: its filters go out as get-command like any other.
        return get(getParams.getXmlObjectList().stream().map(XmlObject::xmlText).collect(Collectors.toList()), getParams.getFilterType());
    }

    @Override
    public RpcReply get(String expression, FilterType.Enum xpath, Map<String, String> namespacePrefixMap) throws NetconfException {
        throw new UnsupportedOperationException(getMsgUnsupported(new Object() {
        }.getClass().getEnclosingMethod().getName()));
    }

    /**
     * Same flow as the list overload, but the XmlObjects from params go to buildFilter as they
     * are, with no string parsing and therefore no ParseException from parsing.
     */
    public RpcReply get(GetOperationParams params) throws NetconfException {
        XmlObject filter = buildFilter(params.getXmlObjectList(), params.getFilterType());
        ManagedObjectStructAttribute struct = new ManagedObjectStructAttribute("get-command");
        struct.addMember(new ManagedObjectValueAttribute("filter", filter.toString()));
        ActionReplyWrapper replyWrapper = client.performAction(oradioLdn, "get-command", struct);
        String data = replyWrapper.yangReply().getActionOutput().get().getValue("data");
        return NetconfRpc
                .newRpcReply("<rpc-reply message-id=\"1\" xmlns=\"" + NETCONF_BASE_1_0 + "\">" + data + "</rpc-reply>");
    }

    /**
     * Builds a complete get rpc from string filters and returns only its get element; the [0]
     * lookups throw ArrayIndexOutOfBoundsException if the built message has no rpc or no get child
     * in the base namespace.
     */
    private XmlObject buildFilterOld(List<String> dataConfigs, FilterType.Enum filterType) throws ParseException {
        List<XmlObject> xmlObjects = parseXmlsToXmlObjects(dataConfigs);

        XmlObject message = new MessageBuilder().setOperation(OperationType.GET).setDataList(xmlObjects).setFilterType(filterType).build();

        // Both selectChildren overloads match on the base namespace plus local name, first for rpc
        // under the document, then for get under rpc.
        return message.selectChildren(new QName(NETCONF_BASE_1_0, "rpc"))[0]
                .selectChildren(NETCONF_BASE_1_0, "get")[0];
    }

    /**
     * Same extraction as buildFilterOld, for callers that already hold XmlObjects.
     */
    private XmlObject buildFilter(List<XmlObject> dataConfigs, FilterType.Enum filterType) throws ParseException {
        XmlObject message = new MessageBuilder().setOperation(OperationType.GET).setDataList(dataConfigs).setFilterType(filterType).build();

        return message.selectChildren(new QName(NETCONF_BASE_1_0, "rpc"))[0]
                .selectChildren(NETCONF_BASE_1_0, "get")[0];
    }

    /**
     * Parses the strings in list order; the first failure propagates as ParseException, so callers
     * never receive a partial list.
     */
    List<XmlObject> parseXmlsToXmlObjects(List<String> xmls) throws ParseException {
        List<XmlObject> xmlObjects = new ArrayList<>();
        for (String xml : xmls) {
            XmlObject xmlObject = parseXmlString(xml);
            // Null results are dropped so the list given to MessageBuilder holds only parsed
            // objects.
            if (xmlObject != null) {
                xmlObjects.add(xmlObject);
            }
        }
        return xmlObjects;
    }

    /**
     * An empty string yields an empty XmlObject instead of a parse error, which lets get("") send
     * a filter built from an empty object; a null argument fails with NullPointerException at
     * isEmpty.
     */
    XmlObject parseXmlString(String xml) throws ParseException {
        if (xml.isEmpty()) {
            return XmlObject.Factory.newInstance();
        }
        try {
            XmlObject xmlObject = XmlObject.Factory.parse(xml);
            return xmlObject;
        } catch (XmlException e) {
            // The failing text is appended to the message after a newline, and the XmlException is
            // kept as the cause.
            throw new ParseException("Failed to parse the configuration data to a XmlObject\n" + xml, e);
        }
    }

	/**
	 * Changes the target of every later get and getSchema call; requests already in progress are
	 * unaffected, since each reads the field once when it calls performAction.
	 */
	public void setOradioLdn(String oradioLdn) {
		this.oradioLdn = oradioLdn;
	}

}
