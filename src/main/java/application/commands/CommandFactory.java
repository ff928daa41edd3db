/*
 * Turns a parse result into a Command through a fixed if/else chain on the command name, in which
 * the first matching branch wins. Several names also check the parser's current mode. In
 * "configure" mode they pick the NoCommit or configure variants, and otherwise the plain variants.
 * A name that matches no branch yields null.
 */
package application.commands;

import application.ClientManager;
import application.CommandLineParser;

import java.util.HashMap;
import java.util.Map;

public class CommandFactory {

    private ClientManager manager;

    public CommandFactory(ClientManager manager){
        this.manager = manager;
    }

    public Command newCommand(CommandLineParser.CommandLineParseResult result) {
        Command command = null;

        if ("help".equals(result.cmdName)) {
            command = new HelpCommand(result.help);
        } else if ("connect".equals(result.cmdName)) {
            command = new ConnectCommand(manager, result.opts, result.args, result.help);
        } else if ("mom".equals(result.cmdName)) {
            command = new ParseMomCommand(manager, result.opts, result.args,result.help);
        } else if ("show".equals(result.cmdName)) {
            // show and show-config share ShowCommand and differ only in its final flag.
            // Sub-command options default to an empty map when there is no sub-command.
            Map<String, String> subCommandOpts = new HashMap<String, String>();
            if (result.subCommand != null) {
                subCommandOpts = result.subCommand.opts;
            }
            command =
                    new ShowCommand(manager, result.opts, result.args, result.help, subCommandOpts, false);
        } else if ("show-config".equals(result.cmdName)) {
        	Map<String, String> subCommandOpts = new HashMap<String, String>();
            if (result.subCommand != null) {
                subCommandOpts = result.subCommand.opts;
            }
        	command = new ShowCommand(manager, result.opts, result.args, result.help, subCommandOpts, true);
        } else if ("show-mib".equals(result.cmdName)) {
            command = new ShowMibCommand(manager,result.opts, result.args, result.help,true);
        } else if ("top".equals(result.cmdName) && "configure".equals(result.parser.getMode())) {
          command = new CrudTopCommand(manager, result.help);
        } else if ("top".equals(result.cmdName)) {
          command = new DummyCommand();
        } else if ("host".equals(result.cmdName)) {
            command = new HostCommand(manager,result.opts, result.args, result.help, result.parser.getMode());
        } else if ("disconnect".equals(result.cmdName)) {
            command = new DisconnectCommand(manager,result.opts,result.args,result.help);
        } else if ("action".equals(result.cmdName) && "configure".equals(result.parser.getMode()) ) {
          command = new ActionCommand(manager, result.opts,result.args,result.help);
        } else if ("end".equals(result.cmdName) && result.mode.equals("configure")) {
            command = new ConfigEndModeCommand(manager);
        } else if ("end".equals(result.cmdName)) {
            command = new DummyCommand();
        } else if ("configure".equals(result.mode)) {
            command = new ModeCommand(manager, result.parser);
        } else if ("set".equals(result.cmdName) && "configure".equals(result.parser.getMode())) {
          command = new SetCommand(manager, result.opts, result.args, result.help);
        } else if ("commit".equals(result.cmdName)) {
          command = new CommitCommand(manager, result.parser);
        } else if ("abort".equals(result.cmdName)) {
            command = new AbortCommand(manager, result.parser);
        } else if ("no".equals(result.cmdName) && "configure".equals(result.parser.getMode()) ) {
          command = new CrudDeleteCommandNoCommit(manager,result.opts, result.args, result.help);
        } else if ("no".equals(result.cmdName) || "delete".equals(result.cmdName)) {
          command = new CrudDeleteCommand(manager,result.opts, result.args, result.help);
        } else if ("merge".equals(result.cmdName) && "configure".equals(result.parser.getMode()) ) {
          command = new CrudSetCommandNoCommit(manager, result.opts, result.args, result.help);
        } else if ("merge".equals(result.cmdName)) {
          command = new CrudSetCommand(manager, result.opts, result.args, result.help);
        } else if ("create".equals(result.cmdName) && "configure".equals(result.parser.getMode())) {
          command = new CrudCreateCommandNoCommit(manager, result.opts, result.args, result.help);
        } else if ("create".equals(result.cmdName)) {
          command = new CrudCreateCommand(manager, result.opts, result.args, result.help);
        } else if ("action".equals(result.cmdName) ) {
          command = new ActionCommand(manager, result.opts,result.args,result.help);
        } else if ("rpc".equals(result.cmdName) ) {
          command= new RpcCommand(manager, result.opts, result.args, result.help);
        }

        // The result is null when nothing matched, and callers must handle that.
        return command;
    }
}
