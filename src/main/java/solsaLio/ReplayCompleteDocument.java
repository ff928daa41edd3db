package solsaLio;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * A document containing one replay-complete(@urn:ietf:params:xml:ns:netmod:notification) element.
 *
 *         This is a generated class for the replay-complete notification
 *         
 *
 * This is a complex type.
 */
public interface ReplayCompleteDocument extends x0.ietfParamsXmlNsNetconfNotification1.NotificationContentDocument
{
    /**
     * The handle string selects the replay-complete document type from the shared compiled type
     * system.
     */
    public static final DocumentFactory<solsaLio.ReplayCompleteDocument> Factory =
        new DocumentFactory<solsaLio.ReplayCompleteDocument>( TypeSystemHolder.typeSystem, "replaycomplete1fe6doctype" );
    /**
     * Looked up once at interface load and the same for every replay-complete document.
     */
    SchemaType type = Factory.getType();

    /**
     * Gets the "replay-complete" element
     */
    solsaLio.ReplayCompleteNotificationType getReplayComplete();

    /**
     * Sets the "replay-complete" element
     */
    void setReplayComplete(solsaLio.ReplayCompleteNotificationType replayComplete);

    /**
     * Appends and returns a new empty "replay-complete" element
     */
    solsaLio.ReplayCompleteNotificationType addNewReplayComplete();
}
