/*
 * Converts between managed-object attributes and NETCONF XML for the ECIM model type without any
 * server. The encoder test builds one attribute of each kind and compares the whole edit produced
 * for an LDN. The decoder test parses a reply fragment into the object at a given LDN and reads
 * back a value, a struct and a sequence. A blank reply must raise NetconfErrorException.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectEmptyAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectSequenceAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueEnumAttribute;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EcimEncoderDecoderTest {

    @BeforeAll
    static void readProperties() {
        // As Main does: the log configuration reads the program properties.
        application.Properties.readProperties();
    }

    @Test
    void encodesEachAttributeKindIntoAnEcimMerge() {
        ManagedObjectStructAttribute limits = new ManagedObjectStructAttribute("limits");
        limits.addMember(new ManagedObjectValueAttribute("low", "1"));
        limits.addMember(new ManagedObjectValueAttribute("high", "9"));
        // Each sequence element repeats the sequence's own name, and the encoder writes them as
        // repeated elements in the order they were added.
        ManagedObjectSequenceAttribute hosts = new ManagedObjectSequenceAttribute("hosts");
        hosts.addAttribute(new ManagedObjectValueAttribute("hosts", "h1"));
        hosts.addAttribute(new ManagedObjectValueAttribute("hosts", "h2"));
        // The list holds a plain value, an enum holding both the numeric "1" and the name
        // "ENABLED", an empty attribute, the struct, the sequence, and a value attribute with no
        // value.
        List<ManagedObjectAttribute> attributes = List.of(new ManagedObjectValueAttribute("userLabel", "lab"),
                new ManagedObjectValueEnumAttribute("state", "1", "ENABLED"), new ManagedObjectEmptyAttribute("flag"),
                limits, hosts, new ManagedObjectValueAttribute("note"));

        // Whitespace between tags is stripped so the comparison does not depend on indentation;
        // text inside elements is left alone.
        String xml = new NetconfEncoder(false, ModelType.ECIM).encodeSetAttributes("ManagedElement=1,Fm=1", attributes)
                .replaceAll(">\\s+<", "><");

        // Each RDN becomes a nested element that opens with its key element, such as
        // managedElementId, and only the target Fm carries operation="merge". The enum is written
        // by name, not by "1", and the empty attribute self-closes. The value-less note becomes
        // operation="delete".
        assertEquals("<ManagedElement><managedElementId>1</managedElementId><Fm operation=\"merge\"><fmId>1</fmId>"
                + "<userLabel>lab</userLabel><state>ENABLED</state><flag />"
                + "<limits><low>1</low><high>9</high></limits><hosts>h1</hosts><hosts>h2</hosts>"
                + "<note operation=\"delete\" /></Fm></ManagedElement>", xml);
    }

    @Test
    void decodesValuesStructsAndSequencesOfTheRequestedMo() throws Exception {
        String reply = "<ManagedElement xmlns=\"urn:com:ericsson:ecim:ComTop\"><managedElementId>1</managedElementId>"
                + "<Fm><fmId>1</fmId><userLabel>lab</userLabel><limits struct=\"Limits\"><low>1</low><high>9</high></limits>"
                + "<hosts>h1</hosts><hosts>h2</hosts></Fm></ManagedElement>";

        // The LDN picks out the Fm element inside ManagedElement, and the returned object keeps
        // that same LDN.
        NetconfManagedObject fm = new NetconfDecoder(ModelType.ECIM).decodeReply(reply, "ManagedElement=1,Fm=1");

        assertEquals("ManagedElement=1,Fm=1", fm.getLocalDistinguishedName());
        assertEquals("lab", fm.getAttribute("userLabel").getValue());
        // The limits element with child elements decodes as a struct, and the two repeated hosts
        // elements become one sequence in document order.
        ManagedObjectStructAttribute limits = assertInstanceOf(ManagedObjectStructAttribute.class, fm.getAttribute("limits"));
        assertEquals("9", limits.getMember("high").getValue());
        ManagedObjectSequenceAttribute hosts = assertInstanceOf(ManagedObjectSequenceAttribute.class, fm.getAttribute("hosts"));
        assertEquals(List.of("h1", "h2"), hosts.getSequence().stream().map(ManagedObjectAttribute::getValue).toList());
    }

    @Test
    void emptyReplyIsANetconfError() {
        var error = org.junit.jupiter.api.Assertions.assertThrows(se.elnolia.jcat.msrbs.library.netconf.impl.NetconfErrorException.class,
                () -> new NetconfDecoder(ModelType.ECIM).decodeReply(" ", "ManagedElement=1"));
        // The first error's text must carry the NETCONF error tag data-missing.
        assertTrue(error.getErrors().get(0).toString().contains("data-missing"));
    }
}
