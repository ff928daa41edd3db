/*
 * Turns a one-line CRUD argument list into a ManagedObject. The first argument is the object's
 * name, and each later argument is name=value, where the value may be a plain or quoted scalar, a
 * {…;…} struct or a […,…] sequence, nested to any depth. parseCommand passes each value to the
 * recursive internalParse. internalParse picks the shape by regex, splits the inner text at
 * top-level delimiters with splitContent, and attaches each child to its parent struct or sequence
 * through addAttribute. Subclasses call parseCommand from execute and send the result to the
 * client.
 */
package application.commands;

import application.ClientManager;

import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectSequenceAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueAttribute;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The parent class for CRUD commands.
 * Contains functionality to parse CRUD commands in OneLine format.
 */
public abstract class CrudOneLineCommand extends CrudCommand {
    protected CrudOneLineCommand(ClientManager manager, Map<String, String> opts, List<String> args, String syntax) {
        super(manager, opts, args, syntax);
    }

    /**
     * Each argument after the first must hold an '='. An empty argument list, or an argument
     * without an '=', prints the syntax and yields no managed object.
     */
    ManagedObject parseCommand() {
        if (args.isEmpty()) {
            printSyntax();
            return null;
        }
        final ManagedObject mo = new ManagedObject(args.get(0));
        for (int i = 1; i < args.size(); i++) {
            String raw = args.get(i);
            // Only the first '=' separates name from value, so the value may hold more '='; for
            // "state={a=1;b=2}" the name is "state" and the value "{a=1;b=2}".
            int sep = raw.indexOf('=');
            if (sep < 0) {
                printSyntax();
                return null;
            }
            String name = raw.substring(0, sep);
            // Type.NONE marks a top-level value, so internalParse hands back the built attribute
            // itself instead of attaching it to a parent.
            ManagedObjectAttribute attribute = internalParse(name, raw.substring(sep + 1), null, Type.NONE);
            mo.addAttribute(attribute);
        }
        return mo;
    }

    /**
     * Builds one attribute from substring. With parentType NONE the new attribute is returned;
     * with STRUCT or SEQUENCE it is added to attributeParent, and attributeParent is returned.
     */
    private ManagedObjectAttribute internalParse(String name, String substring, ManagedObjectAttribute attributeParent, Type parentType) {
        ManagedObjectAttribute parent = attributeParent;
        // The struct and list patterns allow whitespace around the brackets and greedily capture
        // everything between the outermost pair.
        final java.util.regex.Pattern structPattern = Pattern.compile("^\\s*\\{(.*)\\}\\s*$");
        final java.util.regex.Pattern listPattern = Pattern.compile("^\\s*\\[(.*)\\]\\s*$");
        final java.util.regex.Pattern attributePattern = Pattern.compile("^\\s*(\\w+)=(.*)\\s*$");
        Matcher structMatcher = structPattern.matcher(substring);
        Matcher listMatcher = listPattern.matcher(substring);
        Matcher attributeMatcher = attributePattern.matcher(substring);

        // The struct test runs before the list and name=value tests, so "{a=[1,2]}" is read as a
        // struct even though it also holds brackets and '='.
        if (structMatcher.find()) {
            String content = structMatcher.group(1);
            // Struct members are separated by ';' only at brace depth zero and outside double
            // quotes.
            List<String> parts = splitContent(content, ';', '{', '}');
            ManagedObjectAttribute struct = new ManagedObjectStructAttribute(name);
            parent = addAttribute(substring, attributeParent, parentType, parent, struct);
            // parse all struct memembers
            for (String part : parts) {
                // Each member starts with the struct's name; a member written as a=1 goes through
                // the name=value branch, which re-parses "1" under the name a and adds value a=1
                // to the struct.
                internalParse(struct.getName(), part, struct, Type.STRUCT);
            }

        } else if (listMatcher.find()) {
            String content = listMatcher.group(1);
            // Sequence items are separated by ',' only at square-bracket depth zero and outside
            // double quotes.
            List<String> parts = splitContent(content, ',', '[', ']');
            ManagedObjectAttribute sequence = new ManagedObjectSequenceAttribute(name);
            parent = addAttribute(substring, attributeParent, parentType, parent, sequence);
            for (String part : parts) {
                // Items keep the sequence's name, so "[1,2]" under name x gives two value
                // attributes, both named x.
                internalParse(sequence.getName(), part, sequence, Type.SEQUENCE);
            }

        } else if (attributeMatcher.find()) {
            // recurse into an inner attribute
            internalParse(attributeMatcher.group(1), attributeMatcher.group(2), attributeParent, parentType);
        } else {
            String attrString;
            // One pair of enclosing double quotes is stripped, so "\"a b\"" becomes a b; text
            // without both quotes is kept as written.
            if (substring.startsWith("\"") && substring.endsWith("\"")) {
                attrString = substring.substring(1, substring.length()-1);
            } else {
                attrString = substring;
            }
            //base recursive case
            ManagedObjectAttribute attribute = new ManagedObjectValueAttribute(name, attrString);
            parent = addAttribute(substring, attributeParent, parentType, parent, attribute);
        }
        return parent;
    }

    /**
     * For NONE the new attribute becomes the value handed back. For SEQUENCE or STRUCT it is
     * appended to attributeParent, which must then be of that matching class. VALUE is rejected
     * with the offending text.
     */
    private ManagedObjectAttribute addAttribute(String substring, ManagedObjectAttribute attributeParent,
            Type parentType, ManagedObjectAttribute parent, ManagedObjectAttribute struct) {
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
     * Splits content at each delim found at depth zero and outside a double-quoted run, counting
     * only one bracket kind; "a=1;b={c=2;d=3}" with ';', '{', '}' gives "a=1" and "b={c=2;d=3}".
     */
    private List<String> splitContent(String content, char delim, char depthIncrementor, char depthDecrementor) {
        int depth = 0;
        boolean inString = false;
        List<Integer> splits = new ArrayList<>();
        List<String> parts = new ArrayList<>();
        // Sentinels at -1 and at content.length() let the second loop cut every part between
        // neighbouring split positions, including the first and last; empty content yields one
        // empty string.
        splits.add(-1);

        for (int i = 0; i < content.length(); i++) {
            if (delim == content.charAt(i) && depth == 0 && !inString) {
                splits.add(i);
            } else if (depthIncrementor == content.charAt(i)) {
                depth++;
            } else if (depthDecrementor == content.charAt(i)) {
                depth--;
            } else if ('"' == content.charAt(i)) {
                // A quote only toggles whether delimiters count; brackets inside quotes still
                // change depth.
                inString = !inString;
            }
        }
        splits.add(content.length());

        for (int i = 1; i < splits.size(); i++) {
            parts.add(content.substring(splits.get(i-1) + 1, splits.get(i)));
        }
        return parts;
    }

    /**
     * Tells internalParse where the attribute being built goes: NONE at top level, STRUCT or
     * SEQUENCE for a member of that parent kind; the parser never passes VALUE.
     */
    private enum Type {
        STRUCT,
        SEQUENCE,
        VALUE,
        NONE;
    }
}
