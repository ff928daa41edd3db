/*
 * Builds Restlet requests against one base URI from the proxy config and sends them through a
 * Restlet client that is created on first use. The post, put, delete and get methods only create a
 * Request that accepts JSON. Nothing is sent until the caller passes that request to sendRequest.
 * sendRequest turns a connection failure or any non-success status into an unchecked
 * SnmpHttpProxyConnectionException, so it only returns successful responses.
 */
package com.ericsson.commonlibrary.snmp.httpproxy;

import org.restlet.Client;
import org.restlet.Request;
import org.restlet.Response;
import org.restlet.data.MediaType;
import org.restlet.data.Method;
import org.restlet.data.Protocol;
import org.restlet.data.Status;
import org.restlet.engine.util.StringUtils;
import org.restlet.ext.jackson.JacksonRepresentation;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class RestClient {
    private static final Logger LOGGER = org.slf4j.LoggerFactory.getLogger(RestClient.class);
    private final String uri;
    private final SnmpHttpProxyClientConfig cfg;
    /**
     * Created by the first sendRequest and reused for every later request.
     */
    private Client client;

    RestClient(SnmpHttpProxyClientConfig cfg) {
        this.uri = cfg.getUri().toString();
        this.cfg = cfg;
    }

    public Request post(String path, JacksonRepresentation rep) {
        Request request = newRequest(Method.POST, path);

        if (rep != null) {
            request.setEntity(rep);
        }

        return request;
    }

    public Request put(String path, JacksonRepresentation rep) {

        Request request = newRequest(Method.PUT, path);

        if (rep != null) {
            request.setEntity(rep);
        }

        return request;
    }

    public Request delete(String path) {
        return newRequest(Method.DELETE, path);
    }

    public Request get(String path) {
        return newRequest(Method.GET, path);
    }

    /**
     * The path is appended to the base URI as is, with no separator added, so one of them must
     * carry the slash. A null or empty path targets the base URI itself.
     */
    private Request newRequest(Method method, String path) {
        Request request;
        if (StringUtils.isNullOrEmpty(path)) {
            request = new Request(method, this.uri);
        } else {
            request = new Request(method, this.uri + path);
        }

        request.getClientInfo().accept(MediaType.APPLICATION_JSON);
        return request;
    }

    private Client getClient() {
        if (this.client == null) {
            // The connector protocol comes from the URI scheme, so the scheme in the config
            // decides which Restlet connector is needed.
            this.client = new Client(new Protocol(this.cfg.getUri().getScheme()));
        }
        return this.client;
    }

    public Response sendRequest(Request request) {
        LOGGER.debug("Sending request {}", request);

        if (request.getEntityAsText() != null) {
            LOGGER.trace(">>[{}]", request.getEntityAsText());
        }

        Response response = getClient().handle(request);

        LOGGER.debug("Recevied response [{}]<<", response);

        checkResponse(response);
        return response;
    }

    /**
     * The connection-error check runs first so an unreachable server gets its own message. Every
     * other non-2xx status fails the second check, whose message includes the code, the status
     * text and the response body.
     */
    private void checkResponse(Response response) {
        if (response.getStatus().equals(Status.CONNECTOR_ERROR_CONNECTION)) {
            String reason = String.format("Server %s is not reachable.", response.getRequest().toString());
            LOGGER.debug(reason);
            throw new SnmpHttpProxyConnectionException(reason);
        }

        if (!Status.isSuccess(response.getStatus().getCode())) {
            String reason = String.format("Failed to send request: %d: %s,json: %s",
                response.getStatus().getCode(),
                response.getStatus().toString(),
                response.getEntityAsText());
            LOGGER.debug("Proxy reported a non-success status {}", reason);
            throw new SnmpHttpProxyConnectionException(reason);
        }
    }
}
