/*
 * Defines the numeric impact type ids as shared Integer constants, the kind of value an ImpactInfo
 * keeps in its impactTypeId field and prints in toString. The numbers are not contiguous, so code
 * must not assume a dense range or loop over them by counting.
 */
package com.ibm.dmh.core.impactAnalysis;

public class ImpactTypeId { // Impact type identifier values

    private static final String copyright =
        "Licensed Material - Property of Sample Vendor\n"
            + "5724-V27\n"
            + "Copyright Sample Vendor 2004, 2017\n"
            + "The source code for this program is not published or otherwise\n"
            + "divested of its trade secrets, irrespective of what has been\n"
            + "deposited with the U.S. Copyright Office.";

    /**
     * Each constant is a separate object made with new Integer, so compare ids with equals or by
     * int value rather than with ==, which tests object identity.
     */
    public final static Integer UNKNOWN = new Integer(0);
    public final static Integer ORIGINAL_DATA_ELEMENT = new Integer(1);
    public final static Integer IO_RECORD_FOR_INPUT_AND_OUTPUT = new Integer(2);
    public final static Integer PROGRAM_CONTAINING_DATA_ELEMENT = new Integer(9);
    public final static Integer PROGRAM_CALLING_WITH_PARM = new Integer(11);
    public final static Integer RU = new Integer(12);
    public final static Integer DATASET = new Integer(16);
    public final static Integer JOB = new Integer(17);
    public final static Integer TRANS = new Integer(18);
    public final static Integer GROUP_ITEM_CONTAINING_DATA_ELEMENT = new Integer(19);
    public final static Integer DATA_ELEMENT_USED_IN_CALCULATION = new Integer(20);
    public final static Integer DATA_ELEMENT_USED_IN_COMPARISON = new Integer(21);
    public final static Integer MODIFIED_BY_DATA_ELEMENT = new Integer(24);
    public final static Integer MODIFIES_DATA_ELEMENT = new Integer(25);
    public final static Integer DS_RU = new Integer(27);
    public final static Integer REGION_DSN = new Integer(28);
    public final static Integer TRANS_DSN = new Integer(29);
    public final static Integer JOB_DS = new Integer(30);
    public final static Integer EP = new Integer(31);
    public final static Integer CONTROL_XFER = new Integer(32);
    public final static Integer REF_ASSET = new Integer(33);
    public final static Integer REGION_TRANS = new Integer(34);
    public final static Integer PSB = new Integer(35);
    public final static Integer IO_RECORD_FOR_INPUT = new Integer(37);
    public final static Integer IO_RECORD_FOR_OUTPUT = new Integer(38);
    public final static Integer FILE_CONTAINING_STMT = new Integer(40);
    public final static Integer DSTORE = new Integer(41);
    public final static Integer DISTRIBUTED = new Integer(100);

    /**
     * These two ids lie outside the 0 to 100 block above, so a range check written for that block
     * does not cover them.
     */
    public final static Integer OUTSIDE_SCOPE = new Integer(500);
    
    public static final Integer ACROSS_COMPOSITE_APPL = new Integer(501);
}
