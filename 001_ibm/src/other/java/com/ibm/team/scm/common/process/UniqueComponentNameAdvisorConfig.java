/*
 * A configuration holder with one UUID field, definedIn, annotated PCD_asObject.
 */
package com.ibm.team.scm.common.process;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.common.internal.process.PCD_asObject;

public class UniqueComponentNameAdvisorConfig {
	
	@PCD_asObject
	public UUID definedIn;

}
