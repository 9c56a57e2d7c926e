package com.ibm.team.scm.common.dto;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IVersionableHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.team.scm.common.internal.dto.ScmDtoFactory;

import java.util.Collection;

/**
 * Criteria for finding locks by contributor, stream, component or versionable.
 */
public interface ILockSearchCriteria extends ISearchCriteria
{
    /**
     * @return the contributor whose locks are being searched for
     */
    public IContributorHandle getContributor();

    /**
     * @param contributor the contributor whose locks are being searched for
     */
    public void setContributor(IContributorHandle contributor);

    /**
     * @return the streams for which to find locks
     */
    public Collection<IWorkspaceHandle> getStreams();

    /**
     * @return the components for which to find locks
     */
    public Collection<IComponentHandle> getComponents();

    /**
     * @return the versionables for which to find locks
     */
    public Collection<IVersionableHandle> getVersionables();

    /**
     * Factory for creating instances of {@link ILockSearchCriteria}.
     */
    public static class LockSearchCriteriaFactory
    {
        /**
         * Private so that FACTORY is the only instance.
         */
        private LockSearchCriteriaFactory()
        {   
        }
        
        /**
         * Create a new {@link ILockSearchCriteria} instance.
         * 
         * @return a new {@link ILockSearchCriteria}
         */
        public ILockSearchCriteria newInstance()
        {
            // Every call returns a new, empty criteria object to be filled through its setters and
            // collections.
            return ScmDtoFactory.eINSTANCE.createLockSearchCriteria();
        }
    }

    /** Useful factory instance constant. */
    public final static LockSearchCriteriaFactory FACTORY = new LockSearchCriteriaFactory();
}
