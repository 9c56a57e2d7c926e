package com.ibm.team.scm.common;

import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.scm.common.dto.IReadScope;
import com.ibm.team.scm.common.internal.ScmPackage;

import java.util.Map;

/**
 * A workspace or stream; isStream depends on whether the Stream property has a value.
 */
public interface IWorkspace extends IWorkspaceHandle, IFlowNode {

    /**
     * Resolved once when the class loads, from the model class name in the "com.ibm.team.scm"
     * namespace.
     */
    final static IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(ScmPackage.eINSTANCE.getWorkspace().getName(),
            "com.ibm.team.scm");
    
    final static String NAME_PROPERTY = ScmPackage.eINSTANCE.getWorkspace_Name().getName();

    final static String DESCRIPTION_PROPERTY = ScmPackage.eINSTANCE.getWorkspace_Description().getName();

    final static String OWNER_PROPERTY = ScmPackage.eINSTANCE.getWorkspace_Owner().getName();

    final static String STREAM_PROPERTY = ScmPackage.eINSTANCE.getWorkspace_Stream().getName();
    
    /**
     * The visibility property is backed by the model's custom context attribute.
     */
    final static String VISIBILITY_PROPERTY = ScmPackage.eINSTANCE.getWorkspace_CustomContext().getName();
    
    /**
     * The owner is an auditable handle and may refer to more than one kind of item.
     */
    public IAuditableHandle getOwner();

    public String getName();

    public String getDescription();

    /**
     * Is this a Stream that is intended for use with Contributor Workspaces? It is
     * identified by the presence of a value for the Stream property.
     * @return true if there is a value for the Stream
     */
    public boolean isStream();

    /**
     * @deprecated use !isPersonal()
     */
    @Deprecated
    public boolean isPublic();

    /**
     * @deprecated use isPersonal()
     */
    @Deprecated
    public boolean isPrivate();

    /**
     * Process area whose process rules govern operations on this workspace.
     */
    public IAuditableHandle getProcessAreaScope();

    /**
     * Describes who may read this workspace.
     */
    public IReadScope getReadScope();
    
    /**
     * Returns the backing read-only properties map. Do not modify the
     * contents of the map directly.
     */
    public Map<String, String> getProperties();
    
    /**
     * Custom attribute values keyed by attribute id.
     */
    public Map<String, Object> getCustomAttributes();

}
