package com.ibm.dmh.programModel.declaration;

import java.util.ArrayList;
import java.util.List;

public class ParsePictureStringPli extends ParsePictureString {

	/*
	 * (non-Javadoc)
	 * @see com.ibm.dmh.programModel.declaration.ParsePictureString#ImpGetDeaAttributeFromParseTree(int, com.ibm.dmh.programModel.declaration.DmhSourceDeclarationDataElement.DeclarationType, java.lang.String)
	 */
	@Override
	public DataElementAttributes ImpGetDeaAttributeFromParseTree(int level,
			DmhSourceDeclarationDataElement.DeclarationType declarationType, String picString) {
        DataElementAttributes dataElementAttributes = new DataElementAttributes();
        
        // Other declaration types get empty attributes, with no type code or length set.
        if (declarationType == DmhSourceDeclarationDataElement.DeclarationType.PICTURE)
            ImpCountLogicalLengthOfPicture(dataElementAttributes, picString);

		return dataElementAttributes;
	}

    /**
     * Pass a picture parse tree and set the variable's logical length.
     */
    private void ImpCountLogicalLengthOfPicture(DataElementAttributes dataElementAttributes, String picString)
    {
        if (picString == null) {
            // A null picture gives a logical length of 1 and leaves the data type code unset.
            dataElementAttributes.setLogicalLength(1);
        } else {
            /*
             * The first and last characters of the picture string are not counted.
             */
            if (picString.length() > 2) {
                // The first and last characters are skipped: substring(1) drops the first and the
                // count bound drops the last. For "'99V9'" (length 6) only "99V9" is scanned,
                // giving precision 3 and scale 1.
                DmhCountPliPIC(dataElementAttributes, picString.substring(1), picString.length()-2);
                // Zero precision means nothing numeric was counted, so the picture is taken as
                // character data with its inner length. "'ABC'" gives CHAR with length 3.
                if (dataElementAttributes.getLogicalLength() == 0) {
                	dataElementAttributes.setDataTypeCd("CHAR");
                	dataElementAttributes.setLogicalLength(picString.length()-2);
                }
                else
                	dataElementAttributes.setDataTypeCd("NUMB");
            } else {
            	// Pictures of two characters or fewer get length minus two, so "''" gives 0.
            	dataElementAttributes.setDataTypeCd("CHAR");
            	dataElementAttributes.setLogicalLength(picString.length()-2);
            }
        }

    }

    /**
     * For PL/I we have to test for a successful picture format.  If it cannot be
     * parsed we know the variable is a character and will set the logical length
     * in the caller.
     */
    private void DmhCountPliPIC
        (
            DataElementAttributes dataElementAttributes,
            String picString,
            int usLen
        )
    {
        // Initialize needed variables.
        boolean count = false;                // Counting is active.
        boolean hasScale = false;
        int precision = 0;                // Precision of the type.
        int scale = 0;                    // Scale of the type.

        // An empty inner string skips the scan, so precision and scale stay 0.
        if (!picString.isEmpty()) {
	        char[] pch = picString.toCharArray();
	
	        for (int i = 0; i < usLen; ++i)
	        {
	            switch (pch[i])   
	            {
	                case 'V':                 // Decimal location.
	                case 'v':
	                    hasScale = true;
	                    break;
	
	                case '9':                 // Numeric digit.
	                case '*':
	                case '>':
	                case 'I':
	                case 'R':
	                case 'Y':
	                case 'Z':                 // Leading zero suppression digit.
	                case 'T':
	                case 'i':
	                case 'r':
	                case 'y':
	                case 'z':                 // Leading zero suppression digit.
	                case 't':
	                    precision = precision + 1;
	                    if (hasScale)
	                        scale = scale + 1;
	                    break;
	
	                case '$':                 // Drifting symbols.
	                case '-':
	                case '+':
	                case 'S':                 // "S"ign represented by DISPLAY digit.
	                case 's':
	                    // The first drifting symbol only marks the sign or currency position. Each
	                    // later one counts as a digit, so "$$$9" gives precision 3.
	                    if (count)
	                    {
	                        precision = precision + 1;
	                        if (hasScale)
	                            scale = scale + 1;
	                    }
	                    if (!count)
	                        count = true;
	                    break;
	
	                case '.':                 // Insertion characters.
	                case ',':
	                case '/':
	                case 'B':
	                case 'b':
	                    break;
	
	                case '(':                 // Picture repetition factor.
	                    i = i + 1;            // Skip over the open paren.
	                    StringBuffer szNumStr = new StringBuffer();
	
	                    // The factor adds iNum-1 because the symbol before the paren was already
	                    // counted once. "9(3)" gives 1+2=3. The usLen test stops the scan at the
	                    // end of the scanned part, even if the paren is never closed.
	                    while (pch[i] != ')' && usLen > i)  // Skip over the number.
	                        szNumStr.append(pch[i++]);
	                    // Steps back one so that the loop's ++i does not skip past the bound.
	                    if (usLen <= i)
	                        i = i - 1;
	
	                    int iNum = Integer.parseInt(szNumStr.toString());
	                    precision = precision + iNum - 1;
	                    if (hasScale)
	                        scale = scale + iNum - 1;
	                    break;
	
	                // The text between '<' and '>' is inserted, not counted.
	                case '<':                 // Insertion string.
	                    i = i + 1;            // Skip over the '<'.
	                    while (pch[i] != '>' && usLen > i) i=i+1;
	                    break;
	
	                // An exponent or scale-factor symbol ends the scan, but the digits counted so
	                // far are kept.
	                case 'E':                 // Edit symbols
	                case 'F':
	                case 'K':
	                case 'e':
	                case 'f':
	                case 'k':
	                    // Scan through the rest of picture-string.
	                    do
	                    {
	                        i = i + 1;
	                        if ((i >= usLen) || (pch[i] == '\0'))
	                            break;
	                    } while (true);
	                    break;
	
	                // "DB" is skipped as an insertion. A 'D' without 'B' ends the scan and zeroes
	                // precision, so the caller marks the picture as CHAR. This reads pch[i+1], so
	                // a trailing 'D' relies on the dropped last character still being in the
	                // array.
	                case 'D':                 // Debit symbol.
	                case 'd':
	                    // we need to test for the next 'B'
	                    if ((pch[i+1] == 'B') || (pch[i+1] == 'b'))
	                        i = i + 1;            // the loop steps past the 'B'
	                    else {
	                        do
	                        {
	                            i = i + 1;
	                            if ((i >= usLen) || (pch[i] == '\0'))
	                                break;
	                        } while (true);
	                        precision = 0;
	                        scale = 0;
	                    }
	                    break;
	
	                // "CR" is handled like "DB": a 'C' without 'R' zeroes the count and makes the
	                // picture CHAR.
	                case 'C':                 // Credit symbol.
	                case 'c':
	                    if ((pch[i+1] == 'R') || (pch[i+1] == 'r'))
	                        i = i + 1;            // the loop steps past the 'R'
	                    else {
	                        do
	                        {
	                            i = i + 1;
	                            if ((i >= usLen) || (pch[i] == '\0'))
	                                break;
	                        } while (true);
	                        precision = 0;
	                        scale = 0;
	                    }
	                    break;
	
	                // Any symbol not listed ends the scan with zero precision, which the caller
	                // turns into a CHAR type.
	                default:
	                    do
	                    {
	                        i = i + 1;
	                        if ((i >= usLen) || (pch[i] == '\0'))
	                            break;
	                    } while (true);
	                    precision = 0;
	                    scale = 0;
	                    break;
	            }
	        }
        } // length check

        // The precision becomes the logical length, so sign and drifting symbols after the first
        // are included but insertion characters are not.
        dataElementAttributes.setLogicalLength(precision);
        dataElementAttributes.setScale(scale);
    }
    
    //  build a test driver to exercise the above
    static public void main(String[] args) {
    	// do this stand alone so we don't rely on execution context
    	ParsePictureStringPli parsePictureString = new ParsePictureStringPli();
    	
		List<String> pictures = new ArrayList<String>();
		pictures.add(null);
		pictures.add("");
		pictures.add("9");
		pictures.add("V");
		pictures.add("V9");
		pictures.add("$");
		pictures.add("$$");
		pictures.add("S");
		pictures.add("SS");
		pictures.add("Z");
		pictures.add("*");
		pictures.add(".");
		pictures.add(",");
		pictures.add("B");
		pictures.add("/");
		pictures.add("-");
		pictures.add("--");
		pictures.add("<DM>");
		pictures.add(">");
		pictures.add("<K$>");
		pictures.add("+");
		pictures.add("++");
		pictures.add("T");
		pictures.add("CR");
		pictures.add("DB");
		pictures.add("I");
		pictures.add("R");
		pictures.add("Y");
		pictures.add("E");
		pictures.add("K");
		pictures.add("F");
		pictures.add("9V9E9");
		pictures.add("9V9K9");
		pictures.add("9V9F9");
		pictures.add("(2)9");

		for ( String picture : pictures) {
			// a PL/I picture string comes with its quotes, which the parser drops
			String quoted = (picture == null) ? null : "'" + picture + "'";
			DataElementAttributes dataElementAttributes  = parsePictureString.ImpGetDeaAttributeFromParseTree(1, DmhSourceDeclarationDataElement.DeclarationType.PICTURE, quoted);
			System.out.println("picture:"+String.format("%15s", picture)+" "+dataElementAttributes.toString());
		}
	}

}
