package com.ibm.dmh.external.wsed;

/**
 * Thrown in response to a call on WSAA before WSAA.connect is called.
 */
public class NotConnectedException extends RuntimeException
{
}
