// Stand-in for an outside server, for running and testing this program on one machine.
package standin;

import com.rensatec.elara.configuration.manager.application.ApplicationConfigurationService;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the outside file bucket, on localhost: GET /buckets/{bucket-id}/files/{file-id}
 * answers the bytes of file {bucket-id}/{file-id} under the folder standin.bucket.root, or 404
 * when there is none.
 */
public class BucketServer {

	private final ApplicationConfigurationService settings;

	private HttpServer server;

	public BucketServer(ApplicationConfigurationService settings) {
		this.settings = settings;
	}

	public void start() throws IOException {
		server = HttpServer.create(
				new InetSocketAddress("localhost", Integer.parseInt(settings.getProperty("standin.bucket.port"))), 0);
		server.createContext("/buckets/", this::file);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	private void file(HttpExchange exchange) throws IOException {
		String[] parts = exchange.getRequestURI().getPath().split("/");
		Path file = parts.length == 5 && "files".equals(parts[3])
				? Paths.get(settings.getProperty("standin.bucket.root"), parts[2], parts[4])
				: null;
		if (file == null || !Files.isRegularFile(file)) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		byte[] body = Files.readAllBytes(file);
		exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
