/*
 * Round-trips the sayHello request and response structs through the serializers that
 * HelloWorld_SerializerRegistry registers for SOAP encoding. write looks up a serializer by
 * encoding, Java class and XML type, writes the value to an in-memory XML stream and returns the
 * text. read parses that text back, moves to the first element and asks the matching deserializer
 * for an object. The tests compare the values that come back.
 */
package samples.webservices.jaxrpc.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistryImpl;
import com.sun.xml.rpc.encoding.JAXRPCDeserializer;
import com.sun.xml.rpc.encoding.JAXRPCSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.PrefixFactoryImpl;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderFactory;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.streaming.XMLWriterFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.namespace.QName;

import org.junit.Test;

public class HelloWorld_SerializerRegistryTest {
    private static final String ENCODING = "http://schemas.xmlsoap.org/soap/encoding/";
    private static final QName REQUEST = new QName("http://hello.org/wsdl/HelloWorld", "sayHello");
    private static final QName RESPONSE = new QName("http://hello.org/wsdl/HelloWorld", "sayHelloResponse");

    /**
     * Wrapping the generated registry in InternalTypeMappingRegistryImpl lets serializers and
     * deserializers be looked up by encoding style, class and QName together.
     */
    private final InternalTypeMappingRegistry registry =
        new InternalTypeMappingRegistryImpl(new HelloWorld_SerializerRegistry().getRegistry());

    private String write(Object value, QName type) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XMLWriter writer = XMLWriterFactory.newInstance().createXMLWriter(out);
        writer.setPrefixFactory(new PrefixFactoryImpl("ns"));
        SOAPSerializationContext context = new SOAPSerializationContext();
        context.setImplicitEncodingStyle(ENCODING);
        ((JAXRPCSerializer) registry.getSerializer(ENCODING, value.getClass(), type)).serialize(value, type, null, writer, context);
        // Closing the writer before reading out makes sure all written XML has reached the byte
        // stream.
        writer.close();
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private Object read(String xml, Class type, QName name) throws Exception {
        XMLReader reader = XMLReaderFactory.newInstance().createXMLReader(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        // Positions the reader on the struct's own start element, where the deserializer begins
        // reading.
        reader.nextElementContent();
        SOAPDeserializationContext context = new SOAPDeserializationContext();
        // Uses the same SOAP encoding style that write used, so the deserializer found for it can
        // read that output.
        context.pushEncodingStyle(ENCODING);
        return ((JAXRPCDeserializer) registry.getDeserializer(ENCODING, type, name)).deserialize(name, reader, context);
    }

    @Test
    public void requestStructRoundTripsAndRefusesOtherChild() throws Exception {
        String xml = write(new HelloIF_sayHello_RequestStruct("Duke!"), REQUEST);
        HelloIF_sayHello_RequestStruct back = (HelloIF_sayHello_RequestStruct) read(xml, HelloIF_sayHello_RequestStruct.class, REQUEST);
        assertEquals("Duke!", back.getString_1());

        // Renaming String_1 to Name in both tags gives the request element a child the
        // deserializer does not know. This must raise DeserializationException rather than be
        // skipped.
        String other = xml.replace("String_1", "Name");
        assertThrows(DeserializationException.class, () -> read(other, HelloIF_sayHello_RequestStruct.class, REQUEST));
    }

    @Test
    public void responseStructRoundTrips() throws Exception {
        HelloIF_sayHello_ResponseStruct response = new HelloIF_sayHello_ResponseStruct();
        response.setResult("Hello Duke!");
        String xml = write(response, RESPONSE);
        assertEquals("Hello Duke!", ((HelloIF_sayHello_ResponseStruct) read(xml, HelloIF_sayHello_ResponseStruct.class, RESPONSE)).getResult());
    }
}
