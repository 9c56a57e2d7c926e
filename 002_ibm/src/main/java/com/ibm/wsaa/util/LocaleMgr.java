package com.ibm.wsaa.util;

/**
 * Locales, encodings and message bundles under this package's name (ConfigFile's bundles): the
 * same as com.ibm.dmh.util.LocaleMgr.
 */
public class LocaleMgr extends com.ibm.dmh.util.LocaleMgr {
}
