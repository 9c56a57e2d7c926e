/*
 * Each dbutil command is run as a separate Java process against a database built fresh for each
 * test in a temporary directory. createDatabase copies the shipped config files, pointing url and
 * stagingDir into that directory, and then loads the v311 schema script through connect().
 * dbutil() starts Main with the test's own class path and dbUtilHome, appends -configDir, feeds
 * standard-input answers paced by the prompts it sees, and returns the exit code and the two
 * output texts. Tests assert on that text, and some of them read or change the database directly
 * through connect(), before or after a run.
 */
package com.ibm.dmh.dbutil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.dmh.db.DbMetaData;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.h2.tools.RunScript;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.db2.Db2StandInDriver;

/**
 * The dbutil commands, each started as a user starts it (a java process running Main), on a
 * database at the first level made from the shipped schema, with the shipped run files.
 */
class MainTest {

    /**
     * Relative path, so it resolves against the working directory; the child process inherits that
     * directory, because the ProcessBuilder below sets none. It also goes to the child as
     * dbUtilHome.
     */
    private static final File HOME = new File("013_dmh/dbutil");

    /**
     * JUnit gives each test a new directory, so the database, staging area and out/err files never
     * carry over from another test.
     */
    @TempDir
    Path dir;

    /**
     * Written once per test and passed to every dbutil run, so the child reads the rewritten
     * User.cfg rather than the shipped one.
     */
    private File configDir;

    @BeforeEach
    void createDatabase() throws Exception {
        configDir = dir.resolve("config").toFile();
        configDir.mkdirs();
        // The (?m) flag makes ^ and $ match at each line, so only the whole url= and stagingDir=
        // lines are replaced. Backslashes become slashes, so C:\t\dmhdb is written as C:/t/dmhdb.
        String user = new String(Files.readAllBytes(new File(HOME, "config/User.cfg").toPath()), StandardCharsets.UTF_8)
            .replaceAll("(?m)^url=.*$", "url=" + url().replace("\\", "/"))
            .replaceAll("(?m)^stagingDir=.*$", "stagingDir=" + dir.resolve("staging").toString().replace("\\", "/"));
        Files.write(new File(configDir, "User.cfg").toPath(), user.getBytes(StandardCharsets.UTF_8));
        // Files.copy without REPLACE_EXISTING fails if the target exists, which the fresh temp
        // directory rules out.
        Files.copy(new File(HOME, "config/System.cfg").toPath(), new File(configDir, "System.cfg").toPath());
        try (Connection c = connect();
             FileReader schema = new FileReader(new File(HOME, "schema/v311.sql"))) {
            // The database starts at level 311, which the getInfo test checks as "Version:  311".
            RunScript.execute(c, schema);
        }
    }

    private String url() {
        // The same absolute URL goes into User.cfg and into connect(), so the test and the child
        // open the same database files under dmhdb, whatever the working directory.
        return "jdbc:db2standin:" + dir.resolve("dmhdb").toAbsolutePath();
    }

    private Connection connect() throws Exception {
        Properties p = new Properties();
        p.setProperty("user", "dmh");
        p.setProperty("password", "dmh");
        // Calling the driver's connect directly needs no DriverManager registration.
        return new Db2StandInDriver().connect(url(), p);
    }

    /** Runs dbutil; returns its exit code, then what it wrote on standard output and error. */
    private String[] dbutil(String input, String... args) throws Exception {
        // The child uses the running JVM's java binary and class path, so it sees the same
        // compiled Main and driver classes as the test.
        List<String> cmd = new ArrayList<String>(Arrays.asList(
            new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-DdbUtilHome=" + HOME.getPath(), "-cp", System.getProperty("java.class.path"),
            Main.class.getName()));
        cmd.addAll(Arrays.asList(args));
        // -configDir always comes after the command's own arguments.
        cmd.addAll(Arrays.asList("-configDir", configDir.getPath()));
        File out = dir.resolve("out.txt").toFile();
        File err = dir.resolve("err.txt").toFile();
        // Output goes to files rather than pipes, so the loop below can reread stdout while the
        // child runs, and a full pipe can never block the child.
        Process proc = new ProcessBuilder(cmd).redirectOutput(out).redirectError(err).start();
        // dbutil drops what is typed ahead of a prompt: each answer after the first waits until the
        // output shows one more prompt ({Y/N} or a numbered list).
        try (OutputStream in = proc.getOutputStream()) {
            // The lookbehind keeps each newline with its answer: "Y\n1\n" gives ["Y\n", "1\n"],
            // and "" gives [""], so one empty write is made and then closing the stream gives the
            // child end of input.
            String[] answers = input.split("(?<=\n)");
            for (int i = 0; i < answers.length; i++) {
                // Splitting with limit -1 on "{Y/N}" or "{1}" yields the prompt count plus one.
                // For i = 1 the loop waits while there are at most 2 pieces, that is, until two
                // prompts have appeared. It stops waiting if the child has exited.
                while (i > 0 && proc.isAlive() && new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8)
                    .split("\\{(Y/N|1)\\}", -1).length <= i + 1) {
                    Thread.sleep(100);
                }
                in.write(answers[i].getBytes(StandardCharsets.UTF_8));
                in.flush();
            }
        } catch (IOException e) {
            // dbutil ended before it read every answer
        }
        // Bounds a hung run at five minutes. After destroyForcibly, the plain waitFor still
        // collects an exit code.
        if (!proc.waitFor(5, TimeUnit.MINUTES)) {
            proc.destroyForcibly();
        }
        int rc = proc.waitFor();
        // The exit code is a string so assertions compare it with "0", "1" or "2". Both files are
        // read after exit, so they are complete.
        return new String[] {"" + rc, new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8),
            new String(Files.readAllBytes(err.toPath()), StandardCharsets.UTF_8)};
    }

    @Test
    void getInfo() throws Exception {
        String[] r = dbutil("", "-getInfo");
        assertEquals("0", r[0]);
        assertTrue(r[1].contains("Version:  311"), r[1]);
        assertTrue(r[1].contains("OS:  DB2_LUW"), r[1]);
    }

    @Test
    void verifySchema() throws Exception {
        // v311 matches the freshly loaded schema; the v312 baseline reports 6 differences, of
        // which two are checked.
        String[] r = dbutil("", "-verifySchema", "v311");
        assertTrue(r[1].contains("Baseline comparison showed 0 differences."), r[1]);
        r = dbutil("", "-verifySchema", "v312");
        assertTrue(r[1].contains("Baseline comparison showed 6 differences."), r[1]);
        assertTrue(r[1].contains("Database is missing table 'DMH_DPL_EAR_LOC'."), r[1]);
        assertTrue(r[1].contains("Database has extra column 'NODE' in table 'DMH_DPL_EAR'"), r[1]);
    }

    @Test
    void generateVerifyFile() throws Exception {
        // The verify directory does not exist yet, so a successful run must create it.
        File f = dir.resolve("verify/Verify.xml").toFile();
        // An apostrophe or ampersand in the description is escaped, so the file reads back.
        String[] r = dbutil("", "-generateVerifyFile", "-desc", "\"Ann's & Bob's database\"", "-path", f.getPath());
        assertTrue(r[1].contains("Finished successfully."), r[1]);
        // The file is parsed back as metadata for schema DMH; compareTo yields the differences, so
        // a length of 0 means it matches the shipped v311 baseline.
        DbMetaData made = new DbMetaData(f, "DMH");
        assertEquals(0, made.compareTo(new DbMetaData(new File(HOME, "verify/v311/Verify_UDB_wDist.xml"), "DMH")).length);
        // The description sits inside single quotes in the XML, so ' and & must appear as &apos;
        // and &amp;.
        assertTrue(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)
            .startsWith("<DbMetaData desc='Ann&apos;s &amp; Bob&apos;s database'"));
    }

    @Test
    void createMigratePlan() throws Exception {
        try (Connection c = connect()) {
            // The extra column makes the schema differ from the v311 baseline, which is what
            // triggers the confirmation prompt.
            c.createStatement().execute("alter table DMH.DMH_SITE add column CUSTOM integer");
        }
        // A schema that differs from its level's asks whether to go on.
        String[] r = dbutil("", "-createMigratePlan", "v410");
        // Empty input gives end of input at the prompt: exit code 2.
        assertEquals("2", r[0]);
        assertTrue(r[1].contains("No answer on standard input."), r[1]);
        // Answering N gives exit code 1 after listing the numbered differences, and no plan file
        // is written.
        r = dbutil("N\n", "-createMigratePlan", "v410");
        assertEquals("1", r[0]);
        assertTrue(r[1].contains("1: Database has extra column 'CUSTOM' in table 'DMH_SITE'"), r[1]);
        assertTrue(r[1].contains("Proceed with creating migration plan?  Continue? {Y/N}"), r[1]);
        assertFalse(dir.resolve("staging/migrate_plan/Migrate_v312.xml").toFile().exists());
        // Answering Y writes a plan for each level from v312 up to the target, and both the first
        // and the last file are checked.
        r = dbutil("Y\n", "-createMigratePlan", "v410");
        assertTrue(r[1].contains("Finished successfully."), r[1]);
        String plan = new String(Files.readAllBytes(dir.resolve("staging/migrate_plan/Migrate_v312.xml")), StandardCharsets.UTF_8);
        assertTrue(plan.contains("<Task step='v312.1' class='Sql' desc='TestCase Setup:"), plan);
        assertTrue(plan.contains("class='v312.DistChanges' desc='Copy the locations of 0 EARs and of the URL providers'"), plan);
        assertTrue(dir.resolve("staging/migrate_plan/Migrate_v410.xml").toFile().exists());
        // The current level cannot be a target.
        r = dbutil("", "-createMigratePlan", "v311");
        assertTrue(r[1].contains("Invalid target version specified:  'v311'."), r[1]);
    }

    @Test
    void createMigratePlanAtTheChosenLevel() throws Exception {
        try (Connection c = connect()) {
            // Deleting row 500 leaves the database without its level row.
            c.createStatement().execute("delete from DMH.DMH_SYSTEM_ATTR where SYS_ATTR_ID=500");
        }
        // Without its level row the database is verified at the level the user picks (1: v311).
        String[] r = dbutil("Y\n1\n", "-createMigratePlan", "v312");
        // Passing r[1] as the message shows dbutil's output if the exit code is wrong.
        assertEquals("0", r[0], r[1]);
        assertTrue(r[1].contains("Verifying current schema of database as 'v311'\n"
            + "----------------------------------------------------------------------\n"
            + "Current database version verified."), r[1]);
    }

    @Test
    void runMigratePlan() throws Exception {
        try (Connection c = connect()) {
            // A file system container whose only slash is its first character has no parent.
            c.createStatement().execute("insert into DMH.DMH_CONTAINER (CONTAINER_ID, CONTAINER_TYPE_CD, RESOURCE_MNGR_ID,"
                + " SITE_ID, CONTAINER_NAME) values (9301, 'NTFS', 1, 1, '/tmp')");
        }
        // The output of this run is not checked; it only writes the plans for every level up to
        // v600 into staging.
        dbutil("", "-createMigratePlan", "v600");
        // The v421 plan stops for the MVS postprocessor and tells how to go on.
        String[] r = dbutil("", "-runMigratePlan");
        assertEquals("0", r[0]);
        assertTrue(r[1].contains("dbutil -runMigratePlan v421.3-"), r[1]);
        String first = r[1];
        // Resumes from step v421.3 with no end bound, so the remaining steps up to v600 run.
        r = dbutil("", "-runMigratePlan", "v421.3-");
        // The verifications are spread over both runs, so their output is checked as one text.
        String all = first + r[1];
        for (String level : new String[] {"v312", "v410", "v420", "v421", "v510", "v600"}) {
            assertTrue(all.contains("Verifying current schema of database as '" + level + "'\n"
                + "----------------------------------------------------------------------\n"
                + "Current database version verified."), level);
        }
        assertFalse(all.contains("TEST FAILED"), all);
        assertFalse(all.contains("ERROR"), all);
        assertTrue(r[1].contains("The database is at level v600."), r[1]);
        assertTrue(dbutil("", "-getInfo")[1].contains("Version:  600"));
        try (Connection c = connect()) {
            ResultSet rs = c.createStatement().executeQuery(
                "select SHORT_NAME, PAR_CONTAINER_ID from DMH.DMH_CONTAINER where CONTAINER_ID=9301");
            // getInt gives 0 for SQL NULL as well, so "tmp 0" holds whether the parent id is 0 or
            // null.
            assertTrue(rs.next());
            assertEquals("tmp 0", rs.getString(1) + " " + rs.getInt(2));
        }
        r = dbutil("", "-runMigratePlan", "v312-v312.3");
        assertTrue(r[1].contains("Invalid steps specified."), r[1]);
    }

    @Test
    void badArguments() throws Exception {
        // -schema is not accepted with -getInfo: the error and the usage text go to stderr, with
        // exit code 1.
        String[] r = dbutil("", "-getInfo", "-schema", "X");
        assertEquals("1", r[0]);
        assertTrue(r[2].contains("Invalid parameter specified:  'schema'"), r[2]);
        assertTrue(r[2].contains("dbutil -runMigratePlan {optional-run-steps} {optional-args}"), r[2]);
    }

    @Test
    void stepRanges() throws Exception {
        // Both methods are private static, so reflection with a null receiver is used.
        Method step = Main.class.getDeclaredMethod("stepIsInRunSteps", String.class, String.class, String.class);
        Method file = Main.class.getDeclaredMethod("fileIsInRunSteps", String.class, String.class, String.class);
        step.setAccessible(true);
        file.setAccessible(true);
        // Both bounds are inclusive (v311.50 and v411.3 are in range), and v311.99 falls inside
        // while v311.49 falls before the start.
        for (String s : new String[] {"v311.50", "v311.99", "v400.1", "v411.3"}) {
            assertEquals(true, step.invoke(null, s, "v311.50", "v411.3"), s);
        }
        for (String s : new String[] {"v311.49", "v411.4", "v412.1"}) {
            assertEquals(false, step.invoke(null, s, "v311.50", "v411.3"), s);
        }
        // An empty start or end leaves that side open: v600.7 passes with no end, and v311.101
        // fails against the end v311.100.
        assertEquals(true, step.invoke(null, "v600.7", "v311.100", ""));
        assertEquals(false, step.invoke(null, "v311.101", "", "v311.100"));
        // A level v311 file overlaps the range v311.40 to v400.1, v411 lies past it, and two empty
        // bounds admit any level.
        assertEquals(true, file.invoke(null, "v311", "v311.40", "v400.1"));
        assertEquals(false, file.invoke(null, "v411", "v311.40", "v400.1"));
        assertEquals(true, file.invoke(null, "v600", "", ""));
    }
}
