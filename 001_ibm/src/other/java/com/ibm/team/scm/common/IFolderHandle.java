package com.ibm.team.scm.common;

/**
 * Folder handle
 */
public interface IFolderHandle extends IVersionableHandle {
}
