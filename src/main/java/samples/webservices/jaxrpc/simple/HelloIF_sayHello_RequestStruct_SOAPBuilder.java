/*
 * Completes a request struct whose String_1 value was not available when the serializer reached
 * it: setInstance receives the struct, and setMember later stores the value by member index.
 */
package samples.webservices.jaxrpc.simple;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

public class HelloIF_sayHello_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {

    public HelloIF_sayHello_RequestStruct_SOAPBuilder() {
    }

    public void construct() {
    }

    public Object getInstance() {
	return _instance;
    }

    public void setInstance(Object obj) {
	_instance = (HelloIF_sayHello_RequestStruct) obj;
    }

    public void initialize() {
    }

    /**
     * setInstance must be called first, because construct does not create the struct; index 0 is
     * the only member, and any other index throws IllegalArgumentException.
     */
    public void setMember(int index, Object obj) {
	switch (index) {
	case mySTRING_1_INDEX:
	    _instance.setString_1((String)obj);
	    return;
	default:
	    // should never be here
	    throw new IllegalArgumentException();
	}
    }

    public int memberGateType(int index) {
 	switch (index) {
	case mySTRING_1_INDEX:
	    return 6;
	default:
	    // should never be here
	    throw new IllegalArgumentException();
	}
   }

    // private member variables
    private HelloIF_sayHello_RequestStruct _instance;
    // property fields
    private String string_1;

    private static final int mySTRING_1_INDEX = 0;

    // builder method for property string_1
    public void setString_1(String string_1) {
        this.string_1 = string_1;
    }

}
