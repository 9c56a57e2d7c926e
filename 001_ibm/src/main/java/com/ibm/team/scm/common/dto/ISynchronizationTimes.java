/*
 * Empty type that ISynchronizationInfo accepts in arrays on creation and returns from
 * getSyncTimes.
 */
package com.ibm.team.scm.common.dto;

public interface ISynchronizationTimes {

}
