/*
 * Declares two getters returning a short and a long version id as strings.
 */
package com.ibm.team.scm.common.dto;

public interface IVersionableIdentifier {

	public String getShortVersionId();

	public String getLongVersionId();

}
