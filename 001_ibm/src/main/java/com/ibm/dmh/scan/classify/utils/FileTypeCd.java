package com.ibm.dmh.scan.classify.utils;

/**
 * Utility to map all file type codes in one spot
 */
public class FileTypeCd {

    /** empty file or no type */
    public static final String FILE_TYPE_CD_BLANK = "";
    /** unknown */
    public static final String FILE_TYPE_CD_UNKNOWN = "UNKN";
    /** includes / copybooks */
    public static final String FILE_TYPE_CD_INCL = "INCL";

    /** Macros */
    public static final String FILE_TYPE_CD_MAC = "MAC";
    /** Procs */
    public static final String FILE_TYPE_CD_PROC = "PROC";
    /** Patterns */
    public static final String FILE_TYPE_CD_PTRN = "PTRN";

    /** CICS files */
    public static final String FILE_TYPE_CD_CSD = "CSD";
    /** CICS files */
    public static final String FILE_TYPE_CD_MAP = "MAP";
    /** IMS Files */
    public static final String FILE_TYPE_CD_MFS = "MFS";
    /** Main programs */
    public static final String FILE_TYPE_CD_MAIN = "MAIN";

    /** IMS Files */
    public static final String FILE_TYPE_CD_DBD = "DBD";
    /** IMS Files */
    public static final String FILE_TYPE_CD_PSB = "PSB";

}
