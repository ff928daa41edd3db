/*
 * Lists the local distinguished names of the objects in a subtree, printing each one to standard
 * output and to the log. At most one argument is accepted, and it names the subtree root; with no
 * argument the root is the empty string.
 */
package application.commands;

import application.ClientManager;

import com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy;
import com.ericsson.commonlibrary.managedobjects.ManagedObject;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShowMibCommand extends AbstractCommand {
    protected ShowMibCommand(final Map<String, String> opts,
            final List<String> args, final String syntax) {
        super(opts, args, syntax);
    }

    public static final Logger log = LoggerFactory.getLogger(ShowMibCommand.class);
    ClientManager manager;
    boolean showConfig;

    public ShowMibCommand(ClientManager cm, final Map<String, String> opts,
            final List<String> args, final String syntax,
            final boolean configopt) {
        super(opts, args, syntax);
        this.manager = cm;
        this.showConfig = configopt;
    }

    @Override
    public void execute() {
        String root = "";
        if (args.size() > 1) {
            this.printSyntax();
            return;
        } else if (args.size() == 1) {
            root = args.get(0);
        }
        // The get-config strategy is set on the client before the subtree read. A null result
        // prints nothing.
        manager.getClient().setGetStrategy(GetStrategy.GET_CONFIG);
        List<ManagedObject> mos = manager.getClient().getSubTree(root, false);
        if (mos != null) {
            for (ManagedObject mo : mos) {
                System.out.println(mo.getLocalDistinguishedName());
                log.info(mo.getLocalDistinguishedName());
            }
        }
    }

}
