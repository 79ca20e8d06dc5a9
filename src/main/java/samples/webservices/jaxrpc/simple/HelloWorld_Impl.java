/*
 * Builds HelloIF client stubs. The constructor registers the service and its one port with the
 * type mappings from HelloWorld_SerializerRegistry, and getHelloIFPort creates a stub on that
 * port's handler chain and initializes it with the inherited type registry. The getPort overloads
 * return such a stub for a matching request and pass all other requests to BasicService.
 */
package samples.webservices.jaxrpc.simple;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.client.HandlerChainImpl;
import com.sun.xml.rpc.client.ServiceExceptionImpl;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.rmi.Remote;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;

public class HelloWorld_Impl extends BasicService implements HelloWorld {
    public HelloWorld_Impl() {
        super(serviceName, new QName[] { ns1_HelloIFPort_QNAME }, (new HelloWorld_SerializerRegistry()).getRegistry());
    }
    
    public HelloIF getHelloIFPort() {
        String[] roles = {};
        // Copies the handler chain registered for the port into a new chain with no roles; each
        // call builds a new stub.
        HandlerChainImpl handlerChain = new HandlerChainImpl((getHandlerRegistry()).getHandlerChain(ns1_HelloIFPort_QNAME));
        handlerChain.setRoles(roles);
        HelloIF_Stub stub = new HelloIF_Stub(handlerChain);
        try {
            // Initialization fetches the stub's serializers; checked failures become
            // JAXRPCException, while JAXRPCException itself passes through.
            stub._initialize(super.internalTypeRegistry);
        } catch (JAXRPCException e) {
            throw e;
        } catch (Exception e) {
            throw new JAXRPCException(e.getMessage(), e);
        }
        return stub;
    }
    
    public Remote getPort(Class portInterface) throws ServiceException {
        try {
            // Failures while building the stub are wrapped in ServiceExceptionImpl; an interface
            // that does not match goes to the inherited lookup.
            if (portInterface.equals(helloIF_PortClass)) {
                return getHelloIFPort();
            }
        } catch (Exception e) {
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }
        return (super.getPort(portInterface));
    }
    
    public Remote getPort(QName portName, Class portInterface) throws ServiceException {
        try {
            // Both the port name and the interface must match for this class to build the stub
            // itself.
            if (portName.equals(ns1_HelloIFPort_QNAME) && portInterface.equals(helloIF_PortClass)) {
                return getHelloIFPort();
            }
        } catch (Exception e) {
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }
        return (super.getPort(portName, portInterface));
    }
    
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    private static final QName serviceName = new QName("http://hello.org/wsdl/HelloWorld", "HelloWorld");
    private static final QName ns1_HelloIFPort_QNAME = new QName("http://hello.org/wsdl/HelloWorld", "HelloIFPort");
    private static final Class helloIF_PortClass = loadClass("samples.webservices.jaxrpc.simple.HelloIF");
}
