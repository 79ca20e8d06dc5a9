/*
 * Holds the result of a sayHello call; the response serializer and builder fill it, and
 * HelloIF_Stub reads the greeting from it.
 */
package samples.webservices.jaxrpc.simple;

/**
  * Struct wrapper for the response message
  */
public class HelloIF_sayHello_ResponseStruct {
  // property result
  private String result;

    public HelloIF_sayHello_ResponseStruct() {
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
