package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the com.dm.push ad server (the real one is not part of this project), on loopback:
 * /ad answers every ad request with the JSON in json, /files/NAME serves the files of
 * the folder that it was given (a Range "bytes=N-" gets the rest), and /report prints each report.
 * The queries of the ad requests and reports are kept in order.
 */
public class AdServer {

	public final List<String> requests = new CopyOnWriteArrayList<String>();
	public final List<String> reports = new CopyOnWriteArrayList<String>();
	public volatile String json = "{\"adtype\":0}";
	final HttpServer http;

	/** Port 0 takes any free port. */
	public AdServer(int port, final File folder) throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/ad", exchange -> {
			requests.add(exchange.getRequestURI().getRawQuery());
			send(exchange, 200, json.getBytes(StandardCharsets.UTF_8), 0);
		});
		http.createContext("/report", exchange -> {
			reports.add(exchange.getRequestURI().getRawQuery());
			System.out.println("report: " + exchange.getRequestURI().getQuery());
			send(exchange, 200, new byte[0], 0);
		});
		http.createContext("/files/", exchange -> {
			File file = new File(folder, exchange.getRequestURI().getPath().substring(7));
			if (!file.isFile()) {
				send(exchange, 404, new byte[0], 0);
				return;
			}
			byte[] data = Files.readAllBytes(file.toPath());
			String range = exchange.getRequestHeaders().getFirst("Range");
			int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
			send(exchange, from == 0 ? 200 : from < data.length ? 206 : 416, data, from);
		});
		http.start();
	}

	static void send(HttpExchange exchange, int code, byte[] data, int from) throws IOException {
		int length = Math.max(data.length - from, 0);
		exchange.sendResponseHeaders(code, code == 416 || length == 0 ? -1 : length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(data, Math.min(from, data.length), code == 416 ? 0 : length);
		}
	}

	/** The address to give Util.serverUrl. */
	public String url() {
		return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
	}

	public void stop() {
		http.stop(0);
	}

}
