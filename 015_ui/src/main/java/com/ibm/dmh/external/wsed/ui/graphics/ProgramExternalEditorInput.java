/*
 * Wraps a program asset as the input of the diagram editor, naming it by the asset's Name value or
 * else its id; two inputs are equal when their assets' ids match as strings.
 */
package com.ibm.dmh.external.wsed.ui.graphics;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsed.ui.WSAAUtil;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * The input of the program diagram editor: the program asset whose relationships are drawn.
 */
public class ProgramExternalEditorInput implements IEditorInput {

	private Asset asset;

	public ProgramExternalEditorInput( Asset asset) {
		this.asset = asset;
	}

	public Asset getAsset() {
		return asset;
	}

	public boolean exists() {
		return false;
	}

	public ImageDescriptor getImageDescriptor() {
		return ImageDescriptor.getMissingImageDescriptor();
	}

	public String getName() {
		String name = WSAAUtil.getValue( asset, "Name");
		// Falls back to the id when the asset has no Name value, so getToolTipText then shows the
		// type followed by the id.
		return name != null ? name : String.valueOf( asset.getId());
	}

	public IPersistableElement getPersistable() {
		return null;
	}

	public String getToolTipText() {
		return asset.getType() + " " + getName();
	}

	public <T> T getAdapter( Class<T> adapter) {
		return null;
	}

	// the same program opens in the same editor
	public boolean equals( Object other) {
		return other instanceof ProgramExternalEditorInput
			&& String.valueOf( asset.getId()).equals( String.valueOf( ((ProgramExternalEditorInput) other).asset.getId()));
	}

	/**
	 * Hashes the same id string that equals compares, so equal inputs always share a hash code.
	 */
	public int hashCode() {
		return String.valueOf( asset.getId()).hashCode();
	}
}
