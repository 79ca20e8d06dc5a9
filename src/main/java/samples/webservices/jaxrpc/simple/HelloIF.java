/*
 * The service endpoint interface of the HelloWorld service: HelloIF_Stub implements it, and
 * HelloClient calls sayHello through it.
 */
package samples.webservices.jaxrpc.simple;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface HelloIF extends Remote {
    String sayHello(String string_1) throws RemoteException;
}
