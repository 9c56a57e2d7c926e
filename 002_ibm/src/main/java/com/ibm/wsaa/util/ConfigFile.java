package com.ibm.wsaa.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * One configuration file: lines of "[Section]" headers, "key=value" entries, and comment ("#" or
 * "!") or blank lines. An entry before the first section has no section. A value that starts
 * with "{xor}" is encoded (see PasswordUtil) and is decoded when read. The file's message bundle,
 * used by ${name} and $L{key} in values, is the properties file of the same base name beside it
 * (see LocaleMgr.getBundleForFile). Saving writes the lines back in order, comments included.
 *
 * @see ConfigEntry
 * @see ConfigMgr
 */
public class ConfigFile {

    /** Set when an entry changed since the file was read or saved. */
    boolean hasBeenModified = false;

    /** The file's message bundle, or null. */
    ResourceBundle resourceBundle = null;

    private final String name;
    private final File file;
    /** The file's lines; an entry line is held as its ConfigEntry, any other line as text. */
    private final List<Object> lines = new ArrayList<Object>();
    private final Map<String, ConfigEntry> entries = new LinkedHashMap<String, ConfigEntry>();

    /**
     * An empty configuration that belongs to no file; it resolves values that are not read from a
     * file.
     *
     * @param name the configuration's name
     */
    public ConfigFile(String name) {
        this.name = name;
        this.file = null;
    }

    /**
     * Reads a configuration file; a file that does not exist yet gives an empty configuration that
     * save creates.
     *
     * @param file the file
     * @throws ConfigRuntimeException if the file cannot be read
     */
    public ConfigFile(File file) {
        this.file = file;
        String fn = file.getName();
        // The last extension is stripped: "app.conf" gives "app" and "a.b.ini" gives "a.b".
        // Because the index must be above 0, ".cfg" keeps its whole name.
        this.name = fn.lastIndexOf('.') > 0 ? fn.substring(0, fn.lastIndexOf('.')) : fn;
        // A missing file gives no lines, no bundle and an unmodified configuration; save creates
        // the file.
        if (!file.exists()) {
            return;
        }
        try {
            String section = null;
            // The file is always read as UTF-8, whatever the host encoding.
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String t = line.trim();
                int eq = t.indexOf('=');
                // The header test comes first, so "[a=b]" is a section header, not an entry.
                if (t.startsWith("[") && t.endsWith("]")) {
                    section = t.substring(1, t.length() - 1).trim();
                    lines.add(line);
                } else if (t.length() == 0 || t.startsWith("#") || t.startsWith("!") || eq <= 0) {
                    lines.add(line);
                } else {
                    String value = t.substring(eq + 1).trim();
                    // Key and value are trimmed, so the spacing around '=' is lost when saving. A
                    // "{xor}" prefix marks the value as encoded.
                    ConfigEntry e = new ConfigEntry(this, section, t.substring(0, eq).trim(), value, value.startsWith("{xor}"));
                    // A repeated key replaces the earlier entry in the map, but both lines are
                    // kept and both are saved.
                    entries.put(e.configKey, e);
                    lines.add(e);
                }
            }
            File bundleFile = new File(file.getParentFile(), name + ".properties");
            // The bundle is not loaded when the configuration is itself "name.properties", the
            // file it would load as its bundle.
            if (!bundleFile.getCanonicalFile().equals(file.getCanonicalFile())) {
                resourceBundle = LocaleMgr.getBundleForFile(file.getPath(), Locale.getDefault());
            }
        } catch (Exception e) {
            throw new ConfigRuntimeException("Could not read configuration file [" + file + "]: " + e.getMessage(), e);
        }
        // A freshly read file counts as unchanged.
        hasBeenModified = false;
    }

    /** The name: the file name without its extension. */
    public String getName() {
        return name;
    }

    /** The file, or null for a configuration that belongs to no file. */
    public File getFile() {
        return file;
    }

    /**
     * The entry of a key ("section.prop", or "prop" when the entry has no section), or null.
     */
    public ConfigEntry getEntry(String key) {
        return entries.get(key);
    }

    /** The entries by key, in file order. */
    public Map<String, ConfigEntry> getEntries() {
        return entries;
    }

    /**
     * Sets a value; a new key is added to its section (the part before the first '.' when the file
     * has that section) or, failing that, with no section at the end of the entries that have none.
     *
     * @param key     "section.prop" or "prop"
     * @param value   the value
     * @param encoded whether a new entry is saved encoded; an existing entry keeps its form
     */
    public void setValue(String key, String value, boolean encoded) throws Exception {
        ConfigEntry e = entries.get(key);
        if (e != null) {
            e.setValue(value);
            return;
        }
        int dot = key.indexOf('.');
        String section = null;
        String prop = key;
        int at = -1;
        // A key with no '.', or one that starts with '.', goes without a section, under the whole
        // key.
        if (dot > 0) {
            String s = key.substring(0, dot);
            for (int i = 0; i < lines.size(); i++) {
                Object l = lines.get(i);
                if (l instanceof String && ((String) l).trim().equals("[" + s + "]")) {
                    section = s;
                    // Without a matching header, prop stays the whole key: "db.url" with no [db]
                    // section is added as "db.url" without a section.
                    prop = key.substring(dot + 1);
                    at = i + 1;
                    break;
                }
            }
        }
        if (section != null) {
            // after the section's last entry
            while (at < lines.size() && !(lines.get(at) instanceof String && ((String) lines.get(at)).trim().startsWith("["))) {
                at++;
            }
            // Steps back over trailing blank lines, so the entry follows the section's last line
            // rather than the blanks before the next header.
            while (at > 0 && lines.get(at - 1) instanceof String && ((String) lines.get(at - 1)).trim().length() == 0) {
                at--;
            }
        } else {
            // before the first section header
            at = 0;
            // Without a section, the entry goes just before the first header, after any blank
            // lines there, or at the end when there is no header.
            while (at < lines.size() && !(lines.get(at) instanceof String && ((String) lines.get(at)).trim().startsWith("["))) {
                at++;
            }
        }
        e = new ConfigEntry(this, section, prop, value, encoded);
        entries.put(e.configKey, e);
        lines.add(at, e);
        hasBeenModified = true;
    }

    /** Whether an entry changed since the file was read or saved. */
    public boolean isModified() {
        return hasBeenModified;
    }

    /**
     * Writes the file.
     *
     * @throws ConfigRuntimeException if the file cannot be written
     */
    public void save() {
        // With no file, nothing is written, and the modified flag stays as it was.
        if (file == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (Object l : lines) {
            if (l instanceof ConfigEntry) {
                ConfigEntry e = (ConfigEntry) l;
                // Entries are written as propName=rawValue, so an encoded value stays encoded.
                sb.append(e.propName).append('=').append(e.rawValue);
            } else {
                sb.append(l);
            }
            // The host's line separator is used, not the one the file was read with.
            sb.append(System.lineSeparator());
        }
        try {
            if (file.getParentFile() != null) {
                // The mkdirs result is not checked; a failed write reports the error.
                file.getParentFile().mkdirs();
            }
            Files.write(file.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new ConfigRuntimeException("Could not write configuration file [" + file + "]: " + e.getMessage(), e);
        }
        hasBeenModified = false;
    }
}
