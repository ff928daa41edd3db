/*
 * Parses a one-line set command into a managed object, sends all its attributes to the current
 * client for that object's name, then commits. When parsing fails, the syntax has already been
 * printed, and it returns without using the client.
 */
package application.commands;

import application.ClientManager;

import com.ericsson.commonlibrary.managedobjects.ManagedObject;

import java.util.List;
import java.util.Map;

/**
 * The CrudSetCommand executes an Set request.
 */
public class CrudSetCommand extends CrudOneLineCommand {
    public CrudSetCommand(ClientManager manager, Map<String, String> opts, List<String> args, String syntax) {
        super(manager, opts, args, syntax);
    }

    @Override
    public void execute() {
        ManagedObject mo;
        mo = parseCommand();
        if (mo == null) {
            return;
        }
        manager.getClient().setAttributes(mo.getLocalDistinguishedName(), mo.getAttributes());
        manager.getClient().commit();
    }
}
