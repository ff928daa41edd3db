package solsaLio;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * XML Schema type for the replay  complete notification
 * 
 *             This is a generated class for the replay-complete type and is to be used for announcing
 *             that a replay has been completed.
 *         
 *
 * This is a complex type.
 */
public interface ReplayCompleteNotificationType extends x0.ietfParamsXmlNsNetconfNotification1.NotificationContentType
{
    /**
     * This content type has no child elements of its own; the factory handle must stay consistent
     * with the type system holder.
     */
    public static final DocumentFactory<solsaLio.ReplayCompleteNotificationType> Factory =
        new DocumentFactory<solsaLio.ReplayCompleteNotificationType>( TypeSystemHolder.typeSystem, "replaycompletenotificationtypeddd1type" );
    /**
     * Initialized once and shared by every instance of this type.
     */
    SchemaType type = Factory.getType();
}
