/*
 * Writes a small YANG module to a temporary directory, loads it as a YangModel and reads a NETCONF
 * get reply into managed objects through ManagedObjectReplyImpl. The model supplies namespaces,
 * list keys and leaf-list knowledge, while the reply supplies the instance data. The test checks
 * the distinguished names built from list names and key values, the parent link, an attribute
 * value and how a leaf-list keeps all its values.
 */
package com.ericsson.commonlibrary.yang.managedobjects;

import static org.junit.jupiter.api.Assertions.assertEquals;

import application.Properties;

import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.yang.NetconfReplyFactory;
import com.ericsson.commonlibrary.yang.model.YangModel;
import com.ericsson.commonlibrary.yang.model.YangModelFactory;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ManagedObjectReplyImplTest {

    /**
     * Fan is a list nested in ManagedElement; both lists are keyed by id and keep their other
     * leaves in an attributes container.
     */
    private static final String MODULE = String.join("\n",
            "module test-me {",
            "  namespace \"urn:test:me\";",
            "  prefix tme;",
            "  list ManagedElement {",
            "    key id;",
            "    leaf id { type string; }",
            "    container attributes {",
            "      leaf userLabel { type string; }",
            "      leaf-list dnPrefix { type string; }",
            "    }",
            "    list Fan {",
            "      key id;",
            "      leaf id { type string; }",
            "      container attributes { leaf speed { type uint32; } }",
            "    }",
            "  }",
            "}");

    /**
     * Instance data that matches MODULE: one ManagedElement with id 1 and two dnPrefix values,
     * holding one Fan with id 2.
     */
    private static final String REPLY = "<rpc-reply xmlns=\"urn:ietf:params:xml:ns:netconf:base:1.0\" message-id=\"1\"><data>"
            + "<ManagedElement xmlns=\"urn:test:me\"><id>1</id>"
            + "<attributes><userLabel>node A</userLabel><dnPrefix>a</dnPrefix><dnPrefix>b</dnPrefix></attributes>"
            + "<Fan><id>2</id><attributes><speed>1200</speed></attributes></Fan>"
            + "</ManagedElement></data></rpc-reply>";

    @BeforeAll
    static void readProperties() {
        // As Main does: the log configuration reads the properties when the first logger is made.
        Properties.readProperties();
    }

    @Test
    void readsManagedObjectsOfGetReplyThroughYangModel(@TempDir final Path dir) throws Exception {
        // The model factory takes files, so the module text is written to disk first.
        final File module = Files.writeString(dir.resolve("test-me.yang"), MODULE).toFile();
        final YangModel model = YangModelFactory.getModel(List.of(module));
        // Paths here are schema paths made of list names, without key values.
        assertEquals("urn:test:me", model.getNamespace("/ManagedElement/Fan"));
        assertEquals(List.of("id"), model.getKeys("/ManagedElement/Fan"));

        final ManagedObjectReply reply = new ManagedObjectReplyImpl(NetconfReplyFactory.createNetconfReply(REPLY), model);

        final List<ManagedObject> mos = reply.getManagedObjects();
        // One object per list entry, ManagedElement and its Fan, with the parent first so the Fan
        // is at index 1.
        assertEquals(2, mos.size());
        final ManagedObject fan = mos.get(1);
        assertEquals("ManagedElement=1,Fan=2", fan.getLocalDistinguishedName());
        // The attribute is found by its leaf name, though in the XML it sits inside the attributes
        // container.
        assertEquals("1200", fan.getAttribute("speed").getValue());
        assertEquals("ManagedElement=1", fan.getMoParent().getLocalDistinguishedName());
        // dnPrefix is a leaf-list in the model, so both values stay, as a sequence
        assertEquals("[\"a\",\"b\"]", reply.getAttributes("ManagedElement=1").stream()
                .filter(a -> a.getName().equals("dnPrefix")).findFirst().orElseThrow().toJson().get("dnPrefix").toString());
    }
}
