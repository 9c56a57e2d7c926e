/*
 * Folder handle type, combining VersionableHandle with IFolderHandle; Folder extends it as well.
 */
package com.ibm.team.scm.common.internal;

import com.ibm.team.scm.common.IFolderHandle;

public interface FolderHandle extends VersionableHandle, IFolderHandle {
}
