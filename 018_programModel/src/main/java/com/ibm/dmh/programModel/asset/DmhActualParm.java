/*
 * Holds one actual parameter of a control transfer: the compilation unit, transfer id, transfer
 * sequence and parameter position are fixed at construction, while the component type id and
 * related id are set afterwards through setters.
 */
package com.ibm.dmh.programModel.asset;

///////////////////////////////////////////////////////////////////////////////
//
// This class contains information about a single actual parameter.
///////////////////////
public class DmhActualParm
{
    // Asset Information
    private int cmpntTypeId;
    private int compUnitId;
    private int relatedId;

    // Xfer table information
    private int xferId;
    private int xferSeq;

    //  Parm Information
    private int sequence;

    /**
     * cmpntTypeId is not assigned here, so it reads 0 until setCmpntTypeId is called; relatedId is
     * set to 0 explicitly.
     */
    public DmhActualParm(int compUnitId,
                         int xferId,
                         int xferSeq,
                         int sequence)

    {
        this.compUnitId = compUnitId;
        this.sequence = sequence;
        this.xferId = xferId;
        this.xferSeq = xferSeq;
        this.relatedId = 0;
     }

    public int getCmpntTypeId()
    {
        return cmpntTypeId;
    }

    public int getCompUnitId()
    {
        return compUnitId;
    }

    public int getRelatedId()
    {
        return relatedId;
    }

    public int getSequence()
    {
        return sequence;
    }

    public int getXferId()
    {
        return xferId;
    }

    public int getXferSeq()
    {
        return xferSeq;
    }

    public void setCmpntTypeId(int setting)
    {
        this.cmpntTypeId = setting;
    }

    public void setRelatedId(int RelatedId)
    {
        this.relatedId = RelatedId;
    }

    public String toString()
    {
        // Only the component type and related id are printed; the unit, transfer and sequence
        // values are left out.
        StringBuffer sb = new StringBuffer();

        sb.append("cmpntTypeId").append("(").append(this.cmpntTypeId).append(")");

        sb.append(" relatedId").append("(").append(this.relatedId).append(")");

        return sb.toString();
    }
}
