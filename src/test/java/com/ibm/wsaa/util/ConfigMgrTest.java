/*
 * Exercises the configuration manager in three parts. First it loads .cfg and .properties files
 * from a folder, resolving references, decoding passwords and evaluating math and case forms. Then
 * it sets values and saves, checking that the file layout and encoded entries survive. Last it
 * runs the expression solver alone. Keys have the form file.section.key, and a lookup may leave
 * out the file. Files loaded through the dmh manager are read back through this package's manager.
 */
package com.ibm.wsaa.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigMgrTest {

    @TempDir
    Path dir;

    private void write(String name, String text) throws IOException {
        Files.write(dir.resolve(name), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void valuesReferencesAndForms() throws Exception {
        // User.cfg holds one value of each kind under [Database]: a reference into System.cfg, an
        // encoded password, math, mathf, a case with a match and one with only a default, a math
        // error, a flag, and message placeholders.
        write("User.cfg", "# user settings\n[Database]\nurl=jdbc:x:${System.Paths.home}/db\n"
            + "pw=" + PasswordUtil.encode("se cret") + "\nsize=math(${System.Paths.base}*2+1)\n"
            + "half=mathf(7.5/1)\npick=case(${System.Paths.base}==3 := 30, 1==1 := 10, 99)\n"
            + "none=case(1==2 := 5, 7)\nbad=math(2+)\nflag=Y\nmsg=${greeting} $L{greeting} $C{Paths.home} {0}\n"
            + "pairs=$C{Paths.base}/$C{Paths.home} $L{greeting}, $L{greeting}\n");
        write("User.properties", "greeting=hello\n");
        write("System.cfg", "[Paths]\nhome=/opt/dmh\nbase=4\n");
        // A .txt file is not loaded, so its home=ignored never answers the unqualified Paths.home
        // lookup.
        write("Other.txt", "[Paths]\nhome=ignored\n");
        com.ibm.dmh.cfgmgr.ConfigMgr.load(dir.toString());

        assertEquals("jdbc:x:/opt/dmh/db", ConfigMgr.get("User.Database.url"));
        assertEquals("/opt/dmh", ConfigMgr.get("Paths.home"), "a key without file is searched in every file");
        assertEquals("se cret", ConfigMgr.get("User.Database.pw"));
        // base is 4, so math(4*2+1) gives 9.
        assertEquals(9, ConfigMgr.getInt("User.Database.size"));
        // mathf works in floats (7.5/2 gives 3.75 below), yet this value reads back as 7.
        assertEquals("7", ConfigMgr.get("User.Database.half"));
        // base is 4, so the first test, 4==3, fails and the next, 1==1, gives 10.
        assertEquals("10", ConfigMgr.get("User.Database.pick"));
        // No condition holds, so the last item, 7, is the default.
        assertEquals("7", ConfigMgr.get("User.Database.none"));
        // An unfinished expression yields the text !matherror instead of throwing.
        assertEquals("!matherror", ConfigMgr.get("User.Database.bad"));
        assertTrue(ConfigMgr.getBoolean("User.Database.flag"));
        ConfigEntry msg = ConfigMgr.getConfigFile("User", false).getEntry("Database.msg");
        // ${greeting} and $L{greeting} both come from User.properties, which shares the file's
        // base name. $C{Paths.home} comes from the config, and {0} from the argument array.
        assertEquals("hello hello /opt/dmh x", msg.getValue(new Object[] {"x"}), "the file's bundle and $C{}");
        // 4 is shorter than the $C{Paths.base} marker it replaces, and the markers after it on the
        // line are still found and replaced.
        assertEquals("4//opt/dmh hello, hello", ConfigMgr.get("User.Database.pairs"), "a value shorter than its marker");
        // A missing key gives null or the supplied default, but getBoolean with no default throws.
        assertFalse(ConfigMgr.getBoolean("User.Database.missing", false));
        assertNull(ConfigMgr.get("User.Database.missing"));
        assertEquals("d", ConfigMgr.get("User.Database.missing", "d"));
        assertThrows(ConfigRuntimeException.class, () -> ConfigMgr.getBoolean("User.Database.missing"));
        // true returns resolved values; false returns the raw text with its references.
        assertEquals("/opt/dmh", ConfigMgr.getAllValues(true).get("System.Paths.home"));
        assertEquals("jdbc:x:${System.Paths.home}/db", ConfigMgr.getAllValues(false).get("User.Database.url"));
        // Loading a folder that does not exist throws.
        assertThrows(com.ibm.dmh.cfgmgr.ConfigRuntimeException.class,
            () -> com.ibm.dmh.cfgmgr.ConfigMgr.load(dir.resolve("nothing").toString()));
    }

    @Test
    void setAndSaveKeepTheFileAndEncodedValues() throws Exception {
        // The file has a top-level key before any section, a blank line between sections and an
        // encoded password.
        write("app.cfg", "# keep me\ntop=1\n[Db]\npw=" + PasswordUtil.encode("old") + "\nuser=a\n\n[Web]\nport=80\n");
        ConfigMgr.setConfigSearchPath(dir.toString(), false);
        assertTrue(ConfigMgr.isEncoded("app.cfg", "Db.pw"));
        assertFalse(ConfigMgr.isEncoded("app.cfg", "Db.user"));
        // Db.pw was encoded, so the new value is written encoded and the plain text "new" never
        // reaches the file.
        ConfigMgr.set("app.cfg", "Db.pw", "new", false);
        ConfigMgr.set("app.cfg", "Db.host", "h", false);
        ConfigMgr.set("app.cfg", "Web.port", "${app.Db.host}:81", false);
        // A key with no section goes after the top-level keys, and Db.host goes after the last Db
        // entry, before the blank line.
        ConfigMgr.set("app.cfg", "other", "o", false);
        // The true flag writes this new file's value encoded.
        ConfigMgr.set("new.properties", "key", "v", true);
        ConfigMgr.set("extra", "key", "x", false);
        ConfigMgr.save();

        String text = new String(Files.readAllBytes(dir.resolve("app.cfg")), StandardCharsets.UTF_8);
        assertFalse(text.contains("new"), "an encoded entry stays encoded");
        // Platform line separators are turned into \n before comparing, since save may write \r\n.
        assertEquals("# keep me\ntop=1\nother=o\n[Db]\npw=" + PasswordUtil.encode("new") + "\nuser=a\nhost=h\n\n"
            + "[Web]\nport=${app.Db.host}:81\n", text.replace(System.lineSeparator(), "\n"));
        // Reloading reads the saved files back, so ${app.Db.host} in Web.port now resolves to h.
        ConfigMgr.reloadConfigFiles();
        assertEquals("new", ConfigMgr.get("app.Db.pw"));
        assertEquals("h:81", ConfigMgr.get("app.Web.port"));
        assertEquals("x", ConfigMgr.get("extra.key"), "a new file named without extension is saved as extra.cfg");
        assertTrue(ConfigMgr.isEncoded("new.properties", "key"));
        assertEquals("v", PasswordUtil.decode(ConfigMgr.getConfigFile("new.properties", false).getEntry("key").rawValue));
    }

    @Test
    void expressions() {
        // Multiplication binds tighter than addition: 2+3*4 is 14.
        assertEquals(14, ExpressionSolver.solveMath("2+3*4"));
        // 7/2 is 3 in integer math, negated to -3.
        assertEquals(-3, ExpressionSolver.solveMath("-(7/2)"));
        assertEquals(1, ExpressionSolver.solveMath("10 % 3"));
        assertEquals(3.75f, ExpressionSolver.solveFloatMath("7.5/2"));
        assertTrue(ExpressionSolver.solveBoolean("1 < 2 && !(3 >= 4) || false"));
        // Bare words and quoted strings compare as text, and zOS == ZOS holds, so the comparison
        // ignores case.
        assertTrue(ExpressionSolver.solveBoolean("zOS == ZOS && 'a b' != 'a c'"));
        assertFalse(ExpressionSolver.solveBoolean("true && 2 == 3"));
        // A sum where a boolean is expected, division by zero and an unclosed parenthesis each
        // throw.
        assertThrows(ConfigRuntimeException.class, () -> ExpressionSolver.solveBoolean("1 + 2"));
        assertThrows(ConfigRuntimeException.class, () -> ExpressionSolver.solveMath("1 / 0"));
        assertThrows(ConfigRuntimeException.class, () -> ExpressionSolver.solveMath("(1 + 2"));
    }
}
