/*
 * Parses a one-line set command and sends its attributes to the current client for the object's
 * name, leaving the change uncommitted. A failed parse returns at once, with the syntax already
 * printed.
 */
package application.commands;

import application.ClientManager;

import com.ericsson.commonlibrary.managedobjects.ManagedObject;

import java.util.List;
import java.util.Map;

/**
 * The CrudSetCommandNoCommit executes an Set request.
 */
public class CrudSetCommandNoCommit extends CrudOneLineCommand {
    public CrudSetCommandNoCommit(ClientManager manager, Map<String, String> opts, List<String> args, String syntax) {
        super(manager, opts, args, syntax);
    }

    @Override
    public void execute() {
        ManagedObject mo = parseCommand();
        if (mo == null) {
            return;
        }
        manager.getClient().setAttributes(mo.getLocalDistinguishedName(), mo.getAttributes());
    }
}
