/*
 * Exercises the WSAA client end to end against an in-process server loaded from assets.txt,
 * reached over TLS on a port picked at start. The server is started once before all tests and
 * stopped after them. Each test obtains its own connected client through connect() and checks
 * login, location queries, asset, attribute and relationship reads, scanning, deletion and impact
 * analysis. The expected names, ids, counts and line numbers all come from that asset data. The
 * scan and delete tests work in their own temporary directories, so container queries on those
 * directories see only what the test itself scanned.
 */
package com.ibm.dmh.external.wsed.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsaadata.AttributeValue;
import com.ibm.dmh.external.wsaadata.Relationship;
import com.ibm.dmh.external.wsed.AssetQuery;
import com.ibm.dmh.external.wsed.AssetType;
import com.ibm.dmh.external.wsed.Connection;
import com.ibm.dmh.external.wsed.DataElementLocation;
import com.ibm.dmh.external.wsed.ImpactProject;
import com.ibm.dmh.external.wsed.NotConnectedException;
import com.ibm.dmh.external.wsed.ProgramLocation;
import com.ibm.dmh.external.wsed.Result;
import com.ibm.dmh.external.wsed.WSAA;
import com.ibm.dmh.external.wsed.WSAAFactory;

import java.net.ConnectException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.wsaa.AssetStore;
import standin.wsaa.WsaaStandInServer;

/** The WSAA jobs through WSAAImpl and the Axis client against the stand-in server. */
class WSAAImplTest {
    private static WsaaStandInServer server;

    @BeforeAll
    static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which getPort() then reports to connection().
        // The asset data is read from assets.txt next to the server class, and every expected
        // value in these tests depends on that file.
        server = new WsaaStandInServer(0, AssetStore.load(WsaaStandInServer.class.getResourceAsStream("assets.txt")));
        server.start();
        // The client trusts the stand-in's self-signed certificate, as a user's JVM would be told to.
        System.setProperty("javax.net.ssl.trustStore", "target/wsaa-standin.p12");
        System.setProperty("javax.net.ssl.trustStorePassword", "standin");
    }

    @AfterAll
    static void stopServer() {
        server.stop();
    }

    /**
     * Returns an unconnected Connection to the shared server with user dmh. The password parameter
     * lets one test build a login that is refused.
     */
    private static Connection connection(String password) {
        Connection c = new ConnectionImpl();
        c.setHost("localhost");
        c.setPort(String.valueOf(server.getPort()));
        c.setUserId("dmh");
        c.setPassword(password);
        return c;
    }

    private static WSAA connect() throws Exception {
        Connection c = connection("dmh");
        WSAA wsaa = WSAAFactory.createWSAA(c);
        wsaa.connect(c);
        return wsaa;
    }

    /**
     * Returns the first attribute with the given name, or null when there is none. Calling equals
     * on the argument means an attribute with a null name does not throw.
     */
    private static String value(Asset asset, String name) {
        for (AttributeValue v : asset.getAttributeValues()) {
            if (name.equals(v.getName())) {
                return v.getValue();
            }
        }
        return null;
    }

    /**
     * Keeps array order and adds null for any asset without a Name attribute.
     */
    private static List<String> names(Asset[] assets) {
        List<String> names = new ArrayList<String>();
        for (Asset a : assets) {
            names.add(value(a, "Name"));
        }
        return names;
    }

    @Test
    void connectsAndRefusesWrongPasswordOrUnreachableServer() throws Exception {
        WSAA wsaa = connect();
        // The factory hands back a local implementation here, which the cast to LocalWSAAImpl in
        // the relationships test relies on.
        assertTrue(wsaa.isLocal());
        assertEquals("Complete", wsaa.getScanStatus());

        Connection bad = connection("wrong");
        WSAA refused = WSAAFactory.createWSAA(bad);
        Exception e = assertThrows(Exception.class, () -> refused.connect(bad));
        assertTrue(e.getMessage().contains("Login refused"), e.getMessage());
        // A client whose login was refused still accepts calls but reports "Not logged in". A
        // WSAAImpl that was never connected throws NotConnectedException instead.
        Exception later = assertThrows(Exception.class, () -> refused.getScanStatus());
        assertTrue(later.getMessage().contains("Not logged in"), later.getMessage());
        assertThrows(NotConnectedException.class, () -> new WSAAImpl().getScanStatus());

        Connection down = connection("dmh");
        // The socket is opened on a free port and closed at the end of the try block. Connecting
        // to that port afterwards is then expected to be refused, and the cause must be a
        // ConnectException.
        try (ServerSocket s = new ServerSocket(0)) {
            down.setPort(String.valueOf(s.getLocalPort()));
        }
        Exception d = assertThrows(Exception.class, () -> new WSAAImpl().connect(down));
        // The plug-in tells an unreachable server from a bad password by this cause.
        assertInstanceOf(ConnectException.class, d.getCause());
    }

    @Test
    void assetLocationsListCompleteAssetsAndReportTheOthers() throws Exception {
        WSAA wsaa = connect();
        QueryImpl query = new QueryImpl();
        query.setNamePattern("*-PAY");
        query.setType(AssetType.DATA_ELEMENT);
        Result result = wsaa.getAssetLocations(query);
        assertEquals(Result.OK, result.getStatus());
        List<Integer> lines = new ArrayList<Integer>();
        for (Object l : result.getResults()) {
            assertEquals("/dmh/src/PAYROLL.cbl", ((DataElementLocation) l).getFilename());
            lines.add(((DataElementLocation) l).getLine());
        }
        assertEquals(List.of(14, 15), lines);

        query.setNamePattern("*");
        query.setContainerNamePattern("/dmh/src");
        query.setType(AssetType.PROGRAM);
        result = wsaa.getAssetLocations(query);
        // The status is ERROR yet two program locations still come back, because the failure is
        // listed per file (REPORTS.cbl) and does not empty the results.
        assertEquals(Result.ERROR, result.getStatus());
        assertEquals(List.of("/dmh/src/REPORTS.cbl"), result.getErrors());
        assertEquals(2, result.getResults().size());
        assertEquals("/dmh/structure/PAYROLL.html", ((ProgramLocation) result.getResults().get(0)).getProgramStructureURL());
    }

    @Test
    void getsAssetsWithRequestedAttributesAndRelatedAssets() throws Exception {
        WSAA wsaa = connect();
        AssetQuery query = new AssetQueryImpl();
        query.setType("Program");
        query.setContainerNamePattern("/dmh/src");
        query.setAttributeNames(new String[] { "SourceLocation", "AnalysisStatus" });
        Asset[] programs = wsaa.getAssets(query);
        // Only the requested attributes are returned, in the requested order: SourceLocation first
        // and two in total.
        assertEquals(3, programs.length);
        assertEquals("SourceLocation", programs[0].getAttributeValues().get(0).getName());
        assertEquals(2, programs[0].getAttributeValues().size());

        Asset[] referencing = wsaa.getRelatedAssets(programs[0], "Statements");
        assertEquals("40", value(referencing[0], "FileLineNumber"));
        // An unknown relationship name yields an empty array rather than null or an exception.
        assertEquals(0, wsaa.getRelatedAssets(programs[0], "NoSuchRelationship").length);

        wsaa.setAllRelationships(programs[0]);
        List<String> relationships = new ArrayList<String>();
        for (Relationship r : programs[0].getRelationships()) {
            relationships.add(r.getName() + " " + r.getAssets().size());
        }
        assertEquals(List.of("DataElements 4", "Statements 5", "DeadCode 1"), relationships);
        assertArrayEquals(new Integer[] { 52 }, ((LocalWSAAImpl) wsaa).getDeadCode(programs[0]));
    }

    @Test
    void readsAllAndSingleAttributeValues() throws Exception {
        WSAA wsaa = connect();
        // An Asset built with only a type and an id is enough for attribute lookups. An unknown
        // attribute yields null.
        Asset file = new Asset();
        file.setType("File");
        file.setId("F1");
        assertEquals("/dmh/src/PAYROLL.cbl", wsaa.getAttributeValue(file, "SourceLocation"));
        assertNull(wsaa.getAttributeValue(file, "NoSuchAttribute"));

        wsaa.setAllAttributeValues(file);
        assertEquals("PAYROLL.cbl", value(file, "Name"));
        assertTrue(value(file, "DetailsURL").endsWith("/dmhws/assets/F1"));
    }

    @Test
    void scansAFileAndReportsItsStatus(@TempDir Path dir) throws Exception {
        Path source = dir.resolve("HELLO.cbl");
        Files.write(source, List.of(
                "       IDENTIFICATION DIVISION.",
                "       PROGRAM-ID. HELLO.",
                "       DATA DIVISION.",
                "       01  GREETING.",
                "           05  GREETING-TEXT   PIC X(20).",
                "           05  FILLER          PIC X(5).",
                "       PROCEDURE DIVISION.",
                "           DISPLAY GREETING-TEXT."));
        WSAA wsaa = connect();
        wsaa.scan(source.toString());
        String status = null;
        // Polls the per-file status until it reads "C", up to 50 times at 100 ms each, which is
        // about five seconds. After that the overall status reads "Complete".
        for (int i = 0; i < 50 && !"C".equals(status); i++) {
            Thread.sleep(100);
            status = wsaa.getScanStatus(source.toString());
        }
        assertEquals("C", status);
        assertEquals("Complete", wsaa.getScanStatus());

        AssetQuery query = new AssetQueryImpl();
        query.setType("DataElement");
        query.setContainerNamePattern(dir.toString());
        Asset[] elements = wsaa.getAssets(query);
        // FILLER is not reported as a data element, so only the two named elements come back, in
        // source order.
        assertEquals(List.of("GREETING", "GREETING-TEXT"), names(elements));

        // Scanning a file in a directory that does not exist throws.
        assertThrows(Exception.class, () -> wsaa.scan(dir.resolve("nodir").resolve("X.cbl").toString()));
    }

    @Test
    void deletesAFileWithWhatWasScannedFromItThenItsDirectory(@TempDir Path dir) throws Exception {
        Files.write(dir.resolve("BYE.cbl"), List.of("       PROGRAM-ID. BYE.", "       DATA DIVISION.", "       77  N PIC 9."));
        Files.write(dir.resolve("NOTES.txt"), List.of("notes"));
        WSAA wsaa = connect();
        // Scanning the directory covers both files. Of the four assets in the container, three
        // come from BYE.cbl, since only NOTES.txt remains after the delete.
        wsaa.scan(dir.toString());
        for (int i = 0; i < 50 && !"Complete".equals(wsaa.getScanStatus()); i++) {
            Thread.sleep(100);
        }
        AssetQuery query = new AssetQueryImpl();
        query.setContainerNamePattern(dir.toString());
        assertEquals(4, wsaa.getAssets(query).length);

        String source = dir.resolve("BYE.cbl").toString();
        // Deleting with true drops the file's scanned assets and its scan status, which becomes
        // null. The later delete of the directory with false removes whatever is left.
        wsaa.delete(source, true);
        assertNull(wsaa.getScanStatus(source));
        assertEquals(List.of("NOTES.txt"), names(wsaa.getAssets(query)));

        wsaa.delete(dir.toString(), false);
        assertEquals(0, wsaa.getAssets(query).length);
    }

    @Test
    void impactAnalysisOfDataElementsFollowsReferencingStatements() throws Exception {
        WSAA wsaa = connect();
        Asset seed = new Asset();
        seed.setType("DataElement");
        seed.setId("D1");
        // The seed D1 comes back as ImmediateChildren, followed by the data elements, data store
        // and statements the analysis reached, in that fixed order.
        Asset project = wsaa.impactAnalysis(new Asset[] { seed });
        wsaa.setAllAttributeValues(project);
        assertEquals("C", value(project, "AnalysisStatus"));
        wsaa.setAllRelationships(project);
        List<String> found = new ArrayList<String>();
        for (Relationship r : project.getRelationships()) {
            for (Asset a : r.getAssets()) {
                found.add(r.getName() + " " + a.getId());
            }
        }
        assertEquals(List.of("ImmediateChildren D1", "DataElements D2", "DataElements D3", "DataElements D4",
                "DataStores DS1", "Statements S1", "Statements S2", "Statements S3", "Statements S4"), found);

        QueryImpl query = new QueryImpl();
        query.setNamePattern("NET-PAY");
        // The instance initializer of this anonymous subclass connects during construction. That
        // lets impactAnalysis(Query) run on a directly built WSAAImpl that is already logged in.
        ImpactProject impact = new WSAAImpl() {
            {
                connect(connection("dmh"));
            }
        }.impactAnalysis(query);
        assertEquals("C", impact.getAnalysisStatus());
        assertTrue(impact.getURL().contains("/dmhws/assets/IA"));
        query.setNamePattern("NO-SUCH");
        // A pattern that matches nothing yields null rather than an empty project.
        assertNull(wsaa.impactAnalysis(query));
    }
}
