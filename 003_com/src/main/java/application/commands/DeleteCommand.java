/*
 * Stages the deletion of a managed object, or of one attribute of it, named by a single argument.
 * A string accepted by DistinguishedNameHelper is deleted as a whole object. Otherwise a string
 * accepted by DistinguishedNameUtils is split into a parent LDN and a last RDN that names the
 * attribute. In both cases the model must return a non-empty container namespace for the LDN, or
 * an unknown-identifier error is printed and logged and nothing is staged.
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
    public final static Logger log = LoggerFactory.getLogger(CrudCommand.class);

    protected DeleteCommand(ClientManager manager, Map<String, String> opts, List<String> args, String syntax)
    {
        super(manager, opts, args, syntax);
    }

    @Override
    public void execute() {
        // Zero arguments and more than one both stop here with the same message.
        if (this.args.size() != 1) {
            log.info("Argument is missing");
            System.out.println("Argument is missing");
            return;
        }

        ModelWrapper model = this.manager.getModel();
        if (DistinguishedNameHelper.isDnValid(this.args.get(0))) {
            try {
                String namespace = model.getContainerNamespace(this.args.get(0));
                if (!namespace.isEmpty()) {
                    setLdn(this.args.get(0));
                    stageMo(this.args.get(0));
                } else {
                    log.info("ERROR: Unknown identifier: '{}'", this.args.get(0));
                    System.out.println("ERROR: Unknown identifier: '" + this.args.get(0) + "'");
                }
            } catch (RuntimeException e) {
                log.info("ERROR: Unknown identifier: '{}'", this.args.get(0));
                System.out.println("ERROR: Unknown identifier: '" + this.args.get(0) + "'");
            }
        } else if (DistinguishedNameUtils.isDnValid(this.args.get(0))) {
            String cmd = this.args.get(0);
            String ldn = DistinguishedNameUtils.getParentLdn(cmd);
            String namespace = model.getContainerNamespace(ldn);
            String attribute = DistinguishedNameUtils.getLastRdn(cmd);
            if (!namespace.isEmpty()) {
                setLdn(ldn);
                getAttribute(attribute, "", "");

                stageMo(ldn);
            } else {
                log.info("ERROR: Unknown identifier: '{}'", attribute);
                System.out.println("ERROR: Unknown identifier: '" + attribute + "'");
            }
        } else {
            log.info("ERROR: Unknown identifier: '{}'", this.args.get(0));
            System.out.println("ERROR: Unknown identifier: '" + this.args.get(0) + "'");
            return;
        }
    }

    /**
     * These two wrappers fix the operation to DELETE, so every call in this class stages a
     * deletion.
     */
    private void stageMo(String s) {
        stageMo(s, MoOperation.DELETE);
    }

    private void setLdn(String s) {
        setLdn(s, MoOperation.DELETE);
    }
}
