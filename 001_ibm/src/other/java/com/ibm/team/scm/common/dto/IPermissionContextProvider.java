package com.ibm.team.scm.common.dto;

import com.ibm.team.process.common.IAccessGroupHandle;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.scm.common.internal.dto2.PermissionContextProvider;
import com.ibm.team.scm.common.internal.dto2.ScmDto2Factory;

/**
 * @see #FACTORY
 * @see #getReadContext()
 */
public interface IPermissionContextProvider
{
    /**
     * Flag value meaning the read context is set; every create overload uses it.
     */
    int SET_READ_CONTEXT = 1;
    /**
     * Flag value meaning the read context is cleared; only createClear uses it.
     */
    int CLEAR_READ_CONTEXT = 2;
    
    /**
     * @return the read context, or <code>null</code> if none is set
     */
    IAuditableHandle getReadContext();
    
    
    /**
     * Methods for creating a permission context provider.
     */
    interface IPermissionContextProviderFactory
    {
        /**
         * Sets a process area as the read context.
         * 
         * @param processArea the read context
         * @return the provider
         */
        public IPermissionContextProvider create(final IProcessAreaHandle processArea);

        /**
         * Sets a contributor as the read context.
         * 
         * @param contributor the read context
         * @return the provider
         */
        public IPermissionContextProvider create(final IContributorHandle contributor);

        /**
         * Sets an access group as the read context.
         * 
         * @param accessGroup the read context
         * @return the provider
         */
        public IPermissionContextProvider create(final IAccessGroupHandle accessGroup);

        /**
         * Used to clear the read context.
         * 
         * @return the provider
         */
        public IPermissionContextProvider createClear();
    }
    
    /**
     * Each create overload rejects a null handle with IllegalArgumentException, so no descriptor
     * is built with SET_READ_CONTEXT and a null context.
     */
    public static final IPermissionContextProviderFactory FACTORY = new IPermissionContextProviderFactory()
    {
        public IPermissionContextProvider create(final IContributorHandle contributor)
        {
            if (contributor == null)
            {
                throw new IllegalArgumentException();
            }
            final PermissionContextProvider p = ScmDto2Factory.eINSTANCE.createPermissionContextProvider();
            p.setFlags(SET_READ_CONTEXT);
            p.setReadContext(contributor);
            return p;
        }

        public IPermissionContextProvider create(IProcessAreaHandle processArea)
        {
            if (processArea == null)
            {
                throw new IllegalArgumentException();
            }
            final PermissionContextProvider p = ScmDto2Factory.eINSTANCE.createPermissionContextProvider();
            p.setFlags(SET_READ_CONTEXT);
            p.setReadContext(processArea);
            return p;
        }

        // No read context is given here, so getReadContext stays unset and only the
        // CLEAR_READ_CONTEXT flag tells the receiver what to do.
        public IPermissionContextProvider createClear()
        {
            final PermissionContextProvider p = ScmDto2Factory.eINSTANCE.createPermissionContextProvider();
            p.setFlags(CLEAR_READ_CONTEXT);
            return p;
        }

        public IPermissionContextProvider create(IAccessGroupHandle accessGroup)
        {
            if (accessGroup == null)
            {
                throw new IllegalArgumentException();
            }
            final PermissionContextProvider p = ScmDto2Factory.eINSTANCE.createPermissionContextProvider();
            p.setFlags(SET_READ_CONTEXT);
            p.setReadContext(accessGroup);
            return p;
        }
    };
}
