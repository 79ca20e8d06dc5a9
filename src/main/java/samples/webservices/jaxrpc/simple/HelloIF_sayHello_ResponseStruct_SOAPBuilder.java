/*
 * Completes a response struct whose result value was not available during decoding: setInstance
 * receives the struct, and setMember later stores the string by member index.
 */
package samples.webservices.jaxrpc.simple;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

public class HelloIF_sayHello_ResponseStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    public HelloIF_sayHello_ResponseStruct_SOAPBuilder() {
    }

    public void construct() {
    }

    public Object getInstance() {
	return _instance;
    }

    public void setInstance(Object obj) {
	_instance = (HelloIF_sayHello_ResponseStruct) obj;
    }

    public void initialize() {
    }

    /**
     * setInstance must be called first, because construct does not create the struct; index 0 is
     * the only member, and any other index throws IllegalArgumentException.
     */
    public void setMember(int index, Object obj) {
	switch (index) {
	case myRESULT_INDEX:
	    _instance.setResult((String)obj);
	    return;
	default:
	    // should never be here
	    throw new IllegalArgumentException();
	}
    }

    public int memberGateType(int index) {
 	switch (index) {
	case myRESULT_INDEX:
	    return 6;
	default:
	    // should never be here
	    throw new IllegalArgumentException();
	}
   }

    // private member variables
    private HelloIF_sayHello_ResponseStruct _instance;
    // property fields
    private String result;

    private static final int myRESULT_INDEX = 0;

    // builder method for property result
    public void setResult(String result) {
        this.result = result;
    }

}
