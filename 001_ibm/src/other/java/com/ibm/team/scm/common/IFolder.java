package com.ibm.team.scm.common;

import com.ibm.team.repository.common.IItemType;
import com.ibm.team.scm.common.internal.ScmPackage;

import org.eclipse.core.runtime.IStatus;

/**
 * An IFolder represents a grouping of IVersionable resources.
 */

public interface IFolder extends IFolderHandle, IVersionable {

	/**
	 * Folder items are recognised by this registry type, keyed by the Folder model class name and
	 * the scm namespace.
	 */
	public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(
	            ScmPackage.eINSTANCE.getFolder().getName(),
                "com.ibm.team.scm"
	);
	/**
	 * Checks if this IVersionable has a valid state. For folders there is always a default state available,
	 * so the validate never returns non-ok status. 
	 */
    @Override
    public IStatus validate();
}
