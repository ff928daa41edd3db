package com.ericsson.commonlibrary.utilities;

import com.google.common.annotations.VisibleForTesting;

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
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.message.BasicHeader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is responsible for generic http operations
 */

public final class HttpUtilities {

    /**
     * Define Logger object.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(HttpUtilities.class);
    private static final String JSON_UTF_8_HEADER = "application/json; charset=utf-8";

    HttpUtilities() {
    }

    /**
     * Creates a header for the {@link HttpUriRequest} with the provided name and value.
     *
     * @param name
     *            the name of the header
     * @param value
     *            the value of the header
     * @return the header to be used in invoked {@link HttpUriRequest} or {@code null} if either name or value are not
     *         provided
     *
     */
    public Header createHeader(final String name, final String value) {
        if (name == null || value == null) {
            return null;
        }

        return new BasicHeader(name, value);
    }

    /**
     * Performs an {@code http get} request to a given uri with the provided {@link ResponseHandler}.
     *
     * @param uri
     *            the uri of the GET request
     * @param responseHandler
     *            the handler that decodes the HTTP response
     * @return the processed response content returned from the request or {@code null} if
     *         a) the uri is {@code null} or blank
     *         b) response handler was null
     *         c) some exception occurred
     *
     */
    public <T> T get(final String uri, final ResponseHandler<T> responseHandler) {
        return get(uri, null, responseHandler);
    }

    /**
     * Performs an {@code http get} request to a given uri with the provided {@code header} and {@link ResponseHandler}.
     *
     * @param uri
     *            the uri of the GET request
     * @param header
     *            the header of the GET request
     * @param responseHandler
     *            the handler that decodes the HTTP response
     * @return the processed response content returned from the request or {@code null} if
     *         a) the uri is {@code null} or blank
     *         b) response handler was null
     *         c) some exception occurred
     *
     */
    public <T> T get(final String uri, final Header header, final ResponseHandler<T> responseHandler) {
        return get(uri, header, responseHandler, null);
    }

    /**
     * Performs an {@code http get} request to a given uri with the provided {@code header}, {@link ResponseHandler} and
     * connection timeout.
     *
     * @param uri
     *            the uri of the GET request
     * @param header
     *            the header of the GET request
     * @param responseHandler
     *            the handler that decodes the HTTP response
     * @param timeoutMillis
     *            the connection and socket timeout in milliseconds
     * @return the processed response content returned from the request or {@code null} if
     *         a) the uri is {@code null} or blank
     *         b) response handler was null
     *         c) some exception occurred
     *
     */
    public <T> T get(final String uri, final Header header, final ResponseHandler<T> responseHandler,
            final Integer timeoutMillis) {
        if (Utilities.string().isBlank(uri)) {
            return null;
        }

        final HttpGet get = createHttpGet(uri);
        // A JSON Content-Type is sent even on GET requests, which have no body.
        get.addHeader(HttpHeaders.CONTENT_TYPE, JSON_UTF_8_HEADER);

        if (header != null) {
            // The caller's header is added, not set, so a second Content-Type can end up alongside
            // the default.
            get.addHeader(header);
        }

        return executeHttpRequest(get, responseHandler, timeoutMillis);
    }

    @VisibleForTesting
    HttpGet createHttpGet(final String uri) {
        return new HttpGet(uri);
    }

    /**
     * Performs an {@code http post} request to a given uri with the provided {@link ResponseHandler}.
     *
     * @param uri
     *            the uri of the POST request
     * @param responseHandler
     *            the handler that decodes the HTTP response
     * @return the processed response content returned from the request or {@code null} if
     *         a) the uri is {@code null} or blank
     *         b) response handler was null
     *         c) some exception occurred
     *
     */
    public <T> T post(final String uri, final ResponseHandler<T> responseHandler) {
        return post(uri, null, responseHandler);
    }

    /**
     * Performs an {@code http post} request to a given uri with the provided {@code body} and {@link ResponseHandler}.
     *
     * @param uri
     *            the uri of the POST request
     * @param body
     *            the body of the POST request
     * @param responseHandler
     *            the handler that decodes the HTTP response
     * @return the processed response content returned from the request or {@code null} if
     *         a) the uri is {@code null} or blank
     *         b) response handler was null
     *         c) some exception occurred
     *
     */
    public <T> T post(final String uri, final String body, final ResponseHandler<T> responseHandler) {
        return post(uri, body, responseHandler, null);
    }

    /**
     * Performs an {@code http post} request to a given uri with the provided {@code body}, {@link ResponseHandler} and
     * connection timeout.
     *
     * @param uri
     *            the uri of the POST request
     * @param body
     *            the body of the POST request
     * @param responseHandler
     *            the handler that decodes the HTTP response
     * @param timeoutMillis
     *            the connection and socket timeout in milliseconds
     * @return the processed response content returned from the request or {@code null} if
     *         a) the uri is {@code null} or blank
     *         b) response handler was null
     *         c) some exception occurred
     *
     */
    public <T> T post(final String uri, final String body, final ResponseHandler<T> responseHandler,
            final Integer timeoutMillis) {
        if (Utilities.string().isBlank(uri)) {
            return null;
        }

        final HttpPost post = createHttpPost(uri);
        post.addHeader(HttpHeaders.CONTENT_TYPE, JSON_UTF_8_HEADER);

        if (body != null) {
            try {
                // The entity is encoded as UTF-8, matching the header added above.
                post.setEntity(createStringEntity(body));
            } catch (final UnsupportedEncodingException e) {
                LOGGER.error("Unsupported HTTP encoding: " + e.getMessage(), e);
                return null;
            }
        }

        return executeHttpRequest(post, responseHandler, timeoutMillis);
    }

    @VisibleForTesting
    StringEntity createStringEntity(final String body) throws UnsupportedEncodingException {
        return new StringEntity(body, "UTF-8");
    }

    @VisibleForTesting
    HttpPost createHttpPost(final String uri) {
        return new HttpPost(uri);
    }

    private <T> T executeHttpRequest(final HttpUriRequest request, final ResponseHandler<T> responseHandler,
            final Integer timeoutMillis) {
        if (responseHandler == null) {
            LOGGER.error("Response Handler is null.");
            return null;
        }

        // -1 means no timeout is set, so the client's defaults apply. The same value is used for
        // the connect and socket timeouts.
        final int timeout = Utilities.validation().getDefaultIfNull(timeoutMillis, -1);

        final RequestConfig config = RequestConfig.custom()
                .setConnectTimeout(timeout)
                .setSocketTimeout(timeout)
                .build();

        // Each request builds a new client and closes it in finally, so no connections are pooled
        // across calls.
        final CloseableHttpClient client = createCloseableHttpClient(config);

        T result = null;
        LOGGER.debug("Executing request {} with header {}.", request, Arrays.asList(request.getAllHeaders()));

        try {
            // The handler consumes the response inside execute, so the connection is released
            // before close. Any exception, including one thrown by the handler, gives null.
            result = client.execute(request, responseHandler);
        } catch (final Exception e) {
            LOGGER.error("Error while sending HTTP request {}", request, e);
        } finally {
            try {
                client.close();
            } catch (final IOException e) {
                LOGGER.error("Error while finalizing HTTP connection", e);
            }
        }

        return result;
    }

    @VisibleForTesting
    CloseableHttpClient createCloseableHttpClient(final RequestConfig config) {
        return HttpClientBuilder.create()
                .setDefaultRequestConfig(config)
                .build();
    }

}
