/*
 * Builds a YANG model from an inline module and gives NetconfYangClient a handler made as a
 * dynamic proxy. The proxy records the subtrees the client passes to get and configure, and
 * answers every get with one fixed reply. The recorded subtrees are turned into XML by the
 * library's subtree encoder, reached through reflection. The sent list is shared by the proxy and
 * sent(), which empties it on each call, so every check sees only what was sent since the previous
 * one.
 */
package application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueAttribute;
import com.ericsson.commonlibrary.yang.NetconfReplyFactory;
import com.ericsson.commonlibrary.yang.NetconfYangHandler;
import com.ericsson.commonlibrary.yang.Subtree;
import com.ericsson.commonlibrary.yang.model.YangModel;
import com.ericsson.commonlibrary.yang.model.YangModelFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The rules the SSH jobs rest on, in the YANG client: LDN to subtree filter, reply to managed objects,
 * and the edit-config of each write, with values written by their YANG type. The handler is a stand-in
 * that records what the client sends; the subtrees are encoded with the library's encoder.
 */
class NetconfYangClientRulesTest {

    /**
     * Covers the value kinds the tests write: a list keyed by name, a uint32 leaf, a leaf-list, an
     * identityref with base speed and identity fast, and a presence container.
     */
    private static final String MODULE = String.join("\n",
            "module rules-test {",
            "  namespace \"urn:rules-test\";",
            "  prefix rt;",
            "  identity speed;",
            "  identity fast { base speed; }",
            "  container inventory {",
            "    list item {",
            "      key name;",
            "      leaf name { type string; }",
            "      leaf count { type uint32; }",
            "      leaf-list tags { type string; }",
            "      leaf speed { type identityref { base speed; } }",
            "      container locked { presence \"locked\"; }",
            "    }",
            "  }",
            "}");

    /**
     * Every get gets this same reply, whatever the filter; the key a,b holds a comma, and tags has
     * two values.
     */
    private static final String REPLY = "<rpc-reply xmlns=\"urn:ietf:params:xml:ns:netconf:base:1.0\" message-id=\"1\"><data>"
            + "<inventory xmlns=\"urn:rules-test\"><item><name>a,b</name><count>7</count><tags>x</tags><tags>y</tags>"
            + "</item></inventory></data></rpc-reply>";

    /**
     * Set once in the BeforeAll method and shared by all tests, since the model does not change.
     */
    private static YangModel model;
    private static Method encode;
    private static Object encoder;
    /**
     * With JUnit's default per-method lifecycle, every test gets a fresh instance and so an empty
     * list.
     */
    private final List<Object> sent = new ArrayList<>();
    private NetconfYangClient client;

    @BeforeAll
    static void model(@TempDir final Path dir) throws Exception {
        Properties.readProperties();
        // The module text is written to a temporary file first, because the model factory reads
        // files.
        model = YangModelFactory.getModel(List.of(Files.writeString(dir.resolve("rules-test.yang"), MODULE).toFile()));
        // setAccessible on the constructor and on encode lets the test call the library's encoder
        // directly, to turn recorded subtrees into XML.
        final Constructor<?> constructor = Class.forName("com.ericsson.commonlibrary.yang.SubtreeEncoder")
                .getDeclaredConstructor(YangModel.class);
        constructor.setAccessible(true);
        encoder = constructor.newInstance(model);
        encode = constructor.getDeclaringClass().getDeclaredMethod("encode", Subtree.class);
        encode.setAccessible(true);
    }

    private NetconfYangClient client() {
        final NetconfYangHandler handler = (NetconfYangHandler) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {NetconfYangHandler.class}, (proxy, method, args) -> {
                    // Only the three handler methods the client is expected to use are answered;
                    // any other call throws, so the test fails if the client reaches for something
                    // unexpected.
                    switch (method.getName()) {
                        case "getModel":
                            return model;
                        case "get":
                            // The first argument is the list of subtrees the client built; it is
                            // recorded before the fixed reply is returned.
                            sent.addAll((List<?>) args[0]);
                            return NetconfReplyFactory.createNetconfReply(REPLY);
                        case "configure":
                            sent.addAll((List<?>) args[0]);
                            // configure only records; the client receives null back from it.
                            return null;
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
        return new NetconfYangClient(handler, new ClientData());
    }

    /** The XML of what the client sent since the last call, one subtree after the other. */
    private String sent() throws Exception {
        final StringBuilder xml = new StringBuilder();
        for (final Object subtree : sent) {
            // Removing the whitespace between tags makes the comparisons independent of the
            // encoder's indentation.
            xml.append(((String) encode.invoke(encoder, subtree)).replaceAll(">\\s+<", "><"));
        }
        // Emptying the list means the next call sees only what was sent after this one.
        sent.clear();
        return xml.toString();
    }

    @Test
    void ldnGivesFilterAndReplyGivesManagedObject() throws Exception {
        client = client();
        // @. stands for a comma in a key value, both ways
        final ManagedObject mo = client.getManagedObject("inventory=1,item=a@.b");
        // Trace: the key a@.b is written as a,b in the filter, and the a,b in the reply becomes
        // a@.b again in the LDN.
        final String filter = sent();
        assertTrue(filter.startsWith("<inventory xmlns=\"urn:rules-test\"><item><name>a,b</name>"), filter);
        assertEquals("inventory=1,item=a@.b", mo.getLocalDistinguishedName());
        assertEquals("7", mo.getAttribute("count").getValue());
        // The leaf-list comes back as one attribute holding both values, which serializes to a
        // JSON array.
        assertEquals("[\"x\",\"y\"]", mo.getAttribute("tags").toJson().get("tags").toString());

        // A node that is not in the model is reported with its schema path.
        assertEquals("Unknown identifier: '/inventory/bogus'.",
                assertThrows(MissingDataException.class, () -> client.getManagedObject("inventory=1,bogus=2")).getMessage());
        // An LDN with no key=value pair is rejected as a bad format before any lookup takes place.
        assertEquals("Invalid format: 'inventory'.",
                assertThrows(MissingDataException.class, () -> client.getManagedObject("inventory")).getMessage());
    }

    @Test
    void editConfigPerOperationAndValueByType() throws Exception {
        client = client();
        // One value per rule: count is a uint32, speed an identityref written with its prefix, and
        // locked a presence container set by true.
        final List<ManagedObjectAttribute> values = List.of(new ManagedObjectValueAttribute("count", "8"),
                new ManagedObjectValueAttribute("speed", "rt:fast"), new ManagedObjectValueAttribute("locked", "true"));
        client.setAttributes("inventory=1,item=a", values);
        // The writes are only sent at commit, so sent() is read after it.
        client.commit();
        final String merge = sent();
        assertTrue(merge.contains("<item><name>a</name><count>8</count>"), merge);
        // identityref with its prefix's namespace, a presence container set by true
        assertTrue(merge.contains("<speed xmlns:rt=\"urn:rules-test\">rt:fast</speed><locked /></item>"), merge);

        // Three queued edits with one commit: create, unset of an attribute, and delete of an
        // object.
        client.createManagedObject("inventory=1,item=b", List.of(new ManagedObjectValueAttribute("count", "1")));
        client.unsetAttribute("inventory=1,item=a", "count");
        client.deleteManagedObject(new ManagedObject("inventory=1,item=c"));
        client.commit();
        final String edits = sent();
        // create writes like merge (no operation), no/delete mark the attribute or the object; one subtree
        assertEquals("<inventory xmlns=\"urn:rules-test\"><item><name>b</name><count>1</count></item>"
                + "<item><name>a</name><count operation=\"delete\" /></item><item operation=\"delete\"><name>c</name></item>"
                + "</inventory>", edits);

        // Writing under a node the model does not have throws CommandNotFoundException, while
        // reading such a node gave MissingDataException above.
        assertThrows(CommandNotFoundException.class, () -> client.setAttributes("inventory=1,nosuch=1", values));
    }
}
