package com.ibm.team.scm.common.dto;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.common.IFolderHandle;
import com.ibm.team.scm.common.internal.dto2.CurrentPatchOperationDescriptor;
import com.ibm.team.scm.common.internal.dto2.ScmDto2Factory;

/**
 * Descriptor for describing a change to make within the uncompressed portion of the flow table.
 * You may specify the following kinds of changes: you can resolve a conflict with the proposed change,
 * mark a conflict as resolved or unresolved, undo a change, auto-resolve a change,
 * or reparent a versionable.
 * For all these kinds of changes, the change to act on is specified by its UUID.
 */
public interface ICurrentPatchOperationDescriptor
{
    /**
     * Flag value meaning no option is set; the factory uses it whenever force or best effort is
     * false.
     */
    int NONE = 0;

    /**
     * If set, then force the completion of the operation.
     */
    int FORCE = 1;
    
    /**
     * Only for auto-resolve operations.
     */
    int BEST_EFFORT = 2;

    /**
     * Equals BEST_EFFORT and MARK_AS_RESOLVED numerically, so a bare 2 cannot tell these apart;
     * compare against the constant that matches the context.
     */
    int CHANGE_DETAIL_TYPE = 2;

    /**
     * Accept the proposed change of a conflict.
     */
    int RESOLVE_WITH_PROPOSED = 1;
    
    /**
     * Mark a conflict as resolved.
     */
    int MARK_AS_RESOLVED = 2;
    
    /**
     * Reverse a previous MarkAsResolved operation.
     */
    int MARK_AS_UNRESOLVED = 3;
    
    /**
     * Resolve a change automatically.
     */
    int AUTO_RESOLVE = 4;

    /**
     * Undo a change.
     */
    int UNDO_CHANGE = 5;

    /**
     * Move a versionable to a new parent folder.
     */
    int REPARENT_VERSIONABLE = 6;

    /**
     * @return the kind of operation, one of {@link #RESOLVE_WITH_PROPOSED} to {@link #REPARENT_VERSIONABLE}.
     */
    int getKind();

    /**
     * The change to be acted on.
     * 
     * @return the ID of the change to act on.
     */
    UUID getChangeId();

    /**
     * @return a change detail ID, or <code>null</code>
     */
    UUID getChangeDetailId();

    /**
     * @return whether to force the operation or not.
     */
    boolean isForce();

    /**
     * @return the flags of the operation.
     */
    int getFlags();

    /**
     * Every method creates a descriptor whose kind is fixed by the method, so callers never pass a
     * kind number themselves.
     */
    interface ICurrentPatchOperationDescriptorFactory
    {
        /**
         * Create a resolve with proposed operation, flags indicating
         * force or not. 
         * 
         * @param versionableChangeId the change to act on
         * @param force whether to force the operation
         * @return operation to do
         */
        ICurrentPatchOperationDescriptor resolveWithProposed(UUID versionableChangeId, boolean force);

        /**
         * Create a resolve with proposed operation, flags indicating
         * force or not. 
         * 
         * @param versionableChangeId the change to act on
         * @param changeDetailId the specific change detail ID
         * @param force whether to force the operation
         * @return operation to do
         */
        ICurrentPatchOperationDescriptor resolveWithProposed(UUID versionableChangeId, UUID changeDetailId, boolean force);

        /**
         * Create a mark as resolved operation, flags indicating
         * force or not. 
         * 
         * @param versionableChangeId the change to act on
         * @param force whether to force the operation
         * @return operation to do
         */
        ICurrentPatchOperationDescriptor markAsResolved(UUID versionableChangeId, boolean force);

        /**
         * Create a mark as resolved operation, flags indicating
         * force or not. 
         * 
         * @param versionableChangeId the change to act on
         * @param changeDetailId the specific change detail ID
         * @param force whether to force the operation
         * @return operation to do
         */
        ICurrentPatchOperationDescriptor markAsResolved(UUID versionableChangeId, UUID changeDetailId, boolean force);

        /**
         * Create an auto-resolve operation with a best effort flag.
         * 
         * @param versionableChangeId the change to act on
         * @param changeDetailId the specific change detail ID
         * @param bestEffort whether to set {@link ICurrentPatchOperationDescriptor#BEST_EFFORT}
         * @return operation to do
         */
        ICurrentPatchOperationDescriptor autoResolve(UUID versionableChangeId, UUID changeDetailId, boolean bestEffort);

        /**
         * Create an auto-resolve operation with a best effort flag.
         * 
         * @param versionableChangeId the change to act on
         * @param bestEffort whether to set {@link ICurrentPatchOperationDescriptor#BEST_EFFORT}
         * @return operation to do
         */
        ICurrentPatchOperationDescriptor autoResolve(UUID versionableChangeId, boolean bestEffort);

        /**
         * Create an undo operation, flags indicating force or not.
         * 
         * @param changeId the change to act on
         * @param force whether to force the operation
         * @return operation to do
         */
        ICurrentPatchOperationDescriptor undo(UUID changeId, boolean force);

        /**
         * Create an undo operation for a change and a change detail.
         * 
         * @param changeId the change to act on
         * @param detailId the specific change detail
         * @param force whether to force the operation
         * @return operation to do
         */
        ICurrentPatchOperationDescriptor undo(UUID changeId, UUID detailId, boolean force);

        /**
         * Create a mark as unresolved operation.
         * 
         * @param changeId the change to act on
         * @return operation to do
         */
        ICurrentPatchOperationDescriptor markAsUnresolved(UUID changeId);

        /**
         * @param changeId the change to act on
         * @param detailId the specific change detail
         * @return operation to do
         */
        ICurrentPatchOperationDescriptor markAsUnresolved(UUID changeId, UUID detailId);

        /**
         * Create a reparent versionable operation.
         * @param item the versionable to move
         * @param parent the new parent folder
         * @return operation to do
         */
        ICurrentPatchOperationDescriptor setParent(UUID item, IFolderHandle parent);
    }
    
    /**
     * Shared stateless instance; each call returns a new descriptor object.
     */
    ICurrentPatchOperationDescriptorFactory FACTORY = new ICurrentPatchOperationDescriptorFactory()
    {
        // Common builder for all operations. A null change ID, or a kind outside 1 to 6, throws
        // IllegalArgumentException before any object is created.
        private ICurrentPatchOperationDescriptor create(int operation, int flags, UUID changeId, UUID detailId)
        {
            if (changeId == null)
                throw new IllegalArgumentException();

            // The range check relies on the kinds being consecutive, from RESOLVE_WITH_PROPOSED =
            // 1 to REPARENT_VERSIONABLE = 6; a new kind must keep that range contiguous or this
            // bound must move.
            if ((operation < RESOLVE_WITH_PROPOSED) || (operation > REPARENT_VERSIONABLE))
                throw new IllegalArgumentException();
            
            CurrentPatchOperationDescriptor result = ScmDto2Factory.eINSTANCE.createCurrentPatchOperationDescriptor();
            result.setKind(operation);
            result.setChangeId(changeId);
            // The detail ID may be null; the overloads without a detail argument pass null here.
            result.setChangeDetailId(detailId);
            // Flags hold either NONE or a single option; no method here combines FORCE and
            // BEST_EFFORT.
            result.setFlags(flags);
            return result;
        }

        public ICurrentPatchOperationDescriptor autoResolve(UUID changeId, UUID detailId, boolean bestEffort)
        {
            // Auto-resolve carries BEST_EFFORT (2) rather than FORCE, so isForce is not set by
            // this path.
            return create(ICurrentPatchOperationDescriptor.AUTO_RESOLVE, (bestEffort) ? ICurrentPatchOperationDescriptor.BEST_EFFORT : ICurrentPatchOperationDescriptor.NONE, changeId, detailId);
        }

        public ICurrentPatchOperationDescriptor autoResolve(UUID changeId, boolean bestEffort)
        {
            return create(ICurrentPatchOperationDescriptor.AUTO_RESOLVE, (bestEffort) ? ICurrentPatchOperationDescriptor.BEST_EFFORT : ICurrentPatchOperationDescriptor.NONE, changeId, null);
        }

        public ICurrentPatchOperationDescriptor markAsResolved(UUID changeId, UUID detailId, boolean force)
        {
            return create(ICurrentPatchOperationDescriptor.MARK_AS_RESOLVED, (force) ? FORCE : NONE, changeId, detailId);
        }

        public ICurrentPatchOperationDescriptor markAsResolved(UUID changeId, boolean force)
        {
            return create(ICurrentPatchOperationDescriptor.MARK_AS_RESOLVED, (force) ? FORCE : NONE, changeId, null);
        }

        public ICurrentPatchOperationDescriptor resolveWithProposed(UUID changeId, UUID detailId, boolean force)
        {
            return create(ICurrentPatchOperationDescriptor.RESOLVE_WITH_PROPOSED, (force) ? FORCE : NONE, changeId, detailId);
        }

        public ICurrentPatchOperationDescriptor resolveWithProposed(UUID changeId, boolean force)
        {
            return create(ICurrentPatchOperationDescriptor.RESOLVE_WITH_PROPOSED, (force) ? FORCE : NONE, changeId, null);
        }

        public ICurrentPatchOperationDescriptor undo(UUID changeId, UUID detailId, boolean force)
        {
            return create(ICurrentPatchOperationDescriptor.UNDO_CHANGE, (force) ? FORCE : NONE, changeId, detailId);
        }

        public ICurrentPatchOperationDescriptor undo(UUID changeId, boolean force)
        {
            return create(ICurrentPatchOperationDescriptor.UNDO_CHANGE, (force) ? FORCE : NONE, changeId, null);
        }

        // Mark as unresolved takes no force option and always carries NONE.
        public ICurrentPatchOperationDescriptor markAsUnresolved(UUID changeId)
        {
            return create(ICurrentPatchOperationDescriptor.MARK_AS_UNRESOLVED, NONE, changeId, null);
        }

        public ICurrentPatchOperationDescriptor markAsUnresolved(UUID changeId, UUID detailId)
        {
            return create(ICurrentPatchOperationDescriptor.MARK_AS_UNRESOLVED, NONE, changeId, detailId);
        }

        // The versionable's ID goes into the change ID slot and the new parent's item ID into the
        // detail slot, so for this kind getChangeDetailId returns the parent folder ID. A null
        // parent throws NullPointerException, not IllegalArgumentException.
        public ICurrentPatchOperationDescriptor setParent(UUID item, IFolderHandle parent)
        {
            return create(ICurrentPatchOperationDescriptor.REPARENT_VERSIONABLE, NONE, item, parent.getItemId());
        }
    };
}
