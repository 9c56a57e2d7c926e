/*
 * Describes one data element found in a source declaration: its asset key, the keys of its root
 * and parent elements, its level, defining section, file, physical offset and length, data type
 * code, and an optional parse-tree hint that supplies its picture and attribute mask. Every public
 * constructor fills in defaults and passes to one private constructor. That constructor builds the
 * keys and starts the element as a PICTURE declaration with type id 0, logical length 0 and no
 * special-register flag. The nested DeclarationType enum is also the input that the picture
 * parsers switch on.
 */
package com.ibm.dmh.programModel.declaration;

import com.ibm.dmh.core.asset.AssetKey;

import java.util.LinkedList;
import java.util.List;

public class DmhSourceDeclarationDataElement extends DmhSourceDeclaration {

	private static final String copyright = "Licensed Material - Property of Acme\n" +
											"5724-V27\n" +
											"Copyright Acme Ltd. 2014, 2017\n" +
											"The source code for this program is not published or otherwise\n" +
											"divested of its trade secrets, irrespective of what has been\n" +
											"deposited with the U.S. Copyright Office.";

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
		};
	
	private AssetKey assetKey;
	private AssetKey literalAssetKey;
	private AssetKey parentAssetKey;
	private AssetKey rootAssetKey;

	private boolean specialRegister;
	private char definingSection;
	/**
	 * Set to PICTURE by every constructor and not changed by any method here.
	 */
	private DeclarationType declarationType;
	private DeclarationHintFromAST declarationHintFromAST;

	private int fileId;
	private int level;
	private int logicalLength;
	private int physOffset;
	private int physLength;
	private int scale;
	private int typeId;

	private List<DmhSourceDeclaration> _parentDEAs;

	private String dataTypeCd;

	/**
	 * Makes a level 1 element that is its own root and parent, with type code "UNKN", no hint and
	 * no literal key.
	 */
	public DmhSourceDeclarationDataElement(String id, char definingSection, String name) {
		this(id, definingSection, 1, name, null, id, id, 0, "UNKN", 0, 0, null, false);
	}
	
	public DmhSourceDeclarationDataElement(String id, char definingSection, int level, String name, String rootId, String parentId) {
		this(id, definingSection, level, name, null, rootId, parentId, 0, "UNKN", 0, 0, null, false);
	}

	public DmhSourceDeclarationDataElement(String id, char definingSection, int level, String name, String rootId, String parentId, AssetKey literalAssetKey) {
		this(id, definingSection, level, name, null, rootId, parentId, 0, "UNKN", 0, 0, literalAssetKey, false);
	}

	public DmhSourceDeclarationDataElement(String id, char definingSection, int level, String name, DeclarationHintFromAST declarationHintFromAST, String rootId, String parentId) {
		this(id, definingSection, level, name, declarationHintFromAST, rootId, parentId, 0, "UNKN", 0, 0, null, false);
	}

	public DmhSourceDeclarationDataElement(String id, char definingSection, int level, String name, DeclarationHintFromAST declarationHintFromAST, String rootId, String parentId, AssetKey literalAssetKey) {
		this(id, definingSection, level, name, declarationHintFromAST, rootId, parentId, 0, "UNKN", 0, 0, literalAssetKey, false);
	}

	public DmhSourceDeclarationDataElement(String id, char definingSection, int level, String name,
			DeclarationHintFromAST declarationHintFromAST,  String rootId, String parentId,
			int fileId, String dataTypeCd, int physOffset, int physLength,
			AssetKey literalAssetKey) {
		this(id, definingSection, level, name, declarationHintFromAST,  rootId, parentId,
				fileId, dataTypeCd, physOffset, physLength,
				literalAssetKey, false);
	}
	
	/**
	 * Single path for all construction; only this constructor can set specialRegister, and every
	 * public constructor passes false. The type id and logical length always start at 0 and the
	 * declaration type at PICTURE, whatever the caller passes.
	 */
	private DmhSourceDeclarationDataElement(String id, char definingSection, int level, String name,
			DeclarationHintFromAST declarationHintFromAST,  String rootId, String parentId,
			int fileId, String dataTypeCd, int physOffset, int physLength,
			AssetKey literalAssetKey, boolean specialRegister) {
		super(id, name);

		this.dataTypeCd = dataTypeCd;	
		this.declarationHintFromAST = declarationHintFromAST;
		this.definingSection = definingSection;
		this.fileId = fileId;
		this.level = level;
		this.literalAssetKey = literalAssetKey;
		logicalLength = 0;
		this.physLength = physLength;
		this.physOffset = physOffset;
		this.specialRegister = specialRegister;
		typeId = 0;
		assetKey = new AssetKey(2, id);
		declarationType = DeclarationType.PICTURE;
		_parentDEAs = null;
		rootAssetKey = new AssetKey(2, rootId);
		
		// A null parent id leaves parentAssetKey null, while rootAssetKey is built from rootId
		// either way.
		if (parentId == null) {
			parentAssetKey = null;
		} else {
			parentAssetKey = new AssetKey(2, parentId);
		}
		
	}

	public AssetKey getAssetKey() {
		return assetKey;
	}

	/**
	 * With no hint the element reports ATTRIBUTE_NONE (0), so callers can test bits without a null
	 * check.
	 */
	public int getAttributes() {
		if (declarationHintFromAST == null) {
			return DeclarationHintFromAST.ATTRIBUTE_NONE;
		}
		
		return declarationHintFromAST.getAttributes();
	}

	public DeclarationHintFromAST getDeclarationHintFromAST() {
		return declarationHintFromAST;
	}

	public DeclarationType getDeclarationType() {
		return declarationType;
	}

	public String getDataTypeCd() {
		return dataTypeCd;
	}

	public char getDefiningSection() {
		return definingSection;
	}

	public int getFileId() {
		return fileId;
	}

	public int getLevel() {
		return level;
	}

	public AssetKey getLiteralAssetKey() {
		return literalAssetKey;
	}

	public AssetKey getParentAssetKey() {
		return parentAssetKey;
	}

	/**
	 * Reads the id back from the parent key, so it needs an element built with a non-null parent
	 * id.
	 */
	public String getParentId() {
		return parentAssetKey.getId();
	}

	public int getPhysicalLength() {
		return physLength;
	}

	public int getPhysicalOffset() {
		return physOffset;
	}

	/**
	 * Returns null when the element has no hint, and otherwise the hint's own picture, which is
	 * also null for a hint built without one.
	 */
	public String getPicString() {
		if (declarationHintFromAST == null) {
			return null;
		}
		
		return declarationHintFromAST.getPicture();
	}

	public AssetKey getRootAssetKey() {
		return rootAssetKey;
	}

	public String getRootId() {
		return rootAssetKey.getId();
	}

	public boolean getSpecialRegister() {
		return specialRegister;
	}

	public int getTypeId() {
		return typeId;
	}

	/**
	 * Compares the inherited name ignoring case, so "filler" and "Filler" both count.
	 */
	public boolean isFiller() {
		return name.equalsIgnoreCase("FILLER");
	}
	
	/**
	 * Creates the parent list only on the first call and keeps it afterwards, so repeated calls
	 * don't drop earlier entries.
	 */
	private void loadParentDataElements() {
		if (_parentDEAs == null) {
			_parentDEAs = new LinkedList<DmhSourceDeclaration>();
		}
	}

	@Override
	public String toString() {

		StringBuffer sb = new StringBuffer();

		sb.append("name[").append(name).append("]");
		sb.append(" typeId[").append(Integer.toString(typeId)).append("]");
		sb.append(" definingSection[").append(definingSection).append("]");
		sb.append(" level[").append(Integer.toString(level)).append("]");

		// The picture is printed only when getPicString is non-null, that is when a hint with a
		// picture is present.
		String picString = getPicString();
		if (picString != null) {
			sb.append(" picString[").append(picString).append("]");
		}

		sb.append(" dataTypeCd[").append(dataTypeCd).append("]");
		sb.append(" phsOffset[").append(Integer.toString(physOffset)).append("]");
		sb.append(" phsLength[").append(Integer.toString(physLength)).append("]");

		return sb.toString();
	}

	public void setDataTypeCd(String setting) {
		dataTypeCd = setting;
	}

	public void setDefiningSection(char setting) {
		definingSection = setting;
	}

	public void setLevel(int setting) {
		level = setting;
	}

	/**
	 * Logical length and scale are kept apart from the physical length and offset, and toString
	 * prints only the physical pair.
	 */
	public void setLogicalLength(int setting) {
		logicalLength = setting;
	}

	public void setPhysLength(int setting) {
		physLength = setting;
	}

	public void setPhysOffset(int setting) {
		physOffset = setting;
	}

	public void setScale(int setting) {
		scale = setting;
	}

}
