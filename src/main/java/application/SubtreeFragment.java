/*
 * Builds a tree of partial set subtrees, one fragment per containment with its key values, so a
 * message carries only the parts of an LDN path it needs. addFragment links a child and sets its
 * parent, which getDepth and getRoot walk upward. getChild and getFragment find existing nodes by
 * name and keys, or by LDN. build works depth-first: each child's subtree is built and appended
 * into this fragment's builder before the builder itself is built.
 */
package application;

import com.ericsson.commonlibrary.yang.Containment;
import com.ericsson.commonlibrary.yang.IdentityAttribute;
import com.ericsson.commonlibrary.yang.InsertAttribute;
import com.ericsson.commonlibrary.yang.OperationAttribute;
import com.ericsson.commonlibrary.yang.SetSubtree;
import com.ericsson.commonlibrary.yang.Subtree;
import com.ericsson.commonlibrary.yang.SubtreeBuilder;
import com.ericsson.commonlibrary.yang.SubtreeBuilders;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;

/**
 * Allows for building a subtree fragment to only use the part of the ldn necessary
 */
public class SubtreeFragment {
    /**
     * Holds this fragment's containment, its key content and any attributes appended later; build
     * also appends the children's subtrees into it.
     */
    private SubtreeBuilder<SetSubtree> builder;
    private final List<SubtreeFragment> children = new ArrayList<>();
    private SubtreeFragment parent;
    /**
     * Sorted by key name, so getFragment compares values in key-name order, not in the order the
     * keys were given.
     */
    private TreeMap<String, String> keys;
    private String path = "";

    /**
     * Generate subtree fragment with no keys
     */
    public SubtreeFragment(String name, String path) {
        builder = SubtreeBuilders.createSetSubtree();
        builder.appendContainment(name);
        this.keys = new TreeMap<>();
        this.path = path;
    }

    /**
     * Generate subtree fragment
     */
    public SubtreeFragment(String name, Map<String, String> keys, String path) {
        builder = SubtreeBuilders.createSetSubtree();
        builder.appendContainment(name);
        // Key content is appended in the order of the given map, while the stored copy in keys is
        // sorted by name.
        for (Map.Entry<String, String> key : keys.entrySet()) {
            builder.appendContent(key.getKey() + "=" + key.getValue());
        }
        this.keys = new TreeMap<>(keys);
        this.path = path;
    }

    /**
     * Gets depth of this fragment, counting from the root as 1
     */
    public int getDepth() {
        // For example, a fragment two addFragment links below the root returns 3.
        int depth = 1;
        SubtreeFragment current = this;
        while (current.parent != null) {
            depth++;
            current = current.parent;
        }
        return depth;
    }

    /**
     * Gets string name of containment
     */
    public String getContainmentName() {
        return builder.getContainment().getName();
    }

    /**
     * Get fragment from path
     */
    public Optional<SubtreeFragment> getFragment(String ldn) {
        // Only the first RDN is compared here. For "A=1,B=2", the name "A" must equal this
        // containment, and the value "1", split by KEYSPLIT, must equal the sorted key values; a
        // fragment without keys accepts any value. With further RDNs left, the search recurses
        // into the children with "B=2".
        String[] rdns = DistinguishedNameUtils.getRdns(ldn);
        String[] rdnParts = rdns[0].split("=");
        String modifiedValue = restoreSpecialCharacters(rdnParts[1]);
        List<String> valueList = Arrays.asList(modifiedValue.split(Constants.KEYSPLIT));
        Optional<SubtreeFragment> match = Optional.empty();
        if ((builder.getContainment().getName().equals(rdnParts[0])
                && (keys.isEmpty() || new ArrayList<>(keys.values()).equals(valueList)))) {
            // The last RDN matched this fragment, so the search ends here.
            if (rdns.length == 1) {
                match = Optional.of(this);
            } else {
                for (SubtreeFragment child : children) {
                    // Strips the first RDN and the comma after it, so each child sees the path
                    // relative to itself.
                    Optional<SubtreeFragment> cand = child.getFragment(ldn.substring(rdns[0].length() + 1));
                    if (cand.isPresent()) {
                        return cand;
                    }
                }
            }
        }
        return match;
    }

    /**
     * Set oper to this object
     */
    public void setOperationAttribute(OperationAttribute oper) {
        Containment c = builder.getContainment();
        // The operation is set on the containment under its own name.
        c.setOperationAttribute(c.getName(), oper);
    }

    /**
     * Set insert rule
     */
    public void setInsertAttribute(InsertAttribute insert) {
        builder.setInsertAttribute(insert);
    }

    /**
     * Add attribute to this fragment
     */
    public void appendContent(OperationAttribute oper, InsertAttribute insert, String content) {
        builder.appendContent(oper, insert, content);
    }

    public void appendContent(IdentityAttribute id, String content) {
        builder.appendContent(id, content);
    }

    public void appendSelection(OperationAttribute oper, String name) {
        builder.appendSelection(oper, name);
    }

    /**
     * Turns the Constants placeholders back into "=", "," and " " after the LDN has been split, so
     * the compared values hold the real characters.
     */
    private String restoreSpecialCharacters(String s) {
        String localString = s;
        localString = localString.replace(Constants.EQUALSSPLIT, "=");
        localString = localString.replace(Constants.COMMASPLIT, ",");
        localString = localString.replace(Constants.SPACESPLIT, " ");
        return localString;
    }

    /**
     * Get child from name and keys
     */
    public Optional<SubtreeFragment> getChild(String name, Map<String, String> keys) {
        for (SubtreeFragment child : children) {
            // Requires an exact match on name and on the full key map; a TreeMap equals any map
            // with the same entries, whatever its kind or order.
            if (child.getContainmentName().equals(name) && child.keys.equals(keys)) {
                return Optional.of(child);
            }
        }
        return Optional.empty();
    }

    /**
     * Add a new subtree fragment to self
     */
    public SubtreeFragment addFragment(SubtreeFragment fragment) {
        // No check is made for an existing child with the same name and keys; getChild can be used
        // first to avoid adding one twice.
        children.add(fragment);
        fragment.parent = this;
        return fragment;
    }

    /**
     * Get subtree for messages
     */
    public Subtree build() {
        // Children are appended after this fragment's own content, so the whole tree must be
        // linked before build is called on the root.
        for (SubtreeFragment child : children) {
            builder.appendContainment(child.build());
        }
        return builder.build();
    }

    public String getPath() {
        return path;
    }

    public SubtreeFragment getRoot() {
        // Walks parent links up to the fragment that has no parent.
        SubtreeFragment curr = this;
        while (curr.parent != null) {
            curr = curr.parent;
        }
        return curr;
    }
}
