package com.ericsson.commonlibrary.yang;

import java.util.Map;

/**
 * A special version of the NetconfYangHandler that allow the client to send the get operation with xNETCONF,
 * using XPATH and custom namespace,
 *
 * <p>
 * The methods defined in the NetconfHandler include a way of requesting a filtered configuration
 * from the server. You can use the *Subtree* classes provided by the NetconfYangHandler Builder to compose the
 * filter. However, you can also filter on basis of content, using the appropriate filter method.
 * </p>
 * <p>
 * Use the *getConfiguration()* for *GET* and
 * *updateConfiguration()* for *EDIT* operations.
 * </p>
 */
public interface ExtendNetconfYangHandler extends NetconfYangHandler {

    /**
     * Allows the client to send a get operation to the server with XPATH in filter node, which is
     * a content based filter. It also allows custom a map of namespaces.
     *
     * @param xpath            The actual xpath string that contains network elements that are to be retrieved with the get operation.
     * @param namespaceAliases namespace prefixes
     * @return NetconfReply  The result of the get operation.
     */
    NetconfReply getWithXpathAndCustomNamespace(String xpath,
                                                Map<String, String> namespaceAliases);
}
