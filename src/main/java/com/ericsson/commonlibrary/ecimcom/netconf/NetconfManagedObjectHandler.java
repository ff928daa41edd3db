/*
 * Adds NETCONF-specific operations to two generic managed-object handler contracts: connection
 * timeouts and auto-connect, retry count and wait time, validation mode, raw edit, RPC and action
 * requests, schema retrieval, and reads that take this package's GetStrategy. Two default methods
 * adapt the library-wide GetStrategy to the local one by constant name, so both enums must keep
 * matching constant names.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectHandler;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectHandler2;
import com.ericsson.commonlibrary.managedobjects.exception.InvalidLdnException;
import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectModelLookupException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchManagedObjectException;
import com.ericsson.commonlibrary.managedobjects.exception.OperationFailedException;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import se.elnolia.jcat.msrbs.library.netconf.impl.SecureTransportProtocol;

public interface NetconfManagedObjectHandler extends ManagedObjectHandler, ManagedObjectHandler2 {
    void setDisconnectTimeout(int disconnectionTimeout, TimeUnit timeUnit);

    void setReadTimeOut(int readTimeOutDuration, TimeUnit timeUnit);

    void setGetStrategy2(final GetStrategy getStrategy);

    GetStrategy getGetStrategy2();

    void enableAutoConnect();

    void disableAutoConnect();

    boolean isAutoConnectEnabled();

    int getReconnectTimeout();

    void setManagedObjectIdGenerationOverrides(Map<String, String> managedObjectIdGenerationOverrides);

    /**
     * Redeclared here so that implementations of this interface provide it.
     */
    @Override
    void unsetAttribute(String ldn, final String attributeName);

    List<ManagedObject> getManagedObjects(List<String> ldns)
            throws InvalidLdnException, NoSuchManagedObjectException, ManagedObjectModelLookupException, OperationFailedException;

    List<ManagedObject> getManagedObjects(List<String> ldns, GetStrategy getStrategy)
            throws InvalidLdnException, NoSuchManagedObjectException, ManagedObjectModelLookupException, OperationFailedException;

    ManagedObject getManagedObject(String ldn, GetStrategy getStrategy)
            throws InvalidLdnException, NoSuchManagedObjectException, ManagedObjectModelLookupException, OperationFailedException;

    /**
     * The three cache methods below are deprecated.
     */
    @Deprecated
    void enableNetconfMoCache();

    @Deprecated
    void disableNetconfMoCache();

    @Deprecated
    void clearNetconfMoCache();

    void validate(ManagedObjectValidation validation);

    ManagedObjectValidation getValidation();

    /**
     * Sends the query text as an edit without building it from managed objects.
     */
    void sendRawEditQuery(String query);

    RpcReply sendRpcRequest(String query);

    RpcReply action(String rpcRequest);

    String getSchema(String identifier, String version);

    List<String> getSupportedSchemaInstances();

    String getRawManagedObjectTree(String parentLdn);

    void setAllowEmptyAttrValues(boolean allowEmptyAttrValues);

    List<ManagedObject> findManagedObjectFirstLevelChildren(String dn, String mocId);

    SecureTransportProtocol getSecureTransportProtocol();

    void setConnectRetryCount(int connectRetryCount);

    int getConnectRetryCount();

    void setConnectRetryWaitTime(int connectRetryWaitTime, TimeUnit timeUnit);

    /**
     * GetStrategy.valueOf throws IllegalArgumentException when the local enum has no constant of
     * the same name; otherwise this delegates to the local-strategy overload.
     */
    @Override
    default ManagedObject getManagedObject(String ldn, com.ericsson.commonlibrary.managedobjects.GetStrategy getStrategy) {
        return getManagedObject(ldn, GetStrategy.valueOf(getStrategy.name()));
    }

    /**
     * The inherited method is named getManagedObject but returns a list; it delegates to
     * getManagedObjects after the same by-name enum conversion.
     */
    @Override
    default List<ManagedObject> getManagedObject(List<String> ldns, com.ericsson.commonlibrary.managedobjects.GetStrategy getStrategy) {
        return getManagedObjects(ldns, GetStrategy.valueOf(getStrategy.name()));
    }

    /**
     * Looks up objects of one type, with base and filter lists supplied by the caller.
     */
    List<ManagedObject> getManagedObjectsByMoType(final String moType, final List<String> base, final List<String> filters);
}
