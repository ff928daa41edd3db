/*
 * Builds a remote-CLI client from a CliResource. createRemoteCliBuilder picks an SSH, Telnet,
 * local or application builder from the resource's type and applies the SSH-only options;
 * setBuilderValues then copies the shared connection settings onto it. Each setting sits in its
 * own IllegalArgumentException guard, so a value the resource cannot supply leaves the builder's
 * own default in place instead of aborting construction. The class holds no state apart from its
 * logger.
 */
package com.ericsson.commonlibrary.cd.provider;

import static java.lang.String.format;

import com.ericsson.commonlibrary.cd.model.ApplicationCliResource;
import com.ericsson.commonlibrary.cd.model.CliResource;
import com.ericsson.commonlibrary.cd.model.LocalCliResource;
import com.ericsson.commonlibrary.cd.model.SshResource;
import com.ericsson.commonlibrary.cd.model.TelnetResource;
import com.ericsson.commonlibrary.cf.spi.ProviderException;
import com.ericsson.commonlibrary.remotecli.Cli;
import com.ericsson.commonlibrary.remotecli.CliBuilder;
import com.ericsson.commonlibrary.remotecli.CliFactory;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CliProvider {

    private static final Logger LOG = LoggerFactory.getLogger(CliProvider.class);

    private CliProvider(){
    }

    /** Creates a Cli resource with the builder. */
    public static Cli create(CliResource rToCreate){
        // The builder must exist before any value is copied onto it, so an unsupported resource
        // type fails with a ProviderException before any setting is read.
        CliBuilder builder = createRemoteCliBuilder(rToCreate);
        setBuilderValues(rToCreate,builder);
        return builder.build();
    }

    private static void setBuilderValues(CliResource r, CliBuilder builder){
        // Becomes the tail of each trace message; for resource id "node1" it reads " was not
        // configured for resourceId: node1".
        String missingMessage = " was not configured for resourceId: "+r.getId();
        // Each setting has its own try block, so one missing value does not stop the settings
        // after it from being applied.
        try{
            builder.setHost(r.getHost());
        }catch (IllegalArgumentException e){ 
            LOG.trace("host: {} will default to localhost",missingMessage);
        }
        try {
            builder.setPort(r.getPort());
        }catch (IllegalArgumentException e){ 
            LOG.trace("port: {} will use default depending on cli type",missingMessage);
        }
        try {
            builder.setUsername(r.getUsername());
        }catch (IllegalArgumentException e){
            LOG.trace("username: {}",missingMessage);
        }
        try {
            builder.setPassword(r.getPassword());
        }catch (IllegalArgumentException e){
            LOG.trace("password: {}",missingMessage);
        }
        try {
            builder.setTerminalType(r.getTerminalType());
        }catch (IllegalArgumentException e){
            LOG.trace("terminalType: {} will use default",missingMessage);
        }
        try {
            builder.setExpectedRegexPrompt(r.getExpectedRegexPrompt());
        }catch (IllegalArgumentException e){
            LOG.trace("expectedRegexPrompt: {}",missingMessage);
        }
        try {
            builder.setConnectTimeoutMillis(r.getConnectTimeoutMillis());
        }catch (IllegalArgumentException e){
            LOG.trace("connectTimeoutMillis: {} will use default",missingMessage);
        }
        try {
            builder.setSendTimeoutMillis(r.getSendTimeoutMillis());
        }catch (IllegalArgumentException e){
            LOG.trace("sendTimeoutMillis: {} will use default",missingMessage);
        }
        // Failures on newline, the logging flags, the is-connected timeout and pooling are
        // swallowed without any trace message.
        try {
            builder.setNewline(r.getNewline());
        }catch (IllegalArgumentException e){ }
        // The boolean flags only ever enable a feature; a false value leaves the builder untouched
        // rather than disabling anything.
        if(r.isAutomaticConnectEnabled()){
            builder.enableAutomaticConnect();
        }
        if(r.isAlwaysRemovePromptFromOutputEnabled()){
            builder.enableAlwaysRemovePromptFromOutput();
        }
        try {
            builder.enableLoggingOfCommandResults(r.getLoggingOfCommandResults());
        }catch (IllegalArgumentException e){ }
        try {
            builder.enableLoggingOfCommandsSent(r.getLoggingOfCommandsSent());
        }catch (IllegalArgumentException e){ }
        try {
            builder.enableIsConnectedTimeout(r.getIsConnectedTimeoutMillis());
        }catch (IllegalArgumentException e){ }
        try {
            builder.enablePooledConnections(r.getNumberOfPooledConnections());
        }catch (IllegalArgumentException e){ }
    }

    /**
     * The branches are tested in order SSH, Telnet, local, application, and the first match wins.
     * isAssignableFrom lets subtypes of each resource type match too.
     */
    private static CliBuilder createRemoteCliBuilder(CliResource r){
        if(SshResource.class.isAssignableFrom(r.getType())){
            // The cast depends on getType agreeing with the object's real class.
            SshResource sshR = (SshResource)r;
            CliBuilder builder = CliFactory.newSshBuilder();
            try {
                // The pty size is applied only when exactly four values are given, in the order
                // width in characters, height in characters, width in pixels, height in pixels,
                // for example [80, 24, 640, 480]; any other count leaves the default.
                if(sshR.getPtySize().size()==4){
                    Integer sshTerminalWidthCharacters = sshR.getPtySize().get(0);
                    Integer sshTerminalHeightCharacters = sshR.getPtySize().get(1);
                    Integer sshTerminalWidthPixels = sshR.getPtySize().get(2);
                    Integer sshTerminalHeightPixels = sshR.getPtySize().get(3);
                    builder.setSshPtySize(sshTerminalWidthCharacters,sshTerminalHeightCharacters,sshTerminalWidthPixels,sshTerminalHeightPixels);
                }
            }catch (IllegalArgumentException e){ }
            try {
                List<String> ignoreAuthenticationMethodList = sshR.getIgnoreAuthenticationMethodList();
                // An empty list is skipped, so the builder is only ever given a non-empty array of
                // methods to ignore.
                if(!ignoreAuthenticationMethodList.isEmpty()){
                    builder.setSshIgnoreAuthenticationMethods(ignoreAuthenticationMethodList.toArray(new String[ignoreAuthenticationMethodList.size()]));
                }
            }catch (IllegalArgumentException e){ }
            try {
                builder.enablePooledSshSessions(sshR.getNumberOfPooledSessions());
            }catch (IllegalArgumentException e){ }

            return builder;
        }else if(TelnetResource.class.isAssignableFrom(r.getType())){
            // Telnet and local builders get no type-specific options here; only the shared
            // settings are added later.
            return CliFactory.newTelnetBuilder();
        }else if(LocalCliResource.class.isAssignableFrom(r.getType())){
            return CliFactory.newLocalBuilder();
        }else if(ApplicationCliResource.class.isAssignableFrom(r.getType())){
            ApplicationCliResource appR = (ApplicationCliResource) r;
            // The application builder is the only one created with an argument, the resource's
            // application command.
            return CliFactory.newApplicationBuilder(appR.getApplicationCommand());
        }else {
            throw new ProviderException(format("No cli on of type: %s not supported!",r.getType()));
        }
    }
}
