/*
 * Declares the service whose getHelloIFPort returns the HelloIF client stub.
 */
package samples.webservices.jaxrpc.simple;

import javax.xml.rpc.Service;

/**
 * Service factory
 */
public interface HelloWorld extends Service {
    HelloIF getHelloIFPort();
}
