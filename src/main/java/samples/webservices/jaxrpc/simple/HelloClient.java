/*
 * Calls sayHello once with "Duke!" through a stub from the generated service class and prints the
 * greeting, printing the stack trace on any failure.
 */
package samples.webservices.jaxrpc.simple;

import javax.xml.rpc.Stub;

public class HelloClient {
    public static void main(String[] args) {
        try {
            // Get a proxy for the service port
            HelloIF hif = (HelloIF) createProxy() ;

            String message = hif.sayHello("Duke!");
            System.out.println(message);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static Stub createProxy() {
        // Note: HelloWorld_Impl is implementation-specific.
        return (Stub) (new HelloWorld_Impl().getHelloIFPort());
    }
}
