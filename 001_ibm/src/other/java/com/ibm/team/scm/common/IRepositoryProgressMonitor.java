package com.ibm.team.scm.common;

import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;
import com.ibm.team.scm.common.internal.ScmPackage;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A special subtype of ISimpleItem that exists to provide a wrapper between a local progress
 * monitor and the OSGI system. It also provides additional control such as canceling operations.
 * THis item does not participate in any other Jazz performance artifacts, such as auditing
 * or identifying.
 *
 */
public interface IRepositoryProgressMonitor extends IRepositoryProgressMonitorHandle, ISimpleItem {
	/**
	 * Shared factory that wraps a local progress monitor in a repository item.
	 */
	public static final RepositoryMonitorFactory ITEM_FACTORY = new RepositoryMonitorFactory();
	/**
	 * The point of the repository monitor is that it will be exposed across the wire. We need
	 * the implementation itself to be transient, however, since we do not want to actually serialize
	 * the item itself.
	 * @param monitor
	 */
	public void setWrappedMonitor(IProgressMonitor monitor);
	
	/**
	 * Get the wrapped monitor 
	 * @return
	 */
	public IProgressMonitor getWrappedMonitor();
	
	/**
	 * Is the monitor cancelled.
	 * @return
	 */
	public boolean isCancelled();
	
	/**
	 * Cancel or reactivate.
	 * @param cancel
	 */
	public void setCancelled(boolean cancel);
	
	/**
	 * Should be filled in if known
	 * @return
	 */
	public String getMessage();
	
	/**
	 * Builds repository monitor items from the registered item type for this model class.
	 */
	public static class RepositoryMonitorFactory {
	    /**
	     * Resolved once when the class loads, using the model class name within the
	     * "com.ibm.team.scm" namespace.
	     */
	    public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(ScmPackage.eINSTANCE.getRepositoryProgressMonitor().getName(), "com.ibm.team.scm"); //$NON-NLS-1$
	    public IRepositoryProgressMonitor createItem(IProgressMonitor monitor) {
	        // The cast holds because the item type is the one registered for this interface's
	        // model class.
	        IRepositoryProgressMonitor repoMonitor = (IRepositoryProgressMonitor) ITEM_TYPE.createItem();
	        // The wrapped monitor is set on every new item before it is returned.
	        repoMonitor.setWrappedMonitor(monitor);
	        return repoMonitor;
	    }
	}
}
