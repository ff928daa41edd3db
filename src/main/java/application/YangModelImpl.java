package application;

import com.ericsson.commonlibrary.managedobjects.exception.NoSuchAttributeException;
import com.ericsson.commonlibrary.yang.model.YangModel;
import com.google.common.base.Strings;

/*
To obtain namespace for attribute we need to use full path to attribute like this : 
"/SubNetwork/MeContext/CelltraceFunction/CelltraceKpi" and attribute name, like this "reliability"
In the same time user enters a path like this : "SubNetwork=ONRM_ROOT_MO_R,MeContext=NetworkLTE1624Node729,CelltraceFunction=CT" and requested attribute
'users' might be either within the path : "/SubNetwork/MeContext/CelltraceFunction/CelltraceKpi/attributes", or on it's level.
This class removes the need to care about this problem and calculates the required count of hops automatically.
*/
public class YangModelImpl implements ModelWrapper {
  YangModel model;

  YangModelImpl(YangModel model){
    this.model=model;
  }

  @Override
  public String getContainerNamespace(String path){
    String yangPath = getYangPath(path);
    // A leaf has a namespace too but is no MO container: it has no children
    return model.getChildren(yangPath).isEmpty() ? "" : model.getNamespace(yangPath);
  }

  /**
   * Keeps only the type before each '='. Example: "A=1,B=2" gives "/A/B". Values that contain
   * commas split wrongly.
   */
  private static String getYangPath(String path){
    String [] parts = path.split(",");
    String yangPath="";
    for (String part : parts) {
      yangPath += "/"+part.split("=")[0];
    }
    return yangPath;
  }

  @Override
  public String getAttributeType(String path, String attribute){
    String yangPath = getYangPath(path);
    String attributePath = "";
    // If the container has an "attributes" child, the attribute is looked up under it; otherwise
    // it is looked up directly on the container.
    if(Strings.isNullOrEmpty(model.getNamespace(yangPath+"/attributes"))){
      attributePath = yangPath+"/"+attribute;
    } else {
      attributePath = yangPath+"/attributes/"+attribute;
    }
    // A missing namespace means the model has no such node.
    if(Strings.isNullOrEmpty(model.getNamespace(attributePath))){
      throw new NoSuchAttributeException("Attribute '"+attribute+"' does not exist.");
    }
    else if(model.isList(attributePath)){
      // List attributes are reported with this fixed marker. Any other attribute returns its own
      // name.
      return "struct:attribute";
    }
    return attribute;
  }

}
