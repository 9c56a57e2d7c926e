package com.ibm.wsaa.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The configuration: the configuration files (see ConfigFile) of the folders of the search path.
 * Every "*.cfg" file of those folders is read; any other file is read when it is named in set or
 * isEncoded.
 * <p>
 * A key is "File.Section.key" (the file's name without extension, then the entry's key, for
 * example "User.Database.url"), or just "Section.key", which is looked up in every file read, in
 * the order read. Values are resolved by ConfigEntry: ${...} references to other keys, $C{...},
 * $L{...}, math(...), mathf(...), case(...) and {xor} encoded values.
 * <p>
 * The state is static: one configuration per program.
 */
public class ConfigMgr {

    /**
     * Folder order sets precedence: a file name read from an earlier folder shadows the same name
     * in any later folder.
     */
    private static List<File> searchPath = new ArrayList<File>();
    /**
     * Keyed by file name with extension. Insertion order is read order, and getEntry uses that
     * order for "Section.key" lookups.
     */
    private static Map<String, ConfigFile> files = new LinkedHashMap<String, ConfigFile>();

    /**
     * Reads the configuration of one folder.
     *
     * @param configDir the folder of the configuration files
     * @throws ConfigRuntimeException if the folder does not exist or a file cannot be read
     */
    public static synchronized void load(String configDir) {
        File dir = new File(configDir);
        if (!dir.isDirectory()) {
            throw new ConfigRuntimeException("Configuration directory [" + configDir + "] does not exist.");
        }
        // This replaces the search path rather than adding to it, so after load only this folder
        // is read.
        setConfigSearchPath(configDir, false);
    }

    /**
     * Sets the folders to read the configuration from, and reads their "*.cfg" files.
     *
     * @param path   one or more folders, separated by the path separator
     * @param append true to add the folders to the search path, false to replace it
     */
    public static synchronized void setConfigSearchPath(String path, boolean append) {
        if (!append) {
            searchPath = new ArrayList<File>();
        }
        // Blank parts are skipped, so with ':' as the separator "a::b" reads two folders.
        for (String p : path.split(File.pathSeparator)) {
            if (p.trim().length() > 0) {
                searchPath.add(new File(p.trim()));
            }
        }
        reloadConfigFiles();
    }

    /**
     * Drops the files read and reads the "*.cfg" files of the search path again; changes not saved
     * are lost.
     */
    public static synchronized void reloadConfigFiles() {
        // Values set but not saved are dropped here along with everything else read.
        files = new LinkedHashMap<String, ConfigFile>();
        for (File dir : searchPath) {
            File[] cfgs = dir.listFiles((d, n) -> n.endsWith(".cfg"));
            // listFiles returns null for a folder that is missing or cannot be read; such folders
            // are skipped without error.
            if (cfgs == null) {
                continue;
            }
            // listFiles gives no fixed order. Sorting keeps the read order the same on every run,
            // and so which file answers a "Section.key" lookup.
            Arrays.sort(cfgs);
            for (File f : cfgs) {
                // A name already read from an earlier folder wins, and later copies are not read.
                if (getLoaded(f.getName()) == null) {
                    files.put(f.getName(), new ConfigFile(f));
                }
            }
        }
    }

    /**
     * Looks up by map key ("User.cfg") first, then by ConfigFile name ("User"), so callers may
     * pass either form.
     */
    private static ConfigFile getLoaded(String name) {
        ConfigFile cf = files.get(name);
        if (cf == null) {
            for (ConfigFile f : files.values()) {
                if (f.getName().equals(name)) {
                    return f;
                }
            }
        }
        return cf;
    }

    /**
     * The configuration file of a name ("User" or "User.cfg" or "app.overlay.properties"); a file
     * not read yet is read from the first folder of the search path that holds it.
     *
     * @param name   the file name, with or without the ".cfg" extension
     * @param create whether a file that exists nowhere is made (in the first folder; save writes it)
     * @return the file, or null
     */
    public static synchronized ConfigFile getConfigFile(String name, boolean create) {
        ConfigFile cf = getLoaded(name);
        if (cf != null) {
            return cf;
        }
        for (File dir : searchPath) {
            // The exact name is tried first, so "app.overlay.properties" is found as given and
            // "User" is found as "User.cfg".
            for (String n : new String[] {name, name + ".cfg"}) {
                File f = new File(dir, n);
                if (f.isFile()) {
                    cf = new ConfigFile(f);
                    files.put(f.getName(), cf);
                    return cf;
                }
            }
        }
        // With an empty search path nothing is made and null is returned.
        if (create && !searchPath.isEmpty()) {
            // A name without a dot gets ".cfg" added; a name with a dot is used unchanged.
            File f = new File(searchPath.get(0), name.indexOf('.') < 0 ? name + ".cfg" : name);
            cf = new ConfigFile(f);
            files.put(f.getName(), cf);
        }
        return cf;
    }

    private static ConfigEntry getEntry(String key) {
        // Only the text before the first dot is tried as a file. "User.Database.url" tries file
        // "User" with key "Database.url"; on a miss, the whole key is tried in every file, in read
        // order.
        int dot = key.indexOf('.');
        if (dot > 0) {
            ConfigFile cf = getLoaded(key.substring(0, dot));
            if (cf != null && cf.getEntry(key.substring(dot + 1)) != null) {
                return cf.getEntry(key.substring(dot + 1));
            }
        }
        for (ConfigFile cf : files.values()) {
            if (cf.getEntry(key) != null) {
                return cf.getEntry(key);
            }
        }
        return null;
    }

    /**
     * The resolved value of a key, or null when there is none.
     *
     * @throws ConfigRuntimeException if the value cannot be resolved
     */
    public static String get(String key) {
        ConfigEntry e = getEntry(key);
        if (e == null) {
            return null;
        }
        try {
            return e.getValue();
        } catch (ConfigRuntimeException ex) {
            // Rethrown unchanged so that ConfigEntry's own message is not wrapped a second time.
            throw ex;
        } catch (Exception ex) {
            throw new ConfigRuntimeException("Could not resolve configuration value [" + key + "]: " + ex.getMessage(), ex);
        }
    }

    /**
     * The resolved value of a key, or the default when there is none.
     */
    public static String get(String key, String defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : v;
    }

    /**
     * The value of a key as an integer.
     *
     * @throws ConfigRuntimeException if there is no value or it is not an integer
     */
    public static int getInt(String key) {
        String v = get(key);
        try {
            // A missing value leaves v null. The NullPointerException from trim is caught here too
            // and reported as "not an integer: [null]".
            return Integer.parseInt(v.trim());
        } catch (RuntimeException e) {
            throw new ConfigRuntimeException("Configuration value [" + key + "] is not an integer: [" + v + "]", e);
        }
    }

    /**
     * The value of a key as a boolean ("true", "yes", "y" or "1", ignoring case, are true).
     *
     * @throws ConfigRuntimeException if there is no value
     */
    public static boolean getBoolean(String key) {
        String v = get(key);
        if (v == null) {
            throw new ConfigRuntimeException("Configuration value [" + key + "] is not set.");
        }
        return com.ibm.dmh.util.StringUtils.getBoolean(v);
    }

    /**
     * The value of a key as a boolean, or the default when there is none.
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : com.ibm.dmh.util.StringUtils.getBoolean(v);
    }

    /**
     * All values of all files read, by "File.Section.key".
     *
     * @param resolved true for the resolved values, false for the values as written
     */
    public static synchronized Map<String, String> getAllValues(boolean resolved) {
        Map<String, String> m = new TreeMap<String, String>();
        for (ConfigFile cf : files.values()) {
            for (Map.Entry<String, ConfigEntry> e : cf.getEntries().entrySet()) {
                String key = cf.getName() + "." + e.getKey();
                // Resolved values go through get with the full "File.Section.key", so each entry
                // is looked up in its own file first.
                m.put(key, resolved ? get(key) : e.getValue().rawValue);
            }
        }
        return m;
    }

    /**
     * Whether an entry of a file is encoded; false when there is no such entry.
     *
     * @param fileName the configuration file's name
     * @param key      "section.prop" or "prop"
     */
    public static boolean isEncoded(String fileName, String key) {
        ConfigFile cf = getConfigFile(fileName, false);
        // A file that exists nowhere gives false and is not made.
        ConfigEntry e = cf == null ? null : cf.getEntry(key);
        return e != null && e.isEncoded;
    }

    /**
     * Sets a value of a file (made when it exists nowhere); save writes it.
     *
     * @param fileName the configuration file's name
     * @param key      "section.prop" or "prop"
     * @param value    the value
     * @param encoded  whether a new entry is saved encoded
     * @throws ConfigRuntimeException if there is no search path or the value cannot be set
     */
    public static void set(String fileName, String key, String value, boolean encoded) {
        ConfigFile cf = getConfigFile(fileName, true);
        if (cf == null) {
            throw new ConfigRuntimeException("No configuration folder to hold [" + fileName + "].");
        }
        try {
            cf.setValue(key, value, encoded);
        } catch (ConfigRuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ConfigRuntimeException("Could not set [" + key + "] in [" + fileName + "]: " + e.getMessage(), e);
        }
        // values that refer to the changed one are resolved again
        for (ConfigFile f : files.values()) {
            // Every cached value of every file is cleared, not just the ones that refer to this
            // key, because references can cross files.
            for (ConfigEntry ce : f.getEntries().values()) {
                ce.resolvedValue = null;
                ce.messageFormat = null;
            }
        }
    }

    /**
     * Writes every file that changed.
     *
     * @throws ConfigRuntimeException if a file cannot be written
     */
    public static synchronized void save() {
        for (ConfigFile cf : files.values()) {
            if (cf.isModified()) {
                cf.save();
            }
        }
    }
}
