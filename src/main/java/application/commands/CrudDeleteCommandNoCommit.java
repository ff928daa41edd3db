/*
 * Deletes a managed object or unsets one of its attributes through the current client, and does
 * not commit. One argument names the object to delete, two arguments name an object and the
 * attribute to unset, and any other count prints the syntax.
 */
package application.commands;

import application.ClientManager;

import com.ericsson.commonlibrary.managedobjects.ManagedObject;

import java.util.List;
import java.util.Map;

/**
 * The CrudDeleteCommandNoCommit executes an Delete request.
 */
public class CrudDeleteCommandNoCommit extends CrudOneLineCommand {
    public CrudDeleteCommandNoCommit(ClientManager manager, Map<String, String> opts, List<String> args, String syntax) {
        super(manager, opts, args, syntax);
    }

    @Override
    public void execute() {
        int size = args.size();
        if (!(size == 0 || size > 2)) {
            if (args.size() == 1) {
                manager.getClient().deleteManagedObject(new ManagedObject(args.get(0)));
            } else {
                manager.getClient().unsetAttribute(args.get(0), args.get(1));
            }
        } else {
            printSyntax();
        }
    }
}
