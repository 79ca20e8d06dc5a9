/*
 * Checks that HelloWorld_Impl hands out HelloIF stubs that reach a running HelloService, and that
 * the endpoint address property redirects a stub. Each test starts the server into the service
 * field, which stop shuts down afterward.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sun.net.httpserver.HttpServer;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

import org.junit.After;
import org.junit.Test;

import samples.webservices.jaxrpc.simple.HelloIF;
import samples.webservices.jaxrpc.simple.HelloWorld_Impl;

public class HelloWorld_ImplTest {
    private static final String NS = "http://hello.org/wsdl/HelloWorld";
    private HttpServer service;

    @After
    public void stop() {
        service.stop(0);
    }

    @Test
    public void getPortGivesWorkingStubsAndPassesOtherPortsToBasicService() throws Exception {
        service = HelloService.start(1024);
        HelloWorld_Impl helloWorld = new HelloWorld_Impl();
        assertEquals("Hello Duke!", ((HelloIF) helloWorld.getPort(HelloIF.class)).sayHello("Duke!"));
        assertEquals("Hello Ann", ((HelloIF) helloWorld.getPort(new QName(NS, "HelloIFPort"), HelloIF.class)).sayHello("Ann"));
        // Only HelloIFPort is known here, so asking for any other port name must raise
        // ServiceException.
        assertThrows(ServiceException.class, () -> helloWorld.getPort(new QName(NS, "OtherPort"), HelloIF.class));
    }

    @Test
    public void endpointAddressPropertyRedirectsLaterCalls() throws Exception {
        // Port 0 lets the system pick a free port, which differs from the default address. The
        // sayHello below therefore succeeds only because the endpoint property points at that
        // port.
        service = HelloService.start(0);
        Stub stub = (Stub) new HelloWorld_Impl().getHelloIFPort();
        stub._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, "http://localhost:" + service.getAddress().getPort() + "/jaxrpc-simple/simple");
        assertEquals("Hello Duke!", ((HelloIF) stub).sayHello("Duke!"));
    }
}
