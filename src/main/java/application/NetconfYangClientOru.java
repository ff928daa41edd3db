/*
 * Serves several radios through one YANG client by exposing each under a synthetic root LDN:
 * ora-remote=1 followed by the radio's last RDN. Each lookup first takes the second RDN of the
 * caller's LDN to pick the radio and points the shared NetconfOru at that radio's real LDN. It
 * then strips the synthetic prefix before calling the superclass, and newManagedObject adds the
 * prefix back to the results.
 */
package application;

import com.ericsson.commonlibrary.managedobjects.DistinguishedNameHelper;
import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.yang.NetconfYangHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.list.UnmodifiableList;

public class NetconfYangClientOru extends NetconfYangClient {
  private static final String ORU_ROOT = "ora-remote=1";
  private Map<String, String> oruList = new HashMap<String, String>();
  private String currentOru = null;
  NetconfOru netconf;

  NetconfYangClientOru(ClientData clientData) {
    super(clientData);
  }


  NetconfYangClientOru(NetconfYangHandler handler, NetconfOru netconf, ClientData clientData,
      List<String> radioLdnList) {
    super(handler, clientData);
    for (String ldn : radioLdnList) {
      // For example, radio LDN A=1,Radio=7 is stored under the key ora-remote=1,Radio=7; radios
      // that share a last RDN overwrite each other.
      oruList.put(ORU_ROOT + "," + DistinguishedNameHelper.getLastRdn(ldn), ldn);
    }
    this.netconf = netconf;
    this.model = handler.getModel();
    this.modelWrapper = new YangModelImpl(this.model);

  }

  @Override
  public ManagedObject getManagedObject(String ldn) {
    setOradioLdn(ldn);
    // For example, ora-remote=1,Radio=7,Foo=1 is looked up as Foo=1.
    return super.getManagedObject(ldn.replace(currentOru + ",", ""));
  }


  @Override
  public List<ManagedObject> getManagedObjectsByMoType(String rootElementLdn,
      List<String> rdnTypeNames, List<String> attributesList) {
    setOradioLdn(rootElementLdn);
    if (rootElementLdn.equals(currentOru)) {
      return super.getManagedObjectsByMoType("", rdnTypeNames, attributesList);
    } else {
      return super.getManagedObjectsByMoType(rootElementLdn.replace(currentOru + ",", ""),
          rdnTypeNames, attributesList);
    }
  }


  private void setOradioLdn(String ldn) {
    // An LDN with fewer than two RDNs fails here, and an unknown radio leaves the NetconfOru with
    // a null LDN.
    currentOru = ORU_ROOT + "," +  DistinguishedNameHelper.getRdns(ldn).get(1);
    netconf.setOradioLdn(oruList.get(currentOru));
  }


  @Override
  public List<ManagedObject> getManagedObjectTree(String rootLdn) {
    String ldn = ORU_ROOT + "," + DistinguishedNameHelper.getRdns(rootLdn).get(1);
    // An unknown radio returns an empty tree before any state changes.
    if (oruList.get(ldn) == null) {
      return new ArrayList<>();
    }
    setOradioLdn(rootLdn);
    if (rootLdn.equals(currentOru)) {
      return super.getManagedObjectTree("");
    } else {
      return super.getManagedObjectTree(rootLdn.replace(currentOru + ",", ""));
    }
  }

  public List<String> getRadios() {
    return new UnmodifiableList<String>(new ArrayList<String>(oruList.keySet()));
  }


  @Override
  protected ManagedObject newManagedObject(String ldn) {
    // Relies on currentOru from the preceding lookup to rebuild the synthetic LDN.
    return new ManagedObject(currentOru + "," + ldn);
  }

  @Override
  protected Map<String, String> getLeaves(String managedObject) {
    return model.getLeaves(managedObject, new HashSet());
 }


}
