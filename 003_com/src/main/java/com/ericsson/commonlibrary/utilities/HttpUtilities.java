package com.ericsson.commonlibrary.utilities;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import org.apache.http.Header;
import org.apache.http.HttpHeaders;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.message.BasicHeader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides functionality for tasks related to HTTP requests.
 *
 */
public final class HttpUtilities {

    private static final Logger LOGGER = LoggerFactory.getLogger(HttpUtilities.class);

    private static final String JSON_UTF_8_HEADER = "application/json; charset=utf-8";

    HttpUtilities() {
    }

    /**
     * Creates a {@link Header} containing the given {@code key} and {@code value}.
     *
     * @param key
     *            the key of the header
     * @param value
     *            the value of the header
     * @return the header or null if either key or value is null
     */
    public Header createHeader(final String key, final String value) {
        if (key != null && value != null) {
            return new BasicHeader(key, value);
        }
        return null;
    }

    /**
     * Performs a GET operation at the given {@code uri}.<br>
     * Will be executed with no header and no timeout.
     *
     * @param uri
     *            the URI where the GET request will be send to
     * @param handler
     *            the response handler which handles the result of the GET request
     * @return result object based on the response handler
     */
    public <T> T get(final String uri, final ResponseHandler<T> handler) {
        // Passes a null header, which the full overload skips.
        return this.get(uri, null, handler);
    }

    /**
     * Performs GET request at the given {@code uri} with {@code header}.<br>
     * Will be executed with no timeout.
     *
     * @param uri
     *            the URI where the GET request will be send to
     * @param header
     *            the header that will be applied to the request
     * @param handler
     *            the response handler which handles the result of the GET request
     * @return result object based on the response handler
     */
    public <T> T get(final String uri, final Header header, final ResponseHandler<T> handler) {
        return this.get(uri, header, handler, null);
    }

    /**
     * Performs GET request at the given {@code uri} with {@code header} and defined
     * {@code timeoutMillis}.
     *
     * @param uri
     *            the URI where the GET request will be send to
     * @param header
     *            the header that will be applied to the request
     * @param handler
     *            the response handler which handles the result of the GET request
     * @param timeoutMillis
     *            the timeout in milliseconds, -1 for infinite
     * @return result object based on the response handler
     */
    public <T> T get(final String uri,
            final Header header,
            final ResponseHandler<T> handler,
            final Integer timeoutMillis) {
        // A blank or null URI returns null without any request being made.
        if (Utilities.string().isBlank(uri)) {
            return null;
        }
        final HttpGet getRequest = new HttpGet(uri);
        // A JSON Content-Type is sent even on GET requests, which have no body; an extra header is
        // added alongside it, not in place of it.
        getRequest.addHeader(HttpHeaders.CONTENT_TYPE, JSON_UTF_8_HEADER);
        if (header != null) {
            getRequest.addHeader(header);
        }
        return executeHttpRequest(getRequest, handler, timeoutMillis);
    }

    /**
     * Performs POST request at the given {@code uri} with no {@code payload}.<br>
     * Will be executed with no timeout.
     *
     * @param uri
     *            the URI where the POST request will be send to
     * @param handler
     *            the response handler which handles the result of the POST request
     * @return result object based on the response handler
     */
    public <T> T post(final String uri, final ResponseHandler<T> handler) {
        return this.post(uri, null, handler);
    }

    /**
     * Performs POST request at the given {@code uri} with {@code payload}.<br>
     * Will be executed with no timeout.
     *
     * @param uri
     *            the URI where the POST request will be send to
     * @param payload
     *            the request body or null
     * @param handler
     *            the response handler which handles the result of the POST request
     * @return result object based on the response handler
     */
    public <T> T post(final String uri, final String payload, final ResponseHandler<T> handler) {
        return this.post(uri, payload, handler, null);
    }

    /**
     * Performs POST request at the given {@code uri} with {@code payload} and defined
     * {@code timeoutMillis}.
     *
     * @param uri
     *            the URI where the POST request will be send to
     * @param payload
     *            the request body or null
     * @param handler
     *            the response handler which handles the result of the POST request
     * @param timeoutMillis
     *            the timeout in milliseconds, -1 for infinite
     * @return result object based on the response handler
     */
    public <T> T post(final String uri,
            final String payload,
            final ResponseHandler<T> handler,
            final Integer timeoutMillis) {
        if (Utilities.string().isBlank(uri)) {
            return null;
        }
        // A JSON Content-Type is set even when there is no payload.
        final HttpPost httpPost = new HttpPost(uri);
        httpPost.addHeader(HttpHeaders.CONTENT_TYPE, JSON_UTF_8_HEADER);

        if (payload != null) {
            try {
                // The payload is encoded as UTF-8 to match the charset declared in the header.
                httpPost.setEntity(new ByteArrayEntity(payload.getBytes("UTF-8")));
            } catch (final UnsupportedEncodingException e) {
                LOGGER.error("Unsupported HTTP encoding: " + e.getMessage(), e);
                return null;
            }
        }
        return executeHttpRequest(httpPost, handler, timeoutMillis);
    }

    /**
     * Creates a HTTP client which executes the given {@code request} with the configuration based
     * on the given {@code timeoutMillis}
     *
     * @param request
     *            the HTTP request to be executed
     * @param handler
     *            response handler which handles the result
     * @param timeoutMillis
     *            the timeout in milliseconds, -1 for infinite
     * @return response from the HTTP request handled by the given response handler
     */
    private <T> T executeHttpRequest(final HttpUriRequest request,
            final ResponseHandler<T> handler,
            final Integer timeoutMillis) {
        if (handler == null) {
            LOGGER.error("Response Handler is null.");
            return null;
        }
        // A null timeout becomes -1, which HttpClient treats as the system default, typically no
        // timeout.
        final int timeout = Utilities.validation().getDefaultIfNull(timeoutMillis, -1);

        final RequestConfig reqeustConfig = RequestConfig.custom()
                .setConnectTimeout(timeout)
                .setSocketTimeout(timeout)
                .build();
        // A new client is built and closed per request, so no connection is reused between calls.
        final CloseableHttpClient httpClient = HttpClientBuilder
                .create()
                .setDefaultRequestConfig(reqeustConfig)
                .build();
        T result = null;
        LOGGER.debug("Executing request {} with header {}.", request, Arrays.asList(request.getAllHeaders()));
        try {
            // Any exception, including one thrown by the handler, is logged and turns into a null
            // result, so null cannot be told apart from a handler that returned null.
            result = httpClient.execute(request, handler);
        } catch (final Exception e) {
            LOGGER.error("Error while sending HTTP request {}", request, e);
        } finally {
            try {
                // Closing in finally releases the client even when execute failed.
                httpClient.close();
            } catch (final IOException e) {
                LOGGER.error("Error while finalizing HTTP connection", e);
            }
        }
        return result;
    }

}
