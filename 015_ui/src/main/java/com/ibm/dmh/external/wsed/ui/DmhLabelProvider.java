/*
 * Supplies the text and icons for elements on a search result page: workspace files and resources,
 * remote file containers, plain strings, remote connections and remote file locations. Anything
 * else falls through to a shared WorkbenchLabelProvider. File labels depend on the layout mode and
 * on the match count the SearchResultPage reports for the element. Icons for the three remote
 * kinds are created lazily from plugin image descriptors, cached in fields, and released in
 * dispose.
 */
package com.ibm.dmh.external.wsed.ui;

import com.ibm.dmh.external.wsed.ui.search.IRemoteFileContainer;
import com.ibm.dmh.external.wsed.ui.search.RemoteConnection;
import com.ibm.dmh.external.wsed.ui.search.RemoteFileLocation;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class DmhLabelProvider extends LabelProvider {
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp, 5724-L44, © Copyright Example Corp. 2004, 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private SearchResultPage SRP;
	/**
	 * Static, so it is shared by every instance of this provider.
	 */
	private static WorkbenchLabelProvider wlp = new WorkbenchLabelProvider();
	/**
	 * Layout mode constants. The one-argument constructor uses FLAT, and any value other than FLAT
	 * produces tree-style labels.
	 */
	public static int TREE = 0;
	public static int FLAT = 1;
	private int layout = FLAT;
	private Image fileImage;
	private Image folderImage;
	private Image systemImage;

	public DmhLabelProvider(SearchResultPage srp) {
		SRP = srp;
	}

	public DmhLabelProvider(SearchResultPage srp, int layout) {
		SRP = srp;
		this.layout = layout;
	}

	/**
	 * The checks run in order, and IFile must come before IResource because every IFile is also an
	 * IResource and would otherwise get only its bare name.
	 */
	public String getText(Object element) {
		if (element instanceof IFile) {
			if (layout == FLAT) {
				// Flat layout shows the name with its parent folder path. For example, a count of
				// 3 selects the multiple format with name, path and 3, while a count of 1 or 0
				// selects the single format.
				if (SRP.getDisplayedMatchCount(element) > 1) {
					return DmhUIPlugin.getFormattedResourceString("label.flat.multiple", //$NON-NLS-1$
							new Object[] { ((IResource) element).getName(),
									((IFile) element).getFullPath().removeLastSegments(1).toString(),
									new Integer(SRP.getDisplayedMatchCount(element)) });
				}
				return DmhUIPlugin.getFormattedResourceString("label.flat.single", new Object[] //$NON-NLS-1$
						{ ((IResource) element).getName(),
								((IFile) element).getFullPath().removeLastSegments(1).toString() });
			} 
			// Tree layout leaves out the parent path and adds the count only when it is above 1.
			if (SRP.getDisplayedMatchCount(element) > 1) {
				return DmhUIPlugin.getFormattedResourceString("label.tree.multiple", new Object[] //$NON-NLS-1$
						{ ((IFile) element).getName(), new Integer(SRP.getDisplayedMatchCount(element)) });
			}
			return ((IFile) element).getName();
		} 
		if (element instanceof IResource) {
			return ((IResource) element).getName();
		} 
		// Remote containers show their full remote path in flat layout and only the member in tree
		// layout.
		if (element instanceof IRemoteFileContainer) {
			if (layout == FLAT) {
				return ((IRemoteFileContainer) element).remoteFilePath();
			}
			return ((IRemoteFileContainer) element).getMember();
			
		}
		// Plain strings are shown as they are and get the folder icon in getImage.
		if (element instanceof String) {
			return (String) element;
		}
		if (element instanceof RemoteConnection) {
			return ((RemoteConnection) element).getHost();
		}
		if (element instanceof RemoteFileLocation) {
			// Shows the value stored under the Name key of the location's statement.
			return WSAAUtil.getValue(((RemoteFileLocation) element).getStatement(), "Name"); //$NON-NLS-1$
		}
		return wlp.getText(element);
	}

	/**
	 * Images are created once from the descriptor and disposed with this provider.
	 */
	public Image getImage(Object element) {
		// Each of the three icons is created on first request and reused afterwards. Only these
		// images are owned, and so disposed, by this provider.
		if (element instanceof IRemoteFileContainer) {
			if (fileImage == null) {
				fileImage = DmhUIPlugin.imageDescriptorFromPlugin("com.ibm.ftt.ui.views.project.navigator", //$NON-NLS-1$
						"icons/zOS/zOSFile.gif").createImage(); //$NON-NLS-1$
			}
			return fileImage;
		}
		if (element instanceof String) {
			if (folderImage == null) {
				folderImage = DmhUIPlugin.imageDescriptorFromPlugin("com.ibm.ftt.ui.views.project.navigator", //$NON-NLS-1$
						"icons/zOS/zOSFolder.gif").createImage(); //$NON-NLS-1$
			}
			return folderImage;
		}
		if (element instanceof RemoteConnection) {
			if (systemImage == null) {
				systemImage = DmhUIPlugin.imageDescriptorFromPlugin("com.ibm.ftt.ui.views.project.navigator", //$NON-NLS-1$
						"icons/zOS/zOSSystem.gif").createImage(); //$NON-NLS-1$
			}
			return systemImage;
		}
		return wlp.getImage(element);
	}

	/**
	 * Setting each field back to null means a later getImage call builds a fresh image instead of
	 * returning a disposed one.
	 */
	public void dispose() {
		if (fileImage != null) {
			fileImage.dispose();
			fileImage = null;
		}
		if (folderImage != null) {
			folderImage.dispose();
			folderImage = null;
		}
		if (systemImage != null) {
			systemImage.dispose();
			systemImage = null;
		}
		super.dispose();
	}
}
