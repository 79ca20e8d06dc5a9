/*
 * Converts a request struct to and from its SOAP-encoded form, a single String_1 child element
 * holding the sayHello argument. initialize must be called with the type registry before use, so
 * that the string serializer it delegates to is set. When decoding, a member that cannot be
 * resolved yet is handed to a HelloIF_sayHello_RequestStruct_SOAPBuilder, and the deserialization
 * state is returned instead of the struct.
 */
package samples.webservices.jaxrpc.simple;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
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

public class HelloIF_sayHello_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{
    public HelloIF_sayHello_RequestStruct_SOAPSerializer(
	QName type,
	boolean encodeType,
	boolean isNullable, String encodingStyle)
    {
	super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
	throws Exception
    {
	// Looks up the serializer for the xsd string type under SOAP encoding; java.lang.String is
	// loaded once and cached in stringClass.
	myns2_string__java_lang_String_String_Serializer =
	    (CombinedSerializer)registry.getSerializer(
		"http://schemas.xmlsoap.org/soap/encoding/",
		((stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass),
		ns2_string_TYPE_QNAME);
    }

    public Object doDeserialize(
	SOAPDeserializationState state,
	XMLReader reader,
	SOAPDeserializationContext context) throws Exception
    {
	boolean isComplete = true;
	HelloIF_sayHello_RequestStruct myHelloIF_sayHello_RequestStruct =
	    new HelloIF_sayHello_RequestStruct();

	HelloIF_sayHello_RequestStruct_SOAPBuilder mySOAPBuilder = null;

	// Moves to the first child of the struct element; if the struct is empty, the reader is not at
	// a start tag and string_1 stays null.
	reader.nextElementContent();
	QName elementName;
	elementName = reader.getName();
	int state_;
	state_ = reader.getState();

	if (state_ == XMLReader.START){
	    // Only String_1 in no namespace is accepted; any other child raises a
	    // DeserializationException naming the expected and the found element.
	    if (!(elementName.equals(ns1_String_1_QNAME))) {
		throw new DeserializationException(
		    "soap.unexpectedElementName",
		    new Object[] { ns1_String_1_QNAME, elementName });
	    }
	    Object member = myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
	    // A SOAPDeserializationState means the value is not resolved yet, so the builder is
	    // registered for member index 0 and the outer state is returned. For a plain
	    // <String_1>Duke!</String_1> the string comes back directly and the struct is returned
	    // complete.
	    if (member instanceof SOAPDeserializationState) {
		if (mySOAPBuilder == null) {
		    mySOAPBuilder = new HelloIF_sayHello_RequestStruct_SOAPBuilder();
		}
		state =
		    ObjectSerializerBase.registerWithMemberState(
			myHelloIF_sayHello_RequestStruct, state,
			(SOAPDeserializationState) member, mySTRING_1_INDEX,
			mySOAPBuilder);
		isComplete = false;
	    } else {
		myHelloIF_sayHello_RequestStruct.setString_1(
		    (String) member);
	    }
	    reader.nextElementContent();
	}
	// After at most one child, the reader must be at the struct's end tag, so a second child
	// element fails this check.
	XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
	return isComplete ? myHelloIF_sayHello_RequestStruct : state;
    }

    public void doSerializeInstance(
	Object obj,
	XMLWriter writer,
	SOAPSerializationContext context) throws Exception
    {
	HelloIF_sayHello_RequestStruct myHelloIF_sayHello_RequestStruct =
	    (HelloIF_sayHello_RequestStruct) obj;

	myns2_string__java_lang_String_String_Serializer.serialize(
	    myHelloIF_sayHello_RequestStruct.getString_1(),
	    ns1_String_1_QNAME,
	    null,
	    writer,
	    context);
    }

    private static final QName ns1_String_1_QNAME = new QName("", "String_1");

    private static final QName ns2_string_TYPE_QNAME =
	SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer myns2_string__java_lang_String_String_Serializer;

    private static final int mySTRING_1_INDEX = 0;

    static Class stringClass;

    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {

	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
