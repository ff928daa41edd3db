/*
 * Performs an action on a managed object. The single argument is split into the parent LDN and the
 * action name, and the action runs either with no parameters or with a struct built from the
 * options. internalParse parses each option value recursively: braces become structs, brackets
 * become sequences, and name=value pairs and plain values become leaves. addAttribute attaches
 * each result to its parent. splitContent supplies the top-level pieces of a struct or sequence
 * body, so nested brackets and quoted text are not cut apart.
 */
package application.commands;

import application.ClientManager;
import application.DistinguishedNameUtils;

import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectSequenceAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueAttribute;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActionCommand extends AbstractCommand {

  public static final Logger log = LoggerFactory.getLogger(ActionCommand.class);
  private ClientManager manager;

  protected ActionCommand(ClientManager manager, Map<String, String> opts, List<String> args, String syntax) {
    super(opts, args, syntax);

    this.manager = manager;
  }

  @Override
  public void execute() {

    // Only one argument that matches isAction is accepted, and anything else is reported as an
    // unknown command instead of printing the syntax.
    if (args.size() != 1 || !isAction(args.get(0))) {
      log.info("ERROR: Command not found.");
      System.out.println("ERROR: Command not found.");
    } else {
      String ldn = DistinguishedNameUtils.getParentLdn(args.get(0));
      String action = DistinguishedNameUtils.getLastRdn(args.get(0));

      if (opts == null || opts.size() == 0) {
        manager.getClient().performAction(ldn, action);
      } else {
        ManagedObjectStructAttribute actionStruct = new ManagedObjectStructAttribute(action);

        for (Map.Entry<String, String> opt : opts.entrySet()) {
          // Each option becomes a member of a top-level struct named after the action. It is
          // parsed with STRUCT as the parent type, so addAttribute adds it through addMember.
          internalParse(opt.getKey(), opt.getValue(), actionStruct, Type.STRUCT);
        }

        manager.getClient().performAction(ldn, action, actionStruct);
      }
    }
  }

  // ActionCommand param: "{param1=1;param2=[{key=1}];param3=[{sub1=1; sub2=2},{sub1=2,sub2=3}]}"
  private ManagedObjectAttribute internalParse(String name, String substring, ManagedObjectAttribute attributeParent,
      Type parentType) {

    ManagedObjectAttribute parent = attributeParent;

    Pattern structPattern = Pattern.compile("^\\s*\\{(.*)\\}\\s*$");
    Pattern listPattern = Pattern.compile("^\\s*\\[(.*)\\]\\s*$");
    Pattern attributePattern = Pattern.compile("^\\s*(\\w+)=(.*)\\s*$");

    Matcher structMatcher = structPattern.matcher(substring);
    Matcher listMatcher = listPattern.matcher(substring);
    Matcher attributeMatcher = attributePattern.matcher(substring);

    // The order of the tests decides the type. For example, option p with value "{a=1;b=[2,3]}"
    // becomes struct p. Its part "a=1" matches name=value and becomes value member a=1, and its
    // part "b=[2,3]" becomes sequence b holding two values that are both named b.
    if (structMatcher.find()) {

      String content = structMatcher.group(1);
      List<String> parts = splitContent(content, ';', '{', '}');

      ManagedObjectAttribute struct = new ManagedObjectStructAttribute(name);
      parent = addAttribute(substring, attributeParent, parentType, parent, struct);

      for (String part : parts) {
        internalParse(struct.getName(), part, struct, Type.STRUCT);
      }

    } else if (listMatcher.find()) {

      String content = listMatcher.group(1);
      List<String> parts = splitContent(content, ',', '[', ']');

      ManagedObjectAttribute sequence = new ManagedObjectSequenceAttribute(name);
      parent = addAttribute(substring, attributeParent, parentType, parent, sequence);

      for (String part : parts) {
        internalParse(sequence.getName(), part, sequence, Type.SEQUENCE);
      }
    } else if (attributeMatcher.find()) {
      // A name=value part re-enters with the same parent and parent type, so the name found in the
      // text replaces the inherited name.
      internalParse(attributeMatcher.group(1), attributeMatcher.group(2), attributeParent, parentType);
    } else {
      // Remove double quotes around value.
      String attrString;
      if (substring.startsWith("\"") && substring.endsWith("\"")) {
        attrString = substring.substring(1, substring.length() - 1);
      } else {
        attrString = substring;
      }
      // A plain value keeps the name it was passed, so each item of a sequence carries the
      // sequence's own name.
      ManagedObjectAttribute attribute = new ManagedObjectValueAttribute(name, attrString);
      parent = addAttribute(substring, attributeParent, parentType, parent, attribute);
    }

    // The returned root changes only when the parent type is NONE, and execute does not use the
    // result.
    return parent;
  }

  private ManagedObjectAttribute addAttribute(String substring, ManagedObjectAttribute attributeParent, Type parentType,
      ManagedObjectAttribute parent, ManagedObjectAttribute struct) {

    // NONE makes the new attribute the returned root. SEQUENCE and STRUCT cast the parent and
    // append to it. VALUE has no children, so it throws with the offending text.
    if (parentType == Type.NONE) {
      parent = struct;
    } else if (parentType == Type.SEQUENCE) {
      ((ManagedObjectSequenceAttribute) attributeParent).addAttribute(struct);
    } else if (parentType == Type.STRUCT) {
      ((ManagedObjectStructAttribute) attributeParent).addMember(struct);
    } else {
      throw new IllegalArgumentException(substring);
    }
    return parent;
  }

  /**
   * Splits content at each delimiter that is neither nested inside the given brackets nor inside double quotes.
   */
  private List<String> splitContent(String content, char delim, char depthIncrementor, char depthDecrementor) {
    int depth = 0;
    boolean inString = false;

    List<Integer> splits = new ArrayList<>();
    List<String> parts = new ArrayList<>();
    // The -1 seed makes the first part start at index 0, and appending the length makes the last
    // part run to the end. For "a=1;b={c;d}" with ';', '{' and '}', the only split is at index 3,
    // which gives "a=1" and "b={c;d}". Empty content yields one empty part.
    splits.add(-1);

    for (int i = 0; i < content.length(); i++) {
      // check for split
      if (delim == content.charAt(i) && depth == 0 && !inString) {
        splits.add(i);
      } else if (depthIncrementor == content.charAt(i)) { // update depth
        depth++;
      } else if (depthDecrementor == content.charAt(i)) {
        depth--;
      } else if ('"' == content.charAt(i)) {
        inString = !inString;
      }

    }
    splits.add(content.length());
    for (int i = 1; i < splits.size(); i++) {
      parts.add(content.substring(splits.get(i - 1) + 1, splits.get(i)));
    }
    return parts;
  }

  private enum Type {
    STRUCT, SEQUENCE, VALUE, NONE;
  }

  private boolean isAction(String cmd) {
    // The argument needs one or more key=value segments, each followed by a comma, and then a
    // final segment with no '=' or whitespace. For example, "ManagedElement=1,Fm=1,reset" matches.
    // Values are limited to word characters, '-', '.' and '/'.
    return Pattern.matches("^([-\\w]+=[-\\.\\w\\/]+,)+[^=\\s]+$", cmd);
    // action=SyncActionTask,Mirror=1,Id="Indigobar-2.0:meta_directory"
  }

}
