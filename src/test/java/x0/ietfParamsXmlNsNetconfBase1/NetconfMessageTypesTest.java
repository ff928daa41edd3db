/*
 * Exercises the generated XMLBeans types for NETCONF messages without a device. One test assembles
 * an edit-config operation, places it inside an rpc and checks that the document validates and
 * that the operation reads back with its type, default operation, target and message id. The
 * others parse an rpc-reply carrying an rpc-error and a notification, and check that each field,
 * enum and nested element maps to its typed accessor, including content that arrives through a
 * substitution group.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import solsaLio.ReplayCompleteNotificationType;
import x0.ietfParamsXmlNsNetconfNotification1.NotificationDocument;

class NetconfMessageTypesTest {

    @BeforeAll
    static void readProperties() {
        // As Main does: the log configuration reads the properties when the first logger is made.
        application.Properties.readProperties();
    }

    @Test
    void rpcIsBuiltAroundAnOperationAsRpcAndEditConfigOperationDo() {
        EditConfigDocument editConfig = EditConfigDocument.Factory.newInstance();
        editConfig.addNewEditConfig();
        RunningDocument running = RunningDocument.Factory.newInstance();
        running.addNewRunning();
        // The target gets a copy of the running document, so its config name is the running
        // element.
        editConfig.getEditConfig().addNewTarget().set(running);
        editConfig.getEditConfig().setDefaultOperation(DefaultOperationType.MERGE);
        editConfig.getEditConfig().setErrorOption(ErrorOptionType.STOP_ON_ERROR);
        editConfig.getEditConfig().addNewConfig();

        RpcDocument rpc = RpcDocument.Factory.newInstance();
        // A first message id; after the operation is copied in by set(...) it is set again, and
        // the serialized text must show the later value "7".
        rpc.addNewRpc().setMessageId("0");
        rpc.getRpc().set(editConfig);
        rpc.getRpc().setMessageId("7");

        assertTrue(rpc.validate());
        // The rpc content reads back as the concrete EditConfigType, not as a plain operation
        // type.
        EditConfigType operation = assertInstanceOf(EditConfigType.class, rpc.getRpc().getRpcOperation());
        assertEquals(DefaultOperationType.MERGE, operation.getDefaultOperation());
        // The target's config name is checked through its DOM node, by the element's local name.
        assertEquals("running", operation.getTarget().getConfigName().getDomNode().getLocalName());
        assertTrue(rpc.xmlText().contains("message-id=\"7\""), rpc.xmlText());
    }

    @Test
    void rpcReplyWithAnRpcErrorIsParsedAsRpcReplyAndRpcErrorRead() throws Exception {
        RpcReplyDocument reply = RpcReplyDocument.Factory.parse(
                "<rpc-reply message-id=\"7\" xmlns=\"urn:ietf:params:xml:ns:netconf:base:1.0\"><rpc-error>"
                        + "<error-type>application</error-type><error-tag>invalid-value</error-tag>"
                        + "<error-severity>error</error-severity><error-path>/top/name</error-path>"
                        + "<error-message xml:lang=\"en\">bad name</error-message>"
                        + "<error-info><bad-element>name</bad-element></error-info></rpc-error></rpc-reply>");

        RpcReplyType rpcReply = reply.getRpcReply();
        // An error reply has neither ok nor data set.
        assertFalse(rpcReply.isSetOk());
        assertFalse(rpcReply.isSetData());
        // The message-id is kept as text, so it is parsed before comparing it with 7.
        assertEquals(7, Long.parseLong(rpcReply.getMessageId()));
        RpcErrorType error = rpcReply.getRpcErrorArray(0);
        assertEquals(ErrorType.APPLICATION, error.getErrorType());
        assertEquals(ErrorTag.INVALID_VALUE, error.getErrorTag());
        assertEquals(ErrorSeverity.ERROR, error.getErrorSeverity());
        assertEquals("/top/name", error.getErrorPath());
        assertEquals("bad name", error.getErrorMessage().getStringValue());
        assertEquals("en", error.getErrorMessage().getLang());
        // bad-element is read as a qualified name, and only its local part is compared.
        assertEquals("name", error.getErrorInfo().getBadElementArray(0).getLocalPart());
    }

    @Test
    void notificationContentIsParsedAsItsSubstitute() throws Exception {
        NotificationDocument notification = NotificationDocument.Factory.parse(
                "<notification xmlns=\"urn:ietf:params:xml:ns:netconf:notification:1.0\">"
                        + "<eventTime>2024-01-02T03:04:05Z</eventTime>"
                        + "<replayComplete xmlns=\"urn:ietf:params:xml:ns:netmod:notification\"/></notification>");

        // eventTime parses to a Calendar, and its year field must match the year in the text.
        assertEquals(2024, notification.getNotification().getEventTime().get(java.util.Calendar.YEAR));
        // replayComplete, in another namespace, stands in for the notification content and parses
        // to its own type.
        assertInstanceOf(ReplayCompleteNotificationType.class, notification.getNotification().getNotificationContent());
    }
}
