/*
 * Manages one "replayComplete" child, keyed by REPLAYCOMPLETE$0, on top of
 * NotificationContentDocumentImpl. Reading returns the first such child or null, setting replaces
 * index 0 through generatedSetterHelperImpl, and appending always adds a new empty element. The
 * read and append paths lock monitor() and check that the object is still attached before touching
 * the store.
 */
package solsaLio.impl;

import solsaLio.ReplayCompleteDocument;
import solsaLio.ReplayCompleteNotificationType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfNotification1.impl.NotificationContentDocumentImpl;

/**
 * An XML replayComplete(@urn:ietf:params:xml:ns:netmod:notification).
 *
 * This is a complex type.
 */
public class ReplayCompleteDocumentImpl extends NotificationContentDocumentImpl implements ReplayCompleteDocument
{
    private static final long serialVersionUID = 1L;
    
    public ReplayCompleteDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName REPLAYCOMPLETE$0 = 
        new QName("urn:ietf:params:xml:ns:netmod:notification", "replayComplete");
    
    
    /**
     * Gets the "replayComplete" element
     */
    @Override
    public ReplayCompleteNotificationType getReplayComplete()
    {
        synchronized (monitor())
        {
            // check_orphaned throws if this object has been removed from its document, so stale
            // references fail loudly instead of reading detached data.
            check_orphaned();
            ReplayCompleteNotificationType target = null;
            target = (ReplayCompleteNotificationType)get_store().find_element_user(REPLAYCOMPLETE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "replayComplete" element
     */
    @Override
    public void setReplayComplete(ReplayCompleteNotificationType replayComplete)
    {
        generatedSetterHelperImpl(replayComplete, REPLAYCOMPLETE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "replayComplete" element
     */
    @Override
    public ReplayCompleteNotificationType addNewReplayComplete()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReplayCompleteNotificationType target = null;
            // A second call adds a second replayComplete child, while getReplayComplete still
            // returns the one at index 0.
            target = (ReplayCompleteNotificationType)get_store().add_element_user(REPLAYCOMPLETE$0);
            return target;
        }
    }
}
