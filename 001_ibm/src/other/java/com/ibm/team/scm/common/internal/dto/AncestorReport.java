/*
 * Report holding a list of NameItemPair entries, with prependPair declared for adding one pair.
 */
package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.scm.common.dto.IAncestorReport;

import java.util.List;

public interface AncestorReport extends IAncestorReport {

	List getPairs();
	void unsetPairs();
	boolean isSetPairs();
	
	void prependPair(NameItemPair pair);
}
