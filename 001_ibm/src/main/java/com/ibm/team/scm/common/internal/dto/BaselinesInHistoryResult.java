package com.ibm.team.scm.common.internal.dto;

import java.util.List;

/**
 * Result of a paged baseline search over history.
 */
public interface BaselinesInHistoryResult {

	/**
	 * Returns false if there were more changes that have not yet been examined.
	 */
	boolean isFinished();
	/**
	 * Callers keep examining changes until this reads true.
	 */
	void setFinished(boolean finished);
	void unsetFinished();
	boolean isSetFinished();

	List getBaselines();
	void unsetBaselines();
	boolean isSetBaselines();
}
