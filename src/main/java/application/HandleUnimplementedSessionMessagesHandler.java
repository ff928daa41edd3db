/*
 * Reacts to unimplemented-message reports on an SSH session. When the session is an
 * AbstractSession, it calls that class's non-public requestFailure method through reflection with
 * the received buffer, and then returns the adapter's default result. Any failure during the
 * reflective call is logged at debug level and otherwise ignored.
 */
package application;

import java.lang.reflect.Method;

import org.apache.sshd.common.session.Session;
import org.apache.sshd.common.session.helpers.AbstractSession;
import org.apache.sshd.common.session.helpers.ReservedSessionMessagesHandlerAdapter;
import org.apache.sshd.common.util.buffer.Buffer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HandleUnimplementedSessionMessagesHandler extends ReservedSessionMessagesHandlerAdapter{
	Logger LOGGER = LoggerFactory.getLogger(HandleUnimplementedSessionMessagesHandler.class);
    
    
    @Override
    public boolean handleUnimplementedMessage(Session session, int cmd, Buffer buffer) throws Exception {

        // Answer the message through AbstractSession's non-public requestFailure method
        if (session instanceof AbstractSession) {
            Class<AbstractSession> clazz = AbstractSession.class;
            try {
                // getDeclaredMethod finds the method only where AbstractSession itself declares
                // it, not in a superclass.
                Method method = clazz.getDeclaredMethod("requestFailure", Buffer.class);
                try {
                    // Access must be enabled because the method is not public, and the finally
                    // block turns it off again even if invoke throws.
                    method.setAccessible(true);
                    method.invoke(session, buffer);
                } finally {
                    method.setAccessible(false);
                }
            } catch (Exception e) {
            	LOGGER.debug("Exception happened {}", e);
            }
        }

        // This result is returned whether or not the reflective call succeeded.
        return super.handleUnimplementedMessage(session, cmd, buffer);
    }
}
