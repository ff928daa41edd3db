/*
 * Fetches managed objects through the shared client for the show and show-config commands. The get
 * strategy is set first, so every fetch below uses either a plain get or a configuration-only get.
 * With no arguments or options, the ManagedElement type is read from the root. Otherwise the
 * options choose between a single object, a search by class with optional attributes, or a whole
 * subtree.
 */
package application.commands;

import application.ClientManager;

import com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShowCommand extends AbstractCommand {

    public final static Logger log = LoggerFactory.getLogger(ShowCommand.class);
    ClientManager manager;
    Map<String, String> subOpts;
    boolean showConfig;

    public ShowCommand(ClientManager manager, Map<String, String> opts, List<String> args, String syntax, Map<String, String> subOpts, boolean showConfig) {
        super(opts, args, syntax);
        this.manager = manager;
        this.subOpts = subOpts;
        this.showConfig = showConfig;
    }

    @Override
    public void execute() {

        if (this.showConfig) {
            manager.getClient().setGetStrategy(GetStrategy.GET_CONFIG);
        } else {
            manager.getClient().setGetStrategy(GetStrategy.GET);
        }

        if (this.args.size() > 1) {
            printSyntax();
        } else if (this.args.isEmpty() && this.subOpts.isEmpty() && this.opts.isEmpty()) {
            manager.getClient().getManagedObjectByMoType("", Arrays.asList("ManagedElement"), new ArrayList<>());
        } else {
            // Verbosity is set on every call, so an earlier verbose flag does not carry over.
            if (opts.get("verbose") != null) {
                manager.getClient().setVerbosity(true);
            } else {
                manager.getClient().setVerbosity(false);
            }

            // Recursion is switched on by the recursive option or by the argument "all".
            boolean recursive = opts.get("recursive") != null
                    || (!this.args.isEmpty() && "all".equals(this.args.get(0)));

            String moc = "";
            String property = null;

            // Options on the command itself take precedence over those of the sub-command, and
            // property is read only from the same source as moc.
            if (opts.get("moc") != null) {
                moc = opts.get("moc");
                if (opts.get("property") != null) {
                    property = opts.get("property");
                }
            } else if (subOpts.get("moc") != null) {
                moc = subOpts.get("moc");
                if (subOpts.get("property") != null) {
                    property = subOpts.get("property");
                }
            }

            if (this.args.size() == 1 && moc.isEmpty() && !recursive) {
                manager.getClient().getManagedObject(args.get(0));
            } else if (!moc.isEmpty()) {

                String arg = this.args.isEmpty() ? "" : this.args.get(0);

                //Multiple MOCs is supported only in recursive search. Checking this here.
                List<String> mocs = Arrays.asList(moc.split(","));
                // Example: moc "A,B" without recursion prints this error and fetches nothing.
                if (mocs.size() > 1 && !recursive) {
                    log.info("Error: -r needs to be used for recursive search.");
                    System.out.println("Error: -r needs to be used for recursive search.");
                    return;
                }

                // A missing property passes null, an empty property passes an empty list, and
                // "x,y" passes ["x", "y"].
                if (property == null) {
                    manager.getClient().getManagedObjectByMoType(arg, mocs, null);
                } else if (property.isEmpty()) {
                    manager.getClient().getManagedObjectByMoType(arg, mocs, new ArrayList<>());
                } else {
                    List<String> attr = Arrays.asList(property.split(","));
                    manager.getClient().getManagedObjectByMoType(arg, mocs, attr);
                }
            } else if (recursive) {
                // Both "all" and no argument mean the subtree from the root.
                if (this.args.isEmpty() || "all".equals(this.args.get(0))) {
                    manager.getClient().getSubTree("");
                } else {
                    manager.getClient().getSubTree(this.args.get(0));
                }
            }
        }

    }
}
