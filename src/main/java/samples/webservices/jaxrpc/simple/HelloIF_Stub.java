/*
 * Client stub for the sayHello operation: sayHello wraps its argument in a request struct, sends
 * it to the endpoint set in the constructor and unwraps the greeting from the response struct.
 * _initialize must run first, because it looks up the request and response serializers that
 * sayHello and _deserialize_sayHello use, and both fields are null until then. The request carries
 * an operation code that _readFirstBodyElement reads back to choose how to decode the reply body.
 * Class objects for the struct types are loaded on first use and kept in static fields.
 */
package samples.webservices.jaxrpc.simple;

import com.sun.xml.rpc.client.SenderException;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.HandlerChain;

public class HelloIF_Stub extends StubBase implements HelloIF {
    public HelloIF_Stub(HandlerChain handlerChain) {
        super(handlerChain);
        // The default endpoint is stored as the standard endpoint property, and sayHello reads
        // that property on each call, so setting it on the stub redirects later calls.
        _setProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY, "http://localhost:1024/jaxrpc-simple/simple");
    }
    
    /**
     * Stored on the request so _readFirstBodyElement can pick the matching decoder for the reply;
     * 0 is the only code this stub handles.
     */
    private static final int sayHello_OPCODE = 0;
    
    private static final QName _portName = new QName("http://hello.org/wsdl/HelloWorld", "HelloIFPort");
    
    private CombinedSerializer myHelloIF_sayHello_RequestStruct_SOAPSerializer;
    private static final QName ns1_sayHello_sayHello_QNAME = new QName("http://hello.org/wsdl/HelloWorld", "sayHello");
    private static final QName ns1_sayHello_TYPE_QNAME = new QName("http://hello.org/wsdl/HelloWorld", "sayHello");
    private CombinedSerializer myHelloIF_sayHello_ResponseStruct_SOAPSerializer;
    private static final QName ns1_sayHello_sayHelloResponse_QNAME = new QName("http://hello.org/wsdl/HelloWorld", "sayHelloResponse");
    private static final QName ns1_sayHelloResponse_TYPE_QNAME = new QName("http://hello.org/wsdl/HelloWorld", "sayHelloResponse");
    
    public String sayHello(String string_1) throws java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(sayHello_OPCODE);
            HelloIF_sayHello_RequestStruct _myHelloIF_sayHello_RequestStruct = new HelloIF_sayHello_RequestStruct();
            _myHelloIF_sayHello_RequestStruct.setString_1(string_1);
            SOAPBlockInfo _bodyBlock;
            _bodyBlock = new SOAPBlockInfo(ns1_sayHello_sayHello_QNAME);
            _bodyBlock.setValue(_myHelloIF_sayHello_RequestStruct);
            _bodyBlock.setSerializer(myHelloIF_sayHello_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            
            _send((String) _getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY), _state);
            Object _responseObj = null;
            // This body was set by _deserialize_sayHello and holds either the finished struct or a
            // deserialization state when the member could not be resolved at once; in that case
            // getInstance yields the struct being built.
            _responseObj = _state.getResponse().getBody().getValue();
            HelloIF_sayHello_ResponseStruct _myHelloIF_sayHello_ResponseStruct;
            
            if (_responseObj instanceof SOAPDeserializationState) {
                _myHelloIF_sayHello_ResponseStruct = (HelloIF_sayHello_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance();
            } else {
                _myHelloIF_sayHello_ResponseStruct = (HelloIF_sayHello_ResponseStruct) _responseObj;
            }
            
            return _myHelloIF_sayHello_ResponseStruct.getResult();
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }
    
    public void _initialize(InternalTypeMappingRegistry registry) throws Exception {
        super._initialize(registry);
        // Each serializer is looked up by SOAP encoding style, Java class and XML type name; the
        // class is loaded once and cached in its static field, so later stubs reuse it.
        myHelloIF_sayHello_ResponseStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ((responseStructClass == null) ? (responseStructClass = loadClass("samples.webservices.jaxrpc.simple.HelloIF_sayHello_ResponseStruct")) : responseStructClass), ns1_sayHelloResponse_TYPE_QNAME);
        
        myHelloIF_sayHello_RequestStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ((requestStructClass == null) ? (requestStructClass = loadClass("samples.webservices.jaxrpc.simple.HelloIF_sayHello_RequestStruct")) : requestStructClass), ns1_sayHello_TYPE_QNAME);
    }
    
    protected void _readFirstBodyElement(XMLReader _bodyReader, SOAPDeserializationContext _deser, StreamingSenderState _state) throws Exception
    {
        // The opcode set in sayHello decides the decoder; any other value raises a SenderException
        // carrying the code as text.
        int _opcode = _state.getRequest().getOperationCode();
        switch (_opcode) {
        case sayHello_OPCODE:
            _deserialize_sayHello(_bodyReader, _deser, _state);
            break;
        default:
            throw new SenderException("sender.response.unrecognizedOperation", Integer.toString(_opcode));
        }
    }
    
    private void _deserialize_sayHello(XMLReader _bodyReader, SOAPDeserializationContext _deser, StreamingSenderState _state) throws Exception {
        // Decodes the sayHelloResponse element with the response serializer and stores the outcome
        // as the response body, which sayHello reads back after _send.
        Object _myResponse = myHelloIF_sayHello_ResponseStruct_SOAPSerializer.deserialize(ns1_sayHello_sayHelloResponse_QNAME, _bodyReader, _deser);
        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_sayHello_sayHelloResponse_QNAME);
        _bodyBlock.setValue(_myResponse);
        _state.getResponse().setBody(_bodyBlock);
    }
    
    /**
     * The encoding style is fixed to SOAP encoding, so any attempt to change it fails.
     */
    public void _setEncodingStyle(String encodingStyle) {
        throw new UnsupportedOperationException("cannot set encoding style");
    }
    
    private static final String[] myNamespace_declarations = {"ns0", "http://hello.org/wsdl/HelloWorld"};
    
    protected String[] _getNamespaceDeclarations() {
        return myNamespace_declarations;
    }
    
    public String _getEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }
    
    public QName[] _getUnderstoodHeaders() {
        return understoodHeaderNames;
    }
    
    private static final QName[] understoodHeaderNames = {};
    static Class responseStructClass;
    static Class requestStructClass;
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lookups in
     * _initialize need no handler for it.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
