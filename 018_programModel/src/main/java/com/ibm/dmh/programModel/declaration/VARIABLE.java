/*
 * Symbol for one declared data item, wrapping a DmhSourceDeclarationDataElement. Name, level, key,
 * defining section and parse hint are read from that declaration on each call. The item's place in
 * the hierarchy, its relation chain and its offset, length and array size are held here. The
 * parent link and the child list are set independently, so linking a child to its parent takes
 * both setPvarUpper on the child and an entry in the parent's VARIABLELIST.
 */
package com.ibm.dmh.programModel.declaration;

import com.ibm.dmh.core.asset.AssetKey;

/**
 * Variable symbol class
 */
                 
public class VARIABLE { 

    private static final String copyright =
			"Licensed Material - Property of Northwind Software\n" +
			"5724-V27\n" +
			"Copyright Northwind Software 2016, 2017\n" +
			"The source code for this program is not published or otherwise\n" +
			"divested of its trade secrets, irrespective of what has been\n" +
			"deposited with the U.S. Copyright Office.";
  
  private VARIABLELIST plvarLower; // Pointer to a list of VARIABLE structures at one level lower than this
                                   //  one that have this VARIABLE as their upper.                                    
  
  private VARIABLE     pvarUpper;  // Pointer to the next higher level VARIABLE

  /**
   *  head of the list of relations to other objects
   */
  private VREL pvrl;             
  /**
   * Starts as the declaration's asset key and can be replaced through setOidTop; getOid reads the
   * declaration's key instead of this field.
   */
  private AssetKey oidTop;         
  
  /**
   * Source declaration data
   */
  private DmhSourceDeclarationDataElement declaration;

  /**
   * Layout values start at 0 and change only through their setters; this class does not compute
   * them.
   */
  private int ulArraySize;
  private int ulLength;
  private int ulOffset;   
  
  /**
   * The declaration is dereferenced at once, so passing null throws NullPointerException.
   */
  public VARIABLE (DmhSourceDeclarationDataElement declaration) {
    super();
    this.declaration = declaration;
    this.oidTop      = declaration.getAssetKey();
    this.pvarUpper   = null;
    this.plvarLower  = null;
    this.pvrl        = null;
    this.ulOffset    = 0;
    this.ulLength    = 0; 
    this.ulArraySize = 0;  
  }                      
  


  public DmhSourceDeclarationDataElement getDeclaration() {
	return this.declaration;
  }
  
  
  public DeclarationHintFromAST getDeclarationHintFromAST() {
	return this.declaration.getDeclarationHintFromAST();
  }
  
  public int getLevel() {
    return this.declaration.getLevel();
  }

  public VARIABLELIST getPlvarLower() {
    return (this.plvarLower );
  }

  public String getName() {
    return (this.declaration.getName());
  }

  public AssetKey getOid() {
    return (this.declaration.getAssetKey() );
  }
  
  public VARIABLE getPvarUpper() {
    return (this.pvarUpper );
  }  

  public VREL getPvrl() {
    return (this.pvrl );
  }  
  
  public int getUlArraySize() {
    return (this.ulArraySize );
  }  

  public int getUlLength() {
    return (this.ulLength );
  }  

  public int getUlOffset() {
    return (this.ulOffset );
  }  
  
  public char getVarsec() {
	  return ( this.declaration.getDefiningSection());
  }
    
  public void setOidTop(AssetKey setting) {
    this.oidTop = setting; 
  }
  
  /**
   * Replaces the head of the child list; adding a child to an existing list goes through
   * VARIABLELIST.setPlvarNext.
   */
  public void setPlvarLower(VARIABLELIST setting) {
    this.plvarLower = setting; 
  }

  public void setPvrl(VREL setting) {
    this.pvrl = setting; 
  }  
  
  public void setPvarUpper(VARIABLE setting) {
    this.pvarUpper = setting; 
  } 

  public void setUlArraySize (int setting) {
    this.ulArraySize = setting; 
  }

  public void setUlLength (int setting) {
    this.ulLength = setting; 
  }
  
  public void setUlOffset (int setting) {
    this.ulOffset = setting; 
  }
  
  
} // end of VARIABLE symbol class
