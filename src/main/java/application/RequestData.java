/*
 * Carries the parameters of one managed-object request: root LDN, leaf MO class, attributes, MO
 * types and a GetSubtree. The nested RequestDataBuilder collects these values, and build() passes
 * the builder to the private constructor. At that point the parent path is worked out once from
 * the root LDN types and the MO types, and the fields are not changed afterwards.
 */
package application;

import com.ericsson.commonlibrary.yang.GetSubtree;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.list.UnmodifiableList;

public class RequestData {
  private String rootLdn;
  private String leafMoc;
  private List<String> attributes;
  private String parentPath;
  private List<String> moTypes;
  private GetSubtree getSubtree;

  /**
   * The parent path is computed from the builder's rootLdn and moTypes. With the defaults, these
   * are an empty string and an empty list.
   */
  private RequestData(RequestDataBuilder builder) {
    this.rootLdn = builder.rootLdn;
    this.leafMoc = builder.leafMoc;
    this.attributes = builder.attributes;
    this.parentPath = createParentPath(builder.rootLdn, builder.moTypes);
    this.moTypes = builder.moTypes;
    this.getSubtree = builder.getSubtree;
  }

  /**
   * Joins the root LDN types with the MO types, then drops the final segment, which leaves the path
   * of the leaf MO type's parent. Example: root types [A,B] and moTypes [C,D] give /A/B/C/D, then /A/B/C.
   */
  private String createParentPath(String rootLdn, List<String> moTypes) {
    String[] parentTypes = DistinguishedNameUtils.getMoTypes(rootLdn);
    String parentPath = "";
    for (String type : parentTypes) {
      parentPath = parentPath + "/" + type;
    }
    for (int i = 0; i < moTypes.size(); i++) {
      String type = moTypes.get(i);
      parentPath = parentPath + "/" + type;
    }
    // A result whose last slash is at index 0 has a single segment. Example: root types [] and
    // moTypes [A] give "/A", and then "".
    return parentPath.lastIndexOf("/") == 0 ? "" : parentPath.substring(0, parentPath.lastIndexOf("/"));
  }

  public String getRootLdn() {
    return rootLdn;
  }

  public String getLeafMoc() {
    return leafMoc;
  }

  public List<String> getAttributes() {
    return attributes;
  }

  public String getParentPath() {
    return parentPath;
  }

  public List<String> getMoTypes() {
    return moTypes;
  }

  public GetSubtree getGetSubtree() {
    return getSubtree;
  }


  public static class RequestDataBuilder {
    private String rootLdn = "";
    private String leafMoc = null;
    private List<String> attributes = null;
    /**
     * An empty default makes the MO type loop run zero times when setMoTypes is never called.
     */
    private List<String> moTypes = new ArrayList<>();
    private GetSubtree getSubtree = null;

    /**
     * The GetSubtree is the only value the constructor requires. rootLdn defaults to "", while
     * leafMoc and attributes default to null.
     */
    public RequestDataBuilder(GetSubtree getSubtree) {
      this.getSubtree = getSubtree;
    }

    public RequestDataBuilder setRootLdn(String rootLdn){
      this.rootLdn = rootLdn;
      return this;
    }

    public RequestDataBuilder setLeafMoc(String leafMoc){
      this.leafMoc = leafMoc;
      return this;
    }

    public RequestDataBuilder setAttributes(List<String> attributes){
      this.attributes = attributes;
      return this;
    }

    public RequestDataBuilder setMoTypes(List<String> moTypes){
      // The list is wrapped so that calls to add or remove through it throw
      // UnsupportedOperationException.
      this.moTypes = new UnmodifiableList<String>(moTypes);
      return this;
    }

    public RequestData build(){
      return new RequestData(this);
    }

  }
}
