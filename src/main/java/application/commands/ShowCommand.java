/*
 * Runs a show request against the NETCONF client from the ClientManager, turning parsed options,
 * sub-options and positional arguments into one of several read calls. execute first chooses
 * get-config or get from the flag given at construction. It then prints the syntax, fetches the
 * ManagedElement, reads a single object, searches by one or more class lists, or reads a subtree.
 * Verbosity is set per request and reset to false in a finally block, so it does not carry into
 * the next command.
 */
package application.commands;

import application.ClientManager;
import application.NetconfSingleHostClient;

import com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShowCommand extends AbstractCommand {
    public static final Logger log = LoggerFactory.getLogger(ShowCommand.class);
    ClientManager manager;
    /**
     * Sub-options are consulted for moc and property only when the main options have no moc.
     */
    Map<String, String> subOpts;
    boolean showConfig;

    public ShowCommand(ClientManager cm, final Map<String, String> opts,
            final List<String> args, final String syntax,
            final Map<String, String> subOpts, final boolean configOpt) {
        super(opts, args, syntax);
        this.manager = cm;
        this.subOpts = subOpts;
        showConfig = configOpt;
    }

    @Override
    public void execute() {
        NetconfSingleHostClient nc = this.manager.getClient(false);
        // The strategy is set on every run, so the choice made at construction applies whatever
        // strategy the client held before.
        if (showConfig) {
            nc.setGetStrategy(GetStrategy.GET_CONFIG);
        } else {
            nc.setGetStrategy(GetStrategy.GET);
        }

        if (args.size() > 1) {
            this.printSyntax();
        } else if (args.isEmpty() && subOpts.isEmpty() && opts.isEmpty()) {
            // With no arguments and no options of either kind, only the ManagedElement type is
            // fetched from the empty root, with an empty attribute list.
            List<String> moTypes = Arrays.asList("ManagedElement");
            nc.getManagedObjectByMoType("", moTypes, new ArrayList<String>());
        } else {
            if (opts.get("verbose") != null) {
                nc.setVerbosity(true);
            } else {
                nc.setVerbosity(false);
            }

            // Recursion is requested either by the recursive option or by the positional argument
            // all.
            boolean recursive = ((opts.get("recursive") != null) || (!args.isEmpty() && "all".equals(args
                    .get(0))));
            String moc = "";
            String property = null;
            // Main options take priority. property is read only from the same map that supplied
            // moc, so a property in the other map is ignored.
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

            try {
                // A single argument with no moc and no recursion reads just that one object.
                if ((args.size() == 1) && moc.isEmpty() && !recursive) {
                    nc.getManagedObject(args.get(0));
                } else if (!moc.isEmpty() && !moc.contains(";")) {
                    String arg = args.isEmpty() ? "" : args.get(0);
                    List<String> moTypes = Arrays.asList(moc.split(","));
                    if ((moTypes.size() <= 1) || recursive) {
                        if (property == null) {
                            nc.getManagedObjectByMoType(arg, moTypes, null);
                        } else if (property.isEmpty()) {
                            nc.getManagedObjectByMoType(arg, moTypes,
                                    new ArrayList<String>());
                        } else {
                            List<String> attr = Arrays.asList(property
                                    .split(","));
                            nc.getManagedObjectByMoType(arg, moTypes, attr);
                        }
                    } else {
                        log.info("Error: -r needs to be used for recursive search.");
                        System.out
                                .println("Error: -r needs to be used for recursive search.");
                    }
                } else if (moc.contains(";")) {
                    // Semicolons split moc into groups. Each group is queried with the NoCommit
                    // variant, followed by one commit at the end, and the same property list
                    // applies to every group. For example, A,B;C makes one query for [A, B] and
                    // one for [C]; recursion is not required here.
                    String arg = args.isEmpty() ? "" : args.get(0);
                    List<String> moTypeGroups = Arrays.asList(moc.split(";"));
                    for (String mc : moTypeGroups) {
                        List<String> mocs = Arrays.asList(mc.split(","));
                        if (property == null) {
                            nc.getManagedObjectByMoTypeNoCommit(arg, mocs, null);
                        } else if (property.isEmpty()) {
                            nc.getManagedObjectByMoTypeNoCommit(arg, mocs,
                                    new ArrayList<String>());
                        } else {
                            List<String> attr = Arrays.asList(property
                                    .split(","));
                            nc.getManagedObjectByMoTypeNoCommit(arg, mocs, attr);
                        }
                    }
                    nc.commitGetManagedObjectsByTypes();
                } else {
                    // This branch is reached with an empty moc and either recursion or no
                    // argument. Without recursion nothing is read.
                    if (recursive) {
                        // No argument or "all" maps to the empty root "".
                        if (args.isEmpty() || "all".equals(args.get(0))) {
                            nc.getSubTree("");
                        } else {
                            nc.getSubTree(args.get(0));
                        }
                    }
                }
            } finally {
                // Verbosity is reset even if a read throws.
                nc.setVerbosity(false);
            }
        }
    }

}
