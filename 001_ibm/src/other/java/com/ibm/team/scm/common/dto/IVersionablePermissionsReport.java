package com.ibm.team.scm.common.dto;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.common.internal.dto2.ScmDto2Factory;
import com.ibm.team.scm.common.internal.dto2.VersionablePermissionsReport;

import java.util.List;
import java.util.Set;

/**
 * This interface allows to get the items (versionables and changesets) where the client has 
 * read permissions, only for the (itemId, clientId) couples requested. 
 * <p>
 * The permissions are based on the read scope for the selected items. If there are no permission
 *  the Id is not present in the items list.
 */
public interface IVersionablePermissionsReport {
	
    /**
     * Factory for creating {@link IVersionablePermissionsReport} instances.
     */
    public static final IVersionablePermissionsReportFactory FACTORY = new IVersionablePermissionsReportFactory()
    {
        // A null provider is refused because the report reads its item list through that context.
        public IVersionablePermissionsReport create(IPermissionContextProvider ctxProvider)
        {
            if (ctxProvider == null)
                throw new IllegalArgumentException();
            
            VersionablePermissionsReport res = ScmDto2Factory.eINSTANCE.createVersionablePermissionsReport();
            res.setContext(ctxProvider);
            return res;
        }
        
        // The report built here has no context set and only lists the hidden ids; a null set is
        // refused, an empty set gives an empty report.
        public IVersionablePermissionsReport createReportOfInaccessible(Set<UUID> hiddenItemIds)
        {
            if (hiddenItemIds == null)
                throw new IllegalArgumentException();
            
            VersionablePermissionsReport res = ScmDto2Factory.eINSTANCE.createVersionablePermissionsReport();
            // The ids are copied into the report's own list, so later changes to the passed set do
            // not affect it.
            res.getItemsIds().addAll(hiddenItemIds);
            return res;
        }
    };
    
    /**
     * Factory interface for creating {@link IVersionablePermissionsReport} instances.
     */
    public static interface IVersionablePermissionsReportFactory
    {
        /**
         * Create a new versionable permission report.
         * 
         * @param ctxProvider the {@link IPermissionContextProvider} providing the context of the
         *  new versionable permission report.
         * @return a new versionable permission report for given context
         */
        public IVersionablePermissionsReport create(IPermissionContextProvider ctxProvider);
        
        /**
         * Returns the report of the specified items the current client cannot read.
         * 
         * @param hiddenItemIds the collection of item id that are read scoped on the client.
         * @return the report of the specified items the current client cannot read
         */
        public IVersionablePermissionsReport createReportOfInaccessible(Set<UUID> hiddenItemIds);
    }
    
    /**
     * Returns the {@link IPermissionContextProvider} of this report.
     * 
     * @return the context of this report
     */
    public IPermissionContextProvider getContext();
    
    /**
     * Returns the items (versionables and changesets) that respect the read 
     * scoping property when retrieved by the association context. Returns an 
     * empty list if the context was defined as empty list when the report was
     * created.
     * 
     * @return the items (versionables and changesets) that respect the read 
     *         scoping property.
     */
    public List getItemsIds();
    
    /**
     * Returns <code>true</code> if this report is from an immutable empty context. In all the
     * other cases, it returns <code>false</code>, even if the {@link #getItemsIds() inner context}
     * itself is immutable and/or empty.
     * 
     * @return <code>true</code> for a report from an immutable empty context.
     */
    public boolean isReportOfInaccessible();
    
}
