/*
 * Holds one data declaration from parsed source, identified by AssetKeys of kind 2 built from its
 * own id, its root id and its parent id. Every public constructor delegates to one private
 * constructor, which fills defaults for anything not passed in: file id 0, type code "UNKN", zero
 * offset and length, no literal key, and specialRegister false. The picture string and attribute
 * flags are not stored here; they are read on demand from an optional DeclarationHintFromAST, with
 * null or ATTRIBUTE_NONE returned when no hint was given. The constructor sets declarationType to
 * PICTURE and typeId to 0, and no method here changes either.
 */
package com.ibm.dmh.programModel.declaration;

import com.ibm.dmh.core.asset.AssetKey;

import java.util.LinkedList;
import java.util.List;

public class DmhSourceDeclarationDataElement extends DmhSourceDeclaration {

    final private static String copyright = "Licensed Material - Property of Sample Vendor\n"
            + "5724-V27\n" + "Copyright Sample Vendor 2014, 2017\n"
            + "The source code for this program is not published or otherwise\n"
            + "divested of its trade secrets, irrespective of what has been\n"
            + "deposited with the U.S. Copyright Office.";
    
    /**
     * This enum describes the data declaration in the program.
     */
    public static enum DeclarationType {
        COBOL_POINTER, COBOL_PROCEDURE_POINTER, PICTURE, PLI_POINTER, PLI_OFFSET, 
        SQL_AS, SQL_BLOB_LOCATOR, SQL_CLOB_LOCATOR, SQL_DBCLOB_LOCATOR, SQL_RESULT_SET_LOCATOR, 
        STRUCTURE
    }

    // Private fields.
    //----------------
    private AssetKey assetKey;
    private AssetKey  parentAssetKey;
    /**
     * Unlike parentAssetKey, this key is always created by the constructor, whatever rootId holds.
     */
    private AssetKey  rootAssetKey;
    /**
     * Null unless one of the constructors that take an AssetKey argument supplies it.
     */
    private AssetKey  literalAssetKey; // this is the literal key.
    private boolean   specialRegister;
    private char      definingSection;
    private DeclarationType    declarationType;
    private DeclarationHintFromAST declarationHintFromAST;
    /**
     * Defaults to 0 unless the widest public constructor supplies a value.
     */
    private int       fileId;
    private int       level;
    private int       physOffset;
    private int       physLength;
    private int       typeId;
    /**
     * Stays null until loadParentDataElements creates an empty LinkedList; repeated calls keep the
     * same list.
     */
    private List<DmhSourceDeclaration> _parentDEAs;
    /**
     * Starts as "UNKN" unless the widest public constructor passes a code; setDataTypeCd can
     * replace it later.
     */
    private String    dataTypeCd;  //CHAR, NUMB, GRP, PTR, UNKN, etc.  
 
    /**
     * Passes id as both rootId and parentId, so the element is its own root and parent, with level
     * 1 and no hint.
     */
    public DmhSourceDeclarationDataElement(String id, char definingSection, String name) {
        this(id, definingSection, 1, name, null, id, id, 0, "UNKN", 0, 0, null, false);
    }

    /**
     * A null parentId here yields a null parent key, which getParentId cannot handle.
     */
    public DmhSourceDeclarationDataElement(String id, char definingSection,
            int level, String name, String rootId, String parentId) {
        this(id, definingSection, level, name, null, rootId, parentId, 0,
                "UNKN", 0, 0, null, false);
    }

    public DmhSourceDeclarationDataElement(String id, char definingSection,
            int level, String name, String rootId, String parentId,
            AssetKey literalAssetKey) {
        this(id, definingSection, level, name, null, rootId, parentId, 0,
                "UNKN", 0, 0, literalAssetKey, false);
    }

    public DmhSourceDeclarationDataElement(String id, char definingSection,
            int level, String name, DeclarationHintFromAST declarationHintFromAST, 
            String rootId, String parentId) {
        this(id, definingSection, level, name, declarationHintFromAST, rootId, parentId, 0,
                "UNKN", 0, 0, null, false);
    }

    public DmhSourceDeclarationDataElement(String id, char definingSection,
            int level, String name, DeclarationHintFromAST declarationHintFromAST, 
            String rootId, String parentId, AssetKey literalAssetKey) {
        this(id, definingSection, level, name, declarationHintFromAST, rootId, parentId, 0,
                "UNKN", 0, 0, literalAssetKey, false);
    }

    /**
     * The only public constructor that sets the file id, type code, physical offset and physical
     * length.
     */
    public DmhSourceDeclarationDataElement(String id, char definingSection,
            int level, String name, DeclarationHintFromAST declarationHintFromAST, 
            String rootId, String parentId, int fileId, String dataTypeCd, int physOffset,
            int physLength, AssetKey literalAssetKey) {
        this(id, definingSection, level, name, declarationHintFromAST, rootId, parentId, fileId, dataTypeCd, physOffset,
                physLength, literalAssetKey, false);
    }

    /**
     * Single place where fields are assigned; specialRegister is false for every public path.
     */
    private DmhSourceDeclarationDataElement(String id, char definingSection,
            int level, String name, DeclarationHintFromAST declarationHintFromAST, 
            String rootId, String parentId, int fileId, String dataTypeCd, int physOffset,
            int physLength, AssetKey literalAssetKey, boolean specialRegister) {
        // The superclass keeps id and name; name is what isFiller and toString read.
        super(id, name);
        
        this.dataTypeCd = dataTypeCd;
        this.declarationHintFromAST = declarationHintFromAST;
        this.definingSection = definingSection;
        this.fileId = fileId;
        this.level = level;
        this.literalAssetKey = literalAssetKey;
        this.physLength = physLength;
        this.physOffset = physOffset;
        this.specialRegister = specialRegister;
        this.typeId = 0;

        // The same kind value 2 is used for the root and parent keys below, so all three keys
        // share one kind.
        assetKey = new AssetKey(2, id);

        declarationType = DeclarationType.PICTURE;
        _parentDEAs = null;

        // Set parent related fields.
        rootAssetKey = new AssetKey(2, rootId);
        // A null parent id gives a null parent key rather than a key with a null id.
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
     * Delegates to the hint; an element built without a hint reports ATTRIBUTE_NONE.
     */
    public int getAttributes() {
        if (declarationHintFromAST == null)
            return DeclarationHintFromAST.ATTRIBUTE_NONE;
        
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
     * Precondition: the element must have been built with a non-null parentId, otherwise
     * parentAssetKey is null and this call throws NullPointerException. Check getParentAssetKey
     * first when in doubt.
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
     * Returns null when there is no hint, so callers must handle a missing picture.
     */
    public String getPicString() {
        if (declarationHintFromAST == null)
            return null;
        
        return declarationHintFromAST.getPicture();
    }

    public AssetKey getRootAssetKey() {
        return rootAssetKey;
    }

    public String getRootId() {
        // Reads the id back out of the root key built in the constructor; for the one-argument-id
        // constructor this equals the element's own id.
        return rootAssetKey.getId();
    }

    public boolean getSpecialRegister() {
        return specialRegister;
    }

    /**
     * Get the type of this variable.
     * 
     * @return typeId
     */
    public int getTypeId() {
        return typeId;
    }

    public boolean isFiller() {
        // The match ignores case, so "filler" and "Filler" also count as filler entries.
        if (name.equalsIgnoreCase("FILLER")) {
            return true;
        }
        return false;
    }

    /**
     * Create the _parentDEAs list of this variable if it does not exist yet.
     */
    private void loadParentDataElements() {
        // If not already created, create it.
        if (_parentDEAs == null) {
            _parentDEAs = new LinkedList<DmhSourceDeclaration>();
        }
    }

    @Override
    public String toString() {
        // The output holds name, typeId, definingSection, level, dataTypeCd, offset and length.
        // The picString part appears only when getPicString is non-null; for example, an element
        // without a hint prints no picString entry at all.
        StringBuffer sb = new StringBuffer();
        sb.append("name[").append(name).append("]");
        sb.append(" typeId[").append(Integer.toString(typeId)).append("]");
        sb.append(" definingSection[").append(definingSection).append("]");
        sb.append(" level[").append(Integer.toString(level)).append("]");
        String picString = getPicString();
        if (picString != null)
            sb.append(" picString[").append(picString).append("]");
        sb.append(" dataTypeCd[").append(dataTypeCd).append("]");
        // The labels read "phsOffset" and "phsLength", so anything that parses this output must
        // use those spellings.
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

    public void setLogicalLength(int setting) {
        // Do nothing since we have no place to put this.
    }

    public void setPhysLength(int setting) {
        physLength = setting;
    }

    public void setPhysOffset(int setting) {
        physOffset = setting;
    }

    public void setScale(int setting) {
        // Do nothing. No place to put this.
    }
}
