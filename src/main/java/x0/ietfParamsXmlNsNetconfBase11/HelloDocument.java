/*
 * Binds a hello document, whose root Hello holds a Capabilities element with a repeating list of
 * URI strings and an optional session id. Build one with Factory.newInstance, then addNewHello,
 * then addNewCapabilities, and append entries with addCapability; parsing goes through the same
 * Factory. Each nested interface carries its own ElementFactory and type handle, so it can be
 * created or parsed on its own.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.impl.schema.ElementFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

public interface HelloDocument extends XmlObject
{
    DocumentFactory<HelloDocument> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "hello137ddoctype");
    SchemaType type = HelloDocument.Factory.getType();

    Hello getHello();

    void setHello(Hello hello);

    Hello addNewHello();

    public static interface Hello extends XmlObject
    {
        ElementFactory<Hello> Factory =
                new ElementFactory<>(TypeSystemHolder.typeSystem, "hello0ebbelemtype");
        SchemaType type = Hello.Factory.getType();

        Capabilities getCapabilities();

        void setCapabilities(Capabilities capabilities);

        Capabilities addNewCapabilities();

        /**
         * The id comes back as a primitive long, which cannot signal absence, so call
         * isSetSessionId first when the element may be missing.
         */
        long getSessionId();

        /**
         * The x-prefixed accessors exchange the schema-typed SessionId object instead of the plain
         * long.
         */
        SessionId xgetSessionId();

        boolean isSetSessionId();

        void setSessionId(long sessionId);

        void xsetSessionId(SessionId sessionId);

        void unsetSessionId();

        public static interface Capabilities extends XmlObject
        {
            ElementFactory<Capabilities> Factory =
                    new ElementFactory<>(TypeSystemHolder.typeSystem, "capabilitiese50delemtype");
            SchemaType type = Capabilities.Factory.getType();

            /**
             * Each capability can be read as a String or, through the x-prefixed methods, as an
             * XmlAnyURI. Indexed forms count from zero, and sizeOfCapabilityArray gives the count.
             */
            List<String> getCapabilityList();

            String[] getCapabilityArray();

            String getCapabilityArray(int index);

            List<XmlAnyURI> xgetCapabilityList();

            XmlAnyURI[] xgetCapabilityArray();

            XmlAnyURI xgetCapabilityArray(int index);

            int sizeOfCapabilityArray();

            void setCapabilityArray(String[] capabilityArray);

            void setCapabilityArray(int index, String capability);

            void xsetCapabilityArray(XmlAnyURI[] capabilityArray);

            void xsetCapabilityArray(int index, XmlAnyURI capability);

            /**
             * Inserting shifts later entries up by one; inserting at 0 into two entries leaves
             * three, and the old first entry moves to 1.
             */
            void insertCapability(int index, String capability);

            void addCapability(String capability);

            XmlAnyURI insertNewCapability(int index);

            XmlAnyURI addNewCapability();

            void removeCapability(int index);
        }
    }
}
