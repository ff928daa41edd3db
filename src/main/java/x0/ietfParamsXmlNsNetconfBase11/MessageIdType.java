/*
 * A named simple type derived from string, used by RpcReplyType for message ids. It inherits its
 * string accessors from XmlString and adds only its Factory and type handle.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

public interface MessageIdType extends XmlString
{
    SimpleTypeFactory<MessageIdType> Factory =
            new SimpleTypeFactory<>(TypeSystemHolder.typeSystem, "messageidtype7b97type");
    SchemaType type = MessageIdType.Factory.getType();
}
