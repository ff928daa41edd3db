/*
 * Discards every configure-mode operation staged in the shared CrudCommand map, asks the client to
 * abort its own staged merge, create and no changes, and then returns the parser to exec mode.
 */
package application.commands;

import application.ClientManager;
import application.CommandLineParser;

import com.ericsson.commonlibrary.managedobjects.ManagedObject;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AbortCommand extends CrudCommand {

  public static Logger logger = LoggerFactory.getLogger(AbortCommand.class);
  private CommandLineParser parser;

  public AbortCommand(ClientManager manager, CommandLineParser parser) {
    super(manager, null, null, null);
    this.parser = parser;
  }

  @Override
  public void execute() {

    logger.info("Abort all MO Operations:");

    // Each pending entry is logged before clear(true) replaces the map, so the log keeps a record
    // of what was thrown away.
    for (Map.Entry<MoEntry, ManagedObject> mo : mos.entrySet()) {
      logger.info("{}: MO={}", mo.getKey().getMoOperation(), mo);
    }

    clear(true);
    // merge, create and no of configure mode stage in the client
    manager.getClient().abort();

    parser.setMode("exec");

  }
}
