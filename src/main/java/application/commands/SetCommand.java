/*
 * Stages a set request under MoOperation.SET from one argument, which may name a managed object,
 * an attribute path or an assignment. After all double quotes are stripped, the argument is tested
 * with DistinguishedNameHelper, then with DistinguishedNameUtils. A name the model resolves to a
 * container is staged whole. A path whose parent resolves is staged as that attribute. Anything
 * else is split by getMoData into object name, attribute and value, and applied by
 * processManagedObject. Each successful path ends in stageMo, and failures print an error.
 */
package application.commands;

import application.ClientManager;
import application.ModelWrapper;

import com.ericsson.commonlibrary.data.model.NetconfManagedObjectModel;
import com.ericsson.commonlibrary.managedobjects.DistinguishedNameHelper;
import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectSequenceAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueAttribute;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchAttributeException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchManagedObjectException;
import com.ericsson.commonlibrary.managedobjects.utils.DistinguishedNameUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SetCommand extends CrudCommand {
    public static final Logger log = LoggerFactory.getLogger(SetCommand.class);

    public SetCommand(ClientManager manager, Map<String, String> opts, List<String> args, String syntax) {
        super(manager, opts, args, syntax);
    }

    @Override
    public void execute() {

        // Proceeds when there is exactly one argument, or arguments and no options; other
        // combinations are rejected.
        if (args.isEmpty() || !(args.size() == 1 || opts.isEmpty())) {
            log.info("ERROR: Command not found '{}'.", args);
            System.out.println("ERROR: Command not found.");
            return;
        }
        // Stripping every double quote makes a quoted value and the same value unquoted parse
        // alike.
        String cmd = args.get(0).replace("\"", "");
        Map<String, String> moData;
        log.info("CMD: " + cmd);
        ModelWrapper model = manager.getModel();
        String newLdn;
        String namespace;
        // Tested before DistinguishedNameUtils, so a name both accept never reaches the
        // attribute-path branch.
        if (DistinguishedNameHelper.isDnValid(cmd)) {
            try {
                namespace = model.getContainerNamespace(cmd);
                if (!namespace.isEmpty()) {
                    setLdn(cmd);
                    stageMo(cmd);
                    return;
                }
            } catch (RuntimeException e) {
                // A failed lookup, or an empty namespace, only means the argument is not an
                // object, so it is retried below as an assignment.
                log.debug("Argument not an MO.", e);
            }
            try {
                moData = getMoData(cmd);
                processManagedObject(moData.get("ldn"), moData.get("attribute"), moData.get("value"), model);
                return;
            } catch (RuntimeException e) {
                log.info("ERROR: Command not found", e);
                System.out.println("ERROR: Command not found.");
                return;
            }
        } else if(DistinguishedNameUtils.isDnValid(cmd)) {
            // DistinguishedNameUtils splits the path into parent name and last component, and the
            // component is taken as an attribute of the parent.
            newLdn = DistinguishedNameUtils.getParentLdn(cmd);          // parent is MO and attribute may be lastRdn.getRdn
            String attr = DistinguishedNameUtils.getLastRdn(cmd); // attribute is the last rdn of args.get(0); newLdn is assumed to be the parent ldn
            namespace = model.getContainerNamespace(newLdn);
            if (namespace.isEmpty()) {
                log.info("ERROR: Command {} not found", newLdn);
                System.out.println("ERROR: Command " + newLdn + " not found.");
                return;
            }
            String type = model.getAttributeType(newLdn, attr);
            setLdn(newLdn);
            // Unlike the assignment path, getAttribute gets a null value here, together with the
            // model's type for the attribute.
            getAttribute(attr, null, type);
            stageMo(newLdn);
            return;
        } else{
            System.out.println("in else");
            try {
                moData = getMoData(cmd);
                processManagedObject(moData.get("ldn"), moData.get("attribute"), moData.get("value"), model);
                return;
            } catch (RuntimeException e) {
                log.info("ERROR: Command not found", e);
                System.out.println("ERROR: Command not found.");
                return;
            }
        }
    }

    /**
     * Splits an assignment into "ldn", "attribute" and "value" entries. The pattern matches only
     * when the value after some name= holds a further '=' before any comma, as a struct value
     * does. For "ME=1,attr={a=1}", the text before the last comma in "ME=1,attr" gives ldn "ME=1"
     * and attribute "attr", and the value is "{a=1}".
     */
    private Map<String, String> getMoData(String cmd) {
        Map<String, String> data = new HashMap<>();
        String[] keyVal;
        Matcher matcher = Pattern.compile("(.*?)=([^,]*=.*)").matcher(cmd);
        if (matcher.find()) {
            String moAttr = matcher.group(1);
            int lastComma = moAttr.lastIndexOf(',');
            // With no comma there is no object name, and the empty ldn makes processManagedObject
            // fall back to the current object.
            if (lastComma < 0) {
                data.put("ldn", "");
                data.put("attribute", moAttr);
            } else {
                data.put("ldn", moAttr.substring(0, lastComma));
                data.put("attribute", moAttr.substring(lastComma + 1));
            }
            data.put("value", matcher.group(2));
        } else {
            // Otherwise the last component from DistinguishedNameHelper is split at '='. A
            // component with no '=' makes keyVal[1] throw ArrayIndexOutOfBoundsException, which
            // execute catches as a RuntimeException.
            data.put("ldn", DistinguishedNameHelper.getParentLdn(cmd));
            keyVal = DistinguishedNameHelper.getLastRdn(cmd).split("=");
            data.put("attribute", keyVal[0]);
            data.put("value", keyVal[1]);
        }
        return data;
    }

    /**
     * Applies one attribute assignment and stages the object. An empty ldn falls back to the
     * current object for the SET operation. A non-empty ldn with an empty container namespace
     * prints an error and stages nothing. Otherwise that ldn is set as the object being staged.
     */
    private void processManagedObject(String ldn, String attribute, String value, ModelWrapper model) {
        String newLdn = ldn;
        String namespace = model.getContainerNamespace(newLdn);
        if (newLdn.isEmpty()) {
            newLdn = currentLdn();
            System.out.println("newLdn=" + newLdn);
            namespace = model.getContainerNamespace(newLdn);
        } else if (namespace.isEmpty()) {
            log.info("ERROR: Command not found");
            System.out.println("ERROR: Command not found.");
            return;
        } else {
            setLdn(newLdn);
        }
        String[] keyVal = {attribute, value};
        try {
            // With a known type, a sequence returned by getAttribute gets the value appended as a
            // new element, a plain value is overwritten, and other kinds are left as returned.
            String type = model.getAttributeType(newLdn, keyVal[0]);
            ManagedObjectAttribute attr = getAttribute(keyVal[0], keyVal[1], type);
            if (attr instanceof ManagedObjectSequenceAttribute) {
                ((ManagedObjectSequenceAttribute) attr).getSequence().add(new ManagedObjectValueAttribute(keyVal[0], keyVal[1]));
            } else if (attr instanceof ManagedObjectValueAttribute) {
                ((ManagedObjectValueAttribute) attr).setValue(keyVal[1]);
            }
        } catch (NoSuchManagedObjectException | NoSuchAttributeException e) {
            // When the model knows no such object or attribute, the no-argument getAttribute
            // result is used as the container: the value is added as a sequence item or struct
            // member, and any other kind rethrows the lookup error.
            ManagedObjectAttribute attr = getAttribute();
            if (attr instanceof ManagedObjectSequenceAttribute) {
                ((ManagedObjectSequenceAttribute) attr).addAttribute(new ManagedObjectValueAttribute(keyVal[0], keyVal[1]));
            } else if (attr instanceof ManagedObjectStructAttribute) {
                ((ManagedObjectStructAttribute) attr).addMember(new ManagedObjectValueAttribute(keyVal[0], keyVal[1]));
            } else {
                throw e;
            }
        }
        // Reached only when nothing above returned early or threw.
        stageMo(newLdn);
    }

    /**
     * Both wrappers fix the base-class operation to MoOperation.SET.
     */
    private String currentLdn() {
        return currentLdn(MoOperation.SET);
    }

    private void setLdn(String ldn) {
        setLdn(ldn, MoOperation.SET);
    }

    private enum RequestType {
        MO,
        ATTRIBUTE,
        STRUCT_ATTRIBUTE,
        INVALID
    }

    /**
     * Returns INVALID when several arguments come together with options, and null otherwise. A
     * valid name is also looked up in the model, and a failure there is only logged.
     */
    private RequestType validateSyntax() {
        if (args.size() != 1 && !opts.isEmpty()) {
            log.info("ERROR: Command not found '{}'.", args);
            System.out.println("ERROR: Command not found.");
            return RequestType.INVALID;
        }

        String cmd = args.get(0);
        boolean isValidDn = DistinguishedNameHelper.isDnValid(cmd);
        if (isValidDn) {
            NetconfManagedObjectModel mom = (NetconfManagedObjectModel) manager.getModel();
            try {
                mom.getManagedObjectNamespace(new ManagedObject(args.get(0)));
            } catch (RuntimeException e) {
                log.debug("Argument not an MO.");
            }

        }
        return null;
    }

    /**
     * super is required, because this private one-argument overload shares the name of the base
     * method it delegates to.
     */
    private void stageMo(String ldn) {
        super.stageMo(ldn, MoOperation.SET);
    }
}
