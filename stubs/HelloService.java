/*
 * Stand-in for the HelloWorld service, which is another program: a small SOAP 1.1 endpoint on
 * localhost at /jaxrpc-simple/simple, on port 1024 or the port given as the first argument. For a
 * POST it reads String_1 from the body's sayHello element and answers with a SOAP-encoded
 * sayHelloResponse whose result is "Hello " followed by that text.
 * Start it with: java stubs/HelloService.java [port]
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

public class HelloService {
    private static final String ENVELOPE_NS = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String HELLO_NS = "http://hello.org/wsdl/HelloWorld";

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 1024);
        System.out.println("HelloWorld stand-in at http://localhost:" + server.getAddress().getPort() + "/jaxrpc-simple/simple");
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/jaxrpc-simple/simple", HelloService::sayHello);
        server.start();
        return server;
    }

    private static void sayHello(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            byte[] reply;
            try {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                Element body = (Element) factory.newDocumentBuilder().parse(exchange.getRequestBody())
                    .getElementsByTagNameNS(ENVELOPE_NS, "Body").item(0);
                Element call = (Element) body.getElementsByTagNameNS(HELLO_NS, "sayHello").item(0);
                String greeting = "Hello " + call.getElementsByTagName("String_1").item(0).getTextContent();
                reply = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                    + "<env:Envelope xmlns:env=\"" + ENVELOPE_NS + "\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
                    + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:ns0=\"" + HELLO_NS + "\""
                    + " env:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><env:Body>"
                    + "<ns0:sayHelloResponse><result xsi:type=\"xsd:string\">"
                    + greeting.replace("&", "&amp;").replace("<", "&lt;")
                    + "</result></ns0:sayHelloResponse></env:Body></env:Envelope>").getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                // Any parse or lookup failure, including a missing Body, sayHello or String_1
                // element, gets a bare 500 with an empty body here, whereas a SOAP 1.1 service
                // reports a failed call as a 500 whose body is a SOAP Fault envelope.
                exchange.sendResponseHeaders(500, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        }
    }
}
