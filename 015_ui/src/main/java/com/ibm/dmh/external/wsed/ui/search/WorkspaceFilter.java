/*
 * Accepts any match whose element is a resource attached to a workspace, so its scope is the whole
 * workspace; every other element is rejected.
 */
package com.ibm.dmh.external.wsed.ui.search;

import org.eclipse.core.resources.IResource;
import org.eclipse.search.ui.text.Match;

public class WorkspaceFilter implements IScopeFilter {

	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Vendor, 5724-L44, © Copyright Example Vendor Inc. 2004, 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

	public boolean allowMatch(Match match) {
		Object element = match.getElement();
		// Elements that are not IResource fall through to the false result.
		if (element instanceof IResource) {
			if (((IResource) element).getWorkspace() != null)
				return true;
		}
		return false;
	}

	public Match[] filterMatches(Match[] matches) {
		return null;
	}
}
