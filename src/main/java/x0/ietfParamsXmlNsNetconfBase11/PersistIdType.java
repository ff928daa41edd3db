/*
 * A named string simple type that, like MessageIdType, adds nothing to XmlString beyond its
 * Factory and type handle, so values go through the inherited string accessors.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

public interface PersistIdType extends XmlString
{
    SimpleTypeFactory<PersistIdType> Factory =
            new SimpleTypeFactory<>(TypeSystemHolder.typeSystem, "persistidtype16a4type");
    SchemaType type = PersistIdType.Factory.getType();
}
