/*
 * Builds a link reference to a workspace. The workspace and then its owner are fetched through the
 * ItemProvider, and each fetch is charged half of a 100-unit progress budget. The owner's display
 * name is chosen by its type, and a localized label that joins the workspace name and owner name
 * is attached to the workspace's absolute item URI. When the workspace fetch yields null, no owner
 * is fetched and the method returns null.
 */
package com.ibm.team.scm.common.links;

import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;
import com.ibm.team.scm.common.IWorkspace;
import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.team.scm.common.internal.Messages;
import com.ibm.team.scm.common.providers.ItemProvider;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;

public class WorkspaceLocationFactory {

	/**
	 * Creates an IReference pointing at a given workspace's location.
	 */
	public static IReference createWorkspaceURI(ItemProvider provider, IWorkspaceHandle inHandle, IProgressMonitor monitor) throws TeamRepositoryException{
		SubMonitor progress = SubMonitor.convert(monitor, 100);
		Collection<String> workspaceAttrs = new ArrayList<String>(2);
		workspaceAttrs.add(IWorkspace.NAME_PROPERTY);
		workspaceAttrs.add(IWorkspace.OWNER_PROPERTY);
		IWorkspace workspace = (IWorkspace) provider.fetchItem(inHandle, progress.newChild(50));
		if (workspace != null) {
			StringBuilder uriLabelBldr = new StringBuilder();
			StringBuilder uriDetailsBldr = new StringBuilder();
			String ownerName;
			IAuditableHandle ownerHandle = workspace.getOwner();
			IAuditable owner = (IAuditable) provider.fetchItem(ownerHandle,
					progress.newChild(50));
			// This fallback label stays when the owner is neither a contributor nor a process
			// area, which includes a null owner, since instanceof is false for null.
			ownerName = Messages.getString("WorkspaceLocationFactory.UNKNOWN_OWNER"); //$NON-NLS-1$
			if (owner instanceof IContributor)
				ownerName = ((IContributor) owner).getName();
			else if (owner instanceof IProcessArea)
				ownerName = ((IProcessArea) owner).getName();
			uriLabelBldr.append(NLS.bind(Messages.getString("WorkspaceLocationFactory.WORKSPACE_OWNER_LABEL_MAIN"), new Object[] { //$NON-NLS-1$
					workspace.getName(), ownerName }));
			uriDetailsBldr
					.append(NLS
							.bind(
									Messages.getString("WorkspaceLocationFactory.WORKSPACE_OWNER_DETAILS_LABEL"), new Object[] { //$NON-NLS-1$
											workspace.getName(), ownerName }));
			
			// Resolving the item location against the provider's repository URI gives an absolute
			// URI, so the reference carries the repository address and not just the item id.
			Location workspaceRef = Location.itemLocation(workspace, provider.getRepositoryURI());
			return IReferenceFactory.INSTANCE.createReferenceFromURI(workspaceRef.toAbsoluteUri(),
					uriLabelBldr.toString());
			
		}
		// Reached only when the workspace fetch returned null.
		progress.done();
		return null;
	}
}
