package com.ibm.team.scm.common.dto;

import java.util.List;

/**
 * An ancestor report containing the list of all ancestors names and handles for a single component.
 * 
 * @see IComponentizedAncestorList
 */
public interface IAncestorReport {

	/**
	 * Return a list of name handle pairs representing the container information from the
	 * child component to the parent top level folders.
	 * 
	 * The list is best sequenced child to parent but is not guaranteed to preserve an order.
	 * 
	 * @return the list of name item pairs
	 */
	public List getNameItemPairs();

}
