/*
 * Empty type that ISyncTime's factory casts to SynchronizationTime to read a time.
 */
package com.ibm.team.scm.common.dto;

public interface ISynchronizationTime {

}
