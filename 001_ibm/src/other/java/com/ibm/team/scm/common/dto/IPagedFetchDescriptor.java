package com.ibm.team.scm.common.dto;

import com.ibm.team.scm.common.internal.dto2.PagedFetchDescriptor;
import com.ibm.team.scm.common.internal.dto2.ScmDto2Factory;

import org.eclipse.osgi.util.NLS;

/**
 * Fetch parts of the response data.
 */
public interface IPagedFetchDescriptor
{
    /**
     * Upper limit for entries per page; the factory rejects larger sizes.
     */
    int MAX_PAGE_SIZE = 2048;

    interface IPagedFetchDescriptorFactory
    {
        /**
         * Construct a paged request
         * @param pageSize
         * @return a descriptor fetching the first page
         * @throws IllegalArgumentException if pageSize <= 0 or pageSize > MAX_PAGE_SIZE.
         */
        IPagedFetchDescriptor maxEntries(int pageSize);
    }
    
    /**
     * Accepts 1 to MAX_PAGE_SIZE entries, so 2048 passes and 2049 or 0 throws
     * IllegalArgumentException.
     */
    IPagedFetchDescriptorFactory FACTORY = new IPagedFetchDescriptorFactory()
    {
        public IPagedFetchDescriptor maxEntries(int maxEntries)
        {
            if (maxEntries > MAX_PAGE_SIZE)
            {
                throw new IllegalArgumentException(NLS.bind("The most entries that can be fetched in a page is {0}", MAX_PAGE_SIZE));
            }
            if (maxEntries <= 0)
            {
                throw new IllegalArgumentException("maxEntries must be greater than 0.");
            }

            PagedFetchDescriptor desc = ScmDto2Factory.eINSTANCE.createPagedFetchDescriptor();
            desc.setMaxToFetch(maxEntries);
            // Paging starts at page index 0.
            desc.setPageToFetch(0);
            
            return desc;
        }
    };
}
