/*
 * Stand-in for the Titanium Mobile SDK's HTTPClientProxy: an HTTP client for JavaScript. The request
 * runs on a background thread with HttpURLConnection; its progress and callbacks (onreadystatechange,
 * onload, onerror, properties set from JavaScript) come on the main looper.
 */
package ti.modules.titanium.network;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.xml.parsers.DocumentBuilderFactory;

import org.appcelerator.kroll.KrollCallback;
import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.util.Log;

import android.os.Handler;
import android.os.Looper;

import ti.modules.titanium.xml.DocumentProxy;

public class HTTPClientProxy extends KrollProxy
{
	private static final String TAG = "HTTPClientProxy";

	private static final int UNSENT = 0, OPENED = 1, HEADERS_RECEIVED = 2, LOADING = 3, DONE = 4;

	static {
		// Cookies are kept across requests, so that clearCookies has something to drop.
		if (CookieHandler.getDefault() == null) {
			CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
		}
	}

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final Map<String, String> requestHeaders = new LinkedHashMap<String, String>();

	private int readyState = UNSENT;
	private String method, url;
	private int timeout = -1;
	private boolean autoRedirect = true, autoEncodeUrl = true, validatesSecureCertificate = true;

	// Bumped by every send and abort: a request's posts are dropped once it is no longer the current one.
	private int generation;
	private HttpURLConnection connection;
	private boolean connected;
	private int status;
	private String statusText, location;
	private Map<String, List<String>> responseHeaders = Collections.emptyMap();
	private byte[] responseBytes;

	public HTTPClientProxy(TiContext tiContext)
	{
		super(tiContext);
	}

	public void open(String method, String url)
	{
		this.method = method;
		this.url = url;
		requestHeaders.clear();
		status = 0;
		statusText = null;
		location = url;
		responseHeaders = Collections.emptyMap();
		responseBytes = null;
		changeState(OPENED);
	}

	public void setRequestHeader(String header, String value)
	{
		requestHeaders.put(header, value);
	}

	public void send(Object data)
	{
		if (readyState != OPENED) {
			throw new IllegalStateException("send needs a call to open first");
		}
		final byte[] body;
		String contentType = null;
		// A Map is always form-encoded, with each value sent as its toString text, so a blob or
		// file in it goes as text, unlike Titanium, which sends such a request as
		// multipart/form-data; any other data, a blob included, is sent as the UTF-8 bytes of its
		// toString, where Titanium sends a blob's own bytes.
		if (data instanceof Map) {
			body = formEncode((Map<?, ?>) data).getBytes(StandardCharsets.UTF_8);
			contentType = "application/x-www-form-urlencoded; charset=utf-8";
		} else {
			body = data == null ? null : data.toString().getBytes(StandardCharsets.UTF_8);
		}
		final Map<String, String> headers = new LinkedHashMap<String, String>(requestHeaders);
		if (contentType != null && !hasHeader(headers, "Content-Type")) {
			headers.put("Content-Type", contentType);
		}
		final int request = ++generation;
		final String target = autoEncodeUrl ? encodeUrl(url) : url;
		connected = true;
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				perform(request, target, headers, body);
			}
		}, TAG).start();
	}

	private void perform(final int request, String target, Map<String, String> headers, byte[] body)
	{
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
			synchronized (this) {
				if (request != generation) {
					return;
				}
				connection = conn;
			}
			conn.setInstanceFollowRedirects(autoRedirect);
			if (timeout >= 0) {
				conn.setConnectTimeout(timeout);
				conn.setReadTimeout(timeout);
			}
			if (conn instanceof HttpsURLConnection && !validatesSecureCertificate) {
				trustAll((HttpsURLConnection) conn);
			}
			conn.setRequestMethod(method);
			for (Map.Entry<String, String> header : headers.entrySet()) {
				conn.setRequestProperty(header.getKey(), header.getValue());
			}
			if (body != null) {
				conn.setDoOutput(true);
				try (OutputStream out = conn.getOutputStream()) {
					out.write(body);
				}
			}
			final int code = conn.getResponseCode();
			final String message = conn.getResponseMessage();
			final Map<String, List<String>> fields = conn.getHeaderFields();
			final String finalUrl = conn.getURL().toString();
			post(request, new Runnable()
			{
				@Override
				public void run()
				{
					status = code;
					statusText = message;
					responseHeaders = fields;
					location = finalUrl;
					changeState(HEADERS_RECEIVED);
					changeState(LOADING);
				}
			});
			InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
			final byte[] bytes;
			try (InputStream input = in == null ? new ByteArrayInputStream(new byte[0]) : in) {
				bytes = input.readAllBytes();
			}
			conn.disconnect();
			post(request, new Runnable()
			{
				@Override
				public void run()
				{
					responseBytes = bytes;
					finish(code >= 400 ? "HTTP error " + code + (message == null ? "" : " " + message) : null);
				}
			});
		} catch (final Exception e) {
			Log.w(TAG, "Request to " + target + " failed: " + e);
			post(request, new Runnable()
			{
				@Override
				public void run()
				{
					finish(e.getMessage() == null ? e.toString() : e.getMessage());
				}
			});
		}
	}

	/** Runs task on the main looper if the request is still the current one. */
	private void post(final int request, final Runnable task)
	{
		mainHandler.post(new Runnable()
		{
			@Override
			public void run()
			{
				if (request == generation) {
					task.run();
				}
			}
		});
	}

	private void finish(String error)
	{
		connected = false;
		connection = null;
		changeState(DONE);
		if (error == null) {
			fire("onload", new Object[0]);
		} else {
			KrollDict event = new KrollDict();
			event.put("error", error);
			fire("onerror", new Object[] { event });
		}
	}

	private void changeState(int state)
	{
		readyState = state;
		fire("onreadystatechange", new Object[0]);
	}

	/**
	 * Only onreadystatechange, onload and onerror are ever fired in this stub; the onsendstream
	 * and ondatastream progress callbacks that Titanium calls during upload and download are never
	 * called.
	 */
	private void fire(String name, Object[] args)
	{
		Object callback = getProperty(name);
		if (callback instanceof KrollCallback) {
			((KrollCallback) callback).callWithThis(this, args);
		}
	}

	public void abort()
	{
		HttpURLConnection conn;
		synchronized (this) {
			generation++;
			conn = connection;
			connection = null;
		}
		connected = false;
		readyState = UNSENT;
		if (conn != null) {
			conn.disconnect();
		}
	}

	public int getReadyState()
	{
		return readyState;
	}

	public int getStatus()
	{
		return status;
	}

	public String getStatusText()
	{
		return statusText;
	}

	public String getResponseText()
	{
		return responseBytes == null ? null : new String(responseBytes, charset());
	}

	public TiBlob getResponseData()
	{
		return responseBytes == null ? null : new TiBlob(getTiContext(), responseBytes, mimeType());
	}

	public DocumentProxy getResponseXML()
	{
		String text = getResponseText();
		String type = mimeType();
		if (text == null || !(type.contains("xml") || text.trim().startsWith("<?xml"))) {
			return null;
		}
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			return new DocumentProxy(getTiContext(), factory.newDocumentBuilder().parse(new ByteArrayInputStream(responseBytes)));
		} catch (Exception e) {
			Log.w(TAG, "The response is not well-formed XML: " + e.getMessage());
			return null;
		}
	}

	public String getResponseHeader(String header)
	{
		for (Map.Entry<String, List<String>> field : responseHeaders.entrySet()) {
			if (field.getKey() != null && field.getKey().equalsIgnoreCase(header)) {
				return String.join(", ", field.getValue());
			}
		}
		return null;
	}

	public String getAllResponseHeaders()
	{
		StringBuilder all = new StringBuilder();
		for (Map.Entry<String, List<String>> field : responseHeaders.entrySet()) {
			if (field.getKey() != null) {
				all.append(field.getKey()).append(": ").append(String.join(", ", field.getValue())).append("\r\n");
			}
		}
		return all.toString();
	}

	public String getLocation()
	{
		return location;
	}

	public boolean getConnected()
	{
		return connected;
	}

	public String getConnectionType()
	{
		return method;
	}

	public void setTimeout(int millis)
	{
		timeout = millis;
	}

	public boolean getAutoRedirect()
	{
		return autoRedirect;
	}

	public void setAutoRedirect(boolean value)
	{
		autoRedirect = value;
	}

	public boolean getAutoEncodeUrl()
	{
		return autoEncodeUrl;
	}

	public void setAutoEncodeUrl(boolean value)
	{
		autoEncodeUrl = value;
	}

	public boolean getValidatesSecureCertificate()
	{
		return validatesSecureCertificate;
	}

	public void setValidatesSecureCertificate(boolean value)
	{
		validatesSecureCertificate = value;
	}

	public void clearCookies(String host)
	{
		CookieHandler handler = CookieHandler.getDefault();
		if (!(handler instanceof CookieManager)) {
			return;
		}
		CookieStore store = ((CookieManager) handler).getCookieStore();
		for (HttpCookie cookie : new ArrayList<HttpCookie>(store.getCookies())) {
			String domain = cookie.getDomain();
			if (domain != null && (domain.equalsIgnoreCase(host) || HttpCookie.domainMatches(domain, host))) {
				store.remove(null, cookie);
			}
		}
	}

	private String mimeType()
	{
		String type = getResponseHeader("Content-Type");
		return type == null ? "application/octet-stream" : type.split(";")[0].trim();
	}

	private Charset charset()
	{
		String type = getResponseHeader("Content-Type");
		if (type != null) {
			for (String part : type.split(";")) {
				part = part.trim();
				if (part.regionMatches(true, 0, "charset=", 0, 8)) {
					try {
						return Charset.forName(part.substring(8).replace("\"", ""));
					} catch (IllegalArgumentException e) {
						Log.w(TAG, "Unknown charset " + part);
					}
				}
			}
		}
		return StandardCharsets.UTF_8;
	}

	private static boolean hasHeader(Map<String, String> headers, String name)
	{
		for (String header : headers.keySet()) {
			if (header.equalsIgnoreCase(name)) {
				return true;
			}
		}
		return false;
	}

	private static String formEncode(Map<?, ?> data)
	{
		StringBuilder form = new StringBuilder();
		for (Map.Entry<?, ?> field : data.entrySet()) {
			Object value = field.getValue();
			if (value instanceof Double && (Double) value == Math.rint((Double) value) && !((Double) value).isInfinite()) {
				value = ((Double) value).longValue();
			}
			if (form.length() > 0) {
				form.append('&');
			}
			form.append(URLEncoder.encode(String.valueOf(field.getKey()), StandardCharsets.UTF_8)).append('=')
				.append(URLEncoder.encode(value == null ? "" : value.toString(), StandardCharsets.UTF_8));
		}
		return form.toString();
	}

	/** Percent-encodes spaces, controls, non-ASCII and the characters a URL may not hold as they are. */
	private static String encodeUrl(String url)
	{
		StringBuilder encoded = new StringBuilder();
		for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
			int c = b & 0xff;
			if (c > 0x20 && c < 0x7f && "\"<>\\^`{|}".indexOf(c) < 0) {
				encoded.append((char) c);
			} else {
				encoded.append('%').append(String.format("%02X", c));
			}
		}
		return encoded.toString();
	}

	private static void trustAll(HttpsURLConnection conn) throws Exception
	{
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(null, new TrustManager[] { new X509TrustManager()
		{
			@Override
			public void checkClientTrusted(X509Certificate[] chain, String authType)
			{
			}

			@Override
			public void checkServerTrusted(X509Certificate[] chain, String authType)
			{
			}

			@Override
			public X509Certificate[] getAcceptedIssuers()
			{
				return new X509Certificate[0];
			}
		} }, null);
		conn.setSSLSocketFactory(ssl.getSocketFactory());
		conn.setHostnameVerifier((host, session) -> true);
	}
}
