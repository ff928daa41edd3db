/*
 * Turns one command line into a ManagedObject: the first argument names the object and each later
 * argument is a name=value attribute. Values are parsed recursively. Braces make a struct whose
 * members are split on ';', brackets make a sequence whose elements are split on ',', and anything
 * else becomes a plain value with surrounding double quotes removed. splitContent splits only at
 * top nesting depth and outside quotes, so nested parts stay whole. addAttribute attaches each new
 * attribute to its struct or sequence parent.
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

public abstract class CrudOneLineCommand extends CrudCommand {

    protected CrudOneLineCommand(ClientManager manager, Map<String, String> opts, List<String> args, String syntax) {
        super(manager, opts, args, syntax);
    }

    ManagedObject parseCommand() {
        // An empty argument list prints the syntax and yields no managed object.
        if (this.args.isEmpty()) {
            printSyntax();
            return null;
        }

        ManagedObject mo = new ManagedObject(this.args.get(0));
        ManagedObjectAttribute attribute;

        for (int i = 1; i < this.args.size(); i++) {
            String raw = this.args.get(i);
            // Each later argument is split at its first '=' only, so values may contain further
            // '=' signs; an argument with no '=' prints the syntax and yields no managed object.
            int sep = raw.indexOf('=');
            if (sep < 0) {
                printSyntax();
                return null;
            }
            String name = raw.substring(0, sep);
            attribute = internalParse(name, raw.substring(sep + 1), null, Type.NONE);
            mo.addAttribute(attribute);
        }

        return mo;
    }

    private ManagedObjectAttribute internalParse(String name, String substring, ManagedObjectAttribute attributeParent, Type parentType) {
        ManagedObjectAttribute parent = attributeParent;

        // Patterns for structs, lists and name=value pairs
        Pattern structPattern = Pattern.compile("^\\s*\\{(.*)\\}\\s*$");
        Pattern listPattern = Pattern.compile("^\\s*\\[(.*)\\]\\s*$");
        Pattern attributePattern = Pattern.compile("^\\s*(\\w+)=(.+)\\s*$");

        // Initialize matchers from the 3 patterns
        Matcher structMatcher = structPattern.matcher(substring);
        Matcher listMatcher = listPattern.matcher(substring);
        Matcher attributeMatcher = attributePattern.matcher(substring);

        // The struct test comes before the list test, and the list test before name=value, so a
        // braced string is always a struct even if it contains '='. Example: name "x" with
        // "{a=1;b=[2,3]}" builds struct x holding value member a="1" and sequence member b with
        // values "2" and "3".
        if (structMatcher.find()) {
            String content = structMatcher.group(1);
            List<String> parts = splitContent(content, ';', '{', '}');

            ManagedObjectAttribute struct = new ManagedObjectStructAttribute(name);
            parent = addAttribute(substring, attributeParent, parentType, parent, struct);

            // Each member is parsed with the struct as parent and STRUCT as type, so it is added
            // to the struct rather than returned.
            for (String part: parts) {
                internalParse(struct.getName(), part, struct, Type.STRUCT);
            }

        } else if (listMatcher.find()) {
            String content = listMatcher.group(1);
            List<String> parts = splitContent(content, ',', '[', ']');

            ManagedObjectAttribute seq = new ManagedObjectSequenceAttribute(name);
            parent = addAttribute(substring, attributeParent, parentType, parent, seq);

            for (String part: parts) {
                internalParse(seq.getName(), part, seq, Type.SEQUENCE);
            }
        } else if (attributeMatcher.find()) {
            // Inside a struct or list, a name=value part is re-parsed under its own name with the
            // same parent, so "a=1" becomes a member called a.
            internalParse(attributeMatcher.group(1), attributeMatcher.group(2), attributeParent, parentType);

        } else {
            String attrString;
            // A value is unquoted only if it both starts and ends with a double quote; "\"abc"
            // keeps its quote.
            if (substring.startsWith("\"") && substring.endsWith("\"")) {
                attrString = substring.substring(1, substring.length() - 1);
            } else {
                attrString = substring;
            }
            ManagedObjectAttribute attribute = new ManagedObjectValueAttribute(name, attrString);
            parent = addAttribute(substring, attributeParent, parentType, parent, attribute);
        }

        return parent;
    }

    /**
     * At top level (NONE) the new attribute becomes the returned parent. Inside a sequence or
     * struct it is added to attributeParent and parent stays unchanged. Any other type throws
     * IllegalArgumentException carrying the text being parsed.
     */
    private ManagedObjectAttribute addAttribute(String substring, ManagedObjectAttribute attributeParent, Type parentType, ManagedObjectAttribute parent, ManagedObjectAttribute struct) {
        if (parentType == Type.NONE) {
            parent = struct;
        } else if (parentType == Type.SEQUENCE) {
            ((ManagedObjectSequenceAttribute)attributeParent).addAttribute(struct);
        } else if (parentType == Type.STRUCT) {
            ((ManagedObjectStructAttribute)attributeParent).addMember(struct);
        } else {
            throw new IllegalArgumentException(substring);
        }
        return parent;
    }

    /**
     * Tracks the depth of the given opening and closing pair and a quote flag, and records a split
     * index for each delimiter at depth zero outside quotes. The bounds -1 and content.length()
     * make substring(prev + 1, next) yield every part. For "a=1;b=[2,3]" with ';' the indexes are
     * -1, 3 and 11, giving "a=1" and "b=[2,3]". Empty content yields one empty part.
     */
    private List<String> splitContent(String content, char delim, char depthIncrementor, char depthDecrementor) {
        int depth = 0;
        boolean inString = false;
        List<Integer> splits = new ArrayList<>();
        List<String> parts = new ArrayList<>();

        splits.add(-1);
        for (int i = 0; i < content.length(); i++) {
            if (delim == content.charAt(i) && depth == 0 && !inString) {
                splits.add(i);
            } else if (depthIncrementor == content.charAt(i)) {
                depth++;
            } else if (depthDecrementor == content.charAt(i)) {
                depth--;
            } else if ('"' == content.charAt(i)) {
                inString = !inString;
            }
        }
        splits.add(content.length());

        for (int i = 1; i < splits.size(); i++) {
            parts.add(content.substring(splits.get(i-1)+1, splits.get(i)));
        }
        return parts;
    }

    private enum Type { STRUCT, SEQUENCE, VALUE, NONE }
}
