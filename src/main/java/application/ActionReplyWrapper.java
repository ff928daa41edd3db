/*
 * Holds one action reply, either a YANG NETCONF reply or an ECIM action result; whichever
 * constructor is used, the other accessor returns null.
 */
package application;

import com.ericsson.commonlibrary.managedobjects.ActionResult;
import com.ericsson.commonlibrary.yang.NetconfActionReply;

final class ActionReplyWrapper {
    private NetconfActionReply yangReply = null;
    private ActionResult ecimResult = null;

    ActionReplyWrapper(ActionResult res) {
        ecimResult = res;
    }

    ActionReplyWrapper(NetconfActionReply rep) {
        yangReply = rep;
    }

    public NetconfActionReply yangReply() {
        return yangReply;
    }

    public ActionResult ecimResult() {
        return ecimResult;
    }
}
