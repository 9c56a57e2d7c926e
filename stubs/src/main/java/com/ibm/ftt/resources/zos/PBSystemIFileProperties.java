package com.ibm.ftt.resources.zos;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.QualifiedName;

/**
 * Stand-in for the z/OS resources' file properties (not served by any registry): a workspace
 * file that is the local copy of a remote member carries that member as a session property.
 */
public class PBSystemIFileProperties {
  public static final QualifiedName REMOTE_EDIT_OBJECT =
      new QualifiedName("com.ibm.ftt.resources.zos", "remoteEditObject");

  private final IFile file;

  public PBSystemIFileProperties(IFile file) {
    this.file = file;
  }

  /** The remote member this file is a copy of, or null for a plain local file. */
  public Object getRemoteEditObject() {
    try {
      return file == null || !file.exists() ? null : file.getSessionProperty(REMOTE_EDIT_OBJECT);
    } catch (CoreException e) {
      return null;
    }
  }
}
