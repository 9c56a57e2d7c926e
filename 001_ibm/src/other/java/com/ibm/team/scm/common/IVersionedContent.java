package com.ibm.team.scm.common;

/**
 * Used in a remote interface - represents a handle to versioned content.
 * Implemented on the client.
 */
public interface IVersionedContent {

    /**
     * Answer a unique hash of the contents of the receiver.
     * @return the hash
     */
    public ContentHash getHash();
    
    /**
     * Answer the size of the receiver in bytes.
     * May be an estimate if the calculation is expensive.
     * @return
     */
    public long getSize();

    /**
     * Answer a reference to the unmanaged item fixed at the specific
     * version containing this content.
     * @return
     */
    public IVersionableHandle getOriginalContainingState();

    /**
     * True if the hashes of each of the contents are equal.
     * @param other
     * @return
     */
    public boolean sameContent(IVersionedContent other);
}
