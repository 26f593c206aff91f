package geo;

// Stands in for the IP geolocation web service that RalvoTecActivity and MyIpActivity ask.
// GET /<IPv4 address> (or / for the caller's own address) answers JSON with the ip, country,
// region, city, zipcode, lat, lon, timezone, isp and org of the first range in
// stubs/geo/ranges.csv that holds the address (fields the file leaves empty are left out). An
// address that is malformed or in no range gets its error under "message".

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class GeoServer {
    static final String[] KEYS = {"country", "region", "city", "zipcode", "lat", "lon", "timezone", "isp", "org"};

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Geolocation stand-in on http://127.0.0.1:" + port + "/");
    }

    /** Starts the server on 127.0.0.1 (port 0: any free port) and returns the bound port. */
    public static int start(int port) throws IOException {
        final List<String[]> ranges = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get("stubs/geo/ranges.csv"))) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                ranges.add(line.split(",", -1));
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> answer(exchange, ranges));
        server.start();
        return server.getAddress().getPort();
    }

    static void answer(HttpExchange exchange, List<String[]> ranges) throws IOException {
        String ip = exchange.getRequestURI().getPath().substring(1);
        if (ip.isEmpty()) {
            ip = exchange.getRemoteAddress().getAddress().getHostAddress();
        }
        long address = parse(ip);
        String[] found = null;
        for (String[] range : ranges) {
            String[] cidr = range[0].split("/");
            int bits = Integer.parseInt(cidr[1]);
            long mask = (0xFFFFFFFFL << (32 - bits)) & 0xFFFFFFFFL;
            if (found == null && address >= 0 && (address & mask) == (parse(cidr[0]) & mask)) {
                found = range;
            }
        }
        StringBuilder json = new StringBuilder("{");
        if (address < 0) {
            json.append("\"message\":\"invalid query\"");
        } else if (found == null) {
            json.append("\"ip\":\"").append(ip).append("\",\"message\":\"no data for this address\"");
        } else {
            json.append("\"ip\":\"").append(ip).append('"');
            for (int i = 0; i < KEYS.length; i++) {
                String value = found[i + 1];
                if (!value.isEmpty()) {
                    // lat and lon are numbers, the rest strings (the file holds no quotes).
                    boolean number = KEYS[i].equals("lat") || KEYS[i].equals("lon");
                    json.append(",\"").append(KEYS[i]).append("\":")
                            .append(number ? String.valueOf(Double.parseDouble(value)) : '"' + value + '"');
                }
            }
        }
        byte[] body = json.append("}").toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /** The dotted IPv4 address as a number, or -1 when the text is no such address. */
    static long parse(String ip) {
        String[] parts = ip.split("\\.", -1);
        if (parts.length != 4) {
            return -1;
        }
        long value = 0;
        for (String part : parts) {
            if (!part.matches("\\d{1,3}") || Integer.parseInt(part) > 255) {
                return -1;
            }
            value = value * 256 + Integer.parseInt(part);
        }
        return value;
    }
}
