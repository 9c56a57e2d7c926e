package com.ibm.dmh.programModel.declaration;

import java.util.ArrayList;
import java.util.List;

public class ParsePictureStringCobol extends ParsePictureString {
	public static final int LEVEL01 = 1;
	public static final int LEVEL66 = 66;
	public static final int LEVEL77 = 77;
	public static final int LEVEL88 = 88;
	
	private boolean decimalPointIsComma;
	
	public ParsePictureStringCobol(boolean decimalPointIsComma) {
		this.decimalPointIsComma = decimalPointIsComma;
	}
	
    @Override
    public DataElementAttributes ImpGetDeaAttributeFromParseTree(int level, DmhSourceDeclarationDataElement.DeclarationType declarationType, String picString)
    {
        DataElementAttributes dataElementAttributes = new DataElementAttributes();
    	
        if (declarationType == DmhSourceDeclarationDataElement.DeclarationType.PICTURE) {
            if (level == LEVEL66 || level == LEVEL88)
                dataElementAttributes.setDataTypeCd("UNKN");
            else
                ImpCountLogicalLengthOfPicture(dataElementAttributes, picString);
        } else if (declarationType == DmhSourceDeclarationDataElement.DeclarationType.COBOL_POINTER) {
        	dataElementAttributes.setDataTypeCd("PTR");
        } else if (declarationType == DmhSourceDeclarationDataElement.DeclarationType.COBOL_PROCEDURE_POINTER) {
        	dataElementAttributes.setDataTypeCd("PTR");
        } else if (declarationType == DmhSourceDeclarationDataElement. DeclarationType.STRUCTURE) {
        	dataElementAttributes.setDataTypeCd("GRP");
        }
        return dataElementAttributes;
    }
    
    /**
     * Pass a picture parse tree and set the variable's logical length.
     */
    private void ImpCountLogicalLengthOfPicture(DataElementAttributes dataElementAttributes, String picString)
    {
        if (picString == null) {
            dataElementAttributes.setDataTypeCd("GRP");
        } else {
            DmhCountCobolPIC(dataElementAttributes, picString);
        }
    }
    
    /**
     * Count the logical length of a COBOL picture value.
     * <p>
     * This also sets the scale and data type code.
     *
     * @param dataElementAttributes Data element to set logical length.
     * @param picString The picture string to count.
     */
    private void DmhCountCobolPIC
        (
            DataElementAttributes dataElementAttributes,
            String picString
        )
    {
        // Initialize variables.
        boolean hasScale = false;
        boolean isSpecial = false;
        int usLen = 0;
        int scale = 0;
        
        boolean isNumeric = true;
        
        char[] pch = picString.toCharArray();

        for (int i = 0; i < pch.length; i++) {
            switch (pch[i]) {
                case 'A':
                case 'B':
                case 'G':
                case 'X':
                case '/':
                    usLen = usLen + 1;
                    isNumeric = false;
                    break;

                case 'E':
                    //
                    // Scan through the rest of picture-string and ignore it.
                    //
                    do {
                        i++;
                        if (i >= pch.length || pch[i] == '\u0000')
                            break;
                    } while (true);
                    break;

                case 'V':
                    hasScale = true;
                    break;

                case 'Z':
                    usLen = usLen + 1;
                    break;

                case '9':
                    usLen = usLen + 1;
                    if (hasScale)
                        scale = scale + 1;
                    break;

                case '$':
                    usLen = usLen + 1;
                    isSpecial = true;
                    break;
    
                case '*':
                    usLen = usLen +1;
                    break;
                    
                case '-':
                    usLen = usLen + 1;
                    isSpecial = true;
                    break;

                case '+':
                    usLen = usLen + 1;
                    isSpecial = true;
                    break;

                case ',':
                    if (decimalPointIsComma)
                        hasScale = true;
                    break;

                case '.':
                    if (!decimalPointIsComma)
                        hasScale = true;
                    break;

                case '0':
                    usLen = usLen + 1;
                    if (hasScale)
                        scale = scale + 1;
                    break;

                case '(':
                    i++;
                    StringBuffer szNumStr = new StringBuffer();

                    while (pch[i] != ')')
                        szNumStr.append(pch[i++]);
                    int iNum = Integer.parseInt(szNumStr.toString());

                    usLen = usLen + iNum - 1;
                    if (hasScale)
                        scale = scale + iNum - 1;
                    break;

                case 'D':
                    if (i + 1 < pch.length && pch[i + 1] == 'B')
                        i++;
                    break;

                default:
                    break;
            }
        }

        //
        //  Cleanup...
        //  If sign or currency symbols were used in a numeric picture,
        //  back off the sign character from the logical length.
        //
        if (isSpecial && isNumeric)
            usLen = usLen - 1;

        dataElementAttributes.setLogicalLength(usLen);
        dataElementAttributes.setScale(scale);
        if (isNumeric)
            dataElementAttributes.setDataTypeCd("NUMB");
        else
            dataElementAttributes.setDataTypeCd("CHAR");

    }
    
    // build a test driver to exercise the above
    static public void main(String[] args) {
       
    	// do this stand alone so we don't rely on execution context
    	boolean decimalIsComma = false;
    	ParsePictureStringCobol parsePictureString = new ParsePictureStringCobol(decimalIsComma);
    	
    	/*
    	 * Sample pictures.
    	 */
    	
		List<String> pictures = new ArrayList<String>();

		pictures.add("$$$$,$$$.99");
		pictures.add("$$$,$$$.99");
		pictures.add("$$,$$$,$$$.99");
		pictures.add("$***,***.99");
		pictures.add("$**,***.99");
		pictures.add("$**,**9.99");
		pictures.add("$*,***,***.99");
		pictures.add("$*,***.99");
		pictures.add("$ZZ,ZZ9.99");
		pictures.add("$ZZ9.99");
		pictures.add("$ZZZ,ZZZ.99");
		pictures.add("*(4)9.99");
		pictures.add("+++++");
		pictures.add("+++,+++.99");
		pictures.add("+Z,ZZ9.99");
		pictures.add("+Z,ZZZ.99");
		pictures.add("+ZZ,ZZ9");
		pictures.add("--,---.99");
		pictures.add("--,--9.99");
		pictures.add("-ZZ9.99");
		pictures.add("9(05)");
		pictures.add("99/99/9(4)");
		pictures.add("9999.99");
		pictures.add("S999V99");
		pictures.add("X(3)BX(3)BX(3)");
		pictures.add("Z,ZZ9-");
		pictures.add("Z,ZZ9.99");
		pictures.add("Z,ZZ9.99CR");
		pictures.add("Z,ZZ9.99DB");
		pictures.add("Z,ZZ9CR");
		pictures.add("Z9.99");
		pictures.add("ZZ9");
		pictures.add("ZZ9.99");

		// loop over list getting the attributes for them
		// print results to stdout
    	
		for ( String picture : pictures ) {
			DataElementAttributes dataElementAttributes  = parsePictureString.ImpGetDeaAttributeFromParseTree(LEVEL01, DmhSourceDeclarationDataElement.DeclarationType.PICTURE, picture);
			System.out.println("picture:"+String.format("%15s", picture)+" "+dataElementAttributes.toString());
		}
	}
}
