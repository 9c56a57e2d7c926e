/*
 * Carries where a versionable lives (its workspace, its component and an optional path) and offers
 * a factory that checks the three handles before filling a DTO created by ScmDtoFactory.
 */
package com.ibm.team.scm.common.dto;

import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IVersionableHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.team.scm.common.internal.dto.ItemInfoData;
import com.ibm.team.scm.common.internal.dto.ScmDtoFactory;

public interface IItemInfoData
{
    /**
     * An undefined path is represented by null, so callers compare getOptionalPath() against null
     * to detect it.
     */
    public static final String UNDEFINED = null;

    IWorkspaceHandle getWorkspace();

    IComponentHandle getComponent();

    IVersionableHandle getVersionable();

    /**
     * @return the path to the item {@link #getVersionable()} or {@link #UNDEFINED}.
     */
    String getOptionalPath();

    public static interface IFactory
    {
        /**
         * Create the info data
         * 
         * @param workspace
         * @param component
         * @param vh
         * @param path - may be <code>null</code> for undefined.
         * @return info
         */
        IItemInfoData create(IWorkspaceHandle workspace, IComponentHandle component, IVersionableHandle vh, String path);
    }
    
    /**
     * Single shared factory; each call to create returns a new object.
     */
    public static final IFactory FACTORY = new IFactory()
    {
        public IItemInfoData create(IWorkspaceHandle ws, IComponentHandle comp, IVersionableHandle vh, String path)
        {
            // The workspace, component and versionable are required, and each null throws
            // IllegalArgumentException; the path is not checked, so a null path records an
            // undefined path.
            if (ws == null)
                throw new IllegalArgumentException();
            if (comp == null)
                throw new IllegalArgumentException();
            if (vh == null)
                throw new IllegalArgumentException();
            ItemInfoData result = ScmDtoFactory.eINSTANCE.createItemInfoData();

            result.setWorkspace(ws);
            result.setComponent(comp);
            result.setVersionable(vh);
            result.setPath(path);
            return result;
        }
    };
}
