package com.ibm.dmh.programModel.declaration;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture parser for PL/I declarations: only PICTURE declarations get a data type and length; any
 * other declaration type yields default attributes.
 */
public class ParsePictureStringPli extends ParsePictureString {

	@Override
	public DataElementAttributes ImpGetDeaAttributeFromParseTree(int level,
			DmhSourceDeclarationDataElement.DeclarationType declarationType, String picString) {
		DataElementAttributes dataElementAttributes = new DataElementAttributes();
		if (declarationType == DmhSourceDeclarationDataElement.DeclarationType.PICTURE) {
			// The level argument plays no part in the result.
			ImpCountLogicalLengthOfPicture(dataElementAttributes, picString);	
		}
		
		return dataElementAttributes;
	}
	

	/**
	 * @param dataElementAttributes
	 * @param picString
	 */
	private void ImpCountLogicalLengthOfPicture(
			DataElementAttributes dataElementAttributes, String picString) {
		// A missing picture string counts as one logical position and leaves the data type unset.
		if (picString == null) {
			dataElementAttributes.setLogicalLength(1);  
		}
		else if (picString.length() > 2) {
			// Skip the leading and trailing delimiters of the picture string
			DmhCountPliPIC(dataElementAttributes, picString.substring(1), picString.length() - 2);
			// A zero count means no numeric picture characters were found, or the string held a
			// character that reset the count, so the item is treated as CHAR with its length
			// between the delimiters.
			if (dataElementAttributes.getLogicalLength() == 0) {
				dataElementAttributes.setDataTypeCd("CHAR");
				// For example, a six-character string with its two delimiters gives a length of 4.
				dataElementAttributes.setLogicalLength(picString.length()-2);
			} else {
				dataElementAttributes.setDataTypeCd("NUMB");
			}
		} else {
			// Strings of length 0, 1 or 2 land here, so the length becomes -2, -1 or 0.
			dataElementAttributes.setDataTypeCd("CHAR");
			dataElementAttributes.setLogicalLength(picString.length()-2);
		}
		
	}
	
	/**
	 * DmhCountPliPIC() counts the logical number of characters in a PL/I picture string
	 * and stores the precision and scale in the attributes:
	 *
	 *          -------------------------------------------------------------------------
	 *             Characters                 Count as:
	 *          -------------------------------------------------------------------------
	 *             9 > I R T Y Z              one each
	 *             i r t y z *
	 *
	 *             $ S s + -                  first occurrence none, each further one
	 *
	 *             (n)                        repeats the preceding character n times
	 *
	 *             , . / B b                  none
	 *
	 *             V v                        none; following positions also count
	 *                                        toward the scale
	 *
	 *             CR DB                      none
	 *
	 *             <...>                      none; the enclosed text is skipped
	 *
	 *             E e F f K k                none; the rest of the string is skipped
	 *
	 *             any other character        the rest of the string is skipped and
	 *                                        precision and scale are reset to 0
	 *          -------------------------------------------------------------------------
	 *
	 */
	private void DmhCountPliPIC(DataElementAttributes dataElementAttributes, String picString, int usLen) {
		int             i, iNum;
		int             iPrecision = 0, iScale = 0;

		boolean         bop = false, bPeriod = false;


		if (!picString.isEmpty()) {

			// The string passed in starts after the opening delimiter, and usLen stops the scan
			// before the closing one.
			char[] pch = picString.toCharArray();
			
			for (i = 0; i < usLen; i++) {
				switch (pch[i]) {

					case ',':
					case '.':
					case 'b':
					case 'B':
					case '/':
						continue;

					case 'v':
					case 'V':
						bPeriod = true;
						continue;

					case '$':   
					case 's':
					case 'S':
					case '+':   
					case '-':
						// The first sign or currency character is free; each later one in the
						// drifting run adds a digit position, and a scale position after V.
						if (bop) {
							// 2 occurrences
							iPrecision++;
							if (bPeriod)
								iScale++;
						}
						if (!bop)
							bop = true;
						continue;

					case 't':
					case 'T':
					case 'y':
					case 'Y':
					case 'z':
					case 'Z':
					case 'i':
					case 'I':
					case 'r':
					case 'R':
					case '*':
					case '>':
					case '9':
						iPrecision++;
						if ( bPeriod ) iScale++;
						continue;

					case '(':                   // repetition factor
						// The digits up to ')' are read as the repeat count n; the preceding
						// character already counted once, so only n - 1 is added.
						i++;
						StringBuffer szNumStr = new StringBuffer();
						while (pch[i] != ')' && usLen > i)
							szNumStr.append(pch[i++]);
						// When no ')' is found before usLen, i steps back one so the loop
						// increment leaves it at usLen.
						if (usLen <= i) i--;
						// An empty or non-numeric factor throws NumberFormatException.
						iNum = Integer.parseInt(szNumStr.toString());
						iPrecision += iNum - 1;
						if ( bPeriod ) iScale += iNum - 1;
						// This break leaves only the switch; the loop then steps past ')'.
						break;
						
					case '<':                   // ignore named image
						i++;
						while (pch[i] != '>' && usLen > i)
							i++;
						continue;

					case 'k':
					case 'K':
					case 'F':
					case 'f':
					case 'e':
					case 'E':
						while (pch[i] != 0 && usLen > i)
							i++;
						continue;

					case 'c':
					case 'C':
						// A C or D must be followed by R or B; if not, it is treated as an
						// unallowed character and the count is reset.
						if (pch[i + 1] != 'r' && pch[i + 1] != 'R') {
							while (pch[i] != 0 && usLen > i)
								i++;
							iPrecision = 0;   
							iScale = 0;
							continue;
						}
						// Together with the loop increment this steps three positions, past the
						// pair and the next character.
						i += 2;
						continue;

					case 'd':
					case 'D':
						if (pch[i + 1] != 'b' && pch[i + 1] != 'B') {
							while (pch[i] != 0 && usLen > i)
								i++;
							iPrecision = 0;   
							iScale = 0;
							continue;
						}
						i += 2;
						continue;

					default:                    // unallowed character
						// The value 0 is not expected in a Java string, so the loop runs until
						// usLen and ends the scan.
						while (pch[i] != 0 && usLen > i)
							i++;
						iPrecision = 0;
						iScale = 0;
						continue;
				} // end switch
			} // end loop
		} // endif
                               
		dataElementAttributes.setLogicalLength(iPrecision);
		dataElementAttributes.setScale(iScale);
	}
	
	/**
	 * Prints the attributes computed for a set of sample pictures, each written with its
	 * delimiters left out.
	 */
	public static void main(String[] args) {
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
		

		for (String picture : pictures) {
			DataElementAttributes dataElementAttributes = parsePictureString.ImpGetDeaAttributeFromParseTree(1,
					DmhSourceDeclarationDataElement.DeclarationType.PICTURE, picture);
			System.out.println("picture:" + String.format("%15s", picture) + " " + dataElementAttributes.toString());
		}
	}

}
