/*
 * Applies the staged entries of the shared CrudCommand map in insertion order and then issues one
 * client commit. SET entries write their attributes. DELETE entries either remove the whole MO or
 * unset each listed attribute. The finally block clears the staging and sets exec mode even when a
 * client call throws.
 */
package application.commands;

import application.ClientManager;
import application.CommandLineParser;

import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommitCommand extends CrudCommand {
  
  public static Logger logger = LoggerFactory.getLogger(CommitCommand.class);
  private CommandLineParser parser;

  public CommitCommand(ClientManager manager, CommandLineParser parser) {
    super(manager, null, null, null);
    this.parser = parser;
  }

  @Override
  public void execute() {

    try {

      logger.info("Commit all operations.");

      for (Map.Entry<MoEntry, ManagedObject> mo : mos.entrySet()) {
        logger.info("{}: MO={}", mo.getKey().getMoOperation(), mo.getValue());
      }

      for (Map.Entry<MoEntry, ManagedObject> mo : mos.entrySet()) {
        if (mo.getKey().getMoOperation().equals(MoOperation.SET)) {
          manager.getClient().setAttributes(mo.getValue().getLocalDistinguishedName(), mo.getValue().getAttributes());
        } else if (mo.getKey().getMoOperation().equals(MoOperation.DELETE)) {

          // A DELETE entry with no attributes stands for removing the whole MO. Otherwise its
          // attributes name what to unset on that LDN.
          if (mo.getValue().getAttributes().isEmpty()) {
            manager.getClient().deleteManagedObject(mo.getValue());
          } else {
            for (ManagedObjectAttribute attr : mo.getValue().getAttributes()) {
              manager.getClient().unsetAttribute(mo.getKey().getLdn(), attr.getName());
            }
          }
        }
      }

      manager.getClient().commit();
    } finally {
      clear(true);

      parser.setMode("exec");
    }
  }
}
