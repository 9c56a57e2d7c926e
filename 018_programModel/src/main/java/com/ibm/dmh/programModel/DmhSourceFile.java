/*
 * Holds the identifying details of one source file (container id, file id, language code, name and
 * file type code) as values set once in the constructor and read back through getters, with no
 * setters. DmhSourceStatement keeps one of these and reads its file id, and toString renders every
 * field as name(value) pairs.
 */
package com.ibm.dmh.programModel;

/**
 * This class stored the Source File information associated with a reference
 * for each iteration record.
 */
public class DmhSourceFile
{
    /////////////////////////////////////////////////
    // Class Constants
    /////////////////////////////////////////////////

    private final static String copyright =
        "Licensed Material - Property of Example Vendor\n" +
        "5724-V27\n" +
        "Copyright Example Vendor 2012, 2017\n" +
        "The source code for this program is not published or otherwise\n"+
        "divested of its trade secrets, irrespective of what has been\n"+
        "deposited with the U.S. Copyright Office.";

    /**
     * Codes a caller may pass as fileTypeCd to mark an included file or a main file; nothing in
     * this class checks that the code given is one of them.
     */
    public  static final String FILE_TYPE_CD_INCL = "INCL";
    public  static final String FILE_TYPE_CD_MAIN = "MAIN";

    /////////////////////////////////////////////////
    // Member data
    /////////////////////////////////////////////////

    private int     containerId;
    private Integer fileId;
    private String  languageCd;
    private String  name;
    private String  fileTypeCd;

    /////////////////////////////////////////////////
    // Constructor
    /////////////////////////////////////////////////

    public DmhSourceFile(Integer containerId, Integer fileId, String name, String languageCd, String fileTypeCd)
    {
        // containerId arrives as an Integer but is stored as an int, so passing null throws a
        // NullPointerException here on unboxing.
        this.containerId = containerId;
        this.fileId = fileId;
        this.fileTypeCd = fileTypeCd;
        this.languageCd = languageCd;
        this.name       = name;
    }

    /////////////////////////////////////////////////
    // Getter methods
    /////////////////////////////////////////////////

    public int getContainerId()
    {
        return containerId;
    }

    public Integer getFileId()
    {
        return fileId;
    }

    public String getFileTypeCd()
    {
        return fileTypeCd;
    }

    public String getLanguageCd()
    {
        return languageCd;
    }

    public String getName()
    {
        return name;
    }

    /////////////////////////////////////////////////
    // Overridden toString() method
    /////////////////////////////////////////////////

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("containerId")
          .append("(").append(Integer.toString(containerId)).append(")");
        // fileId is dereferenced directly, so a file built with a null fileId makes toString throw
        // a NullPointerException, while null string fields simply print as the text null.
        sb.append(" fileId")
          .append("(").append(fileId.toString()).append(")");
        sb.append(" languageCd")
          .append("(").append(languageCd).append(")");
        sb.append(" fileTypeCd")
          .append("(").append(fileTypeCd).append(")");
        sb.append(" name")
          .append("(").append(name).append(")");
        return sb.toString();
    }
}
