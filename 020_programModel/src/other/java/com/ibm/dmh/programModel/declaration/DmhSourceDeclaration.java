/*
 * Models one declared data element from source code as a record: id, name, level, defining
 * section, file id, data type code, physical offset and length. It also builds asset keys for
 * itself, its root and its optional parent. Picture and attribute details come from an optional
 * DeclarationHintFromAST, and getPicString and getAttributes fall back to null and ATTRIBUTE_NONE
 * when there is no hint. Every public constructor fills in defaults and passes them to one private
 * constructor. Afterwards, setters adjust layout fields and updateTypeIdMask ORs type bits into
 * typeId.
 */
package com.ibm.dmh.programModel.declaration;

import com.ibm.dmh.core.asset.AssetKey;

import java.util.LinkedList;
import java.util.List;

public class DmhSourceDeclaration {

	private static final String	copyright								=
		"Licensed Material - Property of Acme Software\n"
			+ "5724-V27\n"
			+ "Copyright Acme Software 2014, 2016\n"
			+ "The source code for this program is not published or otherwise\n"
			+ "divested of its trade secrets, irrespective of what has been\n"
			+ "deposited with the U.S. Copyright Office.";

	/**
	 * The constructor always sets PICTURE, and this class has no setter for the type.
	 */
	public enum DeclarationType {
		COBOL_POINTER,
		COBOL_PROCEDURE_POINTER,
		PICTURE,
		PLI_POINTER,
		PLI_OFFSET,
		SQL_AS,
		SQL_BLOB_LOCATOR,
		SQL_CLOB_LOCATOR,
		SQL_DBCLOB_LOCATOR,
		SQL_RESULT_SET_LOCATOR,
		STRUCTURE
	}

	/**
	 * Explicit uses sit in the low bits (1 and 2) and implicit uses in bits 16 and 32. Each
	 * REF_MOD value is the OR of its pair: 3 = 1|2 and 48 = 16|32.
	 */
	public static final int		DEAUSEMASK_NOT_USED						= 0;					/*
																										 * not used
																										 */
	public static final int		DEAUSEMASK_EXP_REFERENCED				= 1;					/*
																										 * referenced
																										 * explicitly
																										 */
	public static final int		DEAUSEMASK_EXP_MODIFIED					= 2;					/*
																										 * modified
																										 * explicitly
																										 */
	public static final int		DEAUSEMASK_EXP_REF_MOD					= 3;					/*
																										 * referenced
																										 * or
																										 * modified
																										 * explicitly
																										 */
	public static final int		DEAUSEMASK_IMP_REFERENCED				= 16;					/*
																										 * referenced
																										 * implicitly
																										 */
	public static final int		DEAUSEMASK_IMP_MODIFIED					= 32;			/* modified implicitly */
	public static final int		DEAUSEMASK_IMP_REF_MOD					= 48;					/*
																										 * referenced
																										 * or
																										 * modified
																										 * implicitly
																										 */

	private AssetKey	assetKey;
	/**
	 * Left null by the constructors that take no literal key.
	 */
	private AssetKey	literalAssetKey;
	private AssetKey			parentAssetKey;
	private AssetKey			rootAssetKey;

	/**
	 * Every public constructor passes false here, so only the private constructor could set true.
	 */
	private boolean					specialRegister;

	private char					definingSection;

	private DeclarationType			declarationType;
	private DeclarationHintFromAST	declarationHintFromAST;

	private int						fileId;
	private int						level;
	private int						logicalLength;
	private int						physOffset;
	private int						physLength;
	private int						scale;
	private int						typeId;

	/**
	 * Starts null; loadParentDataElements creates the list only on first need.
	 */
	private List<DmhSourceDeclaration>	_parentDEAs;

	private String					dataTypeCd;
	private String					id;
	private String					name;

	public DmhSourceDeclaration(String tId, char tDefiningSection, String tName) {

		// Uses tId as the root id and the parent id, sets level to 1, and has no hint. The default
		// file id is 0, the data type is "UNKN", and offset and length are 0.
		this(tId, tDefiningSection, 1, tName, null, tId, tId, 0, "UNKN", 0, 0, null, false);
	}

	public DmhSourceDeclaration(String tId, char tDefiningSection, int tLevel, String tName,
		String tRootId, String tParentId) {
		this(tId, tDefiningSection, tLevel, tName, null, tRootId, tParentId, 0, "UNKN", 0,
			0, null, false);
	}

	public DmhSourceDeclaration(String tDeclarationId, char tDefiningSection, int tLevel, String tName,
		String tRootId, String tParentId, AssetKey akLiteralAssetKey) {

		this(tDeclarationId, tDefiningSection, tLevel, tName, null, tRootId, tParentId, 0, "UNKN",
			0, 0, akLiteralAssetKey, false);
	}

	public DmhSourceDeclaration(String tDeclarationId, char tDefiningSection, int tLevel, String tName,
		DeclarationHintFromAST tDeclarationHintFromAST, String tRootId, String tParentId) {
		this(tDeclarationId, tDefiningSection, tLevel, tName, tDeclarationHintFromAST, tRootId,
			tParentId, 0, "UNKN", 0, 0, null, false);
	}

	public DmhSourceDeclaration(String tDeclarationId, char tDefiningSection, int tLevel, String tName,
		DeclarationHintFromAST tDeclarationHintFromAST, String tRootId, String tParentId,
		AssetKey akLiteralAssetKey) {

		this(tDeclarationId, tDefiningSection, tLevel, tName, tDeclarationHintFromAST, tRootId,
			tParentId, 0, "UNKN", 0, 0, akLiteralAssetKey, false);
	}

	public DmhSourceDeclaration(String tDeclarationId, char tDefiningSection, int tLevel, String tName,
		DeclarationHintFromAST tDeclarationHintFromAST, String tRootId, String tParentId, int tFileId,
		String tDataTypeCd, int tPhysOffset, int tPhysLength, AssetKey akLiteralAssetKey) {

		this(tDeclarationId, tDefiningSection, tLevel, tName, tDeclarationHintFromAST, tRootId,
			tParentId, tFileId, tDataTypeCd, tPhysOffset, tPhysLength, akLiteralAssetKey, false);
	}

	/**
	 * Logical length and typeId always start at 0 here, and scale keeps the int default of 0 until
	 * setScale is called.
	 */
	private DmhSourceDeclaration(String tDeclarationId, char tDefiningSection, int tLevel, String tName,
		DeclarationHintFromAST tDeclarationHintFromAST, String tRootId, String tParentId, int tFileId,
		String tDataTypeCd, int tPhysOffset, int tPhysLength, AssetKey akLiteralAssetKey,
		boolean bSpecialRegister) {

		this.dataTypeCd = tDataTypeCd;
		this.declarationHintFromAST = tDeclarationHintFromAST;
		this.definingSection = tDefiningSection;
		this.fileId = tFileId;
		this.id = tDeclarationId;
		this.level = tLevel;
		this.literalAssetKey = akLiteralAssetKey;
		this.logicalLength = 0;
		this.name = tName;
		this.physLength = tPhysLength;
		this.physOffset = tPhysOffset;
		this.specialRegister = bSpecialRegister;
		this.typeId = 0;

		// Own, root and parent keys all use the same type code 2 with their respective ids.
		this.assetKey = new AssetKey(2, tDeclarationId);
		this.declarationType = DeclarationType.PICTURE;

		this._parentDEAs = null;
		this.rootAssetKey = new AssetKey(2, tRootId);
		// A null parent id leaves parentAssetKey null. The root key is always created, even from a
		// null root id.
		if (tParentId == null) {
			this.parentAssetKey = null;
		} else {
			this.parentAssetKey = new AssetKey(2, tParentId);
		}
	}

	/*
	 * GET METHODS
	 */
	public AssetKey getAssetKey() {
		return this.assetKey;
	}

	/**
	 * Delegates to the hint's bit mask; with no hint it reports ATTRIBUTE_NONE (0).
	 */
	public int getAttributes() {
		if (this.declarationHintFromAST == null) {
			return DeclarationHintFromAST.ATTRIBUTE_NONE;
		}
		else {
			return this.declarationHintFromAST.getAttributes();
		}
	}

	public DeclarationHintFromAST getDeclarationHintFromAST() {
		return this.declarationHintFromAST;
	}

	public DeclarationType getDeclarationType() {
		return this.declarationType;
	}

	public String getDataTypeCd() {
		return this.dataTypeCd;
	}

	public char getDefiningSection() {
		return this.definingSection;
	}

	public int getFileId() {
		return this.fileId;
	}

	public String getId() {
		return this.id;
	}

	public int getLevel() {
		return level;
	}

	public AssetKey getLiteralAssetKey() {
		return this.literalAssetKey;
	}

	public String getName() {
		return this.name;
	}

	public AssetKey getParentAssetKey() {
		
		return this.parentAssetKey;
	}

	/**
	 * Requires a non-null parent id at construction. Otherwise parentAssetKey is null and this
	 * call throws NullPointerException.
	 */
	public String getParentId() {
		return this.parentAssetKey.getId();
	}

	public int getPhysicalLength() {
		return this.physLength;
	}

	public int getPhysicalOffset() {
		return this.physOffset;
	}

	/**
	 * Returns null when there is no hint or when the hint holds no picture; toString relies on
	 * this to omit the field.
	 */
	public String getPicString() {
		if (this.declarationHintFromAST == null) {
			return null;
		}
		else {
			return this.declarationHintFromAST.getPicture();
		}
	}

	public AssetKey getRootAssetKey() {
		
		return this.rootAssetKey;
	}

	/**
	 * rootAssetKey is always set by the constructor, so this dereference does not depend on what
	 * root id was passed.
	 */
	public String getRootId() {
		return this.rootAssetKey.getId();
	}

	public boolean getSpecialRegister() {
		return this.specialRegister;
	}

	public int getTypeId() {
		return this.typeId;
	}

	/*
	 * Returns true if the declaration is a FILLER.
	 */
	public boolean isFiller() {
		// Compares without case, so "filler" and "Filler" also match. The name must not be null.
		return (this.name.equalsIgnoreCase("FILLER"));
	}

	private void loadParentDataElements() {
		if (this._parentDEAs == null) {
			this._parentDEAs = new LinkedList<DmhSourceDeclaration>();
		}
	}

	@Override
	public String toString() {

		// The picture entry appears only when getPicString is non-null; all other fields are
		// always printed.
		final StringBuffer sb = new StringBuffer();

		sb.append("name[").append(this.name).append("]");
		sb.append(" typeId[").append(Integer.toString(this.typeId)).append("]");
		sb.append(" definingSection[").append(this.definingSection).append("]");
		sb.append(" level[").append(Integer.toString(this.level)).append("]");
		String picString = this.getPicString();
		if (picString != null) {
			sb.append(" picString[").append(picString).append("]");
		}
		sb.append(" dataTypeCd[").append(this.dataTypeCd).append("]");
		sb.append(" phsOffset[").append(Integer.toString(this.physOffset)).append("]");
		sb.append(" phsLength[").append(Integer.toString(this.physLength)).append("]");
		return sb.toString();
	}

	public void setDataTypeCd(String setting) {
		this.dataTypeCd = setting;
	}

	public void setDefiningSection(char setting) {
		this.definingSection = setting;
	}

	public void setLevel(int setting) {
		this.level = setting;
	}

	public void setLogicalLength(int setting) {
		this.logicalLength = setting;
	}

	public void setPhysLength(int setting) {
		this.physLength = setting;
	}

	public void setPhysOffset(int setting) {
		this.physOffset = setting;
	}

	// Set Scale attribute for a numeric COBOL data element.
	public void setScale(int setting) {
		this.scale = setting;
	}

	/**
	 * ORs iTypeId into the typeId bit mask and returns the result. For example, starting at 0,
	 * passing 4 gives 4, then 1 gives 5, and then 4 again leaves 5.
	 */
	public int updateTypeIdMask(int iTypeId) {
		if (this.typeId == iTypeId) {
			return this.typeId;
		}
		// When the mask is 0, OR and assignment give the same result, so the new value is simply
		// stored.
		if (this.typeId == 0) {
			// if the current typeId mask is empty then set it to the value of the new typeId
			this.typeId = iTypeId;
		} else {
			// check the intersection between the new and the current typeId's
			// to see if they are the same. If the result of the and is
			// the same as iTypeId then the new iTypeId is already in the mask
			// so no need to update the iTypeId mask.
			int existingTypeId = (this.typeId & iTypeId);
			// 5 & 4 = 4 equals the new id, so it is already present and nothing is written; 5 & 2
			// = 0 differs, so the mask becomes 7.
			if (existingTypeId != iTypeId) {
				int newTypeId = (this.typeId | iTypeId);
				this.typeId = newTypeId;
			}
		}
		return this.typeId;
	}
}
