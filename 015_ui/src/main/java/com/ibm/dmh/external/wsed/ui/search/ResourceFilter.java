/*
 * Keeps search matches whose element is a resource lying inside a set of allowed resources, built
 * from a selection or through addResource, and tests each match by walking up the resource's
 * parents.
 */
package com.ibm.dmh.external.wsed.ui.search;

import java.util.Iterator;
import java.util.Vector;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.search.ui.text.Match;

public class ResourceFilter implements IScopeFilter {

	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Vendor, 5724-L44, © Copyright Example Vendor Inc. 2004, 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
	private Vector allowList = new Vector();

	public ResourceFilter() {
	}

	public ResourceFilter(IStructuredSelection selection) {
		for (Iterator i = selection.iterator(); i.hasNext();) {
			// Selected objects that are not IResource are silently ignored.
			objectAdd(i.next());
		}
	}

	private void objectAdd(Object object) {
		if (object instanceof IResource) {
			addResource((IResource) object);
		}
	}

	public boolean allowMatch(Match match) {
		Object element = match.getElement();
		if (element instanceof IResource) {
			return allowResource((IResource) element);
		}
		return false;
	}

	// A resource is allowed if it or one of its ancestors is in the allow list.
	private boolean allowResource(IResource resource) {
		// Recursion ends when getParent yields null, past the top of the resource tree.
		if (resource == null)
			return false;
		if (allowList.contains(resource))
			return true;
		return allowResource(resource.getParent());
	}

	public Match[] filterMatches(Match[] matches) {
		return null;
	}

	public void addResource(IResource item) {
		// An item already covered by an ancestor is not stored, so adding /p/src after /p leaves
		// the list unchanged.
		if (!allowResource(item)) {
			allowList.add(item);
		}
	}
}
