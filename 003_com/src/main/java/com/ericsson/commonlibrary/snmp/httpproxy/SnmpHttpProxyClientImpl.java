/*
 * Fetches raw SNMP messages for a host from the HTTP proxy and decodes each one into an SnmpTrap.
 * A GET returns a JSON array that Gson maps to SnmpByteMessage objects, and the trap listener then
 * decodes each message.
 */
package com.ericsson.commonlibrary.snmp.httpproxy;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.restlet.Response;

/**
 * Snmp HTTP Proxy client implementation
 */
class SnmpHttpProxyClientImpl implements SnmpHttpProxyClient {
    private SnmpTrapListener snmpTrapListener;
    private RestClient restClient;

    SnmpHttpProxyClientImpl(SnmpHttpProxyClientConfig snmpHttpProxyClientcfg, SnmpTargetConfig snmpTargetCfg) {
        this.restClient = new RestClient(snmpHttpProxyClientcfg);
        this.snmpTrapListener = new SnmpTrapListener(snmpTargetCfg);
    }

    @Override
    public List<SnmpTrap> getSnmpTraps(String host) {
        // Only the first call builds the dispatcher, so repeating it on every fetch costs nothing
        // afterwards.
        snmpTrapListener.init();

        // get list SnmpByteMessages from sever
        List<SnmpByteMessage> snmpMsgs = getSnmpMsgList(host);

        // parser list snmp message get from server
        List<SnmpTrap> snmpTraps = new ArrayList<>();
        // A message that cannot be decoded gives null, which is still added, so the result has one
        // entry per message.
        for (SnmpByteMessage snmpMsg : snmpMsgs) {
            SnmpTrap snmpTrap = snmpTrapListener.parseSnmpMsg(snmpMsg);
            snmpTraps.add(snmpTrap);
        }
        return snmpTraps;
    }

    private List<SnmpByteMessage> getSnmpMsgList(String host) {
        // The host string is the path appended to the proxy base URI. sendRequest throws before
        // any parsing if the proxy reports a failure.
        Response response = this.restClient.sendRequest(this.restClient.get(host));
        return new Gson().fromJson(response.getEntityAsText(),
            new TypeToken<List<SnmpByteMessage>>() {
            }.getType());
    }
}
