/*
 * Starts a local HTTP server before each test that echoes the request back, so HttpUtils.fetch and
 * MapAccess.fetch can be checked by comparing their return with what they sent.
 */
package com.github.ralmelia.spider;

import static org.junit.Assert.assertEquals;

import com.github.ralmelia.spider.merge.HttpUtils;
import com.github.ralmelia.spider.merge.MapAccess;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HttpTest {

    private HttpServer server;
    private String url;

    @Before
    public void start() throws IOException {
        // Port 0 lets the system choose a free port; the URL below reads the chosen one back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // answers with what it was sent: method, query, the X-Test header and the body
        server.createContext("/", exchange -> reply(exchange, exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery()
                + " " + exchange.getRequestHeaders().getFirst("X-Test") + " " + read(exchange.getRequestBody())));
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/page";
    }

    @After
    public void stop() {
        // A delay of 0 closes the server at once, freeing the port for the next test.
        server.stop(0);
    }

    @Test
    public void sendsHeadersParamsAndBody() {
        // HeaderUtils.headers builds the query map here; the space in "a b" must arrive
        // form-encoded as q=a+b.
        Map<String, String> params = HeaderUtils.headers("q", "a b");
        // A body makes the request a POST; the header map is sent as request headers, so the echo
        // reads X-Test as yes.
        assertEquals("POST q=a+b yes payload", HttpUtils.fetch(url, params, "payload", HeaderUtils.headers("X-Test", "yes")));
        // All nulls give a GET with no query, no header and an empty body, so the expected text is
        // "GET null null " with a trailing space.
        assertEquals("GET null null ", HttpUtils.fetch(url, null, null, null));
        // MapAccess.fetch takes only headers, so the echo shows a GET with no query and an empty
        // body.
        assertEquals("GET null no ", MapAccess.fetch(url, HeaderUtils.headers("X-Test", "no")));
    }

    @Test(expected = UncheckedIOException.class)
    public void throwsWhenNothingListens() throws IOException {
        int port;
        // The socket is closed when the block ends, leaving a port number with nothing listening,
        // so the connection below is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // fetch must wrap the refused connection's IOException in UncheckedIOException for the
        // test to pass.
        HttpUtils.fetch("http://127.0.0.1:" + port + "/", null, null, null);
    }

    private static void reply(HttpExchange exchange, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // Sending the exact length lets the client read a fixed-length body; closing the stream
        // below ends the exchange.
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Reads byte by byte until -1, so an empty body yields the empty string.
        for (int b; (b = in.read()) != -1; ) {
            bytes.write(b);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
