package com.ibm.team.scm.common.dto;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IVersionableHandle;
import com.ibm.team.scm.common.internal.dto.impl.ComponentReport;

import java.util.Collection;

/**
 * A report for all component versionable item locks
 * 
 * @see IVersionableLock
 */
public interface IComponentLockReport
{
    /**
     * Factory contract for building lock reports; FACTORY below is the one implementation given
     * here.
     */
    public static interface IFactory
    {
        /**
         * Create a new component lock report from a given component and a Collection of locks.
         * 
         * @param component the component handle for this report's component
         * @param locks the list of locks
         * @return a new component lock report
         */
        public IComponentLockReport createInstance(IComponentHandle component, Collection<IVersionableLock> locks);
    }
    
    /**
     * Shared instance with no state of its own; interface fields are implicitly static and final.
     */
    public static final IFactory FACTORY = new IFactory()
    {
        public IComponentLockReport createInstance(IComponentHandle component, Collection<IVersionableLock> locks)
        {
            // Each call builds a new report from the given component and locks. Unlike the other
            // factories in this package, neither argument is checked at this point; how nulls are
            // handled is left to ComponentReport.
            return new ComponentReport(component, locks);
        }
    };
    
    /**
     * Get the component handle for this report
     * 
     * @return the component for this report
     */
    public IComponentHandle getComponent();
    
    /**
     * Get the Collection of VersionableLocks for this component.
     * This collection may only contain locks where there are users currently holding locks, or
     * may be a Collection that contains an IVersionableLock for each of the item's in the component
     * for which a lock state was retrieved.
     * 
     * @return the Collection of IVersionableLocks for this component
     * 
     * @see IVersionableLock#getLockers()
     */
    public Collection<IVersionableLock> getLocks();

    /**
     * Get the IVersionableLock object that represents all lock information for the item
     * represented by the given IVersionableHandle.
     * 
     * A IVersionableLock object will be returned as the return parameter as long as the argument
     * IVersionableHandle resolves to an IVersionable in this component. The IVersionableLock object
     * will not be null; if there are any locks for the item represented by the handle, it will be
     * populated with the list of lock holders.
     * 
     * @param versionable an IVersionableHandle for the desired lock information
     * @return a IVersionableLock object for the given IVersionableHandle
     */
   public IVersionableLock getLockReport(IVersionableHandle versionable);

    /**
     * Get the IVersionableLock object that represents all lock information for the item
     * represented by the given UUID.
     * 
     * A IVersionableLock object will be returned as the return parameter as long as the argument
     * UUID resolves to an IVersionable in this component. The IVersionableLock object
     * will not be null; if there are any locks for the item with the given UUID, it will be
     * populated with the list of lock holders.
     * 
     * @param versionableId a UUID for the desired lock information
     * @return a IVersionableLock object for the given UUID
     */
     public IVersionableLock getLockReport(UUID versionableId);
}
