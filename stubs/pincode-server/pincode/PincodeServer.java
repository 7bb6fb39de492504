// Stand-in for the PIN code web service https://pincodelookup.com/ that app.tracker.PincodeLookup asks.
// From the project root: java stubs/pincode-server/pincode/PincodeServer.java [port, default 8088] [data file]
// and run the app with -Dpincode.baseUrl=http://127.0.0.1:PORT/ . Answers are computed from the data file.
package pincode;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PincodeServer {
    public static final int PAGE_SIZE = 3;
    static final String[] OFFICE = {"officename", "pincode", "officetype", "deliverystatus", "districtname", "divisionname",
            "regionname", "circlename", "taluk", "telephone", "related_suboffice", "related_headoffice"};
    final List<String[]> states = new ArrayList<>(); // name, short_name, slug
    final List<String[]> offices = new ArrayList<>(); // state slug, then the OFFICE fields

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088,
                args.length > 1 ? args[1] : "stubs/pincode-server/pincode-data.txt");
        System.out.println("PIN code stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    public static HttpServer start(int port, String dataFile) throws IOException {
        PincodeServer data = new PincodeServer();
        for (String line : Files.readAllLines(Path.of(dataFile))) {
            String[] f = line.split("\\|", -1);
            if (f[0].equals("state")) data.states.add(Arrays.copyOfRange(f, 1, 4));
            if (f[0].equals("office")) data.offices.add(Arrays.copyOfRange(f, 1, 2 + OFFICE.length));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String body = data.answer(exchange.getRequestURI().getPath().substring(1), exchange.getRequestURI().getQuery());
            byte[] bytes = (body == null ? "{}" : body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Paths as the app asks them; names in paths have "_" for spaces. Null: nothing there. */
    String answer(String path, String query) {
        String[] p = path.split("/", -1);
        if (path.equals("states-india")) {
            return "{\"data\":[" + String.join(",", states.stream().map(this::state).toList()) + "]}";
        }
        if (p.length == 2 && p[0].equals("pincode")) {
            return "{\"data\":" + offices(o -> o[2].equals(p[1])) + "}";
        }
        String[] state = states.stream().filter(s -> s[2].equals(p[0])).findFirst().orElse(null);
        if (state == null || p.length > 3) return null;
        List<String[]> here = offices.stream().filter(o -> o[0].equals(state[2])
                && (p.length < 2 || slug(o[5]).equals(p[1])) && (p.length < 3 || slug(o[1]).equals(p[2]))).toList();
        if (p.length == 1) {
            Set<String> districts = new LinkedHashSet<>();
            here.forEach(o -> districts.add("{\"districtname\":" + quote(o[5]) + "}"));
            return "{\"state\":" + state(state) + ",\"data\":[" + String.join(",", districts) + "]}";
        }
        if (here.isEmpty()) return null;
        if (p.length == 3) {
            return "{\"state\":" + state(state) + ",\"data\":" + offices(here::contains) + "}";
        }
        Matcher m = Pattern.compile("(^|&)page=(\\d+)").matcher(query == null ? "" : query);
        int page = m.find() ? Integer.parseInt(m.group(2)) : 1;
        int last = (here.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        List<String[]> shown = here.subList(Math.min(here.size(), (page - 1) * PAGE_SIZE), Math.min(here.size(), page * PAGE_SIZE));
        return "{\"data\":{\"current_page\":" + page + ",\"last_page\":" + last + ",\"data\":" + offices(shown::contains) + "}}";
    }

    String offices(Predicate<String[]> which) {
        List<String> out = new ArrayList<>();
        for (String[] o : offices) {
            if (!which.test(o)) continue;
            StringBuilder json = new StringBuilder();
            for (int i = 0; i < OFFICE.length; i++) {
                json.append(i == 0 ? "{" : ",").append(quote(OFFICE[i])).append(':').append(quote(o[i + 1]));
            }
            out.add(json.append('}').toString());
        }
        return "[" + String.join(",", out) + "]";
    }

    String state(String[] s) {
        return "{\"name\":" + quote(s[0]) + ",\"short_name\":" + quote(s[1]) + ",\"slug\":" + quote(s[2]) + "}";
    }

    static String slug(String name) {
        return name.replace(' ', '_');
    }

    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
