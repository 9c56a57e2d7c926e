package com.ibm.dmh.programModel.declaration;

import com.ibm.dmh.core.asset.AssetKey;

//******************************************************************************
//VREL



public class VREL {
   /**
    * Relations form a singly linked list; the head is kept in VARIABLE.pvrl.
    */
   AssetKey  oidRelated;    // Surrogate object id of object related in some way    
   VREL      pvrlNext;      // Pointer to next related object    
   VRELTYPE  vrlty;         // Type of relationship between related objects


public VREL (AssetKey oidRelated, VRELTYPE vrl) {
  this.oidRelated = oidRelated;
  this.vrlty      = vrl;
  this.pvrlNext   = null;
}

/**
 * Builds a node in front of an existing chain, so passing the current head prepends to the list.
 */
public VREL (AssetKey oidRelated, VRELTYPE vrl, VREL pvrl) {
	  this.oidRelated = oidRelated;
	  this.pvrlNext   = pvrl;
	  this.vrlty      = vrl;
}

  public AssetKey getOidRelated() {
    return (this.oidRelated );
  }  
  
  public VREL getPvrlNext() {
    return (this.pvrlNext );
  }  
  
  public VRELTYPE getVrlty() {
    return (this.vrlty );
  }  
  
  public void setPvrlNext(VREL setting) {
    this.pvrlNext = setting; 
  }


} // End of the VREL class
