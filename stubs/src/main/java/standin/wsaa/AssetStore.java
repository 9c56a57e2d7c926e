/*
 * Asset store of the stand-in for the analysis server's asset web service (see WsaaStandInServer):
 * assets (programs, data elements, files, statements, data stores, ...) with their attribute values
 * and relationships, loaded from a data file; users; the analysis queue, whose worker scans
 * COBOL source files into File, Program and DataElement assets; impact analysis over the
 * statements that reference and modify data elements.
 *
 * Data file lines:  user <id> <password>  |  asset <Type> <id>  |  <Attribute>=<value> (of the
 * asset above)  |  rel <from id> <Relationship> <to id>...  |  # comment. Ids are unique.
 */
package standin.wsaa;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loading holds rel lines back until the data file is read, so a relationship may name an asset
 * defined further down, and attribute lines go to the latest asset line. Later assets take ids
 * from one counter starting at 1000, prefixed by kind. analyze queues each path and hands its scan
 * to one daemon worker thread; a scan runs only if its path is still queued, so clearQueue cancels
 * waiting work. The file is read outside the store's lock, then recorded under it, replacing any
 * File asset with the same name and directory. Most methods lock the store.
 */
public class AssetStore {
    static final String QUEUE_TYPE = "AnalysisQueue";

    private static final Pattern PROGRAM_ID = Pattern.compile("PROGRAM-ID\\.?\\s+([A-Za-z0-9][A-Za-z0-9-]*)");

    private static final Pattern DATA_ITEM = Pattern.compile("^\\s*(\\d{1,2})\\s+([A-Za-z0-9][A-Za-z0-9-]*)[\\s.]");

    private final Map<String, Asset> assets = new LinkedHashMap<String, Asset>();

    private final Map<String, String> users = new LinkedHashMap<String, String>();

    private final Set<String> tokens = Collections.synchronizedSet(new HashSet<String>());

    private final Deque<String> queue = new ArrayDeque<String>();

    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "wsaa-analysis");
        t.setDaemon(true);
        return t;
    });

    private boolean running;

    private int nextId = 1000;

    private String baseUrl = "";

    /** One asset: its type, id, attribute values and relationships, each in the order added. */
    public class Asset {
        private final String type;

        private final String id;

        final Map<String, String> attributes = new LinkedHashMap<String, String>();

        final Map<String, List<Asset>> relationships = new LinkedHashMap<String, List<Asset>>();

        Asset(String type, String id) {
            this.type = type;
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        /** The value of an attribute; every asset has a DetailsURL, the page of the asset. */
        public String value(String name) {
            if ("DetailsURL".equals(name) && !attributes.containsKey(name)) {
                return baseUrl + "/dmhws/assets/" + id;
            }
            return attributes.get(name);
        }

        public List<String> attributeNames() {
            List<String> names = new ArrayList<String>(attributes.keySet());
            if (!names.contains("DetailsURL")) {
                names.add("DetailsURL");
            }
            return names;
        }

        void relate(String name, Asset to) {
            relationships.computeIfAbsent(name, k -> new ArrayList<Asset>()).add(to);
        }
    }

    public static AssetStore load(InputStream in) throws IOException {
        AssetStore store = new AssetStore();
        List<String[]> rels = new ArrayList<String[]>();
        Asset current = null;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            int n = 0;
            for (String line = r.readLine(); line != null; line = r.readLine()) {
                n++;
                line = line.trim();
                String[] w = line.split("\\s+");
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                } else if (w[0].equals("user") && w.length == 3) {
                    store.users.put(w[1], w[2]);
                } else if (w[0].equals("asset") && w.length == 3) {
                    current = store.add(w[1], w[2]);
                } else if (w[0].equals("rel") && w.length >= 4) {
                    rels.add(w);
                } else if (line.indexOf('=') > 0 && current != null) {
                    current.attributes.put(line.substring(0, line.indexOf('=')).trim(),
                            line.substring(line.indexOf('=') + 1).trim());
                } else {
                    throw new IOException("line " + n + ": cannot read \"" + line + "\"");
                }
            }
        }
        for (String[] w : rels) {
            for (int i = 3; i < w.length; i++) {
                Asset from = store.assets.get(w[1]);
                Asset to = store.assets.get(w[i]);
                if (from == null || to == null) {
                    throw new IOException("rel " + w[1] + " " + w[2] + ": unknown asset " + (from == null ? w[1] : w[i]));
                }
                from.relate(w[2], to);
            }
        }
        return store;
    }

    private Asset add(String type, String id) {
        Asset a = new Asset(type, id);
        assets.put(id, a);
        return a;
    }

    void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    String getBaseUrl() {
        return baseUrl;
    }

    public synchronized int size() {
        return assets.size();
    }

    void shutdown() {
        worker.shutdownNow();
    }

    String login(String user, String password) throws ServiceFault {
        if (user == null || password == null || !password.equals(users.get(user))) {
            throw new ServiceFault("Login refused for user " + user);
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        return token;
    }

    void checkToken(String token) throws ServiceFault {
        if (token == null || !tokens.contains(token)) {
            throw new ServiceFault("Not logged in");
        }
    }

    /** The attribute names of the assets of a type, or null if the store holds none of the type. */
    synchronized List<String> attributeNamesOf(String type) {
        Set<String> names = null;
        for (Asset a : assets.values()) {
            if (a.type.equals(type)) {
                names = names == null ? new LinkedHashSet<String>() : names;
                names.addAll(a.attributeNames());
            }
        }
        return names == null ? null : new ArrayList<String>(names);
    }

    synchronized List<String> relationshipNamesOf(String type) {
        Set<String> names = new LinkedHashSet<String>();
        for (Asset a : assets.values()) {
            if (a.type.equals(type)) {
                names.addAll(a.relationships.keySet());
            }
        }
        return new ArrayList<String>(names);
    }

    /**
     * The assets whose name, container (the directory of their source) and type match; a null
     * pattern matches all, "*" and "?" are wildcards.
     */
    synchronized List<Asset> find(String namePattern, String containerPattern, String type) {
        List<Asset> found = new ArrayList<Asset>();
        for (Asset a : assets.values()) {
            if ((type == null || type.equals(a.type)) && matches(namePattern, a.attributes.get("Name"))
                    && matches(containerPattern, containerOf(a))) {
                found.add(a);
            }
        }
        return found;
    }

    private static String containerOf(Asset a) {
        String location = a.attributes.get("SourceLocation");
        if (location == null) {
            return null;
        }
        int slash = location.replace('\\', '/').lastIndexOf('/');
        return slash < 0 ? "" : location.substring(0, slash);
    }

    private static boolean matches(String pattern, String value) {
        if (pattern == null) {
            return true;
        }
        if (value == null) {
            return false;
        }
        StringBuilder regex = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
        }
        return value.matches(regex.toString());
    }

    synchronized Asset get(String[] key) throws ServiceFault {
        Asset a = key[1] == null ? null : assets.get(key[1]);
        if (a == null || !a.type.equals(key[0])) {
            throw new ServiceFault("No asset " + key[0] + " " + key[1]);
        }
        return a;
    }

    synchronized List<Asset> related(Asset a, String relationship) {
        List<Asset> list = a.relationships.get(relationship);
        return list == null ? Collections.<Asset>emptyList() : new ArrayList<Asset>(list);
    }

    /**
     * Removes an asset. A File takes with it the assets scanned from it and its messages; a
     * Container takes all assets whose source lies under its directory; either takes the assets
     * (statements) whose FileId names a file removed.
     */
    synchronized void delete(Asset a) {
        Set<Asset> gone = new HashSet<Asset>();
        gone.add(a);
        String location = a.attributes.get("SourceLocation");
        String dir = "Container".equals(a.type) ? a.attributes.get("Name") : null;
        for (Asset b : assets.values()) {
            String l = b.attributes.get("SourceLocation");
            if (l != null && ("File".equals(a.type) && l.equals(location) || dir != null && l.startsWith(dir + "/"))) {
                gone.add(b);
                gone.addAll(related(b, "AnalysisMessages"));
            }
        }
        for (Asset b : assets.values()) {
            if (gone.contains(assets.get(b.attributes.get("FileId")))) {
                gone.add(b);
            }
        }
        removeAll(gone);
    }

    private void removeAll(Set<Asset> gone) {
        assets.values().removeAll(gone);
        for (Asset b : assets.values()) {
            for (List<Asset> list : b.relationships.values()) {
                list.removeAll(gone);
            }
        }
    }

    /**
     * Queues a file (container and file name) or all files of a directory (container alone) for
     * analysis; false if the directory does not exist.
     */
    synchronized boolean analyze(String container, String fileName) {
        if (container == null || !new File(container).isDirectory()) {
            return false;
        }
        List<String> paths = new ArrayList<String>();
        if (fileName != null) {
            paths.add(new File(container, fileName).getPath());
        } else {
            File[] files = new File(container).listFiles(File::isFile);
            Arrays.sort(files);
            for (File f : files) {
                paths.add(f.getPath());
            }
            if (find(container, null, "Container").isEmpty()) {
                add("Container", "C" + nextId++).attributes.put("Name", container);
            }
        }
        for (String path : paths) {
            queue.add(path);
            worker.execute(() -> scanNext(path));
        }
        return true;
    }

    /** "Incomplete" while a file is being scanned, "Pending" while files wait, else "Complete". */
    synchronized String analysisStatus() {
        return running ? "Incomplete" : queue.isEmpty() ? "Complete" : "Pending";
    }

    synchronized void clearQueue() {
        queue.clear();
    }

    private void scanNext(String path) {
        synchronized (this) {
            if (!queue.remove(path)) {
                return;
            }
            running = true;
        }
        try {
            List<String> lines = null;
            try {
                lines = Files.readAllLines(new File(path).toPath(), StandardCharsets.ISO_8859_1);
            } catch (IOException e) {
                // recorded below as an analysis message
            }
            synchronized (this) {
                record(path, lines);
            }
        } finally {
            synchronized (this) {
                running = false;
            }
        }
    }

    /** Replaces the assets scanned earlier from path with those of its lines (null: unreadable). */
    private void record(String path, List<String> lines) {
        String location = path.replace('\\', '/');
        for (Asset old : find(new File(path).getName(), containerOf(fileAsset(location)), "File")) {
            delete(old);
        }
        Asset file = add("File", "F" + nextId++);
        file.attributes.putAll(fileAsset(location).attributes);
        if (lines == null) {
            file.attributes.put("AnalysisStatus", "E");
            Asset message = add("AnalysisMessage", "M" + nextId++);
            message.attributes.put("Text", "RC=8 line:0 DMH0001E The source file cannot be read: " + location);
            file.relate("AnalysisMessages", message);
            return;
        }
        file.attributes.put("AnalysisStatus", "C");
        Asset program = null;
        boolean data = false;
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            if (line.length() > 6 && (line.charAt(6) == '*' || line.charAt(6) == '/')) {
                continue;
            }
            String code = line.length() > 7 ? line.substring(7, Math.min(72, line.length())).toUpperCase() : "";
            Matcher m = PROGRAM_ID.matcher(code);
            if (program == null && m.find()) {
                program = add("Program", "P" + nextId++);
                put(program, m.group(1), location, "COB");
                program.attributes.put("FileId", file.id);
                file.attributes.put("Language", "COB");
                file.relate("Program", program);
            }
            data = code.contains("DATA DIVISION") || data && !code.contains("PROCEDURE DIVISION");
            m = DATA_ITEM.matcher(code + " ");
            if (program != null && data && m.find() && !m.group(2).equals("FILLER")) {
                Asset element = add("DataElement", "D" + nextId++);
                put(element, m.group(2), location, null);
                element.attributes.put("Level", m.group(1));
                element.attributes.put("DefinitionLine", String.valueOf(i + 1));
                element.attributes.put("CanBeImpactSeed", "true");
                element.attributes.put("ProgramId", program.id);
                program.relate("DataElements", element);
            }
        }
        if (program == null) {
            Asset message = add("AnalysisMessage", "M" + nextId++);
            message.attributes.put("Text", "RC=4 line:1 DMH0002W No PROGRAM-ID found in " + location);
            file.relate("AnalysisMessages", message);
        }
    }

    private Asset fileAsset(String location) {
        Asset file = new Asset("File", null);
        file.attributes.put("Name", location.substring(location.lastIndexOf('/') + 1));
        file.attributes.put("SourceLocation", location);
        return file;
    }

    private static void put(Asset a, String name, String location, String language) {
        a.attributes.put("Name", name);
        a.attributes.put("SourceLocation", location);
        if (language != null) {
            a.attributes.put("Language", language);
        }
        a.attributes.put("AnalysisStatus", "C");
    }

    /**
     * Impact analysis seeded with data elements: a data element impacts each data element that a
     * statement referencing it modifies, and each data store such a statement writes. Each impacted
     * data element gets its ImmediateChildren; the project holds the seeds as its ImmediateChildren
     * and all impacted assets by kind.
     */
    synchronized Asset impactAnalysis(List<Asset> seeds) {
        Asset project = add("Project", "IA" + nextId++);
        Set<Asset> seen = new LinkedHashSet<Asset>(seeds);
        Set<Asset> statements = new LinkedHashSet<Asset>();
        Deque<Asset> todo = new ArrayDeque<Asset>(seeds);
        while (!todo.isEmpty()) {
            Asset element = todo.remove();
            List<Asset> children = new ArrayList<Asset>();
            for (Asset statement : related(element, "StatementsWhereReferenced")) {
                statements.add(statement);
                for (Asset other : assets.values()) {
                    if (other != element && related(other, "StatementsWhereModified").contains(statement)
                            && !children.contains(other)) {
                        children.add(other);
                    }
                }
                for (Asset store : related(statement, "DataStores")) {
                    if (!children.contains(store)) {
                        children.add(store);
                    }
                }
            }
            element.relationships.put("ImmediateChildren", children);
            for (Asset child : children) {
                if (seen.add(child) && "DataElement".equals(child.type)) {
                    todo.add(child);
                }
            }
        }
        project.attributes.put("Name", "Impact analysis of " + names(seeds));
        project.attributes.put("AnalysisStatus", "C");
        project.relationships.put("ImmediateChildren", new ArrayList<Asset>(seeds));
        for (Asset a : seen) {
            if (!seeds.contains(a)) {
                project.relate("DataStore".equals(a.type) ? "DataStores" : "DataElements", a);
            }
        }
        project.relationships.put("Statements", new ArrayList<Asset>(statements));
        return project;
    }

    private static String names(List<Asset> list) {
        List<String> names = new ArrayList<String>();
        for (Asset a : list) {
            names.add(a.attributes.get("Name"));
        }
        return String.join(", ", names);
    }

    /** The text page of an asset: its attribute values and relationships; null if unknown. */
    synchronized String describe(String id) {
        Asset a = assets.get(id);
        if (a == null) {
            return null;
        }
        StringBuilder s = new StringBuilder(a.type + " " + a.id + "\n");
        for (String n : a.attributeNames()) {
            s.append("  ").append(n).append(" = ").append(a.value(n)).append('\n');
        }
        for (Map.Entry<String, List<Asset>> r : a.relationships.entrySet()) {
            s.append("  ").append(r.getKey()).append(':');
            for (Asset b : r.getValue()) {
                s.append(' ').append(b.type).append(' ').append(b.id).append(" (").append(b.attributes.get("Name")).append(')');
            }
            s.append('\n');
        }
        return s.toString();
    }
}
