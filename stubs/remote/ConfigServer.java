/**
 * Stand-in for the remote-config host (not reachable here): a loopback HTTP/1.1 server that serves
 * the files of one folder, such as config.json beside this file.
 */
package remote;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Answers GET /name with that file of the folder as JSON, anything else with 404. */
public class ConfigServer {
    final File dir;
    ServerSocket server;

    public ConfigServer(File dir) {
        this.dir = dir;
    }

    /** Binds a free port on 127.0.0.1, serves it on a daemon thread and returns the port. */
    public int start() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "config-server");
        thread.setDaemon(true);
        thread.start();
        return server.getLocalPort();
    }

    public void stop() throws IOException {
        server.close();
    }

    void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                respond(socket);
            } catch (IOException | RuntimeException e) {
                // the server was stopped, or one request was broken: go on with the next
            }
        }
    }

    /** Reads one request and writes the file it names, closing the connection after. */
    void respond(Socket socket) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
        String[] request = in.readLine().split(" ");
        for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
            // headers are not needed
        }
        File file = new File(dir, request[1].substring(1));
        // only plain names of files right in the folder
        boolean found = request[0].equals("GET") && dir.equals(file.getParentFile()) && file.isFile();
        byte[] body = found ? Files.readAllBytes(file.toPath()) : "Not Found".getBytes(StandardCharsets.ISO_8859_1);
        String head = (found ? "HTTP/1.1 200 OK\r\nContent-Type: application/json; charset=utf-8"
                : "HTTP/1.1 404 Not Found\r\nContent-Type: text/plain") + "\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n";
        OutputStream out = socket.getOutputStream();
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }
}
