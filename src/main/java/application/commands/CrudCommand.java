/*
 * Base for configure-mode staging commands. MO changes are collected in a static,
 * insertion-ordered map keyed by LDN and operation, so they outlive each command object until
 * clear(true) replaces the map. Static fields track the selected entry and the attribute being
 * built. Subclasses call setLdn to select an entry, getAttribute to start or extend an attribute,
 * and stageMo to fold that attribute into the staged ManagedObject.
 */
package application.commands;

import application.ClientManager;

import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectSequenceAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueAttribute;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class CrudCommand extends AbstractCommand {

  protected ClientManager manager;

  private static MoEntry moEntry = null;
  private static ManagedObjectAttribute attribute = null;
  /**
   * Holds the attribute that was staged or replaced most recently. stageMo compares it with the
   * current attribute to spot a value that is already staged.
   */
  private static ManagedObjectAttribute lastAttribute = null;

  protected static Map<MoEntry, ManagedObject> mos = new LinkedHashMap<MoEntry, ManagedObject>();

  protected enum MoOperation {
    SET, DELETE
  }

  protected CrudCommand(ClientManager manager, Map<String, String> opts, List<String> args, String syntax) {
    super(opts, args, syntax);

    this.manager = manager;
  }

  protected void setLdn(String ldn, MoOperation moOp) {
    MoEntry entry = new MoEntry(ldn, moOp);

    // Selecting the same LDN and operation again keeps the current attribute, so later parts
    // extend it. A different entry moves the attribute into lastAttribute and starts with none.
    if (!entry.equals(moEntry)) {
      moEntry = entry;
      lastAttribute = attribute;
      attribute = null;
    }
  }
  
  protected ManagedObjectAttribute getAttribute() {
    return attribute;
  }

  protected ManagedObjectAttribute getAttribute(String name, String value, String type) {

    // is the Attribute new
    if (attribute == null || !attribute.getName().equals(name)) {
      ManagedObjectAttribute attr = null;

      if (type.contains("structRef")) {
        attr = new ManagedObjectStructAttribute(name);
      } else if (type.contains("sequence")) {
        attr = new ManagedObjectSequenceAttribute(name);
      } else {
        attr = new ManagedObjectValueAttribute(name, value);
      }
      lastAttribute = attribute;
      attribute = attr;
    }
    return attribute;
  }

  protected void stageMo(String ldn, MoOperation moOp) {

    MoEntry entry = new MoEntry(ldn, moOp);

    // Staging is skipped when the entry is unchanged, the attribute is the same object staged last
    // time, and it is a plain value.
    if (entry.equals(moEntry) && attribute == lastAttribute && attribute instanceof ManagedObjectValueAttribute) {
      // attribute already (probably) set
    } else {

      // The first staging of an entry creates its MO. Later stagings merge into it: struct members
      // are appended to the existing struct, and sequence items are moved into the existing
      // sequence and then removed from the new one. For example, staging sequence x twice with
      // different objects appends the second object's items to the first and empties the second.
      // Values are added directly.
      ManagedObject listMo = mos.get(entry);
      if (listMo == null) {

        ManagedObject mo = new ManagedObject(ldn);
        if (attribute != null) {
          mo.addAttribute(attribute);
        }
        mos.put(entry, mo);
      } else {

        if (attribute instanceof ManagedObjectStructAttribute) {
          addStructAttribute(listMo, (ManagedObjectStructAttribute) attribute);
        } else if (attribute instanceof ManagedObjectSequenceAttribute) {
          if (listMo.getAttribute(attribute.getName()) == null) {
            listMo.addAttribute(attribute);
          } else if (attribute != listMo.getAttribute(attribute.getName())) {
            for (ManagedObjectAttribute attr : ((ManagedObjectSequenceAttribute) attribute).getSequence()) {
              ((ManagedObjectSequenceAttribute) listMo.getAttribute(attribute.getName())).addAttribute(attr);
            }
            ((ManagedObjectSequenceAttribute) attribute).getSequence().clear();
          }
          
        } else
        if (attribute != null) {
          listMo.addAttribute(attribute);
        }
      }
      lastAttribute = attribute;
    }
  }
  
  private void addStructAttribute(ManagedObject mo, ManagedObjectStructAttribute attr) {
    // The cast assumes that an existing attribute with this name is a struct.
    ManagedObjectStructAttribute current = (ManagedObjectStructAttribute) mo.getAttribute(attr.getName());
    if ( current != null) {
      for (ManagedObjectAttribute mbr : attr.getMembers()) {
        current.addMember(mbr);
      }
    } else {
      mo.addAttribute(attr);
    }
  }

  protected String currentLdn(MoOperation moOp) {
    // The LDN is returned only when the selected entry has the requested operation. Otherwise the
    // result is "", which includes the case before any setLdn call.
    if (moOp != null && moEntry != null && moEntry.getMoOperation().equals(moOp)) {
      return moEntry.getLdn();
    } else {
      return "";
    }
  }
  
  protected void clear(boolean clearConfig) {
    moEntry = null;
    attribute = null;
    lastAttribute = null;
    // clear(false) resets only the cursor fields and keeps the staged map.
    if (clearConfig) {
      mos = new LinkedHashMap<MoEntry, ManagedObject>();
    }
  }

  /**
   * Equality uses both LDN and operation, so one MO can hold separate SET and DELETE entries in
   * the map.
   */
  protected class MoEntry {

    private String ldn;
    private MoOperation operation;

    protected MoEntry(String ldn, MoOperation operation) {
      this.ldn = ldn;
      this.operation = operation;
    }

    protected String getLdn() {
      return ldn;
    }

    protected MoOperation getMoOperation() {
      return operation;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      MoEntry moEntry = (MoEntry) o;
      return Objects.equals(ldn, moEntry.ldn) &&
              operation == moEntry.operation;
    }

    @Override
    public int hashCode() {
      return Objects.hash(ldn, operation);
    }
  }
}
