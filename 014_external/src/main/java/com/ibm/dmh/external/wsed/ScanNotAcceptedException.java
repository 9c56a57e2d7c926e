package com.ibm.dmh.external.wsed;

/**
 * May be thrown as the result of a call to WSAA.scan.
 */
public class ScanNotAcceptedException extends RuntimeException
{
}
