/*
 * Holds the single String_1 argument of a sayHello call; HelloIF_Stub fills it, and the request
 * serializer writes it.
 */
package samples.webservices.jaxrpc.simple;

/**
  * Struct wrapper for the request message
  */
public class HelloIF_sayHello_RequestStruct {
  // property string_1
  private String string_1;

    public HelloIF_sayHello_RequestStruct() {
    }

    public HelloIF_sayHello_RequestStruct(String string_1) {
        this.string_1 = string_1;
    }

    public String getString_1() {
        return string_1;
    }

    public void setString_1(String string_1) {
        this.string_1 = string_1;
    }

}
