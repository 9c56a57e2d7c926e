package com.ibm.dmh.cfgmgr;

/**
 * The configuration manager under this package's name: the one of com.ibm.wsaa.util, whose
 * errors load reports as this package's ConfigRuntimeException.
 */
public class ConfigMgr extends com.ibm.wsaa.util.ConfigMgr {

    /**
     * Reads the configuration files ("*.cfg") of a folder.
     *
     * @param configDir the folder
     * @throws ConfigRuntimeException if the folder does not exist or a file cannot be read
     */
    public static void load(String configDir) {
        try {
            com.ibm.wsaa.util.ConfigMgr.load(configDir);
        } catch (com.ibm.wsaa.util.ConfigRuntimeException e) {
            throw new ConfigRuntimeException(e.getMessage(), e);
        }
    }
}
