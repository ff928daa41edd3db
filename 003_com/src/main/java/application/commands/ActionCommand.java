package application.commands;

import application.ClientManager;
import application.DistinguishedNameUtils;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActionCommand extends AbstractCommand {

    public final static Logger log = LoggerFactory.getLogger(ActionCommand.class);
    private ClientManager manager;

    protected ActionCommand(ClientManager manager, Map<String, String> opts, List<String> args, String syntax) {
        super(opts, args, syntax);
        this.manager = manager;
    }

    @Override
    public void execute() {
        // Only a single argument shaped like an LDN followed by an action name is accepted;
        // anything else, including extra arguments, is reported as an unknown command.
        if (args.size() == 1 && isAction(args.get(0))) {

            // The argument splits at its last RDN: the part before it is the target LDN and the
            // last part is the action name.
            String ldn = DistinguishedNameUtils.getParentLdn(args.get(0));
            String action = DistinguishedNameUtils.getLastRdn(args.get(0));

            // Options, when present, are passed on with the action; a null or empty map uses the
            // call without options.
            if (opts != null && opts.size() != 0) {
                manager.getClient().performAction(ldn, action, opts);
            } else {
                manager.getClient().performAction(ldn, action);
            }
        } else {
            log.info("ERROR: Command not found.");
            System.out.println("ERROR: Command not found.");
            return;
        }

    }

    private boolean isAction(String cmd)
    {
        /*
         This checks if the supplied action is valid format.
         It must be an ldn followed by the action name, separated by comma.
         Each ldn part must be in RDN format, RDN and name separated by equal sign.
         Names of RDN can only consist of word characters and dash (-).
         The last part is the action name and cannot include spaces or equal signs.
         */
        return Pattern.matches("^([-\\w]+=[-\\.\\w\\/]+,)+[^=\\s]+$", cmd);
    }
}
