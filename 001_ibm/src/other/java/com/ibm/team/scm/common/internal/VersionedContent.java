package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.scm.common.ContentHash;
import com.ibm.team.scm.common.IVersionableHandle;
import com.ibm.team.scm.common.IVersionedContent;

/**
 * Versioned content carries its hash in two forms. One is the String Hash attribute, and the other
 * is the ContentHash that getHash returns. The predecessor hint also has a string form and a
 * ContentHash form. Besides these, it records the size and the versionable state that first
 * contained it. Each attribute has its own unset call and isSet check, so an unset attribute can
 * be told apart from a default value such as a size of zero. Callers that need to know whether a
 * value was supplied should ask isSet and not compare against the default.
 */
public interface VersionedContent extends Helper, IVersionedContent {

	//Not to be mistaken with getHash(), which returns the ContentHash
	String getStringHash();

	/**
	 * Sets the String value of the 'String Hash' attribute.
	 * @param value                  The new value
	 */
	void setStringHash(String value);

	/**
	 * Unsets the String value of the 'String Hash' attribute.
	 */
	void unsetStringHash();

	/**
	 * Returns whether the value of the 'String Hash' attribute is set.
	 * @return                 true if the value is set
	 */
	boolean isSetStringHash();

	/**
	 * @return the size of this content
	 */
	@Override
	long getSize();

	/**
	 * Sets the size of the versioned content.
	 * @param value                  The new value
	 */
	void setSize(long value);

	/**
	 * Unsets the value of the 'Size' attribute.
	 */
	void unsetSize();

	/**
	 * @return boolean true if the size is set.
	 */
	boolean isSetSize();

	/**
	 * @return the predecessor hint of this content
	 */
	String getPredecessorHint();

	/**
	 * @param value the value to set to the predecessor hint.
	 */
	void setPredecessorHint(String value);

	/**
	 * Unsets the value of the 'Predecessor Hint' attribute.
	 */
	void unsetPredecessorHint();

	/**
	 * @return true if the predecessor hint is set
	 */
	boolean isSetPredecessorHint();

	/**
	 * @return the versionable state that originally contained this versioned content.
	 */
	@Override
	IVersionableHandle getOriginalContainingState();
	
	/**
	 * @param state the versionable state that originally contained this versioned content.
	 */
	void setOriginalContainingState(IVersionableHandle state);
	
	/**
	 * Unsets the value of the 'Original Containing State' reference.
	 */
	void unsetOriginalContainingState();

	/**
	 * Returns whether the value of the 'Original Containing State' reference is set.
	 * 
	 * @return                 true if the value is set
	 */
	boolean isSetOriginalContainingState();
	
	/**
	 * Set the hash of the versioned content.
	 * @param newHash the hash for the newly versioned 
	 * content
	 */
	void setHash(ContentHash newHash);
	
	/**
	 * Set the predecessor hint from a hash.
	 * @param hash the hash of the predecessor hint
	 */
	void setPredecessorHint(ContentHash hash);
	
	/**
	 * @return the hash of the predecessor hint.
	 */
	ContentHash getPredecessorHintHash();
}
