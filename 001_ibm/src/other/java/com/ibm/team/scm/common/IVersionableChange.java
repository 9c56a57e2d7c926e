package com.ibm.team.scm.common;

import com.ibm.team.repository.common.UUID;

import java.util.Collection;
import java.util.List;

/**
 * Represents a "diff" like object that details the changes made to a
 * versionable item captured as changes in a change set.
 */
public interface IVersionableChange {

    /** Auto merged change or not-incoming */
    public static final int KIND_FLAGS_MASK = 0x3;/*0b0011*/
    
    /**
     * Kind values are compared only after masking with KIND_FLAGS_MASK; GAP sets both bits, so it
     * matches AUTO and CONFLICT under a plain bit test.
     */
    public static final int AUTO = 0x1;/*0b0001*/
    public static final int CONFLICT = 0x2;/*0b0010*/
    public static final int GAP = 0x3;/*0b0011*/

    /** Changed types. */
    public static final int TYPE_FLAGS_MASK = 0xC;/*0b1100*/
    
    /**
     * Type values are compared only after masking with TYPE_FLAGS_MASK; MOD equals ADD | DELETE,
     * so flags & ADD != 0 holds for MOD as well.
     */
    public static final int ADD = 0x8;/*0b1000*/
    public static final int DELETE = 0x4;/*0b0100*/
    public static final int MOD = 0xC;/*0b1100*/
    
    /** Null version. */
    public static final int INCIDENTAL = 0x10;/*0b01 0000*/

    /** Resolvable conditions. */
    public static final int ITEM_MISSING = 0x20;/*0b10 0000*/
    /**
     * The bits from here on are independent flags above both masks and can be combined freely, for
     * example ITEM_MISSING | NAME_COLLISION = 0xA0.
     */
    public static final int PARENT_MISSING = 0x40;/*0b100 0000*/
    public static final int NAME_COLLISION = 0x80;/*0b1000 0000*/
	public static final int DEPENDS_ON_CHANGE = 0x100;/*0b 1 0000 0000*/
    public static final int HAS_DESCENDANTS = 0x200;/*0b10 0000 0000*/
    public static final int MANUAL_MARK_AS_RESOLVED = 0x400;/*0b100 0000 0000*/
    
    /**
     * @return The internal identifier for this change. This is needed to add
     *         change details and to modify the "resolved" state.
     */
    public UUID getId();

    /**
     * Returns the overall resolution state for the versionable. Note that this
     * does not mean that there are no unresolved IChangeDetails. See
     * IUpdateChangeDetail's isResolved(). This code must take into account that
     * unresolved change details may be accepted automatically (e.g. additions
     * due to incoming change). Therefore a IVersionableChange is considered
     * resolved only if all of it's structural details are *not* incoming and
     * resolved.
     */
    public boolean isResolved();

    /**
     * @return A handle to the versionable for which this change occurred.
     */
    public IVersionableHandle getVersionable();

    /**
     * @return A handle to the before state for this change.
     */
    public IVersionableHandle getBeforeState();

    /**
     * @return A handle to the after state for this change.
     */
    public IVersionableHandle getAfterState();

    /**
     * @return A collection of the structural change details. Content changes
     *         are in a separate collection within IUpdateChangeDetail. Move
     *         changes are in the IMoveChangeDetail interface. See the
     *         IDetailChangeNavigator.
     */
    public Collection<IChangeDetail> getChanges();
    
    /**
     * @param id change detail id
     * @return the instantiated change detail object for id, if there is one
     */
    public IChangeDetail getChangeDetail(UUID id);

    /**
     * @return A handle to the configuration item state for this change.
     */
    public IVersionableHandle getConfigurationState();

    /**
     * The name at the configuration state
     */
    public String getName();

    /**
     * the path hint, which is the parent folder names leading up to
     * the file that are at the configuration
     */
    public String[] getParentPathHint();

    /**
     * the parent handle based on the configuration state
     * May be null for NOT_FOUND files.
     */
    public IVersionableHandle getParent();
    
    /**
     * @return The kind of change that occurred: {AUTO, CONFLICT, GAP}
     */
    public int kind();
    
    /**
     * @return The type of change that occurred: {ADD, DELETE, MOD}
     */
    public int changeType();

    /**
     * @return The bitmask of flags that represent rich change status. These
     *         include conflict severity and incident version.
     */
    public int getFlags();

    /**
     * A list of change UUIDs that this item change depends on.
     */
    public List<UUID> getChildChanges();

    /**
     * Return the dependent change UUID if any.
     */
    public UUID getDependsOnId();

    /**
	 * @return IMoveChangeDetail if there is a move in this change
	 */
	public IMoveChangeDetail getMoveChangeDetail();
}
