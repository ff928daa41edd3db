/*
 * Stages a delete for exactly one named target, under MoOperation.DELETE. An argument that
 * DistinguishedNameHelper accepts and the model resolves to a non-empty container namespace is
 * staged as a whole managed object. An argument only DistinguishedNameUtils accepts is split into
 * parent name and last component, and that component is staged as an attribute of the parent.
 * Anything else, or any argument count but one, prints an error.
 */
package application.commands;

import application.ClientManager;
import application.ModelWrapper;

import com.ericsson.commonlibrary.managedobjects.DistinguishedNameHelper;
import com.ericsson.commonlibrary.managedobjects.utils.DistinguishedNameUtils;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeleteCommand extends CrudCommand {
    public static final Logger log = LoggerFactory.getLogger(CrudCommand.class);

    protected DeleteCommand(ClientManager manager, Map<String, String> opts, List<String> args, String syntax) {
        super(manager, opts, args, syntax);
    }

    @Override
    public void execute() {
        if (args.size() != 1) {
            log.info("Argument is missing");
            System.out.println("Argument is missing");
            return;
        }
        ModelWrapper model = manager.getModel();
        // The two checks run in this order, so a name both accept is never treated as an attribute
        // path; if its namespace is empty it falls through to the final error.
        if (DistinguishedNameHelper.isDnValid(args.get(0))) {
            try {
                String namespace = model.getContainerNamespace(args.get(0));
                if (!namespace.isEmpty()) {
                    setLdn(args.get(0));
                    stageMo(args.get(0));
                    return;
                }
            } catch (RuntimeException e) {
                log.info("ERROR: Unknown identifier: '{}'", args.get(0));
                System.out.println("ERROR: Unknown identifier: '" + args.get(0) + "'");
                return;
            }
        } else if (DistinguishedNameUtils.isDnValid(args.get(0))) {
            String cmd = args.get(0);
            String ldn = DistinguishedNameUtils.getParentLdn(cmd);
            // Unlike the branch above, a lookup failure here is not caught and reaches the caller.
            String namespace = model.getContainerNamespace(ldn);  // parent is MO and attribute may be lastRdn.getRdn
            String attribute = DistinguishedNameUtils.getLastRdn(cmd); // attribute is the last rdn of args.get(0); ldn is assumed to be the parent ldn
            if (!namespace.isEmpty()) {
                setLdn(ldn);
                // The last component goes to getAttribute with empty value and type strings before
                // the parent object is staged.
                getAttribute(attribute, "", "");

                stageMo(ldn);
                return;
            } else {
                log.info("ERROR: Unknown identifier: '{}'", attribute);
                System.out.println("ERROR: Unknown identifier: '" + attribute + "'");
                return;
            }
        }
        log.info("ERROR: Unknown identifier: '{}'", args.get(0));
        System.out.println("ERROR: Unknown identifier: '" + args.get(0) + "'");
    }

    /**
     * These wrappers fix the base-class calls to MoOperation.DELETE, so every staging here uses
     * the delete operation.
     */
    private void stageMo(String s) {
        stageMo(s, MoOperation.DELETE);
    }

    private void setLdn(String s) {
        setLdn(s, MoOperation.DELETE);
    }
}
