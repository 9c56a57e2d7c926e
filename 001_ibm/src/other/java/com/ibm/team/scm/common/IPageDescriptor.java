package com.ibm.team.scm.common;

import com.ibm.team.scm.common.internal.dto2.PageDescriptor;
import com.ibm.team.scm.common.internal.dto2.ScmDto2Factory;

/**
 * Paging state for a workspace change history query, filtered to one component; instances come
 * from FACTORY.
 */
public interface IPageDescriptor {

    /**
     * Get the total number of results for a specific query.
     */
    long getTotalSize();

    /**
     * Get the start index of the current page.
     */
    long getStartIndex();

    /**
     * Get the the time the query was performed.
     */
    long getSyncTime();

    /**
     * Indicates whether the associated query has a next page which is not empty.
     */
    boolean hasNextPage();

    /**
     * Sets where the page begins; FACTORY only accepts values of 0 or more.
     */
    void setStartIndex(long startIndex);

    /**
     * Upper bound on results per page; FACTORY only accepts values above 0.
     */
    void setMaxPageSize(int pageSize);

    int getMaxPageSize();

    void setWorkspace(IWorkspaceHandle workspace);

    /**
     * Sets the component that should be used for paging through a workspace change history. 
     * @param component
     * @see #setWorkspace(IWorkspaceHandle)
     */
    void setComponent(IComponentHandle component);

    /**
     * Returns the workspace whose change history is paged.
     */
    IWorkspaceHandle getWorkspace();

    /**
     * Returns the component that is filtered on by this page.
     */
    IComponentHandle getComponent();

    public static interface IPageDescriptorFactory {
        /**
         * Creates a page descriptor for the given workspace and component.
         * @param contextHandle 
         * @param component 
         * @param startIndex 
         * @param maxPageSize 
         */
        public IPageDescriptor initialize(IWorkspaceHandle contextHandle, IComponentHandle component, long startIndex, int maxPageSize);
    }

    /**
     * Provides a factory for IPageDescriptor instances.
     * Rejects a null workspace or component, a negative start index and a non-positive page size.
     */
    public static final IPageDescriptorFactory FACTORY =
            new IPageDescriptorFactory() {
        // Checks run in a fixed order, so a call with several bad arguments reports only the first
        // one, starting with the workspace.
        @Override
        public IPageDescriptor initialize(IWorkspaceHandle workspace, IComponentHandle component, long startIndex, int maxPageSize) {
            if (workspace==null) {
                throw new IllegalArgumentException("workspace must not be null");
            } else if (component==null) {
                throw new IllegalArgumentException("component must not be null");
            } else if (startIndex<0) {
                throw new IllegalArgumentException("startIndex must not be less than 0.");
            } else if (maxPageSize<=0) {
                throw new IllegalArgumentException("maxPageSize must be greater than 0.");
            }

            // Fields are set only after every check passes, so a rejected call never builds a
            // partial descriptor.
            PageDescriptor result=ScmDto2Factory.eINSTANCE.createPageDescriptor();
            result.setWorkspace(workspace);
            result.setComponent(component);
            result.setStartIndex(startIndex);
            result.setMaxPageSize(maxPageSize);

            return result;
        }
    };

}
