/*
 * Node of a singly linked list of VARIABLE entries, used by VARIABLE to hold its lower-level
 * items; a node starts as the tail and callers append by setting plvarNext.
 */
package com.ibm.dmh.programModel.declaration;

//****************************************************************************** 
//VARIABLELIST

public class VARIABLELIST {
  private VARIABLELIST plvarNext ;
  private VARIABLE     pvar ;   

  public VARIABLELIST(VARIABLE pvar) {

    this.pvar = pvar;

    this.plvarNext = null;
  }

  public VARIABLELIST getPlvarNext() {
    return (this.plvarNext ) ;
  }

  public VARIABLE getPvar() {
    return (this.pvar ) ;
  }

  public void setPlvarNext(VARIABLELIST setting) {
    this.plvarNext = setting ;
  }


} // Ends class definition
