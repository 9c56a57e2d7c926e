package com.ibm.dmh.util;

import com.ibm.dmh.cfgmgr.vars.VarException;
import com.ibm.dmh.cfgmgr.vars.VarResolver;
import com.ibm.wsaa.util.ConfigEntry;
import com.ibm.wsaa.util.ConfigFile;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * The text of a file, read and written in a given encoding, and the placeholders filled in it.
 * <pre>
 * ${prefix.name}  a value of a table (insertVars(prefix, table, ...)); ${name} for prefix ""
 * ${Name(args)}   a variable of a VarResolver (insertVars(resolver))
 * ${math(expr)}, ${mathf(expr)}, ${case(...)}
 *                 a command (evaluateCommands), solved as a configuration value is (ConfigEntry)
 * </pre>
 */
public class FileContents {

    /** The kind of file a name names: a z/OS data set (sequential or a PDS member) or any other file. */
    public enum FileType {
        MVS_PDSMEM_OR_SEQ,
        NON_MVS
    }

    protected StringBuffer contents = new StringBuffer();

    /**
     * Reads a file.
     *
     * @param path     the file
     * @param encoding its encoding
     */
    public void readFile(String path, String encoding) throws IOException {
        contents = new StringBuffer(new String(Files.readAllBytes(new File(path).toPath()), encoding));
    }

    /**
     * Writes the contents to a file, making its folder if needed.
     *
     * @param path     the file
     * @param encoding its encoding
     */
    public void saveFile(String path, String encoding) throws IOException {
        File f = new File(path);
        if (f.getAbsoluteFile().getParentFile() != null) {
            f.getAbsoluteFile().getParentFile().mkdirs();
        }
        Files.write(f.toPath(), contents.toString().getBytes(encoding));
    }

    public String getContents() {
        return contents.toString();
    }

    /** The contents, to change in place. */
    public StringBuffer getContentsBuffer() {
        return contents;
    }

    public void setContents(StringBuffer sb) {
        contents = sb;
    }

    /**
     * Replaces each ${prefix.name} (${name} when the prefix is empty) by the value of name in a
     * table.
     *
     * @param prefix        the placeholders' prefix, or ""
     * @param table         the values
     * @param ignoreMissing true to leave a placeholder whose name has no value as written; false
     *                      to fail on it
     * @param escapeXml     true to write the values with the XML characters &amp; &lt; &gt; " '
     *                      escaped; false to write them as they are
     * @throws IllegalArgumentException for a name with no value, when not ignoreMissing
     */
    public void insertVars(String prefix, Map<String, String> table, boolean ignoreMissing, boolean escapeXml) {
        String start = "${" + (prefix.length() == 0 ? "" : prefix + ".");
        String s = contents.toString();
        StringBuilder out = new StringBuilder();
        int pos = 0;
        while (true) {
            int i = s.indexOf(start, pos);
            int end = i == -1 ? -1 : s.indexOf('}', i);
            if (end == -1) {
                break;
            }
            // the innermost placeholder, so that ${MI(${n}*2)} gets the value of n
            i = s.lastIndexOf(start, end);
            String name = s.substring(i + start.length(), end);
            String value = table.get(name);
            if (value == null && !ignoreMissing) {
                throw new IllegalArgumentException("No value for [" + s.substring(i, end + 1) + "]");
            }
            out.append(s, pos, i);
            out.append(value == null ? s.substring(i, end + 1) : escapeXml ? StringUtils.escapeXml(value) : value);
            pos = end + 1;
        }
        out.append(s.substring(pos));
        contents = new StringBuffer(out);
    }

    /** As insertVars(String, Map, boolean, boolean), with the values of a message bundle. */
    public void insertVars(String prefix, ResourceBundle bundle, boolean ignoreMissing, boolean escapeXml) {
        Map<String, String> table = new HashMap<String, String>();
        for (Enumeration<String> keys = bundle.getKeys(); keys.hasMoreElements();) {
            String k = keys.nextElement();
            table.put(k, bundle.getString(k));
        }
        insertVars(prefix, table, ignoreMissing, escapeXml);
    }

    /**
     * Replaces the usages of the resolver's variables, ${Name(args)}.
     *
     * @throws VarException if a usage cannot be resolved
     */
    public void insertVars(VarResolver resolver) throws VarException {
        contents = new StringBuffer(resolver.resolveString(contents.toString()));
    }

    /**
     * Replaces each command ${math(expr)}, ${mathf(expr)} and ${case(...)} by its result, solved as
     * the configuration solves such a value ("!matherror" or "!error" when it cannot be solved).
     */
    public void evaluateCommands() throws Exception {
        ConfigFile commands = new ConfigFile("commands");
        String s = contents.toString();
        StringBuilder out = new StringBuilder();
        int pos = 0;
        while (true) {
            int i = s.indexOf("${", pos);
            if (i == -1) {
                break;
            }
            String rest = s.substring(i + 2);
            if (!rest.startsWith("math(") && !rest.startsWith("mathf(") && !rest.startsWith("case(")) {
                out.append(s, pos, i + 2);
                pos = i + 2;
                continue;
            }
            int end = s.indexOf(")}", i);
            if (end == -1) {
                break;
            }
            out.append(s, pos, i);
            out.append(new ConfigEntry(commands, null, "command", s.substring(i + 2, end + 1), false).getValue());
            pos = end + 2;
        }
        out.append(s.substring(pos));
        contents = new StringBuffer(out);
    }
}
