/*
 * Converts a response struct to and from its SOAP-encoded form, a single child element carrying
 * the sayHello result string. initialize must run with the type registry first, so that the string
 * serializer it delegates to is set. Decoding mirrors the request serializer but checks no element
 * names. A value that is not yet resolved is completed later through a
 * HelloIF_sayHello_ResponseStruct_SOAPBuilder, and the deserialization state is returned in place
 * of the struct.
 */
package samples.webservices.jaxrpc.simple;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class HelloIF_sayHello_ResponseStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{
    public HelloIF_sayHello_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The string serializer is fetched by SOAP encoding, the String class and the xsd string
        // type; the class is cached in stringClass after the first load.
        myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ((stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass), ns2_string_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        boolean isComplete = true;
        HelloIF_sayHello_ResponseStruct myHelloIF_sayHello_ResponseStruct = new HelloIF_sayHello_ResponseStruct();
        HelloIF_sayHello_ResponseStruct_SOAPBuilder mySOAPBuilder = null;
        // With no child element the reader is not at a start tag, so the struct is returned with a
        // null result.
        reader.nextElementContent();
        int state_;
        state_ = reader.getState();
        if (state_ == XMLReader.START) {
            
            // Passing null as the element name lets the child be read whatever it is called.
            Object member = myns2_string__java_lang_String_String_Serializer.deserialize(null, reader, context);
            // A SOAPDeserializationState marks a value not yet available: the builder is
            // registered for member index 0 and the outer state is returned; otherwise the string
            // is stored directly.
            if (member instanceof SOAPDeserializationState) {
                if (mySOAPBuilder == null) {
                    mySOAPBuilder = new HelloIF_sayHello_ResponseStruct_SOAPBuilder();
                }
                state = ObjectSerializerBase.registerWithMemberState(myHelloIF_sayHello_ResponseStruct, state, (SOAPDeserializationState) member, myRESULT_INDEX, mySOAPBuilder);
                isComplete = false;
            } else {
                myHelloIF_sayHello_ResponseStruct.setResult((String) member);
            }
            reader.nextElementContent();
        }
        // At most one child is allowed, so anything other than the end tag here fails
        // verification.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? myHelloIF_sayHello_ResponseStruct : state;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Writes the result as a result element in no namespace.
        HelloIF_sayHello_ResponseStruct myHelloIF_sayHello_ResponseStruct = (HelloIF_sayHello_ResponseStruct) obj;
        myns2_string__java_lang_String_String_Serializer.serialize(myHelloIF_sayHello_ResponseStruct.getResult(), ns1_result_QNAME, null, writer, context);
    }

    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer myns2_string__java_lang_String_String_Serializer;
    static Class stringClass;
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // The response element name is not checked
    protected void verifyName(XMLReader reader, QName childElement) throws Exception {
    }

    private static final int myRESULT_INDEX = 0;
}
