// Stands in for the whois service (RFC 3912) that the app's WhoIsQueryTask asks: a TCP server on
// 127.0.0.1 that reads one query line and answers with the record for that domain from
// stubs/whois/records.txt, or says that it has none. Start it from the project root:
//   java stubs/whois/WhoisServer.java [port]     (default 4343)
package whois;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class WhoisServer {

    /** Binds to 127.0.0.1 (port 0: any free port) and answers on a daemon thread; returns the port. */
    public static int start(int port) throws Exception {
        final Map<String, String> records = load();
        final ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(() -> {
            while (true) {
                try (Socket client = server.accept()) {
                    BufferedReader in = new BufferedReader(
                            new InputStreamReader(client.getInputStream(), StandardCharsets.US_ASCII));
                    String query = String.valueOf(in.readLine()).trim().toLowerCase(Locale.ROOT);
                    String record = records.get(query);
                    String answer = record != null ? record
                            : "No match for \"" + query.toUpperCase(Locale.ROOT) + "\".\r\n";
                    OutputStream out = client.getOutputStream();
                    out.write(answer.getBytes(StandardCharsets.UTF_8));
                    out.flush();
                } catch (Exception err) {
                    if (server.isClosed()) {
                        return;
                    }
                }
            }
        }, "whois-stub");
        thread.setDaemon(true);
        thread.start();
        return server.getLocalPort();
    }

    /** records.txt: blocks split by blank lines, each naming its domain in a "Domain Name:" line; "#" lines are comments. */
    static Map<String, String> load() throws Exception {
        Map<String, String> records = new HashMap<>();
        String text = new String(Files.readAllBytes(Paths.get("stubs/whois/records.txt")), StandardCharsets.UTF_8)
                .replaceAll("(?m)^#.*(\\r?\\n)?", "");
        for (String block : text.split("\\r?\\n\\s*\\r?\\n")) {
            for (String line : block.split("\\r?\\n")) {
                if (line.startsWith("Domain Name:")) {
                    String domain = line.substring(12).trim().toLowerCase(Locale.ROOT);
                    records.put(domain, block.trim().replaceAll("\\r?\\n", "\r\n") + "\r\n");
                }
            }
        }
        return records;
    }

    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 4343);
        System.out.println("whois stub listening on 127.0.0.1:" + port);
        Thread.currentThread().join();
    }
}
