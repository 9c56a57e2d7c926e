package com.installshield.archive.index;

/**
 * Stand-in for the installer framework's archive index entry (com.installshield.*, served by no
 * registry): the number under which a resource is stored in the product.
 */
public class ArchiveIndexEntry {

	public final int entryNumber;

	public ArchiveIndexEntry(int entryNumber) {
		this.entryNumber = entryNumber;
	}
}
