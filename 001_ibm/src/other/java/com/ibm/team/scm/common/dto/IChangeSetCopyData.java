package com.ibm.team.scm.common.dto;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.common.IChangeSetHandle;
import com.ibm.team.scm.common.internal.dto2.ChangeSetCopyData;
import com.ibm.team.scm.common.internal.dto2.ChangeSetSource;
import com.ibm.team.scm.common.internal.dto2.ScmDto2Factory;

/**
 * Interface describing a change set copy for the sync report
 */
public interface IChangeSetCopyData
{
    /**
     * Interface describing a factory class for creating new copy data objects
     * 
     * An instance (which is public, static and final) of this interface can
     * be defined and used to improve the readability of the invocations of
     * FACTORY#create.  Note that this instance is defined as the field 
     * {@link IChangeSetCopyData#FACTORY}
     * 
     */
    static interface ChangeSetCopyDataFactory
    {
        /**
         * Create a new copy data object
         * 
         * @param originalSourceId the id of the original source from which the copy was made
         * @param sourceChangeSet the repository specific change set which is to be used as
         * 				the change set for the copied components within the list
         * @param originalChangeSet the change set from which the copy was made
         * @return the new copy object, will not be <code>null</code>
         */
        public IChangeSetCopyData create(final UUID originalSourceId, final IChangeSetHandle sourceChangeSet, final IChangeSetHandle originalChangeSet);
    }
    
    /**
     * A static instance of the factory for use in creating copy data instances
     */
    public final ChangeSetCopyDataFactory FACTORY = new ChangeSetCopyDataFactory()
    {
        /*
         * @see com.ibm.team.scm.common.dto.IChangeSetCopyData$ChangeSetCopyDataFactory#create(UUID, IChangeSetHandle, IChangeSetHandle)
         */
        public IChangeSetCopyData create(UUID originalSourceId, IChangeSetHandle sourceChangeSet, IChangeSetHandle originalChangeSet)
        {
            // The copy record is built from the three arguments. Each handle is reduced to its
            // item id, so only the identity of a change set is kept, not its state.
            ChangeSetCopyData portData = ScmDto2Factory.eINSTANCE.createChangeSetCopyData();
            // Stored as given; a null id is accepted here, which is why getOriginalSourceId may
            // return null.
            portData.setOriginalSourceId(originalSourceId);
            ChangeSetSource portSource = ScmDto2Factory.eINSTANCE.createChangeSetSource();
            // sourceChangeSet must not be null: dereferencing it throws NullPointerException
            // before any record is returned.
            portSource.setSourceId(sourceChangeSet.getItemId());
            // source type 1 marks a change set source
            portSource.setSourceType(1);
            portData.setSource(portSource);
            ChangeSetSource originalSource = ScmDto2Factory.eINSTANCE.createChangeSetSource();
            // originalChangeSet must not be null either, for the same reason.
            originalSource.setSourceId(originalChangeSet.getItemId());
            // Same source type as the port source, so both ends of the copy are described as
            // change sets.
            originalSource.setSourceType(1);
            portData.setOriginalSource(originalSource);
            return portData;
        }
    };
    
	/**
	 * Get the original source id from which the copy was made
	 * 
	 * @return the original source id, may be <code>null</code>
	 */
	public UUID getOriginalSourceId();
	
	/**
	 * Return the concrete change set handle which should be used as the source
	 * 
	 * @return the change set handle, will not be <code>null</code>
	 */
	public IChangeSetHandle getSourceChangeSet();
	
	/**
	 * Return the change set from which the source copy was made
	 * 
	 * @return the change set handle, will not be <code>null</code>
	 */
	public IChangeSetHandle getOriginalChangeSet();
}
