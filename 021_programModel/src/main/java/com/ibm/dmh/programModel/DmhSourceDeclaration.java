/*
 * Holds one declared source item with its id, nesting level, name and parent id, plus a type mask
 * that starts at zero and can only gain bits through updateTypeIdMask.
 */
package com.ibm.dmh.programModel;

public class DmhSourceDeclaration {
    private static final String copyright =
        "Licensed Material - Property of Acme Software\n5724-V27\nCopyright Acme Software 2014\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.";

    /**
     * Explicit use flags sit in the low nibble and implicit ones in the next nibble; each REF_MOD
     * value is the OR of its referenced and modified bits.
     */
    public static final int DEAUSEMASK_NOT_USED = 0x00000000;
    public static final int DEAUSEMASK_EXP_REFERENCED = 0x00000001;
    public static final int DEAUSEMASK_EXP_MODIFIED = 0x00000002;
    public static final int DEAUSEMASK_EXP_REF_MOD = 0x00000003;
    public static final int DEAUSEMASK_IMP_REFERENCED = 0x00000010;
    public static final int DEAUSEMASK_IMP_MODIFIED = 0x00000020;
    public static final int DEAUSEMASK_IMP_REF_MOD = 0x00000030;

	private int    level   = 0;
	private int    typeId  = 0;
	private String id      = null;
	private String name    = null;
	private String parentId = null;

	public DmhSourceDeclaration(String iId, int iLevel, String iName, String iParentId) {
        this.id      = iId;
		this.level   = iLevel;
		this.name    = iName;
		this.parentId = iParentId;
		// Zero means no bits yet, so the first updateTypeIdMask call takes its argument whole.
		this.typeId  = 0;
	}

	public int getLevel() {
		return this.level;
	}

	public String getName() {
		return this.name;
	}

	public String getParentId() {
		return this.parentId;
	}

	public int getTypeId() {
		return this.typeId;
	}

	public String  toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("name[").append(this.name).append("]");
		sb.append(" typeId[").append(Integer.toString(this.typeId)).append("]");
		return sb.toString();
	}

	/**
	 * Bits are never cleared and the merged mask is returned: 0x01 then 0x02 gives 0x03, and a
	 * later 0x01 leaves 0x03.
	 */
	public int updateTypeIdMask(int iTypeId) {
		if (this.typeId != iTypeId) {
			if (this.typeId == 0) {
				this.typeId = iTypeId;
			} else {
				int existingTypeId = this.typeId & iTypeId;
				// Only writes when iTypeId has a bit not yet set.
				if (existingTypeId != iTypeId) {
					int newTypeId = this.typeId | iTypeId;
					this.typeId = newTypeId;
				}
			}
		}
		return this.typeId;
	}
}
