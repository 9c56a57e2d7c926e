package com.ibm.wsaa.util;

/**
 * The string helpers under this package's name: the same as com.ibm.dmh.util.StringUtils.
 */
public class StringUtils extends com.ibm.dmh.util.StringUtils {
}
