import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import samples.webservices.jaxrpc.simple.HelloClient;

public class HelloClientTest {
    private final PrintStream stdout = System.out;
    private final PrintStream stderr = System.err;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final ByteArrayOutputStream err = new ByteArrayOutputStream();

    @Before
    public void capture() {
        System.setOut(new PrintStream(out, true));
        System.setErr(new PrintStream(err, true));
    }

    @After
    public void restore() {
        System.setOut(stdout);
        System.setErr(stderr);
    }

    @Test
    public void printsTheGreetingOfTheService() throws Exception {
        // The client is expected to reach port 1024. Stopping the server in finally keeps the port
        // from staying bound after a failed call.
        HttpServer service = HelloService.start(1024);
        try {
            HelloClient.main(new String[0]);
        } finally {
            service.stop(0);
        }
        assertEquals("Hello Duke!" + System.lineSeparator(), out.toString());
    }

    @Test
    public void printsTheStackTraceWhenNoServiceListens() {
        // No server is started, so the connection must fail. main is expected to print the stack
        // trace to System.err rather than throw.
        HelloClient.main(new String[0]);
        assertEquals("", out.toString());
        assertTrue(err.toString(), err.toString().contains("ConnectException"));
        assertTrue(err.toString(), err.toString().contains("at samples.webservices.jaxrpc.simple.HelloClient.main"));
    }
}
