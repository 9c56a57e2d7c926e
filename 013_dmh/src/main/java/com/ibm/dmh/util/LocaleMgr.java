package com.ibm.dmh.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Locales, encodings and the message bundles that belong to files.
 */
public class LocaleMgr {

    /** The encoding of the files the programs read and write: the platform's default. */
    public static String getExternalDefaultEncoding() {
        return Charset.defaultCharset().name();
    }

    /**
     * The locale a name gives ("de", "en_US", "en-US"); the default locale when the name is null or
     * empty.
     */
    public static Locale getLocale(String name) {
        if (name == null || name.trim().length() == 0) {
            return Locale.getDefault();
        }
        String[] p = name.trim().split("[_-]");
        return p.length == 1 ? new Locale(p[0]) : p.length == 2 ? new Locale(p[0], p[1]) : new Locale(p[0], p[1], p[2]);
    }

    /**
     * The message bundle of a file: the properties file (UTF-8) beside it with the file's name
     * without extension, for the locale if there is one ("Migrate_de_DE.properties",
     * "Migrate_de.properties") or else without locale ("Migrate.properties").
     *
     * @return the bundle, or null when there is no such file
     * @throws IOException if the properties file cannot be read
     */
    public static ResourceBundle getBundleForFile(String path, Locale locale) throws IOException {
        File f = new File(path);
        String name = f.getName();
        String base = name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name;
        String[] suffixes = {
            "_" + locale.getLanguage() + "_" + locale.getCountry(), "_" + locale.getLanguage(), ""};
        for (String suffix : suffixes) {
            File b = new File(f.getAbsoluteFile().getParentFile(), base + suffix + ".properties");
            if (b.isFile() && !b.getAbsoluteFile().equals(f.getAbsoluteFile())) {
                try (InputStream in = new FileInputStream(b)) {
                    return new PropertyResourceBundle(new InputStreamReader(in, StandardCharsets.UTF_8));
                }
            }
        }
        return null;
    }
}
