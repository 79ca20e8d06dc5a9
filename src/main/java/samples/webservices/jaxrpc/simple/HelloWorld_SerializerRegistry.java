/*
 * Builds a JAX-RPC type mapping registry for the HelloWorld service. It starts from the standard
 * registry, wraps the generated SOAP serializers for the sayHello request and response structs,
 * and registers each one in the SOAP encoding mapping under its XML qualified name. Struct classes
 * are looked up by name once and cached in static fields.
 */
package samples.webservices.jaxrpc.simple;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMappingRegistry;

/**
 * javax.xml.rpc.encoding.TypeMappingRegistry for 
 * http://hello.org/wsdl/HelloWorld
 */
public class HelloWorld_SerializerRegistry
    implements SerializerConstants
{
    public TypeMappingRegistry getRegistry() {

        // TypeMappings used in this service

        javax.xml.rpc.encoding.TypeMapping soapEncodingMapping;

        TypeMappingRegistry registry = 
            BasicService.createStandardTypeMappingRegistry();
        // Both struct mappings go into this SOAP encoding mapping, so encoded calls can find them.
        soapEncodingMapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        
        // The result is discarded, and nothing from the empty-URI mapping is used here.
        registry.getTypeMapping("");

        // Mapping for 
        // {http://hello.org/wsdl/HelloWorld}sayHelloResponse
        // -> {samples.webservices.jaxrpc.simple}HelloIF_sayHello_ResponseStruct

        QName responseQName = new QName("http://hello.org/wsdl/HelloWorld",
                                    "sayHelloResponse");
        Serializer responseSerializer = 
            new HelloIF_sayHello_ResponseStruct_SOAPSerializer(responseQName, 
            false, true, "http://schemas.xmlsoap.org/soap/encoding/");

        // The cast requires the generated serializer to be a CombinedSerializer. Otherwise a
        // ClassCastException is thrown.
        responseSerializer = new ReferenceableSerializerImpl(false, (com.sun.xml.rpc.encoding.CombinedSerializer) responseSerializer);
        
        // The class is looked up by name only while the cached field is null. Later calls reuse
        // the cached class.
        registerSerializer(soapEncodingMapping, responseStructClass != null? responseStructClass : 
            (responseStructClass = classForName("samples.webservices.jaxrpc.simple.HelloIF_sayHello_ResponseStruct")), 
            responseQName, responseSerializer);

        // Mapping for 
        // {http://hello.org/wsdl/HelloWorld}sayHello
        // -> {samples.webservices.jaxrpc.simple}HelloIF_sayHello_RequestStruct

        QName requestQName = new QName("http://hello.org/wsdl/HelloWorld",
                                    "sayHello");
        Serializer requestSerializer = 
            new HelloIF_sayHello_RequestStruct_SOAPSerializer(requestQName, 
            false, true, "http://schemas.xmlsoap.org/soap/encoding/");

        requestSerializer = new ReferenceableSerializerImpl(false, (com.sun.xml.rpc.encoding.CombinedSerializer) requestSerializer);

        registerSerializer(soapEncodingMapping, requestStructClass != null? requestStructClass : 
            (requestStructClass = classForName("samples.webservices.jaxrpc.simple.HelloIF_sayHello_RequestStruct")), 
            requestQName, requestSerializer);

        return registry;
    }
    

    // Cached class references

    static Class responseStructClass;
    static Class requestStructClass;

    static Class classForName(String type) {
        try {
            return Class.forName(type);
        }
        catch (ClassNotFoundException e) {
            // Turns the checked exception into an Error, so callers need no throws clause. A
            // missing struct class then stops registry construction.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static private void registerSerializer(
        javax.xml.rpc.encoding.TypeMapping mapping, Class clazz,
        QName qname, Serializer ser)
    {
        // The same ser instance backs both factories. The cast below throws if ser does not also
        // implement Deserializer.
        SingletonSerializerFactory serializerFactory =
            new SingletonSerializerFactory(ser);
        
        SingletonDeserializerFactory deserializerFactory =
            new SingletonDeserializerFactory((Deserializer) ser);

        // Registering the class and the QName together lets lookups go from Java type to XML name
        // and back.
        mapping.register(clazz, qname, serializerFactory,
                         deserializerFactory);
    }
}
