package com.ibm.team.scm.common.dto;

import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.team.scm.common.internal.dto.ScmDtoFactory;

import java.util.Date;
import java.util.List;

/**
 * Search criteria for streams and workspaces.
 */
public interface IWorkspaceSearchCriteria extends IOrderedSearchCriteria {

	/**
	 * Use for finding streams only.
	 */
	public static final int STREAMS = 1;

	/**
	 * Use for finding workspaces only.
	 */
	public static final int WORKSPACES = 2;

	/**
	 * Use for finding all stream or workspace.
	 */
	public static final int ALL = 3;

	/**
	 * Expects STREAMS, WORKSPACES or ALL.
	 */
	public IWorkspaceSearchCriteria setKind(int streamsWorkspacesAll);

	/**
	 * Controls how the name filters combine with each other.
	 */
	public IWorkspaceSearchCriteria setRequireNameFilterUnion(boolean streamsAnd);

	/**
	 * Matching on a substring of the name, case sensitive.
	 */
	public IWorkspaceSearchCriteria setPartialName(String partialName);

	/**
	 * Same as setPartialName but ignoring case.
	 */
	public IWorkspaceSearchCriteria setPartialNameIgnoreCase(String partialName);

	/**
	 * Matching only on the whole name.
	 */
	public IWorkspaceSearchCriteria setExactName(String exactName);

	/**
	 * Set the partial owner name filter.
	 */
	public IWorkspaceSearchCriteria setPartialOwnerName(String partialOwnerName);

	/**
	 * Set the exact owner name filter.
	 */
	public IWorkspaceSearchCriteria setExactOwnerName(String exactOwnerName);

	/**
	 * Set the partial owner name filter using case insensitive matching.
	 */
	public IWorkspaceSearchCriteria setPartialOwnerNameIgnoreCase(String partialOwnerName);

	/**
	 * An optional upper bound on the modification date.
	 */
	public IWorkspaceSearchCriteria setModifiedBeforeOptional(Date modifiedBefore);

	/**
	 * An optional lower bound on the modification date.
	 */
	public IWorkspaceSearchCriteria setModifiedAfterOptional(Date modifiedAfter);

	/**
	 * The results will be limited to the provided streams & workspaces family
	 * 
	 * @param leaf the stream or workspace the family is based on
	 * @param family the kind of flow family to include
	 */
	public IWorkspaceSearchCriteria setFlowFilter(IWorkspaceHandle leaf, int family);

	/**
	 * Private constructor, so FACTORY is the only instance.
	 */
	public static class WorkspaceSearchCriteriaFactory {

		private WorkspaceSearchCriteriaFactory() {
			// do nothing
		}

		/**
		 * Each call returns a new criteria object from ScmDtoFactory.
		 */
		public IWorkspaceSearchCriteria newInstance() {
			return ScmDtoFactory.eINSTANCE.createWorkspaceSearchCriteria();
		}

	}

	/**
	 * Factory singleton.
	 */
	public static final WorkspaceSearchCriteriaFactory FACTORY = new WorkspaceSearchCriteriaFactory();

	/**
	 * Returns the owner handles used to filter the results.
	 * 
	 * @return a List of owner handles, or null if the filter by owner is unset.
	 */
	public List<IAuditableHandle> getFilterByOwnerOptional();


}
