/*
 * Node of a doubly linked chain that pairs a VARIABLE with an integer level. Both links start null
 * in the constructor and change only through the two setters, which touch this node alone, so
 * callers must set a node's successor and that successor's predecessor themselves to keep the
 * chain consistent.
 */
package com.ibm.dmh.programModel.declaration;

//****************************************************************************** 
//TEMPVARLIST

public class TEMPVARLIST {
  private int usLevel;
  private TEMPVARLIST ptvarlPred;
  private TEMPVARLIST ptvarlSucc;
  private VARIABLE    pvar;
                   
  public TEMPVARLIST( VARIABLE pvar, int usLevel ) {

    this.pvar = pvar;

    this.usLevel = usLevel;
    this.ptvarlPred = null;
    this.ptvarlSucc = null;
  }

  public TEMPVARLIST  getPtvarlPred() {
    return (this.ptvarlPred );
  }
                         
  public TEMPVARLIST getPtvarlSucc() {
    return (this.ptvarlSucc );
  }

  public VARIABLE getPvar() {
    return (this.pvar );
  }

  public int  getUsLevel() {
    return (this.usLevel );
  }

  public void setPtvarlPred( TEMPVARLIST setting ) {
    this.ptvarlPred = setting;
  }

  public void setPtvarlSucc( TEMPVARLIST setting ) {
    this.ptvarlSucc = setting;
  }

} // End of TEMPVARLIST class
