/*
 * Stand-in for the analysis server's asset web service (the product's own server, which is not
 * here). It answers, at https://localhost:<port>/dmhws/services/WsaaService, the SOAP 1.1
 * document/literal operations that the client in com.ibm.dmh.external.services.proxy calls,
 * computing each answer from the request over an AssetStore loaded from a data file.
 * GET /dmhws/assets/<id> shows one asset as text (the DetailsURL of each asset).
 *
 * Start: java standin.wsaa.WsaaStandInServer <port> [data file]
 * (without a data file it loads standin/wsaa/assets.txt from the class path).
 * Its key pair is in the PKCS12 keystore named by the system properties standin.keystore and
 * standin.keystore.password (default target/wsaa-standin.p12, password standin); when the file is
 * missing, the JDK's keytool makes a self-signed one for localhost. Clients trust it by
 * -Djavax.net.ssl.trustStore=<that file> -Djavax.net.ssl.trustStorePassword=<its password>.
 */
package standin.wsaa;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import standin.wsaa.AssetStore.Asset;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class WsaaStandInServer {
    static final String NS = "http://services.external.dmh.ibm.com";

    static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

    static final String XSI_NS = "http://www.w3.org/2001/XMLSchema-instance";

    private final HttpsServer http;

    private final AssetStore store;

    public WsaaStandInServer(int port, AssetStore store) throws Exception {
        this.http = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        this.store = store;
        store.setBaseUrl("https://localhost:" + http.getAddress().getPort());
        http.createContext("/dmhws/services/WsaaService", this::soap);
        http.createContext("/dmhws/assets/", this::details);
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: WsaaStandInServer <port> [data file]");
            System.exit(2);
        }
        InputStream in = args.length > 1 ? new FileInputStream(args[1])
                : WsaaStandInServer.class.getResourceAsStream("assets.txt");
        AssetStore store = AssetStore.load(in);
        WsaaStandInServer server = new WsaaStandInServer(Integer.parseInt(args[0]), store);
        server.start();
        System.out.println("WSAA stand-in server at " + store.getBaseUrl() + "/dmhws/services/WsaaService, "
                + store.size() + " assets");
    }

    private static SSLContext sslContext() throws Exception {
        String path = System.getProperty("standin.keystore", "target/wsaa-standin.p12");
        String password = System.getProperty("standin.keystore.password", "standin");
        if (!new File(path).isFile()) {
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "standin", "-keyalg", "RSA", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost",
                    "-validity", "3650", "-storetype", "PKCS12", "-keystore", path, "-storepass", password)
                    .inheritIO().start();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool could not make " + path);
            }
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            keys.load(in, password.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
        store.shutdown();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    private void details(HttpExchange ex) throws IOException {
        String id = ex.getRequestURI().getPath().substring("/dmhws/assets/".length());
        String text = store.describe(id);
        reply(ex, text == null ? 404 : 200, "text/plain; charset=utf-8", text == null ? "no asset " + id : text);
    }

    private void soap(HttpExchange ex) throws IOException {
        String response;
        int code = 200;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Element envelope = f.newDocumentBuilder().parse(new ByteArrayInputStream(body)).getDocumentElement();
            Element op = firstChild(firstChild(envelope, "Body"), null);
            StringBuilder out = new StringBuilder();
            answer(op, out);
            response = envelope(out.toString());
        } catch (ServiceFault e) {
            code = 500;
            response = envelope("<soapenv:Fault><faultcode>soapenv:Server</faultcode><faultstring>"
                    + escape(e.getMessage()) + "</faultstring></soapenv:Fault>");
        } catch (Exception e) {
            code = 500;
            response = envelope("<soapenv:Fault><faultcode>soapenv:Client</faultcode><faultstring>"
                    + escape(String.valueOf(e)) + "</faultstring></soapenv:Fault>");
        }
        reply(ex, code, "text/xml; charset=utf-8", response);
    }

    private static void reply(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Answers one operation element of a request, writing its response element to out. */
    private void answer(Element op, StringBuilder out) throws ServiceFault {
        String name = op.getLocalName();
        if (!"login".equals(name)) {
            Element token = firstChild(op, null);
            store.checkToken(token == null ? null : text(firstChild(token, "token")));
        }
        out.append('<').append(name).append("Response xmlns=\"").append(NS).append("\">");
        String ret = name + "Return";
        switch (name) {
        case "login":
            writeToken(out, ret, store.login(text(op, "pUserId"), text(op, "pPassword")));
            break;
        case "getAssetType":
            writeType(out, ret, text(op, "typeName"));
            break;
        case "getAssets": {
            Element q = firstChild(op, "query");
            List<Asset> found = store.find(text(q, "namePattern"), text(q, "containerNamePattern"),
                    text(q, "assetTypeName"));
            List<String> requested = texts(q, "requestedAttributeNames");
            Element page = firstChild(op, "pData");
            int start = page == null ? 0 : Integer.parseInt(text(page, "startIndex"));
            int size = page == null ? 0 : Integer.parseInt(text(page, "pageSize"));
            int end = size > 0 ? Math.min(found.size(), start + size) : found.size();
            for (int i = start; i < end; i++) {
                writeAsset(out, ret, found.get(i), requested.isEmpty() ? null : requested);
            }
            break;
        }
        case "getAsset":
            writeAsset(out, ret, store.get(key(firstChild(op, "pKey"))), null);
            break;
        case "getAttributeValue":
            writeString(out, ret, store.get(key(firstChild(op, "pKey"))).value(text(op, "pAttributeName")));
            break;
        case "getRelatedAssets":
            for (Asset a : store.related(store.get(key(firstChild(op, "anchorAsset"))), text(op, "relationshipName"))) {
                writeKey(out, ret, a);
            }
            break;
        case "delete": {
            String[] k = key(firstChild(op, "assetKeyToDelete"));
            if (AssetStore.QUEUE_TYPE.equals(k[0])) {
                store.clearQueue();
            } else {
                store.delete(store.get(k));
            }
            break;
        }
        case "analyze":
            writeString(out, ret, String.valueOf(store.analyze(text(op, "containerName"), text(op, "FileName"))));
            break;
        case "getAnalysisStatus":
            writeString(out, ret, store.analysisStatus());
            break;
        case "impactAnalysis": {
            List<Asset> seeds = new ArrayList<Asset>();
            for (Element e : children(op, "dataElements")) {
                seeds.add(store.get(key(e)));
            }
            writeKey(out, ret, store.impactAnalysis(seeds));
            break;
        }
        default:
            throw new ServiceFault("Unknown operation: " + name);
        }
        out.append("</").append(name).append("Response>");
    }

    private static String[] key(Element e) throws ServiceFault {
        if (e == null) {
            throw new ServiceFault("No asset key");
        }
        return new String[] { text(e, "assetTypeName"), text(e, "assetId") };
    }

    private void writeAsset(StringBuilder out, String element, Asset a, List<String> names) {
        out.append('<').append(element).append('>');
        for (String n : names == null ? a.attributeNames() : names) {
            String v = a.value(n);
            if (v != null) {
                out.append("<attributeValues>");
                writeString(out, "name", n);
                writeString(out, "value", v);
                out.append("</attributeValues>");
            }
        }
        writeKey(out, "key", a);
        out.append("</").append(element).append('>');
    }

    private static void writeKey(StringBuilder out, String element, Asset a) {
        out.append('<').append(element).append('>');
        writeString(out, "assetTypeName", a.getType());
        writeString(out, "assetId", a.getId());
        out.append("</").append(element).append('>');
    }

    private void writeType(StringBuilder out, String element, String type) {
        List<String> attributes = store.attributeNamesOf(type);
        if (attributes == null) {
            writeString(out, element, null);
            return;
        }
        out.append('<').append(element).append('>');
        writeString(out, "name", type);
        for (String n : attributes) {
            writeString(out, "attributeNames", n);
        }
        for (String n : store.relationshipNamesOf(type)) {
            writeString(out, "relationshipNames", n);
        }
        out.append("</").append(element).append('>');
    }

    private static void writeToken(StringBuilder out, String element, String token) {
        out.append('<').append(element).append('>');
        writeString(out, "token", token);
        out.append("</").append(element).append('>');
    }

    private static void writeString(StringBuilder out, String element, String value) {
        if (value == null) {
            out.append('<').append(element).append(" xsi:nil=\"true\"/>");
        } else {
            out.append('<').append(element).append('>').append(escape(value)).append("</").append(element).append('>');
        }
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"" + SOAP_NS
                + "\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"" + XSI_NS
                + "\"><soapenv:Body>" + body + "</soapenv:Body></soapenv:Envelope>";
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Element firstChild(Element parent, String localName) {
        List<Element> c = children(parent, localName);
        return c.isEmpty() ? null : c.get(0);
    }

    private static List<Element> children(Element parent, String localName) {
        List<Element> list = new ArrayList<Element>();
        if (parent == null) {
            return list;
        }
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (localName == null || localName.equals(n.getLocalName()))) {
                list.add((Element) n);
            }
        }
        return list;
    }

    private static String text(Element parent, String localName) {
        return text(firstChild(parent, localName));
    }

    private static String text(Element e) {
        if (e == null || "true".equals(e.getAttributeNS(XSI_NS, "nil"))) {
            return null;
        }
        return e.getTextContent();
    }

    private static List<String> texts(Element parent, String localName) {
        List<String> list = new ArrayList<String>();
        for (Element e : children(parent, localName)) {
            if (text(e) != null) {
                list.add(text(e));
            }
        }
        return list;
    }
}
