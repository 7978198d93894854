/*
 * Runs a real local HTTP server on a cached thread pool and drives a bound HTTPClientProxy from
 * JavaScript. The script stores each request's outcome in a global r. Callbacks reach the script
 * only when the main looper is idled, so request() alternates idling and polling until r.done is
 * true. The /slow handler blocks on latches so the test can abort a request while it is still in
 * progress.
 */
package com.welnoro.bmroadmapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import ti.modules.titanium.network.HTTPClientProxy;

@RunWith(RobolectricTestRunner.class)
public class HTTPClientProxyTest
{
	/**
	 * go() resets r for each request, records every readyState change and sends the X-Test header.
	 * end() copies status, body and the echoed header and sets r.done, which request() polls;
	 * sum() joins the outcome into one pipe-separated line.
	 */
	private static final String JS = "var r;\n"
		+ "function go(method, url, data) {\n"
		+ "  r = {states: []};\n"
		+ "  client.onreadystatechange = function() { r.states.push(this.readyState); };\n"
		+ "  client.onload = function() { r.loaded = true; end(this); };\n"
		+ "  client.onerror = function(e) { r.error = e.error; end(this); };\n"
		+ "  client.open(method, url);\n"
		+ "  client.setRequestHeader('X-Test', 'hello');\n"
		+ "  if (data) client.send(data); else client.send();\n"
		+ "}\n"
		+ "function end(c) { r.status = c.status; r.text = c.responseText; r.echo = c.getResponseHeader('x-echo'); r.done = true; }\n"
		+ "function sum() { return [!!r.loaded, !!r.error, r.status, r.text, r.echo, r.states.join()].join('|'); }\n";

	/**
	 * slowStarted tells the test that the /slow handler is running; release holds that handler
	 * until the request has been aborted.
	 */
	private final CountDownLatch slowStarted = new CountDownLatch(1), release = new CountDownLatch(1);

	@Test
	public void requestsRunInTheBackgroundAndCallBackOnTheMainThread() throws Exception
	{
		ExecutorService pool = Executors.newCachedThreadPool();
		// Port 0 lets the system choose a free port, and the cached pool lets a blocked /slow
		// handler coexist with other requests.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.setExecutor(pool);
		server.createContext("/echo", this::echo);
		server.createContext("/slow", exchange -> {
			slowStarted.countDown();
			try {
				release.await(5, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			echo(exchange);
		});
		server.start();
		int closedPort;
		// The port is bound and then closed, so nothing listens on it and connecting to it fails.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		try {
			KrollBridge bridge = TestApp.launch();
			// Binding the proxy as the global client makes it visible to the functions in JS.
			bridge.bindToTopLevel("client", new HTTPClientProxy(TiContext.getCurrentTiContext()));
			String base = "http://127.0.0.1:" + server.getAddress().getPort();
			TestApp.eval(bridge, JS + "var base = '" + base + "';");

			// A GET carries no body and no Content-Type, so the echo reads "GET null " with a
			// trailing space.
			assertEquals("true|false|200|GET null |hello|1,2,3,4", request(bridge, "go('GET', base + '/echo')"));
			// The object is form-encoded, so 'x y&z' becomes x+y%26z.
			assertEquals("true|false|201|POST application/x-www-form-urlencoded; charset=utf-8 name=x+y%26z|hello|1,2,3,4",
				request(bridge, "go('POST', base + '/echo', {name: 'x y&z'})"));
			assertTrue(request(bridge, "go('GET', base + '/missing')").startsWith("false|true|404|"));
			// On a refused connection the status is 0, the text and echo are empty, and the only
			// states seen are 1 and 4.
			assertEquals("false|true|0|||1,4", request(bridge, "go('GET', 'http://127.0.0.1:" + closedPort + "/')"));

			// The test waits for the server to be inside /slow before aborting, so the abort hits
			// a request that is in flight.
			TestApp.eval(bridge, "go('GET', base + '/slow')");
			assertTrue(slowStarted.await(5, TimeUnit.SECONDS));
			assertEquals("0,false", TestApp.eval(bridge, "client.abort(); [client.readyState, client.connected].join()"));
			release.countDown();
			// Roughly half a second of idling gives a late response the chance to reach a
			// callback, if it were ever going to.
			for (int i = 0; i < 25; i++) {
				TestApp.idle();
				Thread.sleep(20);
			}
			// Neither onload nor end ran after the abort, and readyState stays 0.
			assertEquals("false|false|0", TestApp.eval(bridge, "[!!r.loaded, !!r.done, client.readyState].join('|')"));

			assertEquals("open: Invalid number of arguments. Expected 2 but got 1",
				TestApp.eval(bridge, "try { client.open('GET'); 'accepted' } catch (e) { e.message }"));
		} finally {
			// Counting down again in finally keeps a failed test from leaving the handler blocked
			// for up to 5 s.
			release.countDown();
			server.stop(0);
			pool.shutdownNow();
		}
	}

	/** Answers 200 (201 for a POST) with the X-Test header as X-Echo, and the method, type and body as text. */
	private void echo(HttpExchange exchange) throws java.io.IOException
	{
		// The request body is read to the end before any reply is written.
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		try (InputStream in = exchange.getRequestBody()) {
			in.transferTo(body);
		}
		String method = exchange.getRequestMethod();
		byte[] reply = (method + " " + exchange.getRequestHeaders().getFirst("Content-Type") + " " + body.toString(StandardCharsets.UTF_8))
			.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().add("X-Echo", exchange.getRequestHeaders().getFirst("X-Test"));
		exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=utf-8");
		// The declared length equals the reply's byte count.
		exchange.sendResponseHeaders("POST".equals(method) ? 201 : 200, reply.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(reply);
		}
	}

	/** Starts a request in JavaScript and idles the main looper until one of its callbacks has run. */
	private static String request(KrollBridge bridge, String js) throws InterruptedException
	{
		TestApp.eval(bridge, js);
		// Ten-second deadline for the whole wait.
		long limit = System.currentTimeMillis() + 10000;
		// Callbacks are posted to the main looper, so they only run while it is idled here.
		while (!Boolean.TRUE.equals(TestApp.eval(bridge, "r.done === true"))) {
			assertTrue("no callback within 10 s", System.currentTimeMillis() < limit);
			TestApp.idle();
			Thread.sleep(20);
		}
		return (String) TestApp.eval(bridge, "sum()");
	}
}
