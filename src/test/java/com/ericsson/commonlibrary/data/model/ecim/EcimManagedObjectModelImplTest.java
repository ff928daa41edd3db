/*
 * Builds a managed-object model from an inline model document and checks what it produces. The
 * steps must run in order: the parser reads the bytes, ManagedObjectModelData takes over the
 * parsed data, postProcessing runs, and only then is EcimManagedObjectModelImpl constructed with a
 * validator. The test then builds a default managed object from an LDN, checking each attribute
 * kind's type and default value, and looks up an action's signature by namespace, class and name.
 */
package com.ericsson.commonlibrary.data.model.ecim;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import application.Properties;

import com.ericsson.commonlibrary.data.parser.ManagedObjectModelData;
import com.ericsson.commonlibrary.data.parser.ManagedObjectModelParser;
import com.ericsson.commonlibrary.data.parser.Parser;
import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueEnumAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueLongAttribute;
import com.ericsson.commonlibrary.managedobjects.model.ActionInfo;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EcimManagedObjectModelImplTest {

    /**
     * The same namespace string is written into the mim element and later passed to getActionInfo,
     * so the lookup only matches when the two agree.
     */
    private static final String NS = "urn:com:ericsson:ecim:TestMom";

    /**
     * The model holds one enum, a struct whose int32 member max defaults to 7, a ManagedElement
     * class, and a Fan class with a key, uint32, enum, struct and uint64 attributes plus a restart
     * action. A containment relationship makes Fan a child of ManagedElement, matching the LDN
     * used below.
     */
    private static final String MOM = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><models>"
            + "<mim name=\"TestMom\" namespace=\"" + NS + "\" version=\"1\" release=\"2\">"
            + "<enum name=\"AdminState\"><enumMember name=\"LOCKED\"><value>0</value></enumMember>"
            + "<enumMember name=\"UNLOCKED\"><value>1</value></enumMember></enum>"
            + "<struct name=\"Limits\"><structMember name=\"owner\"><moRef name=\"ManagedElement\"/></structMember>"
            + "<structMember name=\"max\"><int32><defaultValue>7</defaultValue></int32></structMember></struct>"
            + "<class name=\"ManagedElement\">"
            + "<attribute name=\"managedElementId\"><key/><dataType><string/></dataType></attribute>"
            + "</class>"
            + "<class name=\"Fan\">"
            + "<attribute name=\"fanId\"><key/><dataType><string/></dataType></attribute>"
            + "<attribute name=\"speed\"><dataType><uint32><defaultValue>1200</defaultValue></uint32></dataType></attribute>"
            + "<attribute name=\"administrativeState\"><dataType><enumRef name=\"AdminState\">"
            + "<defaultValue>UNLOCKED</defaultValue></enumRef></dataType></attribute>"
            + "<attribute name=\"limits\"><dataType><structRef name=\"Limits\"/></dataType></attribute>"
            + "<attribute name=\"big\"><dataType><uint64><defaultValue>5</defaultValue></uint64></dataType></attribute>"
            + "<action name=\"restart\"><parameter name=\"delay\"><dataType><int32/></dataType></parameter>"
            + "<returnType><boolean/></returnType></action>"
            + "</class>"
            + "<relationship name=\"ManagedElement_to_Fan\"><containment>"
            + "<parent><hasClass name=\"ManagedElement\"/></parent><child><hasClass name=\"Fan\"/></child>"
            + "</containment></relationship>"
            + "</mim></models>";

    @BeforeAll
    static void readProperties() {
        // As Main does: the log configuration reads the properties when the first logger is made.
        Properties.readProperties();
    }

    @Test
    void parsesEcimModelFileAndBuildsDefaultManagedObject() {
        // The document is encoded as UTF-8 bytes to match the encoding its XML declaration states.
        final Parser parser = new ManagedObjectModelParser(new ByteArrayInputStream(MOM.getBytes(StandardCharsets.UTF_8)));
        parser.parse();
        final ManagedObjectModelData momData = new ManagedObjectModelData();
        momData.transferDataFromParserToModel(parser);
        // postProcessing runs after the transfer and before the model is built, so the model sees
        // the processed data.
        momData.postProcessing();
        final EcimManagedObjectModel model = new EcimManagedObjectModelImpl(momData, new EcimManagedObjectValidatorImpl());

        // The key attribute takes its value from the last RDN of the LDN: "Fan=2" gives fanId "2".
        final ManagedObject fan = model.getDefaultManagedObjectWithLdn("ManagedElement=1,Fan=2").getManagedObject();
        assertEquals("2", fan.getAttribute("fanId").getValue());
        // A uint32 attribute becomes a long-valued attribute, and its default value of 1200 is
        // read back as the string "1200".
        assertInstanceOf(ManagedObjectValueLongAttribute.class, fan.getAttribute("speed"));
        assertEquals("1200", fan.getAttribute("speed").getValue());
        // The enum default is given by member name, so getNameValue returns "UNLOCKED" rather than
        // the member's numeric value 1.
        final ManagedObjectValueEnumAttribute state = (ManagedObjectValueEnumAttribute) fan.getAttribute("administrativeState");
        assertEquals("UNLOCKED", state.getNameValue());
        assertEquals("5", fan.getAttribute("big").getValue());
        // The struct attribute is named after the attribute "limits", not after the struct type
        // "Limits". Its max member carries the default of 7 from the struct definition.
        final ManagedObjectStructAttribute limits = (ManagedObjectStructAttribute) fan.getAttribute("limits");
        assertEquals("limits", limits.getName());
        assertEquals("7", limits.getMember("max").getValue());

        final ActionInfo restart = model.getActionInfo(NS, "Fan", "restart");
        // Parameter names and types come back as lists in declared order, and types are given by
        // their model element names, such as "int32" and "boolean".
        assertEquals(List.of("delay"), restart.getParameterNames());
        assertEquals(List.of("int32"), restart.getParameterTypes());
        assertEquals("boolean", restart.getReturnType());
    }
}
